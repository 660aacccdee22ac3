/*
 * Follows the forgotten-password path from the login screen. ResetPadOneActivity takes a phone, a
 * captcha and an SMS code, then starts ResetTwoPadActivity with the phone as the "mobile" extra.
 * verifyPhone carries out that first step for both tests and returns the built second screen. The
 * second test sets a new password, clears the stored user and logs in again with the new password.
 */
package com.android.dongfangzhizi.ui.login;

import static com.android.dongfangzhizi.ui.login.AccountScreens.fromLogin;
import static com.android.dongfangzhizi.ui.login.AccountScreens.next;
import static com.android.dongfangzhizi.ui.login.AccountScreens.smsCode;
import static com.android.dongfangzhizi.ui.login.AccountScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.widget.ImageView;

import com.android.base_library.util.user.UserUtils;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.StandIn;
import com.android.dongfangzhizi.ui.main.MainActivity;
import com.android.dongfangzhizi.ui.reset_pad.ResetPadOneActivity;
import com.android.dongfangzhizi.ui.reset_pad.reset_two_pad.ResetTwoPadActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInData;

/** A05, A06: a forgotten password, from the login screen. */
@RunWith(RobolectricTestRunner.class)
public class ResetPasswordTest {

    @Before
    public void setUp() throws Exception {
        StandIn.restart();
    }

    /** A05: captcha, SMS code, and the code checked before the new password. */
    private static ResetTwoPadActivity verifyPhone(String mobile) {
        ResetPadOneActivity one = fromLogin(R.id.tv_forget_pwd, ResetPadOneActivity.class);
        // The captcha image arrives from a request; waiting for its drawable means a captcha entry
        // exists in the seed before it is read.
        StandIn.waitFor(() -> ((ImageView) one.findViewById(R.id.img_pic_code)).getDrawable() != null);
        JsonObject captchas = StandInData.seed().getAsJsonObject("captchas");
        type(one, R.id.et_login_phone, mobile);
        // Types the value of the first captcha in the seed; if the seed held several, its key
        // iteration order would decide which one is typed.
        type(one, R.id.et_pic_code, captchas.get(captchas.keySet().iterator().next()).getAsString());
        StandIn.click(one, R.id.tv_send_code);
        // smsCode blocks until the send-code request has stored a code for this phone.
        type(one, R.id.et_verification_code, smsCode(mobile));
        StandIn.click(one, R.id.tv_define);
        Intent next = next(one);
        // The phone number must reach the second step in the "mobile" extra.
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

        // Setting the password opens the home screen, and the stored user name shows whose
        // password was changed.
        assertEquals(MainActivity.class.getName(), next(two).getComponent().getClassName());
        assertEquals("student", UserUtils.getInstance().getUser().data.user_name);

        // The user is cleared so the following login is made with the typed account and new
        // password.
        UserUtils.getInstance().clearUser();
        MainActivity main = StandIn.login("student", "fresh456");
        assertFalse(main.isFinishing());
    }
}
