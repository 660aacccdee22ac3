package com.android.base_library.constant;

/**
 * Interface fields are implicitly public static final. User codes 1 to 6 must stay distinct
 * because ComplexPopup picks menu items by comparing against them.
 */
public interface Constant {

    String USER_KEY = "user_key";
    /**
     * 用户标志, 后台管理员
     */
    int BACKSTAGE_ADMINISTRATOR = 1;
    /**
     * 用户标志, 学生
     */
    int STUDENT = 2;

    //内容类型  0文字  1视频  2图片
    String TYPE_CONTENT = "0";
    String TYPE_VIDEO = "1";
    String TYPE_PIC = "2";

    //是否点赞 1已点赞
    String LIKE_IS = "1";
    String LIKE_NO = "0";
    /**
     * 用户标志, 教师
     */
    int TEACHER = 3;
    /**
     * 用户标志, 校长
     */
    int PRINCIPAL = 4;
    /**
     * 用户标志, 管理员
     */
    int ADMINISTRATOR = 5;


    //图片链接储存
    String PIC_LIST = "pic_list";

    int REQUEST_CODE = 19;
    int PAGE_SIZE = 20;

    String IDENTITY_KEY = "identity";
    String LIKE_CATA_FEED = "feed";

    /**
     * Gender and media codes both use 1 and 2, so a value alone does not tell which kind it is.
     */
    int GENDER_BOY = 1;
    int GENDER_GIRL = 2;
    int MEDIA_PHOTO = 1;
    int MEDIA_VIDEO = 2;

    /*网络请求方式*/
    String METHOD_DELETE = "DELETE";
    /*副管理员*/
    int SUB_ADMINISTRATOR = 6;
    /*一周 日*/
    String A_WEEK = "7";
    /*半年 月*/
    String HALF_YEAR = "6";
    /*一年 月*/
    String A_YEAR = "12";
    /*一个月*/
    String ONE_MONTH = "1";
    /*三个月*/
    String THREE_MONTH = "3";
    /*无期限 0*/
    String INDEFINITE_TIME = "0";

    /*栏目标题 类圈*/
    String CATEGORY_CLASS = "class";

    /*栏目标题 校圈*/
    String CATEGORY_SCHOOL = "school";
}
