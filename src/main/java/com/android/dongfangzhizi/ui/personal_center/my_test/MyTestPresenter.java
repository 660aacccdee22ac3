/*
 * Loads the test list for the view through PersonalCenterImpl and passes the result or error back
 * to it. The constructor registers this presenter with the view, so one presenter belongs to each
 * view.
 */
package com.android.dongfangzhizi.ui.personal_center.my_test;

import com.android.base_library.BaseCallback;
import com.android.dongfangzhizi.bean.MyTestBean;
import com.android.dongfangzhizi.model.personal_center.PersonalCenterImpl;

public class MyTestPresenter implements MyTestContract.Presenter {


    private MyTestContract.View mView;

    public MyTestPresenter(MyTestContract.View mView) {
        this.mView = mView;
        this.mView.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void getMyTest() {
        // The page is read from the view at the moment of each request, so a refresh that resets
        // it to 1 asks for the first page.
        new PersonalCenterImpl().getMyTest(null, mView.page(), new BaseCallback<MyTestBean>() {
            @Override
            public void onSucceed(MyTestBean bean) {
                mView.setData(bean);
            }

            @Override
            public void onError(String msg) {
                mView.showMsg(msg);
            }
        });

    }
}
