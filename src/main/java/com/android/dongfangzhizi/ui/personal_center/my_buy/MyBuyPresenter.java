/*
 * Fetches one page of a user's purchases and hands back that page's data or an error message. The
 * page number is read from the view when the call is made, so the view's counter decides which
 * page is requested.
 */
package com.android.dongfangzhizi.ui.personal_center.my_buy;

import com.android.base_library.BaseCallback;
import com.android.dongfangzhizi.bean.BuyBean;
import com.android.dongfangzhizi.model.personal_center.PersonalCenterImpl;

public class MyBuyPresenter implements MyBuyContract.Presenter {
    private MyBuyContract.View mView;

    public MyBuyPresenter(MyBuyContract.View view) {
        this.mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void getBuyList(String userSn) {
        new PersonalCenterImpl().getBuyList(userSn, mView.page(), new BaseCallback<BuyBean>() {
            @Override
            public void onError(String msg) {
                mView.showMsg(msg);
            }

            @Override
            public void onSucceed(BuyBean bean) {
                // Only the inner data object is passed on, so a response whose data is null
                // reaches setData as null.
                mView.setData(bean.data);
            }
        });
    }
}
