package com.android.dongfangzhizi.model.message_notice;

import com.android.base_library.BaseBean;
import com.android.base_library.BaseCallback;
import com.android.dongfangzhizi.bean.ExerciseNoticeBean;
import com.android.dongfangzhizi.bean.NoticeBean;
import com.android.dongfangzhizi.bean.OrgHomeBean;

public interface MessageNoticeModel {
    //全部已读
    void allRead(String token, BaseCallback<BaseBean> callback);
    //新增广播
    void createNotice(String title,String content,String target,String type, BaseCallback<BaseBean> callback);
    //删除广播
    void deleteNotice(String id, BaseCallback<BaseBean> callback);
    //获取练习通知
    void getExerciseNotice(String token, int page,BaseCallback<ExerciseNoticeBean> callback);

    /**
     * Fetches one page of the notice list for the user behind token.
     */
    void getNoticeList(String token, int page,BaseCallback<NoticeBean> callback);

    /**
     * Requests the organisation home bean of the school, or of the user's own school when it is
     * null, and needs neither token nor page.
     */
    void getOrgHomeUrl(String schoolSn, BaseCallback<OrgHomeBean> callback);
}
