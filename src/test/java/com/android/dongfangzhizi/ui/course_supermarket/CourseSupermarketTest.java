/*
 * Tests the course supermarket that several roles reach from the home screen, and holds navigation
 * helpers shared with the other course tests. next turns an activity's next started intent into a
 * built, set-up activity after checking its class. fragment finds the visible fragment of a type,
 * looking one level into child fragments, and tapRow lays out a list and clicks a row. Each test
 * logs in with a role, walks from the home course tile through hubs and menus, waits for lists to
 * reach a known size, then asserts on texts, visibility or values.
 */
package com.android.dongfangzhizi.ui.course_supermarket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.android.base_library.widget.X5WebView;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.StandIn;
import com.android.dongfangzhizi.ui.course_supermarket.course.CourseActivity;
import com.android.dongfangzhizi.ui.course_supermarket.course.course_detail.CourseDetailActivity;
import com.android.dongfangzhizi.ui.course_supermarket.course.course_list.CourseListFragment;
import com.android.dongfangzhizi.ui.course_supermarket.course.profit.ProfitActivity;
import com.android.dongfangzhizi.ui.course_supermarket.famous_school.FamousSchoolActivity;
import com.android.dongfangzhizi.ui.course_supermarket.famous_school.famous_list.FamousListFragment;
import com.android.dongfangzhizi.ui.course_supermarket.famous_teachers_classes.FamousTeacherClassesActivity;
import com.android.dongfangzhizi.ui.main.MainActivity;
import com.android.dongfangzhizi.ui.org_home_page.OrgHomePaeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** K01-K03, K06 and K07: the course supermarket from the home screen. */
@RunWith(RobolectricTestRunner.class)
public class CourseSupermarketTest {

    @Before
    public void setUp() throws Exception {
        StandIn.restart();
    }

