/*
 * Defines the two sides of the study-time screen: a presenter that fetches one user's study-time
 * data by user_sn, and a view that shows that data or a message.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.student_learning_situation.study_time_long;

import com.android.base_library.BasePresenter;
import com.android.base_library.BaseView;
import com.android.dongfangzhizi.bean.StudyTimeLongBean;

public interface StudyTimeLongContract {
    //接口

    interface Presenter extends BasePresenter {
        void getStudyTimeLong(String user_sn);
    }

    interface View extends BaseView<Presenter> {
        void setData(StudyTimeLongBean studyTimeLongBean);

        void showMsg(String msg);
    }
}
