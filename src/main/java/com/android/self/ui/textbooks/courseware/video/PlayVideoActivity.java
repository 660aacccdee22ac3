/*
 * Plays one video on a surface view, with a seek bar, time labels and an overlay of controls,
 * using arguments injected into fields. Player callbacks drive the screen: progress moves the bar
 * and labels and asks for the overlay to hide two seconds later, while pause, stop, completion and
 * error show the overlay again and swap the play button icon. Dragging the seek bar pauses
 * playback, and releasing it seeks, resuming only if the video had been playing. The flag argument
 * chooses local or remote playback and whether an end dialog appears, and on back it makes the
 * activity post the duration over RxBus.
 */
package com.android.self.ui.textbooks.courseware.video;

import android.content.pm.ActivityInfo;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.base_library.BaseActivity;
import com.android.base_library.util.StringUtils;
import com.android.base_library.util.ToastUtil;
import com.android.base_library.util.inject.Param;
import com.android.dongfangzhizi.R;
import com.android.self.utils.media.AliYunMediaPlayer;
import com.android.self.utils.media.PlayListener;
import com.android.self.widget.view.RxBus;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * @Description 教材课件 - 视频播放
 */
@Route(path = "/self/selfPlayVideoActivity")
public class PlayVideoActivity extends BaseActivity implements SeekBar.OnSeekBarChangeListener {
    public static final String KEY_VIDEO_TITLE = "KEY_VIDEO_TITLE";//视频标题
    public static final String KEY_VIDEO_ID = "KEY_VIDEO_ID";//视频id
    public static final String KEY_VIDEO_FROM = "KEY_VIDEO_FROM";//标识视频来源
    public static final String LOCAL_VIDEO = "LOCAL_VIDEO";//本地视频
    private static final String TAG = "PlayVideoActivity";
    @Param(key = KEY_VIDEO_TITLE)
    private String title;//视频标题
    @Param(key = KEY_VIDEO_ID)
    private String videoId;//视频id
    @Param(key = KEY_VIDEO_FROM)
    private String from;//标识视频来源
    /**
     * Values "0" and "2" select local playback and the duration post-back in onBackPressed, and
     * any other value, null included, plays remotely. Only a null or empty flag lets the
     * end-of-video dialog appear.
     */
    @Param(key = LOCAL_VIDEO)
    private String flag;