    static <T extends Activity> T next(Activity from, Class<T> type) {
        // getNextStartedActivity removes the intent it returns, so repeated calls on one activity
        // walk its launches in order; with no launch the intent is null and the test fails on the
        // next line.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // setup takes the new activity through create, start and resume with the captured intent,
        // so its extras are what the caller sent.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The shown fragment of the type, on the pagers' current pages; their other pages load in any order. */
    static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Skipping fragments whose user-visible hint is false leaves out pager pages that
            // exist but are not current.
            if (!f.getUserVisibleHint()) {
                continue;
            }
            // A fragment without a view counts as not shown yet, so callers can poll until it has
            // one.
            if (type.isInstance(f) && f.getView() != null) {
                return type.cast(f);
            }
            // Only one level of child fragments is searched, and a child must also have its own
            // visible hint set.
            for (Fragment child : f.getChildFragmentManager().getFragments()) {
                if (type.isInstance(child) && child.getView() != null && child.getUserVisibleHint()) {
                    return type.cast(child);
                }
            }
        }
        // null means the fragment is not shown yet; callers wrap this call in StandIn.waitFor.
        return null;
    }

    static void tapRow(RecyclerView list, int position) {
        // Layout gives the row a view holder to click; an unbound position would give null.
        StandIn.layOut(list);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        StandIn.waitFor(() -> true);
    }

    /** K01: the hub, as a role without course management opens it from the home screen. */
    static CourseSuperMarketActivity hub(String account, String password) {
        MainActivity main = StandIn.login(account, password);
        StandIn.click(main, R.id.ll_course);
        return next(main, CourseSuperMarketActivity.class);
    }

    @Test
    public void hubShowsBothTiles() {
        // Checks only that both tile texts are among the visible texts, not their order.
        assertTrue(StandIn.visibleTexts(hub("student", "student123")).containsAll(Arrays.asList("名师课堂", "名校推荐")));
    }

    /** K02 and K03: my school's courses by content and level, then a course's details. */
    @Test
    public void schoolCoursesListByCategoryAndOpenTheirDetails() {
        CourseSuperMarketActivity hub = hub("student", "student123");
        StandIn.click(hub, R.id.ll_famous_teachers_classes);
        FamousTeacherClassesActivity menu = next(hub, FamousTeacherClassesActivity.class);
        // The school income entry is hidden for the student role.
        assertEquals(View.GONE, menu.findViewById(R.id.tv_profit_our_school).getVisibility());
        StandIn.click(menu, R.id.ll_famous_teachers_classes);
        CourseActivity courses = next(menu, CourseActivity.class);
        StandIn.waitFor(() -> fragment(courses, CourseListFragment.class) != null);
        RecyclerView grid = fragment(courses, CourseListFragment.class).getView().findViewById(R.id.rcy);
        // Two courses must be in the grid before a row is tapped.
        StandIn.waitFor(() -> grid.getAdapter().getItemCount() == 2);

        tapRow(grid, 0);
        // The detail screen is started from the fragment's host activity, so next reads that
        // activity's launches.
        CourseDetailActivity detail = next(fragment(courses, CourseListFragment.class).getActivity(), CourseDetailActivity.class);
        // Waits for the course name to be filled, because the details load after the screen is
        // shown.
        StandIn.waitFor(() -> ((TextView) detail.findViewById(R.id.tv_course_name)).getText().length() > 0);
        // The price is matched as formatted, with the currency sign and two spaces.
        assertTrue(StandIn.visibleTexts(detail).containsAll(Arrays.asList("古诗词朗读入门", "¥  99.00", "小学一至三年级", detail.getString(R.string.buy_immediately))));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_free_audition).getVisibility());
    }

    /** K02: the national courses come from the backstage categories. */
    @Test
    public void nationalCoursesListTheBackstageCategories() {
        CourseSuperMarketActivity hub = hub("teacher", "teacher123");
        StandIn.click(hub, R.id.ll_famous_teachers_classes);
        FamousTeacherClassesActivity menu = next(hub, FamousTeacherClassesActivity.class);
        StandIn.click(menu, R.id.ll_national_classes);
        CourseActivity courses = next(menu, CourseActivity.class);
        StandIn.waitFor(() -> fragment(courses, CourseListFragment.class) != null);
        RecyclerView grid = fragment(courses, CourseListFragment.class).getView().findViewById(R.id.rcy);
        // One national course is expected, and the category label must appear among the activity's
        // visible texts.
        StandIn.waitFor(() -> grid.getAdapter().getItemCount() == 1);
        assertTrue(StandIn.visibleTexts(courses).contains("国学"));
    }

    /** K06: only the principal sees the income entry; it shows the school's balance. */
    @Test
    public void principalSeesTheSchoolsIncome() {
        MainActivity main = StandIn.login("principal", "principal123");
        StandIn.click(main, R.id.ll_course);
        // The principal's course tile opens the admin hub, whose first tile leads on to the same
        // hub the other roles see.
        AdmCourseSuperMarketActivity adm = next(main, AdmCourseSuperMarketActivity.class);
        StandIn.click(adm, R.id.ll_famous_teachers_classes);
        CourseSuperMarketActivity hub = next(adm, CourseSuperMarketActivity.class);
        StandIn.click(hub, R.id.ll_famous_teachers_classes);
        FamousTeacherClassesActivity menu = next(hub, FamousTeacherClassesActivity.class);
        StandIn.click(menu, R.id.tv_profit_our_school);
        ProfitActivity profit = next(menu, ProfitActivity.class);
        TextView balance = profit.findViewById(R.id.tv_balance);
        // The balance is filled after loading; once it is set, all three amounts are compared as
        // two-decimal strings.
        StandIn.waitFor(() -> balance.getText().length() > 0);
        assertEquals("1280.00", balance.getText().toString());
        assertEquals("99.00", ((TextView) profit.findViewById(R.id.tv_yesterday_earnings)).getText().toString());
        assertEquals("5630.00", ((TextView) profit.findViewById(R.id.tv_accumulated_income)).getText().toString());
    }

    /** K07: famous schools of the first category; a school opens its organisation page. */
    @Test
    public void famousSchoolsListByCategoryAndOpenTheSchoolPage() {
        CourseSuperMarketActivity hub = hub("assistant", "assistant123");
        StandIn.click(hub, R.id.ll_recommendation_famous_schools);
        FamousSchoolActivity schools = next(hub, FamousSchoolActivity.class);
        StandIn.waitFor(() -> fragment(schools, FamousListFragment.class) != null);
        RecyclerView grid = fragment(schools, FamousListFragment.class).getView().findViewById(R.id.rcy);
        StandIn.waitFor(() -> grid.getAdapter().getItemCount() == 2);
        // The list found by the same id from the activity itself must also report two items.
        assertEquals(2, ((RecyclerView) schools.findViewById(R.id.rcy)).getAdapter().getItemCount());

        tapRow(grid, 0);
        // Row 0 is read after the tap and names the school whose page is opened.
        assertEquals("实验小学", ((TextView) grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_school_name)).getText().toString());
        X5WebView web = next(schools, OrgHomePaeActivity.class).findViewById(R.id.webview);
        StandIn.waitFor(() -> web.getUrl() != null);
        // The web view's URL must end with the path segment of the tapped school, FS60001.
        assertTrue(web.getUrl().endsWith("/school/FS60001"));
    }
}
