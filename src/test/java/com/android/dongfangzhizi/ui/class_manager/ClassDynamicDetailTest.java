/*
 * Robolectric tests of a class dynamic's detail screen, reached by tapping a row in a class's
 * feed. openDynamic takes a ClassDetailActivity that already shows the feed and clicks a row. It
 * reads back the intent the page started for a result, builds ClassDynamicDetailActivity from that
 * intent, and waits until the content text is filled and the comment list has the expected size.
 * The tests lean on ClassDynamicTest's static helpers (openClass, showClass, feed, row, text).
 * Once a test has logged in, it can reopen the class with showClass to check that a change was
 * kept.
 */
package com.android.dongfangzhizi.ui.class_manager;

import static com.android.dongfangzhizi.ui.class_manager.ClassDynamicTest.openClass;
import static com.android.dongfangzhizi.ui.class_manager.ClassDynamicTest.feed;
import static com.android.dongfangzhizi.ui.class_manager.ClassDynamicTest.row;
import static com.android.dongfangzhizi.ui.class_manager.ClassDynamicTest.showClass;
import static com.android.dongfangzhizi.ui.class_manager.ClassDynamicTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.StandIn;
import com.android.dongfangzhizi.ui.class_manager.class_detail.ClassDetailActivity;
import com.android.dongfangzhizi.ui.class_manager.class_detail.class_dynamic_detail.ClassDynamicDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** C12, C14, C15 and C13 from the detail: a class dynamic opened from the class's "动态" tab. */
@RunWith(RobolectricTestRunner.class)
public class ClassDynamicDetailTest {

    @Before
    public void setUp() throws Exception {
        // Every test starts from StandIn.restart, so the like count and comment counts asserted
        // below begin from the same state in each test.
        StandIn.restart();
    }

    /** Opens the dynamic of the given feed row the way a tap on the row does. */
    private static ClassDynamicDetailActivity openDynamic(ClassDetailActivity detail, int position, int comments) {
        // The tap makes the class page start the detail screen for a result, so the click must
        // come before getNextStartedActivityForResult or there is no intent to read.
        row(feed(detail), position).performClick();
        Intent intent = shadowOf(detail).getNextStartedActivityForResult().intent;
        // Robolectric does not launch the started activity on its own, so it is built from that
        // intent; setup takes it through create, start and resume.
        ClassDynamicDetailActivity dynamic = Robolectric.buildActivity(ClassDynamicDetailActivity.class, intent).setup().get();
        // Both parts of the condition matter: callers read the content and comment rows right
        // after return. For example, the principal test passes 2 comments for feed row 1.
        StandIn.waitFor(() -> !text(dynamic.getWindow().getDecorView(), R.id.tv_content).isEmpty()
                && ((RecyclerView) dynamic.findViewById(R.id.rcy)).getAdapter().getItemCount() == comments);
        return dynamic;
    }

    @Test
    public void studentLikesADynamicInItsDetail() {
        // Row 0 of the student's two-row feed has no comments; tapping img_fabulous must bring the
        // counter to "1".
        ClassDynamicDetailActivity dynamic = openDynamic(openClass("student", "student123", 2), 0, 0);
        dynamic.findViewById(R.id.img_fabulous).performClick();
        StandIn.waitFor(() -> text(dynamic.getWindow().getDecorView(), R.id.tv_fabulous_num).equals("1"));

        // A freshly built class page and detail screen under the same login still read "1", so the
        // like was kept beyond the first screen.
        ClassDynamicDetailActivity again = openDynamic(showClass(2), 0, 0);
        assertEquals("1", text(again.getWindow().getDecorView(), R.id.tv_fabulous_num));
    }

    @Test
    public void principalReadsCommentsCommentsDeletesOwnCommentAndTheDynamic() {
        ClassDetailActivity detail = openClass("principal", "principal123", 2);
        // Feed row 1 carries two comments, which the assertions below read by position.
        ClassDynamicDetailActivity dynamic = openDynamic(detail, 1, 2);
        assertEquals("今天的朗读课大家表现很好，继续加油！", text(dynamic.getWindow().getDecorView(), R.id.tv_content));
        assertEquals("谢谢老师！", text(row(dynamic.findViewById(R.id.rcy), 0), R.id.tv_content));
        // The principal may not delete the first comment; its control is INVISIBLE rather than
        // GONE, so it still takes its place in the row layout.
        assertEquals(View.INVISIBLE, row(dynamic.findViewById(R.id.rcy), 0).findViewById(R.id.ll_delete).getVisibility());

        // tv_comment opens the input and tv_define sends it; the new comment is appended, so the
        // count goes from 2 to 3 with it at position 2.
        dynamic.findViewById(R.id.tv_comment).performClick();
        ((EditText) dynamic.findViewById(R.id.et_comment)).setText("下次请家长来听");
        dynamic.findViewById(R.id.tv_define).performClick();
        StandIn.waitFor(() -> ((RecyclerView) dynamic.findViewById(R.id.rcy)).getAdapter().getItemCount() == 3);
        assertEquals("下次请家长来听", text(row(dynamic.findViewById(R.id.rcy), 2), R.id.tv_content));

        // Deleting comment 1 asks for confirmation, so btn_sure on the latest dialog must be
        // clicked; after that the count drops to 2 and the new comment moves from position 2 to 1.
        row(dynamic.findViewById(R.id.rcy), 1).findViewById(R.id.ll_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure).performClick();
        StandIn.waitFor(() -> ((RecyclerView) dynamic.findViewById(R.id.rcy)).getAdapter().getItemCount() == 2);
        assertEquals("下次请家长来听", text(row(dynamic.findViewById(R.id.rcy), 1), R.id.tv_content));

        // This ll_delete is looked up on the screen, not in a comment row, so it removes the
        // dynamic itself; after confirmation the screen finishes.
        dynamic.findViewById(R.id.ll_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure).performClick();
        StandIn.waitFor(dynamic::isFinishing);
        // The finished screen's result code is handed to the class page by hand because
        // Robolectric does not deliver it between separately built activities. Only then does the
        // feed drop from two rows to one.
        shadowOf(detail).receiveResult(dynamic.getIntent(), shadowOf(dynamic).getResultCode(), null);
        StandIn.waitFor(() -> feed(detail).getAdapter().getItemCount() == 1);
    }
}
