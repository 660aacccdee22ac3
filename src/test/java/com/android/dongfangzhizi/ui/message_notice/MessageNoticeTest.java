/*
 * Reads, marks and deletes messages on MessageNoticeActivity, opened from the home screen by
 * NoticeScreens.open. Tabs are reached through NoticeScreens.tab and their rows through rows(),
 * which waits until the list holds the given count before reading each row's text. The red-dot
 * test hands the messages screen's result back to the home screen and waits for the unread count
 * there to fall. The delete test confirms each delete through sure() and then checks both the list
 * and the seed.
 */
package com.android.dongfangzhizi.ui.message_notice;

import static com.android.dongfangzhizi.ui.message_notice.NoticeScreens.open;
import static com.android.dongfangzhizi.ui.message_notice.NoticeScreens.rows;
import static com.android.dongfangzhizi.ui.message_notice.NoticeScreens.tab;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.StandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import standin.StandInData;

/** N01, N02, N04, N06, N07: reading, marking read and deleting messages and notices. */
@RunWith(RobolectricTestRunner.class)
public class MessageNoticeTest {

    @Before
    public void setUp() throws Exception {
        StandIn.restart();
    }

    /**
     * Presses the confirm button of the latest dialog, the one a delete icon opens.
     */
    private static void sure() {
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure).performClick();
    }

    @Test
    public void markingClassNoticesReadLowersTheHomeScreenRedDot() {
        MessageNoticeActivity notices = open("student", "student123");
        // Tapping rl_left is expected to set result code 17; this is polled because it follows a
        // request.
        StandIn.click(notices, R.id.rl_left);
        StandIn.waitFor(() -> shadowOf(notices).getResultCode() == 17);

        StandIn.click(notices, R.id.ll_back);
        // Passes 17 back as if the messages screen had returned; the home screen's unread count
        // must then go from 6 to 4.
        shadowOf(NoticeScreens.main).receiveResult(NoticeScreens.opened, 17, null);
        StandIn.waitFor(() -> ((TextView) NoticeScreens.main.findViewById(R.id.tv_message_red)).getText().toString().equals("4"));
    }

    @Test
    public void studentReadsClassNoticesAndExerciseRemindersButCannotCreate() {
        MessageNoticeActivity notices = open("student", "student123");
        View classTab = tab(notices, 0);
        assertEquals(Arrays.asList("请同学们在周三前完成本周的课文朗读练习。", "本周五下午3点召开家长会，请同学们通知家长准时参加。"),
                rows(classTab, R.id.tv_content, 2));
        // The class tab's create button is hidden for a student.
        assertEquals(View.GONE, classTab.findViewById(R.id.tv_search).getVisibility());

        View exerciseTab = tab(notices, 2);
        assertEquals(Arrays.asList("默写古诗《静夜思》", "朗读课文《春晓》并录音提交"), rows(exerciseTab, R.id.tv_exercise_content, 2));
        // Reminder rows also show the end time as text.
        assertEquals("2019-09-07 18:00", rows(exerciseTab, R.id.tv_end_time, 2).get(0));
    }

    @Test
    public void principalReadsSchoolNoticesAndDeletesOneOfEachKind() {
        MessageNoticeActivity notices = open("principal", "principal123");
        View schoolTab = tab(notices, 1);
        assertEquals(Arrays.asList("10月1日至7日放假，10月8日正常上课。", "本周一上午8点在操场举行开学典礼，请全体师生准时参加。"),
                rows(schoolTab, R.id.tv_content, 2));

        RecyclerView schoolRows = schoolTab.findViewById(R.id.rcy);
        schoolRows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_delete).performClick();
        sure();
        // Deleting row 0 leaves only the second school notice.
        assertEquals(Arrays.asList("本周一上午8点在操场举行开学典礼，请全体师生准时参加。"), rows(schoolTab, R.id.tv_content, 1));

        View classTab = tab(notices, 0);
        // Called only to wait until the class tab's two rows are loaded and laid out before a
        // holder is fetched.
        rows(classTab, R.id.tv_content, 2);
        RecyclerView classRows = classTab.findViewById(R.id.rcy);
        classRows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.img_delete).performClick();
        sure();
        assertEquals(Arrays.asList("请同学们在周三前完成本周的课文朗读练习。"), rows(classTab, R.id.tv_content, 1));
        // The two deletes take the seed's messages from seven to five.
        assertEquals(5, StandInData.seed().getAsJsonArray("messages").size());
    }
}
