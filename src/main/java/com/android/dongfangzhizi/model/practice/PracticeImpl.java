/*
 * Wraps each practice and exercise request in the callback style the rest of the app uses. Every
 * method builds a fresh DataSource, passes its arguments through unchanged, and turns the Retrofit
 * Callback into onSucceed or onError on the given BaseCallback. Success requires a non-null body
 * whose code equals 200. Any other body reports its msg, a missing body reports the HTTP status
 * message, and transport failures report the throwable's message with a network-settings hint. The
 * class has no fields, so calls share no state and may be made in any order.
 */
package com.android.dongfangzhizi.model.practice;

import com.android.base_library.BaseBean;
import com.android.base_library.BaseCallback;
import com.android.dongfangzhizi.bean.AllExercisesBean;
import com.android.dongfangzhizi.bean.ArragmentExerisesBean;
import com.android.dongfangzhizi.bean.CommentBean;
import com.android.dongfangzhizi.bean.CommitRecordBean;
import com.android.dongfangzhizi.bean.ExerciseDetailsBean;
import com.android.dongfangzhizi.bean.InClassPracticeBean;
import com.android.dongfangzhizi.bean.ModifyExerciseBean;
import com.android.dongfangzhizi.bean.StudentCompletionBean;
import com.android.dongfangzhizi.bean.StudyTimeLongBean;
import com.android.dongfangzhizi.bean.TodayExerciseDetailsBean;
import com.android.dongfangzhizi.datasource.DataSource;
import com.android.self.bean.LessonBean;
import com.android.self.bean.PaperBean;
import com.android.self.bean.PaperResultBean;
import com.android.self.ui.textbooks.testpaper.detail.RequestTestPaperResultData;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * <pre>
 *     desc   : 练习数据实现类
 * </pre>
 */
public class PracticeImpl implements PracticeModel {

    /**
     * Fetches arranged exercises for id filtered by keyword, forwarding both to DataSource
     * unchanged. callback is final because the anonymous Retrofit Callback below captures it.
     */
    @Override
    public void getArragmentExerisesBean(int id, String keyword, final BaseCallback<ArragmentExerisesBean> callback) {
        // A new DataSource is created per call. This class keeps no handle to it or to any Call,
        // so it offers no way to cancel the request once started.
        new DataSource().getArragmentExerisesBean(id, keyword, new Callback<ArragmentExerisesBean>() {
            @Override
            public void onResponse(Call<ArragmentExerisesBean> call, Response<ArragmentExerisesBean> response) {
                // The body is held as a BaseBean so getCode and msg can be read. Retrofit leaves
                // body null for a non-2xx HTTP status or an empty body, which is why null is
                // tested first.
                BaseBean bean = response.body();
                // Success needs a parsed body and an application code of exactly 200 inside it.
                // For example, HTTP 200 carrying code 401 still goes to onError.
                if (bean != null && bean.getCode() == 200) {
                    // The cast cannot fail, because bean is the same object Retrofit produced for
                    // Response<ArragmentExerisesBean>.
                    callback.onSucceed((ArragmentExerisesBean) bean);
                } else {
                    // A parsed body with a non-200 code reports the server's msg. A missing body
                    // falls back to the HTTP reason phrase, so a 404 with no body yields
                    // response.message(), such as Not Found.
                    callback.onError(bean != null ? bean.msg : response.message());
                }
            }

            @Override
            public void onFailure(Call<ArragmentExerisesBean> call, Throwable t) {
                // Connection errors, or exceptions while building the request or parsing the
                // reply, land here. The throwable's message is joined with a fixed hint asking the
                // user to check network settings. A null message appears as the text null, by Java
                // string concatenation.
                callback.onError(t.getMessage() + "请检查网络设置" + t.getMessage());
            }
        });
    }

