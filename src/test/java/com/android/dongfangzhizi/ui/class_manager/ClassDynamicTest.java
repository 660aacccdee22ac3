package com.android.dongfangzhizi.ui.class_manager;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.StandIn;
import com.android.dongfangzhizi.ui.class_manager.class_detail.ClassDetailActivity;
import com.android.dongfangzhizi.ui.class_manager.class_detail.class_dynamic.ClassDynamicFragment;
import com.android.dongfangzhizi.ui.class_manager.class_detail.class_dynamic_detail.ClassDynamicDetailActivity;
import com.android.dongfangzhizi.ui.class_manager.class_detail.release_class_dynamic.ReleaseClassDynamicActivity;
import com.android.dongfangzhizi.ui.look_pic.LookPicActivity;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.URL;
import java.nio.file.Files;

/** C10-C15: the "动态" tab of a class (class C30001, opened as the class list opens it). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ClassDynamicTest.ShadowNumericAddress.class)
public class ClassDynamicTest {

    /**
     * Robolectric's own shadow takes any host name that resolves for a numeric address; a device
     * takes only address literals. The OSS SDK asks this of its endpoint host ("localhost").
     */
    @Implements(className = "libcore.net.InetAddressUtils", isInAndroidSdk = false)
    public static class ShadowNumericAddress {
        @Implementation
        protected static InetAddress parseNumericAddressNoThrow(String address) throws Exception {
            return address.matches("[0-9.]+|.*:.*") ? InetAddress.getByName(address) : null;
        }
    }

    @Before
    public void setUp() throws Exception {
        StandIn.restart();
    }

    /** Logs in, opens the class and its "动态" tab (showClass), and waits for the feed. */
    private static ClassDetailActivity openClass(String account, String password, int rows) {
        StandIn.login(account, password);
        return showClass(rows);
    }

    private static ClassDetailActivity showClass(int rows) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClassDetailActivity.class)
                .putExtra("class_sn", "C30001").putExtra("class_pic", "").putExtra("class_name", "三年级一班");
        ClassDetailActivity detail = Robolectric.buildActivity(ClassDetailActivity.class, intent).setup().get();
        row(detail.findViewById(R.id.navigation_view).findViewById(R.id.head_rv), 2).performClick();
        StandIn.waitFor(() -> feed(detail).getAdapter().getItemCount() == rows);
        return detail;
    }

    private static View tab(ClassDetailActivity detail) {
        for (android.support.v4.app.Fragment f : detail.getSupportFragmentManager().getFragments()) {
            if (f instanceof ClassDynamicFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no dynamic tab");
    }

    private static RecyclerView feed(ClassDetailActivity detail) {
        return tab(detail).findViewById(R.id.rcy);
    }

    private static View row(View list, int position) {
        RecyclerView rcy = (RecyclerView) list;
        rcy.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rcy.layout(0, 0, 1080, 1920);
        return rcy.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void teacherSeesTheClassFeedAndMayDeleteOnlyOwnRows() {
        ClassDetailActivity detail = openClass("teacher", "teacher123", 2);
        assertEquals("明天下午放学后打扫教室卫生。", text(row(feed(detail), 0), R.id.tv_content));
        assertEquals("赵助理", text(row(feed(detail), 0), R.id.tv_name));
        assertEquals(View.GONE, row(feed(detail), 0).findViewById(R.id.ll_delete).getVisibility());
        assertEquals(View.VISIBLE, row(feed(detail), 1).findViewById(R.id.ll_delete).getVisibility());
        assertEquals(View.VISIBLE, tab(detail).findViewById(R.id.tv_search).getVisibility());
    }

    @Test
    public void studentMayNeitherPostNorDelete() {
        ClassDetailActivity detail = openClass("student", "student123", 2);
        assertEquals(View.GONE, tab(detail).findViewById(R.id.tv_search).getVisibility());
        assertEquals(View.GONE, row(feed(detail), 1).findViewById(R.id.ll_delete).getVisibility());
    }

    @Test
    public void teacherPostsAPhotoThatTheFeedShowsFullSize() throws Exception {
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "sports.jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9});
        ClassDetailActivity detail = openClass("teacher", "teacher123", 2);
        tab(detail).findViewById(R.id.tv_search).performClick();
        Intent intent = shadowOf(detail).getNextStartedActivityForResult().intent;
        ReleaseClassDynamicActivity release = Robolectric.buildActivity(ReleaseClassDynamicActivity.class, intent).setup().get();

        row(release.findViewById(R.id.rcy_photo), 0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_photo).performClick();
        Intent picker = shadowOf(release).getNextStartedActivityForResult().intent;
        shadowOf(release).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        ((EditText) release.findViewById(R.id.et_content)).setText("运动会照片");
        StandIn.click(release, R.id.tv_release);
        StandIn.waitFor(release::isFinishing);
        shadowOf(detail).receiveResult(intent, shadowOf(release).getResultCode(), null);

        StandIn.waitFor(() -> feed(detail).getAdapter().getItemCount() == 3);
        assertEquals("运动会照片", text(row(feed(detail), 0), R.id.tv_content));
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        row(row(feed(detail), 0).findViewById(R.id.rcy_pic), 0).performClick();
        Intent look = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        LookPicActivity pictures = Robolectric.buildActivity(LookPicActivity.class, look).setup().get();
        assertEquals(1, ((LinearLayout) pictures.findViewById(R.id.ll_pics)).getChildCount());
        String url = new Gson().fromJson(look.getStringExtra("pic_list"), String[].class)[0];
        try (InputStream in = new URL(url).openStream()) {
            assertArrayEquals(Files.readAllBytes(photo.toPath()), in.readAllBytes());
        }
    }

    @Test
    public void blankTextIsNotPosted() {
        ClassDetailActivity detail = openClass("teacher", "teacher123", 2);
        tab(detail).findViewById(R.id.tv_search).performClick();
        Intent intent = shadowOf(detail).getNextStartedActivityForResult().intent;
        ReleaseClassDynamicActivity release = Robolectric.buildActivity(ReleaseClassDynamicActivity.class, intent).setup().get();
        ((EditText) release.findViewById(R.id.et_content)).setText("   ");
        StandIn.click(release, R.id.tv_release);

        assertEquals("请填写内容", ShadowToast.getTextOfLatestToast());
        assertFalse(release.isFinishing());
    }

    @Test
    public void teacherDeletesOwnDynamicFromTheFeed() {
        ClassDetailActivity detail = openClass("teacher", "teacher123", 2);
        row(feed(detail), 1).findViewById(R.id.ll_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure).performClick();
        StandIn.waitFor(() -> feed(detail).getAdapter().getItemCount() == 1);

        ClassDetailActivity again = showClass(1);
        assertEquals("明天下午放学后打扫教室卫生。", text(row(feed(again), 0), R.id.tv_content));
    }

    /** Opens the dynamic of the given feed row the way a tap on the row does. */
    private static ClassDynamicDetailActivity openDynamic(ClassDetailActivity detail, int position, int comments) {
        row(feed(detail), position).performClick();
        Intent intent = shadowOf(detail).getNextStartedActivityForResult().intent;
        ClassDynamicDetailActivity dynamic = Robolectric.buildActivity(ClassDynamicDetailActivity.class, intent).setup().get();
        StandIn.waitFor(() -> !text(dynamic.getWindow().getDecorView(), R.id.tv_content).isEmpty()
                && ((RecyclerView) dynamic.findViewById(R.id.rcy)).getAdapter().getItemCount() == comments);
        return dynamic;
    }

    @Test
    public void studentLikesADynamicInItsDetail() {
        ClassDynamicDetailActivity dynamic = openDynamic(openClass("student", "student123", 2), 0, 0);
        dynamic.findViewById(R.id.img_fabulous).performClick();
        StandIn.waitFor(() -> text(dynamic.getWindow().getDecorView(), R.id.tv_fabulous_num).equals("1"));

        ClassDynamicDetailActivity again = openDynamic(showClass(2), 0, 0);
        assertEquals("1", text(again.getWindow().getDecorView(), R.id.tv_fabulous_num));
    }

    @Test
    public void principalReadsCommentsCommentsDeletesOwnCommentAndTheDynamic() {
        ClassDynamicDetailActivity dynamic = openDynamic(openClass("principal", "principal123", 2), 1, 2);
        assertEquals("今天的朗读课大家表现很好，继续加油！", text(dynamic.getWindow().getDecorView(), R.id.tv_content));
        assertEquals("谢谢老师！", text(row(dynamic.findViewById(R.id.rcy), 0), R.id.tv_content));
        assertEquals(View.INVISIBLE, row(dynamic.findViewById(R.id.rcy), 0).findViewById(R.id.ll_delete).getVisibility());

        dynamic.findViewById(R.id.tv_comment).performClick();
        ((EditText) dynamic.findViewById(R.id.et_comment)).setText("下次请家长来听");
        dynamic.findViewById(R.id.tv_define).performClick();
        StandIn.waitFor(() -> ((RecyclerView) dynamic.findViewById(R.id.rcy)).getAdapter().getItemCount() == 3);
        assertEquals("下次请家长来听", text(row(dynamic.findViewById(R.id.rcy), 2), R.id.tv_content));

        row(dynamic.findViewById(R.id.rcy), 1).findViewById(R.id.ll_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure).performClick();
        StandIn.waitFor(() -> ((RecyclerView) dynamic.findViewById(R.id.rcy)).getAdapter().getItemCount() == 2);
        assertEquals("下次请家长来听", text(row(dynamic.findViewById(R.id.rcy), 1), R.id.tv_content));

        dynamic.findViewById(R.id.ll_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure).performClick();
        StandIn.waitFor(dynamic::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(dynamic).getResultCode());
    }
}
