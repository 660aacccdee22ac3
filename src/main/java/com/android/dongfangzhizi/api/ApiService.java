/*
 * Declares the Retrofit contract for the app's backend: login and registration, users, classes,
 * lectures, messages, papers, courses, homework and school data. Each method maps one HTTP request
 * to a `Call` of a response bean, and that bean type is what the response body is converted into.
 * Nothing is sent until the caller runs the returned `Call`, either synchronously with execute or
 * asynchronously with enqueue. Requests marked form-encoded send their `@Field` or `@FieldMap`
 * values as an `application/x-www-form-urlencoded` body. Many update and delete endpoints are
 * declared as POST and carry a caller-supplied `_method` field, so the server can read the
 * intended verb from the form.
 */
package com.android.dongfangzhizi.api;

import com.android.base_library.BaseBean;
import com.android.base_library.util.user.User;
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
import com.android.self.bean.CoursewaresBean;
import com.android.self.bean.LessonBean;
import com.android.self.bean.PaperBean;
import com.android.self.bean.PaperResultBean;
import com.android.self.bean.PapersBean;
import com.android.self.bean.ProducesListBean;
import com.android.self.bean.TextBookLessonsBean;
import com.android.self.bean.TextBooksBean;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit builds the implementation at runtime from these annotations. Paths that start with a
 * slash resolve against the root of the base URL's host and drop any path in the base URL. Paths
 * without one, such as `api/homeworks`, resolve relative to the base URL's path. The two styles
 * therefore reach the same server only while the base URL has no path of its own. Query names are
 * sent exactly as written and are case-sensitive. Some endpoints use `pageSize` and others
 * `pagesize`, so a parameter copied from one method to another must keep the spelling of its own
 * endpoint.
 */
public interface ApiService {
    @POST("/api/auth/register")
    @FormUrlEncoded
    Call<User> register(@Field("mobile") String mobile, @Field("password") String password,
                        @Field("verification_code") String verification_code,
                        @Field("invitation_code") String invitation_code,
                        @Field("school_sn") String school_sn,
                        @Field("gender") int gender,
                        @Field("real_name") String real_name
    );

    /**
     * Posts the user name, password and school sn as form fields and parses the reply into a
     * `User`, the same response type that register uses. Passing null for a field drops it from
     * the body, and the server then sees no school sn rather than an empty one.
     */
    @POST("/api/auth/login")
    @FormUrlEncoded
    Call<User> login(@Field("user_name") String user_name,
                     @Field("password") String password,
                     @Field("school_sn") String school_sn
    );

    /**
     * Sends whatever entries the caller puts in the map as form fields, with each key used as a
     * field name. Retrofit rejects a null map, and also a null key or null value inside it, by
     * throwing `IllegalArgumentException` when the request is built. Callers therefore have to put
     * in only entries that have values. A `HashMap` gives no fixed field order, which does not
     * matter to a form-encoded body read by name.
     */
    @POST("/api/user/retrievePassword")
    @FormUrlEncoded
    Call<User> retrievePassword(@FieldMap Map<String, String> params
    );

    /**
     * Posts the mobile number, the school sn, a verification code and its key as one form. The
     * reply is a plain `BaseBean`, so a caller learns only the generic result the server reports,
     * not any data about the message itself.
     */
    @POST("/api/user/sendForgetPasswordSms")
    @FormUrlEncoded
    Call<BaseBean> sendForgetPasswordSms(@Field("mobile") String mobile,
                                         @Field("school_sn") String school_sn,
                                         @Field("verification_code") String verification_code,
                                         @Field("verification_code_key") String verification_code_key
    );

    /**
     * 检查 有没有 注册用户
     */
    @GET("/api/user/checkRegister")
    Call<CheckRegisterUserBean> checkReisterUser(
            @Query("mobile") String mobile
    );

    /**
     * 获取 验证码
     */
    @GET("/api/auth/registerVerifyCode")
    Call<BaseBean> getVerfyCode(
            @Query("mobile") String mobile,
            @Query("school_sn") String school_sn

    );

    /**
     * 获取校园列表
     *
     * @param school_sn
     * @param school_category_sn 类型
     */
    @GET("/api/school/schoolList")
    Call<FamousSchoolListBean> getFamousSchoolListBean(
            @Query("school_sn") String school_sn,
            @Query("school_category_sn") String school_category_sn
    );

