// Stand-in for GSYVideoPlayer (not served here): the single video that plays at a time.
package com.shuyu.gsyvideoplayer;

import android.widget.VideoView;

public class GSYVideoManager {
    private static final GSYVideoManager INSTANCE = new GSYVideoManager();
    private VideoView current;

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    /** Makes view the playing video; a different one that was playing is stopped. */
    public void setCurrent(VideoView view) {
        if (current != null && current != view) {
            current.stopPlayback();
        }
        current = view;
    }

    public boolean isPlaying() {
        return current != null && current.isPlaying();
    }

    public static void releaseAllVideos() {
        if (INSTANCE.current != null) {
            INSTANCE.current.stopPlayback();
            INSTANCE.current = null;
        }
    }
}
