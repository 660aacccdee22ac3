/*
 * Connects the produce view to the works model. produceDetail asks a new WorksImp for the product
 * with the given serial and forwards either the bean to producesDetailSuccess or the error text to
 * showMsg. The constructor registers the presenter with its view, and start does nothing.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.comment_detail.creation.produce;

import com.android.base_library.BaseCallback;
import com.android.self.bean.ProductDetailBean;
import com.android.self.model.works.WorksImp;

public class CreationProducePresenter implements CreationProduceContract.Presenter {

    private CreationProduceContract.View mView;
    public CreationProducePresenter(CreationProduceContract.View view){
        mView = view;
        view.setPresenter(this);
    }

    @Override
    public void produceDetail(String sn) {
        new WorksImp().produceDetail(sn,new BaseCallback<ProductDetailBean>() {
            @Override
            public void onError(String msg) {
                mView.showMsg(msg);
            }

            @Override
            public void onSucceed(ProductDetailBean bean) {
                mView.producesDetailSuccess(bean);
            }
        });
    }

    @Override
    public void start() {

    }
}
