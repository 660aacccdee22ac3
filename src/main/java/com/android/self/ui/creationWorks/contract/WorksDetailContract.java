/*
 * Pairs a view and presenter for loading one work's details by id; the view receives either the
 * detail bean or an error message.
 */
package com.android.self.ui.creationWorks.contract;

import com.android.base_library.BasePresenter;
import com.android.base_library.BaseView;
import com.android.self.bean.ProductDetailBean;

public interface WorksDetailContract {
    interface View extends BaseView<Presenter> {

        void showMsg(String msg);

        void producesDetailSuccend(ProductDetailBean bean);
    }

    interface Presenter extends BasePresenter {


        /**
         * 获取详情
         */
        void produceDetail(String id);
    }
}
