/*
 * Pairs the schedule-progress screen with its presenter. The presenter reads the page number from
 * the view and answers either with a data block through setData or with a message through showMsg.
 */
package com.android.dongfangzhizi.ui.course_supermarket.course_management.schedul_progress;

import com.android.base_library.BasePresenter;
import com.android.base_library.BaseView;
import com.android.dongfangzhizi.bean.SchedulProgressBean;

public interface SchedulProgressContract {
    interface View extends BaseView<Presenter> {
        /**
         * Page number the presenter reads when it builds each request.
         */
        int page();

        void setData(SchedulProgressBean.DataBean dataBean);

        void showMsg(String msg);

    }

    interface Presenter extends BasePresenter {
        void getScheduleBean(String statue, String keyword);
    }
}
