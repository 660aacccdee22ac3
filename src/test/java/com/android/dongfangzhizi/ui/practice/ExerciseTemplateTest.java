/*
 * Checks the teacher's template list on the exercises page: searching it, previewing a template
 * and following a paper item, renaming, deleting and sharing. Each test gets
 * PlacementExerciseFragment through templates, waits until it shows two rows, acts through a row's
 * buttons, the operation popup or the newest dialog, and then waits on the list or on a toast.
 * Deleting and sharing are checked again on a newly built AdmPracticeActivity, so those changes
 * must outlast the page where they were made.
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
import static com.android.dongfangzhizi.ui.practice.ExerciseScreens.type;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.StandIn;
import com.android.dongfangzhizi.bean.ExerciseDetailsBean;
import com.android.self.bean.TextBookUnitsBean;
import com.android.self.ui.textbooks.book.detail.BookUnitAdapter;
import com.android.dongfangzhizi.ui.practice.adm_practice.AdmPracticeActivity;
import com.android.dongfangzhizi.ui.practice.adm_practice.placement_exercise.PlacementExerciseFragment;
import com.android.dongfangzhizi.ui.practice.adm_practice.placement_exercise.exercise_details.ExerciseDetailsActivity;
import com.android.dongfangzhizi.ui.practice.adm_practice.placement_exercise.exercise_details.adapter.paper.PaperDetailActivity;
import com.android.dongfangzhizi.ui.practice.adm_practice.school_practice_library.SchoolPracticeLibraryFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** E01 browsing and searching templates, E07 previewing one, E08 renaming, E09 deleting, E10 sharing. */
@RunWith(RobolectricTestRunner.class)
public class ExerciseTemplateTest {

    /**
     * Runs before each test; renaming, deleting and sharing change the templates that the two-row
     * waits of the other tests depend on.
     */
    @Before
    public void setUp() throws Exception {
        StandIn.restart();
    }

    /**
     * Returns null if the activity has no template fragment, and that fails at the first getView
     * call.
     */
    private static PlacementExerciseFragment templates(String account, String password) {
        return fragment(openExercises(account, password), PlacementExerciseFragment.class);
    }

    @Test
    public void aTeacherBrowsesAndSearchesTheTemplates() {
        PlacementExerciseFragment page = templates("teacher", "teacher123");
        RecyclerView list = list(page, 2);
        // The two names are expected in this order, and the row indexes used below rely on it: row
        // 0 is 三年级单元测验, row 1 is 第一周综合练习.
        assertEquals(Arrays.asList("三年级单元测验", "第一周综合练习"), texts(list, R.id.tv_name));

        // The first tap on tv_search opens the search dialog; type and the img_right tap then act
        // on that newest dialog.
        click(page.getView().findViewById(R.id.tv_search));
        type(R.id.et_input, "综合");
        click(dialogView(R.id.img_right));
        // Of the two names, only the one that contains 综合 should be left.
        StandIn.waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(Collections.singletonList("第一周综合练习"), texts(list, R.id.tv_name));
        // A second tap on tv_search is expected to bring both templates back; the list(page, 2)
        // wait is the check.
        click(page.getView().findViewById(R.id.tv_search));
        list(page, 2);
    }

