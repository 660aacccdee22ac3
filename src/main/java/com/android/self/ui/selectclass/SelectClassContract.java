/*
 * Pairs the class-list view and presenter: classes starts a request, which ends in classesSuccend
 * on success or in showMsg with an error text.
 */
package com.android.self.ui.selectclass;

import com.android.base_library.BasePresenter;
import com.android.base_library.BaseView;
import com.android.self.bean.ClassBean;

public interface SelectClassContract {

    interface View extends BaseView<SelectClassContract.Presenter>{

        void classesSuccend(ClassBean classBean);

        void showMsg(String msg);
    }

    interface Presenter extends BasePresenter{

        void classes(RequestClassData requestClassData);
    }
}
