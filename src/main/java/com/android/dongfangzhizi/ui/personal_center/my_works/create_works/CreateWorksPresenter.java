/*
 * Forwards created-works requests to a new WorksImp for each call and routes every callback back
 * to the view. Errors go to showMsg, and results go to producesSuccend or deleteProduceSuccend.
 * The constructor registers itself with the view, so creating it connects both sides; start does
 * nothing.
 */
package com.android.dongfangzhizi.ui.personal_center.my_works.create_works;

import com.android.base_library.BaseBean;
import com.android.base_library.BaseCallback;
import com.android.self.bean.ProducesListBean;
import com.android.self.bean.RequestBaseBean;
import com.android.self.model.works.WorksImp;

public class CreateWorksPresenter implements CreateWorksContract.Presenter {

    private CreateWorksContract.View mView;

    public CreateWorksPresenter(CreateWorksContract.View view) {
        this.mView = view;
        this.mView.setPresenter(this);
    }


    @Override
    public void start() {

    }

    @Override
    public void deleteProduce(String id) {

        // The id passed in is the tapped work's sn; on failure the error text reaches showMsg,
        // which also dismisses the delete hud.
        new WorksImp().deleteProduce(id, new BaseCallback<BaseBean>() {
                    @Override
                    public void onError(String error) {
                        mView.showMsg(error);
                    }

                    @Override
                    public void onSucceed(BaseBean body) {
                        mView.deleteProduceSuccend(body);
                    }
                }

        );

    }

    @Override
    public void produces(RequestBaseBean bean) {
        new WorksImp().produces(bean, new BaseCallback<ProducesListBean>() {
                    @Override
                    public void onError(String error) {
                        mView.showMsg(error);
                    }

                    @Override
                    public void onSucceed(ProducesListBean body) {
                        mView.producesSuccend(body);
                    }
                }

        );
    }

}
