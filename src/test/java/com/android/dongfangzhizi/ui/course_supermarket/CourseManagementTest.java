/*
 * Tests the course management screen and provides helpers that the other course tests reuse.
 * management walks from login through the home course tile and the admin hub's second tile, and
 * returns a built CourseManagerMentActivity. click, rows, text and search act on a fragment's
 * R.id.rcy list and on the latest dialog. Each test first waits for the fragment to be visible
 * through CourseSupermarketTest.fragment, then for an exact row count, before it reads rows,
 * because data arrives after the view exists.
 */
package com.android.dongfangzhizi.ui.course_supermarket;

import static com.android.dongfangzhizi.ui.course_supermarket.CourseSupermarketTest.fragment;
import static com.android.dongfangzhizi.ui.course_supermarket.CourseSupermarketTest.next;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.StandIn;
import com.android.dongfangzhizi.ui.course_supermarket.course_management.CourseManagerMentActivity;
import com.android.dongfangzhizi.ui.course_supermarket.course_management.course_manager.CourseManagerFragment;
import com.android.dongfangzhizi.ui.course_supermarket.course_management.schedul_progress.SchedulProgressFragment;
import com.android.dongfangzhizi.ui.course_supermarket.course_management.student_curriculum.StudentCurriculumFragment;
import com.android.dongfangzhizi.ui.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** K08, K10, K12 and K13: course management, which the principal and administrators open from the home screen. */
@RunWith(RobolectricTestRunner.class)
public class CourseManagementTest {

    @Before
    public void setUp() throws Exception {
        StandIn.restart();
    }

    /**
     * Each step goes through next, which checks the next started intent, so every click must start
     * exactly the expected activity class.
     */
    static CourseManagerMentActivity management(String account, String password) {
        MainActivity main = StandIn.login(account, password);
        StandIn.click(main, R.id.ll_course);
        AdmCourseSuperMarketActivity adm = next(main, AdmCourseSuperMarketActivity.class);
        // On the admin hub, the ll_recommendation_famous_schools tile is the one that leads to
        // CourseManagerMentActivity.
        StandIn.click(adm, R.id.ll_recommendation_famous_schools);
        return next(adm, CourseManagerMentActivity.class);
    }

    static void click(Fragment fragment, int id) {
        fragment.getView().findViewById(id).performClick();
        // Idling the main looper runs the work posted by the click before the caller looks for its
        // result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static int rows(Fragment fragment) {
        // Counts adapter items rather than laid-out children, so it works before the list is
        // measured; it needs the fragment's view and the list's adapter to be present.
        return ((RecyclerView) fragment.getView().findViewById(R.id.rcy)).getAdapter().getItemCount();
    }

    /** The text of a view in the row. */
    static String text(Fragment fragment, int position, int id) {
        RecyclerView list = fragment.getView().findViewById(R.id.rcy);
        // Layout comes first because findViewHolderForAdapterPosition returns null for rows that
        // are not bound yet; a position past the end also gives null and then fails here.
        StandIn.layOut(list);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    static void search(String keyword) {
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_input)).setText(keyword);
        // img_right submits the typed keyword.
        ShadowDialog.getLatestDialog().findViewById(R.id.img_right).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** K08: the school's offline courses; searching narrows them (K09: a course without remarks shows none) and cancel brings all back. */
    @Test
    public void offlineCoursesListAndSearch() {
        CourseManagerMentActivity screen = management("manager", "manager123");
        StandIn.waitFor(() -> fragment(screen, CourseManagerFragment.class) != null);
        CourseManagerFragment courses = fragment(screen, CourseManagerFragment.class);
        StandIn.waitFor(() -> rows(courses) == 2);
        // The first row has remarks, in contrast to the searched course checked below, whose
        // remarks are empty.
        assertEquals("每周一次", text(courses, 0, R.id.tv_remarks));

        click(courses, R.id.tv_search);
        search("绘本");
        // Only one of the two seeded courses matches the keyword.
        StandIn.waitFor(() -> rows(courses) == 1);
        assertEquals("绘本阅读", text(courses, 0, R.id.tv_crurse_name));
        assertEquals("", text(courses, 0, R.id.tv_remarks));
        TextView button = courses.getView().findViewById(R.id.tv_search);
        // While a search is active the search button reads cancel; clicking it again clears the
        // filter and restores both the label and the two rows.
        assertEquals(screen.getString(R.string.cancel), button.getText().toString());

        click(courses, R.id.tv_search);
        StandIn.waitFor(() -> rows(courses) == 2);
        assertEquals(screen.getString(R.string.search), button.getText().toString());
    }

