package com.android.self.ui.textbooks;

import static com.android.self.SelfSteps.clickRow;
import static com.android.self.SelfSteps.fragments;
import static com.android.self.SelfSteps.list;
import static com.android.self.SelfSteps.open;
import static com.android.self.SelfSteps.routed;
import static com.android.self.SelfSteps.row;
import static com.android.self.ui.textbooks.SelfTextbooksTest.textbooksOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.base_library.util.record.AudioRecorder;
import com.android.base_library.util.tai.TAiManager;
import com.android.dongfangzhizi.StandIn;
import com.android.self.R;
import com.android.self.SelfSteps;
import com.android.self.ui.textbooks.book.detail.BookDetailActivity;
import com.android.self.ui.textbooks.book.detailpage.BookDetailPageActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tencent.taisdk.TAIError;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import standin.StandInData;

/** X08 reading a lesson's pages and listening to its audio, X09 the recording mode of a lesson. */
@RunWith(RobolectricTestRunner.class)
public class LessonPageTest {

    @Before
    public void setUp() throws Exception {
        StandIn.restart();
        SelfSteps.routeOnThisApplication();
        StandIn.login("student", "student123");
    }

    /** A recording that a failed test left running would go on into the next test. */
    @After
    public void tearDown() {
        AudioRecorder.getInstance().stopRecord();
    }

    public static BookDetailActivity firstBook() {
        clickRow(list(fragments(textbooksOf("C40001", "一年级1班")).get(0), R.id.rv_self), 0);
        return open(BookDetailActivity.class, routed());
    }

    /** Whether the image view shows the drawable (the player's callbacks set the play and pause icons). */
    public static boolean shows(Activity screen, int id, int drawable) {
        Drawable shown = ((ImageView) screen.findViewById(id)).getDrawable();
        return shown != null && shadowOf(shown).getCreatedFromResId() == drawable;
    }

    /** Lets the player stand-in's second of playing pass. */
    @Test
    public void readingALessonShowsItsPagesAndModesAndTheBookMarksItRead() throws Exception {
        BookDetailActivity book = firstBook();
        View card = row(book.findViewById(R.id.rv_self), 0);
        assertEquals(View.GONE, card.findViewById(R.id.iv_self_read).getVisibility());
        card.findViewById(R.id.rl_self_read).performClick();
        Intent read = routed();
        assertEquals(0, read.getIntExtra("KEY_TYPE", -1));
        BookDetailPageActivity page = open(BookDetailPageActivity.class, read);
        RecyclerView pages = page.findViewById(R.id.rv_pager);
        assertEquals(2, pages.getAdapter().getItemCount());
        assertEquals("1/2", ((TextView) page.findViewById(R.id.tv_self_book_detail_page_number)).getText().toString());

        StandIn.click(page, R.id.tv_self_book_detail_point_reading);
        assertEquals(View.VISIBLE, page.findViewById(R.id.tv_self_book_detail_continuity).getVisibility());
        StandIn.waitFor(() -> shows(page, R.id.iv_self_book_detail_play, R.mipmap.ic_self_pause));
        StandIn.click(page, R.id.tv_self_book_detail_silent_reading);
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_self_book_detail_listen_src).getVisibility());
        // Silent reading only prepares the audio; listening to the source then plays it.
        StandIn.answerRequests();
        StandIn.click(page, R.id.ll_self_book_detail_listen_src);
        StandIn.waitFor(() -> shows(page, R.id.iv_self_book_detail_listen_src, R.mipmap.ic_self_pause));

        // Listening plays the lesson's audio (MA51001) by its play auth; at its end the page offers looping, recording or reading.
        StandIn.click(page, R.id.ll_self_book_detail_listen);
        StandIn.waitFor(() -> shows(page, R.id.iv_self_book_detail_listen, R.mipmap.ic_self_pause));
        SelfSteps.waitFor(() -> shows(page, R.id.iv_self_book_detail_listen, R.mipmap.ic_self_item_play));
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.ll_loop));

        RecyclerView again = firstBook().findViewById(R.id.rv_self);
        SelfSteps.waitFor(() -> row(again, 0).findViewById(R.id.iv_self_read).getVisibility() == View.VISIBLE);
    }

    /** A recording that cannot be read is reported to the screen as a failed evaluation. */
    @Test
    public void anUnreadableRecordingEndsItsEvaluationWithAnError() {
        TAIError[] heard = new TAIError[1];
        TAiManager.evaluation(RuntimeEnvironment.getApplication(), new File(RuntimeEnvironment.getApplication().getCacheDir(), "none.mp3").getPath(),
                "Hello", (data, result, error) -> heard[0] = error);
        assertNotEquals(0, heard[0].code);
    }

    /** The first lesson of the class's first book (L51001) on its page in recording mode. */
    public static BookDetailPageActivity recordingPage() {
        View card = row(firstBook().findViewById(R.id.rv_self), 0);
        assertEquals(View.VISIBLE, card.findViewById(R.id.iv_self_record).getVisibility());
        card.findViewById(R.id.rl_self_record).performClick();
        Intent record = routed();
        assertEquals(1, record.getIntExtra("KEY_TYPE", -1));
        BookDetailPageActivity page = open(BookDetailPageActivity.class, record);
        assertEquals(View.VISIBLE, page.findViewById(R.id.tv_self_book_detail_record).getVisibility());
        return page;
    }

    /** Records 7.5 seconds on the page in recording mode and submits the recording; answers what the server keeps. */
    public static JsonObject record(BookDetailPageActivity page) {
        SelfSteps.recordForSevenSeconds(page);
        assertEquals(View.VISIBLE, page.findViewById(R.id.tv_self_book_detail_submit).getVisibility());

        // Once the recording is made into its mp3, submitting replaces the earlier recording, after asking.
        File mp3 = new File(Environment.getExternalStorageDirectory(), "bookapp/textbook/record/mp3");
        StandIn.waitFor(() -> mp3.list() != null && mp3.list().length == 1);
        JsonArray kept = StandInData.seed().getAsJsonArray("lesson_records");
        int before = kept.size();
        StandIn.click(page, R.id.tv_self_book_detail_submit);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btn_ok).performClick();
        SelfSteps.waitFor(() -> kept.size() > before);
        return kept.get(before).getAsJsonObject();
    }

    @Test
    public void recordingALessonOffersToListenBackToTheRecordingTheServerKeeps() {
        BookDetailPageActivity page = recordingPage();
        SelfSteps.waitFor(() -> page.findViewById(R.id.ll_self_book_detail_listen_record).getVisibility() == View.VISIBLE);
        JsonObject recording = record(page);
        assertEquals("L51001", recording.get("lesson_sn").getAsString());
        assertNotEquals("MR90001", recording.get("url").getAsString());

        // The lesson then plays back the recording the server keeps.
        SelfSteps.waitFor(() -> page.findViewById(R.id.ll_self_book_detail_listen_record).getVisibility() == View.VISIBLE);
        StandIn.click(page, R.id.ll_self_book_detail_listen_record);
        SelfSteps.waitFor(() -> shows(page, R.id.iv_self_book_detail_listen_record, R.mipmap.ic_self_pause));
    }
}
