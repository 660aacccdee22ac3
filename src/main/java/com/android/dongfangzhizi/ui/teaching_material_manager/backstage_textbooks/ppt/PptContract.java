/*
 * Defines how the PPT courseware screen and its presenter talk: the presenter asks the view for
 * the page number to fetch, then returns either the loaded list or a message.
 */
package com.android.dongfangzhizi.ui.teaching_material_manager.backstage_textbooks.ppt;

import com.android.base_library.BasePresenter;
import com.android.base_library.BaseView;
import com.android.self.bean.CoursewaresBean;

public interface PptContract {


    interface View extends BaseView<Presenter> {

        /**
         * Page number the presenter sends with each request.
         */
        int page();

        void setData(CoursewaresBean coursewaresBean);

        void showMsg(String msg);

    }

    interface Presenter extends BasePresenter {

        void getBackStageBooksPPT();

    }
}