    /** K10: a row's operation menu deletes the course on the server. */
    @Test
    public void deletingACourseRemovesItsRowAndTheServersRecord() {
        CourseManagerMentActivity screen = management("principal", "principal123");
        StandIn.waitFor(() -> fragment(screen, CourseManagerFragment.class) != null);
        CourseManagerFragment courses = fragment(screen, CourseManagerFragment.class);
        StandIn.waitFor(() -> rows(courses) == 2);
        RecyclerView list = courses.getView().findViewById(R.id.rcy);
        StandIn.layOut(list);

        // The row's tv_operation opens a popup, whose delete entry then asks for confirmation in a
        // dialog.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_operation).performClick();
        // The popup is found through the application shadow's latest popup window and the confirm
        // dialog through ShadowDialog, so these clicks must run in this order.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_delete_course).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure).performClick();
        StandIn.waitFor(() -> rows(courses) == 1);

        // Searching for the deleted row's course and getting zero rows shows that the server no
        // longer returns it, not only that the local row went away.
        click(courses, R.id.tv_search);
        search("书法");
        StandIn.waitFor(() -> rows(courses) == 0);
    }

    /** K12: scheduled courses by status and by search. */
    @Test
    public void teachingProgressFiltersByStatusAndSearch() {
        CourseManagerMentActivity screen = management("admin", "admin123");
        ((ViewPager) screen.findViewById(R.id.vp)).setCurrentItem(1);
        // Paging to the second tab makes the progress fragment the visible one; fragment ignores
        // pages whose user-visible hint is off.
        StandIn.waitFor(() -> fragment(screen, SchedulProgressFragment.class) != null);
        SchedulProgressFragment progress = fragment(screen, SchedulProgressFragment.class);
        StandIn.waitFor(() -> rows(progress) == 2);

        // ll_state opens the status choices, and each choice below is a separate click after it.
        click(progress, R.id.ll_state);
        click(progress, R.id.rl_no_start);
        // One of the two scheduled courses has not started.
        StandIn.waitFor(() -> rows(progress) == 1);
        assertEquals("绘本阅读", text(progress, 0, R.id.tv_crouse));

        click(progress, R.id.ll_state);
        click(progress, R.id.rl_has_come_end);
        StandIn.waitFor(() -> rows(progress) == 0);
        // rl_all is clicked right after rl_has_come_end, without ll_state being clicked again.
        click(progress, R.id.rl_all);
        StandIn.waitFor(() -> rows(progress) == 2);
        // The search applies on top of the all status and leaves one of the two scheduled courses.
        click(progress, R.id.tv_search);
        search("书法");
        StandIn.waitFor(() -> rows(progress) == 1);
    }

    /** K13: every student's lessons, or only those with few lessons left. */
    @Test
    public void studentCoursesListAllOrThoseRunningOut() {
        CourseManagerMentActivity screen = management("manager", "manager123");
        // The course tab has shown its list before the user moves two tabs on, which drops its view.
        StandIn.waitFor(() -> fragment(screen, CourseManagerFragment.class) != null && rows(fragment(screen, CourseManagerFragment.class)) == 2);
        ((ViewPager) screen.findViewById(R.id.vp)).setCurrentItem(2);
        // Index 2 is the third tab, the students' lessons.
        StandIn.waitFor(() -> fragment(screen, StudentCurriculumFragment.class) != null);
        StudentCurriculumFragment students = fragment(screen, StudentCurriculumFragment.class);
        StandIn.waitFor(() -> rows(students) == 2);

        // On this tab, rl_no_start narrows the list to one of the two students.
        click(students, R.id.rl_no_start);
        StandIn.waitFor(() -> rows(students) == 1);
        assertEquals("王小红", text(students, 0, R.id.tv_student_name));
    }
}
