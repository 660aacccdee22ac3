/*
 * Full-area overlay that turns vertical drags into volume or screen-brightness changes and turns
 * taps into listener callbacks. The constructor inflates a layout holding two percentage labels,
 * then routes every touch through a touch listener into a GestureDetector. On ACTION_DOWN the
 * touch listener records the current stream volume and window brightness. Each scroll then sets an
 * absolute value: that recorded value plus the drag distance as a fraction of view height, so
 * changes do not pile up between scroll events. ACTION_UP or ACTION_CANCEL clears the side flags
 * and hides the labels. Volume changes need setAudioManager and brightness changes need setWindow;
 * without them the adjust methods return early.
 */
package com.android.base_library.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.media.AudioManager;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.base_library.R;
import com.android.base_library.util.ScreenUtils;
import com.android.base_library.util.StringUtils;

public class VideoGestureView extends RelativeLayout {

    /**
     * Picks which screen half controls what: with VB_RL the left half adjusts brightness and the
     * right half volume, and VB_LR swaps them.
     */
    public enum VB_TYPE{
        VB_RL, VB_LR
    }

    /**
     * Receives taps after the detector has classified them as single or double.
     */
    public interface VideoGestureListener{
        void onSingleTap();
        void onDoubleTap();
    }

    private VB_TYPE vbType = VB_TYPE.VB_RL;
    private boolean isGestureEnable = true;
    /**
     * Direction and side of the current drag; once a side flag is set, the horizontal/vertical
     * decision stays fixed until ACTION_UP or ACTION_CANCEL resets it.
     */
    private boolean isInHorizontalGesture = false;
    private boolean isInRightGesture = false;
    private boolean isInLeftGesture = false;
    private AudioManager audioManager;
    /**
     * Music-stream volume recorded at ACTION_DOWN; each scroll offsets from this value rather than
     * from the live volume.
     */
    private int currentVolume;
    private int maxVolume;
    private Window window;
    /**
     * Window screenBrightness recorded at ACTION_DOWN, the base for every brightness step in the
     * current drag.
     */
    private float currentBrightness;
    private TextView tvVolume, tvBrightness;

    private GestureDetector mDetector;
    private VideoGestureListener videoGestureListener;

    /**
     * Caches the maximum music-stream volume; a null manager leaves maxVolume at 0, and
     * adjustVolume then returns early.
     */
    public void setAudioManager(AudioManager audioManager) {
        this.audioManager = audioManager;
        if (audioManager != null) {
            maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        } else {
            maxVolume = 0;
        }
    }

    public void setGestureEnable(boolean gestureEnable) {
        isGestureEnable = gestureEnable;
    }

    public void setVbType(VB_TYPE vbType) {
        this.vbType = vbType;
    }

    public void setVideoGestureListener(
            VideoGestureListener videoGestureListener) {
        this.videoGestureListener = videoGestureListener;
    }

    /**
     * Puts the window at half brightness at once, so the first drag starts from 0.5; window is
     * dereferenced without a null check here.
     */
    public void setWindow(Window window) {
        this.window = window;
        // 设置屏幕亮度
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.screenBrightness = 0.5f;
        window.setAttributes(lp);
    }

