/*
 * Robolectric tests for a class's course list, removing a course from the class, and a course's
 * lesson sessions with deletion of one session. Each test runs against a freshly restarted server.
 * The helpers chain together: openClass logs in, waits for the expected number of classes, clicks
 * one row and returns the intent it started; coursePage builds ClassDetailActivity from that
 * intent and selects the second navigation entry; courses waits until the list holds the given
 * count. Every step waits with StandIn.waitFor because the app's requests are answered on OkHttp
 * threads.
 */
package com.android.dongfangzhizi.ui.class_manager;

import static com.android.dongfangzhizi.ui.class_manager.ClassScreens.click;
import static com.android.dongfangzhizi.ui.class_manager.ClassScreens.fragment;
import static com.android.dongfangzhizi.ui.class_manager.ClassScreens.openClasses;
import static com.android.dongfangzhizi.ui.class_manager.ClassScreens.rows;
import static com.android.dongfangzhizi.ui.class_manager.ClassScreens.texts;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.android.base_library.widget.head.HeadView;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.StandIn;
import com.android.dongfangzhizi.ui.class_manager.class_detail.ClassDetailActivity;
import com.android.dongfangzhizi.ui.class_manager.class_detail.course.ClassCourseFragment;
import com.android.dongfangzhizi.ui.class_manager.class_detail.course.class_course_detail.ClassCourseDetailActivity;
import com.android.dongfangzhizi.ui.class_manager.class_detail.course.class_course_detail.class_list.ClassListFragment;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

/** C07 the courses of a class, C08 taking one off the class, C09 its lesson sessions and deleting one. */
@RunWith(RobolectricTestRunner.class)
public class ClassCourseTest {

    @Before
    public void setUp() throws Exception {
        // A fresh server with its seed data for each test, so a deletion in one test leaves the
        // data of the others unchanged.
        StandIn.restart();
    }

    /** The intent that opens 三年级一班 from the user's class list, at the row given. */
    static Intent openClass(String account, String password, int classes, int row) {
        RecyclerView list = openClasses(account, password).findViewById(R.id.rcy);
        // The count depends on the account: the tests pass 3 for the teacher and 4 for the
        // manager, and the row index picks the class from that list.
        StandIn.waitFor(() -> list.getAdapter().getItemCount() == classes);
        click(rows(list).get(row));
        // started skips intents without a target component, so the returned intent is the class
        // page.
        return StandIn.started();
    }

    /** The class page opened by the intent, on its "课程" entry. */
    private static ClassCourseFragment coursePage(Intent classPage) {
        ClassDetailActivity detail = Robolectric.buildActivity(ClassDetailActivity.class, classPage).setup().get();
        // Index 1 is the second row of the navigation list, the entry that shows
        // ClassCourseFragment.
        click(rows(detail.findViewById(R.id.navigation_view).findViewById(R.id.head_rv)).get(1));
        return fragment(detail, ClassCourseFragment.class);
    }

    private static RecyclerView courses(ClassCourseFragment page, int count) {
        RecyclerView list = page.getView().findViewById(R.id.rcy);
        StandIn.waitFor(() -> list.getAdapter().getItemCount() == count);
        return list;
    }

