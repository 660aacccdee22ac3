/*
 * Drives the staff exercise screens under Robolectric, from a teacher's or manager's login to
 * today's completion list, a student's learning pages, an assignment preview and the class picker
 * used to assign a library exercise. Each test logs in through openExercises, looks its page up as
 * a fragment of the opened activity, waits with StandIn.waitFor until the data shows, then taps
 * rows, popups and dialogs through the ExerciseScreens helpers, which idle the main looper after
 * each click. A tap does not bring the next screen up by itself: next builds that activity from
 * the intent StandIn.started() returns, so each test taps first and builds second.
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

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.android.base_library.widget.head.HeadView;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.StandIn;
import com.android.dongfangzhizi.ui.practice.adm_practice.AdmPracticeActivity;
import com.android.dongfangzhizi.ui.practice.adm_practice.arranged_exercises.ArrangedExercisesFragment;
import com.android.dongfangzhizi.ui.practice.adm_practice.placement_exercise.exercise_details.ExerciseDetailsActivity;
import com.android.dongfangzhizi.ui.practice.adm_practice.school_practice_library.SchoolPracticeLibraryFragment;
import com.android.dongfangzhizi.ui.practice.adm_practice.student_completion.StudentCompletionFragment;
import com.android.dongfangzhizi.ui.practice.adm_practice.student_learning_situation.StudentLearnSituationActivity;
import com.android.dongfangzhizi.ui.practice.adm_practice.student_learning_situation.student_exerise.StudentExeriseFragment;
import com.android.dongfangzhizi.ui.practice.adm_practice.student_learning_situation.student_message.StudentMessageContract;
import com.android.dongfangzhizi.ui.practice.adm_practice.student_learning_situation.student_message.StudentMessageFragment;
import com.android.dongfangzhizi.ui.practice.adm_practice.student_learning_situation.study_time_long.StudyTimeLongFragment;
import com.android.dongfangzhizi.ui.user_management.dis_class.DisClassActivity;
import com.android.dongfangzhizi.ui.user_management.dis_class.my_class.ClassFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** E14 previewing an assignment, E20 today's completion, E21 a student's learning situation, E22 assigning from the school library. */
@RunWith(RobolectricTestRunner.class)
public class ExerciseStudentsTest {

    /**
     * Runs before each test; the tests below add assignments and reopen pages, so each depends on
     * starting from what StandIn.restart() sets up rather than on an earlier test's leftovers.
     */
    @Before
    public void setUp() throws Exception {
        StandIn.restart();
    }

    /**
     * Reads a fragment's TextView as a String; callers poll it inside waitFor, and the cast throws
     * ClassCastException if the id names a view that is not a TextView.
     */
    private static String text(Fragment page, int id) {
        return ((TextView) page.getView().findViewById(id)).getText().toString();
    }

    @Test
    public void aTeacherSeesTodaysCompletionAndOneStudentsLearning() {
        // For the account "teacher", openExercises taps ll_title_1, and the completion page is
        // then picked out of the activity's fragments by type.
        StudentCompletionFragment completion = fragment(openExercises("teacher", "teacher123"), StudentCompletionFragment.class);
        RecyclerView students = completion.getView().findViewById(R.id.rcy);
        // Waits only for a non-empty list, not an exact count, because the wanted row is found by
        // its name below.
        StandIn.waitFor(() -> students.getAdapter().getItemCount() > 0);
        List<String> names = texts(students, R.id.tv_student);
        // The same index reads the degree column and picks the row to tap; indexOf gives -1 for a
        // missing name, which makes get throw. The expected 28% is 2/7 = 0.2857 cut to a whole
        // percent, not rounded to 29%.
        int row = names.indexOf("小明");
        // Two of the seven items of 第一周综合练习 handed in.
        assertEquals("28%", texts(students, R.id.tv_completion_degree).get(row));
        // rows lays the list out first, so the tapped view is the row's own item view.
        click(rows(students).get(row));

        // Built from the intent the row tap started, so the page sees whatever extras the tapped
        // row put there.
        StudentLearnSituationActivity learning = next(StudentLearnSituationActivity.class);
        StudentMessageFragment profile = fragment(learning, StudentMessageFragment.class);
        // The profile fills in later; waiting on the full name before reading the other fields
        // keeps them from being read while still empty.
        StandIn.waitFor(() -> text(profile, R.id.tv_user_name).equals("李小明"));
        assertEquals("小明", text(profile, R.id.tv_nick_name));
        assertEquals("13800000002", text(profile, R.id.tv_user_phone));

        // list waits until the exercise tab's adapter exists and holds exactly one row.
        RecyclerView exercises = list(fragment(learning, StudentExeriseFragment.class), 1);
        assertEquals(Collections.singletonList("第一周综合练习"), texts(exercises, R.id.tv_exerise_type));
        assertEquals(Collections.singletonList("三年级一班"), texts(exercises, R.id.tv_detail));

        // Moving the pager to index 2 and idling the looper lets the pager's posted work run
        // before the study-time fragment is looked up.
        learning.<ViewPager>findViewById(R.id.vp).setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        StudyTimeLongFragment time = fragment(learning, StudyTimeLongFragment.class);
        // Each of the three times reads "--" once loaded; waiting on the first before checking the
        // other two keeps them from being read too early.
        StandIn.waitFor(() -> text(time, R.id.tv_today_read_time_long).equals("--"));
        assertEquals("--", text(time, R.id.tv_today_paper_time_long));
        assertEquals("--", text(time, R.id.tv_this_week_exercises_time_long));
    }

