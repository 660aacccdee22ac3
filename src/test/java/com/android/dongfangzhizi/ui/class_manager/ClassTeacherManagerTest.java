/*
 * Checks the teachers page of class C30001 as the manager account, which holds only the teacher
 * 张老师 after each restart. Search, add, remove, delete and move are driven through the page's
 * search dialog, its add popup and the row operation popup. Their effect is checked in the list
 * and, for removals, in the screen that lists teachers who can be added. addScreen and
 * deleteDialog bundle steps that several tests share, and names reads tv_name of every current
 * row.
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
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.StandIn;
import com.android.dongfangzhizi.ui.class_manager.class_detail.class_member_manager.ClassManagerActivity;
import com.android.dongfangzhizi.ui.class_manager.class_detail.class_member_manager.all_teacher.AllTeacherActivity;
import com.android.dongfangzhizi.ui.class_manager.class_detail.class_member_manager.class_teacher_manager.ClassTeacherManagerFragment;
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
import java.util.List;

/** C26 list and search, C27 add, C28 remove, delete or move the teachers of a class. */
@RunWith(RobolectricTestRunner.class)
public class ClassTeacherManagerTest {

    private ClassManagerActivity screen;
    private ClassTeacherManagerFragment teachers;

    @Before
    public void setUp() throws Exception {
        StandIn.restart();
        screen = open("manager", "manager123");
        teachers = page(screen.getSupportFragmentManager(), ClassTeacherManagerFragment.class);
        // The whole list is compared, not just its size, so any teacher other than 张老师 fails setUp
        // at once.
        StandIn.waitFor(() -> names().equals(List.of("张老师")));
    }

    private List<String> names() {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rows(teachers).size(); i++) {
            names.add(((TextView) row(teachers, i).findViewById(R.id.tv_name)).getText().toString());
        }
        return names;
    }

    /**
     * Each call opens a fresh search dialog and submits the keyword with img_right. It always acts
     * on the latest dialog, so calls may follow one another.
     */
    private void search(String keyword) {
        click(teachers.getView().findViewById(R.id.tv_search));
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_input)).setText(keyword);
        clickInDialog(R.id.img_right);
    }

    /** Opens the screen that lists the teachers to add, as the add button's popup does. */
    private AllTeacherActivity addScreen() {
        // The add popup uses the same id, tv_look_student, as the students page's picker item;
        // here it must lead to AllTeacherActivity.
        click(teachers.getView().findViewById(R.id.tv_add));
        clickInPopup(R.id.tv_look_student);
        ShadowActivity.IntentForResult add = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(AllTeacherActivity.class.getName(), add.intent.getComponent().getClassName());
        return Robolectric.buildActivity(AllTeacherActivity.class, add.intent).setup().get();
    }

    /**
     * choice is the option id in the delete dialog: remove from class or delete user. The method
     * acts on row 0, the only teacher after setUp, so the list must end empty and the dialog
     * confirmed by tv_define must be dismissed.
     */
    private void deleteDialog(int choice) {
        click(row(teachers, 0).findViewById(R.id.tv_operation));
        clickInPopup(R.id.tv_delete);
        clickInDialog(choice);
        Dialog dialog = clickInDialog(R.id.tv_define);
        StandIn.waitFor(() -> names().isEmpty());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void searchFindsTeachersOnly() {
        // "小" appears in the names of the class's students 小明 and 小红, yet the list stays empty, so
        // the search covers teachers only. The phone number then finds 张老师 with his in-use state.
        search("小");
        StandIn.waitFor(() -> names().isEmpty());
        search("13800000003");
        StandIn.waitFor(() -> names().equals(List.of("张老师")));
        assertEquals("使用中", ((TextView) row(teachers, 0).findViewById(R.id.tv_status)).getText().toString());
        // No search dialog is left showing after either submit.
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
    }

    @Test
    public void addsATeacherAndTheListReloads() {
        addByPhone(screen, teachers);

        AllTeacherActivity add = addScreen();
        // Only teachers outside the class are offered, so 吴老师 alone shows that 张老师 is left out.
        StandIn.waitFor(() -> rows(add.getWindow().getDecorView()).equals(List.of("吴老师")));
        click(row(add.getWindow().getDecorView(), 0));
        clickInDialog(R.id.btn_sure);
        StandIn.waitFor(add::isFinishing);
        assertEquals("添加老师成功", ShadowToast.getTextOfLatestToast());
        // The add screen must finish with code 17. The class screen gets that code back with the
        // add screen's own starting intent and then reloads, appending 吴老师.
        assertEquals(17, shadowOf(add).getResultCode());
        shadowOf(screen).receiveResult(add.getIntent(), 17, null);
        StandIn.waitFor(() -> names().equals(List.of("张老师", "吴老师")));
    }

    @Test
    public void removedTeacherCanBeAddedAgain() {
        // Removing a teacher from the class keeps the user, so both of the school's teachers are
        // offered again.
        deleteDialog(R.id.ll_remove_class_student);
        AllTeacherActivity add = addScreen();
        StandIn.waitFor(() -> rows(add.getWindow().getDecorView()).equals(List.of("张老师", "吴老师")));
    }

    @Test
    public void deletedTeacherIsGoneFromTheSchool() {
        // Deleting the user takes him out of the school, so only 吴老师 is left to add.
        deleteDialog(R.id.ll_delete_user);
        AllTeacherActivity add = addScreen();
        StandIn.waitFor(() -> rows(add.getWindow().getDecorView()).equals(List.of("吴老师")));
        assertEquals(1, rows(add.getWindow().getDecorView()).size());
    }

    @Test
    public void movedTeacherLeavesTheClass() {
        // Moving 张老师 to 三年级二班 takes him off this class, so the list empties and the add screen
        // offers him again next to 吴老师.
        click(row(teachers, 0).findViewById(R.id.tv_operation));
        clickInPopup(R.id.tv_shift_duty);
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(SelectClassActivity.class.getName(), pick.intent.getComponent().getClassName());
        shadowOf(screen).receiveResult(pick.intent, 17,
                new Intent().putExtra("class_name", "三年级二班").putExtra("class_sn", "C30002"));
        clickInDialog(R.id.btn_sure);
        StandIn.waitFor(() -> names().isEmpty());
        AllTeacherActivity add = addScreen();
        StandIn.waitFor(() -> rows(add.getWindow().getDecorView()).equals(List.of("张老师", "吴老师")));
    }
}
