/*
 * Pairs the class-list screen with its presenter: the presenter reads the page number through
 * page() and reports results through setClassData, setAllClassData or showMsg.
 */
package com.android.dongfangzhizi.ui.user_management.add_user.select_class.class_list;

import com.android.base_library.BasePresenter;
import com.android.base_library.BaseView;
import com.android.dongfangzhizi.bean.ClassBean;

public interface ClassListContract {

    interface View extends BaseView<Presenter> {
        void setAllClassData(ClassBean bean);

        int page();

        void getKeywords(int index, String title);

        void showMsg(String msg);

        void setClassData(ClassBean bean);
    }

    interface Presenter extends BasePresenter {

        void getAllClassList(String s, String getStringSelect);

        /**
         * menuType picks the source: 1 loads the user's own classes, any other value loads all
         * classes.
         */
        void getClassList(String sn, String getStringAll, int menuType);
    }
}
