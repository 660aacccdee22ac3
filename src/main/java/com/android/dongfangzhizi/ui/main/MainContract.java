package com.android.dongfangzhizi.ui.main;

import com.android.base_library.BasePresenter;
import com.android.base_library.BaseView;
import com.android.dongfangzhizi.bean.LookUserMessageBean;
import com.android.dongfangzhizi.bean.RedDotBean;
import com.android.dongfangzhizi.bean.UserAchBean;

/**
 * 首页 契约
 */
 public interface MainContract {
     /**
      * Callbacks the presenter uses to push results to the screen.
      */
     interface View extends BaseView<Presenter>{
         //成就和等级
         void setAchEvem(UserAchBean useAchBean);
         //个人信息
         void setData(LookUserMessageBean lookUserMessageBean);
         //消息
        void setRedDot(RedDotBean redDotBean);
        //提示语
        void showMsg(String msg);
    }
    /**
     * Requests the screen asks for. Each answers through the matching View method or showMsg.
     */
    interface Presenter extends BasePresenter{
        //成就和等级
        void getAchEvem(String model);
        //个人信息
        void getUserMessage(String user_sn);
        //红点
        void getRedDot();

    }
}
