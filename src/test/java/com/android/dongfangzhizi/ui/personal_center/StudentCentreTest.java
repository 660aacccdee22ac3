/*
 * Walks through the student's lists in the personal centre: works, sound recordings, bought
 * courses, finished papers, collected textbooks, lesson exercises and study time. Most tests first
 * make their data through the self module's test helpers, then open the centre with open(), pick a
 * tab by index and wait for the page's rows. Rows that open another screen do so from the
 * application, and routed() reads that start. tearDown stops any recording and resets RxJava's
 * plugins, so one test's clock does not reach the next.
 */
package com.android.dongfangzhizi.ui.personal_center;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.android.base_library.util.record.AudioRecorder;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.StandIn;
import com.android.dongfangzhizi.ui.main.MainActivity;
import com.android.dongfangzhizi.ui.personal_center.my_buy.MyBuyFragment;
import com.android.dongfangzhizi.ui.personal_center.my_collection.MyCollectionFragment;
import com.android.dongfangzhizi.ui.personal_center.my_paper.MyPaperFragment;
import com.android.dongfangzhizi.ui.personal_center.my_test.MyTestFragment;
import com.android.dongfangzhizi.ui.personal_center.my_works.create_works.CreateWorksFragment;
import com.android.dongfangzhizi.ui.personal_center.my_works.sound_record.SoundRecordFragment;
import com.android.dongfangzhizi.ui.practice.adm_practice.student_learning_situation.study_time_long.StudyTimeLongFragment;
import com.android.self.SelfSteps;
import com.android.self.bean.LessonBean;
import com.android.self.bean.PapersBean;
import com.android.self.bean.TextBooksBean;
import com.android.self.ui.textbooks.LessonPageTest;
import com.android.self.ui.textbooks.SelfLessonsTest;
import com.android.self.ui.textbooks.SelfTextbooksTest;
import com.android.self.ui.textbooks.book.detailpage.BookDetailPageActivity;
import com.android.self.ui.textbooks.testpaper.detail.TestPaperDetailActivity;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import standin.StandInData;

/** P06-P08 and P10-P12, P14: the student's lists in the personal centre (P09 orders: OrdersTest). */
@RunWith(RobolectricTestRunner.class)
public class StudentCentreTest {

    /**
     * The home screen from the student's login in setUp; open builds the centre from it.
     */
    private MainActivity main;
    private PersonCenterActivity centre;

    @Before
    public void setUp() throws Exception {
        StandIn.restart();
        main = StandIn.login("student", "student123");
    }

    /** A recording that a failed test left running, or the study-time test's clock, would go on into the next test. */
    @After
    public void tearDown() {
        AudioRecorder.getInstance().stopRecord();
        RxJavaPlugins.reset();
    }

