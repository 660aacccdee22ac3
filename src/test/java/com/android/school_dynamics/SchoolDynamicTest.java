/*
 * Robolectric tests of the school news feed opened from the home screen. They cover reading as a
 * student, posting as principal, liking, deletion by a manager, and commenting in the detail view.
 * openNews logs in, checks that the home entry started SchoolDynamicListActivity, builds it from
 * that intent and waits for the feed's item count. row lays out a RecyclerView and returns the
 * view at an adapter position. Screens started for a result are built by hand, and their result is
 * handed back with receiveResult. Lasting changes are checked on a newly built list activity once
 * it has reloaded.
 */
package com.android.school_dynamics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.StandIn;
import com.android.dongfangzhizi.ui.main.MainActivity;
import com.android.school_dynamics.ui.create_dynamic.CreateDynamicActivity;
import com.android.school_dynamics.ui.dynamic_detail.DynamicDetailActivity;
import com.android.school_dynamics.ui.dynamic_list.SchoolDynamicListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Y01-Y06: school news from the home screen's school-dynamic entry. */
@RunWith(RobolectricTestRunner.class)
public class SchoolDynamicTest {

    @Before
    public void setUp() throws Exception {
        // Runs before every test; each test then logs in on its own, and all of them expect the
        // feed to start with two items.
        StandIn.restart();
    }

    /** Logs in, taps the home screen's school-dynamic entry and waits for the feed. */
    static SchoolDynamicListActivity openNews(String account, String password, int rows) {
        MainActivity main = StandIn.login(account, password);
        StandIn.click(main, R.id.ll_school_dynamic);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Checking the started class first makes a wrong target fail here rather than in the build
        // below.
        assertEquals(SchoolDynamicListActivity.class.getName(), intent.getComponent().getClassName());
        SchoolDynamicListActivity list = Robolectric.buildActivity(SchoolDynamicListActivity.class, intent).setup().get();
        // rows is the adapter's item count, which can lag behind setup, so it is awaited.
        StandIn.waitFor(() -> ((RecyclerView) list.findViewById(R.id.rcy)).getAdapter().getItemCount() == rows);
        return list;
    }

