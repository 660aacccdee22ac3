package com.android.dongfangzhizi.ui.personal_center;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;

import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.StandIn;
import com.android.dongfangzhizi.ui.personal_center.my_buy.MyBuyFragment;
import com.android.dongfangzhizi.ui.personal_center.my_course.MyCourseFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** P13 the courses a teacher teaches, and the pages each staff role gets. */
@RunWith(RobolectricTestRunner.class)
public class StaffCentreTest {

    @Before
    public void setUp() throws Exception {
        StandIn.restart();
    }

    private static ViewPager pager(PersonCenterActivity centre) {
        return centre.findViewById(R.id.vp);
    }

    @Test
    public void teacherSeesTheLecturesTheyTeach() {
        PersonCenterActivity centre = Centre.open(StandIn.login("teacher", "teacher123"));
        Centre.tab(centre, 2);
        assertEquals(2, pager(centre).getCurrentItem());
        MyCourseFragment courses = Centre.page(centre, MyCourseFragment.class);
        StandIn.waitFor(() -> Centre.texts(courses).contains("拼音入门"));
        assertTrue(Centre.texts(courses).containsAll(Arrays.asList("三年级一班", "3/10", "进行中", "古诗诵读", "已结课")));
    }

    @Test
    public void aPrincipalGetsTheFourStaffPagesAndNoPurchasePages() {
        PersonCenterActivity centre = Centre.open(StandIn.login("principal", "principal123"));
        assertEquals(4, pager(centre).getAdapter().getCount());
        assertTrue(Centre.page(centre, MyCourseFragment.class) != null);
        assertNull(Centre.page(centre, MyBuyFragment.class));
    }

    @Test
    public void theBackstageAdministratorGetsNoPages() {
        PersonCenterActivity centre = Centre.open(StandIn.login("admin", "admin123"));
        assertNull(pager(centre).getAdapter());
    }
}
