/*
 * Extends StandardGSYVideoPlayer with a setup call, a preview time limit and a one-time end
 * notice. prepare, for an activity or a fragment, loads the URL and cover, shows the title and
 * back button and hides fullscreen. It also installs a progress listener that checks both limits
 * on each tick. The first prepare attaches a lifecycle observer that pauses, resumes and releases
 * playback along with the host. setPreview and setPlayStateListener can be called before or after
 * prepare, since the listener reads the fields on every tick.
 */
package com.android.base_library.widget.video;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class CustomVideoPlayer extends StandardGSYVideoPlayer {
    private static final String TAG = "CustomVideoView";
    private OnPlayStateListener playStateListener;
    private VideoLifecycleObserver lifecycleObserver;
    private boolean isEnd;

    private boolean isPreview = false; // 是否是试听
    private long previewDuration; // 试听时长
    private PreviewListener previewListener; // 试听监听

    public CustomVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public CustomVideoPlayer(Context context) {
        super(context);
    }

    public void prepare(FragmentActivity activity, String videoUrl, String videoCoverUrl) {
        initSet(videoUrl, videoCoverUrl);

        // 返回键：播放中先暂停，否则退出页面
        getBackButton().setOnClickListener(v -> {
            // Pressing back while playing only pauses. A second press clears the video callbacks
            // before handing the back press to the activity.
            if (getGSYVideoManager().isPlaying()) {
                onVideoPause();
            } else {
                setVideoAllCallBack(null);
                activity.onBackPressed();
            }
        });

        // The observer is created and attached once per player, so later prepare calls, even from
        // another host, keep the first attachment.
        if (lifecycleObserver == null) {
            createLifeObserver();
            activity.getLifecycle().addObserver(lifecycleObserver);
        }
    }

    public void prepare(Fragment fg, String videoUrl, String videoCoverUrl) {
        initSet(videoUrl, videoCoverUrl);

        // 返回键：播放中先暂停，否则退出页面
        getBackButton().setOnClickListener(v -> {
            if (getGSYVideoManager().isPlaying()) {
                onVideoPause();
            } else {
                setVideoAllCallBack(null);
                fg.getActivity().onBackPressed();
            }
        });

        if (lifecycleObserver == null) {
            createLifeObserver();
            fg.getLifecycle().addObserver(lifecycleObserver);
        }
    }

    public void pause() {
        Log.i(TAG, "pause");
        onVideoPause();
    }

    public void play() {
        Log.i(TAG, "play");
        startPlayLogic();
        // isEnd is reset after starting, so the end notice can fire again for this run.
        isEnd = false;
    }

    @Override
    public void release() {
        Log.i(TAG, "release");
        // Calls the static GSYVideoManager.releaseAllVideos instead of the superclass release;
        // this is the same call the lifecycle observer makes on destroy.
        GSYVideoManager.releaseAllVideos();
    }

    /**
     * 设置播放监听
     */
    public void setPlayStateListener(OnPlayStateListener listener) {
        playStateListener = listener;
    }

    /**
     * 设置试听配置
     *
     * @param previewDuration 试听时长
     * @param listener        监听
     */
    public void setPreview(boolean isPreview, long previewDuration, PreviewListener listener) {
        this.isPreview = isPreview;
        this.previewDuration = previewDuration;
        previewListener = listener;
    }

    private void initSet(String videoUrl, String videoCoverUrl) {
        Log.i(TAG, "prepare url >> " + videoUrl);
        setUp(videoUrl, true, videoCoverUrl);
        getTitleTextView().setVisibility(VISIBLE);// 标题
        getBackButton().setVisibility(VISIBLE);// 返回键
        getFullscreenButton().setVisibility(GONE);// 全屏
        setIsTouchWiget(true);// 触摸操作
        setNeedShowWifiTip(true);// wifi提示

        setGSYVideoProgressListener((progress, secProgress, currentPosition, duration) -> {
            Log.i(TAG, String.format("onProgress progress=%s secProgress=%s currentPosition=%s duration=%s", progress, secProgress, currentPosition, duration));
            Log.i(TAG, "onProgress isPreview=" + isPreview + " previewDuration=" + previewDuration);
            // With previewDuration 30000, a tick with currentPosition 30000 or more pauses and
            // notifies. No flag guards this check, so any later tick past the limit repeats both
            // steps.
            if (isPreview && currentPosition >= previewDuration) {
                CustomVideoPlayer.this.pause();
                if (previewListener != null) {
                    previewListener.onPreviewFinish();
                }
            }

            // 距结束不足1000时视为播放结束，只通知一次
            if (!isEnd && (duration - currentPosition) < 1000 && playStateListener != null) {
                isEnd = true;
                playStateListener.onEnd();
            }
        });
    }

    private void createLifeObserver() {
        // Each lifecycle callback drives this player: resume and pause map to onVideoResume and
        // onVideoPause, and destroy releases all videos.
        lifecycleObserver = new VideoLifecycleObserver() {
            @Override
            public void onResume() {
                Log.i(TAG, "Lifecycle onResume");
                onVideoResume();
            }

            @Override
            public void onPause() {
                Log.i(TAG, "Lifecycle onPause");
                onVideoPause();
            }

            @Override
            public void onDestroy() {
                Log.i(TAG, "Lifecycle onDestroy");
                GSYVideoManager.releaseAllVideos();
            }
        };
    }

    public interface OnPlayStateListener {
        void onEnd();
    }
}
