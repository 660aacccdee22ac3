/*
 * Wraps the app's server requests behind one object. Each public method takes plain arguments plus
 * a Retrofit callback, turns them into a call on the ApiService held in the single field, and
 * enqueues that call. No method returns a value or waits for the network; results and failures
 * arrive later through the callback the caller supplied. Several methods add arguments the caller
 * never sees: a page size of 25, a fixed HTTP verb string, a build-time school id, or fields
 * unpacked from a request-data object. The methods share no state besides the service, so they can
 * be called in any order and any number of times.
 */
package com.android.dongfangzhizi.datasource;

import com.android.dongfangzhizi.BuildConfig;
import com.android.base_library.BaseBean;
import com.android.base_library.util.http.RequestUtils;
import com.android.base_library.util.user.User;
import com.android.dongfangzhizi.api.ApiService;
import com.android.dongfangzhizi.bean.AllExercisesBean;
import com.android.dongfangzhizi.bean.ArragmentExerisesBean;
import com.android.dongfangzhizi.bean.AvatarBean;
import com.android.dongfangzhizi.bean.BuyBean;
import com.android.dongfangzhizi.bean.CheckRegisterUserBean;
import com.android.dongfangzhizi.bean.ClassBean;
import com.android.dongfangzhizi.bean.ClassCourseBean;
import com.android.dongfangzhizi.bean.ClassListCourseBean;
import com.android.dongfangzhizi.bean.CommentBean;
import com.android.dongfangzhizi.bean.CommitRecordBean;
import com.android.dongfangzhizi.bean.CourseClassBean;
import com.android.dongfangzhizi.bean.CourseDetailBean;
import com.android.dongfangzhizi.bean.CourseListBean;
import com.android.dongfangzhizi.bean.CourseManagerBean;
import com.android.dongfangzhizi.bean.CoursePlayBean;
import com.android.dongfangzhizi.bean.ExerciseDetailsBean;
import com.android.dongfangzhizi.bean.ExerciseNoticeBean;
import com.android.dongfangzhizi.bean.FamousSchoolBean;
import com.android.dongfangzhizi.bean.FamousSchoolListBean;
import com.android.dongfangzhizi.bean.ImageCodeBean;
import com.android.dongfangzhizi.bean.InClassPracticeBean;
import com.android.dongfangzhizi.bean.InvitationCodeBean;
import com.android.dongfangzhizi.bean.LookUserMessageBean;
import com.android.dongfangzhizi.bean.ModifyExerciseBean;
import com.android.dongfangzhizi.bean.MyFavoriteBean;
import com.android.dongfangzhizi.bean.MyPapersBean;
import com.android.dongfangzhizi.bean.MyTestBean;
import com.android.dongfangzhizi.bean.NoticeBean;
import com.android.dongfangzhizi.bean.OrderBean;
import com.android.dongfangzhizi.bean.OrgHomeBean;
import com.android.dongfangzhizi.bean.PaperCataLogBean;
import com.android.dongfangzhizi.bean.PayBean;
import com.android.dongfangzhizi.bean.ProfitBean;
import com.android.dongfangzhizi.bean.RedDotBean;
import com.android.dongfangzhizi.bean.RegisteredUserBean;
import com.android.dongfangzhizi.bean.SchedulProgressBean;
import com.android.dongfangzhizi.bean.StudentCompletionBean;
import com.android.dongfangzhizi.bean.StudentLessonBean;
import com.android.dongfangzhizi.bean.StudyTimeLongBean;
import com.android.dongfangzhizi.bean.TeacherLectureBean;
import com.android.dongfangzhizi.bean.TodayExerciseDetailsBean;
import com.android.dongfangzhizi.bean.UserAchBean;
import com.android.dongfangzhizi.bean.UserManageMentBean;
import com.android.dongfangzhizi.ui.course_supermarket.course_management.arrive_present_class.ArrivePresentClassData;
import com.android.dongfangzhizi.ui.register.RequestRegisterData;
import com.android.dongfangzhizi.ui.user_management.official_user.ScreenData;
import com.android.self.bean.CoursewaresBean;
import com.android.self.bean.LessonBean;
import com.android.self.bean.PaperAnwerBean;
import com.android.self.bean.PaperBean;
import com.android.self.bean.PaperResultBean;
import com.android.self.bean.PapersBean;
import com.android.self.bean.ProducesListBean;
import com.android.self.bean.RequestBaseBean;
import com.android.self.bean.TextBookLessonsBean;
import com.android.self.bean.TextBooksBean;
import com.android.self.ui.textbooks.testpaper.detail.RequestTestPaperResultData;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Callback;

