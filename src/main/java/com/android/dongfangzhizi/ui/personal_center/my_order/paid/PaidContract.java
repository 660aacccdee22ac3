/*
 * Links the paid-orders screen to its presenter: the presenter reads the current page from the
 * view, requests orders of a given type, and answers with either setData or showMsg.
 */
package com.android.dongfangzhizi.ui.personal_center.my_order.paid;

import com.android.base_library.BasePresenter;
import com.android.base_library.BaseView;
import com.android.dongfangzhizi.bean.OrderBean;

public interface PaidContract {
    interface View extends BaseView<Presenter> {
        void showMsg(String msg);

        int page();

        void setData(OrderBean.DataBean dataBean);
    }

    interface Presenter extends BasePresenter {
        void getOrderList(String type);

    }
}
