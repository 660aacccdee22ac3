/*
 * Fetches one page of "ugc-ppt" courseware for the view and routes the result back: data to
 * setData, errors to showMsg.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.textbook_list.homemade_teach_mater.home_ppt;

import com.android.base_library.BaseCallback;
import com.android.dongfangzhizi.model.back_stagebook.BackStageBookImpl;
import com.android.self.bean.CoursewaresBean;

public class HomePPTPresenter implements HomePPTContract.Presenter {
    private HomePPTContract.View mView;

    public HomePPTPresenter(HomePPTContract.View view) {
        mView = view;
        // Registers itself on the view, so the fragment's mPresenter is set by this constructor.
        this.mView.setPresenter(this);
    }
    @Override
    public void start() {

    }

    @Override
    public void getBackStageBooksPPT() {
        // Reads the page at call time and creates a new BackStageBookImpl for each request.
        new BackStageBookImpl().getBackStageBooksPPT(mView.page(), "ugc-ppt", new BaseCallback<CoursewaresBean>() {
            @Override
            public void onError(String msg) {
                mView.showMsg(msg);
            }

            @Override
            public void onSucceed(CoursewaresBean bean) {
                mView.setData(bean);
            }
        });
    }
}
