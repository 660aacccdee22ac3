/*
 * Declares the pair of contracts between the "my classes" list screen and its presenter. The
 * presenter creates classes and loads pages, and the view supplies the page number and receives
 * results or messages.
 */
package com.android.dongfangzhizi.ui.class_manager.class_list.adn_class_list;

import com.android.base_library.BasePresenter;
import com.android.base_library.BaseView;
import com.android.dongfangzhizi.bean.ClassBean;

public interface AdnMyClassListContract {
    interface Presenter extends BasePresenter {
        void addClass(String className);

        void getClassList(String keywords);
    }

    interface View extends BaseView<Presenter> {
        int page();

        void addClassSuccend();

        void getKeywords(String s);

        void setClassData(ClassBean bean);

        void showMsg(String msg);
    }
}
