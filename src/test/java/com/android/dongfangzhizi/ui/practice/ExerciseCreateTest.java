/*
 * Walks a teacher through creating a paper exercise: picking the second paper in the library,
 * reaching the creation screen, being refused an empty name, then saving a typed one. Each screen
 * is taken from the one before with next(...), and the naming dialog's fields are reached with
 * type and dialogView. The test ends by opening a fresh exercises screen and checking that the new
 * name heads its list.
 */
package com.android.dongfangzhizi.ui.practice;

import static com.android.dongfangzhizi.ui.practice.ExerciseScreens.click;
import static com.android.dongfangzhizi.ui.practice.ExerciseScreens.dialogView;
import static com.android.dongfangzhizi.ui.practice.ExerciseScreens.fragment;
import static com.android.dongfangzhizi.ui.practice.ExerciseScreens.list;
import static com.android.dongfangzhizi.ui.practice.ExerciseScreens.next;
import static com.android.dongfangzhizi.ui.practice.ExerciseScreens.openExercises;
import static com.android.dongfangzhizi.ui.practice.ExerciseScreens.openCreation;
import static com.android.dongfangzhizi.ui.practice.ExerciseScreens.rows;
import static com.android.dongfangzhizi.ui.practice.ExerciseScreens.texts;
import static com.android.dongfangzhizi.ui.practice.ExerciseScreens.type;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;

import com.android.base_library.widget.head.HeadView;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.StandIn;
import com.android.dongfangzhizi.ui.practice.adm_practice.AdmPracticeActivity;
import com.android.dongfangzhizi.ui.practice.adm_practice.paper_library.PaperActivity;
import com.android.dongfangzhizi.ui.practice.adm_practice.paper_library.create_paper_exerise.CreatePaperExeriseActivity;
import com.android.dongfangzhizi.ui.practice.adm_practice.placement_exercise.PlacementExerciseFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** E02 creating a test-paper exercise from the paper library, with the name it needs. */
@RunWith(RobolectricTestRunner.class)
public class ExerciseCreateTest {

    /**
     * Runs before each test, so every test starts right after StandIn.restart.
     */
    @Before
    public void setUp() throws Exception {
        StandIn.restart();
    }

    @Test
    public void aTeacherCreatesAPaperExerciseFromTheLibraryAndMustNameIt() {
        openCreation(openExercises("teacher", "teacher123"), R.id.ll_test_paper);
        PaperActivity papers = next(PaperActivity.class);
        RecyclerView list = papers.findViewById(R.id.rcy);
        // The adapter fills after the screen opens, so reading rows before the count reaches 2
        // would compare against an empty or partial list.
        StandIn.waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(Arrays.asList("一年级语文单元测试", "古诗背诵小测"), texts(list, R.id.tv_self_item_name));
        // rows(list) follows adapter order, so index 1 selects the second name asserted above.
        click(rows(list).get(1));
        // Tapping tv_search after a row is chosen is what starts the creation activity that
        // next(...) picks up below.
        StandIn.click(papers, R.id.tv_search);

        CreatePaperExeriseActivity create = next(CreatePaperExeriseActivity.class);
        // Here the back control opens the naming dialog instead of leaving, and et_name and
        // tv_define below belong to that dialog.
        click(create.<HeadView>findViewById(R.id.headView).getViewBack());
        type(R.id.et_name, "");
        click(dialogView(R.id.tv_define));
        // With an empty name, confirming must only show this toast, and the dialog stays usable
        // for the second attempt.
        assertEquals("请输入练习名称", ShadowToast.getTextOfLatestToast());
        type(R.id.et_name, "古诗小测练习");
        click(dialogView(R.id.tv_define));
        // Saving finishes after the click returns, so the result code is read only once the
        // activity is finishing.
        StandIn.waitFor(create::isFinishing);
        // The exact code 17 is asserted, so changing the code the activity sets breaks this check.
        assertEquals(17, shadowOf(create).getResultCode());

        // A newly set-up activity loads the list again, so the name is checked from stored state
        // rather than from the earlier views.
        PlacementExerciseFragment again = fragment(Robolectric.setupActivity(AdmPracticeActivity.class), PlacementExerciseFragment.class);
        assertEquals("古诗小测练习", texts(list(again, 3), R.id.tv_name).get(0));
    }
}
