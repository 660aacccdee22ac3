/*
 * Defines the view and presenter roles for the backstage video list: the presenter fetches one
 * page of coursewares and hands them to the view's `setData` or `showMsg`.
 */
package com.android.dongfangzhizi.ui.teaching_material_manager.backstage_textbooks.video;

import com.android.base_library.BasePresenter;
import com.android.base_library.BaseView;
import com.android.self.bean.CoursewaresBean;

public interface VideoContract {

    interface View extends BaseView<VideoContract.Presenter> {

        void setData(CoursewaresBean bean);

        void showMsg(String s);

        /**
         * Page number the presenter sends with the request, read fresh on each fetch.
         */
        int page();
    }


    interface Presenter extends BasePresenter {
        void getBackStageBooks();
    }
}
