// Stand-in for the AliyunVodPlayer SDK (not served here): local sources play through android.media.MediaPlayer;
// online (play-auth) sources fail, as there is no Aliyun VOD service here.
package com.aliyun.vodplayer.media;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.SurfaceHolder;

public class AliyunVodPlayer implements IAliyunVodPlayer {
    /** Reported for play-auth sources and for local sources MediaPlayer cannot open. */
    private static final int ERROR_UNAVAILABLE = -1;

    private MediaPlayer player;
    private SurfaceHolder holder;
    /** The last local source, kept so replay() can open it again after stop/reset. */
    private String source;
    private PlayerState state = PlayerState.Idle;
    private OnPreparedListener preparedListener;
    private OnCompletionListener completionListener;
    private OnErrorListener errorListener;

    public AliyunVodPlayer(Context context) {
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        preparedListener = listener;
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        completionListener = listener;
    }

    public void setOnErrorListener(OnErrorListener listener) {
        errorListener = listener;
    }

    public void setDisplay(SurfaceHolder holder) {
        this.holder = holder;
        attachDisplay();
    }

    /** MediaPlayer follows the surface size by itself. */
    public void surfaceChanged() {
    }

    /** Only local sources play here, and they need no cache. */
    public void setPlayingCache(boolean enable, String dir, int maxSeconds, long maxSizeMb) {
    }

    public void prepareAsync(AliyunPlayAuth auth) {
        releasePlayer();
        source = null;
        fail(ERROR_UNAVAILABLE, 0, "Online video " + auth.vid + " cannot play: this build has no Aliyun VOD service");
    }

    public void prepareAsync(AliyunLocalSource localSource) {
        source = localSource.source;
        open(false);
    }

    public void start() {
        if (state == PlayerState.Prepared || state == PlayerState.Paused || state == PlayerState.Completed) {
            player.start();
            state = PlayerState.Started;
        }
    }

    public void pause() {
        if (state == PlayerState.Started) {
            player.pause();
            state = PlayerState.Paused;
        }
    }

    public void stop() {
        if (hasMedia()) {
            player.stop();
            state = PlayerState.Stopped;
        }
    }

    public void reset() {
        releasePlayer();
        state = PlayerState.Idle;
    }

    /** Continues a paused or finished source; after stop or reset, opens the last local source again and plays it. */
    public void replay() {
        if (hasMedia()) {
            start();
        } else if (source != null) {
            open(true);
        }
    }

    public void release() {
        releasePlayer();
        source = null;
        state = PlayerState.Idle;
    }

    public void seekTo(int position) {
        if (hasMedia()) {
            player.seekTo(position);
        }
    }

    public boolean isPlaying() {
        return state == PlayerState.Started;
    }

    public PlayerState getPlayerState() {
        return state;
    }

    public long getCurrentPosition() {
        return hasMedia() ? player.getCurrentPosition() : 0;
    }

    public long getDuration() {
        return hasMedia() ? player.getDuration() : 0;
    }

    public int getVideoWidth() {
        return hasMedia() ? player.getVideoWidth() : 0;
    }

    public int getVideoHeight() {
        return hasMedia() ? player.getVideoHeight() : 0;
    }

    private boolean hasMedia() {
        return player != null && (state == PlayerState.Prepared || state == PlayerState.Started
                || state == PlayerState.Paused || state == PlayerState.Completed);
    }

    private void open(final boolean startWhenPrepared) {
        releasePlayer();
        state = PlayerState.Idle;
        final MediaPlayer mp = new MediaPlayer();
        player = mp;
        mp.setOnPreparedListener(p -> {
            if (p != player) {
                return;
            }
            state = PlayerState.Prepared;
            if (preparedListener != null) {
                preparedListener.onPrepared();
            }
            if (startWhenPrepared) {
                start();
            }
        });
        mp.setOnCompletionListener(p -> {
            if (p == player) {
                state = PlayerState.Completed;
                if (completionListener != null) {
                    completionListener.onCompletion();
                }
            }
        });
        mp.setOnErrorListener((p, what, extra) -> {
            if (p == player) {
                fail(what, extra, "Cannot play " + source);
            }
            return true;
        });
        try {
            attachDisplay();
            mp.setDataSource(source);
            mp.prepareAsync();
        } catch (Exception e) {
            releasePlayer();
            fail(ERROR_UNAVAILABLE, 0, "Cannot open " + source + ": " + e);
        }
    }

    private void attachDisplay() {
        if (player != null && holder != null && holder.getSurface() != null && holder.getSurface().isValid()) {
            player.setDisplay(holder);
        }
    }

    private void releasePlayer() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    private void fail(int code, int extra, String message) {
        state = PlayerState.Error;
        if (errorListener != null) {
            errorListener.onError(code, extra, message);
        }
    }
}
