/*
 * Runs one lesson screen: the lesson's pages sit in a horizontal pager, and the user can listen to
 * the lesson audio, hear the explanation, read silently, play single reading points, or record the
 * lesson as a whole, page by page or point by point. The launch type picks between the listening
 * path and the recording path, and the currentMode field then steers every click branch, player
 * callback and button-state helper. Recordings are written to a directory that is emptied at start
 * and tracked in recordFile, pageRecordList and pointReadingRecordMap. They are uploaded through
 * AliUploadManager, and the returned video ids go to the presenter. Finishing a listen or silent
 * read calls commitRecord, whose callback shows a success dialog, while a 60-second interval keeps
 * reporting reading time for as long as the screen lives.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.placement_exercise.exercise_details.adapter.record;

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
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.bean.CommitRecordBean;
import com.android.self.bean.BookDetailPageBean;
import com.android.self.bean.LessonBean;
import com.android.self.bean.LessonRecordBean;
import com.android.self.bean.ProductCallbackBean;
import com.android.self.bean.ReadingEndBean;
import com.android.self.bean.ReadingStartBean;
import com.android.self.bean.RecordBean;
import com.android.self.bean.RecordPageBean;
import com.android.self.bean.UploadAuthBean;
import com.android.self.event.RecordSuccessEvent;
import com.android.self.ui.textbooks.book.detailpage.BookDetailPageAdapter;
import com.android.self.ui.textbooks.book.detailpage.RequestBookDetailPageData;
import com.android.self.ui.textbooks.book.detailpage.RequestLessonRecordData;
import com.android.self.ui.textbooks.book.detailpage.RequestRecordData;
import com.android.self.ui.textbooks.book.detailpage.RequestRecordPageData;
import com.android.self.utils.WorksDialogUtils;
import com.android.self.utils.media.AliYunMediaPlayer;
import com.android.self.utils.media.PlayAreaListener;
import com.android.self.utils.media.PlayListener;
import com.android.self.utils.upload.AliUploadManager;
import com.android.self.widget.view.RxBus;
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

/**
 * 录音界面
 */

public class RecordDetailActivity extends BaseActivity implements RecordDetailContract.View {
    /**
     * Log tag, used by playCompleteDialog and by the evaluation result log in pointTest.
     */
    private static final String TAG = "RecordDetailActivity";
    /**
     * 页面类型，1为录音模式
     */
    @Param(key = "KEY_TYPE")
    private int type;
    /**
     * 是否显示评测与提示
     */
    @Param(key = "KEY_IS_ICON_SCALABLE")
    private boolean is_icon_scalable;

    /**
     * Views bound by ButterKnife from activity_book_detail_page2. hideAll hides nearly all of
     * them, and each changeModeTo method or initView then shows again only the set its mode needs,
     * so a view added here must also be added to hideAll.
     */
    @BindView(R.id.iv_self_book_detail_back)
    ImageView ivSelfBookDetailBack;
    @BindView(R.id.tv_self_book_detail_replay)
    TextView tvSelfBookDetailReplay;
    @BindView(R.id.ll_self_book_detail_explain)
    LinearLayout llSelfBookDetailExplain;
    @BindView(R.id.ll_self_book_detail_listen)
    LinearLayout llSelfBookDetailListen;
    @BindView(R.id.tv_self_book_detail_silent_reading)
    TextView tvSelfBookDetailSilentReading;
    @BindView(R.id.tv_self_book_detail_align_reading)
    TextView tvSelfBookDetailAlignReading;
    @BindView(R.id.tv_self_book_detail_point_reading)
    TextView tvSelfBookDetailPointReading;
    @BindView(R.id.tv_self_book_detail_continuity)
    TextView tvSelfBookDetailContinuity;
    @BindView(R.id.tv_self_book_detail_complete)
    TextView tvSelfBookDetailComplete;
    @BindView(R.id.tv_self_book_detail_point_record)
    TextView tvSelfBookDetailPointRecord;
    @BindView(R.id.tv_self_book_detail_divide_record)
    TextView tvSelfBookDetailDivideRecord;
    @BindView(R.id.tv_self_book_detail_record)
    TextView tvSelfBookDetailRecord;
    @BindView(R.id.tv_self_book_detail_share)
    TextView tvSelfBookDetailShare;
    @BindView(R.id.tv_self_book_detail_submit)
    TextView tvSelfBookDetailSubmit;
    @BindView(R.id.tv_self_book_detail_relisten)
    TextView tvSelfBookDetailRelisten;
    @BindView(R.id.iv_self_book_detail_play)
    ImageView ivSelfBookDetailPlay;
    @BindView(R.id.iv_self_book_detail_record)
    ImageView ivSelfBookDetailRecord;
    @BindView(R.id.iv_self_book_detail_voice)
    ImageView ivSelfBookDetailVoice;
    /**
     * Bar shown by the recording and point modes. The close text toggles only llCloseMenuBtn
     * inside it, keeping its state in its tag as "open" or "close".
     */
    @BindView(R.id.ll_close_menu_btn)
    LinearLayout llCloseMenuBtn;
    @BindView(R.id.ll_close_menu)
    LinearLayout llCloseMenu;
    @BindView(R.id.ll_self_book_detail_listen_src)
    LinearLayout llSelfBookDetailListenSrc;
    @BindView(R.id.ll_self_book_detail_listen_record)
    LinearLayout llSelfBookDetailListenRecord;
    @BindView(R.id.ll_listen)
    LinearLayout llListen;
    @BindView(R.id.iv_self_book_detail_top_record)
    ImageView ivSelfBookDetailTopRecord;
    @BindView(R.id.iv_self_book_detail_listen)
    ImageView ivSelfBookDetailListen;
    @BindView(R.id.iv_self_book_detail_explain)
    ImageView ivSelfBookDetailExplain;
    @BindView(R.id.iv_self_book_detail_listen_src)
    ImageView ivSelfBookDetailListenSrc;
    @BindView(R.id.iv_self_book_detail_listen_record)
    ImageView ivSelfBookDetailListenRecord;
    @BindView(R.id.ll_self_book_detail_back_listen_record)
    LinearLayout llSelfBookDetailBackListenRecord;
    @BindView(R.id.tv_self_book_detail_re_record)
    TextView tvSelfBookDetailReRecord;
    @BindView(R.id.iv_self_book_detail_back_listen_record)
    ImageView ivSelfBookDetailBackListenRecord;
    /**
     * Paging RecyclerView holding one item per lesson page. Its page-changed listener updates
     * currentPage and then calls pageChange, so mode logic always runs against the new page index.
     */
    @BindView(R.id.rv_pager)
    RecyclerViewPager rvPager;
    @BindView(R.id.tv_self_book_detail_tips_text)
    TextView tvSelfBookDetailTipsText;
    @BindView(R.id.tv_self_book_detail_close)
    TextView tvSelfBookDetailClose;
    @BindView(R.id.tv_self_book_detail_test)
    TextView tvSelfBookDetailTest;
    @BindView(R.id.tv_self_book_detail_tips)
    TextView tvSelfBookDetailTips;
    @BindView(R.id.ll_self_book_detail_score)
    LinearLayout llSelfBookDetailScore;
    @BindView(R.id.tv_self_book_detail_score)
    TextView tvSelfBookDetailScore;
    @BindView(R.id.iv_self_book_detail_score)
    ImageView ivSelfBookDetailScore;
    /**
     * Shows "current/total" with a 1-based current page. It is hidden when the lesson has no
     * pages, because the pager then holds only a placeholder.
     */
    @BindView(R.id.tv_self_book_detail_page_number)
    TextView tvSelfBookDetailPageNumber;

    /**
     * 打分用的对象SN
     */
    private String objectSn;
    /**
     * 打分用的题目SN
     */
    private String sn;
    /**
     * 题目类型
     */
    private String category;

    /**
     * 整体录音的本地文件，用于试听和提交
     */
    private String recordFile;

    /**
     * 每页录音的本地文件路径
     */
    private String[] pageRecordList;

    /**
     * One timestamp in seconds per page, or a single slot when the lesson has no pages. In
     * MODE_RECORD, pageChange stores recordTime / 1000f at the index of the page turned to, and
     * startCommonRecord sets slot 0 to 0. For example, turning to page 2 after 18400 ms of
     * recording stores 18.4 at index 2. doSubmitRecord copies the array into the request's
     * turnings.
     */
    private float[] recordTurningList;

    /**
     * 外層傳入的lesson數據
     */
    private LessonBean lesson;

    /**
     * 听原音
     */
    public static final int MODE_LISTEN = 0;
    /**
     * 默读
     */
    public static final int MODE_SILENT_READING = 1;
    /**
     * 点读
     */
    public static final int MODE_POINT_READING = 2;
    /**
     * 同步階段
     */
    public static final int MODE_ALIGN_READING = 3;
    /**
     * 讲解
     */
    public static final int MODE_EXPLAIN = 4;
    /**
     * 整体录音
     */
    public static final int MODE_RECORD = 5;
    /**
     * 点读录音
     */
    public static final int MODE_POINT_RECORD = 6;
    /**
     * 分页录音
     */
    public static final int MODE_PAGE_RECORD = 7;

    /**
     * Directory for all local recordings from this screen. initData2 empties it, or creates it, on
     * every start, so local recording files last only for one visit to the screen.
     */
    private String record_path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/dongfangzhizi/textbook/record/";

    /**
     * Dialog built by showSubmitSuccess after a whole or paged recording has been submitted.
     */
    private Dialog mDialog;
    /**
     * False until the loop option in playCompleteDialog sets it. While false, the end of listen or
     * explain audio commits the exercise; while true, onComplete replays the same audio instead.
     */
    private boolean playLoop;
    /**
     * Milliseconds recorded so far, as reported by a RecordStreamListener. The record buttons
     * compare it with 7000 to reject short takes, and pageChange divides it by 1000 to get
     * page-turn timestamps.
     */
    long recordTime;
    /**
     * Subscription of the 60-second readingend interval from sendReading; onDestroy disposes it.
     */
    private Disposable disposable;
    /**
     * Popup windows are rebuilt each time they are shown. They are kept in fields only so that
     * onDestroy can dismiss whichever is still showing.
     */
    private PopupWindow hasNoSubmitRecordWindow;
    private PopupWindow hasNoRecordPointWindow;
    private PopupWindow reCommitWindow;
    private PopupWindow recordSmallWindow;
    private PopupWindow recordPagerCompleteWindow;
    private PopupWindow recordPointCompleteWindow;
    private PopupWindow hasNoRecordPagerWindow;
    /**
     * Adapter for the pager. Its showReading flag decides whether point-reading hotspots are
     * drawn, and its click listener reports which point was tapped.
     */
    private BookDetailPageAdapter pageAdapter;
    /**
     * Reading-log request. initPresenter sets page_sn to the lesson sn, readingstartSuccend fills
     * log_sn, and every readingend tick sends the same object again.
     */
    private RequestBookDetailPageData requestBookDetailPageData;
    /**
     * The single player shared by all modes. Each mode switch stops it first, and icon_change_type
     * tells onPlay which play icon to swap for a pause icon.
     */
    private AliYunMediaPlayer mPlayer;
    /**
     * The server's earlier recording of this lesson, set asynchronously by lessonrecordSuccend and
     * read through hasHistoryRecord. It stays null until the first response arrives.
     */
    private LessonRecordBean lessonRecordBean;
    /**
     * Pending silent-reading commit scheduled in onPrepared. Any click other than the silent
     * reading button disposes it, so leaving that mode cancels the automatic commit.
     */
    private Disposable slideRead;
    /** Set while silent reading's own prepare is pending; onPrepared stops only that one. */
    private boolean silentPrepare;
    /**
     * 当前进入的页面模式
     */
    private int currentMode = MODE_LISTEN;

