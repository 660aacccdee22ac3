/*
 * Connects the student fragment to UserManagerImpl: each call creates a manager, issues one
 * request and forwards the callback result to the view.
 */
package com.android.dongfangzhizi.ui.class_manager.class_detail.class_member_manager.all_student;

import com.android.base_library.BaseBean;
import com.android.base_library.BaseCallback;
import com.android.dongfangzhizi.bean.UserManageMentBean;
import com.android.dongfangzhizi.model.user_manager.UserManagerImpl;
import com.android.dongfangzhizi.ui.user_management.official_user.ScreenData;

public class AllStudentPresenter implements AllStudentContract.Presenter {

    private AllStudentContract.View mView;

    public AllStudentPresenter(AllStudentContract.View view) {
        mView = view;
        // Registers itself with the view here, so creating the presenter is enough to give the
        // fragment its mPresenter.
        mView.setPresenter(this);
    }

    @Override
    public void start() {

    }

    /*
     * 获取学生
     * */
    @Override
    public void getStudnet(ScreenData screenData) {
        // The page number is read from the view at request time, with 25 rows per page and the
        // caller's filter object passed as is.
        new UserManagerImpl().getOfficialUserBean(mView.page(), 25, screenData, new BaseCallback<UserManageMentBean>() {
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

    /*
     * 分班
     * */
    @Override
    public void assignClass(String userSn, String classSn) {
        new UserManagerImpl().assignClass(userSn, classSn, new BaseCallback<BaseBean>() {
            @Override
            public void onError(String msg) {
                mView.showMsg(msg);
            }

            @Override
            public void onSucceed(BaseBean bean) {
                // The toast is shown before assignClassSuccend finishes the activity.
                mView.showMsg("添加学员成功");
                mView.assignClassSuccend();
            }
        });
    }
}
