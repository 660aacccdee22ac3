/*
 * Robolectric tests of a class's teaching materials as a student: the textbooks tab, the
 * coursewares tab, and the test papers tab, including taking a paper. openClass logs in, waits for
 * the student's two classes and opens the second one's class page through ClassScreens.next. list
 * finds a material fragment, searching nested fragments too, and takes its list by id. page
 * scrolls the paper screen's pager list to a position before reading that page's view. Book and
 * paper taps are checked through the intent from StandIn.started. For the paper, the result popup
 * is checked, and then a second paper screen built from the same intent must show the kept score.
 */
package com.android.dongfangzhizi.ui.class_manager;

import static com.android.dongfangzhizi.ui.class_manager.ClassScreens.click;
import static com.android.dongfangzhizi.ui.class_manager.ClassScreens.fragment;
import static com.android.dongfangzhizi.ui.class_manager.ClassScreens.next;
import static com.android.dongfangzhizi.ui.class_manager.ClassScreens.openClasses;
import static com.android.dongfangzhizi.ui.class_manager.ClassScreens.rows;
import static com.android.dongfangzhizi.ui.class_manager.ClassScreens.texts;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.android.base_library.widget.head.HeadView;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.StandIn;
import com.android.dongfangzhizi.ui.class_manager.class_detail.ClassDetailActivity;
import com.android.dongfangzhizi.ui.class_manager.class_detail.teaching_material.TeachingMaterialFragment;
import com.android.dongfangzhizi.ui.class_manager.class_detail.teaching_material.coursewares.CourseWaresFragment;
import com.android.dongfangzhizi.ui.class_manager.class_detail.teaching_material.test_paper.TestPaperFragment;
import com.android.dongfangzhizi.ui.class_manager.class_detail.teaching_material.textbooks.TextBookFragment;
import com.android.self.bean.TextBooksBean;
import com.android.self.ui.textbooks.book.detail.BookDetailActivity;
import com.android.self.ui.textbooks.testpaper.detail.TestPaperDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** C04 a class's textbooks, C05 its coursewares, C06 its test papers and taking one. */
@RunWith(RobolectricTestRunner.class)
public class ClassMaterialTest {

    @Before
    public void setUp() throws Exception {
        StandIn.restart();
        // routeFromThisApplication sets the router library's static mContext to this test's
        // application, since that field would otherwise keep the application of an earlier test.
        ClassScreens.routeFromThisApplication();
    }

    /** The student's class 三年级一班, opened from the class list. */
    private static ClassDetailActivity openClass() {
        ClassActivity classes = openClasses("student", "student123");
        // The list is looked up on the activity, so the first view with id rcy in its tree is
        // used.
        RecyclerView list = classes.findViewById(R.id.rcy);
        StandIn.waitFor(() -> list.getAdapter().getItemCount() == 2);
        // Row 1 is the second of the student's two classes, the one whose materials the tests
        // expect.
        click(rows(list).get(1));
        return next(ClassDetailActivity.class);
    }

    private static RecyclerView list(ClassDetailActivity detail, Class<? extends android.support.v4.app.Fragment> type, int id) {
        // The id differs by fragment: rcy for textbooks and coursewares, rv_self for test papers.
        return fragment(detail, type).getView().findViewById(id);
    }

