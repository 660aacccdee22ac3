/*
 * Drives the course-creation dialog of the course manager tab under Robolectric. It opens
 * management through CourseManagementTest.management, waits for the two seeded rows and presses
 * create. It confirms the dialog three times: with nothing filled, with title and remarks but no
 * cover, and after a cover path comes back as an activity result. Success is judged twice: in the
 * list, which must gain a third row with the new course first, and in the server's seed data,
 * which lecture reads by reflection.
 */
package com.android.dongfangzhizi.ui.course_supermarket;

import static com.android.dongfangzhizi.ui.course_supermarket.CourseSupermarketTest.fragment;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.StandIn;
import com.android.dongfangzhizi.ui.course_supermarket.course_management.CourseManagerMentActivity;
import com.android.dongfangzhizi.ui.course_supermarket.course_management.course_manager.CourseManagerFragment;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zhihu.matisse.Matisse;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;

/** K09: creating an offline course with a title, remarks and a cover. */
@RunWith(RobolectricTestRunner.class)
public class CourseCreationTest {

    @Before
    public void setUp() throws Exception {
        StandIn.restart();
    }

    /** The stand-in server's offline course with the title. */
    private static JsonObject lecture(String title) throws Exception {
        // Reads StandIn's private static server field and then that object's private seed field,
        // so the test can check what the server stored rather than only what the list shows;
        // renaming either field makes this throw NoSuchFieldException.
        Field field = StandIn.class.getDeclaredField("server");
        field.setAccessible(true);
        Object server = field.get(null);
        Field seed = server.getClass().getDeclaredField("seed");
        seed.setAccessible(true);
        // Entries in the seed's lectures array are compared on their title string only, and the
        // first exact match is returned.
        for (JsonElement lecture : ((JsonObject) seed.get(server)).getAsJsonArray("lectures")) {
            if (title.equals(lecture.getAsJsonObject().get("title").getAsString())) {
                return lecture.getAsJsonObject();
            }
        }
        // No match fails the test with the title as its message instead of returning null.
        throw new AssertionError(title);
    }

    @Test
    public void theDialogAsksForATitleAndACoverAndTheServerKeepsTheCourse() throws Exception {
        CourseManagerMentActivity screen = CourseManagementTest.management("manager", "manager123");
        StandIn.waitFor(() -> fragment(screen, CourseManagerFragment.class) != null);
        CourseManagerFragment courses = fragment(screen, CourseManagerFragment.class);
        // Both seeded rows must be loaded before create is used, so the later wait for three rows
        // shows that exactly one was added.
        StandIn.waitFor(() -> CourseManagementTest.rows(courses) == 2);

        CourseManagementTest.click(courses, R.id.tv_create);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Confirming an empty dialog must only raise the title toast; the title is checked before
        // the cover, so once the text fields are filled the next toast is about the cover.
        dialog.findViewById(R.id.tv_define).performClick();
        assertEquals(screen.getString(R.string.please_edit_course_name), ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.et_corse_name)).setText("合唱团");
        ((EditText) dialog.findViewById(R.id.et_input)).setText("周三下午");
        dialog.findViewById(R.id.tv_define).performClick();
        assertEquals(screen.getString(R.string.please_select_cover_pic), ShadowToast.getTextOfLatestToast());

        // The cover comes back from the picker to the activity, which hands it to the fragment; define
        // uploads it (GET /api/sts/oss, then the OSS PUT to the stand-in store) and creates the course with it.
        dialog.findViewById(R.id.img_add).performClick();
        // img_add starts the picker for a result; the test takes that exact started intent so that
        // receiveResult routes the reply to the same request.
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        File cover = new File(RuntimeEnvironment.getApplication().getCacheDir(), "cover.png");
        // The test never reads these bytes back; only the file's path travels in the result.
        Files.write(cover.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        ArrayList<String> paths = new ArrayList<>();
        paths.add(cover.getPath());
        // The result carries a one-element path list, so exactly one cover is selected.
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra(Matisse.EXTRA_RESULT_SELECTION_PATH, paths));
        dialog.findViewById(R.id.tv_define).performClick();
        // The wait is on the row count because the upload and create finish after the click
        // returns.
        StandIn.waitFor(() -> CourseManagementTest.rows(courses) == 3);
        assertEquals(screen.getString(R.string.create_course_succend), ShadowToast.getTextOfLatestToast());
        // The new course is at position 0, ahead of the two seeded ones.
        assertEquals("合唱团", CourseManagementTest.text(courses, 0, R.id.tv_crurse_name));
        assertEquals("周三下午", CourseManagementTest.text(courses, 0, R.id.tv_remarks));
        // The stored image must be a key of the form user/<name>.png rather than the local cache
        // path, which shows that the uploaded key was saved with the course.
        assertTrue(lecture("合唱团").get("image").getAsString().matches("user/.+\\.png"));
    }
}
