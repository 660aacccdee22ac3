/*
 * Declares the two main-screen requests, each reporting its result asynchronously through a
 * BaseCallback.
 */
package com.android.dongfangzhizi.model.main;

import com.android.base_library.BaseCallback;
import com.android.dongfangzhizi.bean.RedDotBean;
import com.android.dongfangzhizi.bean.UserAchBean;

public interface MainModel {

    //获取进度主题
    void getAchEvem(String token,BaseCallback<UserAchBean> callback);

    //获取消息小红点
    void getRedDot(BaseCallback<RedDotBean> callback);
}
