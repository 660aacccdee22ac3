package com.android.dongfangzhizi.constant;

/**
 * @Note 业务常量
 */
public @interface Constants {

    // --------------------------------------------接口请求网络常量--------------------------------------------
    // PUT请求
    String METHOD = "PUT";

    // DELETE请求
    String DELETE = "DELETE";

    // 用户id
    String USER_SN = "user_sn";

    // 老师服务
    String ADD_USER = "add_user";

    // 用户token
    String TOKEN = "dongfangzhizi_token";

    // 页面显示的条数
    int PAGE_SIZE = 25;

    /**
     * Declared inside an annotation type, so every field here is implicitly public, static and
     * final.
     */
    String UGC_PPT = "ugc-ppt";//ppt上传
    String UGC_VIDEO = "ugc-video";//视频上传
    String UGC_AUDIO = "ugc-audio";//音频上传
    String UGC_TEXTBOOK = "ugc-textbook";//课本上传

    String IN_WEEK = "inWeek";//本周
    /**
     * ALL, SCHEDULE_STATUE_ALL and TYPE_ALL all hold "all", so a received value cannot tell them
     * apart.
     */
    String ALL = "all";//全部
    String IS_USE = "inUse";//使用
    String NO_ACTIVE = "notActive";//未激活
    String OVERDUE = "overdue";//过期


    /**
     * Enrollment stages run 1 to 3.
     */
    int ENROLLMENT = 1;//招生
    int CONTACTED = 2;//已联系
    int HAS_BEEN_CORRECTED = 3;//已签约


    /**
     * 5 and 6 follow the role ids 1 to 4 declared below, keeping all six role values distinct.
     */
    int ADMINISTRATOR = 5;//管理员 教务老师
    int SUB_ADMINISTRATOR = 6;//子管理员 教务老师
    /**
     * CLASS_NOTICE and CLASS_YES are both 1, so the value alone does not say which meaning
     * applies.
     */
    int CLASS_NOTICE = 1;//班课通知
    int CLASS_NO = 2;//不是班课
    int CLASS_YES = 1;//班课
    String CLASS_NOTICE_FLAG = "class_notice_flag";
    String ARRIVE_PRESENT_CLASS_FLAG = "arrivePresentClassFlag";


    /**
     * Role ids 1 to 4. Keep them distinct from 5 and 6 above.
     */
    int BACKSTAGE_ADMINISTRATOR = 1;//后台管理员 教务老师
    int STUDENT = 2;//学生
    int TEACHER = 3;//老师
    int PRINCIPAL = 4;//校长
    int GENDER_BOY = 1;//男孩
    int GENDER_GIRL = 2;//女孩
    /**
     * Invalid is -1 rather than 0.
     */
    int BUY_STATUS_YES = 1;//有效
    int BUY_STATUS_NO = -1;//无效

    int MY_CLASS_VALUE = 1;//我的班级
    int ALL_CLASS_VALUE = 2;//所有班级
    String MEMBER_MESSAGE = "member_message";
    String MEMBER_USER_SN = "member_user_sn";
    String MEMBER_USER_NAME = "member_uer_name";


    String IDENTITY_KEY = "identity";

    String ALL_OR_MY_KEY = "all_or_my_key";//老师班级列表 获取 "我的班级"或者"all班级"

    /**
     * NOTICE_SCHOOL and MY_SCHOOL share the value "school".
     */
    String NOTICE_SCHOOL = "school";//通知学校
    String NOTICE_CLASS = "class";//通知班级
    String NOTICE_EXERCISE = "homework";//通知作业
    String NOTICE_COURSE = "course";//通知课程

    String CALSS_KEY = "class_key";
    String TYPE_KEY = "type_key";
    String USER_KEY = "user_key";

    String SCHOOL_SN_KEY = "school_sh_key";//学校sn


    int REMARK = 1; // 备注
    String INITATION_CODE = "invitation_code"; // 邀请码
    String LEVEL = "level"; // 学生级别 初阶 中阶 高阶
    /**
     * MOBILE and PWD_PHONE are both "mobile", so a Bundle given both keys keeps only the last
     * value.
     */
    String MOBILE = "mobile"; // 手机号 密码修改
    String CONTENT = "content";  // 通知内容
    String LOOK_USER = "look_user";//查看教务老师
    String LOOK_TEACHER = "look_teacher";//查看老师
    String LOOK_STUDENT = "look_student";//查看学生
    /**
     * 16, 17 and 19 must stay distinct from other request codes on the same screen. 17 also
     * differs from Activity.RESULT_OK (-1) and RESULT_CANCELED (0).
     */
    int REQUEST_CODE = 16;//请求准备课老师返回的数据
    int RESULT_CODE = 17;//返回的数据
    int REQUEST_QUDE_TEACHER = 19;
    String MODEL_ID = "model_id"; // 班级id