    /**
     * Deletes an arranged exercise by its string id. The reply is a plain BaseBean, so the success
     * branch passes it on without a cast, and the caller learns only that code was 200.
     */
    @Override
    public void deleteArragedExerise(String id, final BaseCallback<BaseBean> callback) {
        new DataSource().deleteArragedExerise(id, new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                BaseBean bean = response.body();
                if (bean != null && bean.getCode() == 200) {
                    callback.onSucceed(bean);
                } else {
                    callback.onError(bean != null ? bean.msg : response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                callback.onError(t.getMessage() + "请检查网络设置" + t.getMessage());
            }
        });
    }

    /**
     * Loads in-class practice for id and keyword. The body is cast back to InClassPracticeBean,
     * the same result type that modifyNameOrRemark and getSchoolPracticeLibrary deliver.
     */
    @Override
    public void getInClassPractice(int id, String keyword, final BaseCallback<InClassPracticeBean> callback) {
        new DataSource().getInClassPractice(id, keyword, new Callback<InClassPracticeBean>() {
            @Override
            public void onResponse(Call<InClassPracticeBean> call, Response<InClassPracticeBean> response) {
                BaseBean bean = response.body();
                if (bean != null && bean.getCode() == 200) {
                    callback.onSucceed((InClassPracticeBean) bean);
                } else {
                    callback.onError(bean != null ? bean.msg : response.message());
                }
            }

            @Override
            public void onFailure(Call<InClassPracticeBean> call, Throwable t) {
                callback.onError(t.getMessage() + "请检查网络设置" + t.getMessage());
            }
        });
    }

    /**
     * Shares exercises to the school library. exerciseIds is neither split nor joined in this
     * class; it goes to DataSource as one string.
     */
    @Override
    public void shareSchoolLibrary(String exerciseIds, final BaseCallback<BaseBean> callback) {
        new DataSource().shareSchoolLibrary(exerciseIds, new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                BaseBean bean = response.body();
                if (bean != null && bean.getCode() == 200) {
                    callback.onSucceed(bean);
                } else {
                    callback.onError(bean != null ? bean.msg : response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                callback.onError(t.getMessage() + "请检查网络设置" + t.getMessage());
            }
        });
    }

    /**
     * Modifies the exercises named by exerciseIds using type, forwarding both strings in that
     * order. A code-200 reply is delivered as a ModifyExerciseBean.
     */
    @Override
    public void modifyExerise(String exerciseIds, String type, final BaseCallback<ModifyExerciseBean> callback) {
        new DataSource().modifyExerise(exerciseIds, type, new Callback<ModifyExerciseBean>() {
            @Override
            public void onResponse(Call<ModifyExerciseBean> call, Response<ModifyExerciseBean> response) {
                BaseBean bean = response.body();
                if (bean != null && bean.getCode() == 200) {
                    callback.onSucceed((ModifyExerciseBean) bean);
                } else {
                    callback.onError(bean != null ? bean.msg : response.message());
                }
            }

            @Override
            public void onFailure(Call<ModifyExerciseBean> call, Throwable t) {
                callback.onError(t.getMessage() + "请检查网络设置" + t.getMessage());
            }
        });
    }

    /**
     * Requests completion data for an int id. onSucceed is reached only after the null check, so
     * it never receives a null bean; a null body or non-200 code ends in onError.
     */
    @Override
    public void getStudentComletion(int id, final BaseCallback<StudentCompletionBean> callback) {
        new DataSource().getStudentComletion(id, new Callback<StudentCompletionBean>() {
            @Override
            public void onResponse(Call<StudentCompletionBean> call, Response<StudentCompletionBean> response) {
                BaseBean bean = response.body();
                if (bean != null && bean.getCode() == 200) {
                    callback.onSucceed((StudentCompletionBean) bean);
                } else {
                    callback.onError(bean != null ? bean.msg : response.message());
                }
            }

            @Override
            public void onFailure(Call<StudentCompletionBean> call, Throwable t) {
                callback.onError(t.getMessage() + "请检查网络设置" + t.getMessage());
            }
        });
    }