/**
 * Keeps no per-request state. Each method builds a fresh Call, and a Retrofit Call can be enqueued
 * only once, so calling the same method again simply starts a new request.
 */
public class DataSource {

    /**
     * Assigned once in the constructor and never reassigned, so every request from this instance
     * goes through the same service object.
     */
    private ApiService mApiService;

    /**
     * The service is built here, so a DataSource can be used as soon as it is constructed and
     * nothing else has to be called first.
     */
    public DataSource() {
        mApiService = RequestUtils.createService(ApiService.class);
    }

    /**
     * The device token travels with the credentials in the same request. The callback receives the
     * parsed User, or onFailure if the request could not complete.
     */
    public void login(String mobile, String password,String deviceToken, retrofit2.Callback<User> callback) {
        mApiService.login(mobile, password,deviceToken).enqueue(callback);
    }
    /**
     * 检验注册的用户
     */
    public void checkReisterUser(String mobile, retrofit2.Callback<CheckRegisterUserBean> callback) {
        mApiService.checkReisterUser(mobile).enqueue(callback);
    }

    /**
     * 注册
     */

    public void register(RequestRegisterData data, retrofit2.Callback<User> callback) {
        // Unpacks the seven registration fields in a fixed order. Position, not field name,
        // decides which service parameter each value fills, so reordering or adding fields in
        // RequestRegisterData needs a matching change here. data must be non-null, or the field
        // reads throw NullPointerException before anything is sent.
        mApiService.register(data.mobile,data.password,data.verificationCode,data.invitationCode,data.schoolId,data.gender,data.realName).enqueue(callback);
    }

    /**
     * 添加用户
     */
    public void addUser(Map<String, String> map, retrofit2.Callback<BaseBean> callback) {
        // The map is handed over unchanged, so its keys must already be the parameter names the
        // service expects; nothing is added or checked here.
        mApiService.addUser(map).enqueue(callback);
    }

    /**
     * 获取图形验证码
     */
    public void getImageCodeBean(retrofit2.Callback<ImageCodeBean> callback) {
        mApiService.getImageCodeBean().enqueue(callback);
    }

    /**
     * 查看用户信息
     */
    public void getUserMessage(String role, String keyword, String userSn,retrofit2.Callback<LookUserMessageBean> callback) {
        mApiService.getUserMessage(role,keyword,userSn).enqueue(callback);
    }

    /**
     * 获取邀请码
     */
    public void getInvitatonCode(String sn,retrofit2.Callback<InvitationCodeBean> callback) {
        // The verb string is fixed here, so callers pass only the serial and cannot choose the
        // verb. The same pattern recurs in the update and delete wrappers below.
        mApiService.getInvitatonCode("PUT",sn).enqueue(callback);
    }

    /**
     * 获取正式用户
     */
    public void getOfficialUserBean(int page, int pagesize,ScreenData data,retrofit2.Callback<UserManageMentBean> callback) {
        // Six filter values are read from ScreenData while paging is passed separately. data must
        // be non-null, and any filter left null in it is forwarded as null.
        mApiService.getOfficialUserBean(page,pagesize,data.modelId,data.activeType,data.sub_admin,data.keywords,data.excludeClassSn,data.filterUserSn).enqueue(callback);
    }

    /**
     * 获取注册的用户
     */
    public void getRegisteredUserBean(int page, int pagesize,String keywords,retrofit2.Callback<RegisteredUserBean> callback) {
        // Along with getOfficialUserBean, getMyClass, getAllClass and produces, this is one of the
        // only paged wrappers whose page size comes from the caller rather than the fixed 25.
        mApiService.getRegisteredUserBean(page,pagesize,keywords).enqueue(callback);
    }

