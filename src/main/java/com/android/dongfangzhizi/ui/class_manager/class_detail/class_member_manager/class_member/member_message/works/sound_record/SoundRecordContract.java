/*
 * Pairs a paged record-list view with its presenter: the presenter reads the page to load from the
 * view, then hands back either the lessons data or a message.
 */
package com.android.dongfangzhizi.ui.class_manager.class_detail.class_member_manager.class_member.member_message.works.sound_record;

import com.android.base_library.BasePresenter;
import com.android.base_library.BaseView;
import com.android.self.bean.TextBookLessonsBean;

public interface SoundRecordContract {
    interface View extends BaseView<Presenter> {

        int page();

        void setRecordData(TextBookLessonsBean textBookLessonsBean);

        void showMsg(String string);
    }

    interface Presenter extends BasePresenter {
        void getRecordsBean(String userSn);
    }
}
