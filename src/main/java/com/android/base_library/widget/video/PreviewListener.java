/*
 * Callback invoked when playback reaches the preview time limit.
 */
package com.android.base_library.widget.video;

public interface PreviewListener {
    void onPreviewFinish();
}
