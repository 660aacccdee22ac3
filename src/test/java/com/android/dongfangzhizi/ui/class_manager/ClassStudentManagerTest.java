/*
 * Drives the students page of the member screen of class C30001 as the principal, using real taps
 * on rows, popups and dialogs. It checks the list shown and, after each change, what a freshly
 * opened screen loads. Each test starts from a restarted StandIn, so the class always begins with
 * three students, and setUp waits for them before any step runs. Actions on a row go through
 * operation, which taps the row's operation button and then an item of the popup it opens. Screens
 * started for result are built by hand from the intent the shadow recorded, and their result is
 * fed back with receiveResult.
 */
package com.android.dongfangzhizi.ui.class_manager;

import static com.android.dongfangzhizi.ui.class_manager.MemberScreens.addByPhone;
import static com.android.dongfangzhizi.ui.class_manager.MemberScreens.click;
import static com.android.dongfangzhizi.ui.class_manager.MemberScreens.clickInDialog;
import static com.android.dongfangzhizi.ui.class_manager.MemberScreens.clickInPopup;
import static com.android.dongfangzhizi.ui.class_manager.MemberScreens.open;
import static com.android.dongfangzhizi.ui.class_manager.MemberScreens.page;
import static com.android.dongfangzhizi.ui.class_manager.MemberScreens.row;
import static com.android.dongfangzhizi.ui.class_manager.MemberScreens.rows;
import static com.android.dongfangzhizi.ui.class_manager.MemberScreens.waitForRows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.android.base_library.util.DateUtils;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.StandIn;
import com.android.dongfangzhizi.ui.class_manager.class_detail.class_member_manager.ClassManagerActivity;
import com.android.dongfangzhizi.ui.class_manager.class_detail.class_member_manager.all_student.AddLookStudentActivity;
import com.android.dongfangzhizi.ui.class_manager.class_detail.class_member_manager.all_student.AllStudentFragment;
import com.android.dongfangzhizi.ui.class_manager.class_detail.class_member_manager.class_student_manager.ClassStudentManagerFragment;
import com.android.dongfangzhizi.ui.user_management.add_user.select_class.SelectClassActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** C21 list and search, C22 add, C23 remove or delete, C24 move, C25 validity of a class's students. */
@RunWith(RobolectricTestRunner.class)
public class ClassStudentManagerTest {

    private ClassManagerActivity screen;
    private ClassStudentManagerFragment students;

    /**
     * Restarting first resets the server data that earlier tests changed, and waiting for three
     * names keeps every test from reading the list before its first load.
     */
    @Before
    public void setUp() throws Exception {
        StandIn.restart();
        screen = open("principal", "principal123");
        students = page(screen.getSupportFragmentManager(), ClassStudentManagerFragment.class);
        StandIn.waitFor(() -> names(students).size() == 3);
    }