    /**
     * 获取校园类型
     */
    @GET("/api/school/categoryList")
    Call<FamousSchoolBean> getFamousShoolBean();

    /**
     * 获取 图片 验证码
     */
    @GET("/api/captcha")
    Call<ImageCodeBean> getImageCodeBean();

    /**
     * 查看用户信息
     */
    @GET("/api/user/{type}/userInfo")
    Call<LookUserMessageBean> getUserMessage(
            @Path("type") String type,
            @Query("mobile") String mobile,
            @Query("user_sn") String user_sn

    );
    /**
     * 注册学生
     */
    @POST("/api/user/addUser")
    @FormUrlEncoded
    Call<BaseBean> addUser(
                        @FieldMap Map<String, String> map
    );

    /**
     * 获取 注册列表
     */
    @GET("/api/appointment/studentList/BBBBBB")
    Call<RegisteredUserBean> getRegisteredUserBean(
            @Query("page") int page,
            @Query("pageSize") int pageSize,
            @Query("keywords") String keywords

    );

    /**
     * 修改 status
     */
    @POST("/api/appointment/modifyStatus/{sn}")
    @FormUrlEncoded
    Call<BaseBean> modifyStatus(
            @Path("sn") String sn,
            @Field("status") String status,
            @Field("_method") String _method

    );

    /**
     * 查看 我的课程
     */
    @GET("/api/course/myCourses")
    Call<BuyBean> getBuyList(
            @Query("user_sn") String user_sn,
            @Query("page") int page,
            @Query("pageSize") int pageSize

    );

    /**
     * 我的 订单 列表
     */
    @GET("/api/order/myOrderList")
    Call<OrderBean> getOrderList(
            @Query("type") String type,
            @Query("page") int page,
            @Query("pageSize") int pageSize
    );

    /**
     * 支付
     */
    @POST("/api/pay/buy")
    @FormUrlEncoded
    Call<PayBean> payBean(
            @Field("pay_category") String pay_category,
            @Field("order_sn") String order_sn,
            @Field("goods_sn") String goods_sn
    );

    /**
     * 图书馆 列表
     */
    @GET("/api/textBookList")
    Call<TextBooksBean> getBackStageBooks(
            @Query("page") int page,
            @Query("pageSize") int pageSize,
            @Query("category") String category
    );

    /**
     * Hits the same path with the same three query parameters as getBackStageBooks just above. The
     * only difference is that the response is parsed into a `CoursewaresBean` instead of a
     * `TextBooksBean`. A Retrofit method binds exactly one response type, so two declarations are
     * needed for one endpoint. The category value passed decides which kind of list the server
     * returns, and it must match the bean chosen, otherwise the body is converted into a shape it
     * may not fit.
     */
    @GET("/api/textBookList")
    Call<CoursewaresBean> getBackStageBooksPPT(
            @Query("page") int page,
            @Query("pageSize") int pageSize,
            @Query("category") String category
    );

    /**
     * 设置用户 角色
     */
    @POST("/api/user/role")
    @FormUrlEncoded
     Call<BaseBean> modifyRole(
            @Field("user_sn") String user_sn,
            @Field("model_id") int model_id,
            @Field("_method") String _method
    );

    /**
     * 班级 成员 列表
     */
    @GET("/api/class/member")
    Call<UserManageMentBean> getClassMember(
            @Query("keyword") String keyword,
            @Query("page") int page,
            @Query("pageSize") int pageSize,
            @Query("type") String type,
            @Query("class_sn") String class_sn
    );

    /**
     * 用户 管理 列表
     */
    @GET("/api/user/list")
    Call<UserManageMentBean> getOfficialUserBean(
            @Query("page") int page,
            @Query("pagesize") int pagesize,
            @Query("model_id") String model_id,
            @Query("activeType") String activeType,
            @Query("sub_admin") String sub_admin,
            @Query("keywords") String keywords,
            @Query("exclude_class_sn") String exclude_class_sn,
            @Query("filter_user_sn") String filter_user_sn
    );

