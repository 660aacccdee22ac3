/*
 * Lifecycle observer that maps the owner's ON_PAUSE and ON_DESTROY events to onPause and
 * onDestroy, so an implementer passed to addObserver has them called by the lifecycle.
 */
package com.android.self.utils.media;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;

public interface AliMediaLifecycleObserver extends LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause();

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onDestroy();
}
