/*
 * Checks a student's creative item inside an assignment: the item's description, choosing the
 * writing or recording medium in the create dialog, and whether tapping 提交 hands a work in. setUp
 * logs in as the student, openCreative builds CreativePracticeActivity from the intent that
 * tapItem's screen started and keeps its controller so tearDown can destroy it. The writing
 * editor's result is passed back by hand with receiveResult, and the stored data is read back
 * through StandInData.seed() and submission to see what was handed in.
 */
package com.android.dongfangzhizi.ui.practice.student_practice;

import static com.android.dongfangzhizi.ui.practice.student_practice.StudentItemsTest.submission;
import static com.android.dongfangzhizi.ui.practice.student_practice.StudentItemsTest.tapItem;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.android.base_library.widget.head.HeadView;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.StandIn;
import com.android.dongfangzhizi.ui.personal_center.AvatarTest;
import com.android.dongfangzhizi.ui.practice.student_practice.creative_practice.CreativePracticeActivity;
import com.android.self.ui.creationWorks.works.WorkWritingActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInData;

/** S07 the creative item HP70001 of assignment AS80001: a work made in the chosen editor, created and handed in. */
@RunWith(RobolectricTestRunner.class)
public class CreativeItemTest {

    /**
     * Set by openCreative; it stays null if a test fails before the screen opens, which tearDown
     * checks.
     */
    private ActivityController<CreativePracticeActivity> creative;

    @Before
    public void setUp() throws Exception {
        // Each test starts from restarted data and a student login, since tapItem reaches the item
        // from that login.
        StandIn.restart();
        StandIn.login("student", "student123");
    }

    /** The creative screen leaves the app's event bus, which outlives a test, when it closes. */
    @After
    public void tearDown() {
        // Destroying through the controller runs the screen's close path, so the next test does
        // not meet this screen still on the event bus.
        if (creative != null) {
            creative.pause().stop().destroy();
        }
    }

    /** The creative item's screen, from the assignment's tab 创作. */
    private CreativePracticeActivity openCreative() {
        // The item's screen must be the activity that the tap started before it is built from that
        // intent.
        Intent intent = shadowOf(tapItem("HP70001", 4)).getNextStartedActivity();
        assertEquals(CreativePracticeActivity.class.getName(), intent.getComponent().getClassName());
        creative = Robolectric.buildActivity(CreativePracticeActivity.class, intent).setup();
        // The condition is always true, so this returns as soon as StandIn.waitFor first checks
        // it.
        StandIn.waitFor(() -> true);
        return creative.get();
    }

    /** Picks the medium in the create dialog of the tab 做练习; answers the editor it opens, if any. */
    private static ShadowActivity.IntentForResult choose(CreativePracticeActivity screen, int medium) {
        StandIn.click(screen, R.id.ll_create);
        // The medium is tapped on the newest dialog, which is the create dialog the ll_create tap
        // just opened.
        ShadowDialog.getLatestDialog().findViewById(medium).performClick();
        StandIn.waitFor(() -> true);
        // Robolectric gives null here when the chosen medium started no activity for a result.
        return shadowOf(screen).getNextStartedActivityForResult();
    }

    /** The header's 提交 button. */
    private static void submit(CreativePracticeActivity screen) {
        ((HeadView) screen.findViewById(R.id.headView_tab)).getViewRightButton().performClick();
    }

    @Test
    public void aCreativeItemIsWrittenCreatedAndHandedIn() {
        // The item comes with a describing picture and a describing recording.
        String picture = "https://media.example.com/produce/HP70001.jpg";
        // The seed is changed before the screen opens, so that the first produce entry of homework
        // HW70001 loads with a description picture and a recording.
        for (JsonElement e : StandInData.seed().getAsJsonArray("homeworks")) {
            if (e.getAsJsonObject().get("sn").getAsString().equals("HW70001")) {
                JsonObject item = e.getAsJsonObject().getAsJsonArray("produce").get(0).getAsJsonObject();
                item.addProperty("description_media", picture);
                item.addProperty("description_audio", "HA70001.mp3");
            }
        }
        CreativePracticeActivity screen = openCreative();
        assertEquals("画一幅春天的画，并说一说画里有什么。",
                ((TextView) screen.findViewById(R.id.et_exercise_text_description)).getText().toString());
        // The describing picture must be shown in img_pic_des with the same address that was put
        // into the seed.
        assertEquals(picture, AvatarTest.shown(screen, R.id.img_pic_des));
        ShadowActivity.IntentForResult editor = choose(screen, R.id.btn_writing);
        assertEquals(WorkWritingActivity.class.getName(), editor.intent.getComponent().getClassName());
        // The editor is built from the very intent the creative screen started, so its result
        // matches that request.
        WorkWritingActivity writing = Robolectric.buildActivity(WorkWritingActivity.class, editor.intent).setup().get();
        ((EditText) writing.findViewById(com.android.self.R.id.et_content)).setText("小草绿了");
        // The editor's ids come from com.android.self.R; tv_head_right saves the text and sets the
        // result that is passed back on the next line.
        writing.findViewById(com.android.self.R.id.tv_head_right).performClick();
        shadowOf(screen).receiveResult(editor.intent, shadowOf(writing).getResultCode(), shadowOf(writing).getResultIntent());
        submit(screen);
        // The success dialog shows once the server has kept the submission.
        StandIn.waitFor(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            // content can be null while another dialog is the newest, hence the null check before
            // its text is read.
            TextView content = dialog.getWindow().getDecorView().findViewById(com.android.self.R.id.tv_content);
            return dialog.isShowing() && content != null && content.getText().toString().equals(screen.getString(R.string.create_get_star_30));
        });
        // The submission's submitSN is matched against produce_sn in the stored works; if nothing
        // matches, work stays null and the next line throws.
        JsonObject handedIn = submission("HP70001", "produce");
        JsonObject work = null;
        for (JsonElement e : StandInData.seed().getAsJsonArray("produces")) {
            if (e.getAsJsonObject().get("produce_sn").getAsString().equals(handedIn.get("submitSN").getAsString())) {
                work = e.getAsJsonObject();
            }
        }
        assertEquals("U10002", work.get("user_sn").getAsString());
        JsonObject page = work.getAsJsonArray("pages").get(0).getAsJsonObject();
        // The saved work's first page must hold the typed text and an image that is not empty.
        assertTrue(page.get("txt").getAsString().contains("小草绿了") && !page.get("image").getAsString().isEmpty());
    }

    @Test
    public void aRecordingNotMadeIsNotHandedIn() {
        CreativePracticeActivity screen = openCreative();
        // Choosing to record and recording nothing starts no editor, so there is no result to pass
        // back.
        choose(screen, R.id.btn_record);
        submit(screen);
        assertEquals("请重新录音", ShadowToast.getTextOfLatestToast());
        // Nothing may be stored for the item after the refused submit.
        assertNull(submission("HP70001", "produce"));
    }

    @Test
    public void aWritingLeftUnsavedIsNotHandedIn() {
        CreativePracticeActivity screen = openCreative();
        ShadowActivity.IntentForResult editor = choose(screen, R.id.btn_writing);
        // The student backs out of the writing editor without saving, then taps 提交.
        shadowOf(screen).receiveResult(editor.intent, Activity.RESULT_CANCELED, null);
        submit(screen);
        // Lets any submit work still pending run before the check that nothing was handed in.
        StandIn.waitFor(() -> true);
        assertNull(submission("HP70001", "produce"));
    }
}
