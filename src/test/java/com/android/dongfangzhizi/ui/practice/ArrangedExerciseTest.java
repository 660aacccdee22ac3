/*
 * Checks, as the teacher, the assigned-exercises tab of the exercise screen: its one row's class
 * and state, the row's operation menu switching the pager to the correction page, and deleting the
 * assignment through the menu and a confirm dialog. Both menu steps open the same popup from the
 * row's tv_operation, then choose an entry by index. After the delete, a newly built exercise
 * screen must list no assignments, which shows the server dropped it and not just the adapter.
 */
package com.android.dongfangzhizi.ui.practice;

import static com.android.dongfangzhizi.ui.practice.ExerciseScreens.click;
import static com.android.dongfangzhizi.ui.practice.ExerciseScreens.dialogView;
import static com.android.dongfangzhizi.ui.practice.ExerciseScreens.fragment;
import static com.android.dongfangzhizi.ui.practice.ExerciseScreens.list;
import static com.android.dongfangzhizi.ui.practice.ExerciseScreens.openExercises;
import static com.android.dongfangzhizi.ui.practice.ExerciseScreens.popupItem;
import static com.android.dongfangzhizi.ui.practice.ExerciseScreens.rows;
import static com.android.dongfangzhizi.ui.practice.ExerciseScreens.texts;
import static org.junit.Assert.assertEquals;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.StandIn;
import com.android.dongfangzhizi.ui.practice.adm_practice.AdmPracticeActivity;
import com.android.dongfangzhizi.ui.practice.adm_practice.arranged_exercises.ArrangedExercisesFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/** E13 the assigned exercises, the correction entry of one, E15 deleting one. */
@RunWith(RobolectricTestRunner.class)
public class ArrangedExerciseTest {

    @Before
    public void setUp() throws Exception {
        StandIn.restart();
    }

    @Test
    public void aTeacherSeesAnAssignmentTurnsToItsCorrectionAndDeletesIt() {
        AdmPracticeActivity exercises = openExercises("teacher", "teacher123");
        // The number given with the page is the row count the test expects there: one assignment.
        RecyclerView list = list(fragment(exercises, ArrangedExercisesFragment.class), 1);
        assertEquals(Collections.singletonList("三年级一班"), texts(list, R.id.tv_class_name));
        assertEquals(Collections.singletonList("进行中"), texts(list, R.id.tv_state));

        click(rows(list).get(0).findViewById(R.id.tv_operation));
        // Menu entry 0 is the correction entry and moves the pager to page 2.
        popupItem(0);
        assertEquals(2, exercises.<ViewPager>findViewById(R.id.vp).getCurrentItem());

        click(rows(list).get(0).findViewById(R.id.tv_operation));
        // Entry 2 deletes, once the confirm dialog's btn_sure is tapped.
        popupItem(2);
        click(dialogView(R.id.btn_sure));
        // The adapter count falls to 0 only after the server answers, hence the wait.
        StandIn.waitFor(() -> list.getAdapter().getItemCount() == 0);
        // A new exercise screen loads from the server again, and 0 expected rows shows the
        // deletion was kept.
        list(fragment(Robolectric.setupActivity(AdmPracticeActivity.class), ArrangedExercisesFragment.class), 0);
    }
}