    /** Opens the personal centre from the home screen, once the test has done what it lists. */
    private void open() {
        // The loop drains every start recorded on the application so far, including the helpers'
        // own screens, so routed() later returns only the one the test's tap makes.
        centre = Centre.open(main);
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // Drops the screens started so far; the tests look at the one they start.
        }
    }

    /** The screen that ARouter starts, on the main looper, from the application. */
    private static Intent routed() {
        // The start is posted to the main looper, so it is recorded only once the looper runs; the
        // wait peeks until it is there, then takes it off the queue.
        StandIn.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void worksAreListedOpenedAndDeleted() {
        open();
        Centre.tab(centre, 1);
        // Tab 1 holds the works pages; tv_create_works switches to the list of created works.
        StandIn.click(centre, R.id.tv_create_works);
        CreateWorksFragment works = Centre.page(centre, CreateWorksFragment.class);
        StandIn.waitFor(() -> Centre.texts(works).contains("小猫钓鱼"));
        assertTrue(Centre.texts(works).contains("我的春天"));
        assertFalse(Centre.texts(works).contains("秋天的雨"));

        Centre.row(Centre.list(works), 1).performClick();
        // The work in row 1 is passed on by its number in KEY_FLAG.
        assertEquals("PR30002", routed().getStringExtra("KEY_FLAG"));

        // tv_delete changes what a row tap does: the same row 1 tapped again now removes its work
        // from the list, while the other work stays.
        StandIn.click(centre, R.id.tv_delete);
        Centre.row(Centre.list(works), 1).performClick();
        StandIn.waitFor(() -> !Centre.texts(works).contains("小猫钓鱼"));
        assertTrue(Centre.texts(works).contains("我的春天"));
    }

    @Test
    public void aRecordingMadeOnTheReadingPageIsListedAndReplays() throws Exception {
        // record makes a recording on the lesson page and returns the server's record of it; its
        // created_at is one of the texts the list row shows.
        String recorded = LessonPageTest.record(LessonPageTest.recordingPage()).get("created_at").getAsString();
        open();
        Centre.tab(centre, 1);
        SoundRecordFragment records = Centre.page(centre, SoundRecordFragment.class);
        StandIn.waitFor(() -> Centre.texts(records).contains(recorded));
        assertTrue(Centre.texts(records).contains("Lesson 1 Hello"));
        // Exactly one recording is listed, the one made above.
        assertEquals(1, Centre.list(records).getAdapter().getItemCount());

        Centre.row(Centre.list(records), 0).performClick();
        Intent intent = routed();
        assertEquals("Lesson 1 Hello", ((LessonBean) intent.getSerializableExtra("KEY_LESSON")).getData().getTitle());
        // The routed intent carries the lesson and type 1, and the lesson page is opened with that
        // intent next.
        assertEquals(1, intent.getIntExtra("KEY_TYPE", -1));
        BookDetailPageActivity page = SelfSteps.open(BookDetailPageActivity.class, intent);
        SelfSteps.waitFor(() -> page.findViewById(com.android.self.R.id.ll_self_book_detail_listen_record).getVisibility() == View.VISIBLE);
        StandIn.click(page, com.android.self.R.id.ll_self_book_detail_listen_record);
        // The listen-record button appears once the page has loaded; after the tap the test waits
        // for the pause icon.
        SelfSteps.waitFor(() -> LessonPageTest.shows(page, com.android.self.R.id.iv_self_book_detail_listen_record, com.android.self.R.mipmap.ic_self_pause));

        // Loading more records without a network asks for the same page again next time.
        SmartRefreshLayout spinner = records.getView().findViewById(R.id.srl);
        StandIn.goOffline();
        StandIn.loadMore(spinner);
        // Offline, the load-more request fails, yet the spinner still returns to
        // RefreshState.None.
        assertEquals(RefreshState.None, spinner.getState());
        // page() still reads 1: the failed request did not advance the fragment's page counter.
        assertEquals(1, records.page());
    }

    @Test
    public void boughtCoursesAreThoseOfPaidOrders() {
        open();
        Centre.tab(centre, 2);
        MyBuyFragment bought = Centre.page(centre, MyBuyFragment.class);
        // Only the course of the paid order is listed; the unpaid order's course is not.
        StandIn.waitFor(() -> Centre.texts(bought).contains("趣味英语启蒙"));
        assertFalse(Centre.texts(bought).contains("古诗词精讲"));
    }

    /** A lesson's after-class questions are no paper: my papers lists the class paper done after them. */
    @Test
    public void aPaperDoneIsListedAndOpens() {
        // Both submissions pass 1 to the helper; the first is the after-class questions, the
        // second the class paper that the single row below lists.
        SelfLessonsTest.answerAndSubmit(SelfLessonsTest.afterClassQuestions(), 1);
        SelfLessonsTest.answerAndSubmit(SelfLessonsTest.classTestPaper(), 1);
        open();
        Centre.tab(centre, 4);
        MyPaperFragment papers = Centre.page(centre, MyPaperFragment.class);
        StandIn.waitFor(() -> Centre.texts(papers).contains("三年级第一单元测验"));
        // Besides the title, the row shows these two texts.
        assertTrue(Centre.texts(papers).containsAll(Arrays.asList("1/1", "100.0")));
        assertEquals(1, Centre.list(papers).getAdapter().getItemCount());

        // The paper opens from the row's tv_lock view, and its bean is passed in KEY_PAPER.
        Centre.row(Centre.list(papers), 0).findViewById(R.id.tv_lock).performClick();
        assertEquals("P70001", ((PapersBean.DataBean) routed().getSerializableExtra("KEY_PAPER")).getId());
    }

    @Test
    public void aCollectedTextbookIsListedAndOpens() {
        // One textbook is collected before the centre opens.
        SelfTextbooksTest.collectFirstTextbook();
        open();
        Centre.tab(centre, 5);
        MyCollectionFragment collection = Centre.page(centre, MyCollectionFragment.class);
        StandIn.waitFor(() -> Centre.texts(collection).contains("PEP英语三年级上册"));
        // Two titles are listed, in this order; the first row is the one that opens below.
        assertEquals(Arrays.asList("PEP英语三年级上册", "PEP英语三年级下册"), Centre.texts(collection));

        Centre.row(Centre.list(collection), 0).performClick();
        assertEquals("B30001", ((TextBooksBean.DataBean) routed().getSerializableExtra("KEY_LESSON")).getSn());
    }

    @Test
    public void aLessonExerciseDoneIsListedOnOpening() {
        SelfLessonsTest.answerAndSubmit(SelfLessonsTest.afterClassQuestions(), 1);
        open();
        // Tab 6 is the lesson exercises page.
        Centre.tab(centre, 6);
        MyTestFragment tests = Centre.page(centre, MyTestFragment.class);
        StandIn.waitFor(() -> Centre.texts(tests).contains("Lesson 1 课后练习"));
    }

    /** A second's reading of a lesson, and its after-class questions taking a second, count a minute each. */
    @Test
    public void studyTimeIsTheEighthPage() {
        // The reading page ends its reading log once a minute, of this clock.
        TestScheduler clock = new TestScheduler();
        // Every computation scheduler RxJava asks for becomes this TestScheduler until tearDown
        // resets the plugins, so the reading page's minute timer fires only when the test advances
        // the clock.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        // Taps the read view of the first row of the first book, which routes to the lesson page
        // opened next.
        SelfSteps.row(LessonPageTest.firstBook().findViewById(com.android.self.R.id.rv_self), 0).findViewById(com.android.self.R.id.rl_self_read).performClick();
        SelfSteps.open(BookDetailPageActivity.class, SelfSteps.routed());
        long opened = System.currentTimeMillis();
        // A real second passes, so the reading lasts over one second.
        StandIn.waitFor(() -> System.currentTimeMillis() - opened > 1000);
        // The test reads the first entry of reading_logs, taking it to be the log this reading
        // started.
        JsonObject log = StandInData.seed().getAsJsonArray("reading_logs").get(0).getAsJsonObject();
        // Each poll moves the clock on a minute, firing the timer, until the log has an ended_at.
        StandIn.waitFor(() -> {
            clock.advanceTimeBy(60, TimeUnit.SECONDS);
            return log.has("ended_at");
        });
        TestPaperDetailActivity questions = SelfLessonsTest.afterClassQuestions();
        long started = System.currentTimeMillis();
        // Another real second passes before submitting, so the exercise too lasts over a second.
        StandIn.waitFor(() -> System.currentTimeMillis() - started > 1000);
        SelfLessonsTest.answerAndSubmit(questions, 1);

        open();
        // Index 7 is the eighth tab, study time.
        Centre.tab(centre, 7);
        StudyTimeLongFragment time = Centre.page(centre, StudyTimeLongFragment.class);
        // Each activity of just over a second shows as 1; paper time and last week's reading show
        // -- because nothing of either was done.
        StandIn.waitFor(() -> "1".equals(text(time, R.id.tv_today_read_time_long)));
        assertEquals("1", text(time, R.id.tv_today_exercises_time_long));
        assertEquals("--", text(time, R.id.tv_today_paper_time_long));
        assertEquals("1", text(time, R.id.tv_this_week_read_time_long));
        assertEquals("1", text(time, R.id.tv_this_week_exercises_time_long));
        assertEquals("--", text(time, R.id.tv_last_week_read_time_long));
    }

    /**
     * Reads a TextView of the study-time page by id.
     */
    private static String text(StudyTimeLongFragment page, int id) {
        return ((TextView) page.getView().findViewById(id)).getText().toString();
    }
}