    /**
     * 发送忘记密码的短信
     */
    public void sendForgetPasswordSms(String mobile, String type, String code, String forget, retrofit2.Callback<BaseBean> callback) {
        // All four strings pass through unchanged, including the forget flag, which the caller
        // supplies rather than this method fixing it.
        mApiService.sendForgetPasswordSms(mobile, type, code, forget).enqueue(callback);
    }

    /**
     * 找回密码
     */
    public void retrievePassword(Map<String, String> map, retrofit2.Callback<User> callback) {
        // Like addUser, the map is sent as given. On success the callback receives a User rather
        // than a plain BaseBean.
        mApiService.retrievePassword(map).enqueue(callback);
    }

    /**
     * 查询学生课程
     */
    public void getStudentLesson(int page, String keyword, retrofit2.Callback<StudentLessonBean> callback) {
        // The page size is fixed at 25 here and in most of the paged wrappers below, so a caller
        // cannot request a larger page through these methods.
        mApiService.getStudentLesson(page, 25, keyword).enqueue(callback);
    }

    /**
     * 重置用户密码
     */
    public void resetPwd(String userSn, retrofit2.Callback<BaseBean> callback) {
        // The reset is keyed only by userSn; no new password is sent from this method.
        mApiService.resetPwd(userSn,"PUT").enqueue(callback);
    }

    /**
     * 用户删除
     */
    public void deleteUser(String userSn, retrofit2.Callback<BaseBean> callback) {
        mApiService.deleteUser(userSn,"DELETE").enqueue(callback);
    }

    /**
     *修改用户角色
     */
    public void modifyRole(String tip, int userSn, retrofit2.Callback<BaseBean> callback) {
        // userSn is an int here, while the other user wrappers take a String serial, so callers
        // holding a String serial must convert it first.
        mApiService.modifyRole(tip,userSn,"put").enqueue(callback);
    }

    /**
     *修改用户状态
     */
    public void modifyStatus(String status, String userSn, retrofit2.Callback<BaseBean> callback) {
        // The status value comes first and the serial second, the reverse of resetPwd and
        // deleteUser, where the serial leads.
        mApiService.modifyStatus(status,userSn,"PUT").enqueue(callback);
    }

    /**
     * 查看学生排课进度
     */
    public void getScheduleBean(int page, String keyword, String schoollibrarysn, retrofit2.Callback<SchedulProgressBean> callback) {
        // The fixed 25 is inserted between page and keyword, so the service receives four values
        // even though the caller supplies three plus the callback.
        mApiService.getScheduleBean(page, 25, keyword, schoollibrarysn).enqueue(callback);
    }

    /**
     * 发送验证码
     */
    public void getVerfyCode(String mobile, retrofit2.Callback<BaseBean> callback) {
        // The school id is a build-time constant from BuildConfig, so every code request is tied
        // to the school this build targets, and callers supply only the phone number.
        mApiService.getVerfyCode(mobile, BuildConfig.SCHOOL_ID).enqueue(callback);
    }

    /**
     * 排课发布运行
     */
    public void updateValid(String valid, String sn, retrofit2.Callback<BaseBean> callback) {
        // valid and sn are passed in that order, followed by a lowercase verb string.
        mApiService.updateValid(valid,sn,"put").enqueue(callback);
    }

    /**
     * 获取学生完成情况
     */
    public void getStudentComletion(int page, retrofit2.Callback<StudentCompletionBean> callback) {
        // Only the page is chosen by the caller; no keyword or filter is sent.
        mApiService.getStudentComletion(page,25).enqueue(callback);
    }

    /**
     * 获取用户成就
     */
    public void getAchEvem(String type, retrofit2.Callback<UserAchBean> callback) {
        mApiService.getAchEvem(type).enqueue(callback);
    }

    /**
     * 校验验证码
     */
    public void checkCode(String mobile, String code, retrofit2.Callback<BaseBean> callback) {
        mApiService.checkCode(mobile,code).enqueue(callback);
    }

    /**
     * 获取我的测试
     */
    public void getMyTest(String keyword, int school_practice_sn, retrofit2.Callback<MyTestBean> callback) {
        // No page number is sent. The appended 25 is the only size value, and it follows the int
        // school_practice_sn.
        mApiService.getMyTest(keyword,school_practice_sn,25).enqueue(callback);
    }

