/*
 * Pairs the my-class view and presenter: getClassList starts a request, which ends in setClassData
 * with a MyClassBean or in showMsg with an error.
 */
package com.android.self.ui.selectmyclass;

import com.android.base_library.BasePresenter;
import com.android.base_library.BaseView;
import com.android.self.bean.MyClassBean;

public interface SelfMyClassContract {

    interface View extends BaseView<SelfMyClassContract.Presenter> {

       void setClassData(MyClassBean classBean);

       void showMsg(String msg);
    }

    interface Presenter extends BasePresenter {
        void getClassList(RequestMyClassData requestClassData);
    }
}
