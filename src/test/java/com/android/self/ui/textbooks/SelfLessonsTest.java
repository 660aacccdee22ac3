/*
 * Exercises a class's textbook screens reached through textbooksOf for class C40001: the pager's
 * book, courseware and test-paper tabs, a book's units and lessons, lesson video and audio, and
 * the marking of papers and after-class questions. tab selects a ViewPager page and waits for a
 * fragment of the wanted type, since the pager creates pages only near the current one. Each step
 * clicks, reads the routed intent and opens the target with SelfSteps.open. classTestPaper,
 * afterClassQuestions and answerAndSubmit are public and static, so other test classes can reach
 * papers the same way. Each test starts from a restarted StandIn and a logged-in student.
 */
package com.android.self.ui.textbooks;

import static com.android.self.SelfSteps.clickRow;
import static com.android.self.SelfSteps.fragments;
import static com.android.self.SelfSteps.routed;
import static com.android.self.SelfSteps.row;
import static com.android.self.SelfSteps.list;
import static com.android.self.SelfSteps.open;
import static com.android.self.ui.textbooks.SelfTextbooksTest.textbooksOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.android.dongfangzhizi.StandIn;
import com.android.self.R;
import com.android.self.SelfSteps;
import com.android.self.bean.LessonBean;
import com.android.self.ui.textbooks.book.BookFragment;
import com.android.self.ui.textbooks.book.detail.BookDetailActivity;
import com.android.self.ui.textbooks.courseware.CoursewareFragment;
import com.android.self.ui.textbooks.courseware.audio.CoursewarePlayAudioActivity;
import com.android.self.ui.textbooks.courseware.video.PlayVideoActivity;
import com.android.self.ui.textbooks.testpaper.TestPaperFragment;
import com.android.self.ui.textbooks.testpaper.detail.TestPaperDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** X05 coursewares, X06 class test papers, X07 units and lessons, X10 lesson video and audio, X11 after-class questions. */
@RunWith(RobolectricTestRunner.class)
public class SelfLessonsTest {

    @Before
    public void setUp() throws Exception {
        StandIn.restart();
        SelfSteps.routeOnThisApplication();
        StandIn.login("student", "student123");
    }

    /**
     * Callers pass index 0 for books, 1 for coursewares and 2 for test papers.
     */
    private static <T extends Fragment> T tab(TextBooksActivity books, int index, Class<T> type) {
        ((ViewPager) books.findViewById(R.id.vp_self_textbooks)).setCurrentItem(index);
        SelfSteps.waitFor(() -> fragments(books).stream().anyMatch(type::isInstance));
        // get() relies on the wait above having seen a matching fragment; without one it would
        // throw NoSuchElementException.
        return type.cast(fragments(books).stream().filter(type::isInstance).findFirst().get());
    }

    private static BookDetailActivity firstBookOfClass() {
        // Row 0 of the books tab is the class's first book.
        clickRow(list(tab(textbooksOf("C40001", "一年级1班"), 0, BookFragment.class), R.id.rv_self), 0);
        return open(BookDetailActivity.class, routed());
    }

    /** X06: the first test paper of class C40001 (P70001), opened from the class's papers. */
    public static TestPaperDetailActivity classTestPaper() {
        TestPaperFragment papers = tab(textbooksOf("C40001", "一年级1班"), 2, TestPaperFragment.class);
        clickRow(list(papers, R.id.rv_self), 0);
        return open(TestPaperDetailActivity.class, routed());
    }

    /** X11: the after-class questions of the first lesson of the class's first book (L51001). */
    public static TestPaperDetailActivity afterClassQuestions() {
        BookDetailActivity book = firstBookOfClass();
        // rl_self_test on the first lesson row leads to its after-class questions; KEY_IS_LESSON
        // tells them apart from a class paper opened in the same activity.
        row(book.findViewById(R.id.rv_self), 0).findViewById(R.id.rl_self_test).performClick();
        Intent questions = routed();
        assertTrue(questions.getBooleanExtra("KEY_IS_LESSON", false));
        return open(TestPaperDetailActivity.class, questions);
    }

