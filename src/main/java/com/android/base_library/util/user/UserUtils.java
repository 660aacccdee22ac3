/*
 * Lazily created singleton that reads, tests and clears the logged-in user, which is kept as JSON
 * in shared preferences under user_key. getUser parses the stored string again on every call, and
 * userIsLogin is true exactly when that parse gives a non-null User.
 */
package com.android.base_library.util.user;

import com.android.base_library.application.MyApplication;
import com.android.base_library.util.SharedPreferenceUtil;
import com.google.gson.Gson;

/**
 * desc  : 用户相关操作类
 */
public class UserUtils implements IUser {

    private static UserUtils instance;
    private User user;

    /**
     * 获取单例
     */
    public static IUser getInstance() {
        if (instance == null) {
            synchronized (UserUtils.class) {
                if (instance == null) {
                    instance = new UserUtils();
                }
            }
        }
        return instance;
    }

    @Override
    public User getUser() {
        user = new Gson().fromJson(SharedPreferenceUtil.getStringData(
                MyApplication.getAppInstance(), "user_key", ""), User.class);
        return user;
    }

    @Override
    public boolean userIsLogin() {
        return getUser() != null;
    }

    @Override
    public void clearUser() {
        // Logging out also sets the identity preference to 1 before the stored user is cleared.
        SharedPreferenceUtil.saveIntData(MyApplication.getAppInstance(), "identity", 1);
        SharedPreferenceUtil.saveStringData(MyApplication.getAppInstance(), "user_key", null);
    }

}
