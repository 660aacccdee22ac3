/*
 * Pairs a class-list view with a presenter: the presenter fetches classes for the page the view
 * reports and hands back either the result or error text.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.textbook_list.class_material;

import com.android.base_library.BasePresenter;
import com.android.base_library.BaseView;
import com.android.dongfangzhizi.bean.ClassBean;

public interface ClassMaterialContract {
    interface View extends BaseView<ClassMaterialContract.Presenter> {
        /**
         * The presenter reads this value each time it builds a class request.
         */
        int page();

        void setMyClassData(ClassBean classBean);

        void showMsg(String s);
    }
    interface Presenter extends BasePresenter {
        void getMyClass(String class_sn);

    }
}