    /**
     * 刪除用戶
     */
    @POST("/api/user/{user_sn}")
    @FormUrlEncoded
    Call<BaseBean> deleteUser(
            @Path("user_sn") String user_sn,
            @Field("_method") String _method
    );

    /**
     * 重置 密码
     */
    @POST("/api/user/resetPassword/{user_sn}")
    @FormUrlEncoded
    Call<BaseBean> resetPwd(
            @Path("user_sn") String user_sn,
            @Field("_method") String _method
    );

    /**
     * 创建 班级
     */
    @POST("/api/class/addClass")
    @FormUrlEncoded
    Call<BaseBean> addClass(
            @Field("title") String title
    );

    /**
     * 学生入学时间
     */
    @POST("/api/user/entryTime")
    @FormUrlEncoded
    Call<BaseBean> entryTime(
            @Field("user_sn") String user_sn,
            @Field("remarks") String remarks,
            @Field("class_period") String class_period,
            @Field("type") String type
    );

    /**
     * 获取 班级 列表
     */
    @GET("/api/class/classList")
    Call<ClassBean> getAllClass(
            @Query("page") int page,
            @Query("pagesize") int pagesize,
            @Query("user_sn") String user_sn,
            @Query("keywords") String keywords
    );

    /**
     * 获取课程安排
     */
    @GET("/api/lecture/schedule")
    Call<SchedulProgressBean> getScheduleBean(
            @Query("page") int page,
            @Query("pageSize") int pageSize,
            @Query("status") String status,
            @Query("keywords") String keywords
    );

    /**
     * 课程班级 列表
     */
    @GET("/api/lecture/class/{class_sn}")
    Call<ClassCourseBean> getClassCourse(
            @Path("class_sn") String class_sn,
            @Query("keywords") String keywords,
            @Query("category") String category,
            @Query("page") int page,
            @Query("pageSize") int pageSize
    );

    /**
     * 课程列表 list
     */
    @GET("/api/lecture/class/lectureSub/{classLecture_sn}")
    Call<ClassListCourseBean> getClassListCourse(
            @Path("classLecture_sn") String classLecture_sn,
            @Query("page") int page,
            @Query("pageSize") int pageSize
    );

    /**
     * 班级 重命名
     */
    @POST("/api/class/profile/title/{class_sn}")
    @FormUrlEncoded
    Call<BaseBean> mobifyClassName(
            @Field("_method") String str,
            @Path("class_sn") String class_sn,
            @Field("title") String title
    );

    /**
     * 获取 用户信息
     */
    @GET("/api/user/achievements")
    Call<UserAchBean> getAchEvem(
            @Query("user_sn") String user_sn
    );

    /**
     * 获取 邀请码
     */
    @POST("/api/class/profile/invitation_code/{class_sn}")
    @FormUrlEncoded
    Call<InvitationCodeBean> getInvitatonCode(
            @Field("_method") String str,
            @Path("class_sn") String class_sn
    );

    /**
     * 修改用户头像
     */
    @POST("/api/user/profile/avatar")
    @FormUrlEncoded
    Call<AvatarBean> modifyHeadImg(@Field("avatar") String avatar,
                                   @Field("_method") String _method
    );

    /**
     * 修改用户 昵称
     */
    @POST("/api/user/profile/nickname")
    @FormUrlEncoded
    Call<BaseBean> modifyNickname(@Field("nickname") String nickname,
                                  @Field("_method") String _method
    );

    /**
     * 修改用户 性别
     */
    @POST("/api/user/profile/gender")
    @FormUrlEncoded
    Call<BaseBean> modifyGender(@Field("gender") String gender,
                                @Field("_method") String _method
    );

    /**
     * 修改用户 生日
     */
    @POST("/api/user/profile/birth_date")
    @FormUrlEncoded
    Call<BaseBean> modifyBirthTime(@Field("birth_date") String birth_date,
                                   @Field("_method") String _method
    );

    /**
     * 修改用户密码
     */

    @POST("/api/user/changePassword")
    @FormUrlEncoded
    Call<BaseBean> changePassword(@Field("oldPassword") String oldPassword,
                                  @Field("newPassword") String newPassword,
                                  @Field("_method") String _method
    );

