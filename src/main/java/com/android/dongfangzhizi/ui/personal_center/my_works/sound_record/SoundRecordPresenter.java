/*
 * Connects the sound-record view to the data layer. Each call creates a new model object, sends
 * the request and routes the callback back to the view. Records requests carry the view's current
 * page. Both error paths end in showMsg, so the view alone decides how to undo paging and close
 * its progress indicators.
 */
package com.android.dongfangzhizi.ui.personal_center.my_works.sound_record;

import com.android.base_library.BaseCallback;
import com.android.dongfangzhizi.model.class_grade.ClassGradeImpl;
import com.android.self.bean.LessonBean;
import com.android.self.bean.TextBookLessonsBean;
import com.android.self.model.book.BookImpl;
import com.android.self.ui.textbooks.book.detail.RequestLessonDetailData;

public class SoundRecordPresenter implements SoundRecordContract.Presenter {
    private SoundRecordContract.View mView;

    public SoundRecordPresenter(SoundRecordContract.View view) {
        mView = view;
        // Assigns itself to the view, so the view gets its presenter just by constructing this
        // class.
        mView.setPresenter(this);
    }

    @Override
    public void start() {
    }

    @Override
    public void getRecordsBean(String user_sn) {
        // page() is read when the request is sent, after the fragment has already set mPage for a
        // refresh or a load-more.
        new ClassGradeImpl().getRecordsBean(user_sn, mView.page(), new BaseCallback<TextBookLessonsBean>() {
            @Override
            public void onError(String errorMsg) {
                mView.showMsg(errorMsg);
            }

            @Override
            public void onSucceed(TextBookLessonsBean recordsBean) {
                mView.setRecordData(recordsBean);
            }
        });
    }

    @Override
    public void lessonDetail(RequestLessonDetailData requestLessonDetailData) {
        new BookImpl().lessonDetail(requestLessonDetailData, new BaseCallback<LessonBean>() {
            @Override
            public void onError(String errorMsg) {
                mView.showMsg(errorMsg);
            }

            @Override
            public void onSucceed(LessonBean data) {
                mView.lessonDetailSuccend(data);
            }
        });
    }


}
