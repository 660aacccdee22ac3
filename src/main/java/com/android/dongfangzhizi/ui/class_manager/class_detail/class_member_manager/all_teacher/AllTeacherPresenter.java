/*
 * Runs the teacher-list request and the class-assignment request for an AllTeacherContract.View,
 * using a new UserManagerImpl for each call, and hands each result back to the view. It registers
 * itself with the view as soon as it is constructed, so the view can use it right after the
 * constructor returns. start does nothing.
 */
package com.android.dongfangzhizi.ui.class_manager.class_detail.class_member_manager.all_teacher;

import com.android.base_library.BaseBean;
import com.android.base_library.BaseCallback;
import com.android.dongfangzhizi.bean.UserManageMentBean;
import com.android.dongfangzhizi.model.user_manager.UserManagerImpl;
import com.android.dongfangzhizi.ui.user_management.official_user.ScreenData;

public class AllTeacherPresenter implements AllTeacherContract.Presenter{
    private AllTeacherContract.View mView;
    public AllTeacherPresenter(AllTeacherContract.View view) {
        this.mView=view;
        this.mView.setPresenter(this);
    }

    @Override
    public void start() {

    }
    @Override
    public void getTeacher(ScreenData data) {
        UserManagerImpl userManager=new UserManagerImpl();
        // Asks for page mView.page() with 25 rows per page using the given filter. onError passes
        // the message to showMsg, and onSucceed passes the whole bean to setData.
        userManager.getOfficialUserBean(mView.page(), 25, data, new BaseCallback<UserManageMentBean>() {
            @Override
            public void onError(String msg) {
                mView.showMsg(msg);
            }

            @Override
            public void onSucceed(UserManageMentBean bean) {
                mView.setData(bean);
            }
        });
    }

    @Override
    public void assignClass(String userSn, String classSn) {
        UserManagerImpl userManager=new UserManagerImpl();
        userManager.assignClass(userSn, classSn, new BaseCallback<BaseBean>() {
            @Override
            public void onError(String msg) {
                mView.showMsg(msg);
            }

            @Override
            public void onSucceed(BaseBean baseBean) {
                // showMsg runs first so the progress indicator is hidden and the success text is
                // toasted before assignClassSuccend sets the result and finishes the view.
                mView.showMsg("添加老师成功");
                mView.assignClassSuccend();
            }
        });
    }
}
