/*
 * Pairs the video screen with its presenter: the presenter runs the requests and reports back
 * through the view's three callbacks.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.placement_exercise.exercise_details.adapter.reading.play_video;

import com.android.base_library.BasePresenter;
import com.android.base_library.BaseView;
import com.android.dongfangzhizi.bean.CommitRecordBean;
import com.android.self.bean.LessonBean;
import com.android.self.ui.textbooks.book.detail.RequestLessonDetailData;

public interface ReadingVideoContract {
    interface View extends BaseView<Presenter> {
        void showMessage(String message);
        void lessonDetailSuccess(LessonBean mBean);
        void setCommitRecord(CommitRecordBean mBean);
    }

    interface Presenter extends BasePresenter {
        void lessonDetail(RequestLessonDetailData data);
        /**
         * Both requests report failure through View.showMessage; success of commitRecord goes to
         * setCommitRecord.
         */
        void commitRecord(String productSn, String chapterSn, String lessonSn, String type, String remark);
    }
}
