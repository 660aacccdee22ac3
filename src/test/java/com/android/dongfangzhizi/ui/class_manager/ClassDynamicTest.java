/*
 * Robolectric tests of a class's feed tab, plus the static helpers that ClassDynamicDetailTest
 * imports. openClass logs in and calls showClass. showClass builds ClassDetailActivity with fixed
 * class_sn, class_pic and class_name extras, taps entry 2 of the navigation view's head_rv to
 * bring up the feed, and waits for the given row count. tab finds the ClassDynamicFragment among
 * the activity's fragments and feed takes its rcy list. row lays a list out and returns the item
 * view at a position, and text reads a TextView by id. The tests check per role which rows offer
 * delete, whether posting is offered, and that a deletion is kept.
 */
package com.android.dongfangzhizi.ui.class_manager;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.StandIn;
import com.android.dongfangzhizi.ui.class_manager.class_detail.ClassDetailActivity;
import com.android.dongfangzhizi.ui.class_manager.class_detail.class_dynamic.ClassDynamicFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** C10, C13: the "动态" tab of a class (class C30001, opened as the class list opens it). */
@RunWith(RobolectricTestRunner.class)
public class ClassDynamicTest {

    @Before
    public void setUp() throws Exception {
        StandIn.restart();
    }

    /** Logs in, opens the class and its "动态" tab (showClass), and waits for the feed. */
    static ClassDetailActivity openClass(String account, String password, int rows) {
        StandIn.login(account, password);
        // Split from showClass so a test can build the class page again under the same login to
        // check that a change was kept.
        return showClass(rows);
    }

    static ClassDetailActivity showClass(int rows) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClassDetailActivity.class)
                .putExtra("class_sn", "C30001").putExtra("class_pic", "").putExtra("class_name", "三年级一班");
        ClassDetailActivity detail = Robolectric.buildActivity(ClassDetailActivity.class, intent).setup().get();
        // Entry 2 of head_rv brings up the tab holding ClassDynamicFragment, which tab then looks
        // up among the activity's fragments.
        row(detail.findViewById(R.id.navigation_view).findViewById(R.id.head_rv), 2).performClick();
        // Callers pass the count they expect at that point, for example 2 on a first visit or 1
        // after a row was deleted.
        StandIn.waitFor(() -> feed(detail).getAdapter().getItemCount() == rows);
        return detail;
    }

    static View tab(ClassDetailActivity detail) {
        // Only the activity's top-level fragments are searched; the first ClassDynamicFragment
        // found is used, and an AssertionError is thrown when none is attached.
        for (android.support.v4.app.Fragment f : detail.getSupportFragmentManager().getFragments()) {
            if (f instanceof ClassDynamicFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no dynamic tab");
    }

    static RecyclerView feed(ClassDetailActivity detail) {
        return tab(detail).findViewById(R.id.rcy);
    }

    static View row(View list, int position) {
        // The cast requires a RecyclerView; ClassDynamicDetailTest passes findViewById results
        // straight in.
        RecyclerView rcy = (RecyclerView) list;
        StandIn.layOut(rcy);
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, which
        // is why StandIn.layOut is called before it.
        return rcy.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void teacherSeesTheClassFeedAndMayDeleteOnlyOwnRows() {
        ClassDetailActivity detail = openClass("teacher", "teacher123", 2);
        assertEquals("明天下午放学后打扫教室卫生。", text(row(feed(detail), 0), R.id.tv_content));
        assertEquals("赵助理", text(row(feed(detail), 0), R.id.tv_name));
        // Row 0 is not the teacher's own dynamic, so its delete control is GONE; row 1 is theirs
        // and shows it.
        assertEquals(View.GONE, row(feed(detail), 0).findViewById(R.id.ll_delete).getVisibility());
        assertEquals(View.VISIBLE, row(feed(detail), 1).findViewById(R.id.ll_delete).getVisibility());
        // The teacher is offered tv_search; the student test asserts the same view GONE.
        assertEquals(View.VISIBLE, tab(detail).findViewById(R.id.tv_search).getVisibility());
    }

    @Test
    public void studentMayNeitherPostNorDelete() {
        ClassDetailActivity detail = openClass("student", "student123", 2);
        assertEquals(View.GONE, tab(detail).findViewById(R.id.tv_search).getVisibility());
        assertEquals(View.GONE, row(feed(detail), 1).findViewById(R.id.ll_delete).getVisibility());
    }

    @Test
    public void teacherDeletesOwnDynamicFromTheFeed() {
        ClassDetailActivity detail = openClass("teacher", "teacher123", 2);
        // Deletion goes through a confirmation dialog, and the feed must then fall from 2 rows to
        // 1.
        row(feed(detail), 1).findViewById(R.id.ll_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure).performClick();
        StandIn.waitFor(() -> feed(detail).getAdapter().getItemCount() == 1);

        // A newly built class page under the same login also shows one row, the former row 0, so
        // the deletion was kept.
        ClassDetailActivity again = showClass(1);
        assertEquals("明天下午放学后打扫教室卫生。", text(row(feed(again), 0), R.id.tv_content));
    }
}
