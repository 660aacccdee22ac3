/*
 * Pairs the exercise-details screen with its presenter. exerciseDetails loads an exercise by sn
 * into setExerciseDetails, modifyExerise sends new JSON content for that sn and reports
 * modifySuccend, and failures come back through showMsg.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.creation_video_text.create_succend;

import com.android.base_library.BasePresenter;
import com.android.base_library.BaseView;
import com.android.dongfangzhizi.bean.ExerciseDetailsBean;

public interface CreateSuccendContract {

    interface View extends BaseView<Presenter> {

        void showMsg(String msg);

        void setExerciseDetails(ExerciseDetailsBean mBean);

        void modifySuccend();

    }

    interface Presenter extends BasePresenter {

        void exerciseDetails(String sn);

        void modifyExerise(String sn, String content);

    }
}
