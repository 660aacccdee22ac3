/*
 * Fetches textbooks through BookImpl and courseware through CoursewaresImpl for the content pane,
 * passing along the view's own request objects. Each success goes to the view's matching method,
 * which also advances that request's page. Each failure message goes to showMsg. The presenter
 * keeps no paging state of its own.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.textbook_list.class_material.class_material_content;

import com.android.base_library.BaseCallback;
import com.android.self.bean.CoursewaresBean;
import com.android.self.bean.TextBooksBean;
import com.android.self.model.book.BookImpl;
import com.android.self.model.courseware.CoursewaresImpl;
import com.android.self.ui.textbooks.book.RequestTextBooksData;
import com.android.self.ui.textbooks.courseware.RequestCoursewareData;

public class ClassMaterialContentPresenter implements ClassMaterialContentContract.Presenter {
    private ClassMaterialContentContract.View mView;

    public ClassMaterialContentPresenter(ClassMaterialContentContract.View view) {
        mView = view;
        // Registers itself on the view while being built, so the view's mPresenter is set before
        // any request.
        mView.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void coursewares(RequestCoursewareData requestCoursewareData) {
        // A new model object is created per request. The callback holds mView, so results reach
        // the view whenever the call completes.
        new CoursewaresImpl().coursewares(requestCoursewareData, new BaseCallback<CoursewaresBean>() {
            @Override
            public void onError(String msg) {
                mView.showMsg(msg);
            }

            @Override
            public void onSucceed(CoursewaresBean coursewaresBean) {
                mView.coursewareSuccend(coursewaresBean);
            }
        });
    }

    @Override
    public void textbooks(RequestTextBooksData requestTextBooksData) {
        new BookImpl().textbooks(requestTextBooksData, new BaseCallback<TextBooksBean>() {
            @Override
            public void onError(String msg) {
                mView.showMsg(msg);
            }

            @Override
            public void onSucceed(TextBooksBean textBooksBean) {
                mView.setData(textBooksBean);
            }
        });
    }
}
