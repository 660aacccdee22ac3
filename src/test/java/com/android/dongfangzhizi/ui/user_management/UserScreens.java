package com.android.dongfangzhizi.ui.user_management;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.StandIn;
import com.android.dongfangzhizi.ui.main.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Test helper for the user-management screens: opening them, and reading and tapping their list rows. */
final class UserScreens {

    private UserScreens() {
    }

    /** Logs in and opens user management from the home screen. */
    static UserManageMentActivity open(String account, String password) {
        MainActivity main = StandIn.login(account, password);
        StandIn.click(main, R.id.ll_user_management);
        return Robolectric.buildActivity(UserManageMentActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    /** The bound rows of the fragment's list "rcy", all laid out on one tall page. */
    static List<View> rows(View parent) {
        RecyclerView rv = parent.findViewById(R.id.rcy);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            rows.add(rv.findViewHolderForAdapterPosition(i).itemView);
        }
        return rows;
    }

    /** The texts of one view id in each row, e.g. the names. */
    static List<String> column(View parent, int id) {
        List<String> texts = new ArrayList<>();
        for (View row : rows(parent)) {
            texts.add(text(row, id));
        }
        return texts;
    }

    static View row(View parent, String name) {
        for (View row : rows(parent)) {
            if (text(row, R.id.tv_name).equals(name)) {
                return row;
            }
        }
        throw new AssertionError("no row " + name);
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Taps the row's operation button and returns the menu that pops up. */
    static View menu(View parent, String name) {
        row(parent, name).findViewById(R.id.tv_operation).performClick();
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** Types into the search-style dialog on top and confirms it. */
    static void typeInDialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_input)).setText(text);
        dialog.findViewById(R.id.img_right).performClick();
    }

    /** Taps the views of the dialog on top, in order. */
    static void tapInDialog(int... ids) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        for (int id : ids) {
            dialog.findViewById(id).performClick();
        }
    }
}
