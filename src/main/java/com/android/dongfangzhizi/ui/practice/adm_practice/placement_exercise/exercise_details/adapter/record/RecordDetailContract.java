/*
 * Defines the two sides of the record-detail screen. The Presenter takes request objects or plain
 * strings and starts remote operations. The View receives one typed bean per successful operation
 * through its matching Succend or setCommitRecord method, and gets error text through showMsg.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.placement_exercise.exercise_details.adapter.record;

import com.android.base_library.BasePresenter;
import com.android.base_library.BaseView;
import com.android.dongfangzhizi.bean.CommitRecordBean;
import com.android.self.bean.LessonRecordBean;
import com.android.self.bean.ReadingEndBean;
import com.android.self.bean.ReadingStartBean;
import com.android.self.bean.RecordBean;
import com.android.self.bean.RecordPageBean;
import com.android.self.ui.textbooks.book.detailpage.RequestBookDetailPageData;
import com.android.self.ui.textbooks.book.detailpage.RequestLessonRecordData;
import com.android.self.ui.textbooks.book.detailpage.RequestRecordData;
import com.android.self.ui.textbooks.book.detailpage.RequestRecordPageData;

public interface RecordDetailContract {

    public interface Presenter extends BasePresenter {
        /**
         * The arguments are passed through unchanged to the practice model.
         */
        void commitRecord(String topic_id, String episode_id, String user_id, String score, String no);

        void lessonrecord(RequestLessonRecordData requestLessonRecordData);

        void readingend(RequestBookDetailPageData requestBookDetailPageData);

        void readingstart(RequestBookDetailPageData requestBookDetailPageData);

        void record(RequestRecordData requestRecordData);

        void recordpage(RequestRecordPageData requestRecordPageData);
    }

    /**
     * The View gets its presenter through BaseView; RecordDetailPresenter calls setPresenter from
     * its own constructor.
     */
    public interface View extends BaseView<Presenter> {
        void lessonrecordSuccend(LessonRecordBean lessonRecordBean);

        void readingendSuccend(ReadingEndBean readingEndBean);

        void readingstartSuccend(ReadingStartBean readingStartBean);

        void recordSuccend(RecordBean recordBean);

        void recordpageSuccend(RecordPageBean recordPageBean);

        void setCommitRecord(CommitRecordBean commitRecordBean);

        /**
         * RecordDetailPresenter calls this only when commitRecord, record or recordpage fail.
         * Failures of the other three requests reach the view through no method.
         */
        void showMsg(String msg);
    }
}