    /** Confirms the open delete dialog and waits for the app's answer. */
    private static void confirmDelete() {
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure));
        // The toast appears only after the server has answered the delete request.
        StandIn.waitFor(() -> ShadowToast.showedToast("删除成功"));
    }

    @Test
    public void aTeacherSeesTheCoursesOfTheClassButNoDeleteButton() {
        ClassCourseFragment page = coursePage(openClass("teacher", "teacher123", 3, 2));
        RecyclerView list = courses(page, 2);
        assertEquals(Arrays.asList("英语口语提高班", "语文阅读精讲"), texts(list, R.id.tv_course_name));
        assertEquals(Arrays.asList("张老师", "张老师"), texts(list, R.id.tv_teacher_name));
        assertEquals(Arrays.asList("2/10", "1/8"), texts(list, R.id.tv_progress));
        assertEquals("2019/09/02-2019/11/29", texts(list, R.id.tv_time).get(0));
        // The teacher gets no edit toggle, so no delete buttons can be shown.
        assertEquals(View.GONE, page.getView().findViewById(R.id.tv_search).getVisibility());
    }

    @Test
    public void aManagerTakesACourseOffTheClass() {
        Intent classPage = openClass("manager", "manager123", 4, 1);
        ClassCourseFragment page = coursePage(classPage);
        RecyclerView list = courses(page, 2);
        // For the manager, tv_search switches the list into edit mode, which shows each row's
        // delete icon.
        click(page.getView().findViewById(R.id.tv_search));
        assertEquals(View.VISIBLE, rows(list).get(0).findViewById(R.id.img_delete).getVisibility());

        // Deletes the first course; the list should then hold only the second one.
        click(rows(list).get(0).findViewById(R.id.img_delete));
        confirmDelete();
        assertEquals(Collections.singletonList("语文阅读精讲"), texts(list, R.id.tv_course_name));

        // The server no longer lists it either.
        assertEquals(Collections.singletonList("语文阅读精讲"), texts(courses(coursePage(classPage), 1), R.id.tv_course_name));
    }

    @Test
    public void aCourseShowsItsLessonSessionsAndOneIsDeleted() throws Exception {
        ClassCourseFragment page = coursePage(openClass("manager", "manager123", 4, 1));
        // Clicking a course row starts its detail screen, which started returns.
        click(rows(courses(page, 2)).get(0));
        Intent intent = StandIn.started();
        ClassCourseDetailActivity detail = Robolectric.buildActivity(ClassCourseDetailActivity.class, intent).setup().get();
        assertEquals("英语口语提高班", detail.<android.widget.TextView>findViewById(R.id.tv_course_name).getText().toString());
        assertEquals("张老师", detail.<android.widget.TextView>findViewById(R.id.tv_teacher).getText().toString());
        RecyclerView sessions = fragment(detail, ClassListFragment.class).getView().findViewById(R.id.rcy);
        StandIn.waitFor(() -> sessions.getAdapter().getItemCount() == 2);
        assertEquals(Arrays.asList("09-02(周一)", "09-09(周一)"), texts(sessions, R.id.tv_class_detail));
        assertEquals(Arrays.asList("08:00-09:30", "08:00-09:30"), texts(sessions, R.id.tv_time));
        assertEquals(Arrays.asList("1/3", "0/3"), texts(sessions, R.id.tv_attendance));

        HeadView head = detail.findViewById(R.id.head_view);
        // The head view's right button toggles edit mode, and its label changes to the cancel
        // string.
        click(head.getViewRightButton());
        assertEquals(detail.getString(R.string.cancel), head.getViewRightButton().getText().toString());
        // Deletes the second session, leaving the one dated 09-02.
        click(rows(sessions).get(1).findViewById(R.id.img_delete));
        confirmDelete();
        assertEquals(1, sessions.getAdapter().getItemCount());

        // A new activity from the same intent loads the list again from the server, which shows
        // that the deletion was stored there.
        ClassCourseDetailActivity again = Robolectric.buildActivity(ClassCourseDetailActivity.class, intent).setup().get();
        RecyclerView kept = fragment(again, ClassListFragment.class).getView().findViewById(R.id.rcy);
        StandIn.waitFor(() -> kept.getAdapter().getItemCount() == 1);
        assertEquals(Collections.singletonList("09-02(周一)"), texts(kept, R.id.tv_class_detail));

        // Loading more without a network stops the spinner and asks for the same page again next time.
        ClassListFragment list = fragment(again, ClassListFragment.class);
        SmartRefreshLayout spinner = list.getView().findViewById(R.id.srl);
        // With the server stopped, the load-more request fails the way it would with no network.
        StandIn.goOffline();
        StandIn.loadMore(spinner);
        assertEquals(RefreshState.None, spinner.getState());
        assertEquals(1, list.page());
    }
}
