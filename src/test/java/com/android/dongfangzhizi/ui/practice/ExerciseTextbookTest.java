/*
 * Follows a teacher creating a reading exercise: the ll_read entry of the creation dialog leads to
 * the book list, a book to its lessons, a ticked lesson to the naming screen, and each finished
 * screen hands its result back up the chain until the template page reloads. Robolectric does not
 * start activities or deliver results by itself, so each step builds the next activity from
 * StandIn.started() or next, and the results are passed upward with receiveResult in the order
 * book, book list, exercises. Other tests check removing a chosen lesson, load-more on the book
 * list while offline, and two of the sources listed in navigation_view.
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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.android.base_library.widget.head.HeadView;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.StandIn;
import com.android.dongfangzhizi.ui.practice.adm_practice.AdmPracticeActivity;
import com.android.dongfangzhizi.ui.practice.adm_practice.creation_video_text.create_succend.CreateSuccendActivity;
import com.android.dongfangzhizi.ui.practice.adm_practice.placement_exercise.PlacementExerciseFragment;
import com.android.dongfangzhizi.ui.practice.adm_practice.textbook_list.TextBookListActivity;
import com.android.dongfangzhizi.ui.practice.adm_practice.textbook_list.class_material.ClassMaterialFragment;
import com.android.dongfangzhizi.ui.practice.adm_practice.textbook_list.homemade_teach_mater.HomeMadeTeachMaterFragment;
import com.android.dongfangzhizi.ui.practice.adm_practice.textbook_list.read_are.ReadAreaFragment;
import com.android.dongfangzhizi.ui.practice.adm_practice.textbook_list.read_detail.ReadTextBookActivity;
import com.android.dongfangzhizi.ui.practice.adm_practice.textbook_list.read_detail.create_read_text_book_exerise.CreateReadTextBookExeriseActivity;
import com.android.dongfangzhizi.ui.practice.adm_practice.textbook_list.read_detail.read_detail_fragment.ReadDetailFragment;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** E05 creating a reading exercise from a book of the reading area, through its units and lessons, back to the reloaded templates. */
@RunWith(RobolectricTestRunner.class)
public class ExerciseTextbookTest {

    /**
     * Runs before each test; each one walks the same creation route from a fresh login.
     */
    @Before
    public void setUp() throws Exception {
        StandIn.restart();
    }

