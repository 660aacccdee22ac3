/*
 * Forwards the view's requests to PracticeImpl and BookImpl, creating a new model object for each
 * call. Each callback is routed back to the view: errors to showMessage, results to
 * setCommitRecord or lessonDetailSuccess.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.placement_exercise.exercise_details.adapter.reading.play_video;

import com.android.base_library.BaseCallback;
import com.android.dongfangzhizi.bean.CommitRecordBean;
import com.android.dongfangzhizi.model.practice.PracticeImpl;
import com.android.self.bean.LessonBean;
import com.android.self.model.book.BookImpl;
import com.android.self.ui.textbooks.book.detail.RequestLessonDetailData;

public class ReadingVideoPresenter implements ReadingVideoContract.Presenter{
    private ReadingVideoContract.View mView;

    /**
     * Registers itself on the view right away, so constructing the presenter is enough to wire
     * both sides.
     */
    public ReadingVideoPresenter(ReadingVideoContract.View mView) {
        this.mView = mView;
        mView.setPresenter(this);
    }


    @Override
    public void start() {

    }
    @Override
    public void commitRecord(String productSn, String chapterSn, String lessonSn, String type, String remark) {
        // The five arguments pass through unchanged and in the same order.
        new PracticeImpl().commitRecord(productSn, chapterSn, lessonSn, type, remark, new BaseCallback<CommitRecordBean>() {
            @Override
            public void onError(String e) {
                mView.showMessage(e);
            }

            @Override
            public void onSucceed(CommitRecordBean mBean) {
                mView.setCommitRecord(mBean);
            }
        });
    }

    @Override
    public void lessonDetail(RequestLessonDetailData data) {
        // Follows the same pattern as commitRecord, with the lesson request object as the input.
        new BookImpl().lessonDetail(data, new BaseCallback<LessonBean>() {
            @Override
            public void onError(String e) {
                mView.showMessage(e);
            }

            @Override
            public void onSucceed(LessonBean mBean) {
                mView.lessonDetailSuccess(mBean);
            }
        });
    }
}
