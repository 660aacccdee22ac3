/*
 * Loads one page of a user's records and passes the result to the view: errors go to showMsg and
 * data goes to setRecordData. The constructor registers the presenter with the view, so creating
 * it is enough to connect the two.
 */
package com.android.dongfangzhizi.ui.class_manager.class_detail.class_member_manager.class_member.member_message.works.sound_record;

import com.android.base_library.BaseCallback;
import com.android.dongfangzhizi.model.class_grade.ClassGradeImpl;
import com.android.self.bean.TextBookLessonsBean;

public class SoundRecordPresenter implements SoundRecordContract.Presenter {
    private SoundRecordContract.View mView;

    public SoundRecordPresenter(SoundRecordContract.View view) {
        this.mView = view;
        this.mView.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void getRecordsBean(String userSn) {
        // The page is read from the view when the call is made, so callers must set it first.
        new ClassGradeImpl().getRecordsBean(userSn, mView.page(), new BaseCallback<TextBookLessonsBean>() {
            @Override
            public void onError(String error) {
                mView.showMsg(error);
            }

            @Override
            public void onSucceed(TextBookLessonsBean data) {
                mView.setRecordData(data);
            }
        });
    }
}
