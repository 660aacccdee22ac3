/*
 * Declares the asynchronous user-management calls the screens use: listing registered, official
 * and class users; creating, deleting and editing users; changing profile fields; and loading a
 * user's lessons, papers and favorites. Every method returns void and hands its outcome to the
 * BaseCallback passed last. That callback is typed with the bean the call produces, and BaseBean
 * is used where only success or failure comes back.
 */
package com.android.dongfangzhizi.model.user_manager;

import com.android.base_library.BaseBean;
import com.android.base_library.BaseCallback;
import com.android.dongfangzhizi.bean.AvatarBean;
import com.android.dongfangzhizi.bean.CheckRegisterUserBean;
import com.android.dongfangzhizi.bean.LookUserMessageBean;
import com.android.dongfangzhizi.bean.MyFavoriteBean;
import com.android.dongfangzhizi.bean.MyPapersBean;
import com.android.dongfangzhizi.bean.RegisteredUserBean;
import com.android.dongfangzhizi.bean.StudentLessonBean;
import com.android.dongfangzhizi.bean.TeacherLectureBean;
import com.android.dongfangzhizi.bean.UserManageMentBean;
import com.android.dongfangzhizi.ui.user_management.official_user.ScreenData;

import java.util.Map;

public interface UserManagerModel {
    void getRegisteredUserBean(int page, String name, final BaseCallback<RegisteredUserBean> callback);

    void checkReisterUser(String email, final BaseCallback<CheckRegisterUserBean> callback);

    /**
     * The new user's fields travel as a string-to-string map, so the caller decides which keys are
     * sent.
     */
    void addUser(Map<String, String> map, final BaseCallback<BaseBean> callback);

    /**
     * ScreenData carries the screening choices from the official-user screen, alongside the page
     * and is_school values.
     */
    void getOfficialUserBean(int page, int is_school, ScreenData screenData, final BaseCallback<UserManageMentBean> callback);

    /**
     * Answers with the same UserManageMentBean type as getOfficialUserBean, so class members and
     * official users are read from one bean shape.
     */
    void getClassMember(String class_sn, int model_id, String name, String valid, final BaseCallback<UserManageMentBean> callback);

    void resetPwd(String sn, final BaseCallback<BaseBean> callback);

    void deleteUser(String sn, final BaseCallback<BaseBean> callback);

    void modifyRole(String sn, int role, final BaseCallback<BaseBean> callback);

    void modifyNickname(String nickname, final BaseCallback<BaseBean> callback);

    void modifyGender(String gender, final BaseCallback<BaseBean> callback);

    void modifyBirthTime(String birthTime, final BaseCallback<BaseBean> callback);

    void assignClass(String sn, String user_sn, final BaseCallback<BaseBean> callback);

    void modifyStatus(String source, String sn, final BaseCallback<BaseBean> callback);

    /**
     * Unlike the other profile edits, which answer with a BaseBean, the head image change answers
     * with an AvatarBean.
     */
    void modifyHeadImg(String headImg, final BaseCallback<AvatarBean> callback);

    void getUserMessage(String sn, String type, String model, final BaseCallback<LookUserMessageBean> callback);

    void getMyCurriculum(String source, int sn, String sort, final BaseCallback<TeacherLectureBean> callback);

    void getMyPapers(int page, final BaseCallback<MyPapersBean> callback);

    void getMyFavorite(int page, final BaseCallback<MyFavoriteBean> callback);

    void getStudentLesson(int status,String sort,final BaseCallback<StudentLessonBean> callback);

    void updateValid(String sn,String valid,final BaseCallback<BaseBean> callback);

}
