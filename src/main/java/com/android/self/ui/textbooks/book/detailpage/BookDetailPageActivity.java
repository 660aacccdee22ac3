/*
 * Shows a lesson's pages in a horizontal pager and runs one of eight modes on them: listening to
 * the lesson audio, silent reading, point reading, explanation audio, and three recording flows
 * (the whole lesson, each reading point, or each page). `type` and `currentMode` decide which
 * controls initView and the changeModeTo* methods show. One AliYunMediaPlayer and the
 * AudioRecorder singleton report back through listeners that swap icons and lock or unlock
 * controls. Recordings are written under record_path. Submitting uploads each file, gathers the
 * returned video ids into a request object, and calls the presenter only after every upload has
 * succeeded; the presenter's success callbacks then reset state and show a dialog. A 60-second
 * interval reports reading time until onDestroy disposes it.
 */
package com.android.self.ui.textbooks.book.detailpage;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.aliyun.vod.common.utils.FileUtils;
import com.android.base_library.BaseActivity;
import com.android.base_library.util.ContextUtils;
import com.android.base_library.util.ControlScrollLinearLayoutManager;
import com.android.base_library.util.ToastUtil;
import com.android.base_library.util.ViewUtils;
import com.android.base_library.util.inject.Param;
import com.android.base_library.util.record.AudioRecorder;
import com.android.base_library.util.record.RecordStreamListener;
import com.android.base_library.util.tai.TAiManager;
import com.android.self.R;
import com.android.self.R2;
import com.android.self.bean.BookDetailPageBean;
import com.android.self.bean.LessonBean;
import com.android.self.bean.LessonRecordBean;
import com.android.self.bean.ReadingEndBean;
import com.android.self.bean.ReadingStartBean;
import com.android.self.bean.RecordBean;
import com.android.self.bean.RecordPageBean;
import com.android.self.bean.UploadAuthBean;
import com.android.self.event.RecordSuccessEvent;
import com.android.self.utils.media.AliYunMediaPlayer;
import com.android.self.utils.media.PlayAreaListener;
import com.android.self.utils.media.PlayListener;
import com.android.self.utils.upload.AliUploadManager;
import com.google.gson.Gson;
import com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager;
import com.tencent.taisdk.TAIError;
import com.tencent.taisdk.TAIOralEvaluationData;
import com.tencent.taisdk.TAIOralEvaluationListener;
import com.tencent.taisdk.TAIOralEvaluationRet;
import com.tencent.taisdk.TAIOralEvaluationWord;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

@Route(path = "/self/selfBookDetailPageActivity")
@RuntimePermissions
public class BookDetailPageActivity extends BaseActivity implements BookDetailPageContract.View {

    /**
     * Values stored in currentMode. The player callbacks, onViewClicked, button enabling and the
     * tips logic all branch on these values, so a new mode has to be added to each of those
     * checks.
     */
    public static final int MODE_LISTEN = 0;
    public static final int MODE_SILENT_READING = 1;
    public static final int MODE_POINT_READING = 2;
    public static final int MODE_ALIGN_READING = 3;
    public static final int MODE_EXPLAIN = 4;
    /**
     * Records the whole lesson into the single file recordFile and stores page-turn times in
     * recordTurningList.
     */
    public static final int MODE_RECORD = 5;
    /**
     * Keeps one recording per reading point of a page, held in pointReadingRecordMap.
     */
    public static final int MODE_POINT_RECORD = 6;
    /**
     * Keeps one recording per page, held in pageRecordList; while it records, page scrolling is
     * locked.
     */
    public static final int MODE_PAGE_RECORD = 7;

    private static final String TAG = "BookDetailPageActivity";

    /**
     * Every recording is created in this directory. initData2 empties it, or creates it if
     * missing, before anything else runs, so files left from an earlier visit are gone when the
     * screen opens.
     */
    private String record_path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/bookapp/textbook/record/";

    @BindView(R2.id.iv_self_book_detail_listen)
    ImageView ivSelfBookDetailListen;
    @BindView(R2.id.ll_self_book_detail_listen)
    LinearLayout llSelfBookDetailListen;
    @BindView(R2.id.ll_self_book_detail_explain)
    LinearLayout llSelfBookDetailExplain;
    @BindView(R2.id.tv_self_book_detail_replay)
    TextView tvSelfBookDetailReplay;
    @BindView(R2.id.tv_self_book_detail_silent_reading)
    TextView tvSelfBookDetailSilentReading;
    @BindView(R2.id.tv_self_book_detail_align_reading)
    TextView tvSelfBookDetailAlignReading;
    @BindView(R2.id.tv_self_book_detail_point_reading)
    TextView tvSelfBookDetailPointReading;
    @BindView(R2.id.tv_self_book_detail_continuity)
    TextView tvSelfBookDetailContinuity;
    @BindView(R2.id.tv_self_book_detail_complete)
    TextView tvSelfBookDetailComplete;
    @BindView(R2.id.iv_self_book_detail_explain)
    ImageView ivSelfBookDetailExplain;
    @BindView(R2.id.tv_self_book_detail_point_record)
    TextView tvSelfBookDetailPointRecord;
    @BindView(R2.id.tv_self_book_detail_divide_record)
    TextView tvSelfBookDetailDivideRecord;
    @BindView(R2.id.tv_self_book_detail_record)
    TextView tvSelfBookDetailRecord;
    @BindView(R2.id.tv_self_book_detail_share)
    TextView tvSelfBookDetailShare;
    @BindView(R2.id.tv_self_book_detail_submit)
    TextView tvSelfBookDetailSubmit;
    @BindView(R2.id.tv_self_book_detail_relisten)
    TextView tvSelfBookDetailRelisten;
    @BindView(R2.id.iv_self_book_detail_play)
    ImageView ivSelfBookDetailPlay;
    @BindView(R2.id.iv_self_book_detail_record)
    ImageView ivSelfBookDetailRecord;
    @BindView(R2.id.iv_self_book_detail_voice)
    ImageView ivSelfBookDetailVoice;
    @BindView(R2.id.ll_close_menu_btn)
    LinearLayout llCloseMenuBtn;
    @BindView(R2.id.ll_close_menu)
    LinearLayout llCloseMenu;
    @BindView(R2.id.ll_self_book_detail_listen_src)
    LinearLayout llSelfBookDetailListenSrc;
    @BindView(R2.id.ll_self_book_detail_listen_record)
    LinearLayout llSelfBookDetailListenRecord;
    /**
     * Wrapper for the listen-source and listen-record buttons. Code shows it whenever either of
     * those is made visible, and hideAll hides it again.
     */
    @BindView(2131427732)
    LinearLayout llListen;
    @BindView(R2.id.iv_self_book_detail_listen_src)
    ImageView ivSelfBookDetailListenSrc;
    @BindView(R2.id.iv_self_book_detail_top_record)
    ImageView ivSelfBookDetailTopRecord;
    @BindView(R2.id.iv_self_book_detail_listen_record)
    ImageView ivSelfBookDetailListenRecord;
    @BindView(R2.id.ll_self_book_detail_back_listen_record)
    LinearLayout llSelfBookDetailBackListenRecord;
    @BindView(R2.id.iv_self_book_detail_back_listen_record)
    ImageView ivSelfBookDetailBackListenRecord;
    @BindView(R2.id.tv_self_book_detail_re_record)
    TextView tvSelfBookDetailReRecord;
    @BindView(R2.id.tv_self_book_detail_test)
    TextView tvSelfBookDetailTest;
    @BindView(R2.id.tv_self_book_detail_tips)
    TextView tvSelfBookDetailTips;
    /**
     * Shared text area. It holds either the keywords written by setTipsText or the coloured word
     * list from a pointTest evaluation, and toggleTipTextView flips its visibility.
     */
    @BindView(2131428131)
    TextView tvSelfBookDetailTipsText;
    @BindView(R2.id.ll_self_book_detail_score)
    LinearLayout llSelfBookDetailScore;
    @BindView(R2.id.tv_self_book_detail_score)
    TextView tvSelfBookDetailScore;
    @BindView(R2.id.iv_self_book_detail_score)
    ImageView ivSelfBookDetailScore;
    @BindView(R2.id.iv_self_book_detail_back)
    ImageView ivSelfBookDetailBack;
    @BindView(R2.id.tv_self_book_detail_close)
    TextView tvSelfBookDetailClose;
    @BindView(R2.id.rv_pager)
    RecyclerViewPager rvPager;
    @BindView(R2.id.tv_self_book_detail_page_number)
    TextView tvSelfBookDetailPageNumber;
    /**
     * Injected from the launch extras. A value of 1 opens the recording flow (MODE_RECORD) and
     * anything else opens listening. pageChange auto-plays audio only while it is 0, and the
     * complete dialog's record option sets it to 1 for the rest of the session.
     */
    @Param(key = "KEY_TYPE")
    private int type;

    /**
     * Must carry data: initData2 finishes the activity when it or its data is null. Its page list
     * may be null or empty; in that case initPage builds one page from the lesson image, with no
     * timestamps or reading points.
     */
    @Param(key = "KEY_LESSON")
    private LessonBean lesson;
    /**
     * When false, setTestAndTipsView hides the test, tips and score views and then returns without
     * showing any of them.
     */
    @Param(key = "KEY_IS_ICON_SCALABLE")
    private boolean is_icon_scalable;
    /**
     * Set by lessonrecordSuccend once the presenter answers. It stays null until then, and
     * hasHistoryRecord treats null as no earlier submission.
     */
    private LessonRecordBean lessonRecordBean;

    private BookDetailPageAdapter pageAdapter;
    private BookDetailPageContract.Presenter mPresenter;
    private AliYunMediaPlayer mPlayer;
    /**
     * Both request objects are keyed by the lesson sn in initPresenter. requestBookDetailPageData
     * later receives the log_sn from readingstartSuccend and is reused unchanged by every
     * readingend tick.
     */
    private RequestLessonRecordData requestLessonRecordData;
    private RequestBookDetailPageData requestBookDetailPageData;
    /**
     * Subscription of the 60-second reporting interval from sendReading; disposed in onDestroy.
     */
    private Disposable disposable;
    /**
     * Timer that raises the completion dialog in silent reading. onViewClicked disposes it on any
     * click except the silent-reading button, so leaving the mode cancels the pending dialog.
     */
    private Disposable slideRead;
    /** Set while silent reading's own prepare is pending; onPrepared stops only that one. */
    private boolean silentPrepare;
    private ControlScrollLinearLayoutManager layoutManager;
    /**
     * Set by initView (for screens with pages), by the click handlers and by the changeModeTo*
     * methods. initView overwrites it, which is why changeModeToSilentReading and
     * changeModeToExplain assign it again after calling initView.
     */
    private int currentMode = MODE_LISTEN;
    /**
     * Index into the lesson pages, pageRecordList and recordTurningList, and the key into
     * pointReadingRecordMap. It changes through the pager listener, through auto-turning in
     * onProgress, and when the complete dialog jumps back to page 0.
     */
    private int currentPage = 0;
    /**
     * Index into the current page's reading list. Entering a point mode, turning a page in a point
     * mode, and the relisten and continuity buttons all reset it to 0.
     */
    private int currentPointReading = 0;
    /**
     * Set only by the complete dialog's loop option, and nothing here clears it. From then on,
     * completion in listen or explain mode restarts playback instead of showing the dialog again.
     */
    private boolean playLoop = false;
    private Dialog mDialog;
    /**
     * When true, each point's play-area completion moves on to the next point. The continuity
     * button toggles it, and re-tapping point reading switches it off.
     */
    private boolean isPointReadingContinuity;
    /**
     * Each show* method creates a fresh PopupWindow into its field; onDestroy dismisses whichever
     * of them is still showing.
     */
    private PopupWindow hasNoSubmitRecordWindow;
    private PopupWindow hasNoRecordPointWindow;
    private PopupWindow hasNoRecordPagerWindow;
    private PopupWindow reCommitWindow;
    private PopupWindow recordSmallWindow;
    private PopupWindow recordPointCompleteWindow;
    private PopupWindow recordPagerCompleteWindow;

