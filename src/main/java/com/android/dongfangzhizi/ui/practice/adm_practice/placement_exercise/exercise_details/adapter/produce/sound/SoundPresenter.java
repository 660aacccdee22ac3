/*
 * Forwards create and modify requests from the recording view to WorksImp and routes each result
 * back: errors go to showMsg, and successes go to the matching view method. The constructor
 * registers itself with the view, so constructing it is enough to wire both sides together.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.placement_exercise.exercise_details.adapter.produce.sound;

import com.android.base_library.BaseBean;
import com.android.base_library.BaseCallback;
import com.android.self.bean.ProducesSubmitRequest;
import com.android.self.bean.ProducesSubmitResponse;
import com.android.self.model.works.WorksImp;

public class SoundPresenter implements SoundContract.Presenter {
    private SoundContract.View mView;

    public SoundPresenter(SoundContract.View mView) {
        this.mView = mView;
        this.mView.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void createProduces(ProducesSubmitRequest submit) {
        // A new WorksImp is made for each call, so no state is kept between requests.
        new WorksImp().createProduces(submit, new BaseCallback<ProducesSubmitResponse>() {
            @Override
            public void onError(String errorMsg) {
                mView.showMsg(errorMsg);
            }

            @Override
            public void onSucceed(ProducesSubmitResponse response) {
                mView.createProducesSuccend(response);
            }
        });
    }

    @Override
    public void modifyProduces(ProducesSubmitRequest submit) {
        new WorksImp().modifyProduces(submit, new BaseCallback<BaseBean>() {
            @Override
            public void onError(String errorMsg) {
                mView.showMsg(errorMsg);
            }

            @Override
            public void onSucceed(BaseBean response) {
                mView.modifyProducesSuccend(response);
            }
        });
    }
}
