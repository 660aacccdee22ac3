// Stand-in for GSYVideoPlayer (not served here): playback progress ticks.
package com.shuyu.gsyvideoplayer.listener;

public interface GSYVideoProgressListener {
    /** progress and secProgress (buffered) are percentages; position and duration are ms. */
    void onProgress(int progress, int secProgress, int currentPosition, int duration);
}
