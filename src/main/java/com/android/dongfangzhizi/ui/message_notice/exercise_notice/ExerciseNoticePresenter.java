/*
 * Fetches one page of exercise notices from MessageNoticeImpl and forwards the response's data
 * part to the view, or its error text to showMsg.
 */
package com.android.dongfangzhizi.ui.message_notice.exercise_notice;

import com.android.base_library.BaseCallback;
import com.android.dongfangzhizi.bean.ExerciseNoticeBean;
import com.android.dongfangzhizi.model.message_notice.MessageNoticeImpl;

public class ExerciseNoticePresenter implements ExerciseNoticeContract.Presenter{
    private ExerciseNoticeContract.View mView;
    public ExerciseNoticePresenter(ExerciseNoticeContract.View view){
        mView = view;
        mView.setPresenter(this);
    }
    @Override
    public void start() {

    }

    @Override
    public void getExerciseNotice(String keyword, String classId) {
        // The page number is read from the view at call time, so the view's counter decides which
        // page is fetched; on success only bean.data reaches setData.
        new MessageNoticeImpl().getExerciseNotice(keyword, mView.page(),new BaseCallback<ExerciseNoticeBean>() {
            @Override
            public void onError(String msg) {
                mView.showMsg(msg);
            }

            @Override
            public void onSucceed(ExerciseNoticeBean bean) {
                mView.setData(bean.data);
            }
        });
    }
}
