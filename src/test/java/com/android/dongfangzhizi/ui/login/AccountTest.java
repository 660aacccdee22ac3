package com.android.dongfangzhizi.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.base_library.util.user.UserUtils;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.StandIn;
import com.android.dongfangzhizi.ui.code_login.CodeLoginActivity;
import com.android.dongfangzhizi.ui.main.MainActivity;
import com.android.dongfangzhizi.ui.register.RegisterActivity;
import com.android.dongfangzhizi.ui.reset_pad.ResetPadOneActivity;
import com.android.dongfangzhizi.ui.reset_pad.reset_two_pad.ResetTwoPadActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.StandInData;

/** A02–A06: invitation code, SMS registration and forgotten password, from the login screen. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    private static final String NEW_PHONE = "13900000009";

    @Before
    public void setUp() throws Exception {
        StandIn.restart();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** The screen that the login screen opens from the given entry. */
    private static <T extends Activity> T fromLogin(int entry, Class<T> screen) {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        StandIn.click(login, entry);
        return Robolectric.buildActivity(screen, shadowOf(login).getNextStartedActivity()).setup().get();
    }

    /** The next screen the activity starts, once its request has answered. */
    private static Intent next(Activity activity) {
        Intent[] next = new Intent[1];
        StandIn.waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    private static String smsCode(String mobile) {
        JsonObject codes = StandInData.seed().getAsJsonObject("sms_codes");
        StandIn.waitFor(() -> codes.has(mobile));
        return codes.get(mobile).getAsString();
    }

    private static CodeLoginActivity codeLogin;
    private static Intent registerIntent;

    /** A02: a class invitation code opens registration with it. */
    private static RegisterActivity register() {
        codeLogin = fromLogin(R.id.tv_code_login, CodeLoginActivity.class);
        type(codeLogin, R.id.et_code, "ABC123");
        StandIn.click(codeLogin, R.id.tv_next_step);
        registerIntent = next(codeLogin);
        assertEquals("ABC123", registerIntent.getStringExtra("invitation_code"));
        return Robolectric.buildActivity(RegisterActivity.class, registerIntent).setup().get();
    }

    @Test
    public void anInvitationCodeOfAClassOpensRegistration() {
        assertEquals(R.id.tv_send_code, register().findViewById(R.id.tv_send_code).getId());
    }

    @Test
    public void aWrongOrEmptyInvitationCodeStaysOnTheScreen() {
        CodeLoginActivity code = fromLogin(R.id.tv_code_login, CodeLoginActivity.class);
        StandIn.click(code, R.id.tv_next_step);
        assertEquals(code.getString(R.string.class_invitation_code_can_be_empty), ShadowToast.getTextOfLatestToast());

        type(code, R.id.et_code, "NOPE42");
        StandIn.click(code, R.id.tv_next_step);
        StandIn.waitFor(() -> "邀请码不存在，请向老师确认".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(code).getNextStartedActivity());
    }

    @Test
    public void anSmsCodeIsSentToTheParentsPhoneAndTheButtonCountsDown() {
        RegisterActivity register = register();
        type(register, R.id.et_phone, NEW_PHONE);
        StandIn.click(register, R.id.tv_send_code);

        assertEquals(6, smsCode(NEW_PHONE).length());
        TextView send = register.findViewById(R.id.tv_send_code);
        StandIn.waitFor(() -> send.getText().toString().endsWith("s") && !send.isEnabled());
    }

    @Test
    public void aGirlRegistersIntoTheClassOfTheCodeAndIsLoggedIn() {
        RegisterActivity register = register();
        type(register, R.id.et_name, "王小红");
        type(register, R.id.et_phone, NEW_PHONE);
        StandIn.click(register, R.id.tv_send_code);
        type(register, R.id.et_verification_code, smsCode(NEW_PHONE));
        type(register, R.id.et_pad, "hong123");
        StandIn.click(register, R.id.tv_girl);
        StandIn.click(register, R.id.tv_define);

        StandIn.waitFor(register::isFinishing);
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        assertEquals(17, shadowOf(register).getResultCode());
        assertEquals("王小红", UserUtils.getInstance().getUser().data.real_name);
        JsonObject user = StandInData.seed().getAsJsonArray("users").get(6).getAsJsonObject();
        assertEquals(2, user.get("gender").getAsInt());
        assertTrue(StandInData.seed().getAsJsonArray("classes").get(0).getAsJsonObject()
                .getAsJsonArray("members").toString().contains(user.get("user_sn").getAsString()));

        shadowOf(codeLogin).receiveResult(registerIntent, 17, null);
        assertTrue(codeLogin.isFinishing());
    }

    /** A05: captcha, SMS code, and the code checked before the new password. */
    private static ResetTwoPadActivity verifyPhone(String mobile) {
        ResetPadOneActivity one = fromLogin(R.id.tv_forget_pwd, ResetPadOneActivity.class);
        StandIn.waitFor(() -> ((ImageView) one.findViewById(R.id.img_pic_code)).getDrawable() != null);
        JsonObject captchas = StandInData.seed().getAsJsonObject("captchas");
        type(one, R.id.et_login_phone, mobile);
        type(one, R.id.et_pic_code, captchas.get(captchas.keySet().iterator().next()).getAsString());
        StandIn.click(one, R.id.tv_send_code);
        type(one, R.id.et_verification_code, smsCode(mobile));
        StandIn.click(one, R.id.tv_define);
        Intent next = next(one);
        assertEquals(mobile, next.getStringExtra("mobile"));
        return Robolectric.buildActivity(ResetTwoPadActivity.class, next).setup().get();
    }

    @Test
    public void theCaptchaAndSmsCodeLeadToTheNewPasswordStep() {
        assertNotNull(verifyPhone("13800000002").findViewById(R.id.et_new_pad));
    }

    @Test
    public void aNewPasswordLogsTheUserInAndWorksForTheNextLogin() {
        ResetTwoPadActivity two = verifyPhone("13800000002");
        type(two, R.id.et_new_pad, "fresh456");
        type(two, R.id.et_agin_pwd, "fresh456");
        StandIn.click(two, R.id.tv_define);

        assertEquals(MainActivity.class.getName(), next(two).getComponent().getClassName());
        assertEquals("student", UserUtils.getInstance().getUser().data.user_name);

        UserUtils.getInstance().clearUser();
        MainActivity main = StandIn.login("student", "fresh456");
        assertFalse(main.isFinishing());
    }
}
