/*
 * Carries the view's create and modify requests to WorksImp, making a new instance for each call.
 * Errors go to showMsg and results go to createProducesSuccess or modifyProducesSuccess; start
 * does nothing.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.placement_exercise.exercise_details.adapter.produce.video;

import com.android.base_library.BaseBean;
import com.android.base_library.BaseCallback;
import com.android.self.bean.ProducesSubmitRequest;
import com.android.self.bean.ProducesSubmitResponse;
import com.android.self.model.works.WorksImp;

public class ProduceVideoPresenter implements ProduceVideoContract.Presenter{

    private ProduceVideoContract.View mView;

    public ProduceVideoPresenter(ProduceVideoContract.View view) {
        mView = view;
        // Registering itself here is how the fragment gets mPresenter; constructing the presenter
        // is enough.
        mView.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void createProduces(ProducesSubmitRequest ugcs) {
        new WorksImp().createProduces(ugcs, new BaseCallback<ProducesSubmitResponse>() {
            @Override
            public void onError(String msg) {
                mView.showMsg(msg);
            }

            @Override
            public void onSucceed(ProducesSubmitResponse baseBean) {
                mView.createProducesSuccess(baseBean);
            }
        });
    }

    @Override
    public void modifyProduces(ProducesSubmitRequest ugcsBeans) {
        new WorksImp().modifyProduces(ugcsBeans, new BaseCallback<BaseBean>() {
            @Override
            public void onError(String msg) {
                mView.showMsg(msg);
            }

            @Override
            public void onSucceed(BaseBean baseBean) {
                mView.modifyProducesSuccess(baseBean);
            }
        });
    }
}
