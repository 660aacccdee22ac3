package com.android.base_library.util.user;

/**
 * desc  : 用户相关接口
 */
public interface IUser {

    /**
     * 获取用户信息
     *
     * @return User
     */
    User getUser();

    /**
     * 是否已经登录
     *
     * @return boolean
     */
    boolean userIsLogin();

    /**
     * 清除数据
     */
    void clearUser();

}
