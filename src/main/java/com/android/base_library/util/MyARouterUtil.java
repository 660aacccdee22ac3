/*
 * Route path constants, one per screen, each a two-segment string whose first segment is the group
 * (app, schooldynamic or self) and whose second names the screen. Callers read these shared values
 * instead of typing path strings, so a renamed value changes the route used at every call site at
 * once.
 */
package com.android.base_library.util;

public class MyARouterUtil {

    /**
     * The private constructor means no instance can be made; the class is only a holder for the
     * static constants below.
     */
    private MyARouterUtil() {

    }

    /**
     * All constants come from one declaration statement, so each new path needs a comma before it
     * and the last path must end with the semicolon. Keep the leading slash and the /group/name
     * shape that every existing value follows.
     */
    public final static String
        applogin = "/app/loginActivity",//登录
        appLookPicActivity = "/app/appLookPicActivity",//展示图片
        backstageTextBooKsActivity = "/app/backstageTextBooKsActivity",//教材管理
        schoolDynamicsListActivity = "/schooldynamic/schoolDynamicListActivity",//学校资讯
        selfSelfMyClassActivity = "/self/selfSelfMyClassActivity",//我的班级模块
        selfCreationWorksActivity = "/self/selfCreationWorksActivity",//创作作品列表
        selfCreationWorksDetailActivity = "/self/selfCreationWorksDetailActivity",//创作作品详情
        selfSelectClassActivity = "/self/selfSelectClassActivity",//选择班级
        selfReadingAreaActivity = "/self/selfReadingAreaActivity",//阅读区
        selfWorkWritingActivity = "/self/selfWorkWritingActivity",//作文
        selfWorkDrawingActivity = "/self/selfWorkDrawingActivity",//绘本
        selfPlayVideoActivity = "/self/selfPlayVideoActivity",//视频播放
        selfCreationWorksHomeActivity = "/self/selfCreationWorksHomeActivity",//创作作品首页
        selfCoursewareCreateActivity = "/self/selfCoursewareCreateActivity",//我的班级-创建课件
        selfCoursewareDetailActivity = "/self/selfCoursewareDetailActivity",//我的班级-课件
        selfCoursewarePlayAudioActivity = "/self/selfCoursewarePlayAudioActivity",//我的班级-试卷-播放音频
        selfTextbooksActivity = "/self/selfTextbooksActivity",//我的班级-创建课件-教材书列表
        selfTestPaperDetailActivity = "/self/selfTestPaperDetailActivity",//我的班级-试卷-试卷详情-文件/音频-作业列表-作文图画-课堂笔记-列表
        selfPublicTeachingActivity = "/self/selfPublicTeachingActivity",//我的班级-公开教学
        selfModifyWorkActivity = "/self/selfModifyWorkActivity",//我的班级-创作作品-无文件作品-修改作品内容
        selfLevelTestActivity = "/self/selfLevelTestActivity",//我的班级-级别考试
        selfStartLevelTestActivity = "/self/selfStartLevelTestActivity",//我的班级-级别考试-开启考试
        selfLevelTestDetailActivity = "/self/selfLevelTestDetailActivity",//我的班级-级别考试-考试详情
        selfBookDetailActivity = "/self/selfBookDetailActivity",//阅读区-创作图书-图书详情-跟读-跟读拥有者-跟读成绩
        selfRegulatedActivity = "/self/selfRegulatedActivity",
        selfBookDetailPageActivity = "/self/selfBookDetailPageActivity";//创作图书-创建图书-创建页面（详情）

}
