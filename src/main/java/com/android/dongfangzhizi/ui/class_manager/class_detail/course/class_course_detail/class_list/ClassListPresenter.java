/*
 * Mediates between the class-list view and ClassGradeImpl. Each request builds a new
 * ClassGradeImpl and passes either the result or the error message back to the view. The presenter
 * keeps no state besides the view, and its constructor registers it with that view, so creating it
 * is all the view must do.
 */
package com.android.dongfangzhizi.ui.class_manager.class_detail.course.class_course_detail.class_list;

import com.android.base_library.BaseBean;
import com.android.base_library.BaseCallback;
import com.android.dongfangzhizi.bean.ClassListCourseBean;
import com.android.dongfangzhizi.model.class_grade.ClassGradeImpl;

public class ClassListPresenter implements ClassListContract.Presenter {
    private ClassListContract.View mView;

    public ClassListPresenter(ClassListContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void getClassList(String lecturesSn) {
        // The page is read from the view at call time, so the view must update its counter before
        // calling.
        new ClassGradeImpl().getClassListCourse(lecturesSn, mView.page(), new BaseCallback<ClassListCourseBean>() {
            @Override
            public void onError(String msg) {
                mView.showMsg(msg);
            }

            @Override
            public void onSucceed(ClassListCourseBean bean) {
                mView.setData(bean.data);
            }
        });
    }

    @Override
    public void start() {

    }

    @Override
    public void deleteCourseClass(String subSn, int position) {
        new ClassGradeImpl().deleteCourseClass(subSn, new BaseCallback<BaseBean>() {
            @Override
            public void onError(String msg) {
                mView.showMsg(msg);
            }

            @Override
            public void onSucceed(BaseBean bean) {
                // Hands back the position the caller passed in, not anything taken from the
                // response.
                mView.deleteCourseClassSuccend(position);
            }
        });
    }

}
