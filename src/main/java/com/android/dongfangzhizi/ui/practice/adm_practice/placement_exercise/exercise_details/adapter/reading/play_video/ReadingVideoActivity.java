/*
 * Plays one video with a tap-to-show control bar, a seek bar, an orientation toggle and an
 * end-of-play flow. initData2 reads the intent extras and wires the presenter. It then builds an
 * AliYunMediaPlayer whose PlayListener callbacks drive the play icon, time labels and control
 * visibility. The showControl flag and the 2-second RxJava timer in toHideControl work together to
 * hide the controls once playback reports progress. On completion a record is committed through
 * the presenter, whose success callback setCommitRecord opens a reward dialog; for an empty flag
 * an end popup also offers back or replay.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.placement_exercise.exercise_details.adapter.reading.play_video;

import android.content.pm.ActivityInfo;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.base_library.BaseActivity;
import com.android.base_library.util.StringUtils;
import com.android.base_library.util.ToastUtil;
import com.android.base_library.util.inject.Param;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.bean.CommitRecordBean;
import com.android.self.bean.LessonBean;
import com.android.self.bean.ProductCallbackBean;
import com.android.self.utils.WorksDialogUtils;
import com.android.self.utils.media.AliYunMediaPlayer;
import com.android.self.utils.media.PlayListener;
import com.android.self.widget.view.RxBus;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class ReadingVideoActivity extends BaseActivity implements ReadingVideoContract.View, SeekBar.OnSeekBarChangeListener {

    @Param(key = KEY_VIDEO_FROM)
    private String from;
    private AliYunMediaPlayer mPlayer;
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
     * True while rlControl is visible. toHideControl checks it both before scheduling and again
     * when the timer fires.
     */
    private boolean showControl = true;
    /**
     * Whether playback was running when a seek-bar drag began, so onStopTrackingTouch resumes only
     * in that case.
     */
    private boolean mWasPlaying;
    @Param(key = KEY_VIDEO_TITLE)
    private String title;
    private ReadingVideoContract.Presenter mPresenter;
    @Param(key = KEY_VIDEO_ID)
    private String videoId;
    /**
     * Playback mode: "0" or "2" plays videoId as a local source and makes onBackPressed post the
     * duration. Only a null or empty value shows the end popup after completion.
     */
    @Param(key = LOCAL_VIDEO)
    private String flag;
    /**
     * sn, objectSn and category come from intent extras in initData2 and are used only to build
     * the completion record.
     */
    private String sn;
    private String objectSn;
    private String category;
    public static final String KEY_VIDEO_ID = "KEY_VIDEO_ID";
    public static final String KEY_VIDEO_TITLE = "KEY_VIDEO_TITLE";
    public static final String KEY_VIDEO_FROM = "KEY_VIDEO_FROM";
    public static final String LOCAL_VIDEO = "LOCAL_VIDEO";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_self_play_video;
    }

    @Override
    protected void initData2(@Nullable Bundle savedInstanceState) {
        super.initData2(savedInstanceState);
        // Must run before initPlayer: the presenter constructor calls setPresenter, and onComplete
        // dereferences mPresenter.
        initPresenter();
        // videoId is reassigned here from the plain "videoId" extra, so that extra decides what
        // plays.
        videoId = getIntent().getStringExtra("videoId");
        objectSn = getIntent().getStringExtra("objectSn");
        sn = getIntent().getStringExtra("sn");
        category = getIntent().getStringExtra("category");
        // With no id the screen closes, and the early return also skips the seek-bar listener and
        // player setup, so mPlayer stays null.
        if (TextUtils.isEmpty(videoId)) {
            ToastUtil.toastCenter(this, getString(R.string.self_video_error));
            finish();
            return;
        }
        seekBar.setOnSeekBarChangeListener(this);
        initPlayer();
    }

    /**
     * Creates the player on the bound SurfaceView and attaches the callbacks that keep the UI in
     * step with playback. It then starts playback either from a local source or by id.
     */
    private void initPlayer() {
        mPlayer = new AliYunMediaPlayer(this, mSurfaceView);
        mPlayer.setPlayListener(new PlayListener() {

            @Override
            public void onComplete() {
                try {
                    // Completion leaves the pause icon and the controls visible, the same state
                    // used for pause, stop and error.
                    ivPlayPause.setImageResource(R.drawable.ic_pause);
                    rlControl.setVisibility(View.VISIBLE);
                    // objectSn is passed as both product and lesson sn, under the caller's
                    // category. On success the presenter calls setCommitRecord, which opens the
                    // reward dialog.
                    mPresenter.commitRecord(objectSn, sn,
                            objectSn, category, "做练习");
                    // Only a null or empty flag gets past this test, so both local modes and any
                    // other set flag skip the end popup.
                    if (TextUtils.isEmpty(flag) && !TextUtils.equals(flag, "4")) {
                        showEndDialog();
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onError(String errorMsg) {
                try {
                    ivPlayPause.setImageResource(R.drawable.ic_pause);
                    rlControl.setVisibility(View.VISIBLE);
                    ToastUtil.toastCenter(ReadingVideoActivity.this, errorMsg);
                } catch (Exception e) {
                }
            }

            @Override
            public void onPause() {
                try {
                    ivPlayPause.setImageResource(R.drawable.ic_pause);
                    rlControl.setVisibility(View.VISIBLE);
                    // Keeps the flag in step with the now-visible controls, so the next progress
                    // tick schedules a hide.
                    showControl = true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onPlay() {
                try {
                    // ic_play marks the playing state, the inverse of the icon set by the other
                    // callbacks.
                    ivPlayPause.setImageResource(R.drawable.ic_play);
                } catch (Exception e) {
                }
            }

            @Override
            public void onPrepared() {
                // The video's dimensions are available once it is prepared, so the orientation
                // icon can be chosen now.
                setZoomIcon();
            }

            @Override
            public void onProgress(long current, long max) {
                try {
                    // Max is reset on every tick from the player's reported total, and both longs
                    // are cast to int. For example, current 5000 and max 60000 put the thumb one
                    // twelfth along the bar, and the same values feed the time labels.
                    seekBar.setMax((int) max);
                    seekBar.setProgress((int) current);
                    tvTimeStart.setText(StringUtils.longTimeToStr2(current));
                    tvTimeEnd.setText(StringUtils.longTimeToStr2(max));
                    // Each tick with visible controls asks for an auto-hide; toHideControl ignores
                    // repeats while a timer is pending.
                    if (showControl) {
                        toHideControl();
                    }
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
        });
        // A flag of "0" or "2" passes videoId to prepareAndPlayLocal; any other value, null
        // included, hands it to prepareAndPlay.
        if (TextUtils.equals("0", flag) || TextUtils.equals("2", flag)) {
            mPlayer.prepareAndPlayLocal(videoId);
        } else {
            mPlayer.prepareAndPlay(videoId);
        }
    }

    private void initPresenter() {
        // The constructor calls setPresenter on this view, which assigns mPresenter, so the new
        // object need not be kept. Without that assignment, start() would hit a null.
        new ReadingVideoPresenter(this);
        mPresenter.start();
    }


    /**
     * Runs after a successful commit. It clears the HUD and any open works dialog before showing
     * the success dialog, whose second listener also posts a ProductCallbackBean to RxBus
     * subscribers.
     */
    private void produceSuccess() {
        dimissHudMsg();
        WorksDialogUtils.dismiss();
        WorksDialogUtils.createWorkSuccess(this, getString(R.string.create_get_star_30), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WorksDialogUtils.dismiss();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WorksDialogUtils.dismiss();
                RxBus.getInstance().post(new ProductCallbackBean());
            }
        });
    }

    @OnClick({R.id.ic_back, R.id.iv_play_pause, R.id.iv_play_screen, R.id.rl_control, R.id.surface_view})
    public void onClick(View view) {
        if (view.getId() == R.id.ic_back) {
            onBackPressed();
        } else if (view.getId() == R.id.iv_play_pause) {
            //播放或暂停
            if (mPlayer != null) {
                mPlayer.toggle();
            } else {
                // mPlayer is null only when initData2 returned before initPlayer; in that case
                // just the icon is reset.
                ivPlayPause.setImageResource(R.drawable.ic_pause);
            }
        } else if (view.getId() == R.id.iv_play_screen) {
            //全屏
            if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {//横屏转竖屏
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//竖屏
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);//横屏
            }
            // The request above flips only between landscape and portrait, and any non-landscape
            // value counts as portrait. The icon is then recomputed for the new request.
            setZoomIcon();
        } else if (view.getId() == R.id.rl_control || view.getId() == R.id.surface_view) {
            // A tap only reveals hidden controls; hiding them again is left to the next onProgress
            // tick.
            if (!showControl) {
                rlControl.setVisibility(View.VISIBLE);
                showControl = true;
            }
        }
    }


    /**
     * Picks the full-screen button image from the requested orientation and the video's shape. In
     * portrait a 1920x1080 video (height below width) gets ic_video_fangda, and in landscape a
     * 1080x1920 video does. Square or matching shapes get ic_video_suoxiao.
     */
    private void setZoomIcon() {
        try {
            // Dimensions are read from the underlying player only until both are non-zero, and are
            // then reused.
            if (videoHeight == 0 || videoWidth == 0) {
                videoHeight = mPlayer.getmPlayer().getVideoHeight();
                videoWidth = mPlayer.getmPlayer().getVideoWidth();
            }

            if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {//横屏
                if (videoWidth < videoHeight)//竖屏
                {//显示方大按钮
                    ivPlayScreen.setImageResource(R.mipmap.ic_video_fangda);
                } else {
                    ivPlayScreen.setImageResource(R.mipmap.ic_video_suoxiao);
                }
            } else {//竖屏
                if (videoHeight < videoWidth)//横屏
                {//显示方大按钮
                    ivPlayScreen.setImageResource(R.mipmap.ic_video_fangda);
                } else {
                    ivPlayScreen.setImageResource(R.mipmap.ic_video_suoxiao);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Shows a full-window popup over the decor view. Back dismisses it and closes the screen;
     * replay dismisses it and restarts the same videoId through prepareAndPlay.
     */
    private void showEndDialog() {
        try {
            PopupWindow popupWindow = new PopupWindow(this);
            View view = View.inflate(this, R.layout.dialog_courseware_video_play_end, null);
            view.findViewById(R.id.ll_back).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                    finish();
                }
            });

            view.findViewById(R.id.ll_replay).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                    mPlayer.prepareAndPlay(videoId);
                }
            });
            popupWindow.setContentView(view);
            popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setBackgroundDrawable(new ColorDrawable());
            popupWindow.setFocusable(true);
            popupWindow.setTouchable(true);
            popupWindow.setOutsideTouchable(false);
            popupWindow.showAsDropDown(getWindow().getDecorView());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // Disposing the pending hide timer keeps its callback from touching views after the
        // activity is destroyed.
        if (hideDisposable != null) {
            hideDisposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * Cached video size; zero means not yet read from the player.
     */
    private int videoHeight, videoWidth;

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        try {
            // progressVideo stays visible for the length of the drag and is hidden again in
            // onStopTrackingTouch.
            progressVideo.setVisibility(View.VISIBLE);
            // Records the state before pausing, so dragging over a paused video does not start it.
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
            // The bar's progress is in the same units onProgress fed it, so it goes straight to
            // seekTo.
            mPlayer.seekTo(seekBar.getProgress());
            if (mWasPlaying) {
                mPlayer.resumePlay();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * True while a hide timer is pending, so only one is scheduled at a time. It is cleared when
     * the timer hides the controls.
     */
    boolean hideScheduled = false;
    private Disposable hideDisposable;

    private void toHideControl() {
        if (hideScheduled) return;
        // Waits 2000 ms on an io thread and then hides on the main thread. The latest Disposable
        // is kept so onDestroy can cancel it.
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
                    public void accept(Long tick) throws Exception {
                        try {
                            // Hides only if the controls are still showing when the timer fires.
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
        // Set after subscribing, which is in time because the result is delivered on the main
        // thread, not within this call.
        hideScheduled = true;
    }

    @Override
    public void onBackPressed() {
        // For the local modes, the player's duration is posted to RxBus as a String before the
        // screen closes.
        if (TextUtils.equals(flag, "0") || TextUtils.equals(flag, "2")) {
            RxBus.getInstance().post(String.valueOf(mPlayer.getDuration()));
        }

        super.onBackPressed();
    }

    @Override
    public void setPresenter(ReadingVideoContract.Presenter mPresenter) {
        this.mPresenter = mPresenter;
    }

    /**
     * Presenter errors arrive here and are dropped, so a failed commit or lesson request shows
     * nothing.
     */
    @Override
    public void showMessage(String message) {
    }

    @Override
    public void lessonDetailSuccess(LessonBean bean) {
    }

    /**
     * Reached from the presenter's success callback once the completion record is accepted.
     */
    @Override
    public void setCommitRecord(CommitRecordBean mBean) {
        produceSuccess();
    }
}
