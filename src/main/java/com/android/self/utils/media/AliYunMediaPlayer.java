/*
 * Wraps an Aliyun VOD player tied to an activity and an optional surface, playing online media by
 * id after fetching a play auth, or local files by path. It registers itself as a lifecycle
 * observer: pausing the activity pauses a surface-backed player, and destroying it disposes the
 * progress timer, unregisters the call listener and releases the player. A 500 ms timer on the
 * main thread reports progress to the PlayListener and ends a range set by setPlayArea once the
 * position reaches stopTime. The stop flag decides whether onPrepared starts playback:
 * prepareAndPlay clears it, while prepareOnly and stopPlay set it. A ringing call pauses playback,
 * and the return to idle resumes it.
 */
package com.android.self.utils.media;

import android.os.Environment;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.aliyun.vodplayer.media.AliyunLocalSource;
import com.aliyun.vodplayer.media.AliyunPlayAuth;
import com.aliyun.vodplayer.media.AliyunVodPlayer;
import com.aliyun.vodplayer.media.IAliyunVodPlayer;
import com.android.base_library.BaseActivity;
import com.android.self.bean.PlayAuthBean;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class AliYunMediaPlayer implements AliMediaLifecycleObserver, IAliyunVodPlayer.OnPreparedListener, IAliyunVodPlayer.OnCompletionListener, IAliyunVodPlayer.OnErrorListener {
    private final static String TAG = "AliYunMediaPlayer";
    private BaseActivity activity;
    private AliyunVodPlayer mPlayer;
    private PlayListener playListener;
    /**
     * True means a finished prepare must not start playback; it is read in onPrepared.
     */
    private boolean stop = false;
    private int stopTime;//区间播放的停止时间
    private int startTime;//区间播放的开始时间
    private PlayAreaListener playAreaListener;
    /**
     * Id or path of the current media, used in logs; stopPlay clears it when it stops a playing
     * item, and onError clears it too.
     */
    public String currentMediaId;
    private SurfaceView mSurfaceView;
    /**
     * Set only when a ringing call caused the pause, so that going idle resumes just that case.
     */
    private boolean phonePause;
    private PhoneStateListener phoneStateListener;
    private Disposable disposable;

    public AliYunMediaPlayer(BaseActivity activity, SurfaceView surfaceView) {
        Log.i(TAG, "create instance " + activity.getClass().getSimpleName());
        this.activity = activity;
        mSurfaceView = surfaceView;
        activity.getLifecycle().addObserver(this);
        initPlayer();
        initDisposable();
    }

    /**
     * Ticks every 500 ms and is observed on the main thread, so listener callbacks and player
     * reads run there; it keeps running until onDestroy disposes it.
     */
    private void initDisposable() {
        disposable = Observable.interval(500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        if (playListener != null && isPlaying()) {
                            Log.v(TAG, "onProgress c=" + mPlayer.getCurrentPosition() + "  a=" + mPlayer.getDuration());
                            playListener.onProgress(mPlayer.getCurrentPosition(), mPlayer.getDuration());
                        }
                        // Range end check: with stopTime 5000 and a position of 5200, playback
                        // stops and the area listener fires; a stopTime of 0 turns the check off.
                        if (isPlaying() && stopTime > 0 && mPlayer.getCurrentPosition() >= stopTime) {
                            stopTime = 0;//这里要把停止的时间置为0，确保这个if里的代码只执行一次
                            stopPlay();
                            if (playAreaListener != null) {
                                playAreaListener.onPlayAreaComplete();
                            }
                        }
                    }
                });
    }


    /**
     * Creates the player and attaches it to the surface if one was given. It registers this object
     * for prepared, completion and error events, enables the playing cache and starts listening
     * for call state.
     */
    private void initPlayer() {
        mPlayer = new AliyunVodPlayer(this.activity);
        if (mSurfaceView != null) {
            // Sets the display now and again in surfaceCreated, which covers a surface that
            // already exists as well as one created later.
            mPlayer.setDisplay(mSurfaceView.getHolder());
            mSurfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
                @Override
                public void surfaceCreated(SurfaceHolder holder) {
                    mPlayer.setDisplay(holder);
                }

                @Override
                public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                    mPlayer.surfaceChanged();
                }

                @Override
                public void surfaceDestroyed(SurfaceHolder holder) {
                }
            });
        }
        mPlayer.setOnPreparedListener(this);
        mPlayer.setOnCompletionListener(this);
        mPlayer.setOnErrorListener(this);

        //开启缓存
        mPlayer.setPlayingCache(true, Environment.getExternalStorageDirectory().getAbsolutePath() + "/test_save_cache", 60 /*时长*/, 300 /*大小*/);

        TelephonyManager tm = (TelephonyManager) this.activity.getApplication().getSystemService(this.activity.TELEPHONY_SERVICE);
        tm.listen(phoneStateListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {
                // Ringing pauses the player and sets phonePause. Idle resumes only if phonePause
                // was set and the player still exists. Other states, such as off-hook, are
                // ignored.
                switch (state) {
                    case TelephonyManager.CALL_STATE_IDLE:
                        if (phonePause && mPlayer != null) {
                            phonePause = false;
                            resumePlay();
                        }
                        break;
                    case TelephonyManager.CALL_STATE_RINGING:
                        pausePlay();
                        phonePause = true;
                        break;
                }
            }
        }, PhoneStateListener.LISTEN_CALL_STATE);

    }

    /**
     * Has no null guard, so it must not be called after onDestroy has set mPlayer to null.
     */
    public Long getDuration() {
        return this.mPlayer.getDuration();
    }

    public AliyunVodPlayer getmPlayer() {
        return mPlayer;
    }

    /**
     * Both this check and isPlaying return false once the player has been released.
     */
    public boolean isPause() {
        return mPlayer != null && mPlayer.getPlayerState() == IAliyunVodPlayer.PlayerState.Paused;
    }

    public boolean isPlaying() {
        return mPlayer != null && mPlayer.getPlayerState() == IAliyunVodPlayer.PlayerState.Started;
    }

    public void setPlayListener(PlayListener playListener) {
        this.playListener = playListener;
    }

    /**
     * Pauses when started; otherwise resumePlay either resumes from a pause or replays.
     */
    public void toggle() {
        if (isPlaying()) {
            pausePlay();
        } else {
            resumePlay();
        }
    }

    /**
     * @param mediaId 在线媒体id
     */
    public void prepareAndPlay(String mediaId) {
        // Stops any current playback and clears stop so that onPrepared will start. It then always
        // fetches a fresh auth (force is true); on success it prepares asynchronously, and
        // onPrepared continues from there. An auth failure is reported only to the PlayListener.
        Log.i(TAG, "prepareAndPlay " + mediaId);
        currentMediaId = mediaId;
        stopPlay();
        this.stop = false;
        MediaAuthManager.getInstance().getAuth(mediaId, new MediaAuthManager.OnAuthListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSucceed(PlayAuthBean auth) {
                Log.i(TAG, "getAuth onSucceed " + new Gson().toJson(auth));
                AliyunPlayAuth.AliyunPlayAuthBuilder aliyunPlayAuthBuilder = new AliyunPlayAuth.AliyunPlayAuthBuilder();
                aliyunPlayAuthBuilder.setVid(mediaId);
                aliyunPlayAuthBuilder.setPlayAuth(auth.getData().getPlayAuth());
                AliyunPlayAuth mAliyunPlayAuth = aliyunPlayAuthBuilder.build();
                mPlayer.prepareAsync(mAliyunPlayAuth);
            }

            @Override
            public void onError(String errorMsg) {
                Log.e(TAG, errorMsg);
                if (playListener != null) {
                    playListener.onError(errorMsg);
                }
            }
        }, true);
    }

    /**
     * @param localFile 本地文件地址
     */
    public void prepareAndPlayLocal(String localFile) {
        // Same flow as prepareAndPlay without the auth step: the local path is the source, and
        // preparation starts at once.
        Log.i(TAG, "prepareAndPlayLocal " + localFile);
        currentMediaId = localFile;
        stopPlay();
        this.stop = false;
        AliyunLocalSource.AliyunLocalSourceBuilder asb = new AliyunLocalSource.AliyunLocalSourceBuilder();
        asb.setSource(localFile);
        AliyunLocalSource aliyunLocalSource = asb.build();
        mPlayer.prepareAsync(aliyunLocalSource);
    }


    /**
     * Does nothing unless the player is playing, so PlayListener.onPause fires only on an actual
     * pause.
     */
    public void pausePlay() {
        Log.i(TAG, "pausePlay " + currentMediaId);
        if (mPlayer != null && mPlayer.isPlaying()) {
            mPlayer.pause();
            if (playListener != null) {
                playListener.onPause();
            }
        }
    }

    /**
     * Clears stop first. If the player is not started, it resumes a paused player or replays
     * otherwise, and onPlay fires in either case.
     */
    public void resumePlay() {
        this.stop = false;
        Log.i(TAG, "resumePlay " + currentMediaId);
        if (!isPlaying()) {
            if (isPause()) {
                mPlayer.resume();
            } else {
                mPlayer.replay();
            }
            if (playListener != null) {
                playListener.onPlay();
            }
        }
    }

    /**
     * 准备但不播放
     *
     * @param mediaId 在线媒体id
     */
    public void prepareOnly(String mediaId) {
        prepareAndPlay(mediaId);
        this.stop = true;
    }

    /**
     * stop is set even when nothing is playing, so a pending prepare will not auto-start. Stop,
     * reset and onStop happen only while the player is playing.
     */
    public void stopPlay() {
        this.stop = true;
        Log.i(TAG, "stopPlay " + currentMediaId);
        if (mPlayer != null && mPlayer.isPlaying()) {
            mPlayer.stop();
            mPlayer.reset();
            currentMediaId = null;
            if (playListener != null) {
                playListener.onStop();
            }
        }
    }


    /**
     * Seeks to the range start before starting; this is 0 when no range is set. Zeroing startTime
     * afterwards makes later starts begin at 0 until setPlayArea is called again.
     */
    public void startPlay() {
        Log.i(TAG, "startPlay " + currentMediaId);
        if (mPlayer != null) {
            mPlayer.seekTo(startTime);
            mPlayer.start();
            startTime = 0;//这里要把开始时间置为0
            if (playListener != null) {
                playListener.onPlay();
            }
        }
    }


    /**
     * Both times use the unit of getCurrentPosition. startTime is consumed by the next startPlay
     * and stopTime by the timer. Example: setPlayArea(3000, 8000, l) followed by a prepare plays
     * from 3000, stops at or after 8000 and calls l once.
     */
    public void setPlayArea(int startTime, int stopTime, PlayAreaListener playAreaListener) {
        Log.i(TAG, "setPlayArea s=" + startTime + " e=" + stopTime);
        this.startTime = startTime;
        this.stopTime = stopTime;
        this.playAreaListener = playAreaListener;
    }

    /**
     * Ignored unless the player is playing, so seeking while paused has no effect.
     */
    public void seekTo(int position) {
        Log.i(TAG, "seekTo " + position + " " + currentMediaId);
        if (mPlayer != null && mPlayer.isPlaying()) {
            mPlayer.seekTo(position);
        }
    }

    @Override
    public void onPrepared() {
        Log.i(TAG, "onPrepared " + currentMediaId);
            if (playListener != null) {
                playListener.onPrepared();
            }
        if (!this.stop) {
            startPlay();
        }
    }

    @Override
    public void onCompletion() {
        Log.i(TAG, "onCompletion " + currentMediaId);
        if (this.playListener != null) {
            this.playListener.onComplete();
        }
    }

    @Override
    public void onError(int code, int extra, String details) {
        Log.e(TAG, "onError " + code + " " + extra + " " + details);
        currentMediaId = null;
        if (playListener != null) {
            playListener.onError(details);
        }
    }

    @Override
    public void onDestroy() {
        Log.i(TAG, "onDestroy");
        if (disposable != null) {
            disposable.dispose();
        }
        if (phoneStateListener != null) {
            TelephonyManager tm = (TelephonyManager) this.activity.getApplication().getSystemService(this.activity.TELEPHONY_SERVICE);
            tm.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
            phoneStateListener = null;
        }
        stopPlay();
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
    }

    @Override
    public void onPause() {
        if (mSurfaceView != null) {
            pausePlay();
        }
    }
}