    /**
     * 当前页数
     */
    private int currentPage = 0;

    /**
     * 当前页中选中的点读序号
     */
    private int currentPointReading = 0;

    /**
     * 记录当前播放的是原音还是录音
     * 0:原音
     * 1:录音
     */
    private int icon_change_type;

    /**
     * 是否连播
     */
    private boolean isPointReadingContinuity;


    /**
     * 点读录音，key:页码, value:该页每个点读的录音文件
     */
    private HashMap<Integer, ArrayList<String>> pointReadingRecordMap;

    /**
     * Kept so that recordSuccend can ask for the lesson record again after a submit and pick up
     * the newly stored recording.
     */
    private RequestLessonRecordData requestLessonRecordData;


    /**
     * Three-way recording state shared by page recording, which checks every page in
     * pageRecordList, and point recording, which checks only the current page's list. NONE
     * disables submit and makes a submit click return at once; PART and COMPLETE choose which
     * confirmation popup opens.
     */
    enum PagerRecordState {
        /**
         * 全部未录
         */
        NONE,
        /**
         * 至少录制一页
         */
        PART,
        /**
         * 全部录制完成
         */
        COMPLETE
    }


    /**
     * 转到原文页面
     */
    private void changeModeToListen() {
        // initView rebuilds the buttons for the launch type. pageChange then, for type 0, restarts
        // the lesson audio from the current page's starting timestamp.
        initView();
        pageChange();
    }

    /**
     * 转到解释页面
     */
    private void changeModeToExplain() {
        initView();
        // Playback and any recording stop before the explanation starts, so the two never overlap.
        mPlayer.stopPlay();
        AudioRecorder.getInstance().stopRecord();
        // Start 0 and end 0 with no listener replace any page or point play area left by an
        // earlier mode. The other calls that play to the end of the audio also pass 0 as the end.
        mPlayer.setPlayArea(0, 0, null);
        mPlayer.prepareAndPlay(lesson.getData().getExplain());
    }

    /**
     * 默读
     */
    private void changeModeToSilentReading() {
        // initView resets the buttons first, and then only the listen row and the source-audio
        // control are shown, with the silent reading button drawn pressed.
        initView();
        mPlayer.stopPlay();
        AudioRecorder.getInstance().stopRecord();
        llListen.setVisibility(View.VISIBLE);
        llSelfBookDetailListenSrc.setVisibility(View.VISIBLE);
        tvSelfBookDetailSilentReading.setBackgroundResource(R.drawable.shape_head_back_bg_press);
        // The audio is only prepared, not played. onPrepared reads its duration and schedules the
        // commit. Without audio nothing is scheduled, and the only way to commit is a second tap
        // on the silent reading button.
        if (!TextUtils.isEmpty(lesson.getData().getAudio())) {
            silentPrepare = true;
            mPlayer.prepareOnly(lesson.getData().getAudio());
        }
    }


    /**
     * 分页录音
     */
    private void changeModeToPagerRecord() {
        // Unlike the other mode switches, this one keeps playback and recording state; it shows
        // the record, play, voice, submit and relisten controls.
        hideAll();
        llCloseMenu.setVisibility(View.VISIBLE);
        llCloseMenuBtn.setVisibility(View.VISIBLE);
        tvSelfBookDetailClose.setVisibility(View.VISIBLE);
        ivSelfBookDetailVoice.setVisibility(View.VISIBLE);
        ivSelfBookDetailRecord.setVisibility(View.VISIBLE);
        ivSelfBookDetailPlay.setVisibility(View.VISIBLE);
        tvSelfBookDetailSubmit.setVisibility(View.VISIBLE);
        tvSelfBookDetailRelisten.setVisibility(View.VISIBLE);
        // Submit and voice states are derived from pageRecordList, so pages already recorded in
        // this mode keep their playable state when the mode is entered again.
        setSubmitBtnStatus();
        setPlayRecordBtnStatus();
        setTestAndTipsView();

    }

    /**
     * 点读
     */
    private void changeModeToPointReading() {
        mPlayer.stopPlay();
        AudioRecorder.getInstance().stopRecord();
        // Hotspots are turned on explicitly here, while point record mode flips the flag instead.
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
        // Entering the mode always starts from the first point of the current page and plays it at
        // once through pointReading. pointReading indexes into the page's readings, and the point
        // reading button is shown only for pages that have readings.
        currentPointReading = 0;
        pointReading();
        setSubmitBtnStatus();
    }


    /**
     * 点读录音
     */
    private void changeModeToPointRecord() {
        mPlayer.stopPlay();
        AudioRecorder.getInstance().stopRecord();
        // The flag is flipped rather than set, so the result depends on the previous state.
        // initView sets it to false for pages with readings, so coming from the record view this
        // turns the hotspots on.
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
        // Resets to point 0 but, unlike point reading, plays nothing until the play button is
        // tapped.
        currentPointReading = 0;
        setSubmitBtnStatus();
        setPlayRecordBtnStatus();


    }

    /**
     * 录音
     */
    private void changeModeToRecord() {
        // Recording starts as soon as the mode is entered. The top record icon is the only control
        // left visible, and tapping it ends the take.
        mPlayer.stopPlay();
        AudioRecorder.getInstance().stopRecord();
        hideAll();
        ivSelfBookDetailTopRecord.setVisibility(View.VISIBLE);
        startCommonRecord();
        setTestAndTipsView();

    }