    /**
     * Sends the caller's map straight to DataSource. This method adds no keys and validates none,
     * and it reads the reply as an InClassPracticeBean.
     */
    @Override
    public void modifyNameOrRemark(Map<String, String> map, final BaseCallback<InClassPracticeBean> callback) {
        new DataSource().modifyNameOrRemark(map, new Callback<InClassPracticeBean>() {
            @Override
            public void onResponse(Call<InClassPracticeBean> call, Response<InClassPracticeBean> response) {
                BaseBean bean = response.body();
                if (bean != null && bean.getCode() == 200) {
                    callback.onSucceed((InClassPracticeBean) bean);
                } else {
                    callback.onError(bean != null ? bean.msg : response.message());
                }
            }

            @Override
            public void onFailure(Call<InClassPracticeBean> call, Throwable t) {
                callback.onError(t.getMessage() + "请检查网络设置" + t.getMessage());
            }
        });
    }

    /**
     * Fetches one student's exercises by studentId, classId and keyword, forwarded in that order.
     * A code-200 reply arrives as the same AllExercisesBean type that allExercises returns.
     */
    @Override
    public void getStudentExerise(String studentId, int classId, String keyword, final BaseCallback<AllExercisesBean> callback) {
        new DataSource().getStudentExerise(studentId, classId, keyword, new Callback<AllExercisesBean>() {
            @Override
            public void onResponse(Call<AllExercisesBean> call, Response<AllExercisesBean> response) {
                BaseBean bean = response.body();
                if (bean != null && bean.getCode() == 200) {
                    callback.onSucceed((AllExercisesBean) bean);
                } else {
                    callback.onError(bean != null ? bean.msg : response.message());
                }
            }

            @Override
            public void onFailure(Call<AllExercisesBean> call, Throwable t) {
                callback.onError(t.getMessage() + "请检查网络设置" + t.getMessage());
            }
        });
    }

    /**
     * Fetches comment records, passing the int id and the exerciseIds string to DataSource in the
     * order received, and casting a code-200 reply to CommentBean.
     */
    @Override
    public void getCommentRecord(int id, String exerciseIds, final BaseCallback<CommentBean> callback) {
        new DataSource().getCommentRecord(id, exerciseIds, new Callback<CommentBean>() {
            @Override
            public void onResponse(Call<CommentBean> call, Response<CommentBean> response) {
                BaseBean bean = response.body();
                if (bean != null && bean.getCode() == 200) {
                    callback.onSucceed((CommentBean) bean);
                } else {
                    callback.onError(bean != null ? bean.msg : response.message());
                }
            }

            @Override
            public void onFailure(Call<CommentBean> call, Throwable t) {
                callback.onError(t.getMessage() + "请检查网络设置" + t.getMessage());
            }
        });
    }

    /**
     * Deletes a placement by id. As with deleteArragedExerise, the outcome is either the BaseBean
     * itself or an error message.
     */
    @Override
    public void deletePlacement(String id, final BaseCallback<BaseBean> callback) {
        new DataSource().deletePlacement(id, new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                BaseBean bean = response.body();
                if (bean != null && bean.getCode() == 200) {
                    callback.onSucceed(bean);
                } else {
                    callback.onError(bean != null ? bean.msg : response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                callback.onError(t.getMessage() + "请检查网络设置" + t.getMessage());
            }
        });
    }

    /**
     * Lists the school practice library for id and keyword, applying the same code-200 check and
     * yielding an InClassPracticeBean.
     */
    @Override
    public void getSchoolPracticeLibrary(int id, String keyword, final BaseCallback<InClassPracticeBean> callback) {
        new DataSource().getSchoolPracticeLibrary(id, keyword, new Callback<InClassPracticeBean>() {
            @Override
            public void onResponse(Call<InClassPracticeBean> call, Response<InClassPracticeBean> response) {
                BaseBean bean = response.body();
                if (bean != null && bean.getCode() == 200) {
                    callback.onSucceed((InClassPracticeBean) bean);
                } else {
                    callback.onError(bean != null ? bean.msg : response.message());
                }
            }

            @Override
            public void onFailure(Call<InClassPracticeBean> call, Throwable t) {
                callback.onError(t.getMessage() + "请检查网络设置" + t.getMessage());
            }
        });
    }


