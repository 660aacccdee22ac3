/*
 * Connects the fragment's view to two remote calls: createProduces through WorksImp and
 * commitRecord through PracticeImpl. Each call forwards an error message to showMsg and a success
 * result to the matching view method. The constructor registers itself with the view, which is how
 * the fragment receives its presenter.
 */
package com.android.dongfangzhizi.ui.practice.student_practice.creative_practice.fragment.do_exercises;

import com.android.base_library.BaseCallback;
import com.android.dongfangzhizi.bean.CommitRecordBean;
import com.android.dongfangzhizi.model.practice.PracticeImpl;
import com.android.self.bean.ProducesSubmitRequest;
import com.android.self.bean.ProducesSubmitResponse;
import com.android.self.model.works.WorksImp;

/**
 * 业务逻辑层
 */

public class DoExercisesPresenter implements DoExercisesContract.Presenter {

    private DoExercisesContract.View mView;

    /**
     * setPresenter is called on the view before this constructor returns.
     */
    public DoExercisesPresenter(DoExercisesContract.View view) {
        this.mView = view;
        view.setPresenter(this);//设置代理
    }


    /**
     * No setup is needed; the fragment calls this right after construction.
     */
    @Override
    public void start() {

    }

    /**
     * Uses a new WorksImp for each call; the response goes to the view's createProduces.
     */
    @Override
    public void createProduces(ProducesSubmitRequest request) {
        WorksImp submitImpl = new WorksImp();
        submitImpl.createProduces(request, new BaseCallback<ProducesSubmitResponse>() {
            @Override
            public void onError(String msg) {
                mView.showMsg(msg);
            }

            @Override
            public void onSucceed(ProducesSubmitResponse response) {
                mView.createProduces(response);
            }
        });
    }

    /**
     * Passes all five values in order to a new PracticeImpl for each call. In this screen,
     * responseSn receives the fragment's sn, and mainSn receives a fixed label.
     */
    @Override
    public void commitRecord(String objectSn, String responseSn, String soundUrl, String categoryType, String mainSn) {
        PracticeImpl practiceImpl = new PracticeImpl();
        practiceImpl.commitRecord(objectSn, responseSn, soundUrl, categoryType, mainSn,new BaseCallback<CommitRecordBean>() {
            @Override
            public void onError(String error) {
                mView.showMsg(error);
            }

            @Override
            public void onSucceed(CommitRecordBean commitRecordBean) {

                mView.setCommitRecord(commitRecordBean);


            }
        });
    }
}
