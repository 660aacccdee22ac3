/*
 * Declares twelve requests that return nothing and report later through the BaseCallback passed
 * in, with onSucceed receiving the typed bean or onError receiving a message. Each method pairs
 * one request type with one bean type, and BookImpl supplies the shared success and error mapping.
 */
package com.android.self.model.book;

import com.android.base_library.BaseCallback;
import com.android.self.bean.LessonBean;
import com.android.self.bean.LessonRecordBean;
import com.android.self.bean.PaperBean;
import com.android.self.bean.PaperResultBean;
import com.android.self.bean.ReadingEndBean;
import com.android.self.bean.ReadingStartBean;
import com.android.self.bean.RecordBean;
import com.android.self.bean.RecordPageBean;
import com.android.self.bean.TextBookLessonsBean;
import com.android.self.bean.TextBookUnitsBean;
import com.android.self.bean.TextBooksBean;
import com.android.self.bean.TextbookLikeBean;
import com.android.self.ui.textbooks.book.RequestTextBooksData;
import com.android.self.ui.textbooks.book.RequestTextQuestions;
import com.android.self.ui.textbooks.book.detail.RequestBookLessonsData;
import com.android.self.ui.textbooks.book.detail.RequestBookUnitsData;
import com.android.self.ui.textbooks.book.detail.RequestLessonDetailData;
import com.android.self.ui.textbooks.book.detailpage.RequestBookDetailPageData;
import com.android.self.ui.textbooks.book.detailpage.RequestLessonRecordData;
import com.android.self.ui.textbooks.book.detailpage.RequestRecordData;
import com.android.self.ui.textbooks.book.detailpage.RequestRecordPageData;
import com.android.self.ui.textbooks.testpaper.detail.RequestTestPaperResultData;

public interface BookModel {
    /**
     * lessonDetail, lessons and units each take their own request type from the book detail
     * package.
     */
    void lessonDetail(RequestLessonDetailData data, BaseCallback<LessonBean> baseCallback);

    void lessonRecord(RequestLessonRecordData data, BaseCallback<LessonRecordBean> baseCallback);

    void lessons(RequestBookLessonsData data, BaseCallback<TextBookLessonsBean> baseCallback);

    /**
     * readingend and readingstart share RequestBookDetailPageData, so the same request object can
     * be passed to both calls.
     */
    void readingend(RequestBookDetailPageData data, BaseCallback<ReadingEndBean> baseCallback);

    void readingstart(RequestBookDetailPageData data, BaseCallback<ReadingStartBean> baseCallback);

    /**
     * record and recordpage take different request types and return RecordBean and RecordPageBean
     * respectively.
     */
    void record(RequestRecordData data, BaseCallback<RecordBean> baseCallback);

    void recordpage(RequestRecordPageData data, BaseCallback<RecordPageBean> baseCallback);

    /**
     * texebooklike and textbooks both take RequestTextBooksData but return different beans.
     */
    void texebooklike(RequestTextBooksData data, BaseCallback<TextbookLikeBean> baseCallback);

    void textQuestions(RequestTextQuestions data, BaseCallback<PaperBean> baseCallback);

    /**
     * Takes RequestTestPaperResultData, not the RequestTextQuestions used by textQuestions.
     */
    void textQuestionsResult(RequestTestPaperResultData data, BaseCallback<PaperResultBean> baseCallback);

    void textbooks(RequestTextBooksData data, BaseCallback<TextBooksBean> baseCallback);

    void units(RequestBookUnitsData data, BaseCallback<TextBookUnitsBean> baseCallback);
}
