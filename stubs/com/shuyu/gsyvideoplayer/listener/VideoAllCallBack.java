// Stand-in for GSYVideoPlayer (not served here): the player's event callback type (the app only clears it).
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {
}
