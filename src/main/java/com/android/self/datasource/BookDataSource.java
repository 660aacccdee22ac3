/*
 * Wraps the textbook, unit, lesson, reading and recording calls of the ApiService that
 * RequestUtils.createService builds. Each method copies fields from a request-parameter object
 * into the matching service call and enqueues it, so it returns at once and the result reaches the
 * given Retrofit Callback asynchronously. Two methods turn structured input into JSON with Gson
 * before sending: record converts turnings, and textQuestionsResult builds a map from the answer
 * items. readingstart and readingend take the same parameter type but read different fields:
 * page_sn and log_sn.
 */
package com.android.self.datasource;

import com.android.base_library.util.http.RequestUtils;
import com.android.self.api.ApiService;
import com.android.self.bean.LessonBean;
import com.android.self.bean.LessonRecordBean;
import com.android.self.bean.PaperAnwerBean;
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
import com.google.gson.Gson;

import java.util.HashMap;

import retrofit2.Callback;

public class BookDataSource {
    /**
     * Created once per data source object, when the object is constructed, and shared by every
     * method.
     */
    private ApiService apiService = RequestUtils.createService(ApiService.class);

    /**
     * 课本列表
     */
    public void textbooks(RequestTextBooksData params, Callback<TextBooksBean> callback) {
        // Only class_sn and the paging fields are read here; textbooklike reads like_sn from the
        // same parameter type.
        apiService.textbooks(params.class_sn, params.page, params.pagesize).enqueue(callback);
    }

    /**
     * 单元列表
     */
    public void units(RequestBookUnitsData params, Callback<TextBookUnitsBean> callback) {
        apiService.units(params.textbook_sn, params.page, params.pagesize).enqueue(callback);
    }

    /**
     * 课文列表
     */
    public void lessons(RequestBookLessonsData params, Callback<TextBookLessonsBean> callback) {
        apiService.lessons(params.unit_sn, params.page, params.pagesize).enqueue(callback);
    }

    /**
     * 课文详情
     */
    public void lessonDetail(RequestLessonDetailData params, Callback<LessonBean> callback) {
        apiService.lesson(params.lesson_sn).enqueue(callback);
    }

    /**
     * 课文录音
     */
    public void record(RequestRecordData params, Callback<RecordBean> callback) {
        // records is passed unchanged, while turnings becomes a single JSON string sent as one
        // argument.
        apiService.record(params.sn, params.records, new Gson().toJson(params.turnings)).enqueue(callback);
    }

    /**
     * 课文录音记录
     */
    public void lessonRecord(RequestLessonRecordData params, Callback<LessonRecordBean> callback) {
        apiService.lessonrecord(params.lesson_sn).enqueue(callback);
    }

    /**
     * 开始
     */
    public void readingstart(RequestBookDetailPageData params, Callback<ReadingStartBean> callback) {
        apiService.readingstart(params.page_sn).enqueue(callback);
    }

    /**
     * 结束
     */
    public void readingend(RequestBookDetailPageData params, Callback<ReadingEndBean> callback) {
        // Reads log_sn and ignores page_sn, so the caller must set log_sn on the parameter object
        // before calling.
        apiService.readingend(params.log_sn).enqueue(callback);
    }

    /**
     * 录音页面
     */
    public void recordpage(RequestRecordPageData params, Callback<RecordPageBean> callback) {
        apiService.recordpage(params.sn, params.records).enqueue(callback);
    }

    /**
     * 课本喜欢
     */
    public void textbooklike(RequestTextBooksData params, Callback<TextbookLikeBean> callback) {
        apiService.textbooklike(params.like_sn).enqueue(callback);
    }

    /**
     * 课本问题
     */
    public void textQuestions(RequestTextQuestions params, Callback<PaperBean> callback) {
        apiService.textQuestions(params.ugc_sn).enqueue(callback);
    }

    /**
     * 课本问题结果
     */
    public void textQuestionsResult(RequestTestPaperResultData params, Callback<PaperResultBean> callback) {
        // Raw HashMap keyed by each answer's sn, with that answer as the value; a repeated sn
        // keeps only the last answer. Example: answers (q1,A), (q2,B), (q1,C) give a map with two
        // entries, q1 to C and q2 to B.
        HashMap map = new HashMap<>();
        // anwers must not be null, because the enhanced for loop throws NullPointerException on a
        // null list.
        for (PaperAnwerBean item : params.anwers) {
            map.put(item.getSn(), item.getAnswer());
        }
        // An empty answer list still submits, and the answers argument is then the JSON text {}.
        apiService.textQuestionsResult(params.paper_sn, params.cost, new Gson().toJson(map)).enqueue(callback);
    }
}
