/*
 * Receives playback state changes and errors, plus the current position and duration every 500 ms
 * while playing.
 */
package com.android.self.utils.media;

public interface PlayListener {

    void onPlay();

    void onStop();

    void onPause();

    void onComplete();

    void onPrepared();

    void onError(String errorMsg);

    void onProgress(long currentPosition, long duration);

}
