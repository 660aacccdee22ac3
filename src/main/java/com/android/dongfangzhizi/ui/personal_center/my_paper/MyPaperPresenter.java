/*
 * Forwards paper requests from the view to UserManagerImpl and hands each success or error back to
 * it.
 */
package com.android.dongfangzhizi.ui.personal_center.my_paper;

import com.android.base_library.BaseCallback;
import com.android.dongfangzhizi.bean.MyPapersBean;
import com.android.dongfangzhizi.model.user_manager.UserManagerImpl;

public class MyPaperPresenter implements MyPaperContract.Presenter {

    private MyPaperContract.View mView;

    public MyPaperPresenter(MyPaperContract.View view) {
        // The view gets its presenter only through this call.
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void getMyPapers() {
        // The page comes from the view at call time, so the fragment must adjust it before
        // calling. The whole response, not just its rows, goes to setMyPapers.
        new UserManagerImpl().getMyPapers( mView.page(), new BaseCallback<MyPapersBean>() {
            @Override
            public void onError(String msg) {
                mView.showMessage(msg);
            }

            @Override
            public void onSucceed(MyPapersBean response) {
                mView.setMyPapers(response);
            }
        });
    }
}