    /**
     * 等级结算
     */
    @GET("/api/user/learningRecords/{user_sn}")
    Call<StudyTimeLongBean> getStudyTimeLong(
            @Path("user_sn") String user_sn
    );

    /**
     * 加入 班级
     */
    @GET("/api/class/check")
    Call<BaseBean> checkCode(
            @Query("school_sn") String school_sn,
            @Query("class_invitation_code") String class_invitation_code
    );

    /**
     * 加入 班级
     */
    @POST("/api/class/assignClass")
    @FormUrlEncoded
    Call<BaseBean> assignClass(
            @Field("user_sn") String user_sn,
            @Field("class_sns") String class_sns,
            @Field("_method") String _method
    );

    /**
     * 获取 消息 个数
     */
    @GET("/api/message/redDot")
    Call<RedDotBean> getRedDot(
    );

    /**
     * 获取 消息 列表
     */
    @GET("/api/messages")
    Call<NoticeBean> getNoticeList(
            @Query("page") int page,
            @Query("pageSize") int pageSize,
            @Query("category") String category
    );

    /**
     * 获取 作业 消息 列表
     */
    @GET("/api/messages")
    Call<ExerciseNoticeBean> getExerciseNoticeList(
            @Query("page") int page,
            @Query("pageSize") int pageSize,
            @Query("category") String category
    );

    /**
     * 全部 已读
     */
    @POST("/api/message/{category}/allRead")
    Call<BaseBean> allRead(@Path("category") String category
    );

    /**
     * 删除 消息
     */
    @POST("/api/message/{message_sn}")
    @FormUrlEncoded
    Call<BaseBean> deleteNotice(
            @Path("message_sn") String message_sn,
            @Field("_method") String _method
    );

    /**
     * 删除 课程
     */
    @POST("/api/lecture/class/{classLecture_sn}")
    @FormUrlEncoded
    Call<BaseBean> deleteCourse(
            @Path("classLecture_sn") String str,
            @Field("_method") String _method
    );

    /**
     * 创建 课程
     */
    @POST("/api/lecture")
    @FormUrlEncoded
    Call<BaseBean> createCourse(@FieldMap Map<String, String> map
    );

    /**
     * 获取 班级 列表
     */
    @GET("/api/class/myClass")
    Call<ClassBean> getMyClass(
            @Query("page") int page,
            @Query("pagesize") int pagesize,
            @Query("user_sn") String user_sn,
            @Query("keywords") String keywords
    );

    /**
     * 消息
     */
    @POST("/api/message/release")
    @FormUrlEncoded
    Call<BaseBean> createNotice(@Field("category") String category,
                                @Field("content") String content,
                                @Field("image") String image,
                                @Field("class_sn") String class_sn


    );

    /**
     * 我的 试卷
     */
    @GET("/api/lesson/exercise/list")
    Call<MyTestBean> getMyTest(@Query("user_sn") String str,
                               @Query("page") int page,
                               @Query("pageSize") int pageSize


    );

    /**
     * 更改 班级
     */
    @POST("/api/class/replace/{user_sn}")
    @FormUrlEncoded
    Call<BaseBean> replacrClass(@Path("user_sn") String str,
                                @Field("_method") String _method,
                                @Field("target_class_sn") String target_class_sn,
                                @Field("original_class_sn") String original_class_sn


    );

    /**
     * 课程的 班级生成
     */
    @POST("/api/lecture/class/lectureSub/{sub_sn}")
    Call<BaseBean> deleteCourseClass(
            @Path("sub_sn") String sub_sn

    );

    /**
     * 删除课程
     */
    @POST("api/lecture/{lecture_sn}")
    @FormUrlEncoded
    Call<BaseBean> deleteLecture(@Path("lecture_sn") String lecture_sn,
                                 @Field("_method") String _method


    );

    /**
     * 删除 班级
     */
    @POST("/api/class/deleteClass/{class_sn}")
    Call<BaseBean> deleteClass(
            @Path("class_sn") String class_sn

    );

