/*
 * Passes create and modify requests from the writing screen to WorksImp and returns each outcome
 * to the view. Errors go to showMsg, and successes go to createProducesSuccess or
 * modifyProducesSuccess. The constructor registers itself with the view, so building the presenter
 * is enough to connect the two.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.placement_exercise.exercise_details.adapter.produce.writing;

import com.android.base_library.BaseBean;
import com.android.base_library.BaseCallback;
import com.android.self.bean.ProducesSubmitRequest;
import com.android.self.bean.ProducesSubmitResponse;
import com.android.self.model.works.WorksImp;

public class ProduceWritingPresenter implements ProduceWritingContract.Presenter {


    private ProduceWritingContract.View mView;


    public ProduceWritingPresenter(ProduceWritingContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }


    /**
     * Does nothing; the fragment calls it right after construction.
     */
    @Override
    public void start() {

    }

    @Override
    public void createProduces(ProducesSubmitRequest producesSubmitRequest) {
        // A fresh WorksImp is made for each call, so no state is kept between requests.
        new WorksImp().createProduces(producesSubmitRequest, new BaseCallback<ProducesSubmitResponse>() {
            @Override
            public void onError(String error) {
                mView.showMsg(error);
            }

            @Override
            public void onSucceed(ProducesSubmitResponse data) {
                mView.createProducesSuccess(data);

            }
        });
    }

    @Override
    public void modifyProduces(ProducesSubmitRequest producesSubmitRequest) {
        new WorksImp().modifyProduces(producesSubmitRequest, new BaseCallback<BaseBean>() {
            @Override
            public void onError(String error) {
                mView.showMsg(error);
            }

            @Override
            public void onSucceed(BaseBean data) {
                mView.modifyProducesSuccess(data);

            }
        });
    }
}
