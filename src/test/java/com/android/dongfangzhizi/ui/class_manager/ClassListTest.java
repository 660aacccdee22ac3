/*
 * Robolectric tests of the class list screen for each role: the account's own classes
 * (AdnMyClassListFragment) and, for the principal, a second tab with all classes
 * (AllClassListFragment). Each test logs in through ClassScreens.openClasses. enter fills et_input
 * of the latest dialog and taps img_right; it serves both the search dialog and the new-class-name
 * dialog. manage opens ClassManagerActivity, either from a row's tv_adn button or from the class
 * page the row opens. It runs the given change, then hands each finished activity's result code
 * back to its opener by hand, so the lists can refresh. The last test uses manage to rename a
 * class and delete two classes, checking both lists.
 */
package com.android.dongfangzhizi.ui.class_manager;

import static com.android.dongfangzhizi.ui.class_manager.ClassScreens.click;
import static com.android.dongfangzhizi.ui.class_manager.ClassScreens.fragment;
import static com.android.dongfangzhizi.ui.class_manager.ClassScreens.openClasses;
import static com.android.dongfangzhizi.ui.class_manager.ClassScreens.rows;
import static com.android.dongfangzhizi.ui.class_manager.ClassScreens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.android.base_library.widget.head.HeadView;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.StandIn;
import com.android.dongfangzhizi.ui.class_manager.class_detail.ClassDetailActivity;
import com.android.dongfangzhizi.ui.class_manager.class_detail.class_member_manager.ClassManagerActivity;
import com.android.dongfangzhizi.ui.class_manager.class_list.adn_class_list.AdnMyClassListFragment;
import com.android.dongfangzhizi.ui.class_manager.class_list.all_class_list.AllClassListFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.function.Consumer;

/** C01 my classes, C02 all classes of the school, C03 creating a class, C16 and C17 from the lists and their class pages. */
@RunWith(RobolectricTestRunner.class)
public class ClassListTest {

    @Before
    public void setUp() throws Exception {
        StandIn.restart();
    }

    private static RecyclerView list(ClassActivity classes, Class<? extends android.support.v4.app.Fragment> type) {
        // ClassScreens.fragment also searches child fragment managers, so a fragment nested in a
        // tab container is found. A fragment that is not present yields null and the call fails
        // here.
        return fragment(classes, type).getView().findViewById(R.id.rcy);
    }

    /** Types the text into the open input dialog (search or class name) and taps its button. */
    private static void enter(String text) {
        // Only the most recent dialog is used, so it must already be open, for example after the
        // header's right button or the create row was clicked.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_input)).setText(text);
        // ClassScreens.click idles the main looper after the tap, so work the button posts has run
        // before the test goes on.
        click(dialog.findViewById(R.id.img_right));
    }

    @Test
    public void aStudentSeesOnlyTheClassesTheyBelongToAndSearchesThem() {
        ClassActivity classes = openClasses("student", "student123");
        RecyclerView list = list(classes, AdnMyClassListFragment.class);
        StandIn.waitFor(() -> list.getAdapter().getItemCount() == 2);
        // The student belongs to two classes, listed in this order.
        assertEquals(Arrays.asList("一年级1班", "三年级一班"), texts(list, R.id.tv_class_name));
        HeadView title = classes.findViewById(R.id.headview_title);
        // A student gets the plain title header and no tab header, while the principal gets the
        // tab header with two tabs.
        assertEquals(View.VISIBLE, title.getVisibility());
        assertEquals(View.GONE, classes.findViewById(R.id.headview_tab).getVisibility());

        click(title.getViewRightButton());
        enter("二班");
        // A term that matches none of the student's classes empties the list, so the search
        // filters the existing rows.
        StandIn.waitFor(() -> list.getAdapter().getItemCount() == 0);
    }

    @Test
    public void thePrincipalBrowsesAndSearchesAllClassesOfTheSchool() {
        ClassActivity classes = openClasses("principal", "principal123");
        HeadView tabs = classes.findViewById(R.id.headview_tab);
        assertEquals(2, tabs.getViewTab().getTabCount());
        // Tab 1 shows all classes of the school; the list is looked up only after the tab is
        // selected.
        tabs.getViewTab().getTabAt(1).select();
        RecyclerView list = list(classes, AllClassListFragment.class);
        StandIn.waitFor(() -> list.getAdapter().getItemCount() == 6);
        assertEquals(Arrays.asList("一年级1班", "一年级2班", "二年级1班", "三年级一班", "三年级二班", "四年级一班"),
                texts(list, R.id.tv_class_name));
        // Index 3 is the class the feed and manager tests open; its creator line is checked
        // together with its prefix.
        assertEquals("创建人：刘芳", texts(list, R.id.tv_creater).get(3));

        click(tabs.getViewRightButton());
        enter("四年级");
        // Searching narrows the six rows to the single matching class.
        StandIn.waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("四年级一班", texts(list, R.id.tv_class_name).get(0));
    }

