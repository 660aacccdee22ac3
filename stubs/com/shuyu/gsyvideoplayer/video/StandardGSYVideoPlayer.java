// Stand-in for GSYVideoPlayer (not served here): a FrameLayout around android.widget.VideoView with a back button,
// a title and a fullscreen button as child views; tapping the video shows MediaController controls.
package com.shuyu.gsyvideoplayer.video;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

public class StandardGSYVideoPlayer extends FrameLayout {
    private static final int PROGRESS_INTERVAL_MS = 500;

    private final VideoView videoView;
    private final MediaController controller;
    private final ImageView backButton;
    private final TextView titleTextView;
    private final ImageView fullscreenButton;
    private String url;
    private boolean needShowWifiTip;
    /** Set when onVideoPause paused a playing video, so onVideoResume only resumes that. */
    private boolean pausedByCall;
    private GSYVideoProgressListener progressListener;
    private VideoAllCallBack videoAllCallBack;

    private final Runnable progressTick = new Runnable() {
        @Override
        public void run() {
            if (videoView.isPlaying()) {
                reportProgress(videoView.getCurrentPosition());
            }
            postDelayed(this, PROGRESS_INTERVAL_MS);
        }
    };

    public StandardGSYVideoPlayer(Context context) {
        this(context, (AttributeSet) null);
    }

    /** fullFlag marks a fullscreen copy in GSY; this stand-in plays in place only. */
    public StandardGSYVideoPlayer(Context context, Boolean fullFlag) {
        this(context, (AttributeSet) null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        videoView = new VideoView(context);
        // Playback goes through android.widget.VideoView, while GSYVideoPlayer plays through its
        // own player kernel managed by GSYVideoManager.
        addView(videoView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        videoView.setOnCompletionListener(mp -> reportProgress(videoView.getDuration()));
        controller = new MediaController(context);
        videoView.setMediaController(controller);

        LinearLayout topBar = new LinearLayout(context);
        topBar.setGravity(Gravity.CENTER_VERTICAL);
        backButton = new ImageView(context);
        backButton.setImageResource(android.R.drawable.ic_media_previous);
        topBar.addView(backButton);
        titleTextView = new TextView(context);
        titleTextView.setTextColor(Color.WHITE);
        titleTextView.setSingleLine();
        titleTextView.setEllipsize(TextUtils.TruncateAt.END);
        topBar.addView(titleTextView);
        addView(topBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));

        // Fullscreen is not offered here; the button exists so callers can hide it.
        fullscreenButton = new ImageView(context);
        fullscreenButton.setImageResource(android.R.drawable.ic_menu_crop);
        addView(fullscreenButton, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
    }

    /**
     * cacheWithPlay is ignored here, so nothing is cached while playing, unlike GSYVideoPlayer,
     * where true caches the video as it plays.
     */
    public void setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        titleTextView.setText(title);
    }

    /** Plays the set-up URL; for a network URL off Wi-Fi it asks first if the Wi-Fi tip is on. */
    public void startPlayLogic() {
        if (url == null) {
            return;
        }
        if (needShowWifiTip && url.startsWith("http") && !onWifi()) {
            new AlertDialog.Builder(getContext())
                    .setMessage("当前不是Wi-Fi网络，继续播放将使用移动数据")
                    .setPositiveButton("继续播放", (dialog, which) -> play())
                    .setNegativeButton("取消", null)
                    .show();
            return;
        }
        play();
    }

    public void onVideoPause() {
        if (videoView.isPlaying()) {
            videoView.pause();
            pausedByCall = true;
        }
    }

    public void onVideoResume() {
        if (pausedByCall) {
            pausedByCall = false;
            videoView.start();
        }
    }

    public void release() {
        removeCallbacks(progressTick);
        pausedByCall = false;
        videoView.stopPlayback();
    }

    public GSYVideoManager getGSYVideoManager() {
        return GSYVideoManager.instance();
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        // The callback is only stored and never called here, whereas GSYVideoPlayer reports events
        // such as preparing, completion and errors through it.
        videoAllCallBack = callBack;
    }

    public void setGSYVideoProgressListener(GSYVideoProgressListener listener) {
        progressListener = listener;
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }

    /** Whether tapping the video brings up the play/pause and seek controls. */
    public void setIsTouchWiget(boolean isTouchWiget) {
        // Here this only attaches or detaches the MediaController. In GSYVideoPlayer it turns on
        // or off the swipe gestures that change progress, volume and brightness.
        videoView.setMediaController(isTouchWiget ? controller : null);
    }

    public void setNeedShowWifiTip(boolean needShowWifiTip) {
        this.needShowWifiTip = needShowWifiTip;
    }

    private void play() {
        GSYVideoManager.instance().setCurrent(videoView);
        pausedByCall = false;
        videoView.setVideoPath(url);
        videoView.start();
        removeCallbacks(progressTick);
        post(progressTick);
    }

    private boolean onWifi() {
        ConnectivityManager cm = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    private void reportProgress(int position) {
        int duration = videoView.getDuration();
        if (progressListener != null && duration > 0) {
            progressListener.onProgress((int) (position * 100L / duration), videoView.getBufferPercentage(), position, duration);
        }
    }
}