    @Test
    public void aTeacherTicksALessonOfAReadingBookAndNamesTheReadingExercise() {
        AdmPracticeActivity exercises = openExercises("teacher", "teacher123");
        // openCreation waits for the two templates before tapping 创建 and returns the page that
        // later has to show a third.
        PlacementExerciseFragment page = openCreation(exercises, R.id.ll_read);
        // Kept because the book list's result is delivered later against this same intent.
        Intent booksIntent = StandIn.started();
        TextBookListActivity books = Robolectric.buildActivity(TextBookListActivity.class, booksIntent).setup().get();
        // The reading-area fragment can be attached after setup, so the test waits before looking
        // it up.
        StandIn.waitFor(() -> fragment(books, ReadAreaFragment.class) != null);
        RecyclerView shelf = fragment(books, ReadAreaFragment.class).getView().findViewById(R.id.recyclerView);
        StandIn.waitFor(() -> shelf.getAdapter().getItemCount() == 2);
        assertEquals(Arrays.asList("小王子", "夏洛的网"), texts(shelf, R.id.tv_self_item_name));
        // Opens the first book, 小王子.
        click(rows(shelf).get(0));

        // Kept, like booksIntent, so the book's result can be delivered against the intent that
        // opened it.
        Intent bookIntent = StandIn.started();
        ReadTextBookActivity book = Robolectric.buildActivity(ReadTextBookActivity.class, bookIntent).setup().get();
        StandIn.waitFor(() -> fragment(book, ReadDetailFragment.class) != null);
        ReadDetailFragment unit = fragment(book, ReadDetailFragment.class);
        RecyclerView lessons = unit.getView().findViewById(R.id.recyclerView);
        // The lessons' adapter may still be null until the unit has loaded, hence the null check.
        StandIn.waitFor(() -> lessons.getAdapter() != null && lessons.getAdapter().getItemCount() == 1);
        click(unit.getView().findViewById(R.id.tv_search));
        // Here tv_search works as the confirm button: with no lesson ticked it must only show this
        // toast.
        assertEquals("请选择课文！", ShadowToast.getTextOfLatestToast());
        click(rows(lessons).get(0));
        // With the single lesson ticked, the same tap goes on to the creation screen.
        click(unit.getView().findViewById(R.id.tv_search));

        Intent createIntent = StandIn.started();
        CreateReadTextBookExeriseActivity create = Robolectric.buildActivity(CreateReadTextBookExeriseActivity.class, createIntent).setup().get();
        HeadView head = create.findViewById(R.id.headView);
        // The title is made of the type 阅读 and the chosen lesson's source.
        assertEquals("阅读：第一章 小王子", head.getViewTitle().getText().toString());
        // The header's back button brings up the naming dialog instead of leaving, since et_name
        // and et_remarks are typed into the newest dialog next.
        click(head.getViewBack());
        type(R.id.et_name, "小王子阅读");
        type(R.id.et_remarks, "读第一章");
        click(dialogView(R.id.tv_define));
        // Confirming the name finishes the creation screen; the result code it set is what gets
        // passed up next.
        StandIn.waitFor(create::isFinishing);

        // The result closes the book, then the book list; the exercises reload and open the new one's page.
        shadowOf(book).receiveResult(createIntent, shadowOf(create).getResultCode(), null);
        // The book closes as soon as it gets the creation result.
        assertTrue(book.isFinishing());
        shadowOf(books).receiveResult(bookIntent, shadowOf(book).getResultCode(), null);
        assertTrue(books.isFinishing());
        // The exercises page gets the book list's result and must reload, so the list(page, 3)
        // wait below checks the reload.
        shadowOf(exercises).receiveResult(booksIntent, shadowOf(books).getResultCode(), null);
        RecyclerView templates = list(page, 3);
        // The new template is expected at row 0, carrying both the name and the remark typed in
        // the dialog.
        assertEquals("小王子阅读", texts(templates, R.id.tv_name).get(0));
        assertEquals("读第一章", texts(templates, R.id.tv_remarks).get(0));
        // The exercises page also starts CreateSuccendActivity with the new name as its "title"
        // extra.
        assertEquals("小王子阅读", next(CreateSuccendActivity.class).getIntent().getStringExtra("title"));
    }

    @Test
    public void aDeletedLessonLeavesNoRowBehind() {
        // Same route as the test above, with next building each screen from the last started
        // intent.
        openCreation(openExercises("teacher", "teacher123"), R.id.ll_read);
        TextBookListActivity books = next(TextBookListActivity.class);
        StandIn.waitFor(() -> fragment(books, ReadAreaFragment.class) != null);
        RecyclerView shelf = fragment(books, ReadAreaFragment.class).getView().findViewById(R.id.recyclerView);
        StandIn.waitFor(() -> shelf.getAdapter().getItemCount() == 2);
        click(rows(shelf).get(0));
        ReadTextBookActivity book = next(ReadTextBookActivity.class);
        StandIn.waitFor(() -> fragment(book, ReadDetailFragment.class) != null);
        View unit = fragment(book, ReadDetailFragment.class).getView();
        RecyclerView lessons = unit.findViewById(R.id.recyclerView);
        StandIn.waitFor(() -> lessons.getAdapter() != null && lessons.getAdapter().getItemCount() == 1);
        click(rows(lessons).get(0));
        click(unit.findViewById(R.id.tv_search));
        CreateReadTextBookExeriseActivity create = next(CreateReadTextBookExeriseActivity.class);

        RecyclerView chosen = create.findViewById(R.id.rv_self);
        // Deletes the only chosen lesson and confirms it with btn_sure.
        click(rows(chosen).get(0).findViewById(R.id.tv_delete));
        click(dialogView(R.id.btn_sure));
        // A row still on screen would offer its delete again.
        for (int i = 0; i < chosen.getChildCount(); i++) {
            click(chosen.getChildAt(i).findViewById(R.id.tv_delete));
        }
        // getChildCount counts laid-out views, so zero means no row is left on screen, not just
        // that the data is gone.
        assertEquals(0, chosen.getChildCount());
    }

