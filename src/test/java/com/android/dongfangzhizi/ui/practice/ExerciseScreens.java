package com.android.dongfangzhizi.ui.practice;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.StandIn;
import com.android.dongfangzhizi.ui.main.MainActivity;
import com.android.dongfangzhizi.ui.practice.adm_practice.AdmPracticeActivity;
import com.android.dongfangzhizi.ui.practice.adm_practice.placement_exercise.PlacementExerciseFragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Test helper for the staff exercise screens: opening them as the app does, and reading their lists. */
final class ExerciseScreens {

    private ExerciseScreens() {
    }

    /** Logs in and opens the exercises from the home screen: 练习 of a teacher, the second entry of the others. */
    static AdmPracticeActivity openExercises(String account, String password) {
        MainActivity main = StandIn.login(account, password);
        StandIn.click(main, account.equals("teacher") ? R.id.ll_title_1 : R.id.ll_title_2);
        return next(AdmPracticeActivity.class);
    }

    /** Taps 创建 on the exercises' page once its two templates show, then the creation dialog's entry; returns the page. */
    static PlacementExerciseFragment openCreation(AdmPracticeActivity exercises, int entry) {
        PlacementExerciseFragment page = fragment(exercises, PlacementExerciseFragment.class);
        list(page, 2);
        click(page.getView().findViewById(R.id.tv_create));
        click(dialogView(entry));
        return page;
    }

    static <T extends Activity> T next(Class<T> type) {
        return Robolectric.buildActivity(type, StandIn.started()).setup().get();
    }

    static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    /** The fragment's list once it holds count rows. */
    static RecyclerView list(Fragment page, int count) {
        RecyclerView list = page.getView().findViewById(R.id.rcy);
        StandIn.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        return list;
    }

    /** The list's rows that are laid out. */
    static List<View> rows(RecyclerView list) {
        StandIn.layOut(list);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            if (holder != null) {
                rows.add(holder.itemView);
            }
        }
        return rows;
    }

    /** The row at the position, scrolled into view (for lists wider than the screen). */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        rows(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (View row : rows(list)) {
            texts.add(((TextView) row.findViewById(id)).getText().toString());
        }
        return texts;
    }

    /** Taps the entry at the index of the row operation popup that is showing. */
    static void popupItem(int index) {
        RecyclerView items = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rcy);
        click(rows(items).get(index));
    }

    /** The view with the id in the dialog that is showing. */
    static <T extends View> T dialogView(int id) {
        return ShadowDialog.getLatestDialog().findViewById(id);
    }

    static void type(int id, String text) {
        ExerciseScreens.<EditText>dialogView(id).setText(text);
    }

    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
