/*
 * Loads one work's details by forwarding the id to a fresh WorksImp and passing the callback's
 * outcome to the view: error text to showMsg, the detail bean to producesDetailSuccend. The
 * constructor registers this presenter with the view.
 */
package com.android.self.ui.creationWorks.presenter;

import com.android.base_library.BaseCallback;
import com.android.self.bean.ProductDetailBean;
import com.android.self.model.works.WorksImp;
import com.android.self.ui.creationWorks.contract.WorksDetailContract;

public class WorksDetailPresenter implements WorksDetailContract.Presenter {
    private WorksDetailContract.View mView;

    public WorksDetailPresenter(WorksDetailContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void produceDetail(String id) {
        new WorksImp().produceDetail(id, new BaseCallback<ProductDetailBean>() {
            @Override
            public void onError(String errMsg) {
                mView.showMsg(errMsg);
            }

            @Override
            public void onSucceed(ProductDetailBean bean) {
                mView.producesDetailSuccend(bean);
            }
        });
    }
}
