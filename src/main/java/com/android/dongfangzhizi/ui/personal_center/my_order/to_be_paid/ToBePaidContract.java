/*
 * Pairs the unpaid-order presenter, which fetches orders by status, with a view that supplies the
 * page number and receives the loaded rows or a message.
 */
package com.android.dongfangzhizi.ui.personal_center.my_order.to_be_paid;

import com.android.base_library.BasePresenter;
import com.android.base_library.BaseView;
import com.android.dongfangzhizi.bean.OrderBean;

public interface ToBePaidContract {

    interface Presenter extends BasePresenter{

        void getOrderList(String status);
    }

    interface View extends BaseView<Presenter>{

        int page();

        void showMsg(String msg);

        void setData(OrderBean.DataBean data);
    }
}
