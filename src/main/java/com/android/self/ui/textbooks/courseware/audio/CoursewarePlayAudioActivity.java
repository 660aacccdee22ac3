/*
 * Plays one lesson's audio on a full screen with a title, a spinning cover image, a play/pause
 * button and a seek bar flanked by mm:ss elapsed and total times. initData2 first sets up the
 * views and the seek-bar listener, then builds the player and starts playback at once. From then
 * on the PlayListener callbacks keep the screen in step with playback: they swap the control icon
 * and refresh the labels and seek bar on each progress tick. When a track ends, playLoop decides
 * between restarting straight away and showing a completion dialog.
 */
package com.android.self.ui.textbooks.courseware.audio;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.base_library.BaseActivity;
import com.android.base_library.util.ToastUtil;
import com.android.base_library.util.ViewUtils;
import com.android.base_library.util.inject.Param;
import com.android.base_library.widget.RotateRoundImageView;
import com.android.self.R;
import com.android.self.R2;
import com.android.self.bean.LessonBean;
import com.android.self.utils.media.AliYunMediaPlayer;
import com.android.self.utils.media.PlayListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 * The lesson comes in through the KEY_LESSON route parameter and must be non-null, because
 * initView and playAudio call lesson.getData() without a check.
 */
@Route(path = "/self/selfCoursewarePlayAudioActivity")
public class CoursewarePlayAudioActivity extends BaseActivity {

    @BindView(2131428170)
    TextView tvTitle;
    /**
     * The cover starts rotating only after Glide delivers its drawable, and it is released in
     * onDestroy.
     */
    @BindView(R2.id.iv_main)
    RotateRoundImageView ivMain;
    @BindView(R2.id.iv_control)
    ImageView ivControl;
    @BindView(R2.id.tv_time_current)
    TextView tvTimeCurrent;
    @BindView(R2.id.seekBar)
    SeekBar seekBar;
    @BindView(R2.id.tv_time_total)
    TextView tvTimeTotal;

    @Param(key = "KEY_LESSON")
    private LessonBean lesson;
    /**
     * Turns millisecond positions into minutes:seconds. initPlayer sets the zone to UTC so the
     * device offset does not shift the result: 95000 ms prints 01:35. Values of an hour or more
     * show only the minutes and seconds past the hour, because the pattern has no hour field.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("mm:ss");
    private AliYunMediaPlayer mPlayer;
    /**
     * This flag is set only by the dialog's loop choice. After that, onComplete restarts the track
     * instead of showing the dialog again.
     */
    private boolean playLoop;

    /**
     * The listener is registered before playAudio, so the player's first callbacks already reach
     * it.
     */
    private void initPlayer() {
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        mPlayer = new AliYunMediaPlayer(this, null);
        mPlayer.setPlayListener(new PlayListener() {
            @Override
            public void onPrepared() {
            }

            @Override
            public void onComplete() {
                // In loop mode the icon is left alone and no dialog appears. Otherwise the icon
                // goes back to play and the user chooses what happens next.
                if (playLoop) {
                    playAudio();
                } else {
                    ivControl.setImageResource(R.mipmap.ic_self_audio_play);
                    playCompleteDialog();
                }
            }

            @Override
            public void onError(String errorMsg) {
                ToastUtil.toastCenter(CoursewarePlayAudioActivity.this, errorMsg);
            }

            @Override
            public void onStop() {
                ivControl.setImageResource(R.mipmap.ic_self_audio_play);
            }

            @Override
            public void onPause() {
                ivControl.setImageResource(R.mipmap.ic_self_audio_play);
            }

            @Override
            public void onPlay() {
                ivControl.setImageResource(R.mipmap.ic_self_audio_pause);
            }

            // Every tick rewrites both labels and resets the bar's maximum, so a duration that
            // becomes known late is still picked up. For example, current 30000 and duration 95000
            // show 00:30 and 01:35, with the thumb about a third along.
            @Override
            public void onProgress(long current, long duration) {
                tvTimeCurrent.setText(sdf.format(new Date(current)));
                tvTimeTotal.setText(sdf.format(new Date(duration)));
                seekBar.setMax((int) duration);
                seekBar.setProgress((int) current);
            }
        });
        playAudio();
    }

