/*
 * Sends create and modify requests to WorksImp and passes each result back to the view. Failures
 * from both calls go to showMsg, and each success goes to its own callback on the view.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.placement_exercise.exercise_details.adapter.produce.photo;

import com.android.base_library.BaseBean;
import com.android.base_library.BaseCallback;
import com.android.self.bean.ProducesSubmitRequest;
import com.android.self.bean.ProducesSubmitResponse;
import com.android.self.model.works.WorksImp;

/**
 * 照片作品包括  照片，图片，绘画，文字
 */

public class ProducePhotoPresenter implements ProducePhotoContract.Presenter {

    /**
     * The view, which the presenter assumes stays valid until its callbacks arrive.
     */
    private ProducePhotoContract.View mView;

    /**
     * Registers itself on the view, so just constructing it is enough to wire the view.
     */
    public ProducePhotoPresenter(ProducePhotoContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void createProduces(ProducesSubmitRequest produceSubmitRequest) {
        // A new WorksImp is made for each request.
        WorksImp worksImp = new WorksImp();
        worksImp.createProduces(produceSubmitRequest, new BaseCallback<ProducesSubmitResponse>() {
            @Override
            public void onError(String msg) {
                mView.showMsg(msg);
            }

            @Override
            public void onSucceed(ProducesSubmitResponse data) {
                // The response holds the new work's textbook_sn and category.
                mView.createProducesSuccess(data);
            }
        });
    }

    @Override
    public void modifyProduces(ProducesSubmitRequest produceSubmitRequest) {
        WorksImp worksImp = new WorksImp();
        worksImp.modifyProduces(produceSubmitRequest, new BaseCallback<BaseBean>() {
            @Override
            public void onError(String msg) {
                // The message is shown by the view, which also restores its buttons.
                mView.showMsg(msg);
            }

            @Override
            public void onSucceed(BaseBean data) {
                mView.modifyProducesSuccess(data);
            }
        });
    }
}
