/*
 * Bridges twelve BookDataSource requests to BaseCallback with one shared pattern. Each method
 * starts a call on a new BookDataSource and returns. The anonymous Callback later reads the body,
 * sends a body whose isOk() is false to onError with its msg, and otherwise passes the body to
 * onSucceed. Reading the body sits inside a try. A null body, which Retrofit gives for a non-2xx
 * status, therefore fails on isOk() and is reported as a fixed request to check network settings
 * rather than as the HTTP status text. Transport failures go through onFailure, which puts the
 * throwable's message before that fixed text.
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
import com.android.self.datasource.BookDataSource;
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

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BookImpl implements BookModel {
    @Override
    public void lessonDetail(RequestLessonDetailData data, final BaseCallback<LessonBean> baseCallback) {
        // A new BookDataSource per call means no request state is kept on this object between
        // calls.
        new BookDataSource().lessonDetail(data, new Callback<LessonBean>() {
            @Override
            public void onResponse(Call<LessonBean> call, Response<LessonBean> response) {
                // The try covers only reading the body. onSucceed runs after it, so an exception
                // thrown by the caller's own success handler is not reported through onError.
                LessonBean bean;
                try {
                    bean = response.body();
                    // A null body throws NullPointerException here and lands in the catch. onError
                    // also runs inside the try, so an exception it throws is caught too and leads
                    // to a second onError carrying the fixed text.
                    if (!bean.isOk()) {
                        baseCallback.onError(bean.msg);
                        return;
                    }
                } catch (Exception e) {
                    // The exception itself is dropped, so the caller cannot tell a null body from
                    // any other exception raised while reading it.
                    baseCallback.onError("请检查网络设置");
                    return;
                }
                baseCallback.onSucceed(bean);
            }

            @Override
            public void onFailure(Call<LessonBean> call, Throwable t) {
                // A null getMessage() becomes "" because concat cannot run on null. For example,
                // "timeout" becomes "timeout" followed by the fixed text.
                baseCallback.onError((t.getMessage() == null ? "" : t.getMessage()).concat("请检查网络设置"));
            }
        });
    }

    @Override
    public void lessonRecord(RequestLessonRecordData data, final BaseCallback<LessonRecordBean> baseCallback) {
        // Identical flow to lessonDetail, typed for LessonRecordBean.
        new BookDataSource().lessonRecord(data, new Callback<LessonRecordBean>() {
            @Override
            public void onResponse(Call<LessonRecordBean> call, Response<LessonRecordBean> response) {
                // Declared outside the try so onSucceed can use it. Both the error path and the
                // catch return, which is what lets the compiler treat bean as assigned at the
                // onSucceed line.
                LessonRecordBean bean;
                try {
                    bean = response.body();
                    if (!bean.isOk()) {
                        baseCallback.onError(bean.msg);
                        return;
                    }
                } catch (Exception e) {
                    baseCallback.onError("请检查网络设置");
                    return;
                }
                baseCallback.onSucceed(bean);
            }

            @Override
            public void onFailure(Call<LessonRecordBean> call, Throwable t) {
                baseCallback.onError((t.getMessage() == null ? "" : t.getMessage()).concat("请检查网络设置"));
            }
        });
    }

    @Override
    public void lessons(RequestBookLessonsData data, final BaseCallback<TextBookLessonsBean> baseCallback) {
        // Lessons use their own request type, and the response is handled the same way as
        // lessonDetail.
        new BookDataSource().lessons(data, new Callback<TextBookLessonsBean>() {
            @Override
            public void onResponse(Call<TextBookLessonsBean> call, Response<TextBookLessonsBean> response) {
                TextBookLessonsBean bean;
                try {
                    bean = response.body();
                    if (!bean.isOk()) {
                        baseCallback.onError(bean.msg);
                        return;
                    }
                } catch (Exception e) {
                    baseCallback.onError("请检查网络设置");
                    return;
                }
                baseCallback.onSucceed(bean);
            }

            @Override
            public void onFailure(Call<TextBookLessonsBean> call, Throwable t) {
                baseCallback.onError((t.getMessage() == null ? "" : t.getMessage()).concat("请检查网络设置"));
            }
        });
    }

    @Override
    public void readingend(RequestBookDetailPageData data, final BaseCallback<ReadingEndBean> baseCallback) {
        // readingend and readingstart take the same RequestBookDetailPageData and differ only in
        // the data-source call and bean type.
        new BookDataSource().readingend(data, new Callback<ReadingEndBean>() {
            @Override
            public void onResponse(Call<ReadingEndBean> call, Response<ReadingEndBean> response) {
                ReadingEndBean bean;
                try {
                    bean = response.body();
                    if (!bean.isOk()) {
                        baseCallback.onError(bean.msg);
                        return;
                    }
                } catch (Exception e) {
                    baseCallback.onError("请检查网络设置");
                    return;
                }
                baseCallback.onSucceed(bean);
            }

            @Override
            public void onFailure(Call<ReadingEndBean> call, Throwable t) {
                baseCallback.onError((t.getMessage() == null ? "" : t.getMessage()).concat("请检查网络设置"));
            }
        });
    }

    @Override
    public void readingstart(RequestBookDetailPageData data, final BaseCallback<ReadingStartBean> baseCallback) {
        // Same request type as readingend. A failed start reaches the caller only through onError
        // and is not retried here.
        new BookDataSource().readingstart(data, new Callback<ReadingStartBean>() {
            @Override
            public void onResponse(Call<ReadingStartBean> call, Response<ReadingStartBean> response) {
                ReadingStartBean bean;
                try {
                    bean = response.body();
                    if (!bean.isOk()) {
                        baseCallback.onError(bean.msg);
                        return;
                    }
                } catch (Exception e) {
                    baseCallback.onError("请检查网络设置");
                    return;
                }
                baseCallback.onSucceed(bean);
            }

            @Override
            public void onFailure(Call<ReadingStartBean> call, Throwable t) {
                baseCallback.onError((t.getMessage() == null ? "" : t.getMessage()).concat("请检查网络设置"));
            }
        });
    }

    @Override
    public void record(RequestRecordData data, final BaseCallback<RecordBean> baseCallback) {
        // Sends a RequestRecordData, and the resulting RecordBean is the same type that
        // RecordSuccessEvent carries.
        new BookDataSource().record(data, new Callback<RecordBean>() {
            @Override
            public void onResponse(Call<RecordBean> call, Response<RecordBean> response) {
                RecordBean bean;
                try {
                    bean = response.body();
                    if (!bean.isOk()) {
                        baseCallback.onError(bean.msg);
                        return;
                    }
                } catch (Exception e) {
                    baseCallback.onError("请检查网络设置");
                    return;
                }
                baseCallback.onSucceed(bean);
            }

            @Override
            public void onFailure(Call<RecordBean> call, Throwable t) {
                baseCallback.onError((t.getMessage() == null ? "" : t.getMessage()).concat("请检查网络设置"));
            }
        });
    }

    @Override
    public void recordpage(RequestRecordPageData data, final BaseCallback<RecordPageBean> baseCallback) {
        // Same handling as record, for the paged record request and RecordPageBean.
        new BookDataSource().recordpage(data, new Callback<RecordPageBean>() {
            @Override
            public void onResponse(Call<RecordPageBean> call, Response<RecordPageBean> response) {
                RecordPageBean bean;
                try {
                    bean = response.body();
                    if (!bean.isOk()) {
                        baseCallback.onError(bean.msg);
                        return;
                    }
                } catch (Exception e) {
                    baseCallback.onError("请检查网络设置");
                    return;
                }
                baseCallback.onSucceed(bean);
            }

            @Override
            public void onFailure(Call<RecordPageBean> call, Throwable t) {
                baseCallback.onError((t.getMessage() == null ? "" : t.getMessage()).concat("请检查网络设置"));
            }
        });
    }

    @Override
    public void texebooklike(RequestTextBooksData data, final BaseCallback<TextbookLikeBean> baseCallback) {
        // The interface method is texebooklike but the data-source call is textbooklike. Both take
        // RequestTextBooksData, the same type that textbooks uses.
        new BookDataSource().textbooklike(data, new Callback<TextbookLikeBean>() {
            @Override
            public void onResponse(Call<TextbookLikeBean> call, Response<TextbookLikeBean> response) {
                TextbookLikeBean bean;
                try {
                    bean = response.body();
                    if (!bean.isOk()) {
                        baseCallback.onError(bean.msg);
                        return;
                    }
                } catch (Exception e) {
                    baseCallback.onError("请检查网络设置");
                    return;
                }
                baseCallback.onSucceed(bean);
            }

            @Override
            public void onFailure(Call<TextbookLikeBean> call, Throwable t) {
                baseCallback.onError((t.getMessage() == null ? "" : t.getMessage()).concat("请检查网络设置"));
            }
        });
    }

    @Override
    public void textQuestions(RequestTextQuestions data, final BaseCallback<PaperBean> baseCallback) {
        // Questions are requested with RequestTextQuestions and returned as PaperBean, and the
        // error mapping matches the other methods.
        new BookDataSource().textQuestions(data, new Callback<PaperBean>() {
            @Override
            public void onResponse(Call<PaperBean> call, Response<PaperBean> response) {
                PaperBean bean;
                try {
                    bean = response.body();
                    if (!bean.isOk()) {
                        baseCallback.onError(bean.msg);
                        return;
                    }
                } catch (Exception e) {
                    baseCallback.onError("请检查网络设置");
                    return;
                }
                baseCallback.onSucceed(bean);
            }

            @Override
            public void onFailure(Call<PaperBean> call, Throwable t) {
                baseCallback.onError((t.getMessage() == null ? "" : t.getMessage()).concat("请检查网络设置"));
            }
        });
    }

    @Override
    public void textQuestionsResult(RequestTestPaperResultData data, final BaseCallback<PaperResultBean> baseCallback) {
        // Results use RequestTestPaperResultData and PaperResultBean, handled the same way as
        // textQuestions.
        new BookDataSource().textQuestionsResult(data, new Callback<PaperResultBean>() {
            @Override
            public void onResponse(Call<PaperResultBean> call, Response<PaperResultBean> response) {
                PaperResultBean bean;
                try {
                    bean = response.body();
                    if (!bean.isOk()) {
                        baseCallback.onError(bean.msg);
                        return;
                    }
                } catch (Exception e) {
                    baseCallback.onError("请检查网络设置");
                    return;
                }
                baseCallback.onSucceed(bean);
            }

            @Override
            public void onFailure(Call<PaperResultBean> call, Throwable t) {
                baseCallback.onError((t.getMessage() == null ? "" : t.getMessage()).concat("请检查网络设置"));
            }
        });
    }

    @Override
    public void textbooks(RequestTextBooksData data, final BaseCallback<TextBooksBean> baseCallback) {
        new BookDataSource().textbooks(data, new Callback<TextBooksBean>() {
            @Override
            public void onResponse(Call<TextBooksBean> call, Response<TextBooksBean> response) {
                TextBooksBean bean;
                try {
                    bean = response.body();
                    if (!bean.isOk()) {
                        baseCallback.onError(bean.msg);
                        return;
                    }
                } catch (Exception e) {
                    // Unlike the other methods, this catch appends the exception's message after
                    // the fixed text, so the caller also sees what was thrown while the body was
                    // read.
                    baseCallback.onError("请检查网络设置".concat(e.getMessage()));
                    return;
                }
                baseCallback.onSucceed(bean);
            }

            @Override
            public void onFailure(Call<TextBooksBean> call, Throwable t) {
                baseCallback.onError((t.getMessage() == null ? "" : t.getMessage()).concat("请检查网络设置"));
            }
        });
    }

    @Override
    public void units(RequestBookUnitsData data, final BaseCallback<TextBookUnitsBean> baseCallback) {
        // Units follow the same flow, so a server refusal reaches the caller with the server's own
        // msg.
        new BookDataSource().units(data, new Callback<TextBookUnitsBean>() {
            @Override
            public void onResponse(Call<TextBookUnitsBean> call, Response<TextBookUnitsBean> response) {
                TextBookUnitsBean bean;
                try {
                    bean = response.body();
                    if (!bean.isOk()) {
                        baseCallback.onError(bean.msg);
                        return;
                    }
                } catch (Exception e) {
                    baseCallback.onError("请检查网络设置");
                    return;
                }
                baseCallback.onSucceed(bean);
            }

            @Override
            public void onFailure(Call<TextBookUnitsBean> call, Throwable t) {
                // Same as the other onFailure handlers, with no request details added to the
                // message.
                baseCallback.onError((t.getMessage() == null ? "" : t.getMessage()).concat("请检查网络设置"));
            }
        });
    }
}
