/*
 * Tests scheduling an offline course for a class. From a course row's schedule action it checks
 * the class-picker intent, then builds the scheduling activity directly with the extras a class
 * pick would send. schedule sets the teacher through an activity result, the lesson count, the
 * start day and one weekly time, the last two through dialogs whose confirm button is found by its
 * text, then saves and waits for the screen to finish. The test ends by checking that teaching
 * progress lists the new course among those not started.
 */
package com.android.dongfangzhizi.ui.course_supermarket;

import static com.android.dongfangzhizi.ui.course_supermarket.CourseSupermarketTest.fragment;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.StandIn;
import com.android.dongfangzhizi.ui.course_supermarket.course_management.CourseManagerMentActivity;
import com.android.dongfangzhizi.ui.course_supermarket.course_management.arrive_present_class.ArrivePresentClassActivity;
import com.android.dongfangzhizi.ui.course_supermarket.course_management.course_manager.CourseManagerFragment;
import com.android.dongfangzhizi.ui.course_supermarket.course_management.schedul_progress.SchedulProgressFragment;
import com.android.dongfangzhizi.ui.user_management.add_user.select_class.SelectClassActivity;
import com.android.dongfangzhizi.ui.user_management.select_teacher.SelectTeacherActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** K11: scheduling an offline course for a class. */
@RunWith(RobolectricTestRunner.class)
public class CourseSchedulingTest {

    @Before
    public void setUp() throws Exception {
        StandIn.restart();
    }

    /** Confirms the latest picker dialog with its "确定" button. */
    private static void confirmPicker() {
        // The confirm button is located by its text in the dialog's decor view, not by id; if no
        // button matches, find returns null and this fails on the click.
        View button = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        button.performClick();
        // Calls StandIn.waitFor with a condition that is true at once, the same step tapRow takes
        // after its click.
        StandIn.waitFor(() -> true);
    }

    /**
     * Depth-first in child order, it returns the first Button whose text equals the given text
     * exactly, or null when none in the tree does.
     */
    private static View find(View view, String text) {
        if (view instanceof Button && text.equals(((Button) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            // Each child's subtree is searched fully before the next sibling, so buttons in nested
            // groups are found too.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Schedules on the screen 12 lessons, taught by the teacher picked, from the day picked at one weekly time. */
    public static void schedule(ArrivePresentClassActivity arrange, String teacherSn, String teacherName) {
        StandIn.click(arrange, R.id.rl_select_teacher);
        Intent teachers = shadowOf(arrange).getNextStartedActivityForResult().intent;
        assertEquals(SelectTeacherActivity.class.getName(), teachers.getComponent().getClassName());
        // Replies to the teacher picker with result code 17 and the teacher's sn and name under
        // the keys member_user_sn and member_uer_name.
        shadowOf(arrange).receiveResult(teachers, 17, new Intent().putExtra("member_user_sn", teacherSn).putExtra("member_uer_name", teacherName));
        ((EditText) arrange.findViewById(R.id.et_total_number_lessons)).setText("12");
        StandIn.click(arrange, R.id.rl_modify_validity);
        // Confirms the validity picker as it opens, without changing its value.
        confirmPicker();
        RecyclerView times = arrange.findViewById(R.id.rcy);
        // Tapping the first time row opens a time picker; after it is confirmed, the times list
        // must hold two items.
        CourseSupermarketTest.tapRow(times, 0);
        confirmPicker();
        assertEquals(2, times.getAdapter().getItemCount());

        // tv_head_right saves, and the activity finishing marks success.
        StandIn.click(arrange, R.id.tv_head_right);
        StandIn.waitFor(arrange::isFinishing);
    }

    @Test
    public void schedulingACourseForAClassAddsItToTeachingProgress() {
        CourseManagerMentActivity screen = CourseManagementTest.management("principal", "principal123");
        StandIn.waitFor(() -> fragment(screen, CourseManagerFragment.class) != null);
        CourseManagerFragment courses = fragment(screen, CourseManagerFragment.class);
        StandIn.waitFor(() -> CourseManagementTest.rows(courses) == 2);
        RecyclerView list = courses.getView().findViewById(R.id.rcy);
        StandIn.layOut(list);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_teaching_schedule).performClick();
        Intent select = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(SelectClassActivity.class.getName(), select.getComponent().getClassName());
        // The course name travels in the class-picker intent under the class_name extra.
        assertEquals("书法入门", select.getStringExtra("class_name"));

        // The class list (classes area) opens the scheduling screen with these extras for the tapped class.
        Intent intent = new Intent(screen, ArrivePresentClassActivity.class).putExtra("course_name", "书法入门")
                .putExtra("course_sn", select.getStringExtra("course_sn")).putExtra("class_name", "三年级一班").putExtra("class_sn", "C30001");
        // The course_sn is copied from the picker intent, so the schedule belongs to the course
        // that was tapped.
        ArrivePresentClassActivity arrange = Robolectric.buildActivity(ArrivePresentClassActivity.class, intent).setup().get();
        StandIn.click(arrange, R.id.tv_head_right);
        // Saving before a teacher is picked must only raise this toast.
        assertEquals("请选择老师！", ShadowToast.getTextOfLatestToast());
        schedule(arrange, "U10003", "张丽华");

        // Teaching progress now lists it among the courses not started yet.
        ((ViewPager) screen.findViewById(R.id.vp)).setCurrentItem(1);
        StandIn.waitFor(() -> fragment(screen, SchedulProgressFragment.class) != null);
        SchedulProgressFragment progress = fragment(screen, SchedulProgressFragment.class);
        CourseManagementTest.click(progress, R.id.ll_state);
        CourseManagementTest.click(progress, R.id.rl_no_start);
        // Waits for both the count and the new course in row 1, since the not-started list
        // refreshes after the save; the seeded course stays in row 0.
        StandIn.waitFor(() -> CourseManagementTest.rows(progress) == 2 && "书法入门".equals(CourseManagementTest.text(progress, 1, R.id.tv_crouse)));
        assertEquals("绘本阅读", CourseManagementTest.text(progress, 0, R.id.tv_crouse));
    }
}
