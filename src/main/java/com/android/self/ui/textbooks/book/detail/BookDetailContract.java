/*
 * Declares the presenter and view pair for the textbook detail screen: the presenter takes four
 * request objects for units, lessons, lesson detail and text questions, and the view gets each
 * matching result bean through its Succend callback, with showMsg for text to display.
 */
package com.android.self.ui.textbooks.book.detail;

import com.android.base_library.BasePresenter;
import com.android.base_library.BaseView;
import com.android.self.bean.LessonBean;
import com.android.self.bean.PaperBean;
import com.android.self.bean.TextBookLessonsBean;
import com.android.self.bean.TextBookUnitsBean;
import com.android.self.ui.textbooks.book.RequestTextQuestions;

public interface BookDetailContract {

    interface Presenter extends BasePresenter {

        void units(RequestBookUnitsData data);

        void lessons(RequestBookLessonsData data);

        void lessonDetail(RequestLessonDetailData data);

        void textQuestions(RequestTextQuestions data);
    }

    interface View extends BaseView<Presenter> {

        void unitsSuccend(TextBookUnitsBean textBookUnitsBean);

        void lessonsSuccend(TextBookLessonsBean textBookLessonsBean);

        void lessonDetailSuccend(LessonBean lessonBean);

        void textQuestionsSuccend(PaperBean paperBean);

        /**
         * Takes plain text to show to the user, separate from the four result callbacks.
         */
        void showMsg(String msg);
    }
}