    @Test
    public void aTemplatePreviewShowsItsItemsByCategoryAndOpensAPaper() {
        RecyclerView list = list(templates("teacher", "teacher123"), 2);
        click(rows(list).get(1));
        ExerciseDetailsActivity detail = next(ExerciseDetailsActivity.class);
        RecyclerView tabs = detail.findViewById(R.id.rv_self_book_unit);
        StandIn.waitFor(() -> tabs.getAdapter().getItemCount() == 6);
        List<String> titles = new ArrayList<>();
        // The tab titles come from the adapter's data rather than from laid-out views, so all six
        // are read even if some are off-screen.
        for (TextBookUnitsBean.DataBean tab : ((BookUnitAdapter) tabs.getAdapter()).getData()) {
            titles.add(tab.getTitle());
        }
        assertEquals(Arrays.asList("阅读", "录音", "习题", "试卷", "创作", "视频"), titles);
        RecyclerView items = detail.findViewById(R.id.rv_self);
        assertEquals("Lesson 2 Let's talk", texts(items, R.id.tv_self_item_name).get(0));

        // Tab 3 is 试卷; row scrolls it into view first, because the tab strip can be wider than the
        // screen.
        click(ExerciseScreens.row(tabs, 3));
        click(rows(items).get(0));
        // The paper item must start PaperDetailActivity with the paper as a Serializable extra
        // under KEY_PAPER, checked by its sn.
        Intent paper = StandIn.started();
        assertEquals(PaperDetailActivity.class.getName(), paper.getComponent().getClassName());
        assertEquals("P60001", ((ExerciseDetailsBean.DataBean.PaperBean) paper.getSerializableExtra(ExerciseDetailsActivity.KEY_PAPER)).sn);
    }

    @Test
    public void aTemplateIsRenamedButNotToAnEmptyName() {
        PlacementExerciseFragment page = templates("teacher", "teacher123");
        RecyclerView list = list(page, 2);
        click(rows(list).get(0).findViewById(R.id.tv_operation));
        // Entry 0 of the popup is the rename dialog, whose et_content and tv_define are reached
        // through the newest dialog.
        popupItem(0);
        type(R.id.et_content, "");
        click(dialogView(R.id.tv_define));
        // The empty name is refused with a toast, and the dialog must stay up, because the next
        // lines type into that same dialog.
        assertEquals("练习名称不能为空", ShadowToast.getTextOfLatestToast());

        type(R.id.et_content, "单元测验（改）");
        click(dialogView(R.id.tv_define));
        StandIn.waitFor(() -> texts(list, R.id.tv_name).get(0).equals("单元测验（改）"));
        // Renaming must not touch the other fields: the first row keeps its remark 课后完成.
        assertEquals("课后完成", texts(list, R.id.tv_remarks).get(0));
    }

    @Test
    public void aTemplateIsDeleted() {
        PlacementExerciseFragment page = templates("teacher", "teacher123");
        RecyclerView list = list(page, 2);
        click(rows(list).get(0).findViewById(R.id.tv_operation));
        // Entry 2 of the popup asks to delete; btn_sure confirms it.
        popupItem(2);
        click(dialogView(R.id.btn_sure));
        StandIn.waitFor(() -> list.getAdapter().getItemCount() == 1);
        PlacementExerciseFragment again = fragment(Robolectric.setupActivity(AdmPracticeActivity.class), PlacementExerciseFragment.class);
        // The new page must also show only the one template that is left.
        assertEquals(Collections.singletonList("第一周综合练习"), texts(list(again, 1), R.id.tv_name));
    }

    @Test
    public void aSharedTemplateJoinsTheSchoolLibrary() {
        PlacementExerciseFragment page = templates("teacher", "teacher123");
        RecyclerView list = list(page, 2);
        // The share icon of row 1, 第一周综合练习, then btn_sure in the confirmation dialog.
        click(rows(list).get(1).findViewById(R.id.img_share));
        click(dialogView(R.id.btn_sure));
        // The toast text is null until some toast has shown, hence the null check before contains.
        StandIn.waitFor(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().contains("分享"));

        // The school library, opened anew, lists it with the ones shared before.
        SchoolPracticeLibraryFragment library = fragment(Robolectric.setupActivity(AdmPracticeActivity.class), SchoolPracticeLibraryFragment.class);
        // The shared template is expected last, after the two the library already held.
        assertEquals(Arrays.asList("古诗朗读", "三年级单元测验", "第一周综合练习"), texts(list(library, 3), R.id.tv_name));
    }
}
