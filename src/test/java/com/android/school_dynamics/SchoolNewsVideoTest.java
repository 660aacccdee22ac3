/*
 * Checks that a principal's news post with a video reaches the feed and plays. pickVideo answers
 * the create screen's picker with a video file, and plays opens the player from a cover and
 * watches its icon. Both helpers are public static, so MediaWorkTest reuses plays for a work's
 * details. The test opens the news list, starts the create screen for a result, releases the post
 * and hands the create screen's result back to the list by hand. It then waits for the new row at
 * the top of the feed.
 */
package com.android.school_dynamics;

import static com.android.school_dynamics.SchoolDynamicTest.openNews;
import static com.android.school_dynamics.SchoolDynamicTest.row;
import static com.android.school_dynamics.SchoolDynamicTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.StandIn;
import com.android.school_dynamics.ui.create_dynamic.CreateDynamicActivity;
import com.android.school_dynamics.ui.dynamic_list.SchoolDynamicListActivity;
import com.android.self.ui.textbooks.courseware.video.PlayVideoActivity;
import com.zhihu.matisse.Matisse;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Y02 with a video: it goes up through the VOD upload, the feed shows its cover and it plays by its id. */
@RunWith(RobolectricTestRunner.class)
public class SchoolNewsVideoTest {

    @Before
    public void setUp() throws Exception {
        // Every test starts again from StandIn.restart(), so the feed count the test waits for
        // does not depend on an earlier test.
        StandIn.restart();
    }

    /** Taps the add cell, chooses video and answers the picker with a small video file (its first frame is the cover). */
    public static void pickVideo(Activity screen, View addCell) throws Exception {
        // The video goes in the application's cache directory, so the app can read the path the
        // picker hands back.
        File video = new File(RuntimeEnvironment.getApplication().getCacheDir(), "clip.mp4");
        Files.write(video.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        // Without a frame registered for this path, the shadow retriever would give no bitmap to
        // make the cover from.
        ShadowMediaMetadataRetriever.addFrame(video.getPath(), 1, Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        addCell.performClick();
        // The video button is looked up in the latest dialog, so the add cell's click must have
        // shown that dialog last.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_video).performClick();
        // The picker was started for a result, so its intent is needed for receiveResult to match
        // the request.
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        ArrayList<String> paths = new ArrayList<>(List.of(video.getPath()));
        // The answer carries Matisse's selected-paths extra with the single path, as the picker
        // would on RESULT_OK.
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra(Matisse.EXTRA_RESULT_SELECTION_PATH, paths));
    }

    /** Taps a feed row's video cover; the player screen gets the video's play auth, plays it and reaches its end. */
    public static void plays(View cover) {
        // Clearing the pending starts makes getNextStartedActivity below answer the screen the
        // cover click starts, not an older one.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        cover.performClick();
        PlayVideoActivity player = Robolectric.buildActivity(PlayVideoActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        ImageView playPause = player.findViewById(R.id.iv_play_pause);
        // The null check covers the time before the icon is set; the wait ends once the icon comes
        // from ic_play.
        StandIn.waitFor(() -> playPause.getDrawable() != null && shadowOf(playPause.getDrawable()).getCreatedFromResId() == R.drawable.ic_play);
        // idleFor moves the main looper's clock on by two seconds and runs what falls due, which
        // carries the playback to its end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(R.drawable.ic_pause, shadowOf(playPause.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void principalPostsNewsWithAVideoThatTheFeedShowsAndPlays() throws Exception {
        // The principal's list starts with the feed the restart gives, so one post makes it three
        // rows.
        SchoolDynamicListActivity list = openNews("principal", "principal123", 2);
        StandIn.click(list, R.id.tv_create_dynamic);
        // The create screen's intent is kept, because receiveResult needs it to answer the list
        // later.
        Intent intent = shadowOf(list).getNextStartedActivityForResult().intent;
        CreateDynamicActivity create = Robolectric.buildActivity(CreateDynamicActivity.class, intent).setup().get();
        // Row 0 of the photo grid is the add cell.
        pickVideo(create, row(create, R.id.rcy_photo, 0));
        ((EditText) create.findViewById(R.id.et_content)).setText("升旗仪式视频");
        StandIn.click(create, R.id.tv_release);
        // The screen finishes only after the release, so the wait covers the upload.
        StandIn.waitFor(create::isFinishing);
        // Robolectric does not pass results between separately built activities, so the create
        // screen's result code goes to the list here, with no data.
        shadowOf(list).receiveResult(intent, shadowOf(create).getResultCode(), null);

        StandIn.waitFor(() -> ((RecyclerView) list.findViewById(R.id.rcy)).getAdapter().getItemCount() == 3);
        // The new post is row 0, above the older entries.
        assertEquals("升旗仪式视频", text(row(list, R.id.rcy, 0), R.id.tv_content));
        assertEquals(View.VISIBLE, row(list, R.id.rcy, 0).findViewById(R.id.img_video).getVisibility());
        plays(row(list, R.id.rcy, 0).findViewById(R.id.img_video));
    }
}