    /**
     * 排课
     */
    @POST("/api/lecture/arrangeLecture")
    @FormUrlEncoded
    Call<BaseBean> arriveData(@Field("lecture_title") String lecture_title,
                              @Field("class_sn") String class_sn,
                              @Field("class_period") String class_period,
                              @Field("number") String number,
                              @Field("start_at") String start_at,
                              @Field("arrange_times") String arrange_times,
                              @Field("teacher_user_sn") String teacher_user_sn,
                              @Field("lecture_type") String lecture_type,
                              @Field("lecture_sn") String lecture_sn

    );

    /**
     * 删除 课程安排
     */
    @POST("/api/lecture/class/{classLecture_sn}")
    @FormUrlEncoded
    Call<BaseBean> deleteClassCourse(@Path("classLecture_sn") String classLecture_sn,
                                     @Field("_method") String _method


    );

    /**
     * 获取 我的课程
     */
    @GET("/api/lecture/teacherLecture/{teacher_user_sn}")
    Call<TeacherLectureBean> getMyCurriculum(@Path("teacher_user_sn") String teacher_user_sn,
                                             @Query("page") int page,
                                             @Query("pageSize") int pageSize,
                                             @Query("status") String status

    );

    /**
     * 我的收藏
     */
    @GET("/api/textbook/myFavorite")
    Call<MyFavoriteBean> getMyFavorite(@Query("page") int page,
                                       @Query("pageSize") int pageSize


    );

    /**
     * Fetches one page of student lesson data through a GET query of page, `pageSize` and type.
     * The page size here is spelled with a capital S, which differs from endpoints such as
     * getMyClass or getPaperList that use `pagesize`. A null type is left out of the query, while
     * page and `pageSize` are ints and are always sent.
     */
    @GET("/api/lectures/studentLessonSummary")
    Call<StudentLessonBean> getStudentLesson(
            @Query("page") int page,
            @Query("pageSize") int pageSize,
            @Query("type") String type


    );

    /**
     * 获取 课程 播放信息
     */
    @GET("/api/course/getPlayerInfo")
    Call<CoursePlayBean> getCoursePlayBean(
            @Query("sub_sn") String sub_sn,
            @Query("player_type") String player_type,
            @Query("type") String type
    );

    /**
     * 试卷列表
     */
    @GET("/api/papers/catalogs")
    Call<PaperCataLogBean> getPaperCataLogs(
    );

    /**
     * 课本目录 下的 PPT 列表
     */
    @GET("/api/papers/catalogs/{catalog_sn}")
    Call<PapersBean> getPaperList(
            @Path("catalog_sn") String catalog_sn,
            @Query("page") int page,
            @Query("pagesize") int pagesize
    );

    /**
     * 我的 试卷列表
     */
    @GET("/api/papers/myPapers")
    Call<MyPapersBean> getMyPapers(
            @Query("page") int page,
            @Query("pageSize") int pageSize
    );

    /**
     * 获取 试卷
     */
    @GET("/api/lesson/questions/{ugc_sn}")
    Call<PaperBean> getTestPaper(
            @Path("ugc_sn") String ugc_sn,
            @Query("user_sn") String user_sn
    );

    /**
     * 试卷 结果
     */
    @POST("/api/lesson/exercise/result/{ugc_sn}")
    @FormUrlEncoded
    Call<PaperResultBean> testPaperresult(
            @Path("ugc_sn") String ugc_sn,
            @Field("cost") String cost,
            @Field("answer") String answer
    );

    /**
     * 返回 老师试卷批改
     */
    @GET("api/paper/{paper_sn}/{user_sn}")
    Call<PaperBean> lookStudentpaper(@Path("paper_sn") String paper_sn,
                                     @Path("user_sn") String user_sn
    );

    /**
     * 点评 学生 试卷
     */
    @GET("api/lesson/{lessonsn}/{usersn}/record")
    Call<LessonBean> lessonsnRecord(
            @Path("lessonsn") String lesson_sn,
            @Path("usersn") String user_sn
    );

    /**
     * 老师 课程 列表
     */
    @GET("/api/lectures")
    Call<CourseManagerBean> getCourseManagerBean(@Query("keywords") String keywords,
                                                 @Query("category") String category,
                                                 @Query("page") int page,
                                                 @Query("pagesize") int pagesize);


    /**
     * 查看 产品 列表
     */
    @GET("/api/course/list")
    Call<CourseListBean> getCourseListData(@Query("category_level_sn") String category_level_sn,
                                           @Query("category_content_sn") String category_content_sn,
                                           @Query("category") String category,
                                           @Query("page") int page,
                                           @Query("pagesize") int pagesize);


