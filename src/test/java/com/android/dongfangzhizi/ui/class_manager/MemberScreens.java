package com.android.dongfangzhizi.ui.class_manager;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.StandIn;
import com.android.dongfangzhizi.ui.class_manager.class_detail.ClassDetailActivity;
import com.android.dongfangzhizi.ui.class_manager.class_detail.class_member_manager.ClassManagerActivity;
import com.android.dongfangzhizi.ui.user_management.add_user.AddUserActivity;

import org.junit.Assert;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Test helper for the class member screens: opening them, their pages, rows, dialogs and popups. */
final class MemberScreens {

    private MemberScreens() {
    }

    /** Logs in and opens the class screen for class C30001 with the extras the class list puts in. */
    static ClassManagerActivity open(String account, String password) {
        StandIn.login(account, password);
        return reopen();
    }

    /** Logs in and opens the class screen of 三年级一班 as the program does: class list, class page, members. */
    static ClassManagerActivity fromHome(String account, String password, int classes, int row) {
        Intent classPage = ClassCourseTest.openClass(account, password, classes, row);
        ClassDetailActivity detail = Robolectric.buildActivity(ClassDetailActivity.class, classPage).setup().get();
        StandIn.click(detail, com.android.dongfangzhizi.R.id.tv_class_members);
        return ClassScreens.next(ClassManagerActivity.class);
    }

    /** Opens the class screen of C30001 again for the user logged in. */
    static ClassManagerActivity reopen() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClassManagerActivity.class)
                .putExtra("class_sn", "C30001").putExtra("class_name", "三年级一班").putExtra("class_pic", "");
        return Robolectric.buildActivity(ClassManagerActivity.class, intent).setup().get();
    }

    /** The fragment of the type among the manager's fragments, waiting for the pager to add it. */
    static <T extends Fragment> T page(FragmentManager manager, Class<T> type) {
        List<T> found = new ArrayList<>();
        StandIn.waitFor(() -> {
            for (Fragment f : manager.getFragments()) {
                if (type.isInstance(f) && f.getView() != null) {
                    found.add(type.cast(f));
                    return true;
                }
            }
            return false;
        });
        return found.get(0);
    }

    /** Clicks a view and runs the main looper, as StandIn.click does for an activity's view. */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts of each row of the fragment's list (R.id.rcy), joined by spaces. */
    static List<String> rows(Fragment fragment) {
        return rows(fragment.getView());
    }

    /** The texts of each row of the list (R.id.rcy) under the view, joined by spaces. */
    static List<String> rows(View root) {
        RecyclerView rv = root.findViewById(com.android.dongfangzhizi.R.id.rcy);
        StandIn.layOut(rv);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            rows.add(String.join(" ", StandIn.visibleTexts(rv.findViewHolderForAdapterPosition(i).itemView)));
        }
        return rows;
    }

    /** Waits until the fragment's list shows these rows. */
    static void waitForRows(Fragment fragment, String... expected) {
        StandIn.waitFor(() -> rows(fragment).equals(java.util.Arrays.asList(expected)));
    }

    /** The row view at the position of the fragment's list. */
    static View row(Fragment fragment, int position) {
        return row(fragment.getView(), position);
    }

    /** The row view at the position of the list (R.id.rcy) under the view. */
    static View row(View root, int position) {
        RecyclerView rv = root.findViewById(com.android.dongfangzhizi.R.id.rcy);
        rows(root);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Clicks the view with this id in the latest dialog. */
    static Dialog clickInDialog(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(id));
        return dialog;
    }

    /** Clicks the view with this id in the latest popup window. */
    static void clickInPopup(int id) {
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id));
    }

    /** 通过手机号 in the tab's add popup: the phone dialog opens the add-user form for result with the number. */
    static void addByPhone(Activity screen, Fragment tab) {
        // What the screens started before (the queue is the application's) and permission requests are passed over.
        while (shadowOf(screen).getNextStartedActivityForResult() != null) {
        }
        click(tab.getView().findViewById(R.id.tv_add));
        clickInPopup(R.id.tv_phone);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_input)).setText("13900000111");
        clickInDialog(R.id.img_right);
        Intent[] form = new Intent[1];
        StandIn.waitFor(() -> {
            ShadowActivity.IntentForResult next = shadowOf(screen).getNextStartedActivityForResult();
            return next != null && (form[0] = next.intent).getComponent() != null;
        });
        Assert.assertEquals(AddUserActivity.class.getName(), form[0].getComponent().getClassName());
        Assert.assertEquals("13900000111", form[0].getStringExtra("add_user"));
    }
}
