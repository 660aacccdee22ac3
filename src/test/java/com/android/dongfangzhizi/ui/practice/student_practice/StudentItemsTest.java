/*
 * Drives the student's items of assignment AS80001 under Robolectric, one test per item kind. Each
 * test opens ExerciseDetailsActivity for an item, picks a tab and taps its first row, builds the
 * activity that the tap started, and acts on it. It then waits until StandInData.seed(), read
 * through submission, holds the handed-in record. tapItem, submission, pick and submit are static
 * so other tests can reuse them. Some tests edit seed entries before opening any screen, so those
 * edits happen before the screen loads its data.
 */
package com.android.dongfangzhizi.ui.practice.student_practice;

import static com.android.dongfangzhizi.ui.practice.student_practice.StudentPracticeTest.next;
import static com.android.self.SelfSteps.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.android.base_library.util.record.AudioRecorder;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.StandIn;
import com.android.dongfangzhizi.ui.main.MainActivity;
import com.android.dongfangzhizi.ui.practice.adm_practice.placement_exercise.exercise_details.ExerciseDetailsActivity;
import com.android.dongfangzhizi.ui.practice.adm_practice.placement_exercise.exercise_details.adapter.paper.PaperDetailActivity;
import com.android.dongfangzhizi.ui.practice.adm_practice.placement_exercise.exercise_details.adapter.reading.play_video.ReadingVideoActivity;
import com.android.dongfangzhizi.ui.practice.adm_practice.placement_exercise.exercise_details.adapter.record.RecordDetailActivity;
import com.android.dongfangzhizi.ui.practice.adm_practice.placement_exercise.exercise_details.adapter.test.TestDetailActivity;
import com.android.dongfangzhizi.ui.practice.student_practice.exercise_details.TodayExerciseDetailsActivity;
import com.android.self.SelfSteps;
import com.android.self.ui.textbooks.LessonPageTest;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.util.List;

import standin.StandInData;

/** S03 a video item, S04 a recording item, S05 a lesson-test item, S06 a test-paper item, of assignment AS80001 (S07 in CreativeItemTest). */
@RunWith(RobolectricTestRunner.class)
public class StudentItemsTest {

