package com.android.base_library.manager;

import android.app.Activity;

import java.util.Stack;

/**
 * Keeps the live activities in start order. BaseActivity adds itself in onCreate and removes
 * itself in onDestroy, so the top is the most recently created activity still alive.
 */
public class AppManager {

    private static final AppManager INSTANCE = new AppManager();

    private final Stack<Activity> activities = new Stack<>();

    private AppManager() {
    }

    public static AppManager getInstance() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * Null when no activity is alive.
     */
    public Activity getTopActivity() {
        return activities.isEmpty() ? null : activities.lastElement();
    }
}
