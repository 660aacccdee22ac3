/*
 * Runs the create and edit actions by forwarding each request to a fresh WorksImp and relaying its
 * callback to the view: error text goes to showMsg, a result to the matching success method. The
 * presenter registers itself with the view on construction.
 */
package com.android.self.ui.creationWorks.presenter;

import com.android.base_library.BaseBean;
import com.android.base_library.BaseCallback;
import com.android.self.bean.ProducesSubmitRequest;
import com.android.self.bean.ProducesSubmitResponse;
import com.android.self.model.works.WorksImp;
import com.android.self.ui.creationWorks.contract.CreateWorksContract;

public class CreateWorksPresenter implements CreateWorksContract.Presenter {
    private CreateWorksContract.View mView;

    /**
     * The view must be non-null, since setPresenter is called on it immediately.
     */
    public CreateWorksPresenter(CreateWorksContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }

    /**
     * No setup is needed; work starts only when the view calls an action.
     */
    @Override
    public void start() {

    }

    @Override
    public void createProduces(ProducesSubmitRequest bean) {
        new WorksImp().createProduces(bean, new BaseCallback<ProducesSubmitResponse>() {
            @Override
            public void onError(String errMsg) {
                mView.showMsg(errMsg);
            }

            @Override
            public void onSucceed(ProducesSubmitResponse bean) {
                mView.createProducesSuccend(bean);
            }
        });
    }

    @Override
    public void modifyProduces(ProducesSubmitRequest bean) {
        new WorksImp().modifyProduces(bean, new BaseCallback<BaseBean>() {
            @Override
            public void onError(String errMsg) {
                mView.showMsg(errMsg);
            }

            @Override
            public void onSucceed(BaseBean bean) {
                mView.modifyProducesSuccend(bean);
            }
        });
    }
}