    /**
     * Reads the name view of each row. rows is called again on every pass of the loop and lays the
     * list out each time, and row needs that layout so the view holder at i exists.
     */
    private static List<String> names(ClassStudentManagerFragment fragment) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rows(fragment).size(); i++) {
            names.add(((TextView) row(fragment, i).findViewById(R.id.tv_name)).getText().toString());
        }
        return names;
    }

    /** The students page of a class screen opened again, once it has loaded. */
    private static ClassStudentManagerFragment reloaded(int count) {
        // reopen builds a new activity for whoever is logged in, so these rows come from the
        // server and show that a change outlived the first screen's in-memory list.
        ClassStudentManagerFragment fragment = page(MemberScreens.reopen().getSupportFragmentManager(), ClassStudentManagerFragment.class);
        StandIn.waitFor(() -> rows(fragment).size() == count);
        return fragment;
    }

    /**
     * position counts rows as they stand now, so after a removal the same position names a
     * different student.
     */
    private void operation(int position, int item) {
        click(row(students, position).findViewById(R.id.tv_operation));
        clickInPopup(item);
    }

    @Test
    public void listShowsTheStudentsWithTheirStateAndSearchFindsOne() {
        assertEquals(List.of("小明", "小红", "孙悦"), names(students));
        // Row texts are the row's visible texts joined by single spaces, so this checks the first
        // row's texts in order. The state text is read from the app's resources rather than
        // written out.
        assertTrue(rows(students).get(0).startsWith("1 小明 13800000002 " + screen.getString(R.string.is_useing) + " 2030-08-31"));
        assertTrue(rows(students).get(2).contains(screen.getString(R.string.not_used)));

        // The search opens a dialog with an input, img_right submits it, and the list must narrow
        // to the one match.
        click(students.getView().findViewById(R.id.tv_search));
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_input)).setText("孙悦");
        clickInDialog(R.id.img_right);
        StandIn.waitFor(() -> names(students).equals(List.of("孙悦")));
    }

    @Test
    public void addsAStudentWhoIsNotInTheClass() {
        // addByPhone checks the other add route, from phone number to the add-user form, and takes
        // that form's intent off the queue, so the next intent read below is the student picker's.
        addByPhone(screen, students);
        click(students.getView().findViewById(R.id.tv_add));
        clickInPopup(R.id.tv_look_student);
        Intent intent = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(AddLookStudentActivity.class.getName(), intent.getComponent().getClassName());

        AddLookStudentActivity add = Robolectric.buildActivity(AddLookStudentActivity.class, intent).setup().get();
        AllStudentFragment all = page(add.getSupportFragmentManager(), AllStudentFragment.class);
        // 周杰 is the only row, which shows that the three students already in the class are not
        // offered.
        waitForRows(all, "周杰");
        click(row(all, 0));
        assertEquals("添加学员[周杰]", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_hint_content)).getText().toString());
        clickInDialog(R.id.btn_sure);
        // The add screen finishes itself after the confirmed add; the wait must end before its
        // result code can be read.
        StandIn.waitFor(add::isFinishing);
        assertEquals("添加学员成功", ShadowToast.getTextOfLatestToast());
        // Hands the result back with the same intent the picker was started with, as a return from
        // the screen would, so the students page reloads with the new student last.
        shadowOf(screen).receiveResult(intent, shadowOf(add).getResultCode(), null);
        StandIn.waitFor(() -> names(students).equals(List.of("小明", "小红", "孙悦", "周杰")));
    }

    @Test
    public void removesOneStudentFromTheClassAndDeletesAnother() {
        // The first pass removes row 0 from the class only. The second pass, at position 1, now
        // hits 孙悦 and deletes the user, leaving one row both on screen and after a reload.
        operation(0, R.id.tv_delete_user);
        clickInDialog(R.id.ll_remove_class_student);
        clickInDialog(R.id.tv_define);
        StandIn.waitFor(() -> names(students).equals(List.of("小红", "孙悦")));

        operation(1, R.id.tv_delete_user);
        clickInDialog(R.id.ll_delete_user);
        clickInDialog(R.id.tv_define);
        StandIn.waitFor(() -> names(students).equals(List.of("小红")));
        assertEquals(List.of("小红"), names(reloaded(1)));
    }

    @Test
    public void aDeleteChosenInACancelledDialogOnlyRemovesTheNextStudentFromTheClass() {
        // The delete option picked in the first dialog is dropped by cancelling. The second dialog
        // is confirmed with no option picked.
        operation(0, R.id.tv_delete_user);
        clickInDialog(R.id.ll_delete_user);
        clickInDialog(R.id.tv_cancel);
        operation(0, R.id.tv_delete_user);
        clickInDialog(R.id.tv_define);
        StandIn.waitFor(() -> names(students).equals(List.of("小红", "孙悦")));

        // The outcome of that confirm is a removal from the class only, because 小明 shows up among
        // the students the class can add.
        click(students.getView().findViewById(R.id.tv_add));
        clickInPopup(R.id.tv_look_student);
        Intent intent = shadowOf(screen).getNextStartedActivityForResult().intent;
        AddLookStudentActivity add = Robolectric.buildActivity(AddLookStudentActivity.class, intent).setup().get();
        AllStudentFragment all = page(add.getSupportFragmentManager(), AllStudentFragment.class);
        StandIn.waitFor(() -> rows(all).contains("小明"));
    }

    @Test
    public void movesAStudentToTheClassPickedInTheClassPicker() {
        // Row 1 is 小红. Shift duty opens the class picker for result with the flag all, and the
        // picked class comes back with result code 17 and the class's name and number.
        operation(1, R.id.tv_shift_duty);
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(SelectClassActivity.class.getName(), pick.intent.getComponent().getClassName());
        assertEquals("all", pick.intent.getStringExtra("arrivePresentClassFlag"));
        shadowOf(screen).receiveResult(pick.intent, 17,
                new Intent().putExtra("class_name", "三年级二班").putExtra("class_sn", "C30002"));
        // The confirm text names the picked class, which shows that the picker's extras reached
        // the dialog before the move is sent.
        assertEquals("将该用户换班到三年级二班", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_hint_content)).getText().toString());
        clickInDialog(R.id.btn_sure);
        StandIn.waitFor(() -> names(students).equals(List.of("小明", "孙悦")));
        // The reload shows that the move was saved, not just removed from the list on screen.
        assertEquals(List.of("小明", "孙悦"), names(reloaded(2)));
    }

    @Test
    public void setsAStudentsValidityToAYear() {
        // The validity dialog first shows the chosen term as text; only tv_define sends it.
        operation(0, R.id.tv_validity);
        clickInDialog(R.id.ll_a_year);
        assertEquals("截止日期：一年", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_mofiy_time)).getText().toString());
        clickInDialog(R.id.tv_define);
        // The expected end date is the current time plus one calendar year, formatted yyyy-MM-dd
        // through DateUtils.
        Calendar inAYear = Calendar.getInstance();
        inAYear.add(Calendar.YEAR, 1);
        String date = DateUtils.getTime(inAYear.getTime(), "yyyy-MM-dd");
        // The wait needs both the success toast and row 0's new end date, so a toast alone or an
        // unchanged date keeps it polling.
        StandIn.waitFor(() -> ShadowToast.showedToast("成功")
                && ((TextView) row(students, 0).findViewById(R.id.tv_term_validity)).getText().toString().equals(date));
    }
}
