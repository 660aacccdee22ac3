/*
 * Robolectric tests of the official-user page. They cover browsing, the role and status filters,
 * search, role change, password reset, deletion, validity and a principal viewing a
 * sub-administrator's users. open logs in and waits until the name column equals a given list, and
 * filter waits the same way after picking a filter entry. Every step therefore checks the list's
 * exact names and order. Filter entries are picked by 0-based position in the panel's list, and
 * the search and filters combine, as the expected lists show. screen and list are set by open and
 * used by filter and every test.
 */
package com.android.dongfangzhizi.ui.user_management;

import static com.android.dongfangzhizi.ui.user_management.UserScreens.column;
import static com.android.dongfangzhizi.ui.user_management.UserScreens.menu;
import static com.android.dongfangzhizi.ui.user_management.UserScreens.open;
import static com.android.dongfangzhizi.ui.user_management.UserScreens.row;
import static com.android.dongfangzhizi.ui.user_management.UserScreens.rows;
import static com.android.dongfangzhizi.ui.user_management.UserScreens.tapInDialog;
import static com.android.dongfangzhizi.ui.user_management.UserScreens.text;
import static com.android.dongfangzhizi.ui.user_management.UserScreens.typeInDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.android.base_library.util.user.UserUtils;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.StandIn;
import com.android.dongfangzhizi.ui.main.MainActivity;
import com.android.dongfangzhizi.ui.user_management.official_user.OfficialUserFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/** U01 browse, U03 role, U05 password, U06 delete, U07 validity, U08 a sub-administrator's users. */
@RunWith(RobolectricTestRunner.class)
public class OfficialUserTest {

    /**
     * The principal's full list in display order; open compares with equals, so order and count
     * both matter.
     */
    private static final List<String> ALL = Arrays.asList("小明", "张老师", "刘老师", "赵助理", "小红", "孙悦", "周杰", "吴老师");

    private UserManageMentActivity screen;
    private View list;

    @Before
    public void setUp() throws Exception {
        StandIn.restart();
    }

    private void open(String account, String password, List<String> names) {
        screen = UserScreens.open(account, password);
        list = UserScreens.fragment(screen, OfficialUserFragment.class).getView();
        StandIn.waitFor(() -> column(list, R.id.tv_name).equals(names));
    }

    /** Opens the role (ll_role) or status (ll_state) filter from its button, picks an entry and waits for the names. */
    private void filter(int button, int screenView, int position, List<String> names) {
        // The panel must be hidden before the click and shown after it, so the picked row belongs
        // to the panel the button opened.
        assertFalse(list.findViewById(screenView).isShown());
        StandIn.click(screen, button);
        assertTrue(list.findViewById(screenView).isShown());
        rows(list.findViewById(screenView)).get(position).performClick();
        StandIn.waitFor(() -> column(list, R.id.tv_name).equals(names));
    }

    @Test
    public void principalBrowsesFiltersAndSearchesTheSchoolsUsers() {
        open("principal", "principal123", ALL);
        // The principal's screen has two pager pages; the sub-administrator test below expects
        // one.
        assertEquals(2, screen.vp.getAdapter().getCount());
        assertEquals("7", text(list, R.id.tv_user_student_num));
        assertEquals("1", text(list, R.id.tv_unactivated));
        assertEquals(screen.getString(R.string.not_used), text(row(list, "孙悦"), R.id.tv_status));
        assertEquals(screen.getString(R.string.expired), text(row(list, "周杰"), R.id.tv_status));
        // Role position 3 keeps two rows. The search below narrows them to one, status position 1
        // keeps it, and status position 3 leaves none.
        filter(R.id.ll_role, R.id.sree_view_role, 3, Arrays.asList("张老师", "吴老师"));
        // The header's second right button opens the search dialog that typeInDialog fills and
        // confirms.
        screen.headView.getViewRightButton2().performClick();
        typeInDialog("吴");
        StandIn.waitFor(() -> column(list, R.id.tv_name).equals(Arrays.asList("吴老师")));
        filter(R.id.ll_state, R.id.sree_view_state, 1, Arrays.asList("吴老师"));
        filter(R.id.ll_state, R.id.sree_view_state, 3, Arrays.asList());
    }

    @Test
    public void changingARoleRelabelsTheRowAndKeepsIt() {
        open("principal", "principal123", ALL);
        View menu = menu(list, "吴老师");
        // For this row the validity entry is hidden; the validity test opens it on another row.
        assertEquals(View.GONE, menu.findViewById(R.id.tv_seting_validity).getVisibility());
        menu.findViewById(R.id.tv_modify_role).performClick();
        // Picks the student option, then confirms with tv_define.
        tapInDialog(R.id.ll_student, R.id.tv_define);
        StandIn.waitFor(() -> text(row(list, "吴老师"), R.id.tv_role).equals(screen.getString(R.string.student)));
        // Role position 4 now lists the changed row with the others, so the row was relabelled and
        // kept.
        filter(R.id.ll_role, R.id.sree_view_role, 4, Arrays.asList("小明", "小红", "孙悦", "周杰", "吴老师"));
    }

