package com.android.dongfangzhizi.ui.class_manager;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.StandIn;
import com.android.dongfangzhizi.ui.main.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** Test helper for the class screens: opening them as the app does, and reading their lists. */
final class ClassScreens {

    private ClassScreens() {
    }

    /** Logs in and opens the class list from the home screen's classes entry. */
    static ClassActivity openClasses(String account, String password) {
        MainActivity main = StandIn.login(account, password);
        StandIn.click(main, R.id.ll_classes);
        return next(ClassActivity.class);
    }

    /** The activity that the app started next, created and shown. */
    static <T extends Activity> T next(Class<T> type) {
        return Robolectric.buildActivity(type, StandIn.started()).setup().get();
    }

    /** The fragment of the type among the manager's fragments and their children. */
    static <T extends Fragment> T fragment(FragmentManager manager, Class<T> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            T child = f.isAdded() ? fragment(f.getChildFragmentManager(), type) : null;
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        return fragment(activity.getSupportFragmentManager(), type);
    }

    /** The list's rows, laid out. */
    static List<View> rows(RecyclerView list) {
        StandIn.layOut(list);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            rows.add(list.findViewHolderForAdapterPosition(i).itemView);
        }
        return rows;
    }

    /** The text of the view with the id in each row of the list. */
    static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (View row : rows(list)) {
            texts.add(((TextView) row.findViewById(id)).getText().toString());
        }
        return texts;
    }

    /**
     * ARouter keeps the application of its first init in a static field, which outlives the test
     * that created it; this points it at the application of the running test.
     */
    static void routeFromThisApplication() throws ReflectiveOperationException {
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
    }

    /** Clicks and lets the looper run, as StandIn.click does for a view of an activity. */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
