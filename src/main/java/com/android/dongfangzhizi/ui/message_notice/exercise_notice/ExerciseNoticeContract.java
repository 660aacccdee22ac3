/*
 * Declares the presenter and view contract for the exercise notice list: the view supplies the
 * page number through page() and receives each loaded page as a DataBean through setData.
 */
package com.android.dongfangzhizi.ui.message_notice.exercise_notice;

import com.android.base_library.BasePresenter;
import com.android.base_library.BaseView;
import com.android.dongfangzhizi.bean.ExerciseNoticeBean;

public interface ExerciseNoticeContract {
    interface Presenter extends BasePresenter{
        void getExerciseNotice(String keyword,String classId);
    }
    interface View extends BaseView<ExerciseNoticeContract.Presenter>{
        void showMsg(String msg);
        void setData(ExerciseNoticeBean.DataBean data);
        int page();
    }
}