    @Test
    public void aManagerCreatesAClassAndItJoinsTheirList() {
        ClassActivity classes = openClasses("manager", "manager123");
        RecyclerView list = list(classes, AdnMyClassListFragment.class);
        // The manager sees one more row than classes: row 0 is the create-class entry, identified
        // by its text from the string resource.
        StandIn.waitFor(() -> list.getAdapter().getItemCount() == 4);
        assertEquals(classes.getString(R.string.creat_new_class), texts(list, R.id.tv_class_name).get(0));

        // Tapping row 0 opens the name dialog rather than a class page. The new class is added
        // after the existing ones, so the list goes from 4 to 5 rows with it last.
        click(rows(list).get(0));
        enter("五年级一班");
        StandIn.waitFor(() -> list.getAdapter().getItemCount() == 5);
        assertEquals(Arrays.asList("三年级一班", "三年级二班", "四年级一班", "五年级一班"), texts(list, R.id.tv_class_name).subList(1, 5));
    }

    @Test
    public void anEmptyClassNameIsRefusedAndTheDialogStays() {
        ClassActivity classes = openClasses("manager", "manager123");
        RecyclerView list = list(classes, AdnMyClassListFragment.class);
        StandIn.waitFor(() -> list.getAdapter().getItemCount() == 4);

        click(rows(list).get(0));
        // An empty name is refused without a wait: the toast is already there, the dialog is still
        // showing, and the row count stays at 4.
        enter("");
        assertEquals(classes.getString(R.string.please_enter_class_name), ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(4, list.getAdapter().getItemCount());
    }

    /**
     * Opens the class manager from the row's manage button, or from the manager button of the class
     * page that the row opens, does the change and comes back to the list.
     */
    private static void manage(ClassActivity classes, RecyclerView list, int row, boolean fromPage, Consumer<ClassManagerActivity> change) {
        // opener is the activity that started the manager; the manager's result goes back to it,
        // and on the page path the page's own result then goes on to the list.
        Activity opener = classes;
        if (fromPage) {
            click(rows(list).get(row));
            opener = ClassScreens.next(ClassDetailActivity.class);
            // On the class page, tv_class_members is labelled as class management for this
            // account, and clicking it must start ClassManagerActivity.
            assertEquals(classes.getString(R.string.class_management), ((TextView) opener.findViewById(R.id.tv_class_members)).getText().toString());
            StandIn.click(opener, R.id.tv_class_members);
        } else {
            // From the list itself, the row's tv_adn button starts the manager directly.
            click(rows(list).get(row).findViewById(R.id.tv_adn));
        }
        ClassManagerActivity manager = ClassScreens.next(ClassManagerActivity.class);
        change.accept(manager);
        // change must leave the manager finishing, either by going back or by a confirmed delete.
        StandIn.waitFor(manager::isFinishing);
        // Robolectric does not pass results between separately built activities, so the manager's
        // result code is handed to the opener here.
        shadowOf(opener).receiveResult(manager.getIntent(), shadowOf(manager).getResultCode(), null);
        if (fromPage) {
            // After a delete the class page may already be finishing; otherwise its back button is
            // clicked so it produces a result for the list.
            if (!opener.isFinishing()) {
                StandIn.click(opener, R.id.ll_back);
            }
            // The page's result code is then handed to the class list, which is how the list
            // learns of the change.
            shadowOf(classes).receiveResult(opener.getIntent(), shadowOf(opener).getResultCode(), null);
        }
    }

    @Test
    public void aClassRenamedOrDeletedInTheClassManagerChangesTheLists() {
        ClassActivity classes = openClasses("manager", "manager123");
        RecyclerView mine = list(classes, AdnMyClassListFragment.class);
        StandIn.waitFor(() -> mine.getAdapter().getItemCount() == 4);
        // Row 1 is the first real class after the create entry; this rename goes through the class
        // page.
        manage(classes, mine, 1, true, manager -> {
            StandIn.click(manager, R.id.img_edit);
            enter("三年级实验班");
            // The manager's own name label must show the new name before going back, so the lists
            // are checked only against a completed rename.
            StandIn.waitFor(() -> ((TextView) manager.findViewById(R.id.tv_class_name)).getText().toString().equals("三年级实验班"));
            StandIn.click(manager, R.id.iv_back);
        });
        // The renamed class keeps its place at row 1 of the list.
        StandIn.waitFor(() -> texts(mine, R.id.tv_class_name).get(1).equals("三年级实验班"));

        HeadView tabs = classes.findViewById(R.id.headview_tab);
        tabs.getViewTab().getTabAt(1).select();
        RecyclerView all = list(classes, AllClassListFragment.class);
        StandIn.waitFor(() -> all.getAdapter().getItemCount() == 6);
        // One step serves both delete paths: open the delete confirmation and confirm it, after
        // which the manager finishes on its own.
        Consumer<ClassManagerActivity> delete = manager -> {
            StandIn.click(manager, R.id.img_delete);
            MemberScreens.clickInDialog(R.id.btn_sure);
        };
        // Row 4 of the six is deleted from its row button, leaving five rows with the renamed
        // class still at index 3.
        manage(classes, all, 4, false, delete);
        StandIn.waitFor(() -> all.getAdapter().getItemCount() == 5);
        assertEquals(Arrays.asList("一年级1班", "一年级2班", "二年级1班", "三年级实验班", "四年级一班"), texts(all, R.id.tv_class_name));
        // Row 4 of the remaining five is then deleted through its class page, bringing the list to
        // four.
        manage(classes, all, 4, true, delete);
        StandIn.waitFor(() -> all.getAdapter().getItemCount() == 4);
    }
}
