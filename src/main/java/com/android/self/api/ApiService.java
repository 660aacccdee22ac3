/*
 * Declares the Retrofit endpoints of the self module: each method maps to one GET or POST and
 * returns a Call. A Call does nothing until the caller executes or enqueues it, and it can run
 * only once unless it is cloned. Path values are placed into the URL and Query values are added to
 * the query string. FormUrlEncoded methods send their Field values as a form body, with one pair
 * per element for the String[] records[] fields. Responses are turned into the named bean types by
 * the converter of the Retrofit instance that creates this interface.
 */
package com.android.self.api;

import com.android.base_library.BaseBean;
import com.android.self.bean.ClassBean;
import com.android.self.bean.CoursewareBean;
import com.android.self.bean.CoursewaresBean;
import com.android.self.bean.ImageUploadAuthBean;
import com.android.self.bean.LessonBean;
import com.android.self.bean.LessonRecordBean;
import com.android.self.bean.LevelExpiredBean;
import com.android.self.bean.LevelPaperBean;
import com.android.self.bean.LevelReportDetailBean;
import com.android.self.bean.LevelReportListBean;
import com.android.self.bean.MyClassBean;
import com.android.self.bean.PaperBean;
import com.android.self.bean.PaperResultBean;
import com.android.self.bean.PapersBean;
import com.android.self.bean.PlayAuthBean;
import com.android.self.bean.ProducesListBean;
import com.android.self.bean.ProducesSubmitResponse;
import com.android.self.bean.ProductDetailBean;
import com.android.self.bean.ReadingEndBean;
import com.android.self.bean.ReadingStartBean;
import com.android.self.bean.RecordBean;
import com.android.self.bean.RecordPageBean;
import com.android.self.bean.RecordReadingBean;
import com.android.self.bean.TeachingAndReadBean;
import com.android.self.bean.TeachingAndReadCataLogsBean;
import com.android.self.bean.TextBookLessonsBean;
import com.android.self.bean.TextBookUnitsBean;
import com.android.self.bean.TextBooksBean;
import com.android.self.bean.TextbookLikeBean;
import com.android.self.bean.UploadAuthBean;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Paths with a leading slash (myClass, lesson exercise result, sts/oss, backgroundImage and
 * produce detail) resolve from the root of the base URL's host. The others resolve against the
 * base URL's own path, so the two kinds reach the same prefix only when the base URL has no path.
 * POST methods without FormUrlEncoded, such as reading start and end and produce delete and share,
 * send an empty body.
 */
public interface ApiService {
    /**
     * lesson
     *
     * @param lesson_sn 课本sn
     * @return LessonBean
     */
    @GET("api/lesson/{lesson_sn}")
    Call<LessonBean> lesson(@Path("lesson_sn") String lesson_sn);

    /**
     * 经典课文。
     */
    @GET("api/textbooks")
    Call<TeachingAndReadBean> pageList(@Query("catalog") String catalog, @Query("keyword") String keyword,
                                       @Query("page") int page, @Query("pagesize") int pagesize);


    /**
     * pageList sends keyword, but this call sends keywords and also takes user_sn. Retrofit leaves
     * out any Query whose value is null, so passing null for keywords drops that parameter from
     * the URL instead of sending an empty value.
     */
    @GET("/api/class/myClass")
    Call<MyClassBean> myclasses(@Query("page") int page, @Query("pagesize") int pagesize,
                                @Query("user_sn") String user_sn, @Query("keywords") String keywords);


    /**
     * The page-size parameter is spelled pageSize here but pagesize in every other paged call, so
     * the server receives a different key. Both ints are always sent, because a primitive can
     * never be null and so is never left out.
     */
    @GET("api/classes")
    Call<ClassBean> classes(@Query("page") int page, @Query("pageSize") int pageSize);


