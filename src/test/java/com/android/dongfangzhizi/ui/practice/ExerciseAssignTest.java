/*
 * Assigns an exercise template from the placement page of the exercise screen, as a teacher to a
 * whole class and as a manager to one student of a class, and checks the result on the
 * assigned-exercises tab of a newly built exercise screen. arrange opens the template's
 * arrangement menu and picks an entry, next takes the screen that entry starts, pick taps a row by
 * its shown name, and the confirm dialog sends the assignment. The offline case checks that a
 * failing request takes the progress dialog away and leaves the students screen open.
 */
package com.android.dongfangzhizi.ui.practice;

import static com.android.dongfangzhizi.ui.practice.ExerciseScreens.click;
import static com.android.dongfangzhizi.ui.practice.ExerciseScreens.dialogView;
import static com.android.dongfangzhizi.ui.practice.ExerciseScreens.fragment;
import static com.android.dongfangzhizi.ui.practice.ExerciseScreens.list;
import static com.android.dongfangzhizi.ui.practice.ExerciseScreens.next;
import static com.android.dongfangzhizi.ui.practice.ExerciseScreens.openExercises;
import static com.android.dongfangzhizi.ui.practice.ExerciseScreens.popupItem;
import static com.android.dongfangzhizi.ui.practice.ExerciseScreens.rows;
import static com.android.dongfangzhizi.ui.practice.ExerciseScreens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.android.base_library.widget.head.HeadView;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.StandIn;
import com.android.dongfangzhizi.ui.practice.adm_practice.AdmPracticeActivity;
import com.android.dongfangzhizi.ui.practice.adm_practice.arranged_exercises.ArrangedExercisesFragment;
import com.android.dongfangzhizi.ui.practice.adm_practice.arrangement.arragment_class.ArragngementClassFragment;
import com.android.dongfangzhizi.ui.practice.adm_practice.arrangement.arragment_class.ArrangementClassActivity;
import com.android.dongfangzhizi.ui.practice.adm_practice.arrangement.arragment_student.ArragmentStudentActivity;
import com.android.dongfangzhizi.ui.practice.adm_practice.placement_exercise.PlacementExerciseFragment;
import com.android.dongfangzhizi.ui.user_management.dis_class.DisClassActivity;
import com.android.dongfangzhizi.ui.user_management.dis_class.my_class.ClassFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** E11 assigning a template to whole classes, E12 to chosen students of a class. */
@RunWith(RobolectricTestRunner.class)
public class ExerciseAssignTest {

    @Before
    public void setUp() throws Exception {
        StandIn.restart();
    }

    /** Opens the assigning screen of the template at the row, through its arrangement entry. */
    private static void arrange(String account, String password, int templates, int row, int entry) {
        // templates is the row count expected on the placement list, row picks the template and
        // entry the menu item: 0 leads to whole classes, 1 to the students of a class.
        PlacementExerciseFragment page = fragment(openExercises(account, password), PlacementExerciseFragment.class);
        click(rows(list(page, templates)).get(row).findViewById(R.id.tv_arrangement));
        popupItem(entry);
    }

    /** Taps the row of the list whose name view shows the text. */
    private static void pick(RecyclerView list, String name) {
        // Names are read from each row's tv_class_name, the students' rows included.
        List<String> names = texts(list, R.id.tv_class_name);
        // The message prints the names found, so a missing one shows what was listed.
        assertTrue(names + "", names.contains(name));
        // With a name shown twice, the first row carrying it is tapped.
        click(rows(list).get(names.indexOf(name)));
    }

    /** The assignments the caller gave, as the arranged-exercises tab of a new exercise screen shows them. */
    private static List<String> assigned(int count) {
        // A newly built exercise screen loads from the server, so the list shows what the server
        // stored.
        Fragment page = fragment(Robolectric.setupActivity(AdmPracticeActivity.class), ArrangedExercisesFragment.class);
        return texts(list(page, count), R.id.tv_class_name);
    }

    @Test
    public void aTeacherAssignsATemplateToAClass() {
        arrange("teacher", "teacher123", 2, 1, 0);
        DisClassActivity classes = next(DisClassActivity.class);
        HeadView head = classes.findViewById(R.id.headview_title);
        // Confirming with no class chosen only shows the toast.
        click(head.getViewRightButton());
        assertEquals(classes.getString(R.string.please_select_class), ShadowToast.getTextOfLatestToast());

        // The class page is expected to hold three classes.
        RecyclerView list = list(fragment(classes, ClassFragment.class), 3);
        pick(list, "一年级2班");
        click(head.getViewRightButton());
        // tv_define confirms the dialog; the class screen finishes once the server has answered.
        click(dialogView(R.id.tv_define));
        StandIn.waitFor(classes::isFinishing);
        assertEquals("布置成功", ShadowToast.getTextOfLatestToast());
        // The new assignment is first of the two rows listed.
        assertEquals("一年级2班", assigned(2).get(0));
    }

    /** The manager's students of 三年级一班 for the template, with 小红 picked and the assignment confirmed. */
    private static ArragmentStudentActivity assignToXiaohong(boolean offline) {
        // The manager's placement list holds one template; entry 1 leads through a class to its
        // students.
        arrange("manager", "manager123", 1, 0, 1);
        ArrangementClassActivity classes = next(ArrangementClassActivity.class);
        pick(list(fragment(classes, ArragngementClassFragment.class), 3), "三年级一班");
        ArragmentStudentActivity students = next(ArragmentStudentActivity.class);
        RecyclerView list = students.findViewById(R.id.rcy);
        // The students arrive after the screen is built; three rows are awaited before picking.
        StandIn.waitFor(() -> list.getAdapter().getItemCount() == 3);
        pick(list, "小红");
        click(students.<HeadView>findViewById(R.id.head_view).getViewRightButton());
        // Going offline only after every list has loaded makes just the assignment request fail.
        if (offline) {
            StandIn.goOffline();
        }
        click(dialogView(R.id.tv_define));
        return students;
    }

    @Test
    public void aManagerAssignsATemplateToAStudentOfAClass() {
        ArragmentStudentActivity students = assignToXiaohong(false);
        StandIn.waitFor(students::isFinishing);
        assertEquals("布置成功", ShadowToast.getTextOfLatestToast());
        assertEquals("小红", assigned(2).get(0));
    }

    /** An assignment that fails takes the progress away and stays on the students. */
    @Test
    public void aFailedAssignmentEndsTheWait() {
        ArragmentStudentActivity students = assignToXiaohong(true);
        // Right after the confirm, the latest dialog is the progress shown while the request runs.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof ProgressDialog);
        // String.valueOf turns a missing toast into the text null, so the wait keeps polling
        // instead of throwing.
        StandIn.waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("请检查网络设置"));
        // Once the failure is shown, the progress dialog is gone and the students screen has not
        // finished.
        assertFalse(progress.isShowing());
        assertFalse(students.isFinishing());
    }
}
