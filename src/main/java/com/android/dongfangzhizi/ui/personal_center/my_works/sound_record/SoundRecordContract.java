/*
 * Defines how the sound-record works screen splits its work. The view supplies the page number and
 * receives record pages, lesson details and messages. The presenter loads records and lesson
 * details.
 */
package com.android.dongfangzhizi.ui.personal_center.my_works.sound_record;

import com.android.base_library.BasePresenter;
import com.android.base_library.BaseView;
import com.android.self.bean.LessonBean;
import com.android.self.bean.TextBookLessonsBean;
import com.android.self.ui.textbooks.book.detail.RequestLessonDetailData;

public interface SoundRecordContract {
    public interface View extends BaseView<Presenter> {

        /**
         * The page number sent with each records request.
         */
        int page();

        void setRecordData(TextBookLessonsBean recordsBean);


        void showMsg(String msg);

        void lessonDetailSuccend(LessonBean bean);
    }


    public interface Presenter extends BasePresenter {

        void getRecordsBean(String userSn);

        void lessonDetail(RequestLessonDetailData requestLessonDetailData);
    }
}
