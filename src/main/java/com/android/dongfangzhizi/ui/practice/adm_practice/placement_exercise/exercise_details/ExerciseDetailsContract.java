/*
 * Declares the screen and presenter pair for exercise details. The presenter fetches exercise
 * details by assignment serial or paper serial, or fetches a lesson's detail. The view receives
 * the loaded bean, or a message string on error.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.placement_exercise.exercise_details;

import com.android.base_library.BasePresenter;
import com.android.base_library.BaseView;
import com.android.dongfangzhizi.bean.ExerciseDetailsBean;
import com.android.self.bean.LessonBean;
import com.android.self.ui.textbooks.book.detail.RequestLessonDetailData;

public interface ExerciseDetailsContract {

    interface View extends BaseView<Presenter>{
        void showMsg(String msg);

        void setExerciseDetails(ExerciseDetailsBean bean);

        void lessonDetailSuccess(LessonBean data);
    }
    interface Presenter extends BasePresenter{
        void assignments(String assignmentSn);

        void exerciseDetails(String paperSn);

        void lessonDetail(RequestLessonDetailData requestLessonDetailData);
    }
}