    /**
     * Creates homework from a JSON string. The string is not parsed or checked in this class, so a
     * malformed payload shows up only as a non-200 reply or a failure.
     */
    @Override
    public void createHomeWorks(String json, final BaseCallback<BaseBean> callback) {
        new DataSource().createHomeWorks(json, new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                BaseBean bean = response.body();
                if (bean != null && bean.getCode() == 200) {
                    callback.onSucceed(bean);
                } else {
                    callback.onError(bean != null ? bean.msg : response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                callback.onError(t.getMessage() + "请检查网络设置" + t.getMessage());
            }
        });
    }

    /**
     * Assigns work to students, handing the five strings to DataSource by position in the order
     * json, type, name, time, remark. A code-200 reply returns the BaseBean.
     */
    @Override
    public void assigmentsStudent(String json, String type, String name, String time, String remark, final BaseCallback<BaseBean> callback) {
        new DataSource().assigmentsStudent(json, type, name, time, remark, new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                BaseBean bean = response.body();
                if (bean != null && bean.getCode() == 200) {
                    callback.onSucceed(bean);
                } else {
                    callback.onError(bean != null ? bean.msg : response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                callback.onError(t.getMessage() + "请检查网络设置" + t.getMessage());
            }
        });
    }

    /**
     * Fetches assignment details for id. The reply shares the ExerciseDetailsBean type with
     * exerciseDetails, and a non-200 code is reported through the body's msg.
     */
    @Override
    public void assignments(String id, final BaseCallback<ExerciseDetailsBean> callback) {
        new DataSource().assignments(id, new Callback<ExerciseDetailsBean>() {
            @Override
            public void onResponse(Call<ExerciseDetailsBean> call, Response<ExerciseDetailsBean> response) {
                BaseBean bean = response.body();
                if (bean != null && bean.getCode() == 200) {
                    callback.onSucceed((ExerciseDetailsBean) bean);
                } else {
                    callback.onError(bean != null ? bean.msg : response.message());
                }
            }

            @Override
            public void onFailure(Call<ExerciseDetailsBean> call, Throwable t) {
                callback.onError(t.getMessage() + "请检查网络设置" + t.getMessage());
            }
        });
    }

    /**
     * Fetches study-time data for studentId, casting a code-200 body back to StudyTimeLongBean.
     */
    @Override
    public void getStudyTimeLong(String studentId, final BaseCallback<StudyTimeLongBean> callback) {
        new DataSource().getStudyTimeLong(studentId, new Callback<StudyTimeLongBean>() {
            @Override
            public void onResponse(Call<StudyTimeLongBean> call, Response<StudyTimeLongBean> response) {
                BaseBean bean = response.body();
                if (bean != null && bean.getCode() == 200) {
                    callback.onSucceed((StudyTimeLongBean) bean);
                } else {
                    callback.onError(bean != null ? bean.msg : response.message());
                }
            }

            @Override
            public void onFailure(Call<StudyTimeLongBean> call, Throwable t) {
                callback.onError(t.getMessage() + "请检查网络设置" + t.getMessage());
            }
        });
    }

    /**
     * Lists all exercises for id and keyword. A code-200 body is delivered as an AllExercisesBean;
     * otherwise the msg or the HTTP reason phrase goes to onError.
     */
    @Override
    public void allExercises(int id, String keyword, final BaseCallback<AllExercisesBean> callback) {
        new DataSource().allExercises(id, keyword, new Callback<AllExercisesBean>() {
            @Override
            public void onResponse(Call<AllExercisesBean> call, Response<AllExercisesBean> response) {
                BaseBean bean = response.body();
                if (bean != null && bean.getCode() == 200) {
                    callback.onSucceed((AllExercisesBean) bean);
                } else {
                    callback.onError(bean != null ? bean.msg : response.message());
                }
            }

            @Override
            public void onFailure(Call<AllExercisesBean> call, Throwable t) {
                callback.onError(t.getMessage() + "请检查网络设置" + t.getMessage());
            }
        });
    }