    /**
     * Path of the whole-lesson recording. A non-empty value counts as an unsubmitted recording in
     * checkAllRecordUnSubmit and is required by submitRecord. resetCommonRecord deletes the file
     * and nulls the field.
     */
    private String recordFile;

    /**
     * One slot per page, or a single slot when the lesson has no pages. An empty or null slot
     * means that page has no recording.
     */
    private String[] pageRecordList;

    /**
     * Milliseconds reported by the stream listener of the recording in progress. The record
     * buttons compare it with 7000 to decide whether a recording is long enough. All three
     * recording modes share it, so it always reflects the most recently started or resumed
     * recording.
     */
    private long recordTime;

    /**
     * 0 while lesson audio is the source and 1 while a user recording plays. onPlay uses it to
     * pick which icon shows pause, and the listen buttons use it to tell whether a tap should stop
     * playback or switch sources.
     */
    private int icon_change_type;

    /**
     * Keyed by page index. Each list is created by startPointRecord with one null slot per reading
     * point of that page, and each slot holds the recording path for that point.
     */
    private HashMap<Integer, ArrayList<String>> pointReadingRecordMap;

    private RequestRecordData requestRecordData;

    /**
     * Seconds into the whole-lesson recording at which each page was reached, sent as turnings on
     * submit. pageChange stores recordTime / 1000 at the page just turned to; for example,
     * reaching page 2 at 12,400 ms stores 12.4 in slot 2. Slot 0 is set to 0 when recording
     * starts.
     */
    private float[] recordTurningList;

