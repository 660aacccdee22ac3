/*
 * Posts a class dynamic as a teacher from the class page and follows it back into the class feed.
 * Each test opens the class page and taps tv_search on the dynamic tab, which starts the release
 * screen for result; the test then builds that screen from the recorded intent. After the release
 * screen finishes, its result code goes back to the class page, which must then show the new post
 * first in a feed of three. openClass, tab, feed, row and text are shared with ClassDynamicTest.
 */
package com.android.dongfangzhizi.ui.class_manager;

import static com.android.dongfangzhizi.ui.class_manager.ClassDynamicTest.feed;
import static com.android.dongfangzhizi.ui.class_manager.ClassDynamicTest.openClass;
import static com.android.dongfangzhizi.ui.class_manager.ClassDynamicTest.row;
import static com.android.dongfangzhizi.ui.class_manager.ClassDynamicTest.tab;
import static com.android.dongfangzhizi.ui.class_manager.ClassDynamicTest.text;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.StandIn;
import com.android.dongfangzhizi.ui.class_manager.class_detail.ClassDetailActivity;
import com.android.dongfangzhizi.ui.class_manager.class_detail.release_class_dynamic.ReleaseClassDynamicActivity;
import com.android.dongfangzhizi.ui.look_pic.LookPicActivity;
import com.android.school_dynamics.SchoolNewsVideoTest;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/**
 * C11: posting a class dynamic from the class's "动态" tab; photos go up through the OSS SDK to the
 * stand-in object store (see com.android.dongfangzhizi.ShadowNumericAddress), a video through the VOD upload.
 */
@RunWith(RobolectricTestRunner.class)
public class ReleaseClassDynamicTest {

    @Before
    public void setUp() throws Exception {
        StandIn.restart();
    }

    @Test
    public void teacherPostsAPhotoThatTheFeedShowsFullSize() throws Exception {
        // A small file with a .jpg name in the app's cache directory serves as the picked photo;
        // its uri comes back as the picker's result data.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "sports.jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9});
        ClassDetailActivity detail = openClass("teacher", "teacher123", 2);
        tab(detail).findViewById(R.id.tv_search).performClick();
        Intent intent = shadowOf(detail).getNextStartedActivityForResult().intent;
        ReleaseClassDynamicActivity release = Robolectric.buildActivity(ReleaseClassDynamicActivity.class, intent).setup().get();

        // Tapping row 0 of the photo grid opens the choice dialog. btn_photo then starts the
        // picker for result, which is the release screen's next intent for result.
        row(release.findViewById(R.id.rcy_photo), 0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_photo).performClick();
        Intent picker = shadowOf(release).getNextStartedActivityForResult().intent;
        shadowOf(release).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        ((EditText) release.findViewById(R.id.et_content)).setText("运动会照片");
        // StandIn.click runs queued work after the tap, unlike the bare performClick in the
        // blank-text test.
        StandIn.click(release, R.id.tv_release);
        StandIn.waitFor(release::isFinishing);
        shadowOf(detail).receiveResult(intent, shadowOf(release).getResultCode(), null);

        // The feed grows to three items, and the new post is row 0.
        StandIn.waitFor(() -> feed(detail).getAdapter().getItemCount() == 3);
        assertEquals("运动会照片", text(row(feed(detail), 0), R.id.tv_content));
        // Clearing the application's queue of started activities means the next intent read is the
        // picture viewer, opened by tapping the post's first picture.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        row(row(feed(detail), 0).findViewById(R.id.rcy_pic), 0).performClick();
        Intent look = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        LookPicActivity pictures = Robolectric.buildActivity(LookPicActivity.class, look).setup().get();
        assertEquals(1, ((LinearLayout) pictures.findViewById(R.id.ll_pics)).getChildCount());
        // The viewer gets pic_list as a JSON array of strings. A single picture whose address ends
        // in .jpg shows that the photo reached the post.
        assertTrue(new Gson().fromJson(look.getStringExtra("pic_list"), String[].class)[0].endsWith(".jpg"));
    }

    @Test
    public void teacherPostsAVideoThatTheFeedPlays() throws Exception {
        ClassDetailActivity detail = openClass("teacher", "teacher123", 2);
        tab(detail).findViewById(R.id.tv_search).performClick();
        Intent intent = shadowOf(detail).getNextStartedActivityForResult().intent;
        ReleaseClassDynamicActivity release = Robolectric.buildActivity(ReleaseClassDynamicActivity.class, intent).setup().get();
        // pickVideo and plays come from SchoolNewsVideoTest; here pickVideo starts from the same
        // first slot of the photo grid.
        SchoolNewsVideoTest.pickVideo(release, row(release.findViewById(R.id.rcy_photo), 0));
        ((EditText) release.findViewById(R.id.et_content)).setText("运动会视频");
        StandIn.click(release, R.id.tv_release);
        StandIn.waitFor(release::isFinishing);
        shadowOf(detail).receiveResult(intent, shadowOf(release).getResultCode(), null);

        StandIn.waitFor(() -> feed(detail).getAdapter().getItemCount() == 3);
        assertEquals("运动会视频", text(row(feed(detail), 0), R.id.tv_content));
        // plays is given the first media cell of the new feed row.
        SchoolNewsVideoTest.plays(row(row(feed(detail), 0).findViewById(R.id.rcy_pic), 0));
    }

    @Test
    public void blankTextIsNotPosted() {
        ClassDetailActivity detail = openClass("teacher", "teacher123", 2);
        tab(detail).findViewById(R.id.tv_search).performClick();
        Intent intent = shadowOf(detail).getNextStartedActivityForResult().intent;
        ReleaseClassDynamicActivity release = Robolectric.buildActivity(ReleaseClassDynamicActivity.class, intent).setup().get();
        ((EditText) release.findViewById(R.id.et_content)).setText("   ");
        // A bare performClick, so the toast is checked right after with no looper run in between.
        release.findViewById(R.id.tv_release).performClick();

        assertEquals("请填写内容", ShadowToast.getTextOfLatestToast());
        // Any work StandIn.waitFor runs while polling has run before the screen is checked to
        // still be open.
        StandIn.waitFor(() -> true);
        assertFalse(release.isFinishing());
    }
}