    /**
     * Fetches one exercise's details within a student's homework. studentId is an int while
     * exerciseId and studentHomeWorkId are strings, and all three are forwarded unchanged and in
     * this order.
     */
    @Override
    public void todayExerciseDetails(String exerciseId, int studentId, String studentHomeWorkId, final BaseCallback<TodayExerciseDetailsBean> callback) {
        new DataSource().todayExerciseDetails(exerciseId, studentId, studentHomeWorkId, new Callback<TodayExerciseDetailsBean>() {
            @Override
            public void onResponse(Call<TodayExerciseDetailsBean> call, Response<TodayExerciseDetailsBean> response) {
                BaseBean bean = response.body();
                if (bean != null && bean.getCode() == 200) {
                    callback.onSucceed((TodayExerciseDetailsBean) bean);
                } else {
                    callback.onError(bean != null ? bean.msg : response.message());
                }
            }

            @Override
            public void onFailure(Call<TodayExerciseDetailsBean> call, Throwable t) {
                callback.onError(t.getMessage() + "请检查网络设置" + t.getMessage());
            }
        });
    }

    /**
     * Fetches exercise details by id. A code-200 body reaches onSucceed, a non-200 body gives its
     * msg, and a missing body gives the HTTP reason phrase.
     */
    @Override
    public void exerciseDetails(String id, final BaseCallback<ExerciseDetailsBean> callback) {
        new DataSource().exerciseDetails(id, new Callback<ExerciseDetailsBean>() {
            @Override
            public void onResponse(Call<ExerciseDetailsBean> call, Response<ExerciseDetailsBean> response) {
                BaseBean bean = response.body();
                if (bean != null && bean.getCode() == 200) {
                    callback.onSucceed((ExerciseDetailsBean) bean);
                } else {
                    callback.onError(bean != null ? bean.msg : response.message());
                }
            }

            @Override
            public void onFailure(Call<ExerciseDetailsBean> call, Throwable t) {
                callback.onError(t.getMessage() + "请检查网络设置" + t.getMessage());
            }
        });
    }

    /**
     * Requests a paper result by handing the RequestTestPaperResultData object to DataSource
     * whole. None of its fields are read or altered here.
     */
    @Override
    public void paperresult(RequestTestPaperResultData queryMap, final BaseCallback<PaperResultBean> callback) {
        new DataSource().paperresult(queryMap, new Callback<PaperResultBean>() {
            @Override
            public void onResponse(Call<PaperResultBean> call, Response<PaperResultBean> response) {
                BaseBean bean = response.body();
                if (bean != null && bean.getCode() == 200) {
                    callback.onSucceed((PaperResultBean) bean);
                } else {
                    callback.onError(bean != null ? bean.msg : response.message());
                }
            }

            @Override
            public void onFailure(Call<PaperResultBean> call, Throwable t) {
                callback.onError(t.getMessage() + "请检查网络设置" + t.getMessage());
            }
        });
    }

    /**
     * Loads a student's paper, forwarding paperId then studentId. The reply is a PaperBean, the
     * same type getTestPaper yields.
     */
    @Override
    public void lookStudentpaper(String paperId, String studentId, final BaseCallback<PaperBean> callback) {
        new DataSource().lookStudentpaper(paperId, studentId, new Callback<PaperBean>() {

            @Override
            public void onResponse(Call<PaperBean> call, Response<PaperBean> response) {
                BaseBean bean = response.body();
                if (bean != null && bean.getCode() == 200) {
                    callback.onSucceed((PaperBean) bean);
                } else {
                    callback.onError(bean != null ? bean.msg : response.message());
                }
            }

            @Override
            public void onFailure(Call<PaperBean> call, Throwable t) {
                callback.onError(t.getMessage() + "请检查网络设置" + t.getMessage());
            }
        });
    }

