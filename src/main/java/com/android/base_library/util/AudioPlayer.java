/*
 * Wraps one MediaPlayer in a lazily created singleton. prepare(path) resets the player and starts
 * asynchronous preparation. onPrepared notifies listeners and calls play(), which first seeks to
 * any pending area start. A 500 ms RxJava timer on the main thread sends progress to
 * OnPlayStateListener listeners and pauses at the area end set by setPlayArea(). pause() saves the
 * position that resume() seeks back to, and an optional phone-state listener pauses on ringing and
 * resumes on idle. release() tears everything down and clears the singleton, so the next
 * getInstance() builds a new player.
 */
package com.android.base_library.util;

import android.app.Application;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 音频播放器
 */
public class AudioPlayer implements MediaPlayer.OnPreparedListener,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {

    private static final String TAG = "AudioPlayer";
    /**
     * Cleared by release(). After that, getInstance() creates a new player with its own timer.
     */
    private static AudioPlayer instance = null;
    private MediaPlayer mediaPlayer;
    /**
     * Playback position in milliseconds, saved by pause(). resume() seeks here; it is 0 if pause()
     * never ran.
     */
    private int resumePosition;
    private String dataSource;

    /**
     * Area bounds in milliseconds. play() uses startTime once and then resets it to 0. A stopTime
     * of 0 means no end bound.
     */
    private int startTime;
    private int stopTime;
    private OnPlayAreaEndListener playAreaEndListener;

    private List<OnPlayListener> onPlayListenerList = new ArrayList<>();
    private Disposable disposable;
    private TelephonyManager telephonyManager;
    private PhoneStateListener phoneStateListener;
    /**
     * True only when a ringing call interrupted active playback, so a call arriving while paused
     * does not start playback when it ends.
     */
    private boolean pausedByCall;

    private AudioPlayer() {

        super();

        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }

        //设置播放控制监听
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnErrorListener(this);

