/*
 * Bridges ClassCourseContract.View and ClassGradeImpl: each request builds a new ClassGradeImpl,
 * and the callbacks send failures to showMsg and successes to setData or deleteClassCourseSuccend.
 */
package com.android.dongfangzhizi.ui.class_manager.class_detail.course;

import com.android.base_library.BaseBean;
import com.android.base_library.BaseCallback;
import com.android.dongfangzhizi.bean.ClassCourseBean;
import com.android.dongfangzhizi.model.class_grade.ClassGradeImpl;

public class ClassCoursePresenter implements ClassCourseContract.Presenter {

    private ClassCourseContract.View mView;

    /**
     * Because the presenter registers itself with the view here, constructing it is all the view
     * needs to do to obtain it.
     */
    public ClassCoursePresenter(ClassCourseContract.View view){
        this.mView = view;
        this.mView.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void getClassCourse(String keyword, String curr_class_sn) {
        ClassGradeImpl impl = new ClassGradeImpl();
        // The page comes from the view at call time, so the view must update its counter before
        // calling.
        impl.getClassCourse(keyword, mView.page(), curr_class_sn, new BaseCallback<ClassCourseBean>() {
            @Override
            public void onError(String msg) {
                mView.showMsg(msg);
            }

            @Override
            public void onSucceed(ClassCourseBean classCourseBean) {
                mView.setData(classCourseBean.data);
            }
        });
    }

    @Override
    public void deleteClassCourse(String sn,int position) {

        ClassGradeImpl impl = new ClassGradeImpl();
        impl.deleteClassCourse(sn, new BaseCallback<BaseBean>() {
            @Override
            public void onError(String msg) {
                mView.showMsg(msg);
            }

            @Override
            public void onSucceed(BaseBean baseBean) {
                // position is not used here; it is only carried through so the view knows which
                // row to drop.
                mView.deleteClassCourseSuccend(position);
            }
        });

    }
}