    /**
     * The cover goes into a SimpleTarget instead of straight into the view, so rotation is
     * switched on only once the drawable is in place.
     */
    private void initView() {
        tvTitle.setText(lesson.getData().getTitle());
        Glide.with(this).load(lesson.getData().getImage()).into(new SimpleTarget<GlideDrawable>() {
            @Override
            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                ivMain.setImageDrawable(resource);
                ivMain.setCanRotate(true);
            }
        });

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            // This value is set when a touch starts and read when it ends, so a track that was
            // paused stays paused after the seek.
            private boolean wasPlaying;

            // Playback pauses while the thumb is dragged. On release, the player seeks to where
            // the thumb was dropped and resumes if it was playing.
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                wasPlaying = mPlayer.isPlaying();
                mPlayer.pausePlay();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The progress value is already in milliseconds, because onProgress sets both the
                // maximum and the progress in the player's units.
                mPlayer.seekTo(seekBar.getProgress());
                if (wasPlaying) {
                    mPlayer.resumePlay();
                }
            }
        });

    }

    /**
     * Uses the lesson's audio source, or the explain field when audio is null or empty; the
     * explain value is passed on without its own check. It serves the first play, every loop, and
     * both replay choices in the dialog.
     */
    private void playAudio() {
        String source = lesson.getData().getAudio();
        if (TextUtils.isEmpty(source)) {
            source = lesson.getData().getExplain();
        }
        mPlayer.prepareAndPlay(source);
    }

    /**
     * Each call builds a new dialog. Back dismisses it and leaves through onBackPressed, loop
     * dismisses it, sets playLoop and replays, and read dismisses it and replays once. The record
     * row is hidden, and touching outside does not close the dialog.
     */
    private void playCompleteDialog() {
        final Dialog completeDialog = new Dialog(this, com.android.base_library.R.style.transdialog);
        View completeView = LayoutInflater.from(this).inflate(R.layout.self_play_complete_dialog, null);
        TextView tvBack = (TextView) completeView.findViewById(R.id.tv_back);
        LinearLayout llLoop = (LinearLayout) completeView.findViewById(R.id.ll_loop);
        LinearLayout viewRecord = (LinearLayout) completeView.findViewById(R.id.view_record);
        LinearLayout llRead = (LinearLayout) completeView.findViewById(R.id.ll_read);
        viewRecord.setVisibility(View.GONE);
        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (completeDialog != null) {
                    completeDialog.dismiss();
                }
                onBackPressed();
            }
        });
        llLoop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (completeDialog != null) {
                    completeDialog.dismiss();
                }
                playLoop = true;
                playAudio();
            }
        });
        llRead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (completeDialog != null) {
                    completeDialog.dismiss();
                }
                playAudio();
            }
        });
        completeDialog.setContentView(completeView);
        completeDialog.setCanceledOnTouchOutside(false);
        completeDialog.show();
        // The size is applied after show(): the height wraps the content and the width is fixed at
        // 377 dp converted to pixels.
        Window dialogWindow = completeDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.width = ViewUtils.dp2px(this, 377.0F);
        dialogWindow.setAttributes(lp);
    }

    /**
     * The release is wrapped in a try so that an exception there still lets super.onDestroy run.
     */
    @Override
    protected void onDestroy() {
        try {
            ivMain.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    /**
     * The binding class sends both ids here through debounced listeners. The control button only
     * toggles the player; its icon changes later in the onPlay and onPause callbacks.
     */
    @OnClick({R2.id.iv_back, R2.id.iv_control})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        } else if (view.getId() == R.id.iv_control) {
            mPlayer.toggle();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_play_audio;
    }

    /**
     * No user action is needed to start: the views are wired first, then initPlayer builds the
     * player and begins playback.
     */
    @Override
    protected void initData2(@Nullable Bundle savedInstanceState) {
        super.initData2(savedInstanceState);

        initView();
        initPlayer();
    }
}