    /**
     * 查看 产品 分类
     */
    @GET("api/course/categoryList")
    Call<CourseClassBean> getCourseClassBean(@Query("category") String category,
                                             @Query("type") String type);


    /**
     * 查看 课程 详情
     */
    @GET("/api/course/detail")
    Call<CourseDetailBean> getCourseDetailBean(@Query("course_sn") String course_sn);


    /**
     * 学院主页
     */
    @GET("api/school/getSchoolInfo")
    Call<OrgHomeBean> getOrgHomeUrl(@Query("school_sn") String school_sn);

    /**
     * 学校 收益
     */
    @POST("/api/school/income/{school_sn}")
    Call<ProfitBean> getSchoolProfit(@Path("school_sn") String school_sn
    );

    /**
     * 批量修改失效日期
     */
    @POST("/api/user/updateValid")
    @FormUrlEncoded
    Call<BaseBean> updateValid(@Field("user_sns") String user_sns,
                               @Field("validate_time") String validate_time,
                               @Field("_method") String _method
    );

    /**
     * 作品集列表
     *
     * @param user_sn  作品集用户信息的sn
     * @param page
     * @param pagesize
     * @return
     */
    @GET("api/produces/{user_sn}")
    Call<ProducesListBean> produces(@Path("user_sn") String user_sn,
                                    @Query("page") int page,
                                    @Query("pagesize") int pagesize
    );

    /**
     * 作品集详情
     *
     * @param user_sn  提交作业用户信息sn
     * @param page
     * @param pagesize
     * @return
     */
    @GET("api/produces/records/{user_sn}")
    Call<TextBookLessonsBean> getRecordsBean(@Path("user_sn") String user_sn,
                                             @Query("page") int page,
                                             @Query("pagesize") int pagesize
    );

    /**
     * 我的作业
     *
     * @param page
     * @param pagesize
     * @param title    模糊搜索字段
     * @return
     */
    @GET("api/homeworks/assignments/my")
    Call<AllExercisesBean> allExercises(@Query("page") int page,
                                        @Query("pagesize") int pagesize,
                                        @Query("title") String title
    );


    /**
     * 班内作业
     */
    @GET("api/homeworks/assignments")
    Call<ArragmentExerisesBean> getArragmentExerisesBean(@Query("page") int page,
                                                         @Query("pagesize") int pagesize,
                                                         @Query("title") String title
    );

    /**
     * 作业详情
     *
     * @param homework_sn
     * @return
     */
    @GET("api/homeworks/{homework_sn}")
    Call<ExerciseDetailsBean> exerciseDetails(@Path("homework_sn") String homework_sn
    );

    /**
     * 作业详情
     *
     * @param assignment_sn
     * @return
     */
    @GET("api/homeworks/assignments/{assignmentsn}")
    Call<ExerciseDetailsBean> assignments(@Path("assignmentsn") String assignment_sn
    );

    /**
     * 提交作业记录
     *
     * @param objectSN      作业分配的学员sn
     * @param sn            作业分配总记录sn
     * @param submitSN      学员课程 sub_sn
     * @param category      1
     * @param title         rangesupCommitRecord'.homework.title
     * @return
     */
    @POST("api/homeworks/commit-record")
    @FormUrlEncoded
    Call<CommitRecordBean> commitRecord(@Field("objectSN") String objectSN,
                                        @Field("sn") String sn,
                                        @Field("submitSN") String submitSN,
                                        @Field("category") String category,
                                        @Field("title") String title
    );

    /**
     * 作业批改记录
     *
     * @param page
     * @param pagesize
     * @param title    模糊搜索字段
     * @return
     */
    @GET("api/homeworks/commit-record")
    Call<CommentBean> getCommentRecord(
            @Query("page") int page,
            @Query("pagesize") int pagesize,
            @Query("title") String title
    );

    /**
     * 创建作业
     * @param obj
     * @return
     */
    @POST("api/homeworks")
    @FormUrlEncoded
    Call<BaseBean> createHomeWork(@Field("data") String obj
    );

