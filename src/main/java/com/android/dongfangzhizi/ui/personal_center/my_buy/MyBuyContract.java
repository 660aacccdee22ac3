/*
 * Contract between the purchase list screen and its presenter: the view reports its current page
 * through page() and receives either one page of data via setData or a message via showMsg.
 */
package com.android.dongfangzhizi.ui.personal_center.my_buy;

import com.android.base_library.BasePresenter;
import com.android.base_library.BaseView;
import com.android.dongfangzhizi.bean.BuyBean;

public interface MyBuyContract {
    interface View extends BaseView<Presenter>{
        void setData(BuyBean.DataBean dataBean);
        void showMsg(String s);
        int page();
    }
    interface Presenter extends BasePresenter{
        void getBuyList(String userSn);
    }
}