    /** The row's view, laid out. */
    static View row(Activity activity, int id, int position) {
        RecyclerView rcy = activity.findViewById(id);
        // Laying out first gives the list bound holders, so the lookup by position finds the row.
        StandIn.layOut(rcy);
        return rcy.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    static void sure() {
        // Confirms the dialog on top, as the delete flows below need.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure).performClick();
    }

    @Test
    public void studentReadsTheNewsButMayNotPostOrDelete() {
        SchoolDynamicListActivity list = openNews("student", "student123", 2);

        // Position 0 is the newer item: the post test below expects a new post at position 0.
        assertEquals("秋季运动会报名开始", text(row(list, R.id.rcy, 0), R.id.tv_title));
        assertEquals("开学典礼将于9月2日上午8点在操场举行，请全体师生准时参加。", text(row(list, R.id.rcy, 1), R.id.tv_content));
        assertEquals("陈校长", text(row(list, R.id.rcy, 1), R.id.tv_name));
        // A student gets neither the create button nor a delete control on a row.
        assertEquals(View.GONE, list.findViewById(R.id.tv_create_dynamic).getVisibility());
        assertEquals(View.GONE, row(list, R.id.rcy, 1).findViewById(R.id.ll_delete).getVisibility());
    }

    @Test
    public void principalPostsTextNewsAndTheFeedShowsIt() {
        SchoolDynamicListActivity list = openNews("principal", "principal123", 2);
        StandIn.click(list, R.id.tv_create_dynamic);
        Intent intent = shadowOf(list).getNextStartedActivityForResult().intent;
        CreateDynamicActivity create = Robolectric.buildActivity(CreateDynamicActivity.class, intent).setup().get();

        StandIn.click(create, R.id.tv_release);
        // Releasing with empty content shows this toast and leaves the screen open.
        assertEquals("请填写内容", ShadowToast.getTextOfLatestToast());
        assertFalse(create.isFinishing());

        ((EditText) create.findViewById(R.id.et_content)).setText("下周一升旗仪式");
        StandIn.click(create, R.id.tv_release);
        StandIn.waitFor(create::isFinishing);
        // The result is handed back with no data; the list then reloads to three items with the
        // new post first.
        shadowOf(list).receiveResult(intent, shadowOf(create).getResultCode(), null);

        StandIn.waitFor(() -> ((RecyclerView) list.findViewById(R.id.rcy)).getAdapter().getItemCount() == 3);
        assertEquals("下周一升旗仪式", text(row(list, R.id.rcy, 0), R.id.tv_content));
    }

    @Test
    public void likeAndUnlikeAreKeptByTheServer() {
        SchoolDynamicListActivity list = openNews("student", "student123", 2);
        row(list, R.id.rcy, 1).findViewById(R.id.img_fabulous).performClick();
        StandIn.waitFor(() -> text(row(list, R.id.rcy, 1), R.id.tv_fabulous_num).equals("1"));

        // A new list activity must show the same count after reload.
        SchoolDynamicListActivity again = Robolectric.buildActivity(SchoolDynamicListActivity.class).setup().get();
        StandIn.waitFor(() -> ((RecyclerView) again.findViewById(R.id.rcy)).getAdapter().getItemCount() == 2);
        assertEquals("1", text(row(again, R.id.rcy, 1), R.id.tv_fabulous_num));
        row(again, R.id.rcy, 1).findViewById(R.id.img_fabulous).performClick();
        StandIn.waitFor(() -> text(row(again, R.id.rcy, 1), R.id.tv_fabulous_num).equals("2"));
    }

    @Test
    public void managerDeletesNewsFromTheList() {
        SchoolDynamicListActivity list = openNews("manager", "manager123", 2);
        // The delete runs only after the dialog's sure; the list shrinks to one, and a new list
        // shows only the other item.
        row(list, R.id.rcy, 1).findViewById(R.id.ll_delete).performClick();
        sure();

        StandIn.waitFor(() -> ((RecyclerView) list.findViewById(R.id.rcy)).getAdapter().getItemCount() == 1);
        SchoolDynamicListActivity again = Robolectric.buildActivity(SchoolDynamicListActivity.class).setup().get();
        StandIn.waitFor(() -> ((RecyclerView) again.findViewById(R.id.rcy)).getAdapter().getItemCount() == 1);
        assertEquals("秋季运动会报名开始", text(row(again, R.id.rcy, 0), R.id.tv_title));
    }

    @Test
    public void studentReadsNewsWithCommentsThenCommentsAndDeletesTheirComment() {
        SchoolDynamicListActivity list = openNews("student", "student123", 2);
        row(list, R.id.rcy, 1).performClick();
        // Tapping a row starts the detail screen for a result; it is built from that intent.
        Intent intent = shadowOf(list).getNextStartedActivityForResult().intent;
        DynamicDetailActivity detail = Robolectric.buildActivity(DynamicDetailActivity.class, intent).setup().get();
        StandIn.waitFor(() -> ((RecyclerView) detail.findViewById(R.id.rcy)).getAdapter().getItemCount() == 2);

        assertEquals("开学典礼将于9月2日上午8点在操场举行，请全体师生准时参加。", ((TextView) detail.findViewById(R.id.tv_content)).getText().toString());
        // The news item's delete is hidden for a student, and the second comment's delete is
        // INVISIBLE rather than GONE.
        assertEquals(View.GONE, detail.findViewById(R.id.ll_delete).getVisibility());
        assertEquals("收到", text(row(detail, R.id.rcy, 0), R.id.tv_content));
        assertEquals(View.INVISIBLE, row(detail, R.id.rcy, 1).findViewById(R.id.ll_delete).getVisibility());

        // tv_comment shows the input, and tv_define sends it; the new comment is added at position
        // 2.
        detail.findViewById(R.id.tv_comment).performClick();
        ((EditText) detail.findViewById(R.id.et_comment)).setText("我会早点到");
        detail.findViewById(R.id.tv_define).performClick();
        StandIn.waitFor(() -> ((RecyclerView) detail.findViewById(R.id.rcy)).getAdapter().getItemCount() == 3);
        assertEquals("我会早点到", text(row(detail, R.id.rcy, 2), R.id.tv_content));

        // Deletes the first comment after confirming; two comments remain, and the former second
        // one moves to position 0.
        row(detail, R.id.rcy, 0).findViewById(R.id.ll_delete).performClick();
        sure();
        StandIn.waitFor(() -> ((RecyclerView) detail.findViewById(R.id.rcy)).getAdapter().getItemCount() == 2);
        assertEquals("收到，会准时带学生到场", text(row(detail, R.id.rcy, 0), R.id.tv_content));
        // The comment sent above is still among the texts visible on the screen.
        assertTrue(StandIn.visibleTexts(detail).contains("我会早点到"));
    }
}