    /**
     * 获取我的开班
     */
    public void getMyClass(int page, int pagesize,String keyword,String role,retrofit2.Callback<ClassBean> callback) {
        mApiService.getMyClass(page,pagesize,keyword,role).enqueue(callback);
    }

    /**
     * 获取试卷
     */
    public void getTestPaper(String questions, String originType, retrofit2.Callback<PaperBean> callback) {
        mApiService.getTestPaper(questions,originType).enqueue(callback);
    }

    /**
     * 获取学生试卷
     */
    public void lookStudentpaper(String sn, String originType, retrofit2.Callback<PaperBean> callback) {
        mApiService.lookStudentpaper(sn,originType).enqueue(callback);
    }

    /**
     * 获取班级成员
     */
    public void getClassMember(String undernormalSn, int page, String keyword, String paying, retrofit2.Callback<UserManageMentBean> callback) {
        // The caller's page is followed by the fixed 25, then keyword and paying, so the service's
        // parameter order differs from this method's own. Keep the two in step when editing.
        mApiService.getClassMember(undernormalSn,page,25,keyword,paying).enqueue(callback);
    }


    /**
     * 给班级布置练习
     */
    public void assigmentsClass(String uSn, String classSn, String pSn, String startTime, String endTime, retrofit2.Callback<BaseBean> callback) {
        // startTime and endTime are plain Strings passed through unchanged, so their format is
        // decided by the caller. This wrapper targets a class serial, and the next one targets a
        // student serial.
        mApiService.assigmentsClass(uSn,classSn,pSn,startTime,endTime).enqueue(callback);
    }

    /**
     * 给学生布置练习
     */
    public void assigmentsStudent(String uSn, String undernormalSn, String pSn, String startTime, String endTime, retrofit2.Callback<BaseBean> callback) {
        // The same five-argument shape as assigmentsClass, with the second serial naming a student
        // instead of a class.
        mApiService.assigmentsStudent(uSn,undernormalSn,pSn,startTime,endTime).enqueue(callback);
    }

    /**
     * 学校课后练习情况
     */
    public void getSchoolPracticeLibrary(int page, String keyword, retrofit2.Callback<InClassPracticeBean> callback) {
        mApiService.getSchoolPracticeLibrary(page,25,keyword).enqueue(callback);
    }

    /**
     * 课堂练习情况
     */
    public void getInClassPractice(int page, String keyword, retrofit2.Callback<InClassPracticeBean> callback) {
        mApiService.getInClassPractice(page,25,keyword).enqueue(callback);
    }

    /**
     * 共享到学校库
     */
    public void shareSchoolLibrary(String sn, retrofit2.Callback<BaseBean> callback) {
        mApiService.shareSchoolLibrary(sn).enqueue(callback);
    }

    /**
     * 推课记录
     */
    public void getRecordsBean(String arrangeTimes, int page, retrofit2.Callback<TextBookLessonsBean> callback) {
        // arrangeTimes is sent first, then the page and the fixed size. The response is parsed as
        // TextBookLessonsBean.
        mApiService.getRecordsBean(arrangeTimes,page,25).enqueue(callback);
    }

    /**
     * 修改名称或备注
     */
    public void modifyNameOrRemark(Map<String, String> map, retrofit2.Callback<InClassPracticeBean> callback) {
        // The callback type is InClassPracticeBean rather than BaseBean, so the caller receives
        // the parsed practice data after the update.
        mApiService.modifyNameOrRemark(map).enqueue(callback);
    }

    /**
     *上传用户头像
     */
    public void modifyHeadImg(String file, retrofit2.Callback<AvatarBean> callback) {
        // The avatar travels as a String with the verb string, not as a file part, so any
        // conversion of the picture happens before this call.
        mApiService.modifyHeadImg(file,"PUT").enqueue(callback);
    }

    /**
     *上传用户昵称
     */
    public void modifyNickname(String nickname, retrofit2.Callback<BaseBean> callback) {
        mApiService.modifyNickname(nickname,"PUT").enqueue(callback);
    }

    /**
     *上传用户性别
     */
    public void modifyGender(String gender, retrofit2.Callback<BaseBean> callback) {
        mApiService.modifyGender(gender,"PUT").enqueue(callback);
    }

