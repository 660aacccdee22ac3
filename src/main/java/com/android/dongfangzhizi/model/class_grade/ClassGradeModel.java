/*
 * Defines the asynchronous class management operations that ClassGradeImpl carries out. Every
 * method returns void and reports its result through the given BaseCallback, which ClassGradeImpl
 * ends with either onSucceed and the typed bean or onError and a message.
 */
package com.android.dongfangzhizi.model.class_grade;

import com.android.base_library.BaseBean;
import com.android.base_library.BaseCallback;
import com.android.dongfangzhizi.bean.ClassBean;
import com.android.dongfangzhizi.bean.ClassCourseBean;
import com.android.dongfangzhizi.bean.ClassListCourseBean;
import com.android.dongfangzhizi.bean.InvitationCodeBean;
import com.android.self.bean.ProducesListBean;
import com.android.self.bean.RequestBaseBean;
import com.android.self.bean.TextBookLessonsBean;

public interface ClassGradeModel {
    /**
     * 创建班级
     */
    void addClass(String className, BaseCallback<BaseBean> callback);

    /**
     * Parameters come in the order beginTime, classId, endTime, teachId, textbookLessonId; all are
     * strings, so the compiler cannot catch a swapped pair.
     */
    void assigmentsClass(String beginTime, String classId, String endTime, String teachId, String textbookLessonId, BaseCallback<BaseBean> callback);

    void deleteClass(String classId, BaseCallback<BaseBean> callback);

    void deleteClassCourse(String classCourseId, BaseCallback<BaseBean> callback);

    void deleteCourseClass(String subSn, BaseCallback<BaseBean> callback);

    /**
     * ClassGradeImpl adds the constant 25 as the second DataSource argument, so callers supply
     * only p and the two filters; getMyClass works the same way.
     */
    void getAllClass(int p, String schoolStage, String gradeId, BaseCallback<ClassBean> callback);

    void getClassCourse(String classId, int p, String date, BaseCallback<ClassCourseBean> callback);

    /**
     * The first parameter is named token here, but ClassGradeImpl names it classId and forwards it
     * as the first DataSource argument.
     */
    void getClassListCourse(String token, int p, BaseCallback<ClassListCourseBean> callback);

    void getInvitatonCode(String token, BaseCallback<InvitationCodeBean> callback);

    void getMyClass(int p, String schoolStage, String gradeId, BaseCallback<ClassBean> callback);

    void getRecordsBean(String classId, int page, BaseCallback<TextBookLessonsBean> callback);

    void mobifyClassName(String classId, String className, BaseCallback<BaseBean> callback);

    /**
     * The caller fills requestBaseBean before the call; ClassGradeImpl forwards it unchanged
     * together with classId.
     */
    void produces(String classId,RequestBaseBean requestBaseBean, BaseCallback<ProducesListBean> callback);

    void removeStudentClass(String studentId, String classId, BaseCallback<BaseBean> callback);

    void replacrClass(String classId, String schoolStage, String gradeId, BaseCallback<BaseBean> callback);
}
