// Stand-in for the AliyunVodPlayer SDK (not served here): a plain player without a decoder. It takes the source the code
// gives it (a local file or URL, or a video id with its play auth), reports prepared, and once started it "plays" for
// DURATION milliseconds of the main looper's clock and reports completion. A source without a path or play auth reports
// an error.
package com.aliyun.vodplayer.media;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.SurfaceHolder;

public class AliyunVodPlayer implements IAliyunVodPlayer {
    /** How long every source plays here. */
    private static final long DURATION = 1000;
    private static final int ERROR_NO_SOURCE = -1;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Runnable complete = this::complete;
    private boolean hasSource;
    /** Counts prepares, so that the prepared report of a source that was replaced is dropped. */
    private int generation;
    private PlayerState state = PlayerState.Idle;
    /** The position when the player last paused or sought, and the uptime when it last started. */
    private long position;
    private long startedAt;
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

    /** Nothing is drawn. */
    public void setDisplay(SurfaceHolder holder) {
    }

    public void surfaceChanged() {
    }

    public void setPlayingCache(boolean enable, String dir, int maxSeconds, long maxSizeMb) {
    }

    public void prepareAsync(AliyunPlayAuth auth) {
        prepare(!TextUtils.isEmpty(auth.vid) && !TextUtils.isEmpty(auth.playAuth), "Video " + auth.vid + " has no play auth");
    }

    public void prepareAsync(AliyunLocalSource localSource) {
        prepare(!TextUtils.isEmpty(localSource.source), "No source to play");
    }

    private void prepare(final boolean given, final String error) {
        main.removeCallbacks(complete);
        final int run = ++generation;
        hasSource = given;
        position = 0;
        state = PlayerState.Idle;
        main.post(() -> {
            if (run != generation) {
                return;
            }
            if (!given) {
                state = PlayerState.Error;
                if (errorListener != null) {
                    errorListener.onError(ERROR_NO_SOURCE, 0, error);
                }
                return;
            }
            state = PlayerState.Prepared;
            if (preparedListener != null) {
                preparedListener.onPrepared();
            }
        });
    }

    public void start() {
        if (state == PlayerState.Prepared || state == PlayerState.Paused || state == PlayerState.Completed) {
            if (state == PlayerState.Completed) {
                position = 0;
            }
            state = PlayerState.Started;
            startedAt = SystemClock.uptimeMillis();
            main.postDelayed(complete, DURATION - position);
        }
    }

    public void pause() {
        if (state == PlayerState.Started) {
            position = getCurrentPosition();
            main.removeCallbacks(complete);
            state = PlayerState.Paused;
        }
    }

    public void stop() {
        if (hasMedia()) {
            main.removeCallbacks(complete);
            position = 0;
            state = PlayerState.Stopped;
        }
    }

    public void reset() {
        main.removeCallbacks(complete);
        generation++;
        position = 0;
        state = PlayerState.Idle;
    }

    /** Continues a paused source from where it stopped. */
    public void resume() {
        if (state == PlayerState.Paused) {
            start();
        }
    }

    /** Continues a paused or finished source; after stop or reset, plays the last source again from the start. */
    public void replay() {
        if (!hasMedia() && hasSource) {
            position = 0;
            state = PlayerState.Prepared;
        }
        start();
    }

    public void release() {
        reset();
        hasSource = false;
    }

    public void seekTo(int position) {
        if (hasMedia()) {
            this.position = Math.max(0, Math.min(DURATION, position));
            if (state == PlayerState.Started) {
                main.removeCallbacks(complete);
                state = PlayerState.Paused;
                start();
            }
        }
    }

    public boolean isPlaying() {
        return state == PlayerState.Started;
    }

    public PlayerState getPlayerState() {
        return state;
    }

    public long getCurrentPosition() {
        if (state == PlayerState.Started) {
            return Math.min(DURATION, position + SystemClock.uptimeMillis() - startedAt);
        }
        return hasMedia() ? position : 0;
    }

    public long getDuration() {
        return hasMedia() ? DURATION : 0;
    }

    /** No picture, so its size stays unknown (0). */
    public int getVideoWidth() {
        return 0;
    }

    public int getVideoHeight() {
        return 0;
    }

    private boolean hasMedia() {
        return state == PlayerState.Prepared || state == PlayerState.Started
                || state == PlayerState.Paused || state == PlayerState.Completed;
    }

    private void complete() {
        position = DURATION;
        state = PlayerState.Completed;
        if (completionListener != null) {
            completionListener.onCompletion();
        }
    }
}