    /**
     * The microphone permission is asked for when the home screen starts.
     */
    private void startPointRecord() {
        // startRecord returns the new file path, which is stored at currentPage and
        // currentPointReading. The page's list is created lazily and filled with one null per
        // reading on that page, so set() works for any point index. A null entry means the point
        // has no recording yet. For example, recording point 1 on a page with 3 readings gives
        // [null, path, null].
        String path = AudioRecorder.getInstance().startRecord(record_path, new PointRecordListener(this));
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

    private void startPagerRecord() {
        // Replaces the page's earlier path, if any. The slot stays set until a short-take discard
        // or resetPagerRecord clears it.
        pageRecordList[currentPage] = AudioRecorder.getInstance().startRecord(record_path, new PageRecordListener(this));
    }

    private void startCommonRecord() {
        // The previous whole recording is deleted and all turning timestamps are zeroed before the
        // new take starts.
        resetCommonRecord();
        recordFile = AudioRecorder.getInstance().startRecord(record_path, new CommonRecordListener(this));
        // The first page always begins at second 0 of the recording, and later pages get their
        // timestamps from pageChange.
        recordTurningList[0] = 0;
        ToastUtil.toastCenter(this, getString(R.string.self_recording));
    }

    /**
     * 检查是否存在未提交的录音
     */
    private boolean checkAllRecordUnSubmit() {
        // The check depends on the current mode only. Recordings left from another mode are not
        // counted, and every other mode returns false.
        if (currentMode == MODE_RECORD) {
            return !TextUtils.isEmpty(recordFile);
        }
        if (currentMode == MODE_PAGE_RECORD) {
            for (String page : pageRecordList) {
                if (!TextUtils.isEmpty(page)) {
                    return true;
                }
            }
            return false;
        }
        // An entry counts only when it is non-empty. Lists that are missing, empty or hold only
        // nulls mean nothing waits to be submitted.
        if (currentMode == MODE_POINT_RECORD || currentMode == MODE_POINT_READING) {
            for (int i = 0; i < lesson.getData().getPages().size(); i++) {
                if (pointReadingRecordMap.get(i) != null && !pointReadingRecordMap.get(i).isEmpty()) {
                    for (String record : pointReadingRecordMap.get(i)) {
                        if (!TextUtils.isEmpty(record)) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * 检查每一页的点读是否全部录制完成
     */
    private boolean checkPointRecordComplete() {
        // Pages without readings are skipped. Every other page needs a list at least as long as
        // its readings, with no empty entry. An exception is logged and the method falls through
        // to true.
        try {
            for (int i = 0; i < lesson.getData().getPages().size(); i++) {
                LessonBean.DataBean.PagesBean pagesBean = lesson.getData().getPages().get(i);
                if (pagesBean.getReading() == null || pagesBean.getReading().isEmpty()) {
                    continue;
                }
                ArrayList<String> stringArrayList = pointReadingRecordMap.get(i);
                if (stringArrayList == null || stringArrayList.size() < pagesBean.getReading().size()) {
                    return false;
                }
                for (String record : stringArrayList) {
                    if (TextUtils.isEmpty(record)) {
                        return false;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Hides every mode-specific control and resets the two toggle backgrounds to unpressed.
     * Callers call it before showing their own set, so no control from the previous mode stays on
     * screen.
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


    @Override
    protected int getLayoutId() {
        // Layout that supplies every @BindView id above.
        return R.layout.activity_book_detail_page2;
    }

    @Override
    protected void initData2(@Nullable Bundle savedInstanceState) {
        // Intent extras give the lesson and the three values passed to commitRecord. If the lesson
        // or its data is missing, the screen finishes before the player or any request is created.
        super.initData2(savedInstanceState);
        lesson = (LessonBean) getIntent().getSerializableExtra("lesson");
        objectSn = getIntent().getStringExtra("objectSn");
        sn = getIntent().getStringExtra("sn");
        category = getIntent().getStringExtra("category");
        if (lesson == null || lesson.getData() == null) {
            ToastUtil.toastCenter(this, getString(R.string.data_error));
            finish();
            return;
        }
        // This is a local File and not the recordFile field; only the directory is touched here.
        File recordFile = new File(record_path);
        if (recordFile.exists()) {
            FileUtils.clearDirectory(recordFile);
        } else {
            recordFile.mkdirs();
        }
        mPlayer = new AliYunMediaPlayer(this, null);
        // With no pages, one-slot arrays keep index 0, the only value currentPage can then hold,
        // valid for page recording and turning timestamps.
        if (lesson.getData().getPages() == null || lesson.getData().getPages().size() == 0) {
            pageRecordList = new String[1];
            recordTurningList = new float[1];
            tvSelfBookDetailPageNumber.setVisibility(View.GONE);
        } else {
            pageRecordList = new String[lesson.getData().getPages().size()];
            recordTurningList = new float[lesson.getData().getPages().size()];
        }

        // Order matters here: the arrays and the map exist before any record call, initPage
        // creates pageAdapter before initView uses it, and the presenter is set up before
        // sendReading's ticks call it.
        pointReadingRecordMap = new HashMap<>();
        initPage();
        initPresenter();
        initView();
        initListener();
        sendReading();
        // Type 1 only selects the record mode; recording itself starts when the record button is
        // tapped. With type 1, pageChange here stores 0 seconds for page 0, because recordTime is
        // still 0.
        if (type == 1) {
            currentMode = MODE_RECORD;
        } else {
            currentMode = MODE_LISTEN;
        }
        pageChange();
    }


    /**
     * mPresenter is assigned only in setPresenter, so the presenter built here must call it before
     * mPresenter.start() on the next line.
     */
    private void initPresenter() {
        new RecordDetailPresenter(this);
        mPresenter.start();
        // Every request is keyed by the lesson sn. lessonrecord fetches the earlier server
        // recording, and readingstart opens the reading log whose sn readingstartSuccend stores.
        requestLessonRecordData = new RequestLessonRecordData();
        requestLessonRecordData.lesson_sn = lesson.getData().getSn();
        mPresenter.lessonrecord(requestLessonRecordData);
        requestBookDetailPageData = new RequestBookDetailPageData();
        requestBookDetailPageData.page_sn = lesson.getData().getSn();
        mPresenter.readingstart(requestBookDetailPageData);
        // These two requests are only prepared here; they are filled and sent by doSubmitRecord,
        // submitPagerRecord and submitPointRecord.
        requestRecordData = new RequestRecordData();
        requestRecordData.sn = lesson.getData().getSn();
        requestRecordPageData = new RequestRecordPageData();
        requestRecordPageData.sn = lesson.getData().getSn();

    }

    private RequestRecordPageData requestRecordPageData;

    /**
     * 初始化录音界面
     */
    private void initView() {
        // Builds the controls for the launch type and, when pages exist, for the current page.
        if (lesson.getData().getPages() != null) {
            tvSelfBookDetailPageNumber.setText(currentPage + 1 + "/" + lesson.getData().getPages().size());
        }
        hideAll();
        // The lesson has no pages: relisten and play get the disabled background. Type 1 shows
        // whole recording and the listen options that have sources; otherwise only the listen
        // controls appear. The early return leaves currentMode as the caller set it.
        if (lesson.getData().getPages() == null || lesson.getData().getPages().isEmpty()) {
            tvSelfBookDetailRelisten.setBackgroundResource(R.drawable.shape_book_detail_disable);
            ivSelfBookDetailPlay.setBackgroundResource(R.drawable.shape_book_detail_disable);
            if (type == 1) {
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
                //原音
                if (!TextUtils.isEmpty(lesson.getData().getAudio())) {
                    llSelfBookDetailListen.setVisibility(View.VISIBLE);
                    tvSelfBookDetailSilentReading.setVisibility(View.VISIBLE);
                    tvSelfBookDetailReplay.setVisibility(View.VISIBLE);
                }
            }
            return;
        }
        LessonBean.DataBean.PagesBean pagesBean = lesson.getData().getPages().get(currentPage);
        // When pages exist, this overwrites currentMode from type: record for type 1 and listen
        // otherwise. Silent reading and explain keep the mode their callers set.
        if (type == 1) {
            //录音
            currentMode = MODE_RECORD;
            // Page-by-page recording is offered only when there is more than one page.
            if (lesson.getData().getPages().size() > 1) {
                tvSelfBookDetailDivideRecord.setVisibility(View.VISIBLE);
            }
            // Point recording is offered only for a page with readings, and hotspots stay hidden
            // until a point mode is entered.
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
            // Both listen-record and share/complete depend on the server recording. Since
            // lessonRecordBean arrives asynchronously, lessonrecordSuccend shows the same views
            // again if the response comes after this call.
            if (hasHistoryRecord()) {
                llSelfBookDetailListenRecord.setVisibility(View.VISIBLE);
                llListen.setVisibility(View.VISIBLE);
            }
            if (hasHistoryRecord()) {
                tvSelfBookDetailShare.setVisibility(View.VISIBLE);
                tvSelfBookDetailComplete.setVisibility(View.VISIBLE);
            }
            setTestAndTipsView();
        } else {
            if (currentMode != MODE_SILENT_READING && currentMode != MODE_EXPLAIN) {
                currentMode = MODE_LISTEN;
            }
            // Explain and replay appear only when the lesson has an explanation URL.
            if (!TextUtils.isEmpty(lesson.getData().getExplain())) {
                llSelfBookDetailExplain.setVisibility(View.VISIBLE);
                tvSelfBookDetailReplay.setVisibility(View.VISIBLE);
            }
            //原音
            if (!TextUtils.isEmpty(lesson.getData().getAudio())) {
                llSelfBookDetailListen.setVisibility(View.VISIBLE);
                tvSelfBookDetailSilentReading.setVisibility(View.VISIBLE);
                tvSelfBookDetailReplay.setVisibility(View.VISIBLE);
            }
            // The point reading button follows the current page, and pageChange updates it again
            // on each page turn.
            if (pagesBean.getReading() != null && !pagesBean.getReading().isEmpty()) {
                tvSelfBookDetailPointReading.setVisibility(View.VISIBLE);
                pageAdapter.setShowReading(false);
                pageAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * False when no server response has been stored yet, when it holds no record, or when the
     * record has an empty URL.
     */
    private boolean hasHistoryRecord() {
        return lessonRecordBean != null && lessonRecordBean.getData().getRecord() != null && !TextUtils.isEmpty(lessonRecordBean.getData().getRecord().getUrl());
    }


    private RequestRecordData requestRecordData;


    private void initPage() {
        // Scrolling starts enabled; onStartRecord turns it off only while a page recording is
        // running.
        layoutManager = new ControlScrollLinearLayoutManager(this,
                LinearLayoutManager.HORIZONTAL, false);
        layoutManager.setCanScroll(true);
        rvPager.setLayoutManager(layoutManager);
        List<BookDetailPageBean> pageList = new ArrayList<>();
        // With no pages, a single placeholder page is built from the lesson's cover image so the
        // pager is never empty.
        if (lesson.getData().getPages() == null || lesson.getData().getPages().isEmpty()) {
            BookDetailPageBean bookDetailPageBean = new BookDetailPageBean();
            LessonBean.DataBean.PagesBean.ImageBean imageBean = new LessonBean.DataBean.PagesBean.ImageBean();
            imageBean.setUrl(lesson.getData().getImage());
            bookDetailPageBean.setImage(imageBean);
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
        // currentPage is updated before pageChange so that mode logic and turning timestamps use
        // the new page.
        rvPager.addOnPageChangedListener(new RecyclerViewPager.OnPageChangedListener() {
            @Override
            public void OnPageChanged(int oldPosition, int newPosition) {
                currentPage = newPosition;
                tvSelfBookDetailPageNumber.setText(currentPage + 1 + "/" + pageList.size());
                pageChange();
            }
        });
        // Taps on hotspots set the current point. Only point reading plays it straight away; point
        // record just refreshes the voice button and the tips for that point.
        pageAdapter.setReadingClickListener(new BookDetailPageAdapter.OnPointReadingClickListener() {
            @Override
            public void onClickPoint(int page, int point) {
                currentPointReading = point;

                if (currentMode == MODE_POINT_READING) {
                    pointReading();
                }
                setPlayRecordBtnStatus();
                setTipsText();
                setTestAndTipsView();
            }
        });
        // Initial page number, shown before any page change.
        tvSelfBookDetailPageNumber.setText(currentPage + 1 + "/" + pageList.size());
    }

    /**
     * 设置播放录音按钮是否可用
     */
    private void setPlayRecordBtnStatus() {

        // The voice button is enabled only when the current page, or the current point, has a
        // local recording. Other modes leave the button as it is.
        if (currentMode == MODE_PAGE_RECORD) {
            if (pageRecordList.length > currentPage && !TextUtils.isEmpty(pageRecordList[currentPage])) {
                ivSelfBookDetailVoice.setClickable(true);
                ivSelfBookDetailVoice.setAlpha(1.0f);
            } else {
                ivSelfBookDetailVoice.setClickable(false);
                ivSelfBookDetailVoice.setAlpha(0.5f);
            }
        } else if (currentMode == MODE_POINT_RECORD
                || currentMode == MODE_POINT_READING) {
            // The size check keeps get() in bounds when the point index is beyond the page's list.
            if (pointReadingRecordMap.get(currentPage) == null
                    || pointReadingRecordMap.get(currentPage).size() <= currentPointReading
                    || TextUtils.isEmpty(pointReadingRecordMap.get(currentPage).get(currentPointReading))) {
                ivSelfBookDetailVoice.setClickable(false);
                ivSelfBookDetailVoice.setAlpha(0.5f);
            } else {
                ivSelfBookDetailVoice.setClickable(true);
                ivSelfBookDetailVoice.setAlpha(1.0f);
            }
        }
    }

    /**
     * Shared by initPage and the recording callbacks, which lock scrolling only during page
     * recording.
     */
    private ControlScrollLinearLayoutManager layoutManager;

    @OnClick({2131231278, 2131231811, 2131231273, 2131231802, 2131231159, 2131231148, 2131231805, 2131231151,
            2131231274, 2131231152, 2131231275, 2131231808, 2131231794, 2131231800, 2131231797, 2131231796, 2131231801,
            2131231798, 2131231803, 2131231807, 2131231809, 2131231799, 2131231804, 2131231155, 2131231156, 2131231160,
            2131231217, 2131231795, 2131231216, 2131231154, 2131231277, 2131231153, 2131231276, 2131231246, 2131231810})
    @SuppressLint("CheckResult")
    public void onViewClicked(View view) {
        // Each branch below compares view.getId() with an R.id value; a view that no branch
        // matches only reaches the slideRead check.
        int id = view.getId();
        if (slideRead != null) {
            // Any click other than silent reading cancels the pending automatic commit.
            if (id != R.id.tv_self_book_detail_silent_reading) {
                slideRead.dispose();
            }
        }
        if (R.id.iv_self_book_detail_back == id) {
            //返回
            if (checkAllRecordUnSubmit()) {
                showHasNoSubmitRecord();
            } else {
                finish();
            }
        } else if (R.id.ll_self_book_detail_listen == id) {
            //聽录音
            tvSelfBookDetailReplay.setAlpha(0.6f);
            // A tap in the same mode toggles play and pause; from another mode it switches to
            // listening, which restarts the audio.
            if (currentMode == MODE_LISTEN) {
                mPlayer.toggle();
            } else {
                currentMode = MODE_LISTEN;
                changeModeToListen();
            }
        } else if (R.id.ll_self_book_detail_explain == id) {
            //解釋
            if (currentMode == MODE_EXPLAIN) {
                mPlayer.toggle();
            } else {
                currentMode = MODE_EXPLAIN;
                changeModeToExplain();
            }
        } else if (R.id.tv_self_book_detail_replay == id) {
            //重播
            tvSelfBookDetailReplay.setAlpha(1.0f);
            // In listen mode the lesson audio is prepared and played again; in explain mode the
            // explanation restarts through changeModeToExplain.
            if (currentMode == MODE_LISTEN) {
                mPlayer.stopPlay();
                AudioRecorder.getInstance().stopRecord();
                if (!TextUtils.isEmpty(lesson.getData().getAudio())) {
                    mPlayer.prepareAndPlay(lesson.getData().getAudio());
                }
            } else if (currentMode == MODE_EXPLAIN) {
                changeModeToExplain();
            }
        } else if (R.id.tv_self_book_detail_silent_reading == id) {
            //默讀
            if (currentMode == MODE_SILENT_READING) {
                // A second tap while reading silently commits at once; disposing the timer first
                // keeps the commit from being sent a second time.
                if (slideRead != null) {
                    slideRead.dispose();
                }
                mPresenter.commitRecord(objectSn, sn, objectSn, category, "做练习");
            } else {
                currentMode = MODE_SILENT_READING;
                changeModeToSilentReading();
            }
        } else if (R.id.tv_self_book_detail_point_reading == id) {
            //点读
            if (currentMode == MODE_POINT_READING) {
                // Tapping point reading again ends continuous play and restarts single play at
                // point 0.
                if (isPointReadingContinuity) {
                    isPointReadingContinuity = false;
                    tvSelfBookDetailContinuity.setBackgroundResource(R.drawable.shape_head_back_bg);
                    tvSelfBookDetailPointReading.setBackgroundResource(R.drawable.shape_head_back_bg_press);
                }
                tvSelfBookDetailRelisten.setVisibility(View.GONE);
                currentPointReading = 0;
                pointReading();
            } else {
                currentMode = MODE_POINT_READING;
                changeModeToPointReading();
            }
        } else if (R.id.tv_self_book_detail_continuity == id) {
            // Continuous play is toggled only in the point modes. The relisten button appears only
            // while it is on, and playback restarts at point 0 with that point highlighted.
            if (currentMode == MODE_POINT_READING || currentMode == MODE_POINT_RECORD) {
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

        } else if (R.id.iv_self_book_detail_play == id) {
            // icon_change_type 0 makes onPlay swap the play icon rather than the voice icon.
            icon_change_type = 0;
            // Play toggles pause and resume of whatever is loaded. With nothing loaded it plays
            // the current point, or in page recording the current page's span of the lesson audio.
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
        } else if (R.id.iv_self_book_detail_record == id) {
            // Playback stops on every record tap, so recording never runs with the player
            // sounding.
            mPlayer.stopPlay();
            if (currentMode == MODE_POINT_RECORD || currentMode == MODE_POINT_READING) {
                // A tap during a recording pauses it. Under 7000 ms the short-take popup offers
                // resume or discard; for example recordTime 4200 shows 4.2 seconds. Otherwise the
                // take is stopped, the submit state is refreshed and, in the point modes, the take
                // is evaluated at once.
                if (AudioRecorder.getInstance().getStatus() == AudioRecorder.Status.STATUS_START) {
                    AudioRecorder.getInstance().pauseRecord();
                    if (recordTime < 7000) {
                        showRecordSmallDialog(recordTime);
                    } else {
                        AudioRecorder.getInstance().stopRecord();
                        setSubmitBtnStatus();
                        pointTest();
                    }
                } else {
                    // Not recording: a new take starts for the current point and replaces any
                    // earlier path stored for it.
                    startPointRecord();
                }
            } else if (currentMode == MODE_PAGE_RECORD) {
                // Same pause and 7000 ms check as for points, but a long enough page take is only
                // saved, not evaluated.
                if (AudioRecorder.getInstance().getStatus() == AudioRecorder.Status.STATUS_START) {
                    AudioRecorder.getInstance().pauseRecord();
                    if (recordTime < 7000) {
                        showRecordSmallDialog(recordTime);
                    } else {
                        AudioRecorder.getInstance().stopRecord();
                        ToastUtil.toastCenter(this, getString(R.string.self_record_saved));
                        setSubmitBtnStatus();
                    }
                } else {
                    startPagerRecord();
                }
            }
        } else if (R.id.iv_self_book_detail_voice == id) {
            // A tap while anything is playing stops it; otherwise the user's local take for the
            // current point or page is played.
            if (mPlayer.isPlaying()) {
                mPlayer.stopPlay();
            } else {
                icon_change_type = 1;
                if (currentMode == MODE_POINT_READING || currentMode == MODE_POINT_RECORD) {
                    // The list is sized to the page's readings by startPointRecord, so
                    // currentPointReading indexes within it.
                    ArrayList<String> stringArrayList = pointReadingRecordMap.get(currentPage);
                    if (stringArrayList != null) {
                        String recordFile = stringArrayList.get(currentPointReading);
                        if (!TextUtils.isEmpty(recordFile)) {
                            mPlayer.prepareAndPlayLocal(recordFile);
                        } else {
                            ToastUtil.toastCenter(this, getString(R.string.self_no_record));
                        }
                    }
                } else if (currentMode == MODE_PAGE_RECORD) {
                    String recordFile = pageRecordList[currentPage];
                    if (!TextUtils.isEmpty(recordFile)) {
                        mPlayer.prepareAndPlayLocal(recordFile);
                    } else {
                        ToastUtil.toastCenter(this, getString(R.string.self_no_record));
                    }

                }
            }
        } else if (R.id.tv_self_book_detail_close == id) {
            //关闭|打开菜单
            if ("open".equals(tvSelfBookDetailClose.getTag().toString())) {
                tvSelfBookDetailClose.setTag("close");
                llCloseMenuBtn.setVisibility(View.GONE);
                tvSelfBookDetailClose.setText(R.string.self_open);
            } else {
                tvSelfBookDetailClose.setTag("open");
                llCloseMenuBtn.setVisibility(View.VISIBLE);
                tvSelfBookDetailClose.setText(R.string.self_close);
            }
        } else if (R.id.tv_self_book_detail_complete == id) {
            //完成并打分
            mPlayer.stopPlay();
            AudioRecorder.getInstance().stopRecord();
            mPresenter.commitRecord(objectSn, sn, objectSn, category, "做练习");
        } else if (R.id.tv_self_book_detail_point_record == id) {
            //点读录音
            currentMode = MODE_POINT_RECORD;
            changeModeToPointRecord();
        } else if (R.id.tv_self_book_detail_submit == id) {
            //提交录音
            if (currentMode == MODE_PAGE_RECORD) {
                PagerRecordState pagerRecordState = checkPagerRecordComplete();
                if (pagerRecordState == PagerRecordState.NONE) {
                    return;
                } else if (pagerRecordState == PagerRecordState.PART) {
                    showHasNoRecordPager();
                } else {
                    showRecordPagerComplete();
                }
            } else if (currentMode == MODE_POINT_RECORD) {
                // For points, the state is taken from the current page only, while
                // submitPointRecord uploads the recordings of every page.
                PagerRecordState pagerRecordState = getPointRecordState();
                if (pagerRecordState == PagerRecordState.NONE) {
                    return;
                } else if (pagerRecordState == PagerRecordState.PART) {
                    showHasNoRecordPoint();
                } else {
                    showRecordPointComplete();
                }
            } else if (currentMode == MODE_RECORD) {
                // submitRecord checks that a whole take exists and whether a server recording
                // would be replaced.
                submitRecord();
            }
        } else if (R.id.tv_self_book_detail_divide_record == id) {
            //分页录音
            currentMode = MODE_PAGE_RECORD;
            changeModeToPagerRecord();
        } else if (R.id.tv_self_book_detail_relisten == id) {
            // Relisten does something only in page recording, where it plays the lesson audio, and
            // in the point modes, where it replays from point 0.
            if (currentMode == MODE_PAGE_RECORD
                    || currentMode == MODE_POINT_RECORD || currentMode == MODE_POINT_READING) {
                if (currentMode == MODE_PAGE_RECORD) {
                    String audio = lesson.getData().getAudio();
                    mPlayer.prepareAndPlay(audio);
                } else {
                    currentPointReading = 0;
                    pageAdapter.setCurrentPointSelected(currentPage, currentPointReading);
                    pointReading();
                }
            }

        } else if (R.id.tv_self_book_detail_record == id) {
            //录音
            currentMode = MODE_RECORD;
            changeModeToRecord();
        } else if (R.id.iv_self_book_detail_top_record == id) {
            // This button only ends a take; changeModeToRecord starts it. A long enough take swaps
            // the top button for submit, local playback and re-record.
            if (AudioRecorder.getInstance().getStatus() == AudioRecorder.Status.STATUS_START) {
                try {
                    AudioRecorder.getInstance().pauseRecord();
                    if (recordTime < 7000) {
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
        } else if (R.id.ll_self_book_detail_listen_src == id) {
            // A tap stops playback only when the source is what is playing; otherwise it switches
            // the player to the source audio.
            if (mPlayer.isPlaying() && icon_change_type == 0) {
                mPlayer.stopPlay();
            } else {
                icon_change_type = 0;
                String audio = lesson.getData().getAudio();
                if (!TextUtils.isEmpty(audio)) {
                    // The cast applies after the multiply, so a fractional timestamp keeps its
                    // fraction. 12.7 becomes 12700 ms. Playback starts
                    // from the previous page's timestamp; page 0 plays from the start.
                    if (currentPage > 0)
                        mPlayer.setPlayArea(
                                (int) (lesson.getData().getPages().get(currentPage - 1).getImage().getTs() * 1000),
                                0,
                                null);
                    mPlayer.prepareAndPlay(audio);
                }
            }
        } else if (R.id.ll_self_book_detail_listen_record == id) {
            //播放录音服务器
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

        } else if (R.id.tv_self_book_detail_re_record == id) {
            //重新录音
            currentMode = MODE_RECORD;
            changeModeToRecord();
        } else if (R.id.ll_self_book_detail_back_listen_record == id) {
            //播放录音本地
            if (TextUtils.isEmpty(recordFile)) {
                ToastUtil.toastCenter(this, getString(R.string.self_no_record));
            } else {
                mPlayer.prepareAndPlayLocal(recordFile);
            }
        } else if (R.id.tv_self_book_detail_test == id) {
            //评测
            if (currentMode == MODE_POINT_READING || currentMode == MODE_POINT_RECORD) {
                if (pointReadingRecordMap.get(currentPage) == null
                        || TextUtils.isEmpty(pointReadingRecordMap.get(currentPage).get(currentPointReading))) {
                    ToastUtil.toastCenter(this, getString(R.string.self_no_record));
                } else {
                    //评测
                    pointTest();
                }
            }
        } else if (R.id.tv_self_book_detail_tips == id) {
            //提示
            if (currentMode == MODE_POINT_READING || currentMode == MODE_POINT_RECORD
                    || currentMode == MODE_RECORD || currentMode == MODE_PAGE_RECORD) {
                setTipsText();
                toggleTipTextView();
            }
        } else if (R.id.ll_self_book_detail_score == id) {
            //分数
            toggleTipTextView();
        }
    }

    /**
     * The arrow icon on the score row follows whether the tips text is expanded.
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
     * 设置提示文本信息
     */
    private void setTipsText() {
        // The point modes show only the current point's keyword. Other modes list every keyword on
        // the page, one per line, each followed by a newline: keywords "cat" and "dog" give
        // "cat\ndog\n". Missing pages, null readings or a bad index are logged, and the text stays
        // as it was.
        try {
            if (currentMode == MODE_POINT_READING || currentMode == MODE_POINT_RECORD) {
                tvSelfBookDetailTipsText.setText(lesson.getData().getPages().get(currentPage).getReading().get(currentPointReading).getKeyword());
            } else {
                List<LessonBean.DataBean.PagesBean.ReadingBean> pageReadings = lesson.getData().getPages().get(currentPage).getReading();
                StringBuilder builder = new StringBuilder();
                for (LessonBean.DataBean.PagesBean.ReadingBean readingBean : pageReadings) {
                    builder.append(readingBean.getKeyword()).append("\n");
                }
                tvSelfBookDetailTipsText.setText(builder.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 一页的提示，扫读的情况下会有很多，点读提示，点读评测的情况下会有一个
     */
    private void setTestAndTipsView() {
        // All four views are hidden first, so each caller starts from the same state, and they
        // stay hidden when is_icon_scalable is false.
        tvSelfBookDetailTest.setVisibility(View.GONE);
        tvSelfBookDetailTips.setVisibility(View.GONE);
        tvSelfBookDetailTipsText.setVisibility(View.GONE);
        llSelfBookDetailScore.setVisibility(View.GONE);

        if (!is_icon_scalable) {
            return;
        }
        //点读评测的情况
        if (currentMode == MODE_POINT_RECORD || currentMode == MODE_POINT_READING) {
            // In the point modes, the tips button shows until the current point has a take, and
            // the test button shows after that.
            if (pointReadingRecordMap.get(currentPage) == null
                    || pointReadingRecordMap.get(currentPage).size() <= currentPointReading
                    || TextUtils.isEmpty(pointReadingRecordMap.get(currentPage).get(currentPointReading))) {
                tvSelfBookDetailTips.setVisibility(View.VISIBLE);
            } else {
                tvSelfBookDetailTest.setVisibility(View.VISIBLE);
            }
        } else if (currentMode == MODE_RECORD || currentMode == MODE_PAGE_RECORD) {
            tvSelfBookDetailTips.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 开始点读
     */
    private void pointReading() {
        final List<LessonBean.DataBean.PagesBean.ReadingBean> pageReadings =
                lesson.getData().getPages().get(currentPage).getReading();
        // The point's start and end come as whole-second strings, parsed with Integer.parseInt and
        // scaled to milliseconds: "3" and "7" give 3000 to 7000 ms. A string that is not an
        // integer throws NumberFormatException.
        mPlayer.setPlayArea(
                Integer.parseInt(pageReadings.get(currentPointReading).getAudio_ts()) * 1000,
                Integer.parseInt(pageReadings.get(currentPointReading).getAudio_te()) * 1000,
                new PlayAreaListener() {
                    @Override
                    public void onPlayAreaComplete() {
                        // In continuous mode, each finished point plays the next one until the
                        // last index, size - 1. On a page with 3 points, playback runs 0, 1, 2 and
                        // stops.
                        if (isPointReadingContinuity && currentPointReading < pageReadings.size() - 1) {

                            //连播，继续播放下一条
                            ++currentPointReading;
                            pointReading();
                            pageAdapter.setCurrentPointSelected(currentPage, currentPointReading);
                            setTipsText();
                        }
                    }
                });
        // The whole lesson audio is prepared each time, and the play area set above limits what is
        // heard.
        String audio = lesson.getData().getAudio();
        mPlayer.prepareAndPlay(audio);
    }

    private void pagerReading() {
        String audio = lesson.getData().getAudio();
        // Does nothing without lesson audio. Page 0 sets no play area, so it plays with whatever
        // area the player already holds.
        if (!TextUtils.isEmpty(audio)) {
            //从上一页的结束时间开始播放
            if (currentPage > 0) {
                mPlayer.setPlayArea(
                        (int) (lesson.getData().getPages().get(currentPage - 1).getImage().getTs() * 1000),
                        0,
                        null);
            }
            mPlayer.prepareAndPlay(audio);
        }
    }


    private void initListener() {
        //播放监听
        mPlayer.setPlayListener(new PlayListener() {
            @Override
            public void onPlay() {
                // The icon to swap is chosen by mode, and in the recording modes also by
                // icon_change_type: source or play icon for 0, recording or voice icon for 1.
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
                // Pause and stop both reset every play icon, whichever one was showing pause.
                playStop();
            }


            @Override
            public void onStop() {
                playStop();
            }

            @Override
            public void onComplete() {
                // Only listen and explain react to the end of the audio, by looping or by
                // committing the exercise. In the other modes the end of the audio only resets the
                // icons.
                playStop();
                if (currentMode == MODE_LISTEN || currentMode == MODE_EXPLAIN) {
                    if (playLoop) {
                        if (currentMode == MODE_LISTEN) {
                            pageChange();
                        } else if (currentMode == MODE_EXPLAIN) {
                            changeModeToExplain();
                        }
                    } else {
                        mPresenter.commitRecord(objectSn, sn, objectSn, category, "做练习");
                    }
                }

            }

            @Override
            public void onError(String msg) {
                // Icons are reset before the message is shown, so no control stays in its pause
                // state after a failure.
                playStop();
                ToastUtil.toastCenter(RecordDetailActivity.this, msg);
            }

            @Override
            public void onPrepared() {
                // Silent reading uses the audio only to learn its length. The duration comes from
                // the prepared player, the commit is scheduled that many milliseconds later, and
                // the mode's own prepare is stopped at once; listen source plays. A duration of 0
                // or less schedules nothing.
                if (currentMode == MODE_SILENT_READING && mPlayer.getDuration() > 0) {
                    slideRead = Observable.timer(mPlayer.getDuration(), TimeUnit.MILLISECONDS)
                            .subscribeOn(AndroidSchedulers.mainThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<Long>() {
                                @Override
                                public void accept(Long aLong) throws Exception {
                                    mPresenter.commitRecord(objectSn, sn, objectSn, category, "做练习");
                                }
                            });
                    if (silentPrepare) {
                        silentPrepare = false;
                        mPlayer.stopPlay();
                    }
                }
            }

            @Override
            public void onProgress(long progress, long duration) {
                // Without pages there is nothing to turn, so progress is ignored.
                if (lesson.getData().getPages() == null || lesson.getData().getPages().isEmpty()) {
                    return;
                }
                // Each page's image ts is the second at which that page ends. In listen mode, once
                // progress passes it the pager moves one page on, but never past the last page.
                // For example, ts 5.2 on page 0 and progress 5300 ms turn to page 1.
                if (progress > lesson.getData().getPages().get(currentPage).getImage().getTs() * 1000) {
                    //预览过程中，页码自动向右滚动
                    if (currentMode == MODE_LISTEN && currentPage < lesson.getData().getPages().size() - 1) {
                        currentPage++;
                        rvPager.getLayoutManager().scrollToPosition(currentPage);
                        tvSelfBookDetailPageNumber.setText(currentPage + 1 + "/" + lesson.getData().getPages().size());
                    }
                }

            }
        });

        //初始化录音监听
        AudioRecorder.getInstance().setRecorderListener(new AudioRecorder.OnRecorderListener() {
            @Override
            public void onError() {
                onStopRecord();
            }

            @Override
            public void onPause() {
                onStopRecord();
            }

            @Override
            public void onResume() {
                onStartRecord();
            }

            @Override
            public void onStart() {
                onStartRecord();
            }

            @Override
            public void onStop() {
                onStopRecord();
            }
        });
    }

    @Override
    public void setCommitRecord(CommitRecordBean bean) {
        // Any successful commit, whether from listening, explanation, silent reading or the
        // complete button, ends in the same success dialog.
        produceSuccess();
    }

    /**
     * 制作成功后加上成功的代码
     */
    private void produceSuccess() {
        // The loading overlay and any earlier works dialog are dismissed first. The first button
        // of the new dialog finishes the screen, and the second posts a ProductCallbackBean on
        // RxBus.
        dimissHudMsg();
        WorksDialogUtils.dismiss();
        WorksDialogUtils.createWorkSuccess(this,
                getString(R.string.create_get_star_30),
                v -> {
                    WorksDialogUtils.dismiss();
                    finish();
                },
                v -> {
                    WorksDialogUtils.dismiss();
                    RxBus.getInstance().post(new ProductCallbackBean());
                });
    }

    /**
     * 每60秒返回一次接口
     */
    private void sendReading() {
        // The first tick comes 60 seconds after start and then one every 60 seconds. readingend is
        // called inside map, so it runs on the io scheduler's thread and not on the main thread.
        // The mapped count is not used.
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
     * Error, pause and stop all restore the controls and allow scrolling again. The last two calls
     * then disable the voice and submit buttons again where no recording backs them, which the
     * blanket enabling above cannot judge.
     */
    private void onStopRecord() {
        try {
            ivSelfBookDetailRecord.setImageResource(R.mipmap.ic_self_mic);
            tvSelfBookDetailRelisten.setClickable(true);
            tvSelfBookDetailRelisten.setAlpha(1f);
            ivSelfBookDetailPlay.setClickable(true);
            ivSelfBookDetailPlay.setAlpha(1f);
            ivSelfBookDetailVoice.setClickable(true);
            ivSelfBookDetailVoice.setAlpha(1f);
            tvSelfBookDetailSubmit.setClickable(true);
            tvSelfBookDetailSubmit.setAlpha(1f);
            tvSelfBookDetailTest.setClickable(true);
            tvSelfBookDetailTest.setAlpha(1f);
            tvSelfBookDetailPointReading.setClickable(true);
            tvSelfBookDetailPointReading.setAlpha(1f);
            tvSelfBookDetailContinuity.setClickable(true);
            tvSelfBookDetailContinuity.setAlpha(1f);
            tvSelfBookDetailComplete.setClickable(true);
            tvSelfBookDetailComplete.setAlpha(1f);
            layoutManager.setCanScroll(true);
            setPlayRecordBtnStatus();
            setSubmitBtnStatus();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 录音开始时禁用相关按钮，分页录音时禁止滑动
     */
    private void onStartRecord() {
        // Playback, submit, test and the point toggles are disabled while a take runs.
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
            // Scrolling is locked only in page recording, where the running take belongs to
            // currentPage's slot in pageRecordList.
            layoutManager.setCanScroll(currentMode != MODE_PAGE_RECORD);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 播放停止时重置播放图标
     */
    private void playStop() {
        // Every play icon goes back to its idle image, whichever one was showing pause.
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


    private void pageChange() {
        // Playback always stops on a page change.
        mPlayer.stopPlay();
        // This branch depends on the launch type and not on the mode. For type 0 the audio
        // restarts at the end of the previous page, and the point reading button follows the new
        // page's readings.
        if (type == 0) {
            AudioRecorder.getInstance().stopRecord();
            String audioUrl = lesson.getData().getAudio();
            //准备学习的页面
            if (!TextUtils.isEmpty(audioUrl)) {
                //从上一页的结束时间开始播放
                if (currentPage > 0) {
                    mPlayer.setPlayArea(
                            (int) (lesson.getData().getPages().get(currentPage - 1).getImage().getTs() * 1000),
                            0,
                            null);

                }
                mPlayer.prepareAndPlay(audioUrl);
            }
            //点读按钮的显示隐藏
            if (lesson.getData().getPages() != null && !lesson.getData().getPages().isEmpty()) {
                if ((lesson.getData().getPages().get(currentPage).getReading() != null)
                        && !lesson.getData().getPages().get(currentPage).getReading().isEmpty()) {
                    tvSelfBookDetailPointReading.setVisibility(View.VISIBLE);
                } else {
                    tvSelfBookDetailPointReading.setVisibility(View.GONE);
                }
            }
        } else if (currentMode == MODE_RECORD) {
            // Records when the page turn happened within the whole take, in seconds: after 18400
            // ms of recording, turning to page 2 stores 18.4 at index 2.
            recordTurningList[currentPage] = recordTime / 1000f;
            setTipsText();

        } else if (currentMode == MODE_PAGE_RECORD) {
            setPlayRecordBtnStatus();
            setTipsText();

        } else if (currentMode == MODE_POINT_READING || currentMode == MODE_POINT_RECORD) {
            // The point modes reset to point 0 of the new page and highlight it.
            setPlayRecordBtnStatus();
            currentPointReading = 0;
            pageAdapter.setCurrentPointSelected(currentPage, currentPointReading);
        }
    }

    @Override
    public void recordSuccend(RecordBean bean) {
        // After the server accepts the whole take, the local file is deleted, the server record is
        // fetched again so listen-record and share appear, and a RecordSuccessEvent carries the
        // lesson and the result.
        dimissHudMsg();
        //录音成功，重置数据
        resetCommonRecord();
        showSubmitSuccess();
        mPresenter.lessonrecord(requestLessonRecordData);
        EventBus.getDefault().post(new RecordSuccessEvent(lesson, bean));

    }

    @SuppressLint("SetTextI18n")
    private void showSubmitSuccess() {
        // No dialog is built once the activity is finishing. Back finishes the screen, and the
        // dialog is fixed at 377 dp wide.
        if (ContextUtils.isContextFinishing(this)) {
            return;
        }
        mDialog = new Dialog(this, R.style.transdialog);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_create_work_sucess, null);
        TextView tvContent = view.findViewById(R.id.tv_content);
        LinearLayout llBack = view.findViewById(R.id.ll_back);
        LinearLayout llShare = view.findViewById(R.id.ll_share);
        tvContent.setText(getString(R.string.record_get_star_30));
        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        llShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        mDialog.setContentView(view);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();
        Window window = mDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.width = ViewUtils.dp2px(this, 377);
        window.setAttributes(lp);
    }


    @Override
    public void recordpageSuccend(RecordPageBean bean) {
        // Page and point uploads both end here. Page slots are always cleared, point takes only
        // when a point mode is active, and the mode falls back to whole recording with the hotspot
        // flag flipped.
        dimissHudMsg();
        //分页录音成功，重置数据
        resetPagerRecord();
        if (currentMode == MODE_POINT_RECORD || currentMode == MODE_POINT_READING) {
            pointReadingRecordMap.clear();
        }
        //分页录音转态转换到整体录音
        currentMode = MODE_RECORD;
        showSubmitSuccess();
        pageAdapter.setShowReading(!pageAdapter.isShowReading());
        pageAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void lessonrecordSuccend(LessonRecordBean data) {
        // The response may come after initView, so the record-mode views that depend on a server
        // recording are shown here as well.
        lessonRecordBean = data;
        if (hasHistoryRecord() && currentMode == MODE_RECORD) {
            llSelfBookDetailListenRecord.setVisibility(View.VISIBLE);
            llListen.setVisibility(View.VISIBLE);
            tvSelfBookDetailShare.setVisibility(View.VISIBLE);
            tvSelfBookDetailComplete.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void readingstartSuccend(ReadingStartBean data) {
        // Stores the log sn that every later readingend tick sends.
        requestBookDetailPageData.log_sn = data.getData().getSn();
    }


    @Override
    public void readingendSuccend(ReadingEndBean data) {

    }

    @Override
    public void showMsg(String msg) {
        // The loading overlay is removed before the toast, so a failed request never leaves it on
        // screen.
        dimissHudMsg();
        ToastUtil.toastCenter(this, msg);
    }

    @Override
    public void setPresenter(RecordDetailContract.Presenter presenter) {
        // Called by the presenter built in initPresenter; every presenter call in this class goes
        // through this field.
        this.mPresenter = presenter;
    }

    private RecordDetailContract.Presenter mPresenter;


    @Override
    protected void onDestroy() {
        // Releases the recorder singleton, stops both timers and dismisses any popup still
        // showing. An exception is logged, and the steps after it are skipped.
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

    @Override
    protected void onPause() {
        super.onPause();
        // Playback pauses whenever the activity leaves the foreground.
        mPlayer.pausePlay();
    }

    private void playCompleteDialog() {
        Log.e(TAG, "playCompleteDialog");
        final Dialog dialog = new Dialog(this, R.style.transdialog);
        View view = LayoutInflater.from(this).inflate(R.layout.self_play_complete_dialog, null);
        TextView tvBack = view.findViewById(R.id.tv_back);
        LinearLayout llLoop = view.findViewById(R.id.ll_loop);
        LinearLayout llRecord = view.findViewById(R.id.ll_record);
        LinearLayout llRead = view.findViewById(R.id.ll_read);
        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                onBackPressed();
            }
        });
        llLoop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                playLoop = true;
                if (currentMode == MODE_LISTEN) {
                    pageChange();
                } else if (currentMode == MODE_EXPLAIN) {
                    changeModeToExplain();
                } else if (currentMode == MODE_POINT_READING || currentMode == MODE_POINT_RECORD) {
                    //点击连播
                    tvSelfBookDetailContinuity.performClick();
                }
            }
        });

        llRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                type = 1;
                currentMode = MODE_RECORD;
                initView();
            }
        });

        llRead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                if (currentMode == MODE_POINT_READING || currentMode == MODE_POINT_RECORD) {
                    currentMode = MODE_POINT_READING;
                    changeModeToPointReading();
                    mPlayer.stopPlay();
                } else if (currentMode == MODE_SILENT_READING) {
                    changeModeToSilentReading();
                } else {
                    currentPage = 0;
                    layoutManager.scrollToPosition(0);
                    pageChange();
                }
            }
        });
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.width = ViewUtils.dp2px(this, 377);
        dialogWindow.setAttributes(lp);
    }

    /**
     * 设置提交按键是否可用
     */
    private void setSubmitBtnStatus() {

        // In the recording modes only NONE disables submit, while PART and COMPLETE both enable
        // it; other modes leave the button unchanged.
        if (currentMode == MODE_PAGE_RECORD) {
            PagerRecordState pagerRecordState = checkPagerRecordComplete();
            if (pagerRecordState == PagerRecordState.NONE) {
                tvSelfBookDetailSubmit.setEnabled(false);
                tvSelfBookDetailSubmit.setAlpha(0.5f);
            } else if (pagerRecordState == PagerRecordState.PART) {
                tvSelfBookDetailSubmit.setEnabled(true);
                tvSelfBookDetailSubmit.setAlpha(1f);
            } else {
                tvSelfBookDetailSubmit.setEnabled(true);
                tvSelfBookDetailSubmit.setAlpha(1f);
            }
        } else if (currentMode == MODE_POINT_READING || currentMode == MODE_POINT_RECORD) {
            PagerRecordState pagerRecordState = getPointRecordState();
            if (pagerRecordState == PagerRecordState.NONE) {
                tvSelfBookDetailSubmit.setEnabled(false);
                tvSelfBookDetailSubmit.setAlpha(0.5f);
            } else if (pagerRecordState == PagerRecordState.PART) {
                tvSelfBookDetailSubmit.setEnabled(true);
                tvSelfBookDetailSubmit.setAlpha(1f);
            } else {
                tvSelfBookDetailSubmit.setEnabled(true);
                tvSelfBookDetailSubmit.setAlpha(1f);
            }
        }
    }

    /**
     * 提交整体录音，已有历史录音时先确认是否重新提交
     */
    private void submitRecord() {
        // Without a local take, a toast is shown, the record view is rebuilt and the hotspot flag
        // is flipped. If the lesson already has a server recording, a confirmation comes before
        // the upload.
        if (!TextUtils.isEmpty(recordFile)) {
            // 重新提交
            if (hasHistoryRecord()) {
                showReCommit();
            } else {
                doSubmitRecord();
            }
        } else {
            ToastUtil.toastCenter(this, getString(R.string.self_no_record));
            currentMode = MODE_RECORD;
            initView();
            pageAdapter.setShowReading(!pageAdapter.isShowReading());
            pageAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 当前页点读录音的录音状态
     */
    private PagerRecordState getPointRecordState() {
        // Looks at the current page only. A missing or empty list gives NONE. [path, null, path]
        // counts 2 takes with a gap, so PART; all entries set gives COMPLETE; all null gives NONE.
        PagerRecordState state = PagerRecordState.NONE;
        ArrayList<String> stringArrayList = pointReadingRecordMap.get(currentPage);
        if (stringArrayList != null && !stringArrayList.isEmpty()) {
            int haspoint = 0;
            boolean allHasRecord = true;
            //统计出录制了多少点
            for (String point : stringArrayList) {
                if (!TextUtils.isEmpty(point)) {
                    ++haspoint;
                } else {
                    allHasRecord = false;
                }
            }
            if (allHasRecord) {
                //全部录制完成
                state = PagerRecordState.COMPLETE;
            } else {
                //部分录制
                if (haspoint > 0) {
                    state = PagerRecordState.PART;
                } else {
                    //全部未录制
                    state = PagerRecordState.NONE;
                }
            }
        }
        return state;
    }

    /**
     * 存在未提交的录音时确认是否退出
     */
    private void showHasNoSubmitRecord() {
        // Full-screen popup anchored to the decor view. OK finishes without submitting, and the
        // local files are cleared on the next start.
        try {
            hasNoSubmitRecordWindow = new PopupWindow(this);
            View mView = View.inflate(this, R.layout.dialog_self_book_detail_has_no_submit_record, null);
            mView.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hasNoSubmitRecordWindow.dismiss();
                }
            });
            mView.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });

            hasNoSubmitRecordWindow.setContentView(mView);
            hasNoSubmitRecordWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            hasNoSubmitRecordWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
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
     * 重新上传已提交的录音
     */
    private void showReCommit() {
        // Confirms replacing the server's earlier recording; OK dismisses the popup and uploads.
        reCommitWindow = new PopupWindow(this);
        View mView = View.inflate(this, R.layout.dialog_self_book_detail_recommit_record, null);
        mView.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reCommitWindow.dismiss();
            }
        });
        mView.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reCommitWindow.dismiss();
                doSubmitRecord();
            }
        });

        reCommitWindow.setContentView(mView);
        reCommitWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        reCommitWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        reCommitWindow.setBackgroundDrawable(new ColorDrawable());
        reCommitWindow.setFocusable(true);
        reCommitWindow.setTouchable(true);
        reCommitWindow.setOutsideTouchable(true);
        reCommitWindow.showAsDropDown(getWindow().getDecorView());
    }

    private void doSubmitRecord() {
        // The request has a single record slot, filled in onGetAuth with the upload's video id
        // before onSucceed sends it through presenter.record.
        showHudMsg();
        requestRecordData.records = new String[1];
        // Turnings are copied slot by slot, so a 3-page take might send [0, 12.5, 25.1].
        if (recordTurningList.length > 0) {
            requestRecordData.turnings = new float[recordTurningList.length];
            for (int i = 0; i < recordTurningList.length; i++) {
                requestRecordData.turnings[i] = recordTurningList[i];
            }
        } else {
            requestRecordData.turnings = new float[0];
        }
        // Upload failures only hide the overlay and show the message, so the request is never
        // sent.
        AliUploadManager.uploadFile(new File(recordFile), new AliUploadManager.UploadListener() {
            @Override
            public void onError(String msg) {
                RecordDetailActivity.this.dimissHudMsg();
                ToastUtil.toastCenter(RecordDetailActivity.this, msg);
            }

            @Override
            public void onProgress(long current, long total) {

            }

            @Override
            public void onSucceed() {
                mPresenter.record(requestRecordData);
            }

            @Override
            public void onGetAuth(UploadAuthBean bean) {
                requestRecordData.records[0] = bean.getData().getVideoId();

            }
        });
    }

    /**
     * 重置整体录音的数据
     */
    private void resetCommonRecord() {
        // Deletes the local take file if it exists and zeroes every turning timestamp, leaving the
        // array length unchanged.
        if (recordFile != null) {
            File file = new File(recordFile);
            if (file.exists()) {
                file.delete();
            }
        }
        recordFile = null;
        for (int i = 0; i < recordTurningList.length; i++) {
            recordTurningList[i] = 0f;
        }
    }

    /**
     * 没有找到每一页的录音
     */
    private void showHasNoRecordPager() {
        // Confirms submitting when some pages have no take; OK uploads only the pages that have
        // one.
        hasNoRecordPagerWindow = new PopupWindow(this);
        View mView = View.inflate(this, R.layout.dialog_self_book_detail_has_no_record_pager, null);
        mView.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hasNoRecordPagerWindow.dismiss();
            }
        });
        mView.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hasNoRecordPagerWindow.dismiss();
                submitPagerRecord();
            }
        });

        hasNoRecordPagerWindow.setContentView(mView);
        hasNoRecordPagerWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        hasNoRecordPagerWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        hasNoRecordPagerWindow.setBackgroundDrawable(new ColorDrawable());
        hasNoRecordPagerWindow.setFocusable(true);
        hasNoRecordPagerWindow.setTouchable(true);
        hasNoRecordPagerWindow.setOutsideTouchable(true);
        hasNoRecordPagerWindow.showAsDropDown(getWindow().getDecorView());
    }

    /**
     * 点读没有找到全部录音
     */
    private void showHasNoRecordPoint() {
        // Uses the same layout as the page prompt, but OK submits the point takes.
        hasNoRecordPointWindow = new PopupWindow(this);
        View mView = View.inflate(this, R.layout.dialog_self_book_detail_has_no_record_pager, null);
        mView.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hasNoRecordPointWindow.dismiss();
            }
        });
        mView.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hasNoRecordPointWindow.dismiss();
                submitPointRecord();
            }
        });

        hasNoRecordPointWindow.setContentView(mView);
        hasNoRecordPointWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        hasNoRecordPointWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        hasNoRecordPointWindow.setBackgroundDrawable(new ColorDrawable());
        hasNoRecordPointWindow.setFocusable(true);
        hasNoRecordPointWindow.setTouchable(true);
        hasNoRecordPointWindow.setOutsideTouchable(true);
        hasNoRecordPointWindow.showAsDropDown(getWindow().getDecorView());
    }

    /**
     * Confirmation when every page has a take; OK starts the page upload.
     */
    private void showRecordPagerComplete() {
        recordPagerCompleteWindow = new PopupWindow(this);
        View mView = View.inflate(this, R.layout.dialog_self_book_detail_pager_record, null);
        mView.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recordPagerCompleteWindow.dismiss();
            }
        });
        mView.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recordPagerCompleteWindow.dismiss();
                submitPagerRecord();
            }
        });

        recordPagerCompleteWindow.setContentView(mView);
        recordPagerCompleteWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        recordPagerCompleteWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        recordPagerCompleteWindow.setBackgroundDrawable(new ColorDrawable());
        recordPagerCompleteWindow.setFocusable(true);
        recordPagerCompleteWindow.setTouchable(true);
        recordPagerCompleteWindow.setOutsideTouchable(true);
        recordPagerCompleteWindow.showAsDropDown(getWindow().getDecorView());
    }


    /**
     * Confirmation when the current page's points all have takes; OK uploads the point takes of
     * every page.
     */
    private void showRecordPointComplete() {
        recordPointCompleteWindow = new PopupWindow(this);
        View mView = View.inflate(this, R.layout.dialog_self_book_detail_pager_record, null);
        mView.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recordPointCompleteWindow.dismiss();
            }
        });
        mView.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recordPointCompleteWindow.dismiss();
                submitPointRecord();
            }
        });

        recordPointCompleteWindow.setContentView(mView);
        recordPointCompleteWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        recordPointCompleteWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        recordPointCompleteWindow.setBackgroundDrawable(new ColorDrawable());
        recordPointCompleteWindow.setFocusable(true);
        recordPointCompleteWindow.setTouchable(true);
        recordPointCompleteWindow.setOutsideTouchable(true);
        recordPointCompleteWindow.showAsDropDown(getWindow().getDecorView());
    }


    /**
     * 提交每一页录音
     */
    private void submitPagerRecord() {
        showHudMsg();
        // The arrays are sized to the number of recorded pages, and each upload gets a compact
        // index that skips empty pages. Pages [a, null, b] give arrays of 2, with a at 0 and b at
        // 1.
        int recordNum = 0;
        for (String record : pageRecordList) {
            if (!TextUtils.isEmpty(record)) {
                recordNum += 1;
            }
        }
        requestRecordPageData.records = new String[recordNum];
        requestRecordPageData.completed = new boolean[recordNum];
        int validPageRecord = -1;
        for (int i = 0; i < pageRecordList.length; i++) {
            if (TextUtils.isEmpty(pageRecordList[i])) {
                continue;
            }
            validPageRecord += 1;
            final int uploadIndex = validPageRecord;
            // Uploads are started one after another without waiting. Each success marks its own
            // slot and re-checks all of them, so presenter.recordpage is sent once every slot is
            // complete.
            AliUploadManager.uploadFile(new File(pageRecordList[i]), new AliUploadManager.UploadListener() {
                @Override
                public void onError(String msg) {
                    // A failed upload leaves its slot false, so the completion check never sends
                    // the request.
                    RecordDetailActivity.this.dimissHudMsg();
                    ToastUtil.toastCenter(RecordDetailActivity.this, msg);
                }

                @Override
                public void onProgress(long current, long total) {

                }

                @Override
                public void onSucceed() {
                    requestRecordPageData.completed[uploadIndex] = true;
                    checkPagerRecordUploadComplete();
                }

                @Override
                public void onGetAuth(UploadAuthBean bean) {
                    requestRecordPageData.records[uploadIndex] = bean.getData().getVideoId();
                }
            });
        }
    }


    /**
     * 提交点读录音
     */
    private void submitPointRecord() {
        showHudMsg();
        // Takes are counted and then indexed across all pages, in page order and then point order:
        // page 0 [a, null] and page 1 [b] give a at 0 and b at 1.
        int recordNum = 0;
        for (int i = 0; i < lesson.getData().getPages().size(); i++) {
            if (pointReadingRecordMap.get(i) == null || pointReadingRecordMap.get(i).isEmpty()) {
                continue;
            }
            for (String record : pointReadingRecordMap.get(i)) {
                if (!TextUtils.isEmpty(record)) {
                    recordNum += 1;
                }
            }
        }
        requestRecordPageData.records = new String[recordNum];
        requestRecordPageData.completed = new boolean[recordNum];
        int validPageRecord = -1;
        for (int i = 0; i < lesson.getData().getPages().size(); i++) {
            if (pointReadingRecordMap.get(i) == null || pointReadingRecordMap.get(i).isEmpty()) {
                continue;
            }
            for (String record : pointReadingRecordMap.get(i)) {
                if (TextUtils.isEmpty(record)) {
                    continue;
                }
                validPageRecord += 1;

                final int uploadIndex = validPageRecord;
                AliUploadManager.uploadFile(new File(record), new AliUploadManager.UploadListener() {
                    @Override
                    public void onError(String msg) {
                        RecordDetailActivity.this.dimissHudMsg();
                        Toast.makeText(RecordDetailActivity.this, msg, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onProgress(long current, long total) {

                    }

                    @Override
                    public void onSucceed() {
                        requestRecordPageData.completed[uploadIndex] = true;
                        checkPointRecordUploadComplete();
                    }

                    @Override
                    public void onGetAuth(UploadAuthBean bean) {
                        requestRecordPageData.records[uploadIndex] = bean.getData().getVideoId();
                    }
                });
            }
        }
    }


    /**
     * 录音时长不足时的继续录音/删除录音弹窗
     */
    private void showRecordSmallDialog(float time) {
        // Shown after the take has been paused. The message shows the elapsed seconds, so 4200 ms
        // reads as 4.2.
        recordSmallWindow = new PopupWindow(this);
        View mView = View.inflate(this, R.layout.dialog_self_book_detail_record_tips, null);
        String tips = String.format(getString(R.string.self_record_need_7), time / 1000f);
        TextView tvTips = mView.findViewById(R.id.tv_message);
        tvTips.setText(tips);
        mView.findViewById(R.id.btn_resume).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resuming attaches a listener that keeps recordTime current, so the next stop
                // compares the new length with 7000 ms.
                AudioRecorder.getInstance().resumeRecord(new RecordStreamListener() {
                    @Override
                    public void recordOfByte(byte[] data, int begin, int end, long recordTime) {
                        RecordDetailActivity.this.recordTime = recordTime;
                    }
                });
                recordSmallWindow.dismiss();
            }
        });
        mView.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Discarding a short recording clears data by mode: the whole recording, the
                // current page's recording, or only the current point.
                AudioRecorder.getInstance().stopRecord();
                if (currentMode == MODE_RECORD) {
                    resetCommonRecord();
                    initView();
                } else if (currentMode == MODE_PAGE_RECORD) {
                    // Only the path slot is cleared, which makes the page count as unrecorded
                    // again.
                    pageRecordList[currentPage] = null;
                } else if (currentMode == MODE_POINT_READING || currentMode == MODE_POINT_RECORD) {
                    resetPointRecord();
                }
                recordSmallWindow.dismiss();
            }
        });

        recordSmallWindow.setContentView(mView);
        recordSmallWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        recordSmallWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        recordSmallWindow.setBackgroundDrawable(new ColorDrawable());
        recordSmallWindow.setFocusable(true);
        recordSmallWindow.setTouchable(true);
        recordSmallWindow.setOutsideTouchable(true);
        recordSmallWindow.showAsDropDown(getWindow().getDecorView());
    }

    /**
     * 重置点读录音
     */
    private void resetPointRecord() {
        // Setting null marks the current point as unrecorded. The list must already exist, and
        // startPointRecord creates it before any take this is called for.
        ArrayList<String> stringArrayList = pointReadingRecordMap.get(currentPage);
        stringArrayList.set(currentPointReading, null);
    }

    /**
     * 重置分页录音数据
     */
    private void resetPagerRecord() {
        // Clears every page slot and the upload arrays after a successful submit, so the next
        // round starts empty.
        for (int i = 0; i < pageRecordList.length; i++) {
            pageRecordList[i] = null;
        }
        requestRecordPageData.records = null;
        requestRecordPageData.completed = null;
    }

    /**
     * 检查每一页录音是否全部录制完成，处于录制非完成状态有两种情况
     * 部分录制
     * 全部未录制
     */
    private PagerRecordState checkPagerRecordComplete() {
        // allHasRecord stays true only when every slot is empty, which gives NONE. Then a slot
        // array shorter than the page count, or any empty slot, gives PART. [a, null, b] gives
        // PART and [a, b] gives COMPLETE.
        PagerRecordState state = PagerRecordState.NONE;
        if (pageRecordList == null || pageRecordList.length == 0) {
            return state;
        }

        boolean allHasRecord = true;
        for (String page : pageRecordList) {
            if (!TextUtils.isEmpty(page)) {
                allHasRecord = false;
                break;
            }
        }
        if (allHasRecord) {
            return PagerRecordState.NONE;
        }

        if (pageRecordList.length < lesson.getData().getPages().size()) {
            //说明未录制完成
            return PagerRecordState.PART;
        }
        //从pageRecordList中统计出有多少页录制完成
        for (String page : pageRecordList) {
            if (TextUtils.isEmpty(page)) {
                return PagerRecordState.PART;
            }
        }

        return PagerRecordState.COMPLETE;

    }

    /**
     * 检测是否全部上传完成，是否可以提交到服务器录音
     */
    private void checkPagerRecordUploadComplete() {
        // Walks pageRecordList in the same order as submitPagerRecord to map recorded pages onto
        // upload indices. This relies on pageRecordList not changing while uploads run.
        boolean allRecordUploadComplete = true;
        int uploadIndex = 0;
        for (int i = 0; i < pageRecordList.length; i++) {
            if (!TextUtils.isEmpty(pageRecordList[i])) {
                if (!requestRecordPageData.completed[uploadIndex]) {
                    allRecordUploadComplete = false;
                    break;
                }
                uploadIndex++;
            }
        }
        if (allRecordUploadComplete) {
            mPresenter.recordpage(requestRecordPageData);
        }
    }

    /**
     * 检测是否全部上传完成，是否可以提交到服务器录音
     */
    private void checkPointRecordUploadComplete() {
        // Point uploads are checked straight on the completed array, since their indices were
        // assigned across pages.
        boolean allRecordUploadComplete = true;

        for (boolean completed : requestRecordPageData.completed) {
            if (!completed) {
                allRecordUploadComplete = false;
                break;
            }
        }

        if (allRecordUploadComplete) {
            mPresenter.recordpage(requestRecordPageData);
        }
    }

    /**
     * 评测
     */
    private void pointTest() {
        // The test button is locked and shows the evaluating text; the evaluation starts on a
        // timer thread 1000 ms later.
        showHudMsg();
        tvSelfBookDetailTipsText.setVisibility(View.GONE);
        tvSelfBookDetailTips.setVisibility(View.GONE);
        tvSelfBookDetailTest.setVisibility(View.VISIBLE);
        tvSelfBookDetailTest.setText(getString(R.string.self_tai_evaluation));
        tvSelfBookDetailTest.setBackgroundResource(R.drawable.shape_self_book_detail_bg_81_45);
        tvSelfBookDetailTest.setClickable(false);
        tvSelfBookDetailTest.setAlpha(0.5f);
        final Timer timer = new Timer();
        TimerTask tt = new TimerTask() {
            @Override
            public void run() {
                // The timer cancels itself inside its one task, so its thread ends after this run.
                timer.cancel();
                TAiManager.evaluation(
                        RecordDetailActivity.this,
                        pointReadingRecordMap.get(currentPage).get(currentPointReading),
                        lesson.getData().getPages().get(currentPage).getReading().get(currentPointReading).getKeyword(),
                        new TAIOralEvaluationListener() {
                            @Override
                            public void onEvaluationData(TAIOralEvaluationData taiOralEvaluationData, TAIOralEvaluationRet taiOralEvaluationRet, TAIError taiError) {
                                // SDK results are moved to the UI thread before views change. The
                                // test button is restored in every outcome.
                                RecordDetailActivity.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        dimissHudMsg();
                                        tvSelfBookDetailTest.setText(getString(R.string.self_test));
                                        tvSelfBookDetailTest.setBackgroundResource(R.drawable.shape_head_back_bg);
                                        tvSelfBookDetailTest.setClickable(true);
                                        tvSelfBookDetailTest.setAlpha(1f);
                                        Log.i(TAG, "TAIOralEvaluationRet = " + new Gson().toJson(taiOralEvaluationRet));
                                        // Error code 0 with pronAccuracy at least 30 counts as
                                        // success; below 30, or any error code, shows the failure
                                        // toast and the test button again.
                                        if (taiError.code == 0) {
                                            if (taiOralEvaluationRet.pronAccuracy < 30) {
                                                ToastUtil.toastCenter(RecordDetailActivity.this, getString(R.string.self_tai_evaluation_error));
                                                llSelfBookDetailScore.setVisibility(View.GONE);
                                                tvSelfBookDetailTest.setVisibility(View.VISIBLE);
                                            } else {

                                                StringBuilder errorTips = new StringBuilder();
                                                TAIOralEvaluationWord[] taiOralEvaluationWords = taiOralEvaluationRet.words;
                                                for (TAIOralEvaluationWord taiOralEvaluationWord : taiOralEvaluationWords) {
                                                    // Words with pronAccuracy under 60 get the first
                                                    // color and the rest the second, each followed by a
                                                    // space.
                                                    if (taiOralEvaluationWord.pronAccuracy < 60) {
                                                        errorTips.append("<span style='color:#F84C3E'>").append(taiOralEvaluationWord.word).append("</span>");
                                                    } else {
                                                        errorTips.append("<span style='color:#252525'>").append(taiOralEvaluationWord.word).append("</span>");
                                                    }
                                                    errorTips.append(" ");
                                                }
                                                tvSelfBookDetailTipsText.setText(Html.fromHtml(errorTips.toString()));
                                                tvSelfBookDetailTipsText.setVisibility(View.VISIBLE);
                                                // The score is cut to an int, so 72.8 is shown as
                                                // 72.
                                                tvSelfBookDetailScore.setText(((int) taiOralEvaluationRet.pronAccuracy + "分"));
                                                llSelfBookDetailScore.setVisibility(View.VISIBLE);
                                                tvSelfBookDetailTest.setVisibility(View.GONE);
                                            }
                                        } else {
                                            ToastUtil.toastCenter(RecordDetailActivity.this, getString(R.string.self_tai_evaluation_error));
                                            llSelfBookDetailScore.setVisibility(View.GONE);
                                            tvSelfBookDetailTest.setVisibility(View.VISIBLE);
                                        }
                                    }
                                });

                            }
                        });
            }
        };

        timer.schedule(tt, 1000);
    }
}
