/*
 * Robolectric test that starts the application and opens the code-login screen. It clicks next
 * with an empty code and expects the empty-code toast. It also checks that the application object
 * is of the App class and is the same object that the base library's MyApplication.getAppInstance
 * returns.
 */
package com.android.dongfangzhizi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.android.base_library.application.MyApplication;
import com.android.dongfangzhizi.ui.code_login.CodeLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The chain holds: App starts with its SDK setup, and an Activity opens with its layout and its
 * ButterKnife binding, whose click reaches the Activity.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void appStartsAndAnActivityBindsItsLayout() throws Exception {
        // Starts a fresh server and clears any user left behind by an earlier test before the
        // application is examined.
        StandIn.restart();
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        assertSame(RuntimeEnvironment.getApplication(), MyApplication.getAppInstance());

        CodeLoginActivity activity = Robolectric.setupActivity(CodeLoginActivity.class);
        EditText code = activity.findViewById(R.id.et_code);
        code.setText("");
        // StandIn.click also runs the main looper, so the toast posted by the click has been shown
        // before the assertion.
        StandIn.click(activity, R.id.tv_next_step);

        // The expected text is read from the string resource, so the check follows the app's own
        // wording.
        assertEquals(activity.getString(R.string.class_invitation_code_can_be_empty), ShadowToast.getTextOfLatestToast());
    }
}
