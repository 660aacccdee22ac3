/*
 * Contract for the class content pane. The presenter fetches textbooks or courseware using request
 * objects the caller builds. The view receives either result list, or an error message through
 * showMsg.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.textbook_list.class_material.class_material_content;

import com.android.base_library.BasePresenter;
import com.android.base_library.BaseView;
import com.android.self.bean.CoursewaresBean;
import com.android.self.bean.TextBooksBean;
import com.android.self.ui.textbooks.book.RequestTextBooksData;
import com.android.self.ui.textbooks.courseware.RequestCoursewareData;

public interface ClassMaterialContentContract {
    interface View extends BaseView<ClassMaterialContentContract.Presenter> {
        void setData(TextBooksBean textBooksBean);

        /**
         * Receives a courseware result; its textbook counterpart is setData.
         */
        void coursewareSuccend(CoursewaresBean coursewaresBean);

        void showMsg(String s);
    }

    interface Presenter extends BasePresenter {
        /**
         * 获取课本
         */
        void textbooks(RequestTextBooksData requestTextBooksData);

        /**
         * 获取课件
         */
        void coursewares(RequestCoursewareData requestCoursewareData);

    }

}
