/*
 * Defines the two sides of the test-list screen: the view supplies the page number and shows
 * results or messages, and the presenter fetches the data.
 */
package com.android.dongfangzhizi.ui.personal_center.my_test;

import com.android.base_library.BasePresenter;
import com.android.base_library.BaseView;
import com.android.dongfangzhizi.bean.MyTestBean;

public interface MyTestContract {

    interface View extends BaseView<Presenter> {
        /**
         * Read by the presenter at request time to choose which page to load.
         */
        int page();

        void setData(MyTestBean bean);

        void showMsg(String msg);
    }


    interface Presenter extends BasePresenter {

        void getMyTest();
    }

}