    /**
     *上传用户生日
     */
    public void modifyBirthTime(String birthTime, retrofit2.Callback<BaseBean> callback) {
        mApiService.modifyBirthTime(birthTime,"PUT").enqueue(callback);
    }

    /**
     *修改密码
     */
    public void changePassword(String oldPassword, String newPassword, retrofit2.Callback<BaseBean> callback) {
        // Both passwords are sent as given. Any check that they differ or match a confirmation
        // field has to happen before this call.
        mApiService.changePassword(oldPassword,newPassword,"PUT").enqueue(callback);
    }


    /**
     * 全部班级
     */
    public void getAllClass(int page, int pagesize, String keyword, String plansn, retrofit2.Callback<ClassBean> callback) {
        // plansn is passed last as a filter alongside keyword. Page size comes from the caller.
        mApiService.getAllClass(page,pagesize,keyword,plansn).enqueue(callback);
    }

    /**
     * 上课到课情况
     */
    public void arriveData(ArrivePresentClassData data, retrofit2.Callback<BaseBean> callback) {
        // Nine fields are unpacked from ArrivePresentClassData in the order the service expects.
        // As with register, position decides the parameter each value fills, and data must be
        // non-null.
        mApiService.arriveData(data.lectureTitle,data.classSn,data.classPeriod,data.number,data.startAt,data.arrangeTimes,data.teacherUserSn,data.lectureType,data.lectureSn).enqueue(callback);
    }

    /**
     * 获取评论记录
     */
    public void getCommentRecord(int page, String type, retrofit2.Callback<CommentBean> callback) {
        // The fixed 25 sits between page and type.
        mApiService.getCommentRecord(page,25,type).enqueue(callback);
    }

    /**
     * 全部已读
     */
    public void allRead(String sn, retrofit2.Callback<BaseBean> callback) {
        mApiService.allRead(sn).enqueue(callback);
    }

    /**
     * 新增作业
     */
    public void createHomeWorks(String classpractice, retrofit2.Callback<BaseBean> callback) {
        // The wrapper name is plural, but it forwards to the service's createHomeWork with the
        // single classpractice string.
        mApiService.createHomeWork(classpractice).enqueue(callback);
    }

    /**
     * 分配班级
     */
    public void assignClass(String lecture_sn, String public_to, retrofit2.Callback<BaseBean> callback) {
        // public_to sits between lecture_sn and the verb string in the service call.
        mApiService.assignClass(lecture_sn,public_to,"PUT").enqueue(callback);
    }

    /**
     * 获取我的收藏
     */
    public void getMyFavorite(int page,retrofit2.Callback<MyFavoriteBean> callback) {
        mApiService.getMyFavorite(page,25).enqueue(callback);
    }

    /**
     * 删除排课
     */
    public void deletePlacement(String arrangeTimes, retrofit2.Callback<BaseBean> callback) {
        mApiService.deletePlacement(arrangeTimes,"DELETE").enqueue(callback);
    }

    /**
     * 创建新的听课记录
     */
    public void lessonsnRecord(String sn, String title, retrofit2.Callback<LessonBean> callback) {
        // Returns a LessonBean, so the caller gets back the newly created listening record rather
        // than only a status.
        mApiService.lessonsnRecord(sn,title).enqueue(callback);
    }

    /**
     * 练习通知列表
     */
    public void getExerciseNoticeList(String homeworkSn, int page, retrofit2.Callback<ExerciseNoticeBean> callback) {
        // Arguments are reordered: the caller passes homeworkSn before page, while the service
        // receives page, the fixed 25, and then homeworkSn.
        mApiService.getExerciseNoticeList(page,25,homeworkSn).enqueue(callback);
    }

    /**
     *删除已布置的课堂练习
     */
    public void deleteArragedExerise(String lectureSn, retrofit2.Callback<BaseBean> callback) {
        mApiService.deleteArragedExerise(lectureSn,"DELETE").enqueue(callback);
    }

    /**
     *课堂练习修改
     */
    public void modifyExerise(String lectureSn, String title, retrofit2.Callback<ModifyExerciseBean> callback) {
        // The verb string sits between the serial and the new title in the service call.
        mApiService.modifyExerise(lectureSn,"PUT",title).enqueue(callback);
    }

