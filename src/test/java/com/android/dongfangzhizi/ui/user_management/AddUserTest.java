/*
 * Tests adding a user as principal from the user management screen. setUp opens the screen and
 * waits for the official user list to show 小明. addPhone opens the header's add dialog and types a
 * number, and the server then either starts AddUserActivity for result or shows a refusal toast.
 * Robolectric does not carry results between activities built separately, so the full test hands
 * each result back with receiveResult: the class pick goes to AddUserActivity, and the add
 * screen's result goes to the list.
 */
package com.android.dongfangzhizi.ui.user_management;

import static com.android.dongfangzhizi.ui.user_management.UserScreens.column;
import static com.android.dongfangzhizi.ui.user_management.UserScreens.row;
import static com.android.dongfangzhizi.ui.user_management.UserScreens.rows;
import static com.android.dongfangzhizi.ui.user_management.UserScreens.tapInDialog;
import static com.android.dongfangzhizi.ui.user_management.UserScreens.text;
import static com.android.dongfangzhizi.ui.user_management.UserScreens.typeInDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;

import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.StandIn;
import com.android.dongfangzhizi.ui.user_management.add_user.AddUserActivity;
import com.android.dongfangzhizi.ui.user_management.add_user.select_class.SelectClassActivity;
import com.android.dongfangzhizi.ui.user_management.add_user.select_class.class_list.ClassListFragment;
import com.android.dongfangzhizi.ui.user_management.official_user.OfficialUserFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** U02 add a user by phone number, and the mistakes it catches. */
@RunWith(RobolectricTestRunner.class)
public class AddUserTest {

    private UserManageMentActivity screen;
    /**
     * The root view of OfficialUserFragment, which the column and row helpers search for names.
     */
    private View list;

    @Before
    public void setUp() throws Exception {
        StandIn.restart();
        screen = UserScreens.open("principal", "principal123");
        list = UserScreens.fragment(screen, OfficialUserFragment.class).getView();
        // The list must be loaded before a test compares it; otherwise a later contains check
        // could pass or fail only because of timing.
        StandIn.waitFor(() -> column(list, R.id.tv_name).contains("小明"));
    }

    /** Types the phone number into the add dialog of the header. */
    private void addPhone(String phone) {
        screen.headView.getViewRightButton().performClick();
        typeInDialog(phone);
    }

    /** Whether the add screen has been opened (the latest activity started). */
    private boolean addScreenOpened() {
        // peek keeps the request queued, so a test can still take it with
        // getNextStartedActivityForResult after this check.
        ShadowActivity.IntentForResult started = shadowOf(screen).peekNextStartedActivityForResult();
        return started != null && started.intent.getComponent().getClassName().equals(AddUserActivity.class.getName());
    }

    @Test
    public void aTeacherIsAddedWithValidityClassAndRemarks() {
        addPhone("13900000111");
        StandIn.waitFor(this::addScreenOpened);
        ShadowActivity.IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
        // The main screen starts the add screen with request code 16; a successful add answers
        // with result code 17.
        assertEquals(16, started.requestCode);
        AddUserActivity add = Robolectric.buildActivity(AddUserActivity.class, started.intent).setup().get();
        assertEquals("13900000111", text(add.getWindow().getDecorView(), R.id.tv_phone_number));

        StandIn.click(add, R.id.rl_user_nick);
        typeInDialog("林老师");
        StandIn.click(add, R.id.rl_user_role);
        // Each option dialog takes the option's id, then its confirm button tv_define.
        tapInDialog(R.id.ll_teacher, R.id.tv_define);
        StandIn.click(add, R.id.rl_modify_validity);
        tapInDialog(R.id.ll_a_year, R.id.tv_define);
        assertEquals(add.getString(R.string.a_year), text(add.getWindow().getDecorView(), R.id.tv_term_validity));

        StandIn.click(add, R.id.tv_initial_validity_period);
        ShadowActivity.IntentForResult pick = shadowOf(add).getNextStartedActivityForResult();
        SelectClassActivity select = Robolectric.buildActivity(SelectClassActivity.class, pick.intent).setup().get();
        View classes = UserScreens.fragment(select, ClassListFragment.class).getView();
        // The wait is for the class list to hold exactly one class.
        StandIn.waitFor(() -> column(classes, R.id.tv_class_name).equals(Arrays.asList("一年级1班")));
        rows(classes).get(0).performClick();
        tapInDialog(R.id.btn_sure);
        assertEquals(true, select.isFinishing());
        // The selection reaches AddUserActivity only through this call, which passes the finished
        // SelectClassActivity's code and intent.
        shadowOf(add).receiveResult(pick.intent, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        assertEquals("一年级1班", text(add.getWindow().getDecorView(), R.id.tv_initial_validity_period));

        ((EditText) add.findViewById(R.id.et_remarks)).setText("新来的英语老师");
        StandIn.click(add, R.id.tv_head_right);
        StandIn.waitFor(add::isFinishing);
        assertEquals(add.getString(R.string.add_user_succend), ShadowToast.getTextOfLatestToast());
        assertEquals(17, shadowOf(add).getResultCode());

        // Handing 17 back to the list screen makes the new user 林老师 appear in the list, as the
        // wait below checks.
        shadowOf(screen).receiveResult(started.intent, 17, null);
        StandIn.waitFor(() -> column(list, R.id.tv_name).contains("林老师"));
        View row = row(list, "林老师");
        assertEquals(screen.getString(R.string.teacher), text(row, R.id.tv_role));
        // The new user has the not_used status.
        assertEquals(screen.getString(R.string.not_used), text(row, R.id.tv_status));
        assertEquals("13900000111", text(row, R.id.tv_phone));
    }

    @Test
    public void aRegisteredPhoneNumberShowsTheServersMessageAndOpensNothing() {
        addPhone("13800000002");
        // The server refuses a number that is already registered; the test checks its message, and
        // no add screen is opened.
        StandIn.waitFor(() -> ShadowToast.showedToast("该手机号已注册"));
        assertFalse(addScreenOpened());
    }

    @Test
    public void anEmptyNicknameIsNotSent() {
        addPhone("13900000112");
        StandIn.waitFor(this::addScreenOpened);
        AddUserActivity add = Robolectric.buildActivity(AddUserActivity.class,
                shadowOf(screen).getNextStartedActivityForResult().intent).setup().get();
        // Saving with no nickname shows the prompt and leaves the screen open.
        StandIn.click(add, R.id.tv_head_right);

        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
    }
}