    /**
     * Loads a test paper by paperLibraryId and studentHomeWorkId, forwarded in that order, and
     * casts a code-200 body to PaperBean.
     */
    @Override
    public void getTestPaper(String paperLibraryId, String studentHomeWorkId, final BaseCallback<PaperBean> callback) {
        new DataSource().getTestPaper(paperLibraryId, studentHomeWorkId, new Callback<PaperBean>() {
            @Override
            public void onResponse(Call<PaperBean> call, Response<PaperBean> response) {
                BaseBean bean = response.body();
                if (bean != null && bean.getCode() == 200) {
                    callback.onSucceed((PaperBean) bean);
                } else {
                    callback.onError(bean != null ? bean.msg : response.message());
                }
            }

            @Override
            public void onFailure(Call<PaperBean> call, Throwable t) {
                callback.onError(t.getMessage() + "请检查网络设置" + t.getMessage());
            }
        });
    }

    /**
     * Fetches lesson records for id and keyword. A code-200 body is cast to LessonBean, a type
     * from the com.android.self package rather than this app's bean package.
     */
    @Override
    public void lessonsnRecord(String id, String keyword, final BaseCallback<LessonBean> callback) {
        new DataSource().lessonsnRecord(id, keyword, new Callback<LessonBean>() {
            @Override
            public void onResponse(Call<LessonBean> call, Response<LessonBean> response) {
                BaseBean bean = response.body();
                if (bean != null && bean.getCode() == 200) {
                    callback.onSucceed((LessonBean) bean);
                } else {
                    callback.onError(bean != null ? bean.msg : response.message());
                }
            }

            @Override
            public void onFailure(Call<LessonBean> call, Throwable t) {
                callback.onError(t.getMessage() + "请检查网络设置" + t.getMessage());
            }
        });
    }

    /**
     * Submits an answer record. score travels as a string with no conversion or range check here,
     * so its format is set by the caller and DataSource. The five strings are forwarded in the
     * order received.
     */
    @Override
    public void commitRecord(String answerContent, String exerciseId, String score, String studentId, String studentHomeworkId, final BaseCallback<CommitRecordBean> callback) {
        new DataSource().commitRecord(answerContent, exerciseId, score, studentId, studentHomeworkId, new Callback<CommitRecordBean>() {
            @Override
            public void onResponse(Call<CommitRecordBean> call, Response<CommitRecordBean> response) {
                BaseBean bean = response.body();
                if (bean != null && bean.getCode() == 200) {
                    callback.onSucceed((CommitRecordBean) bean);
                } else {
                    callback.onError(bean != null ? bean.msg : response.message());
                }
            }

            @Override
            public void onFailure(Call<CommitRecordBean> call, Throwable t) {
                // An answer submission that fails in transit always ends here in onError, never in
                // onSucceed, so the caller should treat the record as not saved.
                callback.onError(t.getMessage() + "请检查网络设置" + t.getMessage());
            }
        });
    }

    /**
     * Asks the server to redo an exercise by exerciseId. On success the caller receives only the
     * BaseBean.
     */
    @Override
    public void redoExerise(String exerciseId, final BaseCallback<BaseBean> callback) {
        new DataSource().redoExerise(exerciseId, new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                BaseBean bean = response.body();
                if (bean != null && bean.getCode() == 200) {
                    callback.onSucceed(bean);
                } else {
                    callback.onError(bean != null ? bean.msg : response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                callback.onError(t.getMessage() + "请检查网络设置" + t.getMessage());
            }
        });
    }

    /**
     * Requests a review of one exercise in a student's homework, forwarding exerciseId, studentId
     * and studentHomework unchanged. A code-200 reply returns the BaseBean.
     */
    @Override
    public void reViewExerise(String exerciseId, String studentId, String studentHomework, final BaseCallback<BaseBean> callback) {
        new DataSource().reViewExerise(exerciseId, studentId, studentHomework, new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                BaseBean bean = response.body();
                if (bean != null && bean.getCode() == 200) {
                    callback.onSucceed(bean);
                } else {
                    callback.onError(bean != null ? bean.msg : response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                callback.onError(t.getMessage() + "请检查网络设置" + t.getMessage());
            }
        });
    }
}