    /** 设置音量 */
    private void adjustVolume(float percent) {
        if (audioManager == null) {
            return;
        }
        // percent is the upward drag as a fraction of view height, scaled to volume steps and
        // truncated: with maxVolume 15, a start volume of 5 and a 25% upward drag, 0.25 * 15 =
        // 3.75 truncates to 3, giving 8; a downward drag gives a negative percent.
        int newVolume = (int) (percent * maxVolume) + currentVolume;
        if (newVolume > maxVolume){
            newVolume = maxVolume;
        }
        if (newVolume < 0){
            newVolume = 0;
        }
        // The label is shown on every scroll step and hidden again by the touch listener on
        // ACTION_UP or ACTION_CANCEL.
        tvVolume.setVisibility(VISIBLE);
        tvVolume.setText(String.format("%s%%",
                StringUtils.getPercent(newVolume, maxVolume, 0)));
        /* 设置音量 */
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, newVolume,
                AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);
    }

    /** 设置屏幕亮度 */
    private void adjustBrightness(float percent) {
        if (window == null) {
            return;
        }
        // Brightness moves one-to-one with the drag fraction: starting at 0.5, a 30% upward drag
        // gives 0.8, and the result is clamped to 0.01..1.
        float newBright = currentBrightness + percent;
        if (newBright > 1) {
            newBright = 1;
        }
        if (newBright < 0.01f){
            newBright = 0.01f;
        }
        tvBrightness.setVisibility(VISIBLE);
        tvBrightness.setText(String.format("%s%%",
                StringUtils.getPercent(newBright, 1.0f, 0)));
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.screenBrightness = newBright;
        window.setAttributes(lp);
    }

    public VideoGestureView(Context context) {
        this(context, null);
    }

    public VideoGestureView(final Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoGestureView(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta =
                context.obtainStyledAttributes(attrs, R.styleable.VideoGestureView);
        // A custom layout may be supplied through the layout_gesture attribute; the adjust methods
        // use its tv_video_volume and tv_video_brightness views without null checks.
        int layout = ta.getResourceId(R.styleable.VideoGestureView_layout_gesture,
                R.layout.layout_replay_gesture);
        ta.recycle();
        View view = LayoutInflater.from(context).inflate(layout, this);
        tvVolume = view.findViewById(R.id.tv_video_volume);
        tvBrightness = view.findViewById(R.id.tv_video_brightness);

        GestureDetector.OnGestureListener onGestureListener = new GestureDetector.OnGestureListener() {

            // X of the latest down event; this position, not the current pointer, decides which
            // side of the screen the drag belongs to.
            private float mXDown;

            @Override
            public boolean onDown(MotionEvent e) {
                mXDown = e.getX();
                // Returning true from onDown lets the detector go on to report scrolls and taps
                // for this gesture.
                return true;
            }

            @Override
            public void onShowPress(MotionEvent e) {

            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return false;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2,
                                    float distanceX, float distanceY) {
                if(!isGestureEnable || e1 == null || e2 == null){
                    return false;
                }
                
                // The drag direction is re-judged from each step's deltas until a vertical drag
                // has claimed a side; after that it stays vertical until the finger lifts.
                if(!isInLeftGesture && !isInRightGesture){
                    isInHorizontalGesture = Math.abs(distanceX) > Math
                            .abs(distanceY) ? true : false;
                }
                float e1X = e1.getX();
                float e2X = e2.getX();
                float e1Y = e1.getY();
                float e2Y = e2.getY();
                int width = getWidth();
                int height = getHeight();
                // e1 is the gesture's down event, so percent is the total drag from the start
                // point, positive when moving up because screen Y grows downward.
                float percent = (e1Y - e2Y) / height;
                // Horizontal drags change nothing but are still consumed by returning true.
                if (!isInHorizontalGesture) {
                    // ScreenUtils judges the side from the down position; if neither side matches,
                    // no adjustment is made.
                    if(ScreenUtils.isInLeft(context, (int) mXDown)){
                        isInLeftGesture = true;
                        if(vbType == VB_TYPE.VB_RL){
                            adjustBrightness(percent);
                        } else {
                            adjustVolume(percent);
                        }
                    } else if (ScreenUtils.isInRight(context, (int) mXDown)) {
                        isInRightGesture = true;
                        if(vbType == VB_TYPE.VB_RL){
                            adjustVolume(percent);
                        } else {
                            adjustBrightness(percent);
                        }
                    }
                }
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2,
                                   float velocityX, float velocityY) {
                return false;
            }

            @Override
            public void onLongPress(MotionEvent e) {

            }
        };
        mDetector = new GestureDetector(context, onGestureListener);
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // The values are recorded before the detector sees the event, so the
                        // scroll callbacks that follow offset from the state at touch-down.
                        if (audioManager != null) {
                            currentVolume = audioManager
                                    .getStreamVolume(AudioManager.STREAM_MUSIC);
                        }
                        if (window != null) {
                            currentBrightness = window.getAttributes().screenBrightness;
                        }
                        break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        // Flags are reset here because GestureDetector has no callback for the end
                        // of a scroll.
                        isInLeftGesture = false;
                        isInRightGesture = false;
                        v.performClick();
                        tvVolume.setVisibility(GONE);
                        tvBrightness.setVisibility(GONE);
                        break;
                    default:
                        break;
                }
                // The detector's result becomes the touch listener's result, which is true for the
                // down event because onDown returns true.
                return mDetector.onTouchEvent(event);
            }
        });

        mDetector.setOnDoubleTapListener(new GestureDetector.OnDoubleTapListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // Called only after the double-tap timeout passes with no second tap, so a double
                // tap does not also report a single tap.
                if(videoGestureListener != null){
                    videoGestureListener.onSingleTap();
                }
                return false;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if(videoGestureListener != null){
                    videoGestureListener.onDoubleTap();
                }
                return false;
            }

            @Override
            public boolean onDoubleTapEvent(MotionEvent e) {
                return false;
            }
        });
    }
}