    /**
     * Shared by page and point submission. records and completed are rebuilt at each submit and
     * cleared by resetPagerRecord.
     */
    private RequestRecordPageData requestRecordPageData;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_book_detail_page2;
    }

    /**
     * Recording coverage used by both point and page recording: NONE when no slot has a path, PART
     * when some do, COMPLETE when all do. Submit is disabled for NONE; PART asks before
     * submitting; COMPLETE shows the final confirmation.
     */
    enum PagerRecordState {
        NONE, PART, COMPLETE
    }

    /**
     * Runs once the injected params are available. The directory, player and per-page arrays are
     * prepared before initPage, initPresenter, initView and initListener, because those methods
     * read them. pageChange runs last, after the mode is chosen, so listening starts playback from
     * page 0.
     */
    @Override
    protected void initData2(@Nullable Bundle savedInstanceState) {
        super.initData2(savedInstanceState);
        if (lesson == null || lesson.getData() == null) {
            ToastUtil.toastCenter(this, getString(R.string.data_error));
            finish();
        } else {
            // Clearing the directory on entry keeps recordings from earlier visits from being
            // mistaken for new ones.
            File file = new File(record_path);
            if (file.exists()) {
                FileUtils.clearDirectory(file);
            } else {
                file.mkdirs();
            }
            mPlayer = new AliYunMediaPlayer(this, null);
            // With no pages, single-slot arrays still let index 0 work for currentPage, and the
            // page counter is hidden because there is nothing to count.
            if (lesson.getData().getPages() == null || lesson.getData().getPages().size() == 0) {
                pageRecordList = new String[1];
                recordTurningList = new float[1];
                tvSelfBookDetailPageNumber.setVisibility(View.GONE);
            } else {
                pageRecordList = new String[lesson.getData().getPages().size()];
                recordTurningList = new float[lesson.getData().getPages().size()];
            }
            pointReadingRecordMap = new HashMap<>();
            initPage();
            initPresenter();
            initView();
            initListener();
            // Starts the reading-time reporting interval. readingstart has been issued just before
            // in initPresenter.
            sendReading();
            if (type == 1) {
                currentMode = MODE_RECORD;
            } else {
                currentMode = MODE_LISTEN;
            }
            // For type 0 this begins playing the lesson audio from page 0. For type 1 in
            // MODE_RECORD it writes turning slot 0 from recordTime, which is still 0 here.
            pageChange();
        }
    }

    /**
     * The first tick comes 60 s after subscription, not at once. Each tick calls readingend on an
     * io thread with the same request object, and the emitted count goes nowhere. The interval
     * runs until onDestroy disposes it.
     */
    private void sendReading() {
        disposable = Observable.interval(60, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        mPresenter.readingend(requestBookDetailPageData);
                        return aLong + 1;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                    }
                });
    }

    /**
     * Builds the four request objects, all keyed by the lesson sn. It then asks for the earlier
     * submission (answered in lessonrecordSuccend) and opens a reading log (answered in
     * readingstartSuccend).
     */
    private void initPresenter() {
        // mPresenter is assigned only through setPresenter, so the next line relies on this
        // constructor having called it.
        new BookDetailPagePresenter(this);
        mPresenter.start();
        requestLessonRecordData = new RequestLessonRecordData();
        requestLessonRecordData.lesson_sn = lesson.getData().getSn();
        mPresenter.lessonrecord(requestLessonRecordData);

        requestBookDetailPageData = new RequestBookDetailPageData();
        requestBookDetailPageData.page_sn = lesson.getData().getSn();
        mPresenter.readingstart(requestBookDetailPageData);

        requestRecordData = new RequestRecordData();
        requestRecordData.sn = lesson.getData().getSn();

        requestRecordPageData = new RequestRecordPageData();
        requestRecordPageData.sn = lesson.getData().getSn();
    }

    private void initListener() {
        // The player callbacks drive the icons. Pause, stop and error reset every play icon;
        // completion may loop or show the dialog; progress turns pages in listen mode.
        mPlayer.setPlayListener(new PlayListener() {
            // Only one icon turns into a pause icon, picked by the mode and, in recording modes,
            // by icon_change_type, which tells lesson audio from a user recording. The back-listen
            // icon also follows in MODE_RECORD.
            @Override
            public void onPlay() {
                if (currentMode == MODE_LISTEN) {
                    ivSelfBookDetailListen.setImageResource(R.mipmap.ic_self_pause);
                } else if (currentMode == MODE_EXPLAIN) {
                    ivSelfBookDetailExplain.setImageResource(R.mipmap.ic_self_pause);
                } else if (currentMode == MODE_RECORD) {
                    if (icon_change_type == 0) {
                        ivSelfBookDetailListenSrc.setImageResource(R.mipmap.ic_self_pause);
                    } else {
                        ivSelfBookDetailListenRecord.setImageResource(R.mipmap.ic_self_pause);
                    }
                    ivSelfBookDetailBackListenRecord.setImageResource(R.mipmap.ic_self_pause);
                } else if (currentMode == MODE_POINT_READING || currentMode == MODE_POINT_RECORD || currentMode == MODE_PAGE_RECORD) {
                    if (icon_change_type == 0) {
                        ivSelfBookDetailPlay.setImageResource(R.mipmap.ic_self_pause);
                    } else {
                        ivSelfBookDetailVoice.setImageResource(R.mipmap.ic_self_pause);
                    }
                } else if (currentMode == MODE_SILENT_READING) {
                    ivSelfBookDetailListenSrc.setImageResource(R.mipmap.ic_self_pause);
                }
            }

            @Override
            public void onPause() {
                playStop();
            }

            @Override
            public void onStop() {
                playStop();
            }

            // Only listen and explain react to completion. With playLoop set, listen restarts from
            // the current page's start through pageChange and explain restarts from its beginning;
            // otherwise the completion dialog opens. Other modes only get their icons reset.
            @Override
            public void onComplete() {
                playStop();
                if (currentMode == MODE_LISTEN || currentMode == MODE_EXPLAIN) {
                    if (playLoop) {
                        if (currentMode == MODE_LISTEN) {
                            pageChange();
                        } else if (currentMode == MODE_EXPLAIN) {
                            changeModeToExplain();
                        }
                    } else {
                        playCompleteDialog();
                    }
                }
            }

            @Override
            public void onError(String error) {
                playStop();
                ToastUtil.toastCenter(BookDetailPageActivity.this, error);
            }

            @Override
            public void onPrepared() {
                // The silent-reading branch depends on silentPrepare being set by
                // changeModeToSilentReading, so only the prepare started there is stopped here.
                if (currentMode == MODE_SILENT_READING) {
                    if (mPlayer.getDuration() > 0) {
                        // Silent reading prepares the lesson audio only to learn its length. A
                        // timer of that many milliseconds then raises the completion dialog, and
                        // the mode's own prepare is stopped at once; listen source plays. With a
                        // duration of 0 or less, no timer is set and the dialog never appears.
                        slideRead = Observable.timer(mPlayer.getDuration(), TimeUnit.MILLISECONDS)
                                .subscribeOn(AndroidSchedulers.mainThread())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Consumer<Long>() {
                                    @Override
                                    public void accept(Long aLong) throws Exception {
                                        playCompleteDialog();
                                    }
                                });
                        if (silentPrepare) {
                            silentPrepare = false;
                            mPlayer.stopPlay();
                        }
                    }
                }
            }

            // Turns pages as the lesson audio passes them. A page's ts is in seconds and marks its
            // end; if page 0 has ts 8.5, any position above 8500 ms moves currentPage to 1. This
            // works only in listen mode, and never past the last page.
            @Override
            public void onProgress(long position, long duration) {
                if (lesson.getData().getPages() != null && !lesson.getData().getPages().isEmpty()) {
                    if (position > lesson.getData().getPages().get(currentPage).getImage().getTs() *  1000.0) {
                        if (currentMode == MODE_LISTEN) {
                            if (currentPage < lesson.getData().getPages().size() - 1) {
                                // currentPage is advanced here directly, before scrolling, so the
                                // next progress tick compares against the new page's ts.
                                rvPager.getLayoutManager().scrollToPosition(++currentPage);
                                tvSelfBookDetailPageNumber.setText(currentPage + 1 + "/" + lesson.getData().getPages().size());
                            }
                        }
                    }
                }
            }
        });
        // Start and resume lock the controls through onStartRecord; pause, stop and error unlock
        // them through onStopRecord.
        AudioRecorder.getInstance().setRecorderListener(new AudioRecorder.OnRecorderListener() {
            @Override
            public void onStart() {
                onStartRecord();
            }

            @Override
            public void onPause() {
                onStopRecord();
            }

            @Override
            public void onStop() {
                onStopRecord();
            }

            @Override
            public void onResume() {
                onStartRecord();
            }

            @Override
            public void onError() {
                onStopRecord();
            }
        });
    }

    /**
     * Unlocks every control that onStartRecord locked. It then runs setPlayRecordBtnStatus and
     * setSubmitBtnStatus last, because the blanket enabling above would otherwise leave the voice
     * and submit buttons enabled even when no recording exists for them. Any exception is printed
     * and swallowed.
     */
    private void onStopRecord() {
        try {
            ivSelfBookDetailRecord.setImageResource(R.mipmap.ic_self_mic);
            tvSelfBookDetailRelisten.setClickable(true);
            tvSelfBookDetailRelisten.setAlpha(1.0f);
            ivSelfBookDetailPlay.setClickable(true);
            ivSelfBookDetailPlay.setAlpha(1.0f);
            ivSelfBookDetailVoice.setClickable(true);
            ivSelfBookDetailVoice.setAlpha(1.0f);
            tvSelfBookDetailSubmit.setClickable(true);
            tvSelfBookDetailSubmit.setAlpha(1.0f);
            tvSelfBookDetailTest.setClickable(true);
            tvSelfBookDetailTest.setAlpha(1.0f);
            tvSelfBookDetailPointReading.setClickable(true);
            tvSelfBookDetailPointReading.setAlpha(1.0f);
            tvSelfBookDetailContinuity.setClickable(true);
            tvSelfBookDetailContinuity.setAlpha(1.0f);
            tvSelfBookDetailComplete.setClickable(true);
            tvSelfBookDetailComplete.setAlpha(1.0f);
            layoutManager.setCanScroll(true);
            setPlayRecordBtnStatus();
            setSubmitBtnStatus();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The voice button may replay a recording only when the slot for the current page or point
     * holds a path; otherwise it is dimmed to 0.5 and made unclickable. Other modes are left as
     * they are.
     */
    private void setPlayRecordBtnStatus() {
        if (currentMode == MODE_PAGE_RECORD) {
            // The length check guards against a currentPage beyond the slots, such as a
            // single-slot array on a lesson without pages.
            if (pageRecordList.length > currentPage && !TextUtils.isEmpty(pageRecordList[currentPage])) {
                ivSelfBookDetailVoice.setClickable(true);
                ivSelfBookDetailVoice.setAlpha(1.0f);
            } else {
                ivSelfBookDetailVoice.setClickable(false);
                ivSelfBookDetailVoice.setAlpha(0.5f);
            }
        } else if (currentMode == MODE_POINT_READING || currentMode == MODE_POINT_RECORD) {
            // The size check is needed because the list belongs to another page's count only when
            // created; for a page whose list has 3 slots, point index 3 falls outside and counts
            // as unrecorded.
            if (pointReadingRecordMap.get(currentPage) != null && pointReadingRecordMap.get(currentPage).size() > currentPointReading && !TextUtils.isEmpty(pointReadingRecordMap.get(currentPage).get(currentPointReading))) {
                ivSelfBookDetailVoice.setClickable(true);
                ivSelfBookDetailVoice.setAlpha(1.0f);
            } else {
                ivSelfBookDetailVoice.setClickable(false);
                ivSelfBookDetailVoice.setAlpha(0.5f);
            }
        }
    }

    /**
     * Dims and disables playback, submit, test and point-mode buttons while the microphone is
     * active, so nothing plays or uploads during a recording.
     */
    private void onStartRecord() {
        try {
            ivSelfBookDetailRecord.setImageResource(R.mipmap.ic_self_sound);
            tvSelfBookDetailRelisten.setClickable(false);
            tvSelfBookDetailRelisten.setAlpha(0.5f);
            ivSelfBookDetailPlay.setClickable(false);
            ivSelfBookDetailPlay.setAlpha(0.5f);
            ivSelfBookDetailVoice.setClickable(false);
            ivSelfBookDetailVoice.setAlpha(0.5f);
            tvSelfBookDetailSubmit.setClickable(false);
            tvSelfBookDetailSubmit.setAlpha(0.5f);
            tvSelfBookDetailTest.setClickable(false);
            tvSelfBookDetailTest.setAlpha(0.5f);
            tvSelfBookDetailPointReading.setClickable(false);
            tvSelfBookDetailPointReading.setAlpha(0.5f);
            tvSelfBookDetailContinuity.setClickable(false);
            tvSelfBookDetailContinuity.setAlpha(0.5f);
            tvSelfBookDetailComplete.setClickable(false);
            tvSelfBookDetailComplete.setAlpha(0.5f);

            // In page recording, scrolling stays locked while recording, because startPagerRecord
            // stored the path under the page that was current when recording began. Other modes
            // keep scrolling allowed.
            layoutManager.setCanScroll(currentMode != MODE_PAGE_RECORD);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds the visible control set from scratch: hideAll first, then it shows the controls
     * that fit `type` and the lesson's audio, explanation, reading points and history. With pages
     * it also sets currentMode to MODE_RECORD or MODE_LISTEN; without pages currentMode is left
     * unchanged.
     */
    private void initView() {
        if (lesson.getData().getPages() != null) {
            tvSelfBookDetailPageNumber.setText(currentPage + 1 + "/" + lesson.getData().getPages().size());
        }
        hideAll();
        if (lesson.getData().getPages() != null && !lesson.getData().getPages().isEmpty()) {
            LessonBean.DataBean.PagesBean pagesBean = lesson.getData().getPages().get(currentPage);
            if (1 == type) {
                //跟读
                currentMode = MODE_RECORD;
                // Per-page recording only makes sense with more than one page, so the divide
                // button needs at least two.
                if (lesson.getData().getPages().size() > 1) {
                    tvSelfBookDetailDivideRecord.setVisibility(View.VISIBLE);
                }
                // Point recording is offered only when the current page has reading points. The
                // adapter is told to hide the point markers until a point mode shows them.
                if (pagesBean.getReading() != null && !pagesBean.getReading().isEmpty()) {
                    tvSelfBookDetailPointRecord.setVisibility(View.VISIBLE);
                    pageAdapter.setShowReading(false);
                    pageAdapter.notifyDataSetChanged();
                }
                tvSelfBookDetailRecord.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(lesson.getData().getAudio())) {
                    llSelfBookDetailListenSrc.setVisibility(View.VISIBLE);
                    llListen.setVisibility(View.VISIBLE);
                }
                // An earlier submission adds the listen-record button and the share button.
                // lessonrecordSuccend repeats this if the history arrives after initView.
                if (hasHistoryRecord()) {
                    llSelfBookDetailListenRecord.setVisibility(View.VISIBLE);
                    llListen.setVisibility(View.VISIBLE);
                }
                if (hasHistoryRecord()) {
                    tvSelfBookDetailShare.setVisibility(View.VISIBLE);
                }
                setTestAndTipsView();
            } else {
                //听读
                currentMode = MODE_LISTEN;
                // The explanation button and replay need a non-empty explanation URL; listen,
                // silent reading and replay need non-empty lesson audio.
                if (!TextUtils.isEmpty(lesson.getData().getExplain())) {
                    llSelfBookDetailExplain.setVisibility(View.VISIBLE);
                    tvSelfBookDetailReplay.setVisibility(View.VISIBLE);
                }
                if (!TextUtils.isEmpty(lesson.getData().getAudio())) {
                    llSelfBookDetailListen.setVisibility(View.VISIBLE);
                    tvSelfBookDetailSilentReading.setVisibility(View.VISIBLE);
                    tvSelfBookDetailReplay.setVisibility(View.VISIBLE);
                }
                if (pagesBean.getReading() != null && !pagesBean.getReading().isEmpty()) {
                    tvSelfBookDetailPointReading.setVisibility(View.VISIBLE);
                    pageAdapter.setShowReading(false);
                    pageAdapter.notifyDataSetChanged();
                }
            }
        } else {
            // Without pages there are no page areas or points, so the relisten and play controls
            // get the disabled background.
            tvSelfBookDetailRelisten.setBackgroundResource(R.drawable.shape_book_detail_disable);
            ivSelfBookDetailPlay.setBackgroundResource(R.drawable.shape_book_detail_disable);

            if (1 == type) {
                //跟读
                tvSelfBookDetailRecord.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(lesson.getData().getAudio())) {
                    llSelfBookDetailListenSrc.setVisibility(View.VISIBLE);
                    llListen.setVisibility(View.VISIBLE);
                }
                if (hasHistoryRecord()) {
                    llSelfBookDetailListenRecord.setVisibility(View.VISIBLE);
                    llListen.setVisibility(View.VISIBLE);
                }
            } else {
                //听读
                if (!TextUtils.isEmpty(lesson.getData().getAudio())) {
                    llSelfBookDetailListen.setVisibility(View.VISIBLE);
                    tvSelfBookDetailSilentReading.setVisibility(View.VISIBLE);
                    tvSelfBookDetailReplay.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Starts by hiding the test, tips, tip text and score views, then shows at most one of test or
     * tips. In point modes, test appears only when the current point has a recording and tips
     * otherwise; whole-lesson and page recording show only tips.
     */
    private void setTestAndTipsView() {
        tvSelfBookDetailTest.setVisibility(View.GONE);
        tvSelfBookDetailTips.setVisibility(View.GONE);
        tvSelfBookDetailTipsText.setVisibility(View.GONE);
        llSelfBookDetailScore.setVisibility(View.GONE);
        if (!is_icon_scalable) {
            return;
        }
        if (currentMode == MODE_POINT_RECORD || currentMode == MODE_POINT_READING) {
            if (pointReadingRecordMap.get(currentPage) != null && pointReadingRecordMap.get(currentPage).size() > currentPointReading && !TextUtils.isEmpty(pointReadingRecordMap.get(currentPage).get(currentPointReading))) {
                tvSelfBookDetailTest.setVisibility(View.VISIBLE);
            } else {
                tvSelfBookDetailTips.setVisibility(View.VISIBLE);
            }
        } else if (currentMode == MODE_RECORD || currentMode == MODE_PAGE_RECORD) {
            tvSelfBookDetailTips.setVisibility(View.VISIBLE);
        }
    }

    /**
     * True only when an earlier submission with a non-empty URL was returned; a missing bean or
     * missing record counts as none.
     */
    private boolean hasHistoryRecord() {
        return lessonRecordBean != null && lessonRecordBean.getData().getRecord() != null && !TextUtils.isEmpty(lessonRecordBean.getData().getRecord().getUrl());
    }

    /**
     * Besides hiding every mode control, it puts the silent-reading and point-reading buttons back
     * to the unpressed background, so callers that want one highlighted must set it after this
     * call.
     */
    private void hideAll() {
        tvSelfBookDetailReplay.setVisibility(View.GONE);
        llSelfBookDetailExplain.setVisibility(View.GONE);
        llSelfBookDetailListen.setVisibility(View.GONE);
        tvSelfBookDetailSilentReading.setVisibility(View.GONE);
        tvSelfBookDetailAlignReading.setVisibility(View.GONE);
        tvSelfBookDetailPointReading.setVisibility(View.GONE);
        tvSelfBookDetailContinuity.setVisibility(View.GONE);
        tvSelfBookDetailComplete.setVisibility(View.GONE);
        tvSelfBookDetailPointRecord.setVisibility(View.GONE);
        tvSelfBookDetailDivideRecord.setVisibility(View.GONE);
        tvSelfBookDetailRecord.setVisibility(View.GONE);
        tvSelfBookDetailShare.setVisibility(View.GONE);
        tvSelfBookDetailSubmit.setVisibility(View.GONE);
        tvSelfBookDetailRelisten.setVisibility(View.GONE);
        ivSelfBookDetailPlay.setVisibility(View.GONE);
        ivSelfBookDetailRecord.setVisibility(View.GONE);
        ivSelfBookDetailVoice.setVisibility(View.GONE);
        llCloseMenuBtn.setVisibility(View.GONE);
        llCloseMenu.setVisibility(View.GONE);
        llSelfBookDetailListenSrc.setVisibility(View.GONE);
        llSelfBookDetailListenRecord.setVisibility(View.GONE);
        llListen.setVisibility(View.GONE);
        ivSelfBookDetailTopRecord.setVisibility(View.GONE);
        llSelfBookDetailBackListenRecord.setVisibility(View.GONE);
        tvSelfBookDetailReRecord.setVisibility(View.GONE);
        tvSelfBookDetailTest.setVisibility(View.GONE);
        tvSelfBookDetailTips.setVisibility(View.GONE);
        tvSelfBookDetailTipsText.setVisibility(View.GONE);
        llSelfBookDetailScore.setVisibility(View.GONE);
        tvSelfBookDetailSilentReading.setBackgroundResource(R.drawable.shape_head_back_bg);
        tvSelfBookDetailPointReading.setBackgroundResource(R.drawable.shape_head_back_bg);
    }

    /**
     * Builds one adapter item per lesson page with its image and reading points. A lesson without
     * pages gets a single item carrying the lesson image, so the pager always has at least one
     * page.
     */
    private void initPage() {
        layoutManager = new ControlScrollLinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        layoutManager.setCanScroll(true);
        rvPager.setLayoutManager(layoutManager);
        final List<BookDetailPageBean> pageList = new ArrayList<>();
        if (lesson.getData().getPages() == null || lesson.getData().getPages().isEmpty()) {
            BookDetailPageBean bookDetailPageBean = new BookDetailPageBean();
            LessonBean.DataBean.PagesBean.ImageBean image = new LessonBean.DataBean.PagesBean.ImageBean();
            image.setUrl(lesson.getData().getImage());
            bookDetailPageBean.setImage(image);
            pageList.add(bookDetailPageBean);
        } else {
            for (LessonBean.DataBean.PagesBean pagesBean : lesson.getData().getPages()) {
                BookDetailPageBean bookDetailPageBean = new BookDetailPageBean();
                bookDetailPageBean.setImage(pagesBean.getImage());
                bookDetailPageBean.setReading(pagesBean.getReading());
                pageList.add(bookDetailPageBean);
            }
        }

        pageAdapter = new BookDetailPageAdapter(pageList);
        pageAdapter.bindToRecyclerView(rvPager);
        // A page change updates currentPage and the counter, then runs pageChange so playback or
        // recording state follows the new page.
        rvPager.addOnPageChangedListener(new RecyclerViewPager.OnPageChangedListener() {
            @Override
            public void OnPageChanged(int oldPos, int newPos) {
                currentPage = newPos;
                tvSelfBookDetailPageNumber.setText(currentPage + 1 + "/" + pageList.size());
                pageChange();
            }
        });
        // Tapping a point selects it everywhere. Only point reading plays it at once; in point
        // recording the tap only chooses which slot the next recording fills. The voice button,
        // tip text and test/tips views are then refreshed for that point.
        pageAdapter.setReadingClickListener(new BookDetailPageAdapter.OnPointReadingClickListener() {
            @Override
            public void onClickPoint(int index, int point) {
                currentPointReading = point;
                if (currentMode == MODE_POINT_READING) {
                    pointReading();
                }
                setPlayRecordBtnStatus();
                setTipsText();
                setTestAndTipsView();
            }
        });
        tvSelfBookDetailPageNumber.setText(currentPage + 1 + "/" + pageList.size());
    }

    /**
     * For type 0 it stops the player and recorder and replays the lesson audio from the start of
     * the current page. For type 1 it updates recording state: MODE_RECORD notes the turning time,
     * page recording refreshes the voice button and tips, and point modes reselect the page's
     * first point.
     */
    private void pageChange() {
        mPlayer.stopPlay();
        if (type == 0) {
            AudioRecorder.getInstance().stopRecord();
            String audio = lesson.getData().getAudio();
            if (!TextUtils.isEmpty(audio)) {
                if (currentPage > 0) {
                    // The cast applies after the multiplication, so the fraction is kept: a ts
                    // of 12.5 gives a start of 12500 ms. The start is the previous page's ts, so
                    // a page's ts marks where its audio ends.
                    mPlayer.setPlayArea((int) (lesson.getData().getPages().get(currentPage - 1).getImage().getTs() * 1000), 0, null);
                }
                mPlayer.prepareAndPlay(audio);
            }
            // The point-reading button follows the new page: it is shown only if that page has
            // reading points.
            if (lesson.getData().getPages() != null && !lesson.getData().getPages().isEmpty()) {
                if (lesson.getData().getPages().get(currentPage).getReading() != null && !lesson.getData().getPages().get(currentPage).getReading().isEmpty()) {
                    tvSelfBookDetailPointReading.setVisibility(View.VISIBLE);
                } else {
                    tvSelfBookDetailPointReading.setVisibility(View.GONE);
                }
            }
        } else {
            if (currentMode == MODE_RECORD) {
                // Example: page 1 reached with recordTime 9,300 stores 9.3 in slot 1.
                recordTurningList[currentPage] = recordTime / 1000.0f;
                setTipsText();
            } else if (currentMode == MODE_PAGE_RECORD) {
                setPlayRecordBtnStatus();
                setTipsText();
            } else if (currentMode == MODE_POINT_RECORD || currentMode == MODE_POINT_READING) {
                setPlayRecordBtnStatus();
                currentPointReading = 0;
                pageAdapter.setCurrentPointSelected(currentPage, currentPointReading);
            }
        }
    }

    /**
     * Plays the lesson audio from the start of the current page, using the same start as
     * pageChange.
     */
    private void pagerReading() {
        String audio = lesson.getData().getAudio();
        if (!TextUtils.isEmpty(audio)) {
            if (currentPage > 0) {
                mPlayer.setPlayArea((int) (lesson.getData().getPages().get(currentPage - 1).getImage().getTs() * 1000), 0, null);
            }
            mPlayer.prepareAndPlay(audio);
        }
    }

    /**
     * Offers back (finish via onBackPressed), loop, record and read again. Each option first
     * dismisses the dialog; touching outside does not close it.
     */
    private void playCompleteDialog() {
        Log.e(TAG, "playCompleteDialog");
        final Dialog completeDialog = new Dialog(this, com.android.base_library.R.style.transdialog);
        View view = LayoutInflater.from(this).inflate(R.layout.self_play_complete_dialog, null);
        TextView back = view.findViewById(R.id.tv_back);
        LinearLayout loop = view.findViewById(R.id.ll_loop);
        LinearLayout record = view.findViewById(R.id.ll_record);
        LinearLayout read = view.findViewById(R.id.ll_read);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (completeDialog != null) {
                    completeDialog.dismiss();
                }
                onBackPressed();
            }
        });
        loop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (completeDialog != null) {
                    completeDialog.dismiss();
                }
                // Setting playLoop makes later completions restart on their own instead of
                // reopening this dialog.
                playLoop = true;
                if (currentMode == MODE_LISTEN) {
                    pageChange();
                } else if (currentMode == MODE_EXPLAIN) {
                    changeModeToExplain();
                } else if (currentMode == MODE_POINT_READING || currentMode == MODE_POINT_RECORD) {
                    // performClick runs the continuity branch of onViewClicked, which toggles
                    // isPointReadingContinuity and restarts from the first point, so a second loop
                    // from a point mode turns continuity off again.
                    tvSelfBookDetailContinuity.performClick();
                }
            }
        });

        record.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (completeDialog != null) {
                    completeDialog.dismiss();
                }
                // Setting type to 1 switches the session to recording: initView then builds the
                // recording controls, and later page changes no longer auto-play.
                type = 1;
                currentMode = MODE_RECORD;
                initView();
            }
        });
        read.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (completeDialog != null) {
                    completeDialog.dismiss();
                }
                // Point modes return to point reading, which starts the first point, and the
                // player is then stopped at once. Silent reading restarts its timer. Any other
                // mode jumps to page 0 and replays from there.
                if (currentMode == MODE_POINT_RECORD || currentMode == MODE_POINT_READING) {
                    currentMode = MODE_POINT_READING;
                    changeModeToPointReading();
                    mPlayer.stopPlay();
                } else if (currentMode == MODE_SILENT_READING) {
                    changeModeToSilentReading();
                } else {
                    currentPage = 0;
                    layoutManager.scrollToPosition(currentPage);
                    pageChange();
                }
            }
        });

        completeDialog.setContentView(view);
        completeDialog.setCanceledOnTouchOutside(false);
        completeDialog.show();

        Window window = completeDialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // The dialog width is fixed at 377 dp, converted to pixels for this screen; the height
        // wraps its content.
        params.width = ViewUtils.dp2px(this, 377);
        window.setAttributes(params);
    }

    /**
     * Resets every play icon to its idle image whatever was playing, since callers do not know
     * which icon showed pause.
     */
    private void playStop() {
        try {
            ivSelfBookDetailListen.setImageResource(R.mipmap.ic_self_item_play);
            ivSelfBookDetailExplain.setImageResource(R.mipmap.ic_self_item_play);
            ivSelfBookDetailListenSrc.setImageResource(R.mipmap.ic_self_item_play);
            ivSelfBookDetailListenRecord.setImageResource(R.mipmap.ic_self_item_play);
            ivSelfBookDetailPlay.setImageResource(R.mipmap.ic_self_item_play);
            ivSelfBookDetailBackListenRecord.setImageResource(R.mipmap.ic_self_item_play);
            ivSelfBookDetailVoice.setImageResource(R.mipmap.ic_self_voice);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Plays only the current point's span of the lesson audio. audio_ts and audio_te are
     * whole-second strings: "3" and "7" give 3000 to 7000 ms. A value such as "3.5" makes
     * Integer.parseInt throw NumberFormatException.
     */
    private void pointReading() {
        final List<LessonBean.DataBean.PagesBean.ReadingBean> readingList = lesson.getData().getPages().get(currentPage).getReading();
        mPlayer.setPlayArea(Integer.parseInt(readingList.get(currentPointReading).getAudio_ts()) * 1000, Integer.parseInt(readingList.get(currentPointReading).getAudio_te()) * 1000, new PlayAreaListener() {
            @Override
            public void onPlayAreaComplete() {
                // With continuity on, completion advances to the next point, plays it, selects it
                // in the pager and updates the tip text. It stops after the page's last point.
                if (isPointReadingContinuity) {
                    //判断自动播放
                    if (currentPointReading < readingList.size() - 1) {
                        currentPointReading++;
                        pointReading();
                        pageAdapter.setCurrentPointSelected(currentPage, currentPointReading);
                        setTipsText();
                    }
                }
            }
        });
        String audio = lesson.getData().getAudio();
        mPlayer.prepareAndPlay(audio);
    }

    /**
     * Shows the evaluating state, then after a one-second Timer sends the current point's
     * recording and keyword to TAiManager.evaluation. The result is applied on the UI thread: a
     * score with the coloured word list, or an error toast.
     */
    private void pointTest() {
        showHudMsg();
        tvSelfBookDetailTipsText.setVisibility(View.GONE);
        tvSelfBookDetailTips.setVisibility(View.GONE);
        tvSelfBookDetailTest.setVisibility(View.VISIBLE);
        tvSelfBookDetailTest.setText(getString(R.string.self_tai_evaluation));
        tvSelfBookDetailTest.setBackgroundResource(R.drawable.shape_self_book_detail_bg_81_45);
        tvSelfBookDetailTest.setClickable(false);
        tvSelfBookDetailTest.setAlpha(0.5f);
        // The task runs on the Timer's own thread, so currentPage and currentPointReading are read
        // when it fires, not when it is scheduled. Every view update has to go through
        // runOnUiThread.
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                TAiManager.evaluation(BookDetailPageActivity.this,
                        pointReadingRecordMap.get(currentPage).get(currentPointReading),
                        lesson.getData().getPages().get(currentPage).getReading().get(currentPointReading).getKeyword(),
                        new TAIOralEvaluationListener() {
                            @Override
                            public void onEvaluationData(final TAIOralEvaluationData evaData, final TAIOralEvaluationRet ret, final TAIError result) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        dimissHudMsg();
                                        tvSelfBookDetailTest.setText(getString(R.string.self_test));
                                        tvSelfBookDetailTest.setBackgroundResource(R.drawable.shape_head_back_bg);
                                        tvSelfBookDetailTest.setClickable(true);
                                        tvSelfBookDetailTest.setAlpha(1.0f);
                                        Log.i(TAG, "TAIOralEvaluationRet = " + new Gson().toJson(ret));
                                        // Code 0 means the evaluation ran; an overall accuracy
                                        // below 30 is still shown as a failure. Words under 60 are
                                        // coloured red and the others dark; for example accuracy
                                        // 72.6 shows as 72 followed by the unit character, because
                                        // the cast truncates.
                                        if (result.code == 0) {
                                            if (ret.pronAccuracy >= 30) {
                                                StringBuilder stringBuilder = new StringBuilder();
                                                for (TAIOralEvaluationWord word : ret.words) {
                                                    if (word.pronAccuracy < 60) {
                                                        stringBuilder.append("<span style='color:#F84C3E'>");
                                                        stringBuilder.append(word.word);
                                                        stringBuilder.append("</span>");
                                                    } else {
                                                        stringBuilder.append("<span style='color:#252525'>");
                                                        stringBuilder.append(word.word);
                                                        stringBuilder.append("</span>");
                                                    }
                                                    stringBuilder.append(" ");
                                                }
                                                tvSelfBookDetailTipsText.setText(Html.fromHtml(stringBuilder.toString()));
                                                tvSelfBookDetailTipsText.setVisibility(View.VISIBLE);
                                                tvSelfBookDetailScore.setText(((int) ret.pronAccuracy) + "分");
                                                llSelfBookDetailScore.setVisibility(View.VISIBLE);
                                                tvSelfBookDetailTest.setVisibility(View.GONE);
                                            } else {
                                                ToastUtil.toastCenter(BookDetailPageActivity.this, getString(R.string.self_tai_evaluation_error));
                                                llSelfBookDetailScore.setVisibility(View.GONE);
                                                tvSelfBookDetailTest.setVisibility(View.VISIBLE);
                                            }
                                        } else {
                                            ToastUtil.toastCenter(BookDetailPageActivity.this, getString(R.string.self_tai_evaluation_error));
                                            llSelfBookDetailScore.setVisibility(View.GONE);
                                            tvSelfBookDetailTest.setVisibility(View.VISIBLE);
                                        }

                                    }
                                });
                            }
                        });
            }
        }, 1000);
    }

    /**
     * Releases the recorder, disposes the reporting interval and the silent-reading timer, and
     * dismisses any popup still showing. Errors are printed and swallowed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            AudioRecorder.getInstance().release();
            if (disposable != null) {
                disposable.dispose();
            }
            if (slideRead != null) {
                slideRead.dispose();
            }
            if (hasNoSubmitRecordWindow != null && hasNoSubmitRecordWindow.isShowing()) {
                hasNoSubmitRecordWindow.dismiss();
            }
            if (hasNoRecordPointWindow != null && hasNoRecordPointWindow.isShowing()) {
                hasNoRecordPointWindow.dismiss();
            }
            if (reCommitWindow != null && reCommitWindow.isShowing()) {
                reCommitWindow.dismiss();
            }
            if (recordSmallWindow != null && recordSmallWindow.isShowing()) {
                recordSmallWindow.dismiss();
            }
            if (recordPagerCompleteWindow != null && recordPagerCompleteWindow.isShowing()) {
                recordPagerCompleteWindow.dismiss();
            }
            if (recordPointCompleteWindow != null && recordPointCompleteWindow.isShowing()) {
                recordPointCompleteWindow.dismiss();
            }
            if (hasNoRecordPagerWindow != null && hasNoRecordPagerWindow.isShowing()) {
                hasNoRecordPagerWindow.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * One handler for every bound button, dispatched on the view id. Several ids are given as raw
     * numbers, so the id list and the R.id checks below must stay in step.
     */
    @SuppressLint("CheckResult")
    @OnClick({R2.id.ll_self_book_detail_score, R2.id.tv_self_book_detail_tips, R2.id.ll_self_book_detail_back_listen_record, R2.id.tv_self_book_detail_re_record, 2131427663, 2131427652, R2.id.tv_self_book_detail_replay, 2131427655, R2.id.ll_self_book_detail_explain, 2131427656, R2.id.ll_self_book_detail_listen, R2.id.tv_self_book_detail_silent_reading, R2.id.tv_self_book_detail_align_reading, R2.id.tv_self_book_detail_point_reading, R2.id.tv_self_book_detail_continuity, R2.id.tv_self_book_detail_complete, R2.id.tv_self_book_detail_point_record, R2.id.tv_self_book_detail_divide_record, R2.id.tv_self_book_detail_record, R2.id.tv_self_book_detail_share, R2.id.tv_self_book_detail_submit, R2.id.tv_self_book_detail_page_number, R2.id.tv_self_book_detail_relisten, 2131427659, 2131427660, 2131427664, 2131427713, R2.id.tv_self_book_detail_close, 2131427712, 2131427658, R2.id.ll_self_book_detail_listen_src, 2131427657, R2.id.ll_self_book_detail_listen_record, 2131427732, R2.id.tv_self_book_detail_test})
    public void onViewClicked(View view) {
        int i = view.getId();
        // Any click other than the silent-reading button cancels a pending silent-reading
        // completion, so leaving that mode does not pop the dialog later.
        if (slideRead != null && i != R.id.tv_self_book_detail_silent_reading) {
            slideRead.dispose();
        }
        // Back asks for confirmation only when the current mode holds unsubmitted recordings;
        // otherwise it finishes at once.
        if (R.id.iv_self_book_detail_back == i) {
            if (checkAllRecordUnSubmit()) {
                showHasNoSubmitRecord();
            } else {
                finish();
            }
        } else if (R.id.ll_self_book_detail_listen == i) {
            tvSelfBookDetailReplay.setAlpha(0.6f);
            if (currentMode == MODE_LISTEN) {
                //播放和暂停
                mPlayer.toggle();
            } else {
                currentMode = MODE_LISTEN;
                changeModeToListen();
            }
        } else if (R.id.ll_self_book_detail_explain == i) {
            if (currentMode == MODE_EXPLAIN) {
                //播放和暂停
                mPlayer.toggle();
            } else {
                currentMode = MODE_EXPLAIN;
                changeModeToExplain();
            }
        } else if (R.id.tv_self_book_detail_replay == i) {
            tvSelfBookDetailReplay.setAlpha(1.0f);
            if (currentMode == MODE_LISTEN) {
                mPlayer.stopPlay();
                AudioRecorder.getInstance().stopRecord();
                String audio = lesson.getData().getAudio();
                if (!TextUtils.isEmpty(audio)) {
                    mPlayer.prepareAndPlay(audio);
                }
            } else if (currentMode == MODE_EXPLAIN) {
                changeModeToExplain();
            }
        } else if (R.id.tv_self_book_detail_silent_reading == i) {
            // A repeated tap is ignored so the running silent-reading timer is kept.
            if (currentMode == MODE_SILENT_READING) {
                return;
            }
            currentMode = MODE_SILENT_READING;
            changeModeToSilentReading();
        } else if (R.id.tv_self_book_detail_point_reading == i) {
            // Re-tapping in point reading turns continuity off, hides relisten and replays from
            // the page's first point; otherwise it enters point reading.
            if (currentMode == MODE_POINT_READING) {
                if (isPointReadingContinuity) {
                    isPointReadingContinuity = false;
                    tvSelfBookDetailContinuity.setBackgroundResource(R.drawable.shape_head_back_bg);
                    tvSelfBookDetailPointReading.setBackgroundResource(R.drawable.shape_head_back_bg_press);
                }
                tvSelfBookDetailRelisten.setVisibility(View.GONE);
                currentPointReading = 0;
                pointReading();
                return;
            }
            currentMode = MODE_POINT_READING;
            changeModeToPointReading();
        } else if (R.id.tv_self_book_detail_continuity == i) {
            if (currentMode == MODE_POINT_READING || currentMode == MODE_POINT_RECORD) {
                // Toggles automatic advance. The pressed background moves between the continuity
                // and point-reading buttons, relisten shows only with continuity on, and playback
                // restarts from the first point.
                isPointReadingContinuity = !isPointReadingContinuity;
                if (isPointReadingContinuity) {
                    tvSelfBookDetailContinuity.setBackgroundResource(R.drawable.shape_head_back_bg_press);
                    tvSelfBookDetailPointReading.setBackgroundResource(R.drawable.shape_head_back_bg);
                } else {
                    tvSelfBookDetailContinuity.setBackgroundResource(R.drawable.shape_head_back_bg);
                    tvSelfBookDetailPointReading.setBackgroundResource(R.drawable.shape_head_back_bg_press);
                }
                tvSelfBookDetailRelisten.setVisibility(isPointReadingContinuity ? View.VISIBLE : View.GONE);
                currentPointReading = 0;
                pageAdapter.setCurrentPointSelected(currentPage, currentPointReading);
                pointReading();
            }

        } else if (R.id.iv_self_book_detail_play == i) {
            // icon_change_type 0 marks lesson audio as the source for onPlay. A tap pauses if
            // playing, resumes if paused, and otherwise starts the current point or page.
            icon_change_type = 0;
            if (currentMode == MODE_POINT_READING || currentMode == MODE_POINT_RECORD) {
                if (mPlayer.isPlaying()) {
                    mPlayer.pausePlay();
                } else if (mPlayer.isPause()) {
                    mPlayer.resumePlay();
                } else {
                    pointReading();
                }
            } else if (currentMode == MODE_PAGE_RECORD) {
                if (mPlayer.isPlaying()) {
                    mPlayer.pausePlay();
                } else if (mPlayer.isPause()) {
                    mPlayer.resumePlay();
                } else {
                    pagerReading();
                }
            }
        } else if (R.id.iv_self_book_detail_record == i) {
            // A tap while recording pauses it. Under 7000 ms the short-recording dialog offers
            // resume or discard; at 7000 ms or more the file is kept. Example: recordTime 5,200
            // opens the dialog with 5.2. Point modes then run the evaluation on the kept file.
            mPlayer.stopPlay();
            if (currentMode == MODE_POINT_READING || currentMode == MODE_POINT_RECORD) {
                if (AudioRecorder.getInstance().getStatus() == AudioRecorder.Status.STATUS_START) {
                    AudioRecorder.getInstance().pauseRecord();
                    if (recordTime < 7 * 1000) {
                        showRecordSmallDialog(recordTime);
                    } else {
                        AudioRecorder.getInstance().stopRecord();
                        setSubmitBtnStatus();
                        pointTest();
                    }
                } else {
                    // Not recording: the dispatcher checks permissions and then calls
                    // startPointRecord, which fills the current point's slot.
                    BookDetailPageActivityPermissionsDispatcher.startPointRecordWithPermissionCheck(this);
                }
            } else if (currentMode == MODE_PAGE_RECORD) {
                if (AudioRecorder.getInstance().getStatus() == AudioRecorder.Status.STATUS_START) {
                    AudioRecorder.getInstance().pauseRecord();
                    if (recordTime < 7 * 1000) {
                        showRecordSmallDialog(recordTime);
                    } else {
                        AudioRecorder.getInstance().stopRecord();
                        ToastUtil.toastCenter(this, getString(R.string.self_record_saved));
                        setSubmitBtnStatus();
                    }
                } else {
                    BookDetailPageActivityPermissionsDispatcher.startPagerRecordWithPermissionCheck(this);
                }
            }
        } else if (R.id.iv_self_book_detail_voice == i) {
            // Any playing audio is stopped first; otherwise the recording in the current point's
            // or page's slot is played from local storage, or a no-recording toast is shown.
            if (mPlayer.isPlaying()) {
                mPlayer.stopPlay();
            } else {
                icon_change_type = 1;
                if (currentMode == MODE_POINT_READING || currentMode == MODE_POINT_RECORD) {
                    ArrayList<String> recordList = pointReadingRecordMap.get(currentPage);
                    if (recordList != null) {
                        String path = recordList.get(currentPointReading);
                        if (!TextUtils.isEmpty(path)) {
                            mPlayer.prepareAndPlayLocal(path);
                        } else {
                            ToastUtil.toastCenter(this, getString(R.string.self_no_record));
                        }
                    }

                } else if (currentMode == MODE_PAGE_RECORD) {
                    String path = pageRecordList[currentPage];
                    if (!TextUtils.isEmpty(path)) {
                        mPlayer.prepareAndPlayLocal(path);
                    } else {
                        ToastUtil.toastCenter(this, getString(R.string.self_no_record));
                    }
                }
            }

        } else if (R.id.tv_self_book_detail_close == i) {
            // The view's tag holds the menu state and must be set, because toString on a missing
            // tag throws. "open" means the menu buttons are shown; each tap swaps the tag, the
            // visibility and the label.
            if ("open".equals(tvSelfBookDetailClose.getTag().toString())) {
                tvSelfBookDetailClose.setTag("close");
                llCloseMenuBtn.setVisibility(View.GONE);
                tvSelfBookDetailClose.setText(R.string.self_open);
            } else {
                tvSelfBookDetailClose.setTag("open");
                llCloseMenuBtn.setVisibility(View.VISIBLE);
                tvSelfBookDetailClose.setText(R.string.self_close);
            }
        } else if (R.id.tv_self_book_detail_complete == i) {
            // Ends playback and any recording before showing the completion dialog.
            mPlayer.stopPlay();
            AudioRecorder.getInstance().stopRecord();
            playCompleteDialog();
        } else if (R.id.tv_self_book_detail_point_record == i) {
            currentMode = MODE_POINT_RECORD;
            changeModeToPointRecord();
        } else if (R.id.tv_self_book_detail_submit == i) {
            // Whole-lesson recording goes through submitRecord. Point and page modes check
            // coverage: nothing recorded does nothing, partial coverage asks for confirmation, and
            // full coverage shows the final confirmation.
            if (currentMode == MODE_RECORD) {
                submitRecord();
            } else if (currentMode == MODE_POINT_RECORD) {
                PagerRecordState state = getPointRecordState();
                if (state == PagerRecordState.NONE) {
                    return;
                } else if (state == PagerRecordState.PART) {
                    showHasNoRecordPoint();
                } else {
                    showRecordPointComplete();
                }
            } else if (currentMode == MODE_PAGE_RECORD) {
                PagerRecordState state = checkPagerRecordComplete();
                if (state == PagerRecordState.NONE) {
                    return;
                } else if (state == PagerRecordState.PART) {
                    showHasNoRecordPager();
                } else {
                    showRecordPagerComplete();
                }
            }

        } else if (R.id.tv_self_book_detail_divide_record == i) {
            currentMode = MODE_PAGE_RECORD;
            changeModeToPagerRecord();
        } else if (R.id.tv_self_book_detail_relisten == i) {
            // In page recording, relisten plays the lesson audio using whatever play area is set.
            // In point modes it restarts from the first point of the page.
            if (currentMode == MODE_PAGE_RECORD) {
                String audio = lesson.getData().getAudio();
                mPlayer.prepareAndPlay(audio);
            } else if (currentMode == MODE_POINT_READING || currentMode == MODE_POINT_RECORD) {
                currentPointReading = 0;
                pageAdapter.setCurrentPointSelected(currentPage, currentPointReading);
                pointReading();
            }
        } else if (R.id.tv_self_book_detail_record == i) {
            currentMode = MODE_RECORD;
            changeModeToRecord();
        } else if (R.id.iv_self_book_detail_top_record == i) {
            // Acts only while recording. Stopping at 7000 ms or more swaps the top record button
            // for submit, listen-back and re-record; a shorter recording opens the resume/discard
            // dialog instead.
            if (AudioRecorder.getInstance().getStatus() == AudioRecorder.Status.STATUS_START) {
                try {
                    AudioRecorder.getInstance().pauseRecord();
                    if (recordTime < 7 * 1000) {
                        showRecordSmallDialog(recordTime);
                    } else {
                        AudioRecorder.getInstance().stopRecord();
                        ToastUtil.toastCenter(this, getString(R.string.self_record_saved));
                        ivSelfBookDetailTopRecord.setVisibility(View.GONE);
                        tvSelfBookDetailSubmit.setVisibility(View.VISIBLE);
                        llSelfBookDetailBackListenRecord.setVisibility(View.VISIBLE);
                        tvSelfBookDetailReRecord.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (R.id.ll_self_book_detail_listen_src == i) {
            // A tap stops playback only when lesson audio is the source; if a user recording is
            // playing, the tap switches to lesson audio from the current page's start.
            if (mPlayer.isPlaying() && icon_change_type == 0) {
                mPlayer.stopPlay();
            } else {
                icon_change_type = 0;
                String audio = lesson.getData().getAudio();
                if (!TextUtils.isEmpty(audio)) {
                    if (currentPage > 0) {
                        mPlayer.setPlayArea((int) (lesson.getData().getPages().get(currentPage - 1).getImage().getTs() * 1000), 0, null);
                    }
                    mPlayer.prepareAndPlay(audio);
                }
            }

        } else if (R.id.ll_self_book_detail_listen_record == i) {
            // Plays the earlier submitted recording from its URL, or reports that none exists.
            if (mPlayer.isPlaying() && icon_change_type == 1) {
                mPlayer.stopPlay();
            } else {
                icon_change_type = 1;
                if (hasHistoryRecord()) {
                    mPlayer.prepareAndPlay(lessonRecordBean.getData().getRecord().getUrl());
                } else {
                    ToastUtil.toastCenter(this, getString(R.string.self_no_record));
                }
            }

        } else if (R.id.tv_self_book_detail_re_record == i) {
            // Re-recording goes through changeModeToRecord, and startCommonRecord then deletes the
            // previous recordFile before writing a new one.
            currentMode = MODE_RECORD;
            changeModeToRecord();
        } else if (R.id.ll_self_book_detail_back_listen_record == i) {
            // Plays back the unsubmitted whole-lesson recording from its local file.
            if (TextUtils.isEmpty(recordFile)) {
                ToastUtil.toastCenter(this, getString(R.string.self_no_record));
            } else {
                mPlayer.prepareAndPlayLocal(recordFile);
            }
        } else if (R.id.tv_self_book_detail_test == i) {
            if (currentMode == MODE_POINT_RECORD || currentMode == MODE_POINT_READING) {
                // The test runs only when the current point has a recorded path.
                if (pointReadingRecordMap.get(currentPage) != null && !TextUtils.isEmpty(pointReadingRecordMap.get(currentPage).get(currentPointReading))) {
                    pointTest();
                } else {
                    ToastUtil.toastCenter(this, getString(R.string.self_no_record));
                }
            }
        } else if (R.id.tv_self_book_detail_tips == i) {
            // In any recording or point mode, the tip text is refreshed and then its visibility
            // flipped.
            if (currentMode == MODE_POINT_RECORD || currentMode == MODE_POINT_READING || currentMode == MODE_RECORD || currentMode == MODE_PAGE_RECORD) {
                setTipsText();
                toggleTipTextView();
            }
        } else if (R.id.ll_self_book_detail_score == i) {
            toggleTipTextView();
        }
    }

    /**
     * Looks only at the current page. A missing or empty list gives NONE; [a, b] gives COMPLETE;
     * [a, null, c] gives PART; [null, null] gives NONE.
     */
    private PagerRecordState getPointRecordState() {
        PagerRecordState state = PagerRecordState.NONE;
        ArrayList<String> recordList = pointReadingRecordMap.get(currentPage);
        if (recordList != null && !recordList.isEmpty()) {
            boolean recordComplete = true;
            for (String path : recordList) {
                if (TextUtils.isEmpty(path)) {
                    recordComplete = false;
                    break;
                }
            }
            if (recordComplete) {
                state = PagerRecordState.COMPLETE;
            } else {
                boolean hasRecord = false;
                for (String path : recordList) {
                    if (!TextUtils.isEmpty(path)) {
                        hasRecord = true;
                        break;
                    }
                }
                if (hasRecord) {
                    state = PagerRecordState.PART;
                }
            }
        }
        return state;
    }

    /**
     * Asks before replacing an earlier submission. OK dismisses the popup and runs doSubmitRecord;
     * cancel only dismisses.
     */
    private void showReCommit() {
        reCommitWindow = new PopupWindow(this);
        View view = View.inflate(this, R.layout.dialog_self_book_detail_recommit_record, null);
        view.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                reCommitWindow.dismiss();
            }
        });
        view.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                reCommitWindow.dismiss();
                doSubmitRecord();
            }
        });
        reCommitWindow.setContentView(view);
        reCommitWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        reCommitWindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        // A background drawable is set because PopupWindow needs one before touches outside it
        // dismiss it; the same setup is repeated for each popup below.
        reCommitWindow.setBackgroundDrawable(new ColorDrawable());
        reCommitWindow.setFocusable(true);
        reCommitWindow.setTouchable(true);
        reCommitWindow.setOutsideTouchable(true);
        reCommitWindow.showAsDropDown(getWindow().getDecorView());
    }

    /**
     * Warns about unsubmitted recordings on back. OK finishes without uploading, and the files
     * stay under record_path until the next visit clears the directory.
     */
    private void showHasNoSubmitRecord() {
        try {
            hasNoSubmitRecordWindow = new PopupWindow(this);
            View view = View.inflate(this, R.layout.dialog_self_book_detail_has_no_submit_record, null);
            view.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    hasNoSubmitRecordWindow.dismiss();
                }
            });
            view.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
            hasNoSubmitRecordWindow.setContentView(view);
            hasNoSubmitRecordWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
            hasNoSubmitRecordWindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
            hasNoSubmitRecordWindow.setBackgroundDrawable(new ColorDrawable());
            hasNoSubmitRecordWindow.setFocusable(true);
            hasNoSubmitRecordWindow.setTouchable(true);
            hasNoSubmitRecordWindow.setOutsideTouchable(true);
            hasNoSubmitRecordWindow.showAsDropDown(getWindow().getDecorView());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Confirms submitting while some points lack recordings, using the same layout as the page
     * version. OK uploads whatever points are recorded.
     */
    private void showHasNoRecordPoint() {
        hasNoRecordPointWindow = new PopupWindow(this);
        View view = View.inflate(this, R.layout.dialog_self_book_detail_has_no_record_pager, null);
        view.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hasNoRecordPointWindow.dismiss();
            }
        });
        view.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hasNoRecordPointWindow.dismiss();
                submitPointRecord();
            }
        });
        hasNoRecordPointWindow.setContentView(view);
        hasNoRecordPointWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        hasNoRecordPointWindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        hasNoRecordPointWindow.setBackgroundDrawable(new ColorDrawable());
        hasNoRecordPointWindow.setFocusable(true);
        hasNoRecordPointWindow.setTouchable(true);
        hasNoRecordPointWindow.setOutsideTouchable(true);
        hasNoRecordPointWindow.showAsDropDown(getWindow().getDecorView());
    }

    /**
     * Confirms submitting while some pages lack recordings; OK uploads the recorded pages.
     */
    private void showHasNoRecordPager() {
        hasNoRecordPagerWindow = new PopupWindow(this);
        View view = View.inflate(this, R.layout.dialog_self_book_detail_has_no_record_pager, null);
        view.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hasNoRecordPagerWindow.dismiss();
            }
        });
        view.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hasNoRecordPagerWindow.dismiss();
                submitPagerRecord();
            }
        });
        hasNoRecordPagerWindow.setContentView(view);
        hasNoRecordPagerWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        hasNoRecordPagerWindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        hasNoRecordPagerWindow.setBackgroundDrawable(new ColorDrawable());
        hasNoRecordPagerWindow.setFocusable(true);
        hasNoRecordPagerWindow.setTouchable(true);
        hasNoRecordPagerWindow.setOutsideTouchable(true);
        hasNoRecordPagerWindow.showAsDropDown(getWindow().getDecorView());
    }

    /**
     * time is in milliseconds and is shown in seconds: 6,500 becomes 6.5. Resume continues the
     * paused recording with a new stream listener so recordTime keeps updating; cancel stops it
     * and discards according to the mode.
     */
    private void showRecordSmallDialog(float time) {
        recordSmallWindow = new PopupWindow(this);
        View view = View.inflate(this, R.layout.dialog_self_book_detail_record_tips, null);
        String content = String.format(getString(R.string.self_record_need_7), time / 1000.0f);
        TextView tvContent = view.findViewById(R.id.tv_message);
        tvContent.setText(content);
        view.findViewById(R.id.btn_resume).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AudioRecorder.getInstance().resumeRecord(new RecordStreamListener() {
                    @Override
                    public void recordOfByte(byte[] data, int begin, int end, long recordTime) {
                        BookDetailPageActivity.this.recordTime = recordTime;
                    }
                });
                recordSmallWindow.dismiss();
            }
        });
        view.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AudioRecorder.getInstance().stopRecord();
                // Discarding depends on the mode. The common recording is deleted and the view
                // rebuilt. Only the current page's recording is cleared. Only the
                // current point's slot is emptied.
                if (currentMode == MODE_RECORD) {
                    resetCommonRecord();
                    initView();
                } else if (currentMode == MODE_PAGE_RECORD) {
                    pageRecordList[currentPage] = null;
                } else if (currentMode == MODE_POINT_READING || currentMode == MODE_POINT_RECORD) {
                    resetPointRecord();
                }
                recordSmallWindow.dismiss();
            }
        });
        recordSmallWindow.setContentView(view);
        recordSmallWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        recordSmallWindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        recordSmallWindow.setBackgroundDrawable(new ColorDrawable());
        recordSmallWindow.setFocusable(true);
        recordSmallWindow.setTouchable(true);
        recordSmallWindow.setOutsideTouchable(true);
        recordSmallWindow.showAsDropDown(getWindow().getDecorView());
    }

    /**
     * Final confirmation once every page slot holds a recording; OK starts the page upload.
     */
    private void showRecordPagerComplete() {
        recordPagerCompleteWindow = new PopupWindow(this);
        View view = View.inflate(this, R.layout.dialog_self_book_detail_pager_record, null);
        view.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recordPagerCompleteWindow.dismiss();
            }
        });
        view.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recordPagerCompleteWindow.dismiss();
                submitPagerRecord();
            }
        });
        recordPagerCompleteWindow.setContentView(view);
        recordPagerCompleteWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        recordPagerCompleteWindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        recordPagerCompleteWindow.setBackgroundDrawable(new ColorDrawable());
        recordPagerCompleteWindow.setFocusable(true);
        recordPagerCompleteWindow.setTouchable(true);
        recordPagerCompleteWindow.setOutsideTouchable(true);
        recordPagerCompleteWindow.showAsDropDown(getWindow().getDecorView());
    }

    /**
     * Final confirmation once every point of the current page is recorded; OK starts the point
     * upload.
     */
    private void showRecordPointComplete() {
        recordPointCompleteWindow = new PopupWindow(this);
        View view = View.inflate(this, R.layout.dialog_self_book_detail_pager_record, null);
        view.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recordPointCompleteWindow.dismiss();
            }
        });
        view.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recordPointCompleteWindow.dismiss();
                submitPointRecord();
            }
        });
        recordPointCompleteWindow.setContentView(view);
        recordPointCompleteWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        recordPointCompleteWindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        recordPointCompleteWindow.setBackgroundDrawable(new ColorDrawable());
        recordPointCompleteWindow.setFocusable(true);
        recordPointCompleteWindow.setTouchable(true);
        recordPointCompleteWindow.setOutsideTouchable(true);
        recordPointCompleteWindow.showAsDropDown(getWindow().getDecorView());
    }

    /**
     * The first pass counts non-empty paths across all pages to size records and completed. The
     * second pass uploads each file with its position in page-then-point order: page 0 [a, null]
     * and page 1 [b] give a → 0 and b → 1. The slot order follows that scan, not the order in
     * which uploads finish.
     */
    private void submitPointRecord() {
        showHudMsg();
        int fileNumber = 0;
        // Iterates the lesson's pages, so it requires a non-null page list.
        for (int i = 0; i < lesson.getData().getPages().size(); i++) {
            if (pointReadingRecordMap.get(i) != null && !pointReadingRecordMap.get(i).isEmpty()) {
                for (String path : pointReadingRecordMap.get(i)) {
                    if (!TextUtils.isEmpty(path)) {
                        fileNumber++;
                    }
                }
            }
        }
        requestRecordPageData.records = new String[fileNumber];
        requestRecordPageData.completed = new boolean[fileNumber];
        int index = -1;
        for (int i = 0; i < lesson.getData().getPages().size(); i++) {
            if (pointReadingRecordMap.get(i) != null && !pointReadingRecordMap.get(i).isEmpty()) {
                for (String path : pointReadingRecordMap.get(i)) {
                    if (!TextUtils.isEmpty(path)) {
                        index++;
                        final int recordIndex = index;
                        // onGetAuth writes the video id into the file's slot and onSucceed marks
                        // it done. An error hides the progress indicator and shows a toast; that
                        // slot stays false, so recordpage is never called for this round.
                        AliUploadManager.uploadFile(new File(path), new AliUploadManager.UploadListener() {
                            @Override
                            public void onSucceed() {
                                requestRecordPageData.completed[recordIndex] = true;
                                checkPointRecordUploadComplete();
                            }

                            @Override
                            public void onError(String msg) {
                                dimissHudMsg();
                                Toast.makeText(BookDetailPageActivity.this, msg, Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onGetAuth(UploadAuthBean resp) {
                                requestRecordPageData.records[recordIndex] = resp.getData().getVideoId();
                            }

                            @Override
                            public void onProgress(long totalSize, long uploadedSize) {

                            }
                        });
                    }
                }
            }
        }
    }

    /**
     * Sends recordpage only once every completed flag is true, so the request goes out after the
     * last of the parallel uploads.
     */
    private void checkPointRecordUploadComplete() {
        boolean uploadComplete = true;
        for (boolean complete : requestRecordPageData.completed) {
            if (!complete) {
                uploadComplete = false;
                break;
            }
        }
        if (uploadComplete) {
            mPresenter.recordpage(requestRecordPageData);
        }
    }

    /**
     * Same two-pass scheme over pageRecordList: [a, null, c] gives two uploads, a → 0 and c → 1,
     * so an unrecorded page leaves no gap in records.
     */
    private void submitPagerRecord() {
        showHudMsg();
        int fileNumber = 0;
        for (String path : pageRecordList) {
            if (!TextUtils.isEmpty(path)) {
                fileNumber++;
            }
        }
        requestRecordPageData.records = new String[fileNumber];
        requestRecordPageData.completed = new boolean[fileNumber];
        int index = -1;
        for (int i = 0; i < pageRecordList.length; i++) {
            if (!TextUtils.isEmpty(pageRecordList[i])) {
                index++;
                final int recordIndex = index;
                AliUploadManager.uploadFile(new File(pageRecordList[i]), new AliUploadManager.UploadListener() {
                    @Override
                    public void onSucceed() {
                        requestRecordPageData.completed[recordIndex] = true;
                        checkPagerRecordUploadComplete();
                    }

                    @Override
                    public void onError(String msg) {
                        dimissHudMsg();
                        ToastUtil.toastCenter(BookDetailPageActivity.this, msg);
                    }

                    @Override
                    public void onGetAuth(UploadAuthBean resp) {
                        requestRecordPageData.records[recordIndex] = resp.getData().getVideoId();
                    }

                    @Override
                    public void onProgress(long totalSize, long uploadedSize) {

                    }
                });
            }
        }
    }

    /**
     * Same check as for point uploads: recordpage is sent only after every page file has been
     * marked complete.
     */
    private void checkPagerRecordUploadComplete() {
        boolean uploadComplete = true;
        for (int i = 0; i < requestRecordPageData.completed.length; i++) {
            if (!requestRecordPageData.completed[i]) {
                uploadComplete = false;
                break;
            }
        }
        if (uploadComplete) {
            mPresenter.recordpage(requestRecordPageData);
        }
    }

    /**
     * Starts a new file and stores its path in the current point's slot. On first use for a page
     * it creates the list with one null per reading point. Recording a point again replaces the
     * stored path; the older file stays in the directory.
     */
    @NeedsPermission({Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO})
    void startPointRecord() {
        String path = AudioRecorder.getInstance().startRecord(record_path, new RecordStreamListener() {
            @Override
            public void recordOfByte(byte[] data, int begin, int end, long recordTime) {
                BookDetailPageActivity.this.recordTime = recordTime;
            }
        });
        ArrayList<String> recordList = pointReadingRecordMap.get(currentPage);
        if (recordList == null) {
            recordList = new ArrayList<>();
            for (int j = 0; j < lesson.getData().getPages().get(currentPage).getReading().size(); j++) {
                recordList.add(null);
            }
            pointReadingRecordMap.put(currentPage, recordList);
        }
        recordList.set(currentPointReading, path);
    }

    /**
     * Starts a new file for the current page and overwrites that page's slot with its path.
     */
    @NeedsPermission({Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO})
    void startPagerRecord() {
        String path = AudioRecorder.getInstance().startRecord(record_path, new RecordStreamListener() {
            @Override
            public void recordOfByte(byte[] data, int begin, int end, long recordTime) {
                BookDetailPageActivity.this.recordTime = recordTime;
            }
        });
        pageRecordList[currentPage] = path;
    }

    /**
     * Deletes any earlier whole-lesson file and clears the turning times before starting. Slot 0
     * is then set to 0, so the first page begins at 0 s of the new recording.
     */
    @NeedsPermission({Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO})
    void startCommonRecord() {
        resetCommonRecord();
        recordFile = AudioRecorder.getInstance().startRecord(record_path, new RecordStreamListener() {
            @Override
            public void recordOfByte(byte[] data, int begin, int end, long recordTime) {
                BookDetailPageActivity.this.recordTime = recordTime;
            }
        });
        recordTurningList[0] = 0;
        ToastUtil.toastCenter(this, getString(R.string.self_recording));
    }

    /**
     * Deletes the whole-lesson file if it exists, forgets its path and zeroes every turning time.
     */
    private void resetCommonRecord() {
        if (recordFile != null) {
            File file = new File(recordFile);
            if (file.exists()) {
                file.delete();
            }
        }
        recordFile = null;
        for (int i = 0; i < recordTurningList.length; i++) {
            recordTurningList[i] = 0;
        }
    }

    /**
     * Empties only the current point's slot. The list must already exist, which holds once
     * startPointRecord has run for this page.
     */
    private void resetPointRecord() {
        ArrayList<String> recordList = pointReadingRecordMap.get(currentPage);
        recordList.set(currentPointReading, null);
    }

    /**
     * Empties every page slot and drops the upload arrays, so the next submit rebuilds them.
     */
    private void resetPagerRecord() {
        for (int i = 0; i < pageRecordList.length; i++) {
            pageRecordList[i] = null;
        }
        requestRecordPageData.records = null;
        requestRecordPageData.completed = null;
    }

    /**
     * Checks every page that has reading points: it needs a list at least as long as the point
     * count with no empty path. Pages without points are skipped, and an exception is swallowed
     * and ends in true.
     */
    private boolean checkPointRecordComplete() {
        try {
            for (int i = 0; i < lesson.getData().getPages().size(); i++) {
                LessonBean.DataBean.PagesBean pagesBean = lesson.getData().getPages().get(i);
                if (pagesBean.getReading() != null && !pagesBean.getReading().isEmpty()) {
                    ArrayList<String> recordList = pointReadingRecordMap.get(i);
                    if (recordList == null || recordList.size() < pagesBean.getReading().size()) {
                        return false;
                    }
                    for (String recordPath : recordList) {
                        if (TextUtils.isEmpty(recordPath)) {
                            return false;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Example with 2 pages: [a, null] gives PART, [a, b] gives COMPLETE, [null, null] gives NONE.
     * A list shorter than the page count is PART as soon as anything is recorded.
     */
    private PagerRecordState checkPagerRecordComplete() {
        if (pageRecordList == null || pageRecordList.length == 0) {
            return PagerRecordState.NONE;
        }
        boolean allNull = true;
        for (String recordPath : pageRecordList) {
            if (!TextUtils.isEmpty(recordPath)) {
                allNull = false;
                break;
            }
        }
        if (allNull) {
            return PagerRecordState.NONE;
        }
        if (pageRecordList.length < lesson.getData().getPages().size()) {
            return PagerRecordState.PART;
        }
        boolean allFilled = true;
        for (String recordPath : pageRecordList) {
            if (TextUtils.isEmpty(recordPath)) {
                allFilled = false;
                break;
            }
        }
        return allFilled ? PagerRecordState.COMPLETE : PagerRecordState.PART;
    }

    /**
     * Looks only at the recordings of the current mode, so recordings made in another mode do not
     * trigger the warning on back.
     */
    private boolean checkAllRecordUnSubmit() {
        if (currentMode == MODE_RECORD) {
            return !TextUtils.isEmpty(recordFile);
        }
        if (currentMode == MODE_PAGE_RECORD) {
            for (int i = 0; i < pageRecordList.length; i++) {
                if (!TextUtils.isEmpty(pageRecordList[i])) {
                    return true;
                }
            }
        } else if (currentMode == MODE_POINT_RECORD || currentMode == MODE_POINT_READING) {
            for (int i = 0; i < lesson.getData().getPages().size(); i++) {
                if (pointReadingRecordMap.get(i) != null && !pointReadingRecordMap.get(i).isEmpty()) {
                    for (String path : pointReadingRecordMap.get(i)) {
                        if (!TextUtils.isEmpty(path)) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    private void setTipsText() {
        try {
            // Outside point modes the tip lists every keyword of the current page, one per line.
            // In point modes it holds only the selected point's keyword. If the page or point is
            // missing, the exception is swallowed and the previous text stays.
            if (currentMode != MODE_POINT_READING && currentMode != MODE_POINT_RECORD) {
                List<LessonBean.DataBean.PagesBean.ReadingBean> readingList = lesson.getData().getPages().get(currentPage).getReading();
                StringBuilder stringBuilder = new StringBuilder();
                for (LessonBean.DataBean.PagesBean.ReadingBean bean : readingList) {
                    stringBuilder.append(bean.getKeyword());
                    stringBuilder.append("\n");
                }
                tvSelfBookDetailTipsText.setText(stringBuilder.toString());
            } else {
                tvSelfBookDetailTipsText.setText(lesson.getData().getPages().get(currentPage).getReading()
                        .get(currentPointReading).getKeyword());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The score arrow icon follows the tip text: one image while it is shown and another while it
     * is hidden.
     */
    private void toggleTipTextView() {
        if (tvSelfBookDetailTipsText.getVisibility() == View.VISIBLE) {
            tvSelfBookDetailTipsText.setVisibility(View.GONE);
            ivSelfBookDetailScore.setImageResource(R.mipmap.ic_self_item_play_left);
        } else {
            tvSelfBookDetailTipsText.setVisibility(View.VISIBLE);
            ivSelfBookDetailScore.setImageResource(R.mipmap.ic_self_item_play);
        }
    }

    /**
     * Does nothing if the activity is finishing, since showing a dialog then would fail. The back
     * option finishes the activity.
     */
    @SuppressLint("SetTextI18n")
    private void showSubmitSuccess() {
        if (ContextUtils.isContextFinishing(this)) {
            return;
        }
        mDialog = new Dialog(this, com.android.base_library.R.style.transdialog);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_create_work_sucess, null);
        TextView tvContent = view.findViewById(R.id.tv_content);
        LinearLayout backLL = view.findViewById(R.id.ll_back);
        LinearLayout shareLL = view.findViewById(R.id.ll_share);

        tvContent.setText(getString(R.string.record_get_star_30));
        backLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        shareLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        mDialog.setContentView(view);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();

        Window window = mDialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.width = ViewUtils.dp2px(this, 377);
        window.setAttributes(params);
    }

    /**
     * With a recording, it asks before overwriting an earlier submission, or uploads directly.
     * Without one, it shows a toast, rebuilds the recording view and flips the reading markers.
     */
    private void submitRecord() {
        if (!TextUtils.isEmpty(recordFile)) {
            if (hasHistoryRecord()) {
                showReCommit();
            } else {
                doSubmitRecord();
            }
        } else {
            ToastUtil.toastCenter(BookDetailPageActivity.this, getString(R.string.self_no_record));
            currentMode = MODE_RECORD;
            initView();
            pageAdapter.setShowReading(!pageAdapter.isShowReading());
            pageAdapter.notifyDataSetChanged();
        }


    }

    /**
     * Copies the turning times into the request and uploads the single file. onGetAuth supplies
     * the video id for records[0], and onSucceed then sends record, so the id has to arrive before
     * success for the request to carry it.
     */
    private void doSubmitRecord() {
        showHudMsg();
        requestRecordData.records = new String[1];
        if (recordTurningList.length > 0) {
            requestRecordData.turnings = new float[recordTurningList.length];
            for (int i = 0; i < recordTurningList.length; i++) {
                requestRecordData.turnings[i] = recordTurningList[i];
            }
        } else {
            requestRecordData.turnings = new float[0];
        }
        AliUploadManager.uploadFile(new File(recordFile), new AliUploadManager.UploadListener() {
            @Override
            public void onSucceed() {
                mPresenter.record(requestRecordData);
            }

            @Override
            public void onError(String msg) {
                dimissHudMsg();
                ToastUtil.toastCenter(BookDetailPageActivity.this, msg);
            }

            @Override
            public void onGetAuth(UploadAuthBean resp) {
                requestRecordData.records[0] = resp.getData().getVideoId();
            }

            @Override
            public void onProgress(long totalSize, long uploadedSize) {

            }
        });
    }

    /**
     * initView resets the controls and currentMode, so the mode is set again afterwards. The audio
     * is only prepared, not played: onPrepared reads its duration to time the completion dialog,
     * and silentPrepare marks this prepare as the one to stop.
     */
    private void changeModeToSilentReading() {
        initView();
        currentMode = MODE_SILENT_READING;
        mPlayer.stopPlay();
        AudioRecorder.getInstance().stopRecord();
        llListen.setVisibility(View.VISIBLE);
        llSelfBookDetailListenSrc.setVisibility(View.VISIBLE);
        tvSelfBookDetailSilentReading.setBackgroundResource(R.drawable.shape_head_back_bg_press);
        String audio = lesson.getData().getAudio();
        if (!TextUtils.isEmpty(audio)) {
            silentPrepare = true;
            mPlayer.prepareOnly(audio);
        }
    }

    /**
     * The play area is cleared to 0, 0 so the explanation plays in full and is not cut to a page
     * range left over from listening.
     */
    private void changeModeToExplain() {
        initView();
        currentMode = MODE_EXPLAIN;
        mPlayer.stopPlay();
        AudioRecorder.getInstance().stopRecord();
        mPlayer.setPlayArea(0, 0, null);
        mPlayer.prepareAndPlay(lesson.getData().getExplain());
    }

    private void changeModeToListen() {
        initView();
        pageChange();
    }

    /**
     * Starting the mode also starts recording at once, through the permission check. Until it is
     * stopped, only the top record button is visible.
     */
    private void changeModeToRecord() {
        mPlayer.stopPlay();
        AudioRecorder.getInstance().stopRecord();
        hideAll();
        ivSelfBookDetailTopRecord.setVisibility(View.VISIBLE);
        BookDetailPageActivityPermissionsDispatcher.startCommonRecordWithPermissionCheck(this);
        setTestAndTipsView();
    }

    /**
     * Toggles the point markers rather than setting them, then shows the point-recording controls
     * with the first point selected. The voice and submit buttons are enabled from the recordings
     * already held.
     */
    private void changeModeToPointRecord() {
        mPlayer.stopPlay();
        AudioRecorder.getInstance().stopRecord();
        pageAdapter.setShowReading(!pageAdapter.isShowReading());
        pageAdapter.notifyDataSetChanged();
        hideAll();
        tvSelfBookDetailSubmit.setVisibility(View.VISIBLE);
        llCloseMenu.setVisibility(View.VISIBLE);
        llCloseMenuBtn.setVisibility(View.VISIBLE);
        tvSelfBookDetailClose.setVisibility(View.VISIBLE);
        ivSelfBookDetailVoice.setVisibility(View.VISIBLE);
        ivSelfBookDetailRecord.setVisibility(View.VISIBLE);
        ivSelfBookDetailPlay.setVisibility(View.VISIBLE);
        setTestAndTipsView();
        currentPointReading = 0;
        setSubmitBtnStatus();
        setPlayRecordBtnStatus();
    }

    /**
     * Submit is disabled only when nothing is recorded; PART and COMPLETE both enable it, and the
     * submit handler tells them apart. Point modes look at the current page only.
     */
    private void setSubmitBtnStatus() {
        if (currentMode == MODE_PAGE_RECORD) {
            PagerRecordState state = checkPagerRecordComplete();
            if (state == PagerRecordState.NONE) {
                tvSelfBookDetailSubmit.setEnabled(false);
                tvSelfBookDetailSubmit.setAlpha(0.5f);
            } else if (state == PagerRecordState.PART) {
                tvSelfBookDetailSubmit.setEnabled(true);
                tvSelfBookDetailSubmit.setAlpha(1.0f);
            } else {
                tvSelfBookDetailSubmit.setEnabled(true);
                tvSelfBookDetailSubmit.setAlpha(1.0f);
            }
        } else if (currentMode == MODE_POINT_READING || currentMode == MODE_POINT_RECORD) {
            PagerRecordState state = getPointRecordState();
            if (state == PagerRecordState.NONE) {
                tvSelfBookDetailSubmit.setEnabled(false);
                tvSelfBookDetailSubmit.setAlpha(0.5f);
            } else if (state == PagerRecordState.PART) {
                tvSelfBookDetailSubmit.setEnabled(true);
                tvSelfBookDetailSubmit.setAlpha(1.0f);
            } else {
                tvSelfBookDetailSubmit.setEnabled(true);
                tvSelfBookDetailSubmit.setAlpha(1.0f);
            }
        }
    }

    /**
     * Shows the point markers and controls, selects the first point and plays it at once through
     * pointReading.
     */
    private void changeModeToPointReading() {
        mPlayer.stopPlay();
        AudioRecorder.getInstance().stopRecord();
        pageAdapter.setShowReading(true);
        pageAdapter.notifyDataSetChanged();
        hideAll();
        tvSelfBookDetailPointReading.setVisibility(View.VISIBLE);
        tvSelfBookDetailPointReading.setBackgroundResource(R.drawable.shape_head_back_bg_press);
        tvSelfBookDetailContinuity.setVisibility(View.VISIBLE);
        tvSelfBookDetailComplete.setVisibility(View.VISIBLE);
        llCloseMenu.setVisibility(View.VISIBLE);
        llCloseMenuBtn.setVisibility(View.VISIBLE);
        tvSelfBookDetailClose.setVisibility(View.VISIBLE);
        ivSelfBookDetailVoice.setVisibility(View.VISIBLE);
        ivSelfBookDetailRecord.setVisibility(View.VISIBLE);
        ivSelfBookDetailPlay.setVisibility(View.VISIBLE);
        setTestAndTipsView();
        currentPointReading = 0;
        pointReading();
        setSubmitBtnStatus();
    }

    /**
     * Shows the page-recording controls without stopping the player. Voice and submit buttons
     * follow the recordings already held in pageRecordList.
     */
    private void changeModeToPagerRecord() {
        hideAll();
        llCloseMenu.setVisibility(View.VISIBLE);
        llCloseMenuBtn.setVisibility(View.VISIBLE);
        tvSelfBookDetailClose.setVisibility(View.VISIBLE);
        ivSelfBookDetailVoice.setVisibility(View.VISIBLE);
        ivSelfBookDetailRecord.setVisibility(View.VISIBLE);
        ivSelfBookDetailPlay.setVisibility(View.VISIBLE);
        tvSelfBookDetailSubmit.setVisibility(View.VISIBLE);
        tvSelfBookDetailRelisten.setVisibility(View.VISIBLE);
        setSubmitBtnStatus();
        setPlayRecordBtnStatus();
        setTestAndTipsView();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only playback is paused when the activity leaves the foreground; the recorder is not
        // touched here.
        mPlayer.pausePlay();
    }

    @Override
    public void setPresenter(BookDetailPageContract.Presenter presenter) {
        // Called by the presenter created in initPresenter; it is the only place mPresenter is
        // assigned.
        mPresenter = presenter;
    }

    @Override
    public void showMsg(String msg) {
        // Hides the progress indicator before the toast, so a failed request does not leave it
        // spinning.
        dimissHudMsg();
        ToastUtil.toastCenter(BookDetailPageActivity.this, msg);
    }

    @Override
    public void lessonrecordSuccend(LessonRecordBean lessonRecordBean) {
        this.lessonRecordBean = lessonRecordBean;
        // The history may arrive after initView ran, so the listen-record and share views are
        // shown here when still in MODE_RECORD.
        if (hasHistoryRecord() && currentMode == MODE_RECORD) {
            llSelfBookDetailListenRecord.setVisibility(View.VISIBLE);
            llListen.setVisibility(View.VISIBLE);
            tvSelfBookDetailShare.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void readingstartSuccend(ReadingStartBean readingStartBean) {
        // Until this arrives, readingend ticks send the request without a log_sn from this
        // session.
        requestBookDetailPageData.log_sn = readingStartBean.getData().getSn();
    }

    @Override
    public void readingendSuccend(ReadingEndBean readingEndBean) {

    }

    /**
     * After a successful whole-lesson submission the local file is deleted, the success dialog
     * shown, and the lesson record fetched again so hasHistoryRecord now sees the new submission.
     * A RecordSuccessEvent carrying the lesson and the result is posted on the default EventBus.
     */
    @Override
    public void recordSuccend(RecordBean recordBean) {
        dimissHudMsg();
        resetCommonRecord();
        showSubmitSuccess();
        mPresenter.lessonrecord(requestLessonRecordData);
        RecordSuccessEvent event = new RecordSuccessEvent(lesson, recordBean);
        EventBus.getDefault().post(event);
    }

    @Override
    public void recordpageSuccend(RecordPageBean recordPageBean) {
        dimissHudMsg();
        // After a page submission, all page recordings are cleared and the activity returns to
        // MODE_RECORD. After a point submission, the point recordings are cleared as well.
        resetPagerRecord();
        if (currentMode == MODE_POINT_RECORD || currentMode == MODE_POINT_READING) {
            pointReadingRecordMap.clear();
        }
        currentMode = MODE_RECORD;
        showSubmitSuccess();
        pageAdapter.setShowReading(!pageAdapter.isShowReading());
        pageAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the permission result to the generated dispatcher, which then runs the pending
        // @NeedsPermission method or drops it.
        BookDetailPageActivityPermissionsDispatcher.onRequestPermissionsResult(BookDetailPageActivity.this, requestCode, grantResults);
    }
}
