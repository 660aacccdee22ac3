/*
 * Checks the personal centre for staff accounts: a teacher sees a course once the principal has
 * scheduled it for them; a principal's pager holds four pages, with the course page and without
 * the purchase page; the admin account's pager has no adapter at all. Scheduling goes through
 * CourseSchedulingTest.schedule on an ArrivePresentClassActivity built with the extras the class
 * list would pass, so this test depends on that helper's steps. setUp restarts StandIn before each
 * test, so the scheduled course is present only in the test that makes it.
 */
package com.android.dongfangzhizi.ui.personal_center;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.StandIn;
import com.android.dongfangzhizi.ui.course_supermarket.CourseSchedulingTest;
import com.android.dongfangzhizi.ui.course_supermarket.course_management.arrive_present_class.ArrivePresentClassActivity;
import com.android.dongfangzhizi.ui.personal_center.my_buy.MyBuyFragment;
import com.android.dongfangzhizi.ui.personal_center.my_course.MyCourseFragment;
import com.android.base_library.util.user.UserUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** P13 the courses a teacher teaches, and the pages each staff role gets. */
@RunWith(RobolectricTestRunner.class)
public class StaffCentreTest {

    @Before
    public void setUp() throws Exception {
        StandIn.restart();
    }

    /**
     * The centre's ViewPager; its adapter is set by role and is null for the admin account.
     */
    private static ViewPager pager(PersonCenterActivity centre) {
        return centre.findViewById(R.id.vp);
    }

    @Test
    public void aTeacherSeesTheCourseScheduledForThem() {
        StandIn.login("principal", "principal123");
        // The class list (classes area) opens the scheduling screen with these extras for the tapped class.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArrivePresentClassActivity.class).putExtra("course_name", "书法入门")
                .putExtra("course_sn", "L70001").putExtra("class_name", "三年级二班").putExtra("class_sn", "C30002");
        // schedule is given the teacher's user number and name, and schedules the course on this
        // screen while the principal is logged in.
        CourseSchedulingTest.schedule(Robolectric.buildActivity(ArrivePresentClassActivity.class, intent).setup().get(), "U10003", "张丽华");

        // The principal's stored user is cleared so that the teacher's login replaces it.
        UserUtils.getInstance().clearUser();
        PersonCenterActivity centre = Centre.open(StandIn.login("teacher", "teacher123"));
        // For a teacher, tab 2 shows pager page 2, as the assert below checks.
        Centre.tab(centre, 2);
        assertEquals(2, pager(centre).getCurrentItem());
        MyCourseFragment courses = Centre.page(centre, MyCourseFragment.class);
        // The rows arrive after the page is built; waiting on the new class name means the new row
        // is in before the whole list is compared.
        StandIn.waitFor(() -> Centre.texts(courses).contains("三年级二班"));
        // The two courses scheduled for the teacher before, then the new one, five texts a row.
        assertEquals(Arrays.asList("书法入门", "三年级一班", "4/16", "30", "进行中", "绘本阅读", "三年级一班", "0/10", "30", "未开始",
                "书法入门", "三年级二班", "0/12", "0", "未开始"), Centre.texts(courses));
    }

    @Test
    public void aPrincipalGetsTheFourStaffPagesAndNoPurchasePages() {
        PersonCenterActivity centre = Centre.open(StandIn.login("principal", "principal123"));
        // The principal's adapter holds four pages.
        assertEquals(4, pager(centre).getAdapter().getCount());
        assertTrue(Centre.page(centre, MyCourseFragment.class) != null);
        // page searches the activity's fragments and those of its added fragments, so null means
        // no MyBuyFragment was added.
        assertNull(Centre.page(centre, MyBuyFragment.class));
    }

    @Test
    public void theBackstageAdministratorGetsNoPages() {
        PersonCenterActivity centre = Centre.open(StandIn.login("admin", "admin123"));
        // No adapter means no pages at all for this account.
        assertNull(pager(centre).getAdapter());
    }
}