    /**
     * 获取练习获课后题
     */
    @GET("api/lesson/questions/{ugc_sn}")
    Call<PaperBean> textQuestions(@Path("ugc_sn") String ugc_sn);

    /**
     * 上传练习获课后题结果
     *
     * @param ugc_sn 教材id
     */
    @FormUrlEncoded
    @POST("/api/lesson/exercise/result/{ugc_sn}")
    Call<PaperResultBean> textQuestionsResult(@Path("ugc_sn") String ugc_sn, @Field("cost") String cost,
                                              @Field("answer") String answer);

    /**
     * 用户授权
     * @param page 页数
     * @param pagesize 页容量
     * @param file_name 文件名
     */
    @GET("api/produces/audio/token")
    Call<UploadAuthBean> getUploadAuth(@Query("page")int page, @Query("pagesize")int pagesize, @Query("fileName") String file_name);


    /**
     * 用户授权
     */
    @GET("/api/sts/oss")
    Call<ImageUploadAuthBean> getUploadAuthForImage(@Query("dir") String dir);

    /**
     * Returns the same ImageUploadAuthBean as getUploadAuthForImage, so callers read both replies
     * through the same DataBean fields. A null type is left out of the query.
     */
    @GET("/api/produces/backgroundImage")
    Call<ImageUploadAuthBean> backgroundImage(@Query("type")String type);

    /**
     * 水平测试列表
     */
    @GET("api/level/tests")
    Call<LevelReportListBean> levelReportList(@Query("page") int page, @Query("pagesize") int pagesize);

    /**
     * 水平等级测试失效计算。
     */
    @GET("api/level/tests/expired")
    Call<LevelExpiredBean> levelexpired();


    /**
     * 水平测试试卷。
     */
    @GET("api/level/paper")
    Call<LevelPaperBean> levelPaper();


    /**
     *  水平等级测试提交答案。
     */
    @FormUrlEncoded
    @POST("api/level/result/{paper_sn}")
    Call<LevelReportListBean> submitLevelResult(@Path("paper_sn") String paper_sn, @Field("answer") String answer, @Field("cost") String cost);

    /**
     *  水平等级测试报告。
     */
    @GET("api/level/tests/{test_sn}")
    Call<LevelReportDetailBean> levelReportDetail(@Path("test_sn") String test_sn);

    /**
     * 作品列表
     */
    @GET("api/produces")
    Call<ProducesListBean> produces(@Query("page") int page, @Query("pagesize") int pagesize);

    /**
     * 创建作品
     */
    @FormUrlEncoded
    @POST("api/produces")
    Call<ProducesSubmitResponse> createProduces(@Field("title") String title, @Field("category") String category, @Field("ugcs") String ugcs);

    /**
     * 修改作品
     */
    @FormUrlEncoded
    @POST("api/produce/{textbook_sn}")
    Call<BaseBean> modifyProduces(@Path("textbook_sn") String textbook_sn, @Field("title") String title,
                                  @Field("category") String category,@Field("_method") String method, @Field("ugcs") String ugcs);

    /**
     * 作品详情
     * @param produce_sn 产品sn
     */
    @GET("/api/produce/{produce_sn}")
    Call<ProductDetailBean> produceDetail(@Path("produce_sn") String produce_sn);

    /**
     * 逐字逐句跟读
     */
    @FormUrlEncoded
    @POST("api/record")
    Call<RecordBean> record(@Field("sn") String sn, @Field("records[]") String[] records, @Field("turnings") String turnings);

    /**
     * 课文跟读
     */
    @FormUrlEncoded
    @POST("api/record/page")
    Call<RecordPageBean> recordpage(@Field("sn") String sn, @Field("records[]") String[] records);
    /**
     * textbooklikes
     */
    @GET("api/textbook/likes")
    Call<TextbookLikeBean> textbooklikes();

    /**
     * 更新统计点赞数
     */
    @FormUrlEncoded
    @POST("api/textbook/like")
    Call<TextbookLikeBean> textbooklike(@Field("sn") String sn);

