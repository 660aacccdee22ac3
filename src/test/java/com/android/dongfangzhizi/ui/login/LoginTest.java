/*
 * Drives the login screen and the home screen under Robolectric. Most tests log in through
 * StandIn.login with a role's account and password, then check the home screen's labels and
 * visibility. Text that arrives from a request is polled with StandIn.waitFor, while checks that
 * need no answer are asserted at once. The stored-user test depends on the StandIn.login call
 * inside it having stored the user, so that a freshly built LoginActivity moves on by itself
 * without a click.
 */
package com.android.dongfangzhizi.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.StandIn;
import com.android.dongfangzhizi.ui.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A01 log in, and M01 the home screen of each role. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Before
    public void setUp() throws Exception {
        // Runs before every test, so each test starts from the state StandIn.restart() sets up
        // rather than from what the previous test left.
        StandIn.restart();
    }

    /**
     * Reads the current text each time it is called, so a waitFor condition that uses it sees
     * every update to the view.
     */
    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    @Test
    public void studentSeesTheNameTheServerHoldsAndTheStudentEntries() {
        MainActivity main = StandIn.login("student", "student123");
        // The name is filled in after the home screen has opened, so the test polls for it instead
        // of asserting once.
        StandIn.waitFor(() -> text(main, R.id.tv_name).equals("小明"));

        assertEquals(main.getString(R.string.practice_today), text(main, R.id.tv_title_1));
        assertEquals(main.getString(R.string.self_regulated_learning), text(main, R.id.tv_title_2));
        assertEquals(main.getString(R.string.famous_course_supermarket), text(main, R.id.tv_course_ade));
        // The user-management row is hidden for a student; the principal test checks that it is
        // visible.
        assertEquals(View.GONE, main.findViewById(R.id.ll_user_management).getVisibility());
        // The grade and the unread count may arrive separately from the name, so each one is
        // polled on its own.
        StandIn.waitFor(() -> text(main, R.id.tv_grade).equals("Lv2"));
        StandIn.waitFor(() -> text(main, R.id.tv_message_red).equals("6"));
    }

    @Test
    public void principalSeesTheStaffEntries() {
        MainActivity main = StandIn.login("principal", "principal123");
        StandIn.waitFor(() -> text(main, R.id.tv_name).equals("陈校长"));

        assertEquals(main.getString(R.string.teaching_material_adm), text(main, R.id.tv_title_1));
        assertEquals(main.getString(R.string.exercises), text(main, R.id.tv_title_2));
        assertEquals(main.getString(R.string.course_management), text(main, R.id.tv_course_ade));
        assertEquals(main.getString(R.string.share), text(main, R.id.tv_title_3));
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_user_management).getVisibility());
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndStays() {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        ((EditText) login.findViewById(R.id.et_account)).setText("student");
        EditText password = login.findViewById(R.id.et_password);
        // The password field must mask its input: the text class combined with the password
        // variation.
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, password.getInputType());
        password.setText("wrong");
        StandIn.click(login, R.id.tv_login);

        // The toast carries the server's message, so the test polls ShadowToast until a toast with
        // exactly this text has been shown.
        StandIn.waitFor(() -> ShadowToast.showedToast("账号或密码错误"));
        assertFalse(login.isFinishing());
        // Null means the failed login started no other screen.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void emptyAccountShowsTheToastAndSendsNothing() {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        ((EditText) login.findViewById(R.id.et_password)).setText("student123");
        StandIn.click(login, R.id.tv_login);

        // This toast follows the click directly, so the latest toast is read without waiting.
        assertEquals(login.getString(R.string.account_or_password_can_be_empty), ShadowToast.getTextOfLatestToast());
        // No dialog was shown; together with the toast, this is what the test takes as nothing
        // being sent.
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(login.isFinishing());
    }

    @Test
    public void aStoredUserGoesStraightToTheHomeScreen() {
        // This login stores the teacher, and that stored user is what the LoginActivity built next
        // finds.
        StandIn.login("teacher", "teacher123");

        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        // With a stored user, the login screen starts MainActivity and finishes itself during
        // setup, without any click.
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(true, login.isFinishing());
    }
}
