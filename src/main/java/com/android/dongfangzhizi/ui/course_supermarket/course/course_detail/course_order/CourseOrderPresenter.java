/*
 * Sends the chosen payment type and goods sn to CourseSuperMarketImpl and forwards the outcome to
 * the view. An error's text goes to showMsg, and the data field of a successful response goes to
 * setPayData.
 */
package com.android.dongfangzhizi.ui.course_supermarket.course.course_detail.course_order;

import com.android.base_library.BaseCallback;
import com.android.dongfangzhizi.bean.PayBean;
import com.android.dongfangzhizi.model.course_supermarket.CourseSuperMarketImpl;

public class CourseOrderPresenter implements  CourseOrderContract.Presenter{
    private CourseOrderContract.View  mView;

    public CourseOrderPresenter(CourseOrderContract.View view) {
        mView = view;
        // Registering with the view here is what sets the view's mPresenter, so the view needs no
        // separate assignment.
        mView.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void payBean(String payType, String sn) {
        // A new CourseSuperMarketImpl is built for each request, and the second argument is always
        // null here.
        new CourseSuperMarketImpl().payBean(payType, null, sn, new BaseCallback<PayBean>() {
            @Override
            public void onError(String msg) {
                mView.showMsg(msg);
            }

            @Override
            public void onSucceed(PayBean beans) {
                mView.setPayData(beans.data);
            }
        });
    }
}
