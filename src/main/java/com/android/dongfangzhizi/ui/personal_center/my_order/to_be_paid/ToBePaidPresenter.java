/*
 * Relays the fragment's order requests to PersonalCenterImpl and routes each success or error back
 * to the view.
 */
package com.android.dongfangzhizi.ui.personal_center.my_order.to_be_paid;

import com.android.base_library.BaseCallback;
import com.android.dongfangzhizi.bean.OrderBean;
import com.android.dongfangzhizi.model.personal_center.PersonalCenterImpl;

public class ToBePaidPresenter implements ToBePaidContract.Presenter{

    private ToBePaidContract.View mView;

    public ToBePaidPresenter(ToBePaidContract.View view){
        // Registering with the view here is the only way the fragment gets its presenter.
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void getOrderList(String status) {
        // The page is read from the view at call time, so the fragment owns paging. A new
        // PersonalCenterImpl is created for each request.
        new PersonalCenterImpl().getOrderList(status, mView.page(), new BaseCallback<OrderBean>() {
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
