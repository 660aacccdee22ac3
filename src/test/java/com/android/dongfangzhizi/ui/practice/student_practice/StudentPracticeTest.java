/*
 * Tests the student's path from the home screen. ll_title_1 opens StudentPracticeActivity, its
 * only row opens TodayExerciseDetailsActivity, and an item row there opens
 * ExerciseDetailsActivity. next() and assignmentItems() are static so StudentItemsTest can reuse
 * them. Because next() takes the latest started intent off the queue, the steps must run in order,
 * with nothing else started in between. setUp calls StandIn.restart() before every test.
 */
package com.android.dongfangzhizi.ui.practice.student_practice;

import static com.android.self.SelfSteps.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.StandIn;
import com.android.dongfangzhizi.ui.main.MainActivity;
import com.android.dongfangzhizi.ui.practice.adm_practice.placement_exercise.exercise_details.ExerciseDetailsActivity;
import com.android.dongfangzhizi.ui.practice.student_practice.exercise_details.TodayExerciseDetailsActivity;
import com.android.self.SelfSteps;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** S01 my assigned exercises, S02 an assignment's items and the item lists of one. */
@RunWith(RobolectricTestRunner.class)
public class StudentPracticeTest {

    @Before
    public void setUp() throws Exception {
        StandIn.restart();
    }

    /**
     * Reads a TextView of a row by id, as a String.
     */
    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The screen the activity started, set up. */
    public static <T extends Activity> T next(Activity from, Class<T> screen) {
        // getNextStartedActivity removes the intent from the shadow's queue. A second call on the
        // same activity gets the next start, or null, and null fails at getComponent below.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // The screen is fully set up (created, started, resumed) before it is returned, so its
        // views can be clicked at once.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The student's items of assignment AS80001 (第一周综合练习 to 三年级一班), from the home screen. */
    static TodayExerciseDetailsActivity assignmentItems() {
        // Logs in afresh; the overload below serves callers that already hold a logged-in
        // MainActivity.
        return assignmentItems(StandIn.login("student", "student123"));
    }

    static TodayExerciseDetailsActivity assignmentItems(MainActivity main) {
        StandIn.click(main, R.id.ll_title_1);
        StudentPracticeActivity practice = next(main, StudentPracticeActivity.class);
        // Row 0 is AS80001, the only assignment this student sees.
        row(practice.findViewById(R.id.rcy), 0).findViewById(R.id.lin_operation).performClick();
        return next(practice, TodayExerciseDetailsActivity.class);
    }

    @Test
    public void aStudentSeesTheExercisesGivenToTheirClass() {
        MainActivity main = StandIn.login("student", "student123");
        StandIn.click(main, R.id.ll_title_1);
        StudentPracticeActivity practice = next(main, StudentPracticeActivity.class);
        RecyclerView rows = practice.findViewById(R.id.rcy);
        View first = row(rows, 0);
        assertEquals("第一周综合练习", text(first, R.id.tv_exercise_name));
        assertEquals("三年级一班", text(first, R.id.tv_object));
        assertEquals("2019/09/02-2030/09/01", text(first, R.id.tv_start_and_stop_dates));
        // AS80002 is given to another student only.
        assertEquals(1, rows.getAdapter().getItemCount());
    }

    @Test
    public void anAssignmentListsItsItemsWithWhatIsDoneAndOpensTheirLists() {
        TodayExerciseDetailsActivity items = assignmentItems();
        RecyclerView rows = items.findViewById(R.id.rcy);
        // The seven items load asynchronously, so the rows are read only after all of them are
        // present.
        StandIn.waitFor(() -> rows.getAdapter().getItemCount() == 7);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            View row = row(rows, i);
            // In this list the three ids hold each item's kind, title and state; row 4, for
            // example, reads 试卷 第一单元测验 待点评.
            shown.add(text(row, R.id.tv_exercise_name) + " " + text(row, R.id.tv_object) + " " + text(row, R.id.tv_start_and_stop_dates));
        }
        assertEquals(List.of("阅读 Lesson 2 Let's talk 未完成", "阅读 春晓 已点评", "录音 Lesson 1 Hello 未完成", "习题 春晓 未完成", "试卷 第一单元测验 待点评",
                "创作 画一画春天 未完成", "视频 字母歌 未完成"), shown);

        row(rows, 4).findViewById(R.id.lin_operation).performClick();
        // peekNextStartedActivity leaves the intent queued, so next() below can still take it.
        Intent intent = shadowOf(items).peekNextStartedActivity();
        assertEquals("AS80001", intent.getStringExtra("sn"));
        assertEquals("P60001", intent.getStringExtra("objectSn"));
        ExerciseDetailsActivity details = next(items, ExerciseDetailsActivity.class);
        RecyclerView tabs = details.findViewById(R.id.rv_self_book_unit);
        StandIn.waitFor(() -> tabs.getAdapter().getItemCount() == 6);
        // Tab 3 lists papers; its first row is the same paper the tapped item named.
        SelfSteps.clickRow(tabs, 3);
        assertEquals("第一单元测验", text(row(details.findViewById(R.id.rv_self), 0), R.id.tv_self_item_name));
    }

    @Test
    public void anExerciseGivenToAnotherStudentIsRefused() {
        MainActivity main = StandIn.login("student", "student123");
        // AS80002 belongs to another student; opening it directly is refused with the toast that
        // the wait checks for.
        Intent intent = new Intent(main, TodayExerciseDetailsActivity.class).putExtra("sn", "AS80002");
        Robolectric.buildActivity(TodayExerciseDetailsActivity.class, intent).setup();
        StandIn.waitFor(() -> ShadowToast.showedToast("练习不存在"));
    }
}