    @Test
    public void aResetPasswordWorksForTheNextLogin() {
        open("principal", "principal123", ALL);
        // The reset row belongs to the account logged in below: its home screen must show the same
        // name.
        menu(list, "小明").findViewById(R.id.tv_reset_ped).performClick();
        tapInDialog(R.id.btn_sure);
        StandIn.waitFor(() -> ShadowToast.showedToast(screen.getString(R.string.reset_pwd_succend)));
        // Drops the principal's login before the next login is made.
        UserUtils.getInstance().clearUser();
        MainActivity main = StandIn.login("student", "888888");
        StandIn.waitFor(() -> text(main.getWindow().getDecorView(), R.id.tv_name).equals("小明"));
    }

    @Test
    public void deletingAUserRemovesTheRowButNotForAdministrators() {
        open("principal", "principal123", ALL);
        // Delete is hidden in an administrator's menu.
        assertEquals(View.GONE, menu(list, "刘老师").findViewById(R.id.tv_delete_user).getVisibility());
        menu(list, "孙悦").findViewById(R.id.tv_delete_user).performClick();
        tapInDialog(R.id.btn_sure);
        StandIn.waitFor(() -> ShadowToast.showedToast(screen.getString(R.string.delete_user_succend)));
        // The row is gone as soon as the success toast has shown, with no extra wait.
        assertFalse(column(list, R.id.tv_name).contains("孙悦"));
        // Role position 4 lists only the three remaining rows.
        filter(R.id.ll_role, R.id.sree_view_role, 4, Arrays.asList("小明", "小红", "周杰"));
    }

    @Test
    public void aStudentsValidityIsSetForAYear() {
        open("principal", "principal123", ALL);
        menu(list, "周杰").findViewById(R.id.tv_seting_validity).performClick();
        tapInDialog(R.id.ll_a_year, R.id.tv_define);
        // Expected end date: the test machine's current date plus one year, formatted yyyy-MM-dd.
        Calendar end = Calendar.getInstance();
        end.add(Calendar.YEAR, 1);
        String day = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(end.getTime());
        // Waits for the toast and the row's term together, since the row is updated after the call
        // succeeds.
        StandIn.waitFor(() -> ShadowToast.showedToast("成功") && text(row(list, "周杰"), R.id.tv_term).equals(day + "到期"));
        // Status position 1 now lists seven rows: all but the row shown as not_used at the start,
        // and including the row that was expired.
        filter(R.id.ll_state, R.id.sree_view_state, 1, Arrays.asList("小明", "张老师", "刘老师", "赵助理", "小红", "周杰", "吴老师"));
        assertEquals(day + "到期", text(row(list, "周杰"), R.id.tv_term));
    }

    @Test
    public void principalLooksAtASubAdministratorsUsersAndBack() {
        open("principal", "principal123", ALL);
        // A teacher's menu has no entry for viewing users.
        assertEquals(View.GONE, menu(list, "张老师").findViewById(R.id.tv_look_use_message).getVisibility());
        // Role position 2 keeps only the sub-administrator.
        filter(R.id.ll_role, R.id.sree_view_role, 2, Arrays.asList("赵助理"));
        menu(list, "赵助理").findViewById(R.id.tv_look_use_message).performClick();
        // The list is replaced in place by that sub-administrator's three users.
        StandIn.waitFor(() -> column(list, R.id.tv_name).equals(Arrays.asList("小明", "小红", "孙悦")));
        // In this view the role button opens sree_view_role_sub. Position 1 leaves no rows and
        // position 2 brings all three back.
        filter(R.id.ll_role, R.id.sree_view_role_sub, 1, Arrays.asList());
        filter(R.id.ll_role, R.id.sree_view_role_sub, 2, Arrays.asList("小明", "小红", "孙悦"));
        // Back returns to the filtered list instead of closing the activity, as the isFinishing
        // check shows.
        screen.headView.getViewBack().performClick();
        StandIn.waitFor(() -> column(list, R.id.tv_name).equals(Arrays.asList("赵助理")));
        assertFalse(screen.isFinishing());
    }

    @Test
    public void subAdministratorSeesOnlyItsUsersAndGivesNoAdministratorRole() {
        open("assistant", "assistant123", Arrays.asList("小明", "小红", "孙悦"));
        // The sub-administrator gets one pager page and the headViewTitle header.
        assertEquals(1, screen.vp.getAdapter().getCount());
        assertEquals(View.VISIBLE, screen.headViewTitle.getVisibility());
        menu(list, "小红").findViewById(R.id.tv_modify_role).performClick();
        // The role dialog offers no sub-administrator option here, only roles such as teacher.
        assertFalse(ShadowDialog.getLatestDialog().findViewById(R.id.ll_sub_adm).isShown());
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.ll_teacher).isShown());
        tapInDialog(R.id.ll_teacher, R.id.tv_define);
        StandIn.waitFor(() -> text(row(list, "小红"), R.id.tv_role).equals(screen.getString(R.string.teacher)));
        // Role position 1 now lists only the changed row.
        filter(R.id.ll_role, R.id.sree_view_role, 1, Arrays.asList("小红"));
    }
}
