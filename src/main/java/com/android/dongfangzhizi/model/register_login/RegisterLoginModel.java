/*
 * Declares the asynchronous account operations that RegisterLoginImpl carries out. Every method
 * returns void and reports only through its BaseCallback, whose type parameter fixes the body type
 * that onSucceed receives.
 */
package com.android.dongfangzhizi.model.register_login;

import com.android.base_library.BaseBean;
import com.android.base_library.BaseCallback;
import com.android.base_library.util.user.User;
import com.android.dongfangzhizi.bean.ImageCodeBean;
import com.android.dongfangzhizi.ui.register.RequestRegisterData;

import java.util.Map;

public interface RegisterLoginModel {

    void changePassword(String newPwd, String oldPwd, BaseCallback<BaseBean> callback);

    void checkCode(String phone, String code, BaseCallback<BaseBean> callback);

    void getImageCodeBean(BaseCallback<ImageCodeBean> callback);

    void getVerfyCode(String phone, BaseCallback<BaseBean> callback);

    //登录
    void login(String account, String password, String loginType, BaseCallback<User> callback);

    //注册
    void register(RequestRegisterData requestRegisterData, BaseCallback<User> callback);

    /**
     * map is a raw Map, so implementations receive it without compile-time key or value types.
     */
    void retrievePassword(Map map, BaseCallback<User> callback);

    void sendForgetPasswordSms(String phone, String token, String smsType, String mailType, BaseCallback<BaseBean> callback);
}
