/*
 * Robolectric tests of the sign-up page. setUp logs in as principal and waits for three sign-ups.
 * operation runs a row's action from its popup menu. A lasting change is checked on a newly built
 * UserManageMentActivity, read again through signUps. The conversion test links three activities
 * by hand: captured intents build ConversionFormalityActivity and SelectClassActivity, and the
 * class pick is handed back with receiveResult.
 */
package com.android.dongfangzhizi.ui.user_management;

import static com.android.dongfangzhizi.ui.user_management.UserScreens.column;
import static com.android.dongfangzhizi.ui.user_management.UserScreens.row;
import static com.android.dongfangzhizi.ui.user_management.UserScreens.rows;
import static com.android.dongfangzhizi.ui.user_management.UserScreens.tapInDialog;
import static com.android.dongfangzhizi.ui.user_management.UserScreens.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.StandIn;
import com.android.dongfangzhizi.ui.user_management.add_user.select_class.SelectClassActivity;
import com.android.dongfangzhizi.ui.user_management.add_user.select_class.class_list.ClassListFragment;
import com.android.dongfangzhizi.ui.user_management.official_user.OfficialUserFragment;
import com.android.dongfangzhizi.ui.user_management.registered_user.RegisteredUserFragment;
import com.android.dongfangzhizi.ui.user_management.registered_user.conversion_formality.ConversionFormalityActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

/** U09 browse sign-ups, U10 mark one contacted, U11 make one an official student. */
@RunWith(RobolectricTestRunner.class)
public class RegisteredUserTest {

    /**
     * Opened in setUp, so every test starts on the principal's user-management screen.
     */
    private UserManageMentActivity screen;
    private View signUps;

    @Before
    public void setUp() throws Exception {
        StandIn.restart();
        screen = UserScreens.open("principal", "principal123");
        // Every test acts on this page.
        signUps = signUps(screen);
    }

    private static View signUps(UserManageMentActivity screen) {
        View view = UserScreens.fragment(screen, RegisteredUserFragment.class).getView();
        // The same three names in this order are expected after every change, so a status update
        // must neither drop nor reorder rows.
        StandIn.waitFor(() -> column(view, R.id.tv_name).equals(Arrays.asList("郑浩然", "冯雨桐", "周杰")));
        return view;
    }

    /** Taps the row's operation button and then an item of the menu that pops up. */
    private void operation(String name, int item) {
        row(signUps, name).findViewById(R.id.tv_operation).performClick();
        // The latest popup window is the menu the tap above just opened.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(item).performClick();
    }

    @Test
    public void principalBrowsesTheSignUpsWithTheirCounts() {
        assertEquals("3", text(signUps, R.id.tv_sign_up_student));
        assertEquals("0", text(signUps, R.id.tv_month_sign_up_student));
        View first = row(signUps, "郑浩然");
        assertEquals("13900000101", text(first, R.id.tv_phone));
        assertEquals("北京市", text(first, R.id.tv_city));
        assertEquals("09-02", text(first, R.id.tv_registered_time));
        // Status in row order. The later tests turn the first row to contacted and the second to
        // has_been_corrected.
        assertEquals(Arrays.asList(screen.getString(R.string.enrollment), screen.getString(R.string.contacted),
                screen.getString(R.string.has_been_corrected)), column(signUps, R.id.tv_status));
    }

    @Test
    public void aSignUpIsMarkedContacted() {
        operation("郑浩然", R.id.tv_contacted);
        StandIn.waitFor(() -> text(row(signUps, "郑浩然"), R.id.tv_status).equals(screen.getString(R.string.contacted)));

        // Built without an intent, this activity loads the list anew, so the status must come from
        // the reloaded data.
        UserManageMentActivity again = Robolectric.buildActivity(UserManageMentActivity.class).setup().get();
        assertEquals(screen.getString(R.string.contacted), text(row(signUps(again), "郑浩然"), R.id.tv_status));
    }

    @Test
    public void aSignUpBecomesAnOfficialStudentInAClass() {
        operation("冯雨桐", R.id.tv_formal);
        // The form started by tv_formal is recorded, not launched, and is built from its intent.
        Intent intent = shadowOf(screen).getNextStartedActivity();
        ConversionFormalityActivity form = Robolectric.buildActivity(ConversionFormalityActivity.class, intent).setup().get();
        View page = form.getWindow().getDecorView();
        assertEquals("13900000102", text(page, R.id.tv_phone_number));
        assertEquals("冯雨桐", text(page, R.id.tv_user_nick));
        assertEquals(form.getString(R.string.studenter), text(page, R.id.tv_user_role));

        // tv_initial_validity_period starts the class picker for a result; pick keeps its intent.
        StandIn.click(form, R.id.tv_initial_validity_period);
        ShadowActivity.IntentForResult pick = shadowOf(form).getNextStartedActivityForResult();
        SelectClassActivity select = Robolectric.buildActivity(SelectClassActivity.class, pick.intent).setup().get();
        View classes = UserScreens.fragment(select, ClassListFragment.class).getView();
        // Only one class is offered to pick.
        StandIn.waitFor(() -> column(classes, R.id.tv_class_name).equals(Arrays.asList("一年级1班")));
        rows(classes).get(0).performClick();
        // btn_sure confirms the pick and sets the picker's result. The activities built here are
        // not linked, so the result is passed to the form by hand.
        tapInDialog(R.id.btn_sure);
        shadowOf(form).receiveResult(pick.intent, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());

        // Submitting the form must finish it.
        StandIn.click(form, R.id.tv_head_right);
        StandIn.waitFor(form::isFinishing);

        UserManageMentActivity again = Robolectric.buildActivity(UserManageMentActivity.class).setup().get();
        // The sign-up shows has_been_corrected, and the person now appears in the official list
        // with the student role.
        assertEquals(screen.getString(R.string.has_been_corrected), text(row(signUps(again), "冯雨桐"), R.id.tv_status));
        View list = UserScreens.fragment(again, OfficialUserFragment.class).getView();
        StandIn.waitFor(() -> column(list, R.id.tv_name).contains("冯雨桐"));
        assertEquals(screen.getString(R.string.student), text(row(list, "冯雨桐"), R.id.tv_role));
    }
}