    /**
     *课堂练习批阅
     */
    public void reViewExerise(String lectureSn, String sn, String reviewType, retrofit2.Callback<BaseBean> callback) {
        // reviewType passes through unchanged, and no verb string is added, unlike the
        // neighbouring modify and delete wrappers.
        mApiService.reViewExerise(lectureSn,sn,reviewType).enqueue(callback);
    }

    /**
     *课堂练习重做
     */
    public void redoExerise(String redoSn, retrofit2.Callback<BaseBean> callback) {
        mApiService.redoExerise(redoSn).enqueue(callback);
    }

    /**
     *我的试卷
     */
    public void getMyPapers(int page, retrofit2.Callback<MyPapersBean> callback) {
        mApiService.getMyPapers(page,25).enqueue(callback);
    }

    /**
     *试卷列表
     */
    public void getPaperList(int page, String keyword, retrofit2.Callback<PapersBean> callback) {
        // keyword is moved ahead of page and size, the reverse of this method's own parameter
        // order.
        mApiService.getPaperList(keyword,page,25).enqueue(callback);
    }

    /**
     *通知列表
     */
    public void getNoticeList(String action, int page, retrofit2.Callback<NoticeBean> callback) {
        // action is moved after page and the fixed 25, although the caller passes it first.
        mApiService.getNoticeList(page,25,action).enqueue(callback);
    }

    /**
     *创建通知
     */
    public void createNotice(String action, String undercopy, String state, String number, retrofit2.Callback<BaseBean> callback) {
        // All four values are Strings, so number must already be formatted as text by the caller.
        mApiService.createNotice(action,undercopy,state,number).enqueue(callback);
    }

    /**
     *机构主页地址
     */
    public void getOrgHomeUrl(String schoolSn, retrofit2.Callback<OrgHomeBean> callback) {
        mApiService.getOrgHomeUrl(schoolSn).enqueue(callback);
    }

    /**
     *试卷目录
     */
    public void getPaperCataLogs(retrofit2.Callback<PaperCataLogBean> callback) {
        mApiService.getPaperCataLogs().enqueue(callback);
    }

    /**
     *后台教材
     */
    public void getBackStageBooks(int page, String keyword, retrofit2.Callback<TextBooksBean> callback) {
        mApiService.getBackStageBooks(page,25,keyword).enqueue(callback);
    }

    /**
     * The limit is a String sent unchanged, and no page size is added here.
     */
    public void getSchoolProfit(String limit, retrofit2.Callback<ProfitBean> callback) {
        mApiService.getSchoolProfit(limit).enqueue(callback);
    }

    /**
     *后台课件
     */
    public void getBackStageBooksPPT(int page, String keyword, retrofit2.Callback<CoursewaresBean> callback) {
        mApiService.getBackStageBooksPPT(page,25,keyword).enqueue(callback);
    }

    /**
     *总订单
     */
    public void getOrderList(String status, int type, retrofit2.Callback<OrderBean> callback) {
        // status and the int type are followed by the fixed 25. No separate page argument exists,
        // so type is the only int the caller chooses.
        mApiService.getOrderList(status,type,25).enqueue(callback);
    }

    /**
     *支付
     */
    public void payBean(String keyword, String classSn, String startAt, retrofit2.Callback<PayBean> callback) {
        // keyword, classSn and startAt pass through in the same order they are received.
        mApiService.payBean(keyword,classSn,startAt).enqueue(callback);
    }

    /**
     *购买记录
     */
    public void getBuyList(String status, int types, retrofit2.Callback<BuyBean> callback) {
        // Mirrors getOrderList: status, the int types, then the fixed 25.
        mApiService.getBuyList(status,types,25).enqueue(callback);
    }

    /**
     *学习时长
     */
    public void getStudyTimeLong(String category, retrofit2.Callback<StudyTimeLongBean> callback) {
        mApiService.getStudyTimeLong(category).enqueue(callback);
    }

    /**
     *课程播放信息
     */
    public void getCoursePlayBean(String coursePlaySn, String sn, String classSn, retrofit2.Callback<CoursePlayBean> callback) {
        // The three serials are passed through in the order received.
        mApiService.getCoursePlayBean(coursePlaySn,sn,classSn).enqueue(callback);
    }

