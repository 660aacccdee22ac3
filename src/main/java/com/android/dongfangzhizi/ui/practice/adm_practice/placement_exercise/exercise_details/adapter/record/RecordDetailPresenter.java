/*
 * Connects the record-detail view to two models: commitRecord goes to PracticeImpl, and the other
 * five requests go to BookImpl. Each method forwards its argument unchanged, with a callback that
 * hands the result bean to the matching view method. The only state is the view reference, set
 * once in the constructor. A new model object is made for every call, so calls share nothing with
 * each other. start does nothing, so no call order is needed beyond construction.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.placement_exercise.exercise_details.adapter.record;

import com.android.base_library.BaseCallback;
import com.android.dongfangzhizi.bean.CommitRecordBean;
import com.android.dongfangzhizi.model.practice.PracticeImpl;
import com.android.self.bean.LessonRecordBean;
import com.android.self.bean.ReadingEndBean;
import com.android.self.bean.ReadingStartBean;
import com.android.self.bean.RecordBean;
import com.android.self.bean.RecordPageBean;
import com.android.self.model.book.BookImpl;
import com.android.self.ui.textbooks.book.detailpage.RequestBookDetailPageData;
import com.android.self.ui.textbooks.book.detailpage.RequestLessonRecordData;
import com.android.self.ui.textbooks.book.detailpage.RequestRecordData;
import com.android.self.ui.textbooks.book.detailpage.RequestRecordPageData;

public class RecordDetailPresenter implements RecordDetailContract.Presenter {
    private RecordDetailContract.View mView;

    @Override
    public void start() {
    }

    /**
     * Registers itself with the view right away, so the view can call presenter methods as soon as
     * this constructor returns. Passing a null view throws at setPresenter.
     */
    public RecordDetailPresenter(RecordDetailContract.View view) {
        this.mView = view;
        this.mView.setPresenter(this);
    }

    @Override
    public void commitRecord(String topic_id, String episode_id, String user_id, String score, String no) {
        new PracticeImpl().commitRecord(topic_id, episode_id, user_id, score, no, new BaseCallback<CommitRecordBean>() {
            @Override
            public void onSucceed(CommitRecordBean o) {
                RecordDetailPresenter.this.mView.setCommitRecord(o);
            }

            @Override
            public void onError(String msg) {
                // The model's error text is shown to the user as it is.
                RecordDetailPresenter.this.mView.showMsg(msg);
            }
        });
    }

    @Override
    public void record(RequestRecordData data) {
        new BookImpl().record(data, new BaseCallback<RecordBean>() {
            @Override
            public void onSucceed(RecordBean o) {
                RecordDetailPresenter.this.mView.recordSuccend(o);
            }

            @Override
            public void onError(String msg) {
                RecordDetailPresenter.this.mView.showMsg(msg);
            }
        });
    }

    @Override
    public void lessonrecord(RequestLessonRecordData data) {
        new BookImpl().lessonRecord(data, new BaseCallback<LessonRecordBean>() {
            @Override
            public void onSucceed(LessonRecordBean o) {
                RecordDetailPresenter.this.mView.lessonrecordSuccend(o);
            }

            // A failure here is dropped: the view gets neither showMsg nor any other call, so no
            // lessonrecordSuccend follows.
            @Override
            public void onError(String msg) {
            }
        });
    }

    @Override
    public void readingstart(RequestBookDetailPageData data) {
        new BookImpl().readingstart(data, new BaseCallback<ReadingStartBean>() {
            @Override
            public void onSucceed(ReadingStartBean o) {
                RecordDetailPresenter.this.mView.readingstartSuccend(o);
            }

            // As in lessonrecord, a failure produces no view call.
            @Override
            public void onError(String msg) {
            }
        });
    }

    @Override
    public void readingend(RequestBookDetailPageData data) {
        new BookImpl().readingend(data, new BaseCallback<ReadingEndBean>() {
            @Override
            public void onSucceed(ReadingEndBean o) {
                RecordDetailPresenter.this.mView.readingendSuccend(o);
            }

            // As in lessonrecord, a failure produces no view call.
            @Override
            public void onError(String msg) {
            }
        });
    }

    @Override
    public void recordpage(RequestRecordPageData data) {
        new BookImpl().recordpage(data, new BaseCallback<RecordPageBean>() {
            @Override
            public void onSucceed(RecordPageBean o) {
                RecordDetailPresenter.this.mView.recordpageSuccend(o);
            }

            // Unlike the reading calls, a failed recordpage is reported through showMsg.
            @Override
            public void onError(String msg) {
                RecordDetailPresenter.this.mView.showMsg(msg);
            }
        });
    }
}
