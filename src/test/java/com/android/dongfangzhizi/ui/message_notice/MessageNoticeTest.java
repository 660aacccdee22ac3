package com.android.dongfangzhizi.ui.message_notice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.StandIn;
import com.android.dongfangzhizi.ui.main.MainActivity;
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

import standin.StandInData;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** N01–N07: messages and notices, opened from the home screen. */
@RunWith(RobolectricTestRunner.class)
public class MessageNoticeTest {

    private MainActivity main;
    private Intent opened;

    @Before
    public void setUp() throws Exception {
        StandIn.restart();
    }

    private MessageNoticeActivity open(String account, String password) {
        main = StandIn.login(account, password);
        StandIn.click(main, R.id.ll_notice);
        opened = shadowOf(main).getNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(MessageNoticeActivity.class, opened).setup().get();
    }

    private static Fragment tab(MessageNoticeActivity notices, int index) {
        return notices.getSupportFragmentManager().getFragments().get(index);
    }

    /** The texts of the given view in each row of the list, once the rows have loaded. */
    private static List<String> rows(View root, int textId, int count) {
        RecyclerView rv = root.findViewById(R.id.rcy);
        StandIn.waitFor(() -> rv.getAdapter().getItemCount() == count);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            texts.add(((TextView) rv.findViewHolderForAdapterPosition(i).itemView.findViewById(textId)).getText().toString());
        }
        return texts;
    }

    private static void sure() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_sure).performClick();
    }

    @Test
    public void markingClassNoticesReadLowersTheHomeScreenRedDot() {
        MessageNoticeActivity notices = open("student", "student123");
        StandIn.click(notices, R.id.rl_left);
        StandIn.waitFor(() -> shadowOf(notices).getResultCode() == 17);

        StandIn.click(notices, R.id.ll_back);
        shadowOf(main).receiveResult(opened, 17, null);
        StandIn.waitFor(() -> ((TextView) main.findViewById(R.id.tv_message_red)).getText().toString().equals("4"));
    }

    @Test
    public void studentReadsClassNoticesAndExerciseRemindersButCannotCreate() {
        MessageNoticeActivity notices = open("student", "student123");
        View classTab = tab(notices, 0).getView();
        assertEquals(Arrays.asList("请同学们在周三前完成本周的课文朗读练习。", "本周五下午3点召开家长会，请同学们通知家长准时参加。"),
                rows(classTab, R.id.tv_content, 2));
        assertEquals(View.GONE, classTab.findViewById(R.id.tv_search).getVisibility());

        View exerciseTab = tab(notices, 2).getView();
        assertEquals(Arrays.asList("默写古诗《静夜思》", "朗读课文《春晓》并录音提交"), rows(exerciseTab, R.id.tv_exercise_content, 2));
        assertEquals("2019-09-07 18:00", rows(exerciseTab, R.id.tv_end_time, 2).get(0));
    }

    @Test
    public void principalReadsSchoolNoticesAndDeletesOneOfEachKind() {
        MessageNoticeActivity notices = open("principal", "principal123");
        View schoolTab = tab(notices, 1).getView();
        assertEquals(Arrays.asList("10月1日至7日放假，10月8日正常上课。", "本周一上午8点在操场举行开学典礼，请全体师生准时参加。"),
                rows(schoolTab, R.id.tv_content, 2));

        RecyclerView schoolRows = schoolTab.findViewById(R.id.rcy);
        schoolRows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_delete).performClick();
        sure();
        assertEquals(Arrays.asList("本周一上午8点在操场举行开学典礼，请全体师生准时参加。"), rows(schoolTab, R.id.tv_content, 1));

        View classTab = tab(notices, 0).getView();
        rows(classTab, R.id.tv_content, 2);
        ((RecyclerView) classTab.findViewById(R.id.rcy)).findViewHolderForAdapterPosition(1).itemView
                .findViewById(R.id.img_delete).performClick();
        sure();
        assertEquals(Arrays.asList("请同学们在周三前完成本周的课文朗读练习。"), rows(classTab, R.id.tv_content, 1));

        // The server keeps the deletions: a fresh screen lists what is left.
        MessageNoticeActivity again = Robolectric.buildActivity(MessageNoticeActivity.class).setup().get();
        rows(tab(again, 0).getView(), R.id.tv_content, 1);
        rows(tab(again, 1).getView(), R.id.tv_content, 1);
    }

    private static CreateNoticeActivity create(MessageNoticeActivity notices, int tabIndex) {
        View tab = tab(notices, tabIndex).getView();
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
        photos.measure(0, 0);
        photos.layout(0, 0, 1080, 300);
        photos.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_photo).performClick();
        File picture = File.createTempFile("crayons", ".jpg");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        Intent picked = new Intent().putStringArrayListExtra(Matisse.EXTRA_RESULT_SELECTION_PATH,
                new ArrayList<>(Arrays.asList(picture.getPath())));
        shadowOf(create).receiveResult(shadowOf(create).getNextStartedActivityForResult().intent, Activity.RESULT_OK, picked);

        StandIn.click(create, R.id.tv_release);
        StandIn.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_define) != null);
        Dialog classes = ShadowDialog.getLatestDialog();
        assertEquals(Arrays.asList("三年级一班", "三年级二班"), rows(classes.getWindow().getDecorView(), R.id.tv_class_name, 2));
        ((RecyclerView) classes.findViewById(R.id.rcy)).findViewHolderForAdapterPosition(1).itemView.performClick();
        classes.findViewById(R.id.tv_define).performClick();

        StandIn.waitFor(create::isFinishing);
        assertEquals("创建通知成功", ShadowToast.getTextOfLatestToast());
        JsonObject made = StandInData.lastMessage();
        assertEquals("C30002", made.get("class_sn").getAsString());
        assertTrue(made.get("image").getAsString().endsWith(".jpg"));
        assertEquals(1, StandInData.seed().getAsJsonArray("oss_objects").size());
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
        assertEquals("school", made.get("category").getAsString());
        assertEquals(6, made.getAsJsonArray("receivers").size());
    }

    @Test
    public void anEmptyNoticeIsNotSent() {
        CreateNoticeActivity create = create(open("principal", "principal123"), 1);
        StandIn.click(create, R.id.tv_release);

        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        assertEquals(7, StandInData.seed().getAsJsonArray("messages").size());
    }
}
