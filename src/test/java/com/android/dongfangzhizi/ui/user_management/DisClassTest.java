/*
 * Robolectric tests of assigning a user to classes. Each test logs in through open, which waits
 * for the user to appear in the official-user list. classes then taps that row's class-assignment
 * menu item, builds the started DisClassActivity from the captured intent, and returns the page
 * whose "class_key" argument matches. The tests read a class row's img_select visibility through
 * marker and expect INVISIBLE once the class is assigned. A tap on an assigned row answers with
 * the student_in_class toast. screen and list are set by open and read by classes, so open must
 * run first in every test.
 */
package com.android.dongfangzhizi.ui.user_management;

import static com.android.dongfangzhizi.ui.user_management.UserScreens.column;
import static com.android.dongfangzhizi.ui.user_management.UserScreens.menu;
import static com.android.dongfangzhizi.ui.user_management.UserScreens.rows;
import static com.android.dongfangzhizi.ui.user_management.UserScreens.typeInDialog;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.StandIn;
import com.android.dongfangzhizi.ui.user_management.dis_class.DisClassActivity;
import com.android.dongfangzhizi.ui.user_management.dis_class.my_class.ClassFragment;
import com.android.dongfangzhizi.ui.user_management.official_user.OfficialUserFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** U04 assign a user to classes. */
@RunWith(RobolectricTestRunner.class)
public class DisClassTest {

    /**
     * Set by open; classes reads the next activity started from it, so it must be the activity
     * whose menu was tapped.
     */
    private UserManageMentActivity screen;
    /**
     * Root view of the official-user fragment; menu and rows find a user's row in it by the name
     * column.
     */
    private View list;

    @Before
    public void setUp() throws Exception {
        // Runs before every test, ahead of the login each test makes through open.
        StandIn.restart();
    }

    private void open(String account, String password, String name) {
        screen = UserScreens.open(account, password);
        list = UserScreens.fragment(screen, OfficialUserFragment.class).getView();
        // The list can still be empty right after setup; waiting for the name keeps the menu
        // lookup from failing with "no row".
        StandIn.waitFor(() -> column(list, R.id.tv_name).contains(name));
    }

    /** Opens class assignment from the row's menu, and returns the page of the classes (1 mine, 2 all). */
    private View classes(String name, int classKey) {
        // The popup's tv_dis_class starts the assignment screen. Robolectric only records that
        // intent, so the activity is built from it by hand below.
        menu(list, name).findViewById(R.id.tv_dis_class).performClick();
        Intent intent = shadowOf(screen).getNextStartedActivity();
        DisClassActivity dis = Robolectric.buildActivity(DisClassActivity.class, intent).setup().get();
        // Key 2 is the second tab. The tab at index 1 is selected and the pager must follow to
        // page 1 before the fragments are searched; key 1 stays on the first tab.
        if (classKey == 2) {
            ((TabLayout) dis.findViewById(R.id.headview_tab).findViewById(R.id.head_tab)).getTabAt(1).select();
            assertEquals(1, ((ViewPager) dis.findViewById(R.id.vp)).getCurrentItem());
        }
        // The page is matched by its "class_key" argument, not by fragment order. If no page
        // matches, the AssertionError names the key.
        for (Fragment f : dis.getSupportFragmentManager().getFragments()) {
            if (f instanceof ClassFragment && f.getArguments().getInt("class_key") == classKey) {
                return f.getView();
            }
        }
        throw new AssertionError("no class page " + classKey);
    }

    /**
     * Visibility of img_select in the row at a 0-based position of the page's list.
     */
    private static int marker(View classes, int position) {
        return rows(classes).get(position).findViewById(R.id.img_select).getVisibility();
    }

    @Test
    public void principalAssignsATeacherToTwoOfTheSchoolsClasses() {
        open("principal", "principal123", "吴老师");
        View all = classes("吴老师", 2);
        // The exact order matters: positions 1 and 2 below are the second and third of these six
        // classes.
        StandIn.waitFor(() -> column(all, R.id.tv_class_name).equals(Arrays.asList("一年级1班", "一年级2班", "二年级1班", "三年级一班", "三年级二班", "四年级一班")));
        rows(all).get(1).performClick();
        rows(all).get(2).performClick();
        // The confirm button sits in the activity's tab header, not in the fragment, so it is
        // reached through the root view.
        all.getRootView().findViewById(R.id.headview_tab).findViewById(R.id.tv_head_right).performClick();

        // Both picked rows must be marked assigned; a later tap on one must not select it but show
        // the toast.
        StandIn.waitFor(() -> marker(all, 1) == View.INVISIBLE && marker(all, 2) == View.INVISIBLE);
        rows(all).get(1).performClick();
        assertEquals(all.getContext().getString(R.string.student_in_class), ShadowToast.getTextOfLatestToast());

        // Reopening from the same list menu builds a new DisClassActivity. Its page must show the
        // assignment reloaded: position 0 still unmarked, positions 1 and 2 marked.
        View again = classes("吴老师", 2);
        StandIn.waitFor(() -> column(again, R.id.tv_class_name).size() == 6 && marker(again, 2) == View.INVISIBLE);
        assertEquals(View.VISIBLE, marker(again, 0));
        assertEquals(View.INVISIBLE, marker(again, 1));
    }

    @Test
    public void aClassPickedBeforeASearchIsTheOneMarkedJoined() {
        open("principal", "principal123", "吴老师");
        View all = classes("吴老师", 2);
        StandIn.waitFor(() -> column(all, R.id.tv_class_name).size() == 6);
        // Picks position 3, the fourth of the six classes, before the search narrows the list to
        // two rows; that pick then sits at position 0.
        rows(all).get(3).performClick();
        View head = all.getRootView().findViewById(R.id.headview_tab);
        // tv_head_right2 opens the search dialog, which typeInDialog fills and confirms.
        head.findViewById(R.id.tv_head_right2).performClick();
        typeInDialog("三年级");
        StandIn.waitFor(() -> column(all, R.id.tv_class_name).equals(Arrays.asList("三年级一班", "三年级二班")));
        // Confirming after the search must assign the class picked before it, shown at position 0.
        head.findViewById(R.id.tv_head_right).performClick();

        StandIn.waitFor(() -> marker(all, 0) == View.INVISIBLE);
        rows(all).get(0).performClick();
        assertEquals(all.getContext().getString(R.string.student_in_class), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void subAdministratorAssignsOnlyToItsOwnClassesAndMustPickOne() {
        // The sub-administrator's "mine" page (key 1) offers only one class.
        open("assistant", "assistant123", "小明");
        View mine = classes("小明", 1);
        StandIn.waitFor(() -> column(mine, R.id.tv_class_name).equals(Arrays.asList("二年级1班")));
        // On this account's screen the confirm button is found under headview_title, not the tab
        // header used for the principal.
        View confirm = mine.getRootView().findViewById(R.id.headview_title).findViewById(R.id.tv_head_right);
        // Confirming with nothing picked only shows the please_select_class toast.
        confirm.performClick();
        assertEquals(mine.getContext().getString(R.string.please_select_class), ShadowToast.getTextOfLatestToast());

        rows(mine).get(0).performClick();
        confirm.performClick();
        StandIn.waitFor(() -> marker(mine, 0) == View.INVISIBLE);
    }
}