    /** Picks the option row of the paper's only page, submits, and answers the result's score. */
    public static String answerAndSubmit(TestPaperDetailActivity paper, int optionRow) {
        RecyclerView pages = paper.findViewById(R.id.rv_self_test_paper);
        // optionRow indexes the option list inside the first page, so 1 picks the second option
        // row.
        RecyclerView options = row(pages, 0).findViewById(R.id.rv_subject);
        row(options, optionRow).findViewById(R.id.cb_option).performClick();
        View submit = row(pages, 0).findViewById(R.id.rl_subject_submit);
        // On a one-page paper, picking an option must reveal submit.
        assertEquals(View.VISIBLE, submit.getVisibility());
        submit.performClick();
        // The score shows in a popup window after the server marks the answer, so the wait is on
        // that popup and not on the click.
        SelfSteps.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        TextView score = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_score);
        return score.getText().toString();
    }

    @Test
    public void aCoursewareOpensAsABookAndItsAudioLessonPlays() {
        CoursewareFragment coursewares = tab(textbooksOf("C40001", "一年级1班"), 1, CoursewareFragment.class);
        RecyclerView rv = list(coursewares, R.id.rv_self);
        // Row 1 is the video courseware; row 0, opened next, opens as a book with KEY_FROM 1.
        assertEquals("字母歌视频", SelfSteps.title(row(rv, 1)));
        clickRow(rv, 0);
        Intent detail = routed();
        assertEquals(1, detail.getIntExtra("KEY_FROM", 0));
        BookDetailActivity book = open(BookDetailActivity.class, detail);

        clickRow(book.findViewById(R.id.rv_self), 0);
        CoursewarePlayAudioActivity audio = open(CoursewarePlayAudioActivity.class, routed());
        // The lesson reaches the audio screen through KEY_LESSON; the two waits see the control's
        // icon change from pause to play as the audio ends.
        assertEquals("MA51011", ((LessonBean) audio.getIntent().getSerializableExtra("KEY_LESSON")).getData().getAudio());
        StandIn.waitFor(() -> LessonPageTest.shows(audio, R.id.iv_control, R.mipmap.ic_self_audio_pause));
        SelfSteps.waitFor(() -> LessonPageTest.shows(audio, R.id.iv_control, R.mipmap.ic_self_audio_play));
    }

    @Test
    public void aTextbookShowsItsUnitsAndTheLessonsOfTheUnitPicked() {
        BookDetailActivity book = firstBookOfClass();
        RecyclerView units = book.findViewById(R.id.rv_self_book_unit);
        RecyclerView lessons = book.findViewById(R.id.rv_self);
        assertEquals("Lesson 2 Let's talk", ((TextView) row(lessons, 1).findViewById(R.id.tv_self_item_name)).getText().toString());
        // The lesson list first shows the first unit's lessons; picking unit 1 reloads it to one
        // lesson.
        assertEquals(2, units.getAdapter().getItemCount());

        clickRow(units, 1);
        SelfSteps.waitFor(() -> lessons.getAdapter().getItemCount() == 1);
        assertEquals("Lesson 1 Colours", ((TextView) row(lessons, 0).findViewById(R.id.tv_self_item_name)).getText().toString());
    }

    @Test
    public void aLessonFoundBySearchIsTheOneItsButtonsOpen() {
        BookDetailActivity book = firstBookOfClass();
        RecyclerView lessons = book.findViewById(R.id.rv_self);
        // Called only for its effect on the lesson list; the returned row is discarded before the
        // search popup opens.
        row(lessons, 1);
        book.findViewById(R.id.tv_head_right).performClick();
        View search = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) search.findViewById(R.id.et_search)).setText("talk");
        search.findViewById(R.id.rl_ok).performClick();
        SelfSteps.waitFor(() -> lessons.getAdapter().getItemCount() == 1);
        row(lessons, 0).findViewById(R.id.iv_self_item_play).performClick();
        // The single row left after searching must be the matching lesson, so its play button
        // routes that lesson's video title.
        assertEquals("Lesson 2 Let's talk", routed().getStringExtra("KEY_VIDEO_TITLE"));
    }

    @Test
    public void aLessonsPlayButtonPlaysItsVideo() {
        BookDetailActivity book = firstBookOfClass();
        row(book.findViewById(R.id.rv_self), 1).findViewById(R.id.iv_self_item_play).performClick();
        Intent video = routed();
        // Row 1's play button carries the lesson's video id and title; the player's icon then
        // shows ic_play, later ic_pause, and a popup offers replay.
        assertEquals("MV51002", video.getStringExtra("KEY_VIDEO_ID"));
        assertEquals("Lesson 2 Let's talk", video.getStringExtra("KEY_VIDEO_TITLE"));
        PlayVideoActivity player = open(PlayVideoActivity.class, video);
        StandIn.waitFor(() -> LessonPageTest.shows(player, R.id.iv_play_pause, R.drawable.ic_play));
        SelfSteps.waitFor(() -> LessonPageTest.shows(player, R.id.iv_play_pause, R.drawable.ic_pause));
        assertNotNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.ll_replay));
    }

    @Test
    public void aClassTestPaperIsMarkedAndShowsAsDoneWhenOpenedAgain() {
        // Option row 1 answers P70001 right, giving 100.
        assertEquals("100", answerAndSubmit(classTestPaper(), 1));

        TestPaperDetailActivity again = classTestPaper();
        RecyclerView pages = again.findViewById(R.id.rv_self_test_paper);
        SelfSteps.waitFor(() -> pages.getAdapter().getItemCount() == 1);
        // Reopened, the paper shows one result page holding the stored score instead of its
        // questions.
        assertEquals("100", ((TextView) row(pages, 0).findViewById(R.id.tv_subject_result_score)).getText().toString());
    }

    @Test
    public void aLessonsAfterClassQuestionsAreMarked() {
        // Option row 1 on L51001's after-class questions is marked wrong, so the score is 0.
        assertEquals("0", answerAndSubmit(afterClassQuestions(), 1));
    }
}
