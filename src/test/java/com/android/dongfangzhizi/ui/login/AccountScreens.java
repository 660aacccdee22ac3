package com.android.dongfangzhizi.ui.login;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.android.dongfangzhizi.StandIn;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;

import standin.StandInData;

/** Test helper for the account screens that open from the login screen. */
final class AccountScreens {

    /** The login screen and the Intent it opened the screen with, from the last fromLogin(). */
    static LoginActivity login;
    static Intent opened;

    private AccountScreens() {
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** The screen that the login screen opens from the given entry. */
    static <T extends Activity> T fromLogin(int entry, Class<T> screen) {
        login = Robolectric.setupActivity(LoginActivity.class);
        StandIn.click(login, entry);
        opened = shadowOf(login).getNextStartedActivity();
        return Robolectric.buildActivity(screen, opened).setup().get();
    }

    /** The next screen the activity starts, once its request has answered. */
    static Intent next(Activity activity) {
        Intent[] next = new Intent[1];
        StandIn.waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    static String smsCode(String mobile) {
        JsonObject codes = StandInData.seed().getAsJsonObject("sms_codes");
        StandIn.waitFor(() -> codes.has(mobile));
        return codes.get(mobile).getAsString();
    }
}
