package com.android.dongfangzhizi;

import android.app.Activity;

import com.android.dongfangzhizi.ui.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the program under Robolectric (the host) against the stand-in server and prints what the
 * screen shows: `mvn -q test -Dtest=StartProgram [-Daccount=student -Dpassword=student123]`.
 */
@RunWith(RobolectricTestRunner.class)
public class StartProgram {

    @Test
    public void start() throws Exception {
        StandIn.restart();
        String account = System.getProperty("account");
        Activity screen = account == null ? Robolectric.setupActivity(LoginActivity.class)
                : StandIn.login(account, System.getProperty("password", ""));
        StandIn.waitFor(() -> true);
        Thread.sleep(500);
        StandIn.waitFor(() -> true);
        System.out.println("== " + screen.getClass().getSimpleName());
        for (String text : StandIn.visibleTexts(screen)) {
            System.out.println(text);
        }
    }
}
