/*
 * Declares the view and presenter pair that loads one product's detail by its serial number and
 * hands the result, or an error message, back to the view.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.comment_detail.creation.produce;

import com.android.base_library.BasePresenter;
import com.android.base_library.BaseView;
import com.android.self.bean.ProductDetailBean;

public interface CreationProduceContract {
    interface Presenter extends BasePresenter {
        void produceDetail(String sn);
    }

    interface View extends BaseView<Presenter> {
        void showMsg(String s);
        void producesDetailSuccess(ProductDetailBean productDetailBean);
        int page();
    }
}
