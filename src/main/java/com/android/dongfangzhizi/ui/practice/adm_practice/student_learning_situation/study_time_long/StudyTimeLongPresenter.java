/*
 * Fetches one user's study-time data and hands it to the view. The constructor links the pair by
 * calling setPresenter. Each getStudyTimeLong call starts a new request whose error text goes to
 * showMsg and whose result goes to setData.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.student_learning_situation.study_time_long;

import com.android.base_library.BaseCallback;
import com.android.dongfangzhizi.bean.StudyTimeLongBean;
import com.android.dongfangzhizi.model.practice.PracticeImpl;

public class StudyTimeLongPresenter implements StudyTimeLongContract.Presenter {
    private StudyTimeLongContract.View mView;

    public StudyTimeLongPresenter(StudyTimeLongContract.View view) {
        this.mView = view;
        this.mView.setPresenter(this);
    }

    /**
     * Nothing to prepare; the fragment still calls it.
     */
    @Override
    public void start() {

    }

    @Override
    public void getStudyTimeLong(String user_sn) {
        new PracticeImpl().getStudyTimeLong(user_sn, new BaseCallback<StudyTimeLongBean>() {

            @Override
            public void onError(String error) {
                mView.showMsg(error);
            }

            @Override
            public void onSucceed(StudyTimeLongBean bean) {
                mView.setData(bean);
            }
        });

    }
}
