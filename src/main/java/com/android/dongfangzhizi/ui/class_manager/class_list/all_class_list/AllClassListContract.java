/*
 * Contract for the all-classes list. The presenter only loads pages by keyword, and the view
 * provides the page number and takes data or messages.
 */
package com.android.dongfangzhizi.ui.class_manager.class_list.all_class_list;

import com.android.base_library.BasePresenter;
import com.android.base_library.BaseView;
import com.android.dongfangzhizi.bean.ClassBean;

public interface AllClassListContract {
    interface Presenter extends BasePresenter {
        void getClassList(String keywords);
    }

    interface View extends BaseView<Presenter> {
        int page();

        void getKeywords(String s);

        void setClassData(ClassBean bean);

        void showMsg(String msg);
    }
}
