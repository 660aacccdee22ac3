/*
 * Checks the personal centre's profile for several accounts: the fields shown after login, editing
 * the nickname, sex and birth date through their dialogs, the password screen with its local and
 * server-side errors, and signing out. setUp restarts StandIn before each test, so one test's
 * edits do not reach another. Whether an edit was kept is shown by building a second
 * PersonCenterActivity, which loads the profile afresh. The password tests log in again after the
 * change, and the sign-out test passes the centre's result to the home screen by hand, then opens
 * the login screen as a new start.
 */
package com.android.dongfangzhizi.ui.personal_center;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import com.android.base_library.util.user.UserUtils;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.StandIn;
import com.android.dongfangzhizi.ui.login.LoginActivity;
import com.android.dongfangzhizi.ui.main.MainActivity;
import com.android.dongfangzhizi.ui.personal_center.reset_pwd.ResetPwdActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** P01 view the profile, P02 edit it, P04 change the password, P05 log out. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    @Before
    public void setUp() throws Exception {
        StandIn.restart();
    }

    /**
     * Reads a TextView's text by id; an id missing from the screen throws on the null view rather
     * than giving an empty string.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void studentSeesAndEditsTheProfileTheServerKeeps() {
        PersonCenterActivity centre = Centre.open(StandIn.login("student", "student123"));
        // The profile arrives after the screen is built, so the test waits on one field and then
        // reads the others at once.
        StandIn.waitFor(() -> text(centre, R.id.tv_user_name).equals("李小明"));
        assertEquals("小明", text(centre, R.id.tv_nick_name));
        assertEquals("13800000002", text(centre, R.id.tv_user_phone));
        assertEquals("2030-08-31到期", text(centre, R.id.tv_validity));
        assertEquals(centre.getString(R.string.boy), text(centre, R.id.tv_user_sex));
        assertEquals("2011-05-20", text(centre, R.id.tv_user_birth_time));
        assertEquals("北京市", text(centre, R.id.tv_user_city));

        StandIn.click(centre, R.id.rl_nickname);
        // getLatestDialog gives the dialog just opened by the tap; the same variable is reused for
        // each later dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_input)).setText("明明");
        // img_right confirms the nickname; the label changes only after the update comes back,
        // hence the wait rather than an assert.
        dialog.findViewById(R.id.img_right).performClick();
        StandIn.waitFor(() -> text(centre, R.id.tv_nick_name).equals("明明"));

        StandIn.click(centre, R.id.rl_user_sex);
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.ll_girl).performClick();
        // The sex dialog takes two taps: ll_girl selects the value and tv_define confirms it.
        dialog.findViewById(R.id.tv_define).performClick();
        StandIn.waitFor(() -> text(centre, R.id.tv_user_sex).equals(centre.getString(R.string.girl)));

        StandIn.click(centre, R.id.rl_user_birth_time);
        dialog = ShadowDialog.getLatestDialog();
        ((DatePicker) Centre.find(dialog.getWindow().getDecorView(), DatePicker.class)).updateDate(2012, 0, 15);
        // The confirm button is found by its label among the dialog's touchable views, and any
        // touchable TextView with that label is clicked.
        for (View v : dialog.getWindow().getDecorView().getTouchables()) {
            if (v instanceof TextView && "确定".contentEquals(((TextView) v).getText())) {
                v.performClick();
            }
        }
        StandIn.waitFor(() -> text(centre, R.id.tv_user_birth_time).equals("2012-01-15"));

        // The server kept all three: a new screen shows them.
        PersonCenterActivity again = Robolectric.buildActivity(PersonCenterActivity.class).setup().get();
        StandIn.waitFor(() -> text(again, R.id.tv_nick_name).equals("明明"));
        assertEquals(again.getString(R.string.girl), text(again, R.id.tv_user_sex));
        assertEquals("2012-01-15", text(again, R.id.tv_user_birth_time));
    }

    @Test
    public void anEmptyNicknameIsRefusedAndTheDialogStays() {
        PersonCenterActivity centre = Centre.open(StandIn.login("teacher", "teacher123"));
        StandIn.waitFor(() -> text(centre, R.id.tv_nick_name).equals("张老师"));
        StandIn.click(centre, R.id.rl_nickname);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Confirms with the input still empty.
        dialog.findViewById(R.id.img_right).performClick();

        // The refusal is shown as a toast, and the label still holds the old nickname.
        assertEquals("请输入昵称！", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertEquals("张老师", text(centre, R.id.tv_nick_name));
    }

    /**
     * The password screen is started with a plain start, so getNextStartedActivity, not the
     * for-result variant, gives its intent.
     */
    private static ResetPwdActivity openResetPassword(PersonCenterActivity centre) {
        StandIn.click(centre, R.id.rl_pwd);
        Intent intent = shadowOf(centre).getNextStartedActivity();
        return Robolectric.buildActivity(ResetPwdActivity.class, intent).setup().get();
    }

    /**
     * Fills the old password, the new one and its repeat, then submits; each call sets all three
     * fields, so it can be used twice on the same screen.
     */
    private static void enterPasswords(ResetPwdActivity reset, String old, String fresh, String again) {
        ((EditText) reset.findViewById(R.id.et_past_pwd)).setText(old);
        ((EditText) reset.findViewById(R.id.et_new_pwd)).setText(fresh);
        ((EditText) reset.findViewById(R.id.et_again_new_pwd)).setText(again);
        StandIn.click(reset, R.id.tv_define);
    }

    @Test
    public void changedPasswordIsTheOneThatLogsIn() {
        PersonCenterActivity centre = Centre.open(StandIn.login("teacher", "teacher123"));
        ResetPwdActivity reset = openResetPassword(centre);
        enterPasswords(reset, "teacher123", "newpass1", "newpass1");
        // The screen finishes only after the server has accepted the change, so the wait comes
        // before the toast is read.
        StandIn.waitFor(reset::isFinishing);
        assertEquals("修改密码成功", ShadowToast.getTextOfLatestToast());

        // Clearing the stored user makes the next login go to the server with the new password.
        UserUtils.getInstance().clearUser();
        StandIn.login("teacher", "newpass1");
        // The teacher's model_id, 3, read back from the stored user shows the login with the new
        // password succeeded.
        assertEquals(3, UserUtils.getInstance().getUser().data.model_id);
    }

    @Test
    public void passwordMistakesAreShownAndNothingChanges() {
        PersonCenterActivity centre = Centre.open(StandIn.login("teacher", "teacher123"));
        ResetPwdActivity reset = openResetPassword(centre);
        // Mismatched new passwords are caught on the screen itself, so the toast is checked at
        // once, with no wait.
        enterPasswords(reset, "teacher123", "newpass1", "newpass2");
        assertEquals("新密码输入不一致，请检查", ShadowToast.getTextOfLatestToast());

        // A wrong old password passes the screen's own checks and is refused by the server, so
        // this toast comes later and needs the wait.
        enterPasswords(reset, "wrong", "newpass1", "newpass1");
        StandIn.waitFor(() -> ShadowToast.showedToast("旧密码错误"));
        assertTrue(!reset.isFinishing());
    }

    @Test
    public void signingOutClearsTheUserAndReturnsToLogin() {
        MainActivity main = StandIn.login("principal", "principal123");
        PersonCenterActivity centre = Centre.open(main);
        StandIn.click(centre, R.id.tv_sign_out);
        // btn_sure confirms the sign-out dialog; the finish, result code and cleared user are
        // checked right after it, with no wait.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure).performClick();

        assertTrue(centre.isFinishing());
        assertEquals(17, shadowOf(centre).getResultCode());
        assertNull(UserUtils.getInstance().getUser());
        // The centre's result, code 17, is handed to the home screen by hand; it then starts
        // LoginActivity and finishes.
        shadowOf(main).receiveResult(new Intent(main, PersonCenterActivity.class), 17, null);
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
        // The next start stays on the login screen.
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        assertTrue(!login.isFinishing());
    }
}