    /** E21: 小红, of the accounts the user management holds (13800000007), opens with her profile; one arriving after the page closed is dropped. */
    @Test
    public void aTeacherOpensAStudentOfTheManagedAccounts() throws Exception {
        StudentCompletionFragment completion = fragment(openExercises("teacher", "teacher123"), StudentCompletionFragment.class);
        RecyclerView students = completion.getView().findViewById(R.id.rcy);
        StandIn.waitFor(() -> students.getAdapter().getItemCount() > 0);
        // rows and texts each lay the list out again, so the position of the name and the tapped
        // row agree.
        click(rows(students).get(texts(students, R.id.tv_student).indexOf("小红")));

        // Built through a kept ActivityController rather than next, because the test drives this
        // activity's lifecycle down to destroy further on.
        ActivityController<StudentLearnSituationActivity> learning = Robolectric.buildActivity(StudentLearnSituationActivity.class, StandIn.started()).setup();
        StudentMessageFragment profile = fragment(learning.get(), StudentMessageFragment.class);
        // Waiting on the full name shows the first profile answer has arrived before the phone is
        // read.
        StandIn.waitFor(() -> text(profile, R.id.tv_user_name).equals("王小红"));
        assertEquals("13800000007", text(profile, R.id.tv_user_phone));

        // The profile asked for again stands for a late answer: it arrives after the page closed.
        learning.pause().stop().destroy();
        // mPresenter is private, so reflection reaches it to send the profile request again, with
        // the same user_sn argument the page was opened with.
        Field presenter = StudentMessageFragment.class.getDeclaredField("mPresenter");
        presenter.setAccessible(true);
        ((StudentMessageContract.Presenter) presenter.get(profile)).getUserMessage(profile.getArguments().getString("user_sn"));
        // No assertion follows: the test passes only if answering the request for the destroyed
        // page throws nothing.
        StandIn.answerRequests();
    }

    @Test
    public void aTeacherPreviewsAnAssignedExercise() {
        // The teacher's assigned-exercise page must hold exactly one assignment before its
        // operation button is tapped.
        RecyclerView list = list(fragment(openExercises("teacher", "teacher123"), ArrangedExercisesFragment.class), 1);
        click(rows(list).get(0).findViewById(R.id.tv_operation));
        // Entry 1 of the operation popup opens the preview; popupItem reads the newest popup
        // window, so the popup must still be showing.
        popupItem(1);
        ExerciseDetailsActivity detail = next(ExerciseDetailsActivity.class);
        assertEquals("第一周综合练习", detail.<HeadView>findViewById(R.id.headView).getViewTitle().getText().toString());
        RecyclerView tabs = detail.findViewById(R.id.rv_self_book_unit);
        // Six category tabs mark the preview as loaded; the first item name is read only after
        // that.
        StandIn.waitFor(() -> tabs.getAdapter().getItemCount() == 6);
        assertEquals("Lesson 2 Let's talk", texts(detail.findViewById(R.id.rv_self), R.id.tv_self_item_name).get(0));
    }

    @Test
    public void aManagerAssignsAnExerciseOfTheSchoolLibraryToAClass() {
        // As "manager", openExercises taps ll_title_2, and the school library page is taken from
        // that activity.
        SchoolPracticeLibraryFragment library = fragment(openExercises("manager", "manager123"), SchoolPracticeLibraryFragment.class);
        RecyclerView list = list(library, 2);
        assertEquals(Arrays.asList("古诗朗读", "三年级单元测验"), texts(list, R.id.tv_name));
        // The arrangement button of the second row, 三年级单元测验; entry 0 of its popup leads to the
        // class picker.
        click(rows(list).get(1).findViewById(R.id.tv_arrangement));
        popupItem(0);

        DisClassActivity classes = next(DisClassActivity.class);
        RecyclerView classList = fragment(classes, ClassFragment.class).getView().findViewById(R.id.rcy);
        // Waits on the class name itself rather than on a count, and the tap below finds its
        // position by name, so list order does not matter.
        StandIn.waitFor(() -> texts(classList, R.id.tv_class_name).contains("三年级二班"));
        click(rows(classList).get(texts(classList, R.id.tv_class_name).indexOf("三年级二班")));
        // The header's right button asks for confirmation; tv_define in the newest dialog
        // confirms, and the activity finishing marks the assignment as sent.
        click(classes.<HeadView>findViewById(R.id.headview_title).getViewRightButton());
        click(dialogView(R.id.tv_define));
        StandIn.waitFor(classes::isFinishing);
        assertEquals("布置成功", ShadowToast.getTextOfLatestToast());

        // A new AdmPracticeActivity built with no intent reloads the assignments: there are two
        // now, and the assertion expects the new class at position 0.
        Fragment assigned = fragment(Robolectric.setupActivity(AdmPracticeActivity.class), ArrangedExercisesFragment.class);
        RecyclerView rows = list(assigned, 2);
        assertEquals("三年级二班", texts(rows, R.id.tv_class_name).get(0));
    }
}