    /**
     *课程详情
     */
    public void getCourseDetailBean(String courseSn, retrofit2.Callback<CourseDetailBean> callback) {
        mApiService.getCourseDetailBean(courseSn).enqueue(callback);
    }

    /**
     *课程列表
     */
    public void getCourseListData(String keyword, String category, String status, int type, retrofit2.Callback<CourseListBean> callback) {
        // Four caller filters are followed by the fixed 25.
        mApiService.getCourseListData(keyword,category,status,type,25).enqueue(callback);
    }

    /**
     *课程班级
     */
    public void getCourseClassBean(String sn, String status, retrofit2.Callback<CourseClassBean> callback) {
        mApiService.getCourseClassBean(sn,status).enqueue(callback);
    }

    /**
     *创建课程
     */
    public void createCourse(String userSn, Map<String, String> map, retrofit2.Callback<BaseBean> callback) {
        // Only the map reaches the service, so it must carry every field the request needs.
        mApiService.createCourse(map).enqueue(callback);
    }

    /**
     *我的排课
     */
    public void getMyCurriculum(String keyword, int type, String startTime, retrofit2.Callback<TeacherLectureBean> callback) {
        // startTime follows the fixed 25 rather than preceding it, unlike the caller's argument
        // order.
        mApiService.getMyCurriculum(keyword,type,25,startTime).enqueue(callback);
    }

    /**
     *班级线下课程
     */
    public void getClassCourse (String classSn, int type, String keyword, retrofit2.Callback<ClassCourseBean> callback) {
        // The lesson kind is fixed to "offline", so this wrapper can only fetch offline courses.
        // keyword moves to the front of the service call, though callers pass it last.
        mApiService.getClassCourse(keyword,classSn,"offline",type,25).enqueue(callback);
    }

    /**
     *班级课程列表
     */
    public void getClassListCourse(String classSn, int type, retrofit2.Callback<ClassListCourseBean> callback) {
        // No keyword is sent; only classSn, the int type and the fixed 25.
        mApiService.getClassListCourse(classSn,type,25).enqueue(callback);
    }

    /**
     *课程管理
     */
    public void getCourseManagerBean(String orgSn, String category, int type, retrofit2.Callback<CourseManagerBean> callback) {
        // orgSn and category precede the int type and the fixed 25.
        mApiService.getCourseManagerBean(orgSn,category,type,25).enqueue(callback);
    }

    public void mobifyClassName(String sn, String className, retrofit2.Callback<BaseBean> callback){
        // Here the verb string leads the service call, before sn and the new name, whereas most
        // wrappers place it after the serial.
        mApiService.mobifyClassName("PUT",sn,className).enqueue(callback);
    }

    public void assignments(String sn, retrofit2.Callback<ExerciseDetailsBean> callback){
        // assignments and exerciseDetails both take a single serial and both deliver an
        // ExerciseDetailsBean.
        mApiService.assignments(sn).enqueue(callback);
    }


    /**
     *产品列表
     */
    public void produces(String sn,RequestBaseBean base, retrofit2.Callback<ProducesListBean> callback){
        // Paging comes from RequestBaseBean instead of the fixed 25, so base must be non-null, and
        // its page and pagesize are sent exactly as set.
        mApiService.produces(sn,base.page,base.pagesize).enqueue(callback);
    }

    /**
     *提交记录
     */
    public void commitRecord(String sn,String classSn,String title,String spend_time,String sheet_content, retrofit2.Callback<CommitRecordBean> callback){
        // All five values are Strings, including spend_time and sheet_content, so any number
        // formatting or serialising of the sheet happens before this call.
        mApiService.commitRecord(sn ,classSn,title,spend_time,sheet_content).enqueue(callback);
    }

    /**
     * 课堂练习详情
     */
    public void exerciseDetails(String sn, retrofit2.Callback<ExerciseDetailsBean> callback){
        mApiService.exerciseDetails(sn).enqueue(callback);
    }

    /**
     * 今日练习详情
     */
    public void todayExerciseDetails(String sn, int page, String classSn, retrofit2.Callback<TodayExerciseDetailsBean> callback){
        // page and the fixed 25 sit between sn and classSn.
        mApiService.todayExerciseDetails(sn ,page, 25, classSn).enqueue(callback);
    }