    /**
     * 课本的单元列表。
     */
    @GET("api/units/{textbook_sn}")
    Call<TextBookUnitsBean> units(@Path("textbook_sn") String textbook_sn, @Query("page")int page, @Query("pagesize")int pagesize);
    /**
     * 单元的课文列表。
     */
    @GET("api/lessons/{unit_sn}")
    Call<TextBookLessonsBean> lessons(@Path("unit_sn") String unit_sn, @Query("page")int page, @Query("pagesize")int pagesize);
    /**
     * 阅读课文结束
     */
    @POST("api/reading/end/{log_sn}")
    Call<ReadingEndBean> readingend(@Path("log_sn") String log_sn);

    /**
     * 阅读课文启动
     */
    @POST("api/reading/start/{page_sn}")
    Call<ReadingStartBean> readingstart(@Path("page_sn") String page_sn);

    /**
     * 精品课程列表
     */
    @GET("api/textbooks/{class_sn}")
    Call<TextBooksBean> textbooks(@Path("class_sn") String class_sn, @Query("page")int page, @Query("pagesize")int pagesize);


    /**
     * 考试列表
     */
    @GET("api/papers/{class_sn}")
    Call<PapersBean> papers(@Path("class_sn") String class_sn,@Query("page")int page, @Query("pagesize")int pagesize);


    /**
     * 考试
     */
    @GET("api/paper/{paper_sn}")
    Call<PaperBean> paper(@Path("paper_sn") String paper_sn);

    /**
     * Sends cost and answer as form fields, the same pair that textQuestionsResult and
     * submitLevelResult send. The server reads them by name, so their order in the parameter list
     * does not change their meaning. A null String field is left out of the body.
     */
    @FormUrlEncoded
    @POST("api/paper/result/{paper_sn}")
    Call<PaperResultBean> paperresult(@Path("paper_sn") String paper_sn, @Field("cost") String cost, @Field("answer") String answer);
    /**
     * 跟读课文(阅读)
     */
    @FormUrlEncoded
    @POST("api/record/reading")
    Call<RecordReadingBean> recordreading(@Field("sn") String sn, @Field("records") String records, @Field("readings") String readings);
    /**
     * 删除作品
     */
    @POST("api/produce/del/{produce_sn}")
    Call<BaseBean> deleteProduce(@Path("produce_sn") String produce_sn);

    /**
     * 分享作品到动态
     */
    @POST("api/produce/share_dynamic/{produce_sn}")
    Call<BaseBean> shareProduce(@Path("produce_sn") String produce_sn);

    /**
     * lessonrecord
     *
     * @param lesson_sn 课本sn
     * @return LessonRecordBean
     */
    @GET("api/lesson/{lesson_sn}/record")
    Call<LessonRecordBean> lessonrecord(@Path("lesson_sn") String lesson_sn);

    /**
     * 教材目录 部编版
     *
     * @return TeachingAndReadCataLogsBean
     */
    @GET("api/catalogs/public")
    Call<TeachingAndReadCataLogsBean> catalogsPublic();

    /**
     * 教材目录 阅读
     */
    @GET("api/catalogs/reading")
    Call<TeachingAndReadCataLogsBean> catalogsReading();

    /**
     * 根据mediaId获取播放凭证
     */
    @GET("api/vod/auth/{mediaId}")
    Call<PlayAuthBean> getPlayAuth(@Path("mediaId") String mediaId);


    /**
     * 课件列表
     */
    @GET("api/coursewares/{class_sn}")
    Call<CoursewaresBean> coursewares(@Path("class_sn") String class_sn,@Query("page")int page, @Query("pagesize")int pagesize);

    /**
     * 单个课件的详情
     */
    @GET("api/courseware/{courseware_sn}")
    Call<CoursewareBean> courseware(@Path("courseware_sn") String courseware_sn);
}