    /**
     * 接口名称： 我的作业 批改作业
     * @param submit_sn
     * @param review_text
     * @param score
     * @return
     */
    @POST("api/homeworks/review/{commit_sn}")
    @FormUrlEncoded
    Call<BaseBean> reViewExerise(@Path("commit_sn") String submit_sn,
                                 @Field("review_txt") String review_text,
                                 @Field("star") String score
    );

    /**
     * 接口名称： 我的作业 再做一次
     * @param submit_sn
     * @return
     */
    @GET("api/homeworks/redo/{commit_sn}")
    Call<BaseBean> redoExerise(@Path("commit_sn") String submit_sn
    );

    // 学员完成情况
    @GET("api/homeworks/learning/stat/today")
    Call<StudentCompletionBean> getStudentComletion(@Query("page") int page,
                                                    @Query("pagesize") int pagesize
    );

    // 添加老师／管理员分配班级的学员批改作业

    @GET("api/homeworks/assignments/user/{usersn}")
    Call<AllExercisesBean> getStudentExerise(
            @Path("usersn") String userSN,
            @Query("page") int page,
            @Query("pagesize") int pagesize,
            @Query("title") String title
    );

    /**
     * 修改作业内容名称，描述
     * @param m
     * @return
     */
    @POST("api/homeworks")
    @FormUrlEncoded
    Call<InClassPracticeBean> modifyNameOrRemark(@FieldMap Map<String, String> m
    );
    // 添加班级到树

    @POST("api/homeworks/assignments/class")
    @FormUrlEncoded
    Call<BaseBean> assigmentsClass(@Field("homework_sn") String homeword_sn,
                                   @Field("title") String title,
                                   @Field("class_sn") String class_sn,
                                   @Field("startDate") String startDate,
                                   @Field("endDate") String endDate
    );

    // 添加学员到树
    @POST("api/homeworks/assignments/person")
    @FormUrlEncoded
    Call<BaseBean> assigmentsStudent(@Field("homework_sn") String homeword_sn,
                                     @Field("title") String title,
                                     @Field("user_sn") String user_sn,
                                     @Field("startDate") String startDate,
                                     @Field("endDate") String endDate
    );

    // 我的作业里点击今日作业

    @GET("api/homeworks/assignments/my/{assignment_sn}")
    Call<TodayExerciseDetailsBean> todayExerciseDetails(@Path("assignment_sn") String assignment_sn,
                                                        @Query("page") int page,
                                                        @Query("pagesize") int pagesize,
                                                        @Query("title") String title
    );

    // 添加作业加到学校

    @POST("api/homeworks/school")
    @FormUrlEncoded
    Call<BaseBean> shareSchoolLibrary(@Field("homework_sn") String homeworkSn
    );

    // 创建的作业列表
    @GET("api/homeworks")
    Call<InClassPracticeBean> getInClassPractice(@Query("page") int page,
                                                 @Query("pagesize") int pagesize,
                                                 @Query("title") String title
    );

    // 管理的学校的作业

    @GET("api/homeworks/school")
    Call<InClassPracticeBean> getSchoolPracticeLibrary(@Query("page") int page,
                                                       @Query("pagesize") int pagesize,
                                                       @Query("title") String title
    );

    // 删除班内作业

    @POST("api/homeworks/assignments/{assignment_sn}")
    @FormUrlEncoded
    Call<BaseBean> deleteArragedExerise(@Path("assignment_sn") String assignment_sn,
                                        @Field("_method") String _method);


    // 修改作业
    @POST("api/homeworks/{homework_sn}")
    @FormUrlEncoded
    Call<ModifyExerciseBean> modifyExerise(@Path("homework_sn") String homework_sn,
                                           @Field("_method") String _method,
                                           @Field("data") String data
    );

    // 删除作业
    @POST("api/homeworks/{homework_sn}")
    @FormUrlEncoded
    Call<BaseBean> deletePlacement(@Path("homework_sn") String sn,
                                   @Field("_method") String _method
    );

    // 将学生移出班级
    @POST("/api/class/kickOutUser/{user_sn}/{class_sn}")
    Call<BaseBean> removeStudentClass(@Path("user_sn") String user_sn,
                                      @Path("class_sn") String class_sn
    );


}