    @BindView(R.id.surface_view)
    SurfaceView mSurfaceView;
    @BindView(R.id.ic_back)
    ImageView icBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.iv_play_pause)
    ImageView ivPlayPause;
    @BindView(R.id.tv_time_start)
    TextView tvTimeStart;
    @BindView(R.id.seekBar)
    SeekBar seekBar;
    @BindView(R.id.tv_time_end)
    TextView tvTimeEnd;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.progress_video)
    ProgressBar progressVideo;
    @BindView(R.id.rl_control)
    View rlControl;
    @BindView(R.id.iv_play_screen)
    ImageView ivPlayScreen;

    /**
     * Created in initPlayer. It stays null when videoId is empty, because initData2 finishes the
     * activity before that call.
     */
    private AliYunMediaPlayer mPlayer;
    /**
     * Tracks whether the overlay is treated as visible. It starts true, so the first progress
     * callback schedules a hide.
     */
    private boolean showControl = true;
    /**
     * Captured when a drag starts, so onStopTrackingTouch resumes only playback that the drag
     * itself paused.
     */
    private boolean mWasPlaying;

    /**
     * Wires the callbacks before starting preparation, so the listener is already in place when
     * playback begins.
     */
    private void initPlayer() {
        mPlayer = new AliYunMediaPlayer(this, mSurfaceView);
        mPlayer.setPlayListener(new PlayListener() {
            @Override
            public void onPlay() {
                // Each callback wraps its view calls in try/catch because unbind sets the bound
                // view fields to null, and a callback arriving afterwards would otherwise throw.
                try {
                    ivPlayPause.setImageResource(R.drawable.ic_play);
                } catch (Exception e) {
                }
            }

            @Override
            public void onPause() {
                try {
                    ivPlayPause.setImageResource(R.drawable.ic_pause);
                    rlControl.setVisibility(View.VISIBLE);
                    // Resetting the flag lets the next progress tick schedule another auto-hide.
                    showControl = true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onStop() {
                try {
                    ivPlayPause.setImageResource(R.drawable.ic_pause);
                    rlControl.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onComplete() {
                try {
                    ivPlayPause.setImageResource(R.drawable.ic_pause);
                    rlControl.setVisibility(View.VISIBLE);
                    //播放完成后显示返回重播弹窗
                    if (TextUtils.isEmpty(flag) && !TextUtils.equals(flag, "4")) {
                        showEndDialog();
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onError(String message) {
                try {
                    ivPlayPause.setImageResource(R.drawable.ic_pause);
                    rlControl.setVisibility(View.VISIBLE);
                    ToastUtil.toastCenter(PlayVideoActivity.this, message);
                } catch (Exception e) {
                }
            }

            @Override
            public void onProgress(long currentPosition, long totalDuration) {
                try {
                    // Positions are cast to int and used directly as seek bar units, so
                    // seekTo(getProgress()) maps back to the same scale. For example, total 95000
                    // and current 30000 put the thumb about 32 percent along.
                    seekBar.setMax((int) totalDuration);
                    seekBar.setProgress((int) currentPosition);
                    tvTimeStart.setText(StringUtils.longTimeToStr2(currentPosition));
                    tvTimeEnd.setText(StringUtils.longTimeToStr2(totalDuration));
                    // Every tick calls this while the overlay is marked shown, and the
                    // hideScheduled guard keeps that to one pending timer.
                    if (showControl) {
                        toHideControl();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onPrepared() {
                // The video size is first read here, once preparation is done, so the zoom icon
                // can match it.
                setZoomIcon();
            }
        });
        // Local playback for "0" or "2", and remote playback for anything else.
        if (TextUtils.equals("0", flag) || TextUtils.equals("2", flag)) {
            mPlayer.prepareAndPlayLocal(videoId);
        } else {
            //播放远程视频
            mPlayer.prepareAndPlay(videoId);
        }
    }

    /**
     * Both stay zero until setZoomIcon reads them from the underlying player, and a zero in either
     * one forces another read.
     */
    private int videoWidth;
    private int videoHeight;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_self_play_video;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        try {
            progressVideo.setVisibility(View.VISIBLE);
            // A null player counts as not playing, so release will not try to resume it.
            mWasPlaying = mPlayer != null && mPlayer.isPlaying();
            if (mWasPlaying) {
                mPlayer.pausePlay();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        try {
            progressVideo.setVisibility(View.GONE);
            if (mPlayer == null) {
                return;
            }
            // The progress is in the same units that onProgress wrote into the bar.
            mPlayer.seekTo(seekBar.getProgress());
            if (mWasPlaying) {
                mPlayer.resumePlay();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initData2(@Nullable Bundle savedInstanceState) {
        super.initData2(savedInstanceState);
        // Without an id, the activity shows a toast and closes before the seek listener or the
        // player is set up.
        if (TextUtils.isEmpty(videoId)) {
            ToastUtil.toastCenter(this, getString(R.string.self_video_error));
            finish();
            return;
        }
        seekBar.setOnSeekBarChangeListener(this);
        initPlayer();
    }

    /**
     * 根据屏幕方向和视频宽高设置缩放图标
     */
    private void setZoomIcon() {
        try {
            // Reads the size only while a dimension is still zero, so later calls from the
            // orientation toggle reuse the cached values.
            if (videoHeight == 0 || videoWidth == 0) {
                videoHeight = mPlayer.getmPlayer().getVideoHeight();
                videoWidth = mPlayer.getmPlayer().getVideoWidth();
            }
            if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                if (videoWidth < videoHeight) {
                    //横屏状态下，点击显示图标为全屏
                    ivPlayScreen.setImageResource(R.mipmap.ic_video_fangda);
                } else {
                    //横屏状态下，点击显示图标为缩小
                    ivPlayScreen.setImageResource(R.mipmap.ic_video_suoxiao);
                }

            } else {
                if (videoHeight < videoWidth) {
                    //竖屏状态下，点击显示图标为全屏
                    ivPlayScreen.setImageResource(R.mipmap.ic_video_fangda);
                } else {
                    //竖屏状态下，点击显示图标为缩小
                    ivPlayScreen.setImageResource(R.mipmap.ic_video_suoxiao);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示播放完毕后的弹框
     */
    private void showEndDialog() {
        // Builds a full-window popup with two actions. Back dismisses it and finishes the
        // activity, and replay dismisses it and calls prepareAndPlay again with the same videoId.
        try {
            PopupWindow popupWindow = new PopupWindow(this);
            View view = View.inflate(this, R.layout.dialog_courseware_video_play_end, null);
            view.findViewById(R.id.ll_back).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    popupWindow.dismiss();
                    finish();
                }
            });
            view.findViewById(R.id.ll_replay).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    popupWindow.dismiss();
                    mPlayer.prepareAndPlay(videoId);
                }
            });
            popupWindow.setContentView(view);
            popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
            popupWindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
            // A default ColorDrawable has color 0, which gives a transparent background over the
            // video.
            popupWindow.setBackgroundDrawable(new ColorDrawable());
            // A focusable popup takes key events, so the back key reaches the popup rather than
            // the activity while it is shown.
            popupWindow.setFocusable(true);
            popupWindow.setTouchable(true); // 设置popupWindow可点击
            popupWindow.setOutsideTouchable(false); // 设置popupWindow外部不可点击
            // Anchored to the decor view, and with MATCH_PARENT on both sides it covers the whole
            // window.
            popupWindow.showAsDropDown(getWindow().getDecorView());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Set to true once a hide timer is pending, and cleared when that timer hides the overlay.
     */
    boolean hideScheduled = false;//是否已安排隐藏控制栏
    private Disposable hideDisposable;

    /**
     * Starts a single 2000 ms timer on the io scheduler and delivers it on the main thread. The
     * overlay is hidden then only if it is still marked shown, so a tap that shows it again before
     * then is hidden as well.
     */
    private void toHideControl() {
        if (hideScheduled) {
            return;
        }
        hideDisposable = Observable.timer(2000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        try {
                            if (showControl) {
                                rlControl.setVisibility(View.GONE);
                                showControl = false;
                                hideScheduled = false;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
        // Marks the timer as pending, so calls from later progress ticks return early until it
        // fires.
        hideScheduled = true;
    }

    @Override
    public void onBackPressed() {
        //本地视频离开播放页面时，传回视频时长
        if (TextUtils.equals(flag, "0") || TextUtils.equals(flag, "2")) {
            RxBus.getInstance().post(String.valueOf(mPlayer.getDuration()));
        }
        super.onBackPressed();
    }

    @OnClick({R.id.surface_view, R.id.ic_back, R.id.iv_play_pause, R.id.rl_control, R.id.iv_play_screen})
    public void onClick(View view) {
        if (view.getId() == R.id.ic_back) {
            //返回
            onBackPressed();
        } else if (view.getId() == R.id.iv_play_pause) {
            //点击播放暂停
            if (mPlayer != null) {
                // The play/pause icon is not set here; the player callbacks update it after
                // toggle.
                mPlayer.toggle();
            } else {
                ivPlayPause.setImageResource(R.drawable.ic_pause);
            }
        } else if (view.getId() == R.id.iv_play_screen) {
            // The check reads the requested orientation, not the actual one, so if none was
            // requested yet the first tap picks landscape.
            if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
            // Recomputed right away with the cached video size, since the requested orientation
            // has already changed.
            setZoomIcon();
        } else if (view.getId() == R.id.rl_control || view.getId() == R.id.surface_view) {
            //弹出操作
            if (!showControl) {
                rlControl.setVisibility(View.VISIBLE);
                showControl = true;
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Disposing the pending timer keeps it from touching views after the activity is
        // destroyed.
        if (hideDisposable != null) {
            hideDisposable.dispose();
        }
        super.onDestroy();
    }
}
