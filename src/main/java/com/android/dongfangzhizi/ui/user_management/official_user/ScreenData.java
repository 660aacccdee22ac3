/*
 * Carries the filter values that getOffcialBean hands to the official-user list request.
 */
package com.android.dongfangzhizi.ui.user_management.official_user;

public class ScreenData {
    public String activeType;
    public String keywords;     //关键词
    public String modelId;      //角色
    public String sub_admin;    //子管理员
    public String filterUserSn; //排除
    public String excludeClassSn; //排除班级
}
