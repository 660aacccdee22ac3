/*
 * Walks the registration path from the login screen. The code-login screen checks a class
 * invitation code and opens RegisterActivity with that code as an extra. Registration then sends
 * an SMS code and creates the account. register() performs the first step and keeps the code-login
 * activity and the Intent it started in static fields, because the full registration test later
 * hands the result back to them and then to AccountScreens.login. SMS codes are read back from
 * StandInData's seed through AccountScreens.smsCode.
 */
package com.android.dongfangzhizi.ui.login;

import static com.android.dongfangzhizi.ui.login.AccountScreens.fromLogin;
import static com.android.dongfangzhizi.ui.login.AccountScreens.next;
import static com.android.dongfangzhizi.ui.login.AccountScreens.smsCode;
import static com.android.dongfangzhizi.ui.login.AccountScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.android.base_library.util.user.UserUtils;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.StandIn;
import com.android.dongfangzhizi.ui.code_login.CodeLoginActivity;
import com.android.dongfangzhizi.ui.main.MainActivity;
import com.android.dongfangzhizi.ui.register.RegisterActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.StandInData;

/** A02–A04: invitation code, SMS code and registration, from the login screen. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    /**
     * Phone number typed by the SMS and registration tests; smsCode looks up the code stored under
     * exactly this string.
     */
    private static final String NEW_PHONE = "13900000009";

    @Before
    public void setUp() throws Exception {
        StandIn.restart();
    }

    /**
     * Set by register() and read only by the full registration test, which passes
     * RegisterActivity's result back to the screen that started it.
     */
    private static CodeLoginActivity codeLogin;
    private static Intent registerIntent;

    /** A02: a class invitation code opens registration with it. */
    private static RegisterActivity register() {
        // fromLogin also records the login screen and its opening Intent in AccountScreens, which
        // the last test reuses.
        codeLogin = fromLogin(R.id.tv_code_login, CodeLoginActivity.class);
        type(codeLogin, R.id.et_code, "ABC123");
        StandIn.click(codeLogin, R.id.tv_next_step);
        // next() polls until the code check has answered and a screen has been started; the extra
        // shows the typed code is carried to registration.
        registerIntent = next(codeLogin);
        assertEquals("ABC123", registerIntent.getStringExtra("invitation_code"));
        return Robolectric.buildActivity(RegisterActivity.class, registerIntent).setup().get();
    }

    @Test
    public void anInvitationCodeOfAClassOpensRegistration() {
        // Only shows that the registration screen was built with its layout.
        assertEquals(R.id.tv_send_code, register().findViewById(R.id.tv_send_code).getId());
    }

    @Test
    public void aWrongOrEmptyInvitationCodeStaysOnTheScreen() {
        CodeLoginActivity code = fromLogin(R.id.tv_code_login, CodeLoginActivity.class);
        // The first click happens with the field empty; that toast is checked at once because it
        // needs no answer.
        StandIn.click(code, R.id.tv_next_step);
        assertEquals(code.getString(R.string.class_invitation_code_can_be_empty), ShadowToast.getTextOfLatestToast());

        type(code, R.id.et_code, "NOPE42");
        StandIn.click(code, R.id.tv_next_step);
        // An unknown code shows the server's message as a toast, and no screen is started.
        StandIn.waitFor(() -> ShadowToast.showedToast("邀请码不存在，请向老师确认"));
        assertNull(shadowOf(code).getNextStartedActivity());
    }

    @Test
    public void anSmsCodeIsSentToTheParentsPhoneAndTheButtonCountsDown() {
        RegisterActivity register = register();
        type(register, R.id.et_phone, NEW_PHONE);
        StandIn.click(register, R.id.tv_send_code);

        // smsCode waits until the seed holds a code for this phone; the code must be six
        // characters long.
        assertEquals(6, smsCode(NEW_PHONE).length());
        TextView send = register.findViewById(R.id.tv_send_code);
        // While the countdown runs, the label ends in "s" and the button is disabled; both are
        // polled together.
        StandIn.waitFor(() -> send.getText().toString().endsWith("s") && !send.isEnabled());
    }

    @Test
    public void aGirlRegistersIntoTheClassOfTheCodeAndComesToTheHomeScreen() {
        RegisterActivity register = register();
        type(register, R.id.et_name, "王小红");
        type(register, R.id.et_phone, NEW_PHONE);
        StandIn.click(register, R.id.tv_send_code);
        type(register, R.id.et_verification_code, smsCode(NEW_PHONE));
        type(register, R.id.et_pad, "hong123");
        // Chooses the girl option; the new seed user's gender is expected to be 2 below.
        StandIn.click(register, R.id.tv_girl);
        StandIn.click(register, R.id.tv_define);

        // The screen finishes after a successful registration, so waiting for isFinishing also
        // waits for the answer.
        StandIn.waitFor(register::isFinishing);
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        // The result code must be 17; the same value is handed to the code-login screen below.
        assertEquals(17, shadowOf(register).getResultCode());
        assertEquals("王小红", UserUtils.getInstance().getUser().data.real_name);
        // The newly registered user is the last element of the seed's users array.
        JsonObject user = StandInData.seed().getAsJsonArray("users").get(StandInData.seed().getAsJsonArray("users").size() - 1).getAsJsonObject();
        assertEquals(2, user.get("gender").getAsInt());
        // The class at index 3 of the seed's classes is expected to be the invitation code's
        // class, and its member list must contain the new user_sn.
        assertTrue(StandInData.seed().getAsJsonArray("classes").get(3).getAsJsonObject()
                .getAsJsonArray("members").toString().contains(user.get("user_sn").getAsString()));

        // Delivers result 17 to the code-login screen as if RegisterActivity had returned, and
        // that screen must finish.
        shadowOf(codeLogin).receiveResult(registerIntent, 17, null);
        assertTrue(codeLogin.isFinishing());
        // Even with RESULT_CANCELED, the login screen must open the home screen and finish once
        // registration has stored a user.
        shadowOf(AccountScreens.login).receiveResult(AccountScreens.opened, Activity.RESULT_CANCELED, null);
        assertEquals(MainActivity.class.getName(), next(AccountScreens.login).getComponent().getClassName());
        assertTrue(AccountScreens.login.isFinishing());
    }
}
