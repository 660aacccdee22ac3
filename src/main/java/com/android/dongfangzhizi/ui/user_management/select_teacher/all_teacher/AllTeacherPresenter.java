/*
 * Loads the teacher list for AllTeacherContract.View. It reads the page number from the view,
 * requests 25 rows through UserManagerImpl with the given filter, and sends the response or the
 * error message back to the view.
 */
package com.android.dongfangzhizi.ui.user_management.select_teacher.all_teacher;

import com.android.base_library.BaseCallback;
import com.android.dongfangzhizi.bean.UserManageMentBean;
import com.android.dongfangzhizi.model.user_manager.UserManagerImpl;
import com.android.dongfangzhizi.ui.user_management.official_user.ScreenData;

/**
 * 全体老师Presenter
 *
 */

public class AllTeacherPresenter implements AllTeacherContract.Presenter {

    private AllTeacherContract.View mView;

    /**
     * Registers itself with the view, so the view's presenter field is set during construction.
     */
    public AllTeacherPresenter(AllTeacherContract.View view) {
        mView = view;

        mView.setPresenter(this);
    }


    @Override
    public void start() {

    }

    @Override
    public void getAllTeacher(ScreenData screenData) {

        // The page comes from the view on each call and the page size is fixed at 25. For example,
        // page 1 returns the first 25 matching users.
        new UserManagerImpl().getOfficialUserBean(mView.page(), 25, screenData, new BaseCallback<UserManageMentBean>() {
            @Override
            public void onError(String message) {
                mView.showMsg(message);
            }

            @Override
            public void onSucceed(UserManageMentBean userManageMentBean) {

                // The full response is passed on, and the view picks out the rows.
                mView.setData(userManageMentBean);

            }
        });
    }
}
