/*
 * Carries the registration form to RegisterLoginImpl.register; password holds an MD5 digest, and
 * gender is 1 or 2.
 */
package com.android.dongfangzhizi.ui.register;

public class RequestRegisterData {

    public String realName;
    public String mobile;
    public String password;
    public int gender = 1;
    public String verificationCode;
    public String invitationCode;
    public String schoolId;
}