    String MEMBER_STUTENT = "student";//成员学生
    String MEMBER_TEACHER = "teacher";//成员老师


    String SCHEDULE_STATUE_ALL = "all";//全部
    String SCHEDULE_STATUE_NOTSTARTED = "notStarted";//未开始
    String SCHEDULE_STATUE_ONGOING = "ongoing";//进行中
    String SCHEDULE_STATUE_FINISH = "finish";//结束


    String LECTURER = "lecturer";//讲师


    String MY_SCHOOL = "school";//我的学校

    // ------------------------------------Bundle键常量------------------------------------------------------
    String PLACEMENT_KEY = "placement_key";

    /**
     * VIDEO and CAREGORY_VIDEO both hold "video".
     */
    String VIDEO = "video";// 视频
    String PAPER_EXERISE = "paper_exerise";//试卷考试
    /**
     * INDEFINITE and INDEFINITE_TIME are both "0".
     */
    String INDEFINITE = "0";     //已过期
    String ONE_MONTH = "1";   // 一个月内
    String TYPE_COMPLETED = "completed";//已完成
    String TYPE_AUDITION = "Audition";//试听课交课后作业
    String TYPE_UNPAID = "unpaid";
    String TYPE_ALL = "all";
    String OFFLINE = "offline";//线下课程


    String WEIXIN_PAY = "wechar";//微信支付
    String ALIPAY_PAY = "appAlipay";//支付宝支付


    String PLAYER_TYPE_URL = "Url";   //阿里播放器 URL值
    String PLAYER_TYPE_PLAYAUTH = "PlayAuth";   //播放器 Authc值
    String PLAY_URL_KEY = "play_url"; // 播放地址  url
    String PLAY_TIME = "play_time"; //播放时常
    String CLASS_NAME = "class_name"; // 班课名称
    String CLASS_PIC = "class_pic";  //班课头像
    String PIC = "pic";
    String COURSE_CROWD_KEY = "course_crowd_key";
    String COURSE_PRICE_KEY = "course_price_key";


    String COURSE_NAME = "course_name";
    String CLASS_SN = "class_sn";//班课sn

    String CATEGORY_CONTENT_SN_KEY = "category_content_sn_ley";
    String CATEGORY_LEVEL_SN_KEY = "category_level_sn_key";
    //类型 视频、阅读等
    String CAREGORY_TYPE = "category_type";
    String CAREGORY_VIDEO = "video";
    String CAREGORY_READING = "reading";
    String CAREGORY_PAPER = "paper";
    String CAREGORY_SN = "category_sn";
    String CAREGORY_TITLE = "category_title";
    String TEXT_BOOK_UNIT_SN = "text_book_unit_sn";//单元sn

    String CLASS_HOUR_BUY = "class_hour_buy";//班课购买
    String CLASS_HOUR_RESTORATION = "class_hour_restoration";//班课回顾

    String COURSE_SN_KEY = "course_sn_key";
    String GODS_SN_KEY = "goods_sn_KEY";//商品sn

    String SCHOOL_CATEGORYSN = "school_category_sn";


    String COURSE_SN = "course_sn";//课程sn
    String COURSE_NAME_KEY = "course_name_key";//课程名称

    //placement
    String PLACEMENT_TYPE = "placement_type";//placement类型
    String PLACEMENT_SN = "placement_sn";//placementsn
    String PLACEMENT_NAME = "placement_name";//placement名称
    String PLACEMTN_VIDEO = "placement_video";//placement视频
    String PLACEMENT_READING = "placement_reading";//placement阅读
    String PLACEMENT_TEST = "placement_test";//placement测试
    String PLACEMENT_SOUND = "placement_sound";//placement阅读音频
    String PLACEMENT_CREATION = "placment_creation";//placement创作
    int PLACEMENT_FLAG = 25;//placement标识


    //其他
    String BACKSTAGE = "backstage";//给后台模式传递数据
    String PWD_PHONE = "mobile";
    String PWD_VERIFICATION_CODE = "verification_code";
    /**
     * 2 is also the value of STUDENT, CONTACTED, CLASS_NO, GENDER_GIRL and ALL_CLASS_VALUE.
     */
    int NAME = 2;
    String INDEFINITE_TIME = "0";
}
