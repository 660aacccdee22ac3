/*
 * Runs the load and modify requests through a new PracticeImpl on each call and maps each callback
 * onto the view. The constructor hands itself to the view through setPresenter, which is how the
 * activity gets its presenter reference.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.creation_video_text.create_succend;

import com.android.base_library.BaseCallback;
import com.android.dongfangzhizi.bean.ExerciseDetailsBean;
import com.android.dongfangzhizi.bean.ModifyExerciseBean;
import com.android.dongfangzhizi.model.practice.PracticeImpl;

public class CreateSuccendPresenter implements CreateSuccendContract.Presenter {


    private CreateSuccendContract.View mView;

    public CreateSuccendPresenter(CreateSuccendContract.View mView) {
        this.mView = mView;
        this.mView.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void exerciseDetails(String sn) {
        // The whole response bean goes to the view unchecked, and the activity reads its data
        // lists directly.
        new PracticeImpl().exerciseDetails(sn, new BaseCallback<ExerciseDetailsBean>() {
            @Override
            public void onError(String msg) {
                mView.showMsg(msg);
            }

            @Override
            public void onSucceed(ExerciseDetailsBean response) {
                mView.setExerciseDetails(response);
            }
        });
    }

    @Override
    public void modifyExerise(String sn, String content) {
        // The response body is not used: success alone triggers modifySuccend, and error text goes
        // to showMsg.
        new PracticeImpl().modifyExerise(sn, content, new BaseCallback<ModifyExerciseBean>() {
            @Override
            public void onError(String msg) {
                mView.showMsg(msg);
            }

            @Override
            public void onSucceed(ModifyExerciseBean response) {
                mView.modifySuccend();
            }
        });
    }
}
