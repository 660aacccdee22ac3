/*
 * Fetches the user's courses for the view. Each getMyCurriculum call sends the user id, the type
 * and the view's current page to UserManagerImpl, then hands data to setTeacherLecture and errors
 * to showMessage.
 */
package com.android.dongfangzhizi.ui.personal_center.my_course;

import com.android.base_library.BaseCallback;
import com.android.dongfangzhizi.bean.TeacherLectureBean;
import com.android.dongfangzhizi.model.user_manager.UserManagerImpl;

public class MyCoursePresenter implements MyCourseContract.Presenter {

    private MyCourseContract.View mView;

    public MyCoursePresenter(MyCourseContract.View view) {
        this.mView = view;
        // Registering with the view is how the fragment obtains mPresenter.
        mView.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void getMyCurriculum(String userSn,String type) {
        new UserManagerImpl().getMyCurriculum(userSn, mView.page(), type, new BaseCallback<TeacherLectureBean>() {
            @Override
            public void onError(String error) {
                mView.showMessage(error);
            }

            @Override
            public void onSucceed(TeacherLectureBean data) {
                mView.setTeacherLecture(data);
            }
        });
    }
}
