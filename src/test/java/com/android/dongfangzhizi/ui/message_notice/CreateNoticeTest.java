/*
 * Creates notices from the messages screen's tabs and checks what StandInData records. create()
 * taps the tab's tv_search view, which must be visible for the role, and builds
 * CreateNoticeActivity from the Intent it started. The teacher test attaches a photo by answering
 * the album request with a temporary file, then chooses one of her classes in the dialog shown on
 * release. Afterwards it logs in as a student and reads the notice back. The manager test sends a
 * school notice to every user, and the last test shows an empty notice is refused.
 */
package com.android.dongfangzhizi.ui.message_notice;

import static com.android.dongfangzhizi.ui.message_notice.NoticeScreens.open;
import static com.android.dongfangzhizi.ui.message_notice.NoticeScreens.rows;
import static com.android.dongfangzhizi.ui.message_notice.NoticeScreens.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.android.base_library.util.user.UserUtils;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.StandIn;
import com.android.dongfangzhizi.ui.message_notice.create_notice.CreateNoticeActivity;
import com.google.gson.JsonObject;
import com.zhihu.matisse.Matisse;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import standin.StandInData;

/** N03, N05: creating class and school notices from their tabs; N02: a class notice names its class. */
@RunWith(RobolectricTestRunner.class)
public class CreateNoticeTest {

    @Before
    public void setUp() throws Exception {
        StandIn.restart();
    }

    /**
     * tabIndex follows NoticeScreens.tab: 0 for class notices, 1 for school notices. The
     * visibility assertion also shows this role may create in that tab.
     */
    private static CreateNoticeActivity create(MessageNoticeActivity notices, int tabIndex) {
        View tab = tab(notices, tabIndex);
        assertEquals(View.VISIBLE, tab.findViewById(R.id.tv_search).getVisibility());
        tab.findViewById(R.id.tv_search).performClick();
        Intent intent = shadowOf(notices).getNextStartedActivity();
        return Robolectric.buildActivity(CreateNoticeActivity.class, intent).setup().get();
    }

    @Test
    public void teacherCreatesAClassNoticeWithAPhotoForOneOfHerClasses() throws Exception {
        MessageNoticeActivity notices = open("teacher", "teacher123");
        CreateNoticeActivity create = create(notices, 0);
        ((EditText) create.findViewById(R.id.et_content)).setText("明天带上美术课的彩笔。");

        // The empty cell opens the photo dialog; the album picker answers with one picture.
        RecyclerView photos = create.findViewById(R.id.rcy_photo);
        // The list has no window here, so it is measured and laid out by hand; without this,
        // findViewHolderForAdapterPosition finds no holder.
        photos.measure(0, 0);
        photos.layout(0, 0, 1080, 300);
        // Position 0 is the empty cell, which opens the photo dialog.
        photos.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_photo).performClick();
        // Only the file's path and .jpg name are used; its three bytes are arbitrary.
        File picture = File.createTempFile("crayons", ".jpg");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        // The chosen path goes under Matisse's result-path extra, the key an album selection comes
        // back with.
        Intent picked = new Intent().putStringArrayListExtra(Matisse.EXTRA_RESULT_SELECTION_PATH,
                new ArrayList<>(Arrays.asList(picture.getPath())));
        // Answers the request the photo dialog started with RESULT_OK and the picked path.
        shadowOf(create).receiveResult(shadowOf(create).getNextStartedActivityForResult().intent, Activity.RESULT_OK, picked);

        StandIn.click(create, R.id.tv_release);
        // Waiting for tv_define means the class-choice dialog shown on release, not the photo
        // dialog, is now the latest dialog.
        StandIn.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_define) != null);
        Dialog classes = ShadowDialog.getLatestDialog();
        // The teacher's three classes are listed in this order.
        assertEquals(Arrays.asList("一年级1班", "一年级2班", "三年级一班"), rows(classes.getWindow().getDecorView(), R.id.tv_class_name, 3));
        ((RecyclerView) classes.findViewById(R.id.rcy)).findViewHolderForAdapterPosition(2).itemView.performClick();
        // The third class, at position 2, is selected before confirming; its class_sn C30001 is
        // expected on the stored message.
        classes.findViewById(R.id.tv_define).performClick();

        StandIn.waitFor(create::isFinishing);
        assertEquals("创建通知成功", ShadowToast.getTextOfLatestToast());
        // lastMessage is read as the message just created.
        JsonObject made = StandInData.lastMessage();
        assertEquals("C30001", made.get("class_sn").getAsString());
        // The uploaded image name keeps the picked file's .jpg extension.
        assertTrue(made.get("image").getAsString().endsWith(".jpg"));

        // N02: a member of the class reads it under the name of the class.
        UserUtils.getInstance().clearUser();
        // A student of that class sees three class notices, with the new one first, and every row
        // names the same class.
        View classTab = tab(open("student", "student123"), 0);
        assertEquals("明天带上美术课的彩笔。", rows(classTab, R.id.tv_content, 3).get(0));
        assertEquals(Collections.nCopies(3, "三年级一班"), rows(classTab, R.id.tv_class, 3));
    }

    @Test
    public void managerCreatesASchoolNoticeThatEveryoneReceives() {
        MessageNoticeActivity notices = open("manager", "manager123");
        CreateNoticeActivity create = create(notices, 1);
        ((EditText) create.findViewById(R.id.et_content)).setText("周五下午全校大扫除。");
        StandIn.click(create, R.id.tv_release);

        StandIn.waitFor(create::isFinishing);
        assertEquals("创建通知成功", ShadowToast.getTextOfLatestToast());
        JsonObject made = StandInData.lastMessage();
        // A school notice must list every seed user as a receiver.
        assertEquals("school", made.get("category").getAsString());
        assertEquals(StandInData.seed().getAsJsonArray("users").size(), made.getAsJsonArray("receivers").size());
    }

    @Test
    public void anEmptyNoticeIsNotSent() {
        CreateNoticeActivity create = create(open("principal", "principal123"), 1);
        StandIn.click(create, R.id.tv_release);

        // The refusal toast follows the click directly.
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        // The seed still holds seven messages, so nothing was stored.
        assertEquals(7, StandInData.seed().getAsJsonArray("messages").size());
    }
}
