/*
 * Carries drawing work submissions from the view to WorksImp and back. Each call makes a new
 * WorksImp and passes the request on. Success goes to the matching view method, and errors go to
 * showMsg. Construction registers the presenter with its view.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.placement_exercise.exercise_details.adapter.produce.drawing;

import com.android.base_library.BaseBean;
import com.android.base_library.BaseCallback;
import com.android.self.bean.ProducesSubmitRequest;
import com.android.self.bean.ProducesSubmitResponse;
import com.android.self.model.works.WorksImp;

public class ProduceDrawingPresenter implements ProduceDrawingContract.Presenter {

    private ProduceDrawingContract.View mView;

    public ProduceDrawingPresenter(ProduceDrawingContract.View view) {
        mView = view;
        // After this call the view holds this presenter, so it can submit as soon as construction
        // ends.
        mView.setPresenter(this);
    }

    /**
     * There is nothing to set up, though the fragment calls this right after construction.
     */
    @Override
    public void start() {

    }

    @Override
    public void createProduces(ProducesSubmitRequest requestBean) {

        // A fresh WorksImp is made for each request, so no state is kept between calls.
        new WorksImp().createProduces(requestBean,new BaseCallback<ProducesSubmitResponse>() {

            @Override
            public void onSucceed(ProducesSubmitResponse response) {
                mView.createProducesSuccess(response);
            }

            @Override
            public void onError(String msg) {
                mView.showMsg(msg);
            }

        });

    }

    /**
     * 修改作品
     */
    @Override
    public void modifyProduces(ProducesSubmitRequest requestBean) {
        // Modification reports success with a plain BaseBean, unlike creation's typed response.
        new WorksImp().modifyProduces(requestBean,new BaseCallback<BaseBean>() {

            @Override
            public void onSucceed(BaseBean response) {
                mView.modifyProducesSuccess(response);
            }

            @Override
            public void onError(String msg) {
                mView.showMsg(msg);
            }

        });
    }
}
