/*
 * Defines the order screen's contract: the presenter takes a payment type and a goods sn, and the
 * view receives either a message or the returned payment data.
 */
package com.android.dongfangzhizi.ui.course_supermarket.course.course_detail.course_order;

import com.android.base_library.BasePresenter;
import com.android.base_library.BaseView;
import com.android.dongfangzhizi.bean.PayBean;

/**
 * 订单
 */
public interface CourseOrderContract {
    interface View extends BaseView<Presenter> {

        void showMsg(String msg);

        void setPayData(PayBean.DataBean bean);
    }

    interface Presenter extends BasePresenter {
        void payBean(String payType, String sn);
    }
}