    /**
     * 全部练习
     */
    public void allExercises(int page, String classSn, retrofit2.Callback<AllExercisesBean> callback){
        mApiService.allExercises(page, 25, classSn).enqueue(callback);
    }

    /**
     * 学生的练习
     */
    public void getStudentExerise(String sn, int page, String classSn, retrofit2.Callback<AllExercisesBean> callback){
        // Same shape as todayExerciseDetails but parsed as AllExercisesBean.
        mApiService.getStudentExerise(sn, page, 25, classSn).enqueue(callback);
    }

    /**
     *获取已布置的练习
     */
    public void getArragmentExerisesBean(int page, String classSn, Callback<ArragmentExerisesBean> callback) {
        // Callback here is the imported retrofit2.Callback, the same type written out in full in
        // the methods above.
        mApiService.getArragmentExerisesBean(page, 25, classSn).enqueue(callback);
    }

    /**
     * 学生删除班级
     * */
    public void deleteClass(String sn, Callback<BaseBean> callback){
        mApiService.deleteClass(sn).enqueue(callback);
    }

    public void addClass(String className, Callback<BaseBean> callback){
        mApiService.addClass(className).enqueue(callback);
    }

    public void getRedDot(Callback<RedDotBean> callback){
        mApiService.getRedDot().enqueue(callback);
    }

    public void getFamousShoolBean(Callback<FamousSchoolBean> callback){
        mApiService.getFamousShoolBean().enqueue(callback);
    }

    public void replacrClass(String lecture_sn,String public_to,String add_to_class,Callback<BaseBean> callback){
        // The verb string is second, between lecture_sn and public_to, and add_to_class is passed
        // last.
        mApiService.replacrClass(lecture_sn,"PUT",public_to,add_to_class).enqueue(callback);
    }

    public void deleteNotice(String lecture_sn, Callback<BaseBean> callback){
        mApiService.deleteNotice(lecture_sn,"DELETE").enqueue(callback);
    }

    public void deleteCourse(String lecture_sn, Callback<BaseBean> callback){
        mApiService.deleteCourse(lecture_sn,"PUT").enqueue(callback);
    }
    /**
 * 删除班级课程
 */

    public void deleteClassCourse(String lecture_sn, Callback<BaseBean> callback){
        mApiService.deleteClassCourse(lecture_sn,"DELETE").enqueue(callback);
    }

    /**
     * 删除课程的一节课
     */
    public void deleteCourseClass(String sub_sn, Callback<BaseBean> callback){
        // No verb string is passed here, unlike the neighbouring delete wrappers.
        mApiService.deleteCourseClass(sub_sn).enqueue(callback);
    }

    public void deleteLecture(String lecture_sn, Callback<BaseBean> callback){
        mApiService.deleteLecture(lecture_sn,"DELETE").enqueue(callback);
    }

    public void getFamousSchoolListBean(String keyword, String orderType, Callback<FamousSchoolListBean> callback){
        // No paging is sent; keyword and orderType pass through unchanged.
        mApiService.getFamousSchoolListBean(keyword,orderType).enqueue(callback);
    }

    public void removeStudentClass(String sn, String classSn, Callback<BaseBean> callback){
        mApiService.removeStudentClass(sn,classSn).enqueue(callback);
    }

    /**
     * Converts the answer list into one JSON object keyed by question serial and submits it with
     * the paper serial and cost.
     */
    public void paperresult(RequestTestPaperResultData data, Callback<PaperResultBean> callback){
        Gson gson = new Gson();
        // The HashMap keeps one answer per serial: if two entries share a serial, the later one in
        // data.anwers wins. Key order in the resulting JSON is not guaranteed.
        HashMap<String,String> map = new HashMap<>();
        // data.anwers must be non-null, or the loop throws NullPointerException before any request
        // is made. An empty list produces "{}".
        for (PaperAnwerBean bean : data.anwers) {
            map.put(bean.getSn(),bean.getAnswer());
        }
        // Example: answers (sn "q1", answer "A") and (sn "q2", answer "C") become
        // {"q1":"A","q2":"C"}, sent as one string. By default, Gson leaves out entries whose
        // answer is null.
        mApiService.testPaperresult(data.paper_sn,data.cost,gson.toJson(map)).enqueue(callback);
    }

}
