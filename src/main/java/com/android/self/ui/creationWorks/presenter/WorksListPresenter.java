/*
 * Drives the works list screen: loading the list, deleting a work and sharing a work each create a
 * fresh WorksImp, send the request and route the callback back to the view. All three send
 * failures to showMsg, so that call alone does not say which action failed; each action's success
 * has its own method.
 */
package com.android.self.ui.creationWorks.presenter;

import com.android.base_library.BaseBean;
import com.android.base_library.BaseCallback;
import com.android.self.bean.ProducesListBean;
import com.android.self.bean.RequestBaseBean;
import com.android.self.model.works.WorksImp;
import com.android.self.ui.creationWorks.contract.WorksListContract;

public class WorksListPresenter implements WorksListContract.Presenter {
    private WorksListContract.View mView;

    /**
     * A null view fails here, because setPresenter is called on it at once.
     */
    public WorksListPresenter(WorksListContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void start() {
    }

    @Override
    public void produces(RequestBaseBean bean) {
        new WorksImp().produces(bean, new BaseCallback<ProducesListBean>() {
            @Override
            public void onError(String errMsg) {
                mView.showMsg(errMsg);
            }

            @Override
            public void onSucceed(ProducesListBean bean) {
                mView.producesSuccend(bean);
            }
        });
    }

    @Override
    public void deleteProduce(String id) {
        // Success carries a bare BaseBean, so the view learns only the outcome, not an updated
        // list.
        new WorksImp().deleteProduce(id, new BaseCallback<BaseBean>() {
            @Override
            public void onError(String errMsg) {
                mView.showMsg(errMsg);
            }

            @Override
            public void onSucceed(BaseBean bean) {
                mView.deleteProduceSuccend(bean);
            }
        });
    }

    @Override
    public void shareProduce(String id) {
        new WorksImp().shareProduce(id, new BaseCallback<BaseBean>() {
            @Override
            public void onError(String errMsg) {
                mView.showMsg(errMsg);
            }

            @Override
            public void onSucceed(BaseBean bean) {
                mView.shareProduceSuccend(bean);
            }
        });
    }
}