        // The timer lives as long as the instance and is disposed only in release(). On each tick
        // it does nothing unless audio is playing.
        disposable = Observable.interval(500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long value) throws Exception {
                        if (mediaPlayer.isPlaying()) {
                            Log.v(TAG, "progress " + mediaPlayer.getCurrentPosition() + "  " + mediaPlayer.getDuration());

                            // Example: setPlayArea(2000, 5000, l) followed by prepare. play()
                            // seeks to 2000. The first tick whose position is at least 5000 pauses
                            // playback and calls onPlayAreaEnd. Because ticks are 500 ms apart,
                            // the pause can land up to about 500 ms past stopTime.
                            if (mediaPlayer.isPlaying() && stopTime > 0 && mediaPlayer.getCurrentPosition() >= stopTime) {
                                // Cleared before pausing so the area end fires only once.
                                stopTime = 0;
                                pause();
                                if (playAreaEndListener != null) {
                                    playAreaEndListener.onPlayAreaEnd();
                                }
                            }

                            //发布进度更新通知
                            for (OnPlayListener onPlayListener : onPlayListenerList) {
                                // Only listeners that implement OnPlayStateListener receive
                                // progress. Plain OnPlayListener instances are skipped.
                                if (mediaPlayer.isPlaying() && onPlayListener != null && onPlayListener instanceof OnPlayStateListener) {
                                    ((OnPlayStateListener) onPlayListener).onProgress(mediaPlayer.getCurrentPosition(), mediaPlayer.getDuration());
                                }
                            }
                        }
                    }
                });
    }

    /**
     * 获取音频播放类的实例
     */
    public static AudioPlayer getInstance() {
        if (instance == null) {
            instance = new AudioPlayer();
        }

        return instance;
    }

    /**
     * 播放片段结束通知监听
     */
    public interface OnPlayAreaEndListener {
        void onPlayAreaEnd();
    }

    /**
     * 添加播放监听事件
     */
    public void addPlayListener(OnPlayListener onPlayListener) {
        // Null and duplicate listeners are ignored, so each listener gets each event once.
        if (onPlayListener != null && !onPlayListenerList.contains(onPlayListener)) {
            onPlayListenerList.add(onPlayListener);
        }
    }

    /**
     * 设置电话监听
     */
    public void addTelephoneListener(Application application) {

        // Unregisters the old listener from the manager it was registered on, before both fields
        // are replaced.
        if (phoneStateListener != null) {
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
        telephonyManager = (TelephonyManager) application.getSystemService(Context.TELEPHONY_SERVICE);
        // Each call replaces the previously registered listener. Ringing pauses; idle calls
        // resume() only when ringing paused playback.
        phoneStateListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {
                switch (state) {
                    case TelephonyManager.CALL_STATE_RINGING:
                        if (isPlaying()) {
                            pausedByCall = true;
                        }
                        // pause() does nothing when not playing, so ringing during silence has no
                        // effect.
                        pause();
                        break;
                    case TelephonyManager.CALL_STATE_IDLE:
                        if (pausedByCall) {
                            pausedByCall = false;
                            resume();
                        }
                        break;
                }
            }
        };
        telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
    }

    /**
     * 获取当前的音频源
     */
    public String getDataSource() {
        return dataSource;
    }

    /**
     * 播放控制接口
     */
    public interface OnPlayListener {

        //准备完毕
        void onPrepared();

        //播放结束通知
        void onEnd();

        //播放器错误通知
        void onError(String what, Exception e);

        //播放暂停通知
        void onPause();

        //播放开始通知
        void onPlay();

        //播放终止通知
        void onStop();

    }

    /**
     * 播放进程接口
     */
    public interface OnPlayStateListener extends OnPlayListener {

        //进度播放
        void onProgress(int value, int max);

    }

    /**
     * 播放器是否正在播放
     */
    public boolean isPlaying() {
        return mediaPlayer.isPlaying();
    }

    /**
     * 播放完毕
     */
    public void onCompletion(MediaPlayer player) {
        Log.i(TAG, "onCompletion");
        // stop() acts only while isPlaying() is true. After natural completion it does nothing, so
        // listeners get onEnd but not onStop, and dataSource is kept.
        stop();
        for (OnPlayListener onPlayListener : onPlayListenerList) {
            if (onPlayListener != null) {
                onPlayListener.onEnd();
            }
        }
    }

    /**
     * 播放错误的回调
     */
    public boolean onError(MediaPlayer player, int what, int extra) {
        Log.e(TAG, "onError what=" + what + " extra=" + extra);
        for (OnPlayListener onPlayListener : onPlayListenerList) {
            if (onPlayListener != null) {
                onPlayListener.onError("播放错误", new RuntimeException("播放错误"));
            }
        }
        // Returning false makes MediaPlayer also call onCompletion. Listeners therefore receive
        // onError and then onEnd.
        return false;
    }

    /**
     * 准备完毕回调
     */
    public void onPrepared(MediaPlayer player) {
        Log.i(TAG, "onPrepared");
        for (OnPlayListener onPlayListener : onPlayListenerList) {
            if (onPlayListener != null) {
                onPlayListener.onPrepared();
            }
        }
        // Playback starts as soon as preparation finishes; callers do not need to call play()
        // themselves.
        play();
    }

    /**
     * 播放器暂停
     */
    public void pause() {
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            // Read after pausing, so resume() continues from the exact pause point.
            resumePosition = mediaPlayer.getCurrentPosition();
            for (OnPlayListener onPlayListener : onPlayListenerList) {
                if (onPlayListener != null) {
                    onPlayListener.onPause();
                }
            }
        }
    }

    /**
     * 播放器开始播放
     */
    public void play() {
        Log.i(TAG, "play");

        if (!mediaPlayer.isPlaying()) {
            // Because startTime is reset to 0 after use, a later play() restarts from the
            // beginning. resume() is the call that continues from the paused position.
            mediaPlayer.seekTo(startTime);
            mediaPlayer.start();
            startTime = 0;
            for (OnPlayListener onPlayListener : onPlayListenerList) {
                if (onPlayListener != null) {
                    onPlayListener.onPlay();
                }
            }
        }
    }

    /**
     * 准备播放器
     */
    public void prepare(String path) {
        try {
            Log.i(TAG, "prepare " + path);
            // Stopping first sends onStop to listeners for any clip that was still playing before
            // the player is reset.
            stop();
            dataSource = path;
            // 重置多媒体
            mediaPlayer.reset();
            // 设置为音乐播放类型
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);

            try {
                // A failure here is only printed. prepareAsync() then throws IllegalStateException
                // because no source is set, and the outer catch tells the listeners and releases
                // the player.
                mediaPlayer.setDataSource(dataSource);
            } catch (Exception io) {
                io.printStackTrace();
            }
            // 异步准备
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            Log.e(TAG, e.getMessage(), e);
            for (OnPlayListener onPlayListener : onPlayListenerList) {
                if (onPlayListener != null) {
                    onPlayListener.onError("播放错误", e);
                }
            }
            // A failure ends the singleton. Holders of this reference must call getInstance()
            // again to get a working player.
            release();
        }

    }

    /**
     * 释放播放器
     */
    public void release() {
        // The order is stop with notifications, unregister the phone listener, stop the progress
        // timer, then release the MediaPlayer.
        stop();
        if (phoneStateListener != null) {
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
            phoneStateListener = null;
        }
        if (disposable != null) {
            disposable.dispose();
        }
        mediaPlayer.release();
        // Existing references keep pointing to a released MediaPlayer, so calling methods on them
        // afterwards is invalid.
        instance = null;
    }

    /**
     * 移除播放器监听器
     */
    public void removePlayListener(OnPlayListener onPlayListener) {
        if (onPlayListenerList.contains(onPlayListener)) {
            onPlayListenerList.remove(onPlayListener);
        }
    }

    /**
     * 恢复播放器播放
     */
    public void resume() {
        if (!mediaPlayer.isPlaying()) {
            // Seeks to the position saved by the last pause(). It does not use the play area
            // start.
            mediaPlayer.seekTo(resumePosition);
            mediaPlayer.start();
            for (OnPlayListener onPlayListener : onPlayListenerList) {
                if (onPlayListener != null) {
                    onPlayListener.onPlay();
                }
            }
        }
    }

    /**
     * 移动到指定位置播放
     */
    public void seekTo(int pos) {
        // Changes only the player position. It does not update resumePosition or the area bounds.
        mediaPlayer.seekTo(pos);
    }

    /**
     * 设置播放区域
     */
    public void setPlayArea(int startTime, int stopTime, OnPlayAreaEndListener playAreaEndListener) {
        // startTime is applied by the next play(), so set the area before prepare() to start
        // mid-clip.
        this.startTime = startTime;
        this.stopTime = stopTime;
        this.playAreaEndListener = playAreaEndListener;
    }

    /**
     * 停止播放器
     */
    public void stop() {

        if (this.mediaPlayer == null) {
            return;
        }

        // Only a playing player is stopped. dataSource is cleared and onStop sent only in that
        // case.
        if (this.mediaPlayer.isPlaying()) {
            this.mediaPlayer.stop();
        dataSource=null;
            for (OnPlayListener onPlayListener : onPlayListenerList) {
                if (onPlayListener != null) {
                    onPlayListener.onStop();
                }
            }
        }

    }

    /**
     * 翻转播放控制
     */
    public void toggle() {
        // Uses resume() rather than play(), so toggling continues from the paused position.
        if (mediaPlayer.isPlaying()) {
            pause();
        } else {
            resume();
        }
    }

}
