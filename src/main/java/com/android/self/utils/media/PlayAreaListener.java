/*
 * Callback fired once when a range set by setPlayArea reaches its stop time.
 */
package com.android.self.utils.media;

public interface PlayAreaListener {
    void onPlayAreaComplete();
}