    /** The page of the paper screen at the position, scrolled to and laid out. */
    private static View page(RecyclerView pages, int position) {
        // Scrolling before layout lets findViewHolderForAdapterPosition return a holder for a page
        // other than the one first shown; without a holder this helper would fail on null.
        pages.scrollToPosition(position);
        StandIn.layOut(pages);
        return pages.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void theClassTextbooksListAndABookOpensItsDetail() {
        ClassDetailActivity detail = openClass();
        RecyclerView books = list(detail, TextBookFragment.class, R.id.rcy);
        // Three books load, but only the first two names are checked.
        StandIn.waitFor(() -> books.getAdapter().getItemCount() == 3);
        assertEquals(Arrays.asList("小学英语三年级上册", "小学语文三年级上册"), texts(books, R.id.tv_self_item_name).subList(0, 2));

        click(rows(books).get(1));
        // The started intent must name BookDetailActivity and carry the tapped book under
        // KEY_LESSON as a TextBooksBean.DataBean, checked by its sn.
        Intent intent = StandIn.started();
        assertEquals(BookDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("B40002", ((TextBooksBean.DataBean) intent.getSerializableExtra("KEY_LESSON")).getSn());
    }

    @Test
    public void theCoursewaresTabListsTheClassCoursewares() {
        ClassDetailActivity detail = openClass();
        HeadView tabs = fragment(detail, TeachingMaterialFragment.class).getView().findViewById(R.id.head_view);
        // Tab 1 is checked by its label against the course_wares string, and CourseWaresFragment
        // is looked up only after selecting it.
        tabs.getViewTab().getTabAt(1).select();
        assertEquals(detail.getString(R.string.course_wares), tabs.getViewTab().getTabAt(1).getText());

        RecyclerView coursewares = list(detail, CourseWaresFragment.class, R.id.rcy);
        StandIn.waitFor(() -> coursewares.getAdapter().getItemCount() == 2);
        assertEquals(Arrays.asList("Unit 1 Hello 课件", "《春晓》朗读视频"), texts(coursewares, R.id.tv_self_item_name));
    }

    @Test
    public void aStudentTakesATestPaperAndTheServerScoresAndKeepsIt() {
        ClassDetailActivity detail = openClass();
        HeadView tabs = fragment(detail, TeachingMaterialFragment.class).getView().findViewById(R.id.head_view);
        // Tab 2 holds the test papers, whose list uses the rv_self id.
        tabs.getViewTab().getTabAt(2).select();
        RecyclerView papers = list(detail, TestPaperFragment.class, R.id.rv_self);
        StandIn.waitFor(() -> papers.getAdapter().getItemCount() == 1);
        assertEquals("第一单元测验", texts(papers, R.id.tv_self_item_name).get(0));

        click(rows(papers).get(0));
        Intent intent = StandIn.started();
        // The paper screen is built from the started intent; the same intent is kept to build a
        // second screen later.
        TestPaperDetailActivity paper = Robolectric.buildActivity(TestPaperDetailActivity.class, intent).setup().get();
        RecyclerView pages = paper.findViewById(R.id.rv_self_test_paper);
        StandIn.waitFor(() -> pages.getAdapter().getItemCount() == 2);

        // Question 1, single choice: option B (right). Rows: the stem, then options A, B, C.
        RecyclerView options = page(pages, 0).findViewById(R.id.rv_subject);
        // Index 2 is option B, because row 0 of the options list is the stem.
        click(rows(options).get(2).findViewById(R.id.cb_option));
        // rl_subject_next moves on to question 2, and page then scrolls the pager list to position
        // 1.
        click(page(pages, 0).findViewById(R.id.rl_subject_next));
        // Question 2, true or false: "right" (wrong, the key is B).
        RecyclerView judge = page(pages, 1).findViewById(R.id.rv_subject);
        // Row 1 of the second question's list holds the judge buttons; picking "right" answers
        // wrongly.
        click(rows(judge).get(1).findViewById(R.id.rb_subject_judge_right));
        View submit = page(pages, 1).findViewById(R.id.rl_subject_submit);
        // The submit control is visible on the last page, and clicking it produces the result
        // popup.
        assertEquals(View.VISIBLE, submit.getVisibility());
        click(submit);

        StandIn.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow result = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // With one of the two questions right, the popup reads 50 for the score and 1/2 for the
        // right count.
        assertEquals("50", ((TextView) result.getContentView().findViewById(R.id.tv_score)).getText().toString());
        assertEquals("1/2", ((TextView) result.getContentView().findViewById(R.id.tv_right)).getText().toString());

        // Opened again, the paper shows the kept result.
        TestPaperDetailActivity again = Robolectric.buildActivity(TestPaperDetailActivity.class, intent).setup().get();
        // A second screen from the same intent must show 50 in page 0's ll_result, so the result
        // was kept and not only shown in the popup.
        RecyclerView pagesAgain = again.findViewById(R.id.rv_self_test_paper);
        StandIn.waitFor(() -> pagesAgain.getAdapter().getItemCount() == 2);
        View first = page(pagesAgain, 0);
        assertEquals(View.VISIBLE, first.findViewById(R.id.ll_result).getVisibility());
        assertEquals("50", ((TextView) first.findViewById(R.id.tv_subject_result_score)).getText().toString());
    }
}
