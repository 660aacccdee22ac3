package com.android.dongfangzhizi.ui.course_supermarket;

import static com.android.dongfangzhizi.ui.course_supermarket.CourseSupermarketTest.fragment;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.StandIn;
import com.android.dongfangzhizi.ui.course_supermarket.course_management.CourseManagerMentActivity;
import com.android.dongfangzhizi.ui.course_supermarket.course_management.course_manager.CourseManagerContract;
import com.android.dongfangzhizi.ui.course_supermarket.course_management.course_manager.CourseManagerFragment;
import com.zhihu.matisse.Matisse;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;

/** K09: creating an offline course with a title, remarks and a cover. */
@RunWith(RobolectricTestRunner.class)
public class CourseCreationTest {

    @Before
    public void setUp() throws Exception {
        StandIn.restart();
    }

    @Test
    public void theDialogAsksForATitleAndACoverAndTheServerKeepsTheCourse() throws Exception {
        CourseManagerMentActivity screen = CourseManagementTest.management("manager", "manager123");
        StandIn.waitFor(() -> fragment(screen, CourseManagerFragment.class) != null);
        CourseManagerFragment courses = fragment(screen, CourseManagerFragment.class);
        StandIn.waitFor(() -> CourseManagementTest.rows(courses) == 2);

        CourseManagementTest.click(courses, R.id.tv_create);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_define).performClick();
        assertEquals(screen.getString(R.string.please_edit_course_name), ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.et_corse_name)).setText("合唱团");
        ((EditText) dialog.findViewById(R.id.et_input)).setText("周三下午");
        dialog.findViewById(R.id.tv_define).performClick();
        assertEquals(screen.getString(R.string.please_select_cover_pic), ShadowToast.getTextOfLatestToast());

        // The cover comes back from the picker to the activity, which hands it to the fragment.
        dialog.findViewById(R.id.img_add).performClick();
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        File cover = File.createTempFile("cover", ".png");
        ArrayList<String> paths = new ArrayList<>();
        paths.add(cover.getPath());
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra(Matisse.EXTRA_RESULT_SELECTION_PATH, paths));

        // The cover's upload (GET /api/sts/oss, then the OSS PUT) belongs to the shared uploads and is
        // not served yet; what the upload listener's onGetAuth does with the image address follows.
        Field presenter = CourseManagerFragment.class.getDeclaredField("mPresenter");
        presenter.setAccessible(true);
        ((CourseManagerContract.Presenter) presenter.get(courses)).createCourse("https://oss.example/course/cover.png", "合唱团", "周三下午");
        StandIn.waitFor(() -> CourseManagementTest.rows(courses) == 3);
        assertEquals(screen.getString(R.string.create_course_succend), ShadowToast.getTextOfLatestToast());
        assertEquals("合唱团", CourseManagementTest.text(courses, 0, R.id.tv_crurse_name));
        assertEquals("周三下午", CourseManagementTest.text(courses, 0, R.id.tv_remarks));
    }
}
