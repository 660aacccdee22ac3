/*
 * Fetches one page of orders for its view. Each getOrderList call creates a new PersonalCenterImpl
 * and passes it the type and the view's current page. The reply goes to setData with the
 * response's data part, or to showMsg.
 */
package com.android.dongfangzhizi.ui.personal_center.my_order.paid;

import com.android.base_library.BaseCallback;
import com.android.dongfangzhizi.bean.OrderBean;
import com.android.dongfangzhizi.model.personal_center.PersonalCenterImpl;

public class PaidPresenter implements PaidContract.Presenter {
    private PaidContract.View mView;

    public PaidPresenter(PaidContract.View view) {
        mView = view;
        // Registering with the view here means constructing the presenter is enough to connect the
        // two.
        mView.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void getOrderList(String type) {
        // The page is read when the request is made, so the view must have set it before this
        // call.
        new PersonalCenterImpl().getOrderList(type, mView.page(), new BaseCallback<OrderBean>() {
            @Override
            public void onError(String msg) {
                mView.showMsg(msg);
            }

            @Override
            public void onSucceed(OrderBean response) {
                mView.setData(response.data);
            }
        });
    }
}
