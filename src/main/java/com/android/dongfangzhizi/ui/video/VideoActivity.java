/*
 * Plays a video through AliYunMediaPlayer on a SurfaceView, using values from the launching
 * intent. initData2 reads the extras, then builds the player only when the "play_url" id is
 * non-empty; otherwise it toasts and closes. PlayListener callbacks drive the play/pause icon, the
 * seek bar and the time labels. A drag on the bar pauses playback and resumes it afterwards only
 * if it was playing before. When a trial ("type_key" "Audition") completes, a purchase dialog can
 * forward the course extras to CourseOrderActivity.
 */
package com.android.dongfangzhizi.ui.video;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.base_library.BaseActivity;
import com.android.base_library.util.DialogUtils;
import com.android.base_library.util.StringUtils;
import com.android.base_library.util.ToastUtil;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.ui.course_supermarket.course.course_detail.course_order.CourseOrderActivity;
import com.android.self.utils.media.AliYunMediaPlayer;
import com.android.self.utils.media.PlayListener;

/**
 * Plays the video whose id comes in the intent. At the end of a trial, it offers to buy the course.
 */
public class VideoActivity extends BaseActivity implements SeekBar.OnSeekBarChangeListener {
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
    private AliYunMediaPlayer mPlayer;
    /**
     * videoId holds the "play_url" extra; it is passed to the player as an id, not opened as a URL
     * here.
     */
    private String videoId, title, from;
    private String mCoursePrice;
    private String mCourseCrowd;
    private String mGoodSn;
    /**
     * Playback state captured when a seek drag begins, restored when it ends.
     */
    private boolean mWasPlaying;


    private void initPlayer() {
        mPlayer = new AliYunMediaPlayer(this, mSurfaceView);
        // The listener is set before prepareAndPlay so no early callback is missed.
        mPlayer.setPlayListener(new PlayListener() {
            @Override
            public void onPrepared() {

            }

            @Override
            public void onPlay() {
                // While playing, the icon is ic_play. Pause, stop, completion and error all set
                // ic_pause, and onClick uses the same pairing when no player exists.
                ivPlayPause.setImageResource(R.drawable.ic_play);

            }

            @Override
            public void onPause() {
                ivPlayPause.setImageResource(R.drawable.ic_pause);

            }

            @Override
            public void onStop() {
                ivPlayPause.setImageResource(R.drawable.ic_pause);

            }

            @Override
            public void onComplete() {
                ivPlayPause.setImageResource(R.drawable.ic_pause);
                // A trial ("Audition") ends offering to buy: cancel closes the player, buy opens
                // the order screen and closes the player.
                if ("Audition".equals(getIntent().getStringExtra("type_key"))) {
                    showEndDialog();
                }
            }


            @Override
            public void onProgress(long cur, long max) {
                // The bar uses the player's own units, so its progress can go straight back into
                // seekTo when a drag ends.
                seekBar.setMax((int) max);
                seekBar.setProgress((int) cur);

                // The same cur and max values are formatted by longTimeToStr2 for the two time
                // labels.
                tvTimeStart.setText(StringUtils.longTimeToStr2(cur));
                tvTimeEnd.setText(StringUtils.longTimeToStr2(max));
            }

            @Override
            public void onError(String msg) {
                ivPlayPause.setImageResource(R.drawable.ic_pause);
                ToastUtil.toastCenter(VideoActivity.this, msg);
            }
        });
        mPlayer.prepareAndPlay(videoId);
    }


    /**
     * 播放完毕提示
     */
    private void showEndDialog() {
        DialogUtils.buyDialog(VideoActivity.this, getString(R.string.let_see_end),
                getString(R.string.buy_course_watch_whole_content), getString(R.string.buy_immediately),
                new DialogUtils.buyCallBack() {
                    @Override
                    public void cancel() {
                        finish();

                    }

                    @Override
                    public void sureClick() {
                        // The extra keys match those read in initData2, so the order screen
                        // receives exactly the course name, price, crowd and goods_sn this
                        // activity was started with.
                        Intent intent = new Intent(VideoActivity.this, CourseOrderActivity.class);
                        intent.putExtra("course_name_key", title);
                        intent.putExtra("course_price_key", mCoursePrice);
                        intent.putExtra("course_crowd_key", mCourseCrowd);
                        intent.putExtra("goods_sn_KEY", mGoodSn);
                        startActivity(intent);
                        finish();
                    }
                });

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();


    }


    @OnClick({R.id.ic_back, R.id.iv_play_pause})
    public void onClick(View view) {
        // One handler serves both bound views, so it dispatches on the clicked view's id.
        if (view.getId() == R.id.ic_back) {
            onBackPressed();
        } else if (view.getId() == R.id.iv_play_pause) {

            // mPlayer stays null until initPlayer runs; without a player, the click only resets
            // the icon.
            if (mPlayer != null) {
                mPlayer.toggle();
            } else {
                ivPlayPause.setImageResource(R.drawable.ic_pause);
            }

        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

        // The progress spinner stays visible while the thumb is dragged and is hidden again in
        // onStopTrackingTouch.
        progressVideo.setVisibility(View.VISIBLE);

        if (mPlayer != null) {
            // Example: if the video was already paused before the drag, mWasPlaying is false, and
            // the video stays paused after the seek.
            mWasPlaying = mPlayer.isPlaying();
            if (mWasPlaying) {
                mPlayer.pausePlay();
            }
        }

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        progressVideo.setVisibility(View.GONE);
        // Seeks to the thumb position, in the same units onProgress set as the bar's max.
        mPlayer.seekTo(seekBar.getProgress());
        if (mWasPlaying) {
            mPlayer.resumePlay();
        }
    }

    @Override
    protected void initData2(@Nullable Bundle savedInstanceState) {
        super.initData2(savedInstanceState);
        Intent intent = getIntent();
        title = intent.getStringExtra("course_name_key");
        tvTitle.setText(title);
        mCoursePrice = intent.getStringExtra("course_price_key");
        mCourseCrowd = intent.getStringExtra("course_crowd_key");
        videoId = intent.getStringExtra("play_url");
        mGoodSn = intent.getStringExtra("goods_sn_KEY");
        // A null or empty id cannot be played, so the screen toasts an error and finishes instead
        // of creating a player.
        if (!TextUtils.isEmpty(videoId)) {
            seekBar.setOnSeekBarChangeListener(this);
            initPlayer();

        } else {
            ToastUtil.toastCenter(VideoActivity.this, getString(R.string.self_video_error));
            finish();
        }
        seekBar.setOnSeekBarChangeListener(this);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_self_play_video;
    }

}
