/*
 * Pairs the PPT courseware list with its presenter: the presenter fetches the view's current page
 * and returns data through setData or errors through showMsg.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.textbook_list.homemade_teach_mater.home_ppt;

import com.android.base_library.BasePresenter;
import com.android.base_library.BaseView;
import com.android.self.bean.CoursewaresBean;

public interface HomePPTContract {
    interface View extends BaseView<Presenter> {
        int page();
        void setData(CoursewaresBean coursewaresBean);
        void showMsg(String msg);
    }

    interface Presenter extends BasePresenter {
        void getBackStageBooksPPT();
    }
}