    /**
     * Only the recording test uses this, because it follows the student's path from the home
     * screen; the other tests open the item lists directly through tapItem.
     */
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        StandIn.restart();
        // submission() looks records up under student_sn U10002, the account these tests expect
        // this login to act as.
        main = StandIn.login("student", "student123");
    }

    /** A recording that a failed test left running would go on into the next test. */
    @After
    public void tearDown() {
        AudioRecorder.getInstance().stopRecord();
    }

    /** Opens the assignment's lists as its item row (objectSn) does, picks the tab and taps its first item. */
    public static ExerciseDetailsActivity tapItem(String objectSn, int tab) {
        // These extras match the ones the assignment's item row sends; StudentPracticeTest checks
        // that the row sends sn AS80001 and the paper's objectSn.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExerciseDetailsActivity.class)
                .putExtra("title", "做练习").putExtra("sn", "AS80001").putExtra("objectSn", objectSn).putExtra("type", "2");
        // setup() runs the full create, start and resume sequence, so the tab list has begun
        // loading before the overload below waits on it.
        return tapItem(Robolectric.buildActivity(ExerciseDetailsActivity.class, intent).setup().get(), tab);
    }

    /** Picks the tab of the assignment's lists and taps its first item. */
    static ExerciseDetailsActivity tapItem(ExerciseDetailsActivity details, int tab) {
        RecyclerView tabs = details.findViewById(R.id.rv_self_book_unit);
        // The six tabs arrive asynchronously, and clicking earlier could hit a missing row. In
        // these tests tab 0 lists reading, 1 recording, 2 lesson tests, 3 papers and 5 video
        // items.
        StandIn.waitFor(() -> tabs.getAdapter().getItemCount() == 6);
        SelfSteps.clickRow(tabs, tab);
        // The first row under the chosen tab starts the item's screen, which callers then take
        // with next() or getNextStartedActivity().
        row(details.findViewById(R.id.rv_self), 0).performClick();
        return details;
    }

    /** The student's submission of the item of AS80001, as the server keeps it. */
    public static JsonObject submission(String objectSn, String category) {
        // Scans every seeded commit record, and all four fields must match, so another category
        // for the same objectSn is not mistaken for this one. It returns null when nothing
        // matches, and the waitFor loops keep polling on that.
        for (JsonElement e : StandInData.seed().getAsJsonArray("commit_records")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("assignment_sn").getAsString().equals("AS80001") && c.get("student_sn").getAsString().equals("U10002")
                    && c.get("objectSN").getAsString().equals(objectSn) && c.get("category").getAsString().equals(category)) {
                return c;
            }
        }
        return null;
    }

    /** Clicks the view of the row of a question's list (row 0 is the question) on the page of the paper. */
    public static RecyclerView pick(Activity paper, int page, int row, int id) {
        // rv_self_test_paper has one row per page, and each page row nests an rv_subject list
        // whose options follow the question. For example, pick(test, 0, 1, cb_option) checks the
        // first option on page 0.
        RecyclerView pages = paper.findViewById(R.id.rv_self_test_paper);
        row(row(pages, page).findViewById(com.android.self.R.id.rv_subject), row).findViewById(id).performClick();
        return pages;
    }

    /** Submits from the page and answers the score the server gave. */
    public static String submit(RecyclerView pages, int page) {
        // The visibility assertion fails fast when the answers so far have not made the page
        // submittable; anUnansweredPaperCannotBeHandedIn relies on this button staying hidden.
        View submit = row(pages, page).findViewById(com.android.self.R.id.rl_subject_submit);
        assertEquals(View.VISIBLE, submit.getVisibility());
        submit.performClick();
        // The score appears in a popup window, so the code polls until one exists and then reads
        // tv_score as text, such as "100" or "0".
        SelfSteps.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        return ((TextView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(com.android.self.R.id.tv_score)).getText().toString();
    }

    @Test
    public void aLessonTestIsMarkedByTheServerAndHandedIn() {
        ExerciseDetailsActivity details = tapItem("L40001", 2);
        TestDetailActivity test = next(details, TestDetailActivity.class);
        // With the seeded lesson test, checking page 0's first option is enough to score "100".
        assertEquals("100", submit(pick(test, 0, 1, com.android.self.R.id.cb_option), 0));
        StandIn.waitFor(() -> submission("L40001", "test") != null);
        // A status of 1 is what this test accepts as handed in.
        assertEquals(1, submission("L40001", "test").get("status").getAsInt());
    }

    @Test
    public void aBlankAnsweredWithACommaIsMarkedAndHandedIn() {
        // The lesson test asks for the full-width comma of 春晓; the student types a half-width one.
        for (JsonElement e : StandInData.seed().getAsJsonArray("papers")) {
            // Papers without a lesson_sn give null, so the comparison is false instead of
            // throwing.
            if ("L40001".equals(e.getAsJsonObject().has("lesson_sn") ? e.getAsJsonObject().get("lesson_sn").getAsString() : null)) {
                // Replaces the lesson's first group with a single blank question whose answerKey
                // is the full-width comma. This happens before tapItem, so the screen loads the
                // edited paper.
                e.getAsJsonObject().getAsJsonArray("groups").set(0, new JsonParser().parse("{sn: 'G71009', category: 'blank',"
                        + " groupSubjectTxt: '', groupSubjectAudio: '', publishedAt: '2019-08-30 10:00:00', tips: '', questions: [{sn: 'Q72009',"
                        + " subjectTxt: '春眠不觉晓，处处闻啼鸟。', answerKey: '，', analysisTxt: '', analysisAudio: '', options: []}]}"));
            }
        }
        TestDetailActivity test = next(tapItem("L40001", 2), TestDetailActivity.class);
        RecyclerView pages = test.findViewById(R.id.rv_self_test_paper);
        View question = row(row(pages, 0).findViewById(com.android.self.R.id.rv_subject), 0);
        TextView text = question.findViewById(com.android.self.R.id.tv_question);
        ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class)[0].onClick(text);
        EditText blank = question.findViewWithTag("blank_input");
        blank.setText(",");
        // IME_ACTION_DONE commits the typed text into the blank; without it the answer would not
        // be recorded for submit.
        blank.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // The half-width comma does not match the key, so the score is "0", yet the wait below
        // still expects a record to be handed in.
        assertEquals("0", submit(pages, 0));
        StandIn.waitFor(() -> submission("L40001", "test") != null);
    }

    @Test
    public void aTestPaperIsMarkedAndHandedInAgain() {
        ExerciseDetailsActivity details = tapItem("P60001", 3);
        PaperDetailActivity paper = next(details, PaperDetailActivity.class);
        // Answers both pages: the second row of page 0 (its second option) and the judge control
        // on page 1. With both answered, the submit button on page 1 scores "100".
        pick(paper, 0, 2, com.android.self.R.id.cb_option);
        assertEquals("100", submit(pick(paper, 1, 1, com.android.self.R.id.rb_subject_judge_error), 1));
        // The seed already holds a record for P60001, so a non-null check would pass at once. The
        // wait is instead for its created value to change from the seeded one.
        StandIn.waitFor(() -> !"2019-09-03 18:00:00".equals(submission("P60001", "paper").get("created").getAsString()));
        assertEquals("第一单元测验", submission("P60001", "paper").get("title").getAsString());
    }

    @Test
    public void anUnansweredPaperCannotBeHandedIn() {
        PaperDetailActivity paper = next(tapItem("P60001", 3), PaperDetailActivity.class);
        // Only page 0 is answered here.
        RecyclerView pages = pick(paper, 0, 2, com.android.self.R.id.cb_option);
        assertNotEquals(View.VISIBLE, row(pages, 1).findViewById(com.android.self.R.id.rl_subject_submit).getVisibility());
        // The seeded record keeps its created value, so nothing was handed in.
        assertEquals("2019-09-03 18:00:00", submission("P60001", "paper").get("created").getAsString());
    }

    @Test
    public void aRecordingItemIsRecordedAndHandedInWhenCompleted() {
        // The student's path: the assignment's 录音 item (row 2), then its 录音 tab and row.
        TodayExerciseDetailsActivity items = StudentPracticeTest.assignmentItems(main);
        row(items.findViewById(R.id.rcy), 2).findViewById(R.id.lin_operation).performClick();
        // Tab 1 lists the recording item.
        ExerciseDetailsActivity details = tapItem(next(items, ExerciseDetailsActivity.class), 1);
        // The lesson (with its audio) comes first; the screens' permission requests are passed over.
        Intent[] started = new Intent[1];
        // The array holds the intent because a lambda can only capture effectively final locals.
        // The loop keeps taking started intents until one names a component.
        StandIn.waitFor(() -> (started[0] = shadowOf(details).getNextStartedActivity()) != null && started[0].getComponent() != null);
        RecordDetailActivity record = Robolectric.buildActivity(RecordDetailActivity.class, started[0]).setup().get();
        JsonArray kept = StandInData.seed().getAsJsonArray("lesson_records");
        // The size is taken before recording, so the new entry is expected at index before.
        int before = kept.size();
        assertTrue(StandIn.visibleTexts(record).containsAll(List.of("录音", "分页录音", "指读录音")));
        SelfSteps.recordForSevenSeconds(record);
        // Once the recording is made into its mp3, submitting replaces the student's earlier recording, after asking.
        File mp3 = new File(Environment.getExternalStorageDirectory(), "dongfangzhizi/textbook/record/mp3");
        // The conversion has finished once the mp3 directory holds exactly one file; submit is
        // checked only after that.
        StandIn.waitFor(() -> mp3.list() != null && mp3.list().length == 1);
        assertTrue(record.findViewById(R.id.tv_self_book_detail_submit).isShown());
        StandIn.click(record, R.id.tv_self_book_detail_submit);
        // Submitting first asks for confirmation, and no lesson record is kept until btn_ok is
        // pressed.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btn_ok).performClick();
        StandIn.waitFor(() -> kept.size() > before);
        assertEquals("L51001", kept.get(before).getAsJsonObject().get("lesson_sn").getAsString());
        // The complete button is shown only after the recording is kept; clicking it creates the
        // "record" submission that the last wait checks for.
        StandIn.waitFor(() -> record.findViewById(R.id.tv_self_book_detail_complete).isShown());
        StandIn.click(record, R.id.tv_self_book_detail_complete);
        StandIn.waitFor(() -> submission("L51001", "record") != null);
    }

    /** The reading item's silent reading only prepares the lesson's audio; listening to the source then plays it. */
    @Test
    public void aReadingItemPlaysItsSourceDuringSilentReading() throws Exception {
        for (JsonElement e : StandInData.seed().getAsJsonArray("lessons")) {
            if (e.getAsJsonObject().get("lesson_sn").getAsString().equals("L51002")) {
                // Gives lesson L51002 an audio entry, so listening to the source has something to
                // play.
                e.getAsJsonObject().addProperty("audio", "MA51001");
            }
        }
        ExerciseDetailsActivity details = tapItem("L51002", 0);
        Intent[] started = new Intent[1];
        // Also checks the class name, because other screens may be started before
        // RecordDetailActivity.
        StandIn.waitFor(() -> (started[0] = shadowOf(details).getNextStartedActivity()) != null && started[0].getComponent() != null
                && started[0].getComponent().getClassName().equals(RecordDetailActivity.class.getName()));
        ActivityController<RecordDetailActivity> screen = Robolectric.buildActivity(RecordDetailActivity.class, started[0]).setup();
        RecordDetailActivity record = screen.get();
        StandIn.click(record, R.id.tv_self_book_detail_silent_reading);
        StandIn.answerRequests();
        StandIn.click(record, R.id.ll_self_book_detail_listen_src);
        // The listen icon switching to ic_self_pause is what shows that playback has started.
        StandIn.waitFor(() -> LessonPageTest.shows(record, R.id.iv_self_book_detail_listen_src, com.android.self.R.mipmap.ic_self_pause));
        // Leaving the screen ends silent reading, whose timer would otherwise hand the item in during a later test.
        screen.pause().stop().destroy();
    }

    @Test
    public void aVideoWatchedToTheEndIsHandedIn() {
        // The video item HV70001 plays its video (MV51012) from the video tab.
        ExerciseDetailsActivity details = tapItem("HV70001", 5);
        Intent[] started = new Intent[1];
        // Polls until a started intent with a component appears, then checks that it is the video
        // screen with MV51012.
        StandIn.waitFor(() -> (started[0] = shadowOf(details).getNextStartedActivity()) != null && started[0].getComponent() != null);
        assertEquals(ReadingVideoActivity.class.getName(), started[0].getComponent().getClassName());
        assertEquals("MV51012", started[0].getStringExtra("videoId"));
        // Only setup() is run here; the wait below expects the screen itself to hand the item in
        // with status 1, as "video".
        Robolectric.buildActivity(ReadingVideoActivity.class, started[0]).setup();
        SelfSteps.waitFor(() -> submission("HV70001", "video") != null);
        assertEquals(1, submission("HV70001", "video").get("status").getAsInt());
    }
}
