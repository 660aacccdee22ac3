package com.android.dongfangzhizi.ui.personal_center;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.StandIn;
import com.android.dongfangzhizi.ui.main.MainActivity;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/** Test helper for the personal centre: opening it, its tabs, its pages and their list rows. */
final class Centre {

    private Centre() {
    }

    /** Opens the personal centre from the home screen, as MainActivity does (request 16). */
    static PersonCenterActivity open(MainActivity main) {
        StandIn.click(main, R.id.rl_person_center);
        Intent intent = shadowOf(main).getNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(PersonCenterActivity.class, intent).setup().get();
    }

    /** Taps the tab at the index in the centre's navigation column. */
    static void tab(PersonCenterActivity centre, int index) {
        row((RecyclerView) centre.findViewById(R.id.head_rv), index).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The fragment of the type among the activity's fragments and theirs. */
    static <T extends Fragment> T page(PersonCenterActivity centre, Class<T> type) {
        return find(centre.getSupportFragmentManager(), type);
    }

    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
            T inner = fragment.isAdded() ? find(fragment.getChildFragmentManager(), type) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** The list of a page, laid out. */
    static RecyclerView list(Fragment page) {
        RecyclerView list = page.getView().findViewById(R.id.rcy);
        StandIn.layOut(list);
        return list;
    }

    static View row(RecyclerView list, int position) {
        StandIn.layOut(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The texts of the TextViews of the page's list rows. */
    static List<String> texts(Fragment page) {
        List<String> texts = new ArrayList<>();
        collect(list(page), texts);
        return texts;
    }

    /** The first view of the type in the tree, or null. */
    static View find(View view, Class<?> type) {
        if (type.isInstance(view)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
