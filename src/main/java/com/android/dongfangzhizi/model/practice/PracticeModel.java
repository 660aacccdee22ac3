/*
 * Declares the practice and exercise operations that PracticeImpl performs over the network. Each
 * method returns nothing and reports its outcome later through a BaseCallback typed with the
 * expected response bean, with onError receiving a text message.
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
import com.android.self.bean.LessonBean;
import com.android.self.bean.PaperBean;
import com.android.self.bean.PaperResultBean;
import com.android.self.ui.textbooks.testpaper.detail.RequestTestPaperResultData;

import java.util.Map;

/**
 * <pre>
 *     desc   : 练习数据接口类
 * </pre>
 */
public interface PracticeModel {

    void getArragmentExerisesBean(int id, String keyword, BaseCallback<ArragmentExerisesBean> callback);

    void deleteArragedExerise(String id, BaseCallback<BaseBean> callback);

    void getInClassPractice(int id, String keyword, BaseCallback<InClassPracticeBean> callback);

    void shareSchoolLibrary(String exerciseIds, BaseCallback<BaseBean> callback);

    /**
     * PracticeImpl names these two strings exerciseIds and type, and forwards them by position.
     */
    void modifyExerise(String id, String content, BaseCallback<ModifyExerciseBean> callback);

    void getStudentComletion(int id, BaseCallback<StudentCompletionBean> callback);

    /**
     * The map reaches DataSource as given; PracticeImpl adds no keys and checks none.
     */
    void modifyNameOrRemark(Map<String, String> map, BaseCallback<InClassPracticeBean> callback);

    void getStudentExerise(String id, int classId, String keyword, BaseCallback<AllExercisesBean> callback);

    /**
     * PracticeImpl forwards the int first and the string second, and names them id and
     * exerciseIds.
     */
    void getCommentRecord(int classId, String id, BaseCallback<CommentBean> callback);

    void deletePlacement(String id, BaseCallback<BaseBean> callback);

    void getSchoolPracticeLibrary(int id, String keyword, BaseCallback<InClassPracticeBean> callback);

    void createHomeWorks(String json, BaseCallback<BaseBean> callback);

    /**
     * Implementations receive these five strings by position. PracticeImpl calls them json, type,
     * name, time and remark and forwards them in that order.
     */
    void assigmentsStudent(String json, String endTime, String studentId, String startTime, String remark, BaseCallback<BaseBean> callback);

    void assignments(String studentId, BaseCallback<ExerciseDetailsBean> callback);

    void getStudyTimeLong(String studentId, BaseCallback<StudyTimeLongBean> callback);

    void allExercises(int id, String keyword, BaseCallback<AllExercisesBean> callback);

    void todayExerciseDetails(String exerciseId, int studentId, String studentHomeWorkId, BaseCallback<TodayExerciseDetailsBean> callback);

    void exerciseDetails(String id, BaseCallback<ExerciseDetailsBean> callback);

    /**
     * PracticeImpl treats the first string as paperId and the second as studentId.
     */
    void lookStudentpaper(String studentId, String paperId, BaseCallback<PaperBean> callback);

    void paperresult(RequestTestPaperResultData queryMap, BaseCallback<PaperResultBean> callback);

    /**
     * PracticeImpl treats these as paperLibraryId then studentHomeWorkId.
     */
    void getTestPaper(String studentId, String paperId, BaseCallback<PaperBean> callback);

    /**
     * PracticeImpl names the second string keyword.
     */
    void lessonsnRecord(String id, String paperId, BaseCallback<LessonBean> callback);

    void commitRecord(String answerContent, String exerciseId, String score, String studentId,
                      String studentHomeworkId, BaseCallback<CommitRecordBean> callBack);

    void reViewExerise(String exerciseId, String studentId, String studentHomeworkId, BaseCallback<BaseBean> callback);

    void redoExerise(String exerciseId, BaseCallback<BaseBean> callback);

}