    /** Loading more of the reading books without a network ends the spinner. */
    @Test
    public void theBookListStopsLoadingWhenOffline() throws Exception {
        openCreation(openExercises("teacher", "teacher123"), R.id.ll_read);
        TextBookListActivity books = next(TextBookListActivity.class);
        StandIn.waitFor(() -> fragment(books, ReadAreaFragment.class) != null);
        View shelf = fragment(books, ReadAreaFragment.class).getView();
        StandIn.waitFor(() -> ((RecyclerView) shelf.findViewById(R.id.recyclerView)).getAdapter().getItemCount() == 2);
        SmartRefreshLayout spinner = shelf.findViewById(R.id.refreshLayout);
        // Going offline only after the first two books have loaded means that only the load-more
        // request meets the lost network.
        StandIn.goOffline();
        StandIn.loadMore(spinner);
        // State None means the failed load-more finished the spinner instead of leaving it
        // loading.
        assertEquals(RefreshState.None, spinner.getState());
    }

    /** The page of the source at the row of the teacher's book list for a reading exercise, once it is shown. */
    private static View sourcePage(int row, Class<? extends Fragment> source) {
        openCreation(openExercises("teacher", "teacher123"), R.id.ll_read);
        TextBookListActivity books = next(TextBookListActivity.class);
        // The source rows sit in head_rv inside navigation_view; the row index picks which source
        // page replaces the current one.
        RecyclerView sources = books.findViewById(R.id.navigation_view).findViewById(R.id.head_rv);
        // The adapter is null until the sources have loaded, so rows waits for it.
        StandIn.waitFor(() -> sources.getAdapter() != null);
        click(rows(sources).get(row));
        // The chosen page is attached later, so the test waits for a fragment of that type before
        // returning its view.
        StandIn.waitFor(() -> fragment(books, source) != null);
        return fragment(books, source).getView();
    }

    /** E05: the tab 视频 of 自制教材 shows the school's videos. */
    @Test
    public void theHomemadeMaterialsVideoTabShowsTheVideos() {
        // Row 2 of the sources opens the homemade-materials page.
        View homemade = sourcePage(2, HomeMadeTeachMaterFragment.class);
        // The tab views sit one level down, inside head_tab's first child; a tab is picked by its
        // visible text, so its position does not matter.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) homemade.findViewById(R.id.head_tab)).getChildAt(0);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            if (StandIn.visibleTexts(tabs.getChildAt(i)).contains("视频")) {
                click(tabs.getChildAt(i));
            }
        }
        ViewPager pages = homemade.findViewById(R.id.vp);
        // The list is read from the pager adapter's item at the current index, so it depends on
        // the 视频 tap having moved the pager.
        RecyclerView shown = ((FragmentPagerAdapter) pages.getAdapter()).getItem(pages.getCurrentItem()).getView().findViewById(R.id.rcy);
        StandIn.waitFor(() -> shown.getAdapter().getItemCount() > 0);
        // Exactly one video is expected, named 春晓朗读示范.
        assertEquals(Arrays.asList("春晓朗读示范"), texts(shown, R.id.tv_self_item_name));
    }

    /** E05: 班级教材 shows a class's materials in place of the classes; the pane's close icon brings the classes back. */
    @Test
    public void theClassMaterialsPaneClosesBackToTheClasses() {
        // Row 3 of the sources opens the class-materials page.
        View page = sourcePage(3, ClassMaterialFragment.class);
        RecyclerView classes = page.findViewById(R.id.recyclerView);
        StandIn.waitFor(() -> classes.getAdapter().getItemCount() > 0);
        // Tapping the first class swaps the panes: frame_layout is shown and the class list's
        // ll_content is hidden.
        click(rows(classes).get(0));
        assertEquals(View.VISIBLE, page.findViewById(R.id.frame_layout).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.ll_content).getVisibility());

        // img_close must undo exactly that swap.
        click(page.findViewById(R.id.img_close));
        assertEquals(View.GONE, page.findViewById(R.id.frame_layout).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_content).getVisibility());
    }
}
