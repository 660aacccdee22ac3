/*
 * Shows a lesson's page images in a horizontal pager and drives two layouts chosen by `type`: a
 * listening layout with lesson audio, explanation audio, silent reading and point reading, and a
 * follow-along layout with whole-lesson, per-page and per-reading-point recording. `currentMode`,
 * `currentPage` and `currentPointReading` are shared by the click handler, the player and recorder
 * listeners and the page listener, and almost every branch reads them to decide what to play, show
 * or store. `initParams` must build the presenter, record directory, player, per-page arrays,
 * pager, view and listeners in that order before `pageChange` first runs. Submissions upload local
 * files through `AliUploadManager`, put the returned ids into request objects, and only then call
 * the presenter. The presenter's success callbacks reset local recording state and show a success
 * dialog.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.comment_detail.creation.record;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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

import com.aliyun.vod.common.utils.FileUtils;
import com.android.base_library.BaseActivity;
import com.android.base_library.BaseFragment;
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
import com.android.dongfangzhizi.ui.practice.adm_practice.placement_exercise.exercise_details.adapter.record.RecordDetailContract;
import com.android.dongfangzhizi.ui.practice.adm_practice.placement_exercise.exercise_details.adapter.record.RecordDetailPresenter;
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
 * Acts as the view side of `RecordDetailContract`. The presenter reports results back through the
 * `...Succend` methods, `showMsg`, `setCommitRecord` and `setPresenter` declared near the end of
 * the class.
 */
public class CreationRecordFragment extends BaseFragment implements RecordDetailContract.View {
    /**
     * Log tag used by the evaluation result log in `pointTest` and by `playCompleteDialog`.
     */
    private static final String TAG = "RecordDetailActivity";

    /**
     * The views below are bound by ButterKnife, so they are only usable after the layout from
     * `getLayoutId` has been inflated and bound. `initParams` touches several of them directly, so
     * it depends on binding having happened first.
     */
    @BindView(R.id.iv_self_book_detail_back)
    ImageView ivSelfBookDetailBack;
    @BindView(R.id.ll_self_book_detail_listen_src)
    LinearLayout llSelfBookDetailListenSrc;
    @BindView(R.id.ll_self_book_detail_listen_record)
    LinearLayout llSelfBookDetailListenRecord;
    @BindView(R.id.iv_self_book_detail_listen_src)
    ImageView ivSelfBookDetailListenSrc;
    @BindView(R.id.iv_self_book_detail_listen_record)
    ImageView ivSelfBookDetailListenRecord;
    @BindView(R.id.tv_self_book_detail_align_reading)
    TextView tvSelfBookDetailAlignReading;
    @BindView(R.id.tv_self_book_detail_point_reading)
    TextView tvSelfBookDetailPointReading;
    @BindView(R.id.tv_self_book_detail_point_record)
    TextView tvSelfBookDetailPointRecord;
    @BindView(R.id.tv_self_book_detail_divide_record)
    TextView tvSelfBookDetailDivideRecord;
    @BindView(R.id.tv_self_book_detail_record)
    TextView tvSelfBookDetailRecord;
    @BindView(R.id.rv_pager)
    RecyclerViewPager rvPager;
    @BindView(R.id.tv_self_book_detail_silent_reading)
    TextView tvSelfBookDetailSilentReading;
    @BindView(R.id.iv_self_book_detail_listen)
    ImageView ivSelfBookDetailListen;
    @BindView(R.id.iv_self_book_detail_voice)
    ImageView ivSelfBookDetailVoice;
    @BindView(R.id.iv_self_book_detail_play)
    ImageView ivSelfBookDetailPlay;
    @BindView(R.id.iv_self_book_detail_record)
    ImageView ivSelfBookDetailRecord;
    @BindView(R.id.tv_self_book_detail_replay)
    TextView tvSelfBookDetailReplay;
    @BindView(R.id.tv_self_book_detail_share)
    TextView tvSelfBookDetailShare;
    /**
     * Its tag holds "open" or "close". The close-button branch of `onViewClicked` flips that tag
     * and also shows or hides `llCloseMenuBtn`.
     */
    @BindView(R.id.tv_self_book_detail_close)
    TextView tvSelfBookDetailClose;
    @BindView(R.id.tv_self_book_detail_relisten)
    TextView tvSelfBookDetailRelisten;
    @BindView(R.id.ll_close_menu)
    LinearLayout llCloseMenu;
    @BindView(R.id.ll_close_menu_btn)
    LinearLayout llCloseMenuBtn;
    @BindView(R.id.tv_self_book_detail_submit)
    TextView tvSelfBookDetailSubmit;
    @BindView(R.id.tv_self_book_detail_page_number)
    TextView tvSelfBookDetailPageNumber;
    @BindView(R.id.iv_self_book_detail_top_record)
    ImageView ivSelfBookDetailTopRecord;
    @BindView(R.id.ll_self_book_detail_back_listen_record)
    LinearLayout llSelfBookDetailBackListenRecord;
    @BindView(R.id.iv_self_book_detail_back_listen_record)
    ImageView ivSelfBookDetailBackListenRecord;
    @BindView(R.id.tv_self_book_detail_re_record)
    TextView tvSelfBookDetailReRecord;
    @BindView(R.id.ll_self_book_detail_explain)
    LinearLayout llSelfBookDetailExplain;
    @BindView(R.id.iv_self_book_detail_explain)
    ImageView ivSelfBookDetailExplain;
    @BindView(R.id.tv_self_book_detail_tips)
    TextView tvSelfBookDetailTips;
    @BindView(R.id.tv_self_book_detail_tips_text)
    TextView tvSelfBookDetailTipsText;
    @BindView(R.id.tv_self_book_detail_test)
    TextView tvSelfBookDetailTest;
    @BindView(R.id.ll_self_book_detail_listen)
    LinearLayout llSelfBookDetailListen;
    @BindView(R.id.ll_self_book_detail_score)
    LinearLayout llSelfBookDetailScore;
    @BindView(R.id.tv_self_book_detail_score)
    TextView tvSelfBookDetailScore;
    @BindView(R.id.tv_self_book_detail_continuity)
    TextView tvSelfBookDetailContinuity;
    @BindView(R.id.tv_self_book_detail_complete)
    TextView tvSelfBookDetailComplete;
    @BindView(R.id.ll_listen)
    LinearLayout llListen;
    @BindView(R.id.iv_self_book_detail_score)
    ImageView ivSelfBookDetailScore;

    /**
     * 1 selects the follow-along (record) layout and `MODE_RECORD` in `initParams`; any other
     * value gives the listening layout. `pageChange` instead tests for 0, so any value other than
     * 0 takes its record branch. `playCompleteDialog` can switch this to 1 at run time.
     */
    @Param(key = "KEY_TYPE")
    private int type;
    /**
     * When false, `setTestAndTipsView` hides the test, tips and score views and returns before
     * showing any of them.
     */
    @Param(key = "KEY_IS_ICON_SCALABLE")
    private boolean is_icon_scalable;  //是否展示题目引导图标

    /**
     * Read from the arguments under the key "lesson". Its page list may be null or empty; most
     * methods check for that and fall back to a single page built from the lesson image.
     */
    private LessonBean lesson;
    /**
     * `sn` is filled once in `initPresenter`. `records` and `turnings` are rebuilt on every
     * `doSubmitRecord`.
     */
    private RequestRecordData requestRecordData;
    /**
     * One page-turn time in seconds per page, or one slot when the lesson has no pages.
     * `pageChange` writes `recordTime / 1000f` at the new page's index while in `MODE_RECORD`. For
     * example, 12500 ms gives 12.5. `resetCommonRecord` zeroes the slots again.
     */
    private float[] recordTurningList;
    /**
     * These mode values are compared against `currentMode` throughout. `onPlay` uses them to pick
     * which icon switches to the pause image.
     */
    public static final int MODE_LISTEN = 0;//听课
    public static final int MODE_SILENT_READING = 1;//自由朗读
    public static final int MODE_POINT_READING = 2;//指读
    public static final int MODE_ALIGN_READING = 3;//跟读
    public static final int MODE_EXPLAIN = 4;//讲解
    public static final int MODE_RECORD = 5;//录音
    public static final int MODE_POINT_RECORD = 6;//指读录音
    public static final int MODE_PAGE_RECORD = 7;//分页录音
    /**
     * The active mode. `initView`, the `changeModeTo...` methods, the click handler and
     * `recordpageSuccend` all reassign it, so each mode switch must set it before calling code
     * that branches on it.
     */
    private int currentMode = MODE_LISTEN;
    /**
     * 0 marks playback of the lesson source audio and 1 marks playback of a recording. `onPlay`
     * uses it to choose the icon to switch, and the listen buttons use it to decide whether a
     * second tap stops playback or starts the other source.
     */
    private int icon_change_type;//图标交换



    /**
     * Each popup field is recreated every time its dialog is shown and is only kept so that
     * `onDestroy` can dismiss it if it is still showing.
     */
    private PopupWindow hasNoSubmitRecordWindow;
    private PopupWindow hasNoRecordPointWindow;
    private PopupWindow reCommitWindow;
    private PopupWindow recordSmallWindow;
    private PopupWindow recordPagerCompleteWindow;
    private PopupWindow recordPointCompleteWindow;
    private PopupWindow hasNoRecordPagerWindow;
    /**
     * Set only by `lessonrecordSuccend`, which arrives asynchronously, so it can still be null
     * while `initView` first runs. `hasHistoryRecord` covers that case.
     */
    private LessonRecordBean lessonRecordBean;

    private BookDetailPageAdapter pageAdapter;
    /**
     * Zero-based page index, updated by the pager listener and by the automatic page turn in the
     * player's progress callback. Labels show it plus one, so index 2 of 5 pages reads "3/5".
     */
    private int currentPage = 0;

    /**
     * Index into the current page's reading list and, in the same position, into that page's list
     * in `pointReadingRecordMap`. Page changes and mode switches reset it to 0.
     */
    private int currentPointReading = 0;
    /**
     * While true, finishing one reading's play area moves on to the next reading on the same page.
     * Playback stops after the last reading of the page.
     */
    private boolean isPointReadingContinuity;//是否连读


    private AliYunMediaPlayer mPlayer;
    /**
     * `initPresenter` calls `mPresenter.start()` right after constructing the presenter, so this
     * field must already be set through `setPresenter` by then.
     */
    private RecordDetailContract.Presenter mPresenter;

    /**
     * Reused after a successful whole-lesson submission so that the lesson record, and with it
     * `hasHistoryRecord`, is refreshed.
     */
    private RequestLessonRecordData requestLessonRecordData;
    /**
     * `page_sn` is set in `initPresenter`, and `log_sn` arrives later in `readingstartSuccend`.
     */
    private RequestBookDetailPageData requestBookDetailPageData;


    private String objectSn;
    private String category;
    /**
     * Interval subscription started by `sendReading` and disposed in `onDestroy`.
     */
    private Disposable disposable;
    /**
     * Timer started when silent-reading audio is prepared. The click handler disposes it on any
     * click other than the silent-reading button, and `onDestroy` disposes it too.
     */
    private Disposable slideRead;
    /** Set while silent reading's own prepare is pending; onPrepared stops only that one. */
    private boolean silentPrepare;
    /**
     * Horizontal manager whose scrolling is turned off while a per-page recording runs and back on
     * when recording stops.
     */
    private ControlScrollLinearLayoutManager layoutManager;
    /**
     * Set to true only by the loop option of `playCompleteDialog`. After that, `onComplete`
     * restarts listen or explain playback whenever it finishes.
     */
    private boolean playLoop = false;


    /**
     * Local path of the whole-lesson recording. An empty or null value means there is nothing to
     * submit; `submitRecord` and `checkAllRecordUnSubmit` both test it that way.
     */
    private String recordFile;//录音文件路径
    /**
     * `records` and `completed` are parallel arrays sized per submission. Upload callbacks fill
     * slot i, and the presenter is called once every slot in `completed` is true.
     */
    private RequestRecordPageData requestRecordPageData;
    /**
     * Key is the page index; the value list is indexed like that page's reading list. A null or
     * empty entry means the reading has no recording.
     */
    private HashMap<Integer, ArrayList<String>> pointReadingRecordMap;//每页每个指读录音路径
    /**
     * Directory under external storage that `initParams` empties if it exists or creates if it
     * does not.
     */
    private String record_path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/dongfangzhizi/textbook/record/";
    /**
     * One recording path per page, sized like `recordTurningList`. A null or empty slot means the
     * page is not recorded.
     */
    private String[] pageRecordList;
    /**
     * Recording length in milliseconds, updated by the stream listener passed to `resumeRecord`.
     * Recordings shorter than 7 * 1000 ms trigger `showRecordSmallDialog` instead of being saved.
     */
    long recordTime;

    private Dialog mDialog;//提交成功
    private String sn;

    /**
     * The returned fragment carries an empty bundle. `initParams` needs a `LessonBean` under
     * "lesson", and without one it only shows the data-error toast.
     */
    public static CreationRecordFragment newInstance() {

        Bundle args = new Bundle();

        CreationRecordFragment fragment = new CreationRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_book_detail_page2;
    }

    @Override
    protected void initParams(@Nullable Bundle savedInstanceState) {
        super.initParams(savedInstanceState);
        // `getArguments` can be null for a fragment created without `newInstance`. In that case
        // `lesson` stays null and the error branch below is taken.
        if (getArguments() != null) {
            lesson = (LessonBean) getArguments().getSerializable("lesson");
        }
        // With no lesson data nothing else is initialised: no player, no pager and no listeners.
        // Later calls that use these fields therefore assume this branch was skipped.
        if (lesson == null || lesson.getData() == null) {
            ToastUtil.toastCenter(getContext(), getString(R.string.data_error));
        } else {
            // The presenter is created first because the lesson-record and reading-start requests
            // it sends depend only on the lesson, and their replies may arrive while the rest is
            // being built.
            initPresenter();
            // Clearing an existing directory, or creating it, leaves an empty recording folder for
            // this session.
            File file = new File(record_path);
            if (file.exists()) {
                FileUtils.clearDirectory(file);
            } else {
                file.mkdirs();
            }
            mPlayer = new AliYunMediaPlayer((BaseActivity) getActivity(), null);
            // A lesson without pages still gets one-element arrays, so index `currentPage` = 0
            // stays in range. The page counter is hidden because there is only the single cover
            // page.
            if (lesson.getData().getPages() == null || lesson.getData().getPages().size() == 0) {
                pageRecordList = new String[1];
                recordTurningList = new float[1];
                tvSelfBookDetailPageNumber.setVisibility(View.GONE);
            } else {
                pageRecordList = new String[lesson.getData().getPages().size()];
                recordTurningList = new float[lesson.getData().getPages().size()];
            }
            // Starts empty. A page key only exists once a list has been stored for that page, and
            // the `get(...) != null` checks elsewhere rely on this.
            pointReadingRecordMap = new HashMap<>();
            initPage();
            initView();
            initListener();
            sendReading();
            // This sets the mode again after `initView`, because `initView` assigns `currentMode`
            // only when the lesson has pages.
            if (type == 1) {
                currentMode = MODE_RECORD;
            } else {
                currentMode = MODE_LISTEN;
            }
            // The first `pageChange` starts playback in the listening layout, or does the
            // record-mode bookkeeping for page 0 in the follow-along layout.
            pageChange();
        }
    }


    /**
     * Builds one `BookDetailPageBean` per lesson page, copying its image and reading points. For a
     * lesson without pages it builds a single bean whose image URL is the lesson image. It then
     * wires the page-change and reading-point listeners.
     */
    private void initPage() {
        layoutManager = new ControlScrollLinearLayoutManager(getContext(), ControlScrollLinearLayoutManager.HORIZONTAL, false);
        layoutManager.setCanScroll(true);
        rvPager.setLayoutManager(layoutManager);
        List<BookDetailPageBean> pageList = new ArrayList<>();
        if (lesson.getData().getPages() == null || lesson.getData().getPages().isEmpty()) {
            BookDetailPageBean bookDetailPageBean = new BookDetailPageBean();
            LessonBean.DataBean.PagesBean.ImageBean image = new LessonBean.DataBean.PagesBean.ImageBean();
            image.setUrl(lesson.getData().getImage());
            bookDetailPageBean.setImage(image);
            pageList.add(bookDetailPageBean);
        } else {
            for (LessonBean.DataBean.PagesBean page : lesson.getData().getPages()) {
                BookDetailPageBean bookDetailPageBean = new BookDetailPageBean();
                bookDetailPageBean.setImage(page.getImage());
                bookDetailPageBean.setReading(page.getReading());
                pageList.add(bookDetailPageBean);
            }
        }
        pageAdapter = new BookDetailPageAdapter(pageList);
        pageAdapter.bindToRecyclerView(rvPager);

        // Every page swipe updates the index and label and then runs `pageChange`. That stops the
        // player and, depending on type and mode, restarts audio or resets point state.
        rvPager.addOnPageChangedListener(new RecyclerViewPager.OnPageChangedListener() {
            @Override
            public void OnPageChanged(int oldPosition, int newPosition) {
                currentPage = newPosition;
                tvSelfBookDetailPageNumber.setText((currentPage + 1) + "/" + pageList.size());
                pageChange();
            }
        });
        // A tap on a reading point always selects it and refreshes the voice button, tips text and
        // test view. It only starts playback of that point in `MODE_POINT_READING`.
        pageAdapter.setReadingClickListener(new BookDetailPageAdapter.OnPointReadingClickListener() {
            @Override
            public void onClickPoint(int pagerIndex, int readingIndex) {
                currentPointReading = readingIndex;
                if (currentMode == MODE_POINT_READING) {
                    pointReading();
                }
                setPlayRecordBtnStatus();
                setTipsText();
                setTestAndTipsView();
            }

        });
        tvSelfBookDetailPageNumber.setText((currentPage + 1) + "/" + pageList.size());
    }


    /**
     * Creates the presenter, then fires the lesson-record and reading-start requests with the
     * lesson sn and prepares the request objects used later for submissions.
     */
    private void initPresenter() {
        new RecordDetailPresenter(this);
        mPresenter.start();
        //记录作品阅读
        requestLessonRecordData = new RequestLessonRecordData();
        requestLessonRecordData.lesson_sn = lesson.getData().getSn();
        // The reply to this request arrives in `lessonrecordSuccend` and sets `lessonRecordBean`.
        mPresenter.lessonrecord(requestLessonRecordData);

        //记录阅读时长
        requestBookDetailPageData = new RequestBookDetailPageData();
        requestBookDetailPageData.page_sn = lesson.getData().getSn();
        // The reply to this request arrives in `readingstartSuccend`, which stores the returned
        // log sn in the same request object.
        mPresenter.readingstart(requestBookDetailPageData);

        requestRecordData = new RequestRecordData();
        requestRecordData.sn = lesson.getData().getSn();
        requestRecordPageData = new RequestRecordPageData();
        requestRecordPageData.sn = lesson.getData().getSn();
    }

    /**
     * Rebuilds the visible controls for the current type from scratch. `hideAll` runs first, so
     * only the controls chosen here remain. In the layout with pages it also resets `currentMode`
     * to `MODE_RECORD` or `MODE_LISTEN`, and callers that want another mode set it again
     * afterwards.
     */
    private void initView() {
        if (lesson.getData().getPages() != null) {
            tvSelfBookDetailPageNumber.setText((currentPage + 1) + "/" + lesson.getData().getPages().size());
        }
        hideAll();
        // Without pages there is no page audio to play by area, so the relisten and play controls
        // get the disabled background.
        if (lesson.getData().getPages() == null || lesson.getData().getPages().isEmpty()) {
            tvSelfBookDetailRelisten.setBackgroundResource(R.drawable.shape_book_detail_disable);
            ivSelfBookDetailPlay.setBackgroundResource(R.drawable.shape_book_detail_disable);
            if (type == 1) {//跟读
                tvSelfBookDetailRecord.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(lesson.getData().getAudio())) {
                    llSelfBookDetailListenSrc.setVisibility(View.VISIBLE);
                    llListen.setVisibility(View.VISIBLE);
                }
                // `hasHistoryRecord` may still be false here because the lesson record has not
                // arrived yet. `lessonrecordSuccend` shows these same views later if it turns out
                // true.
                if (hasHistoryRecord()) {
                    llSelfBookDetailListenRecord.setVisibility(View.VISIBLE);
                    llListen.setVisibility(View.VISIBLE);
                }
            } else {//听课
                if (!TextUtils.isEmpty(lesson.getData().getAudio())) {
                    llSelfBookDetailListen.setVisibility(View.VISIBLE);
                    tvSelfBookDetailSilentReading.setVisibility(View.VISIBLE);
                    tvSelfBookDetailReplay.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // Point-reading and point-record buttons depend on the page at `currentPage` only, so
            // the choice made here reflects just that page.
            LessonBean.DataBean.PagesBean page = lesson.getData().getPages().get(currentPage);
            if (type == 1) {//跟读
                currentMode = MODE_RECORD;
                if (lesson.getData().getPages().size() > 1) {
                    tvSelfBookDetailDivideRecord.setVisibility(View.VISIBLE);
                }
                if (page.getReading() != null && !page.getReading().isEmpty()) {
                    tvSelfBookDetailPointRecord.setVisibility(View.VISIBLE);
                    // Reading markers are hidden until a point mode is entered.
                    // `changeModeToPointReading` turns them on, and `changeModeToPointRecord`
                    // toggles them.
                    pageAdapter.setShowReading(false);
                    pageAdapter.notifyDataSetChanged();
                }
                tvSelfBookDetailRecord.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(lesson.getData().getAudio())) {
                    llSelfBookDetailListenSrc.setVisibility(View.VISIBLE);
                    llListen.setVisibility(View.VISIBLE);
                }
                if (hasHistoryRecord()) {
                    llSelfBookDetailListenRecord.setVisibility(View.VISIBLE);
                    llListen.setVisibility(View.VISIBLE);
                }
                if (hasHistoryRecord()) {
                    tvSelfBookDetailShare.setVisibility(View.VISIBLE);
                }
                setTestAndTipsView();
            } else {//听课
                currentMode = MODE_LISTEN;
                if (!TextUtils.isEmpty(lesson.getData().getExplain())) {
                    llSelfBookDetailExplain.setVisibility(View.VISIBLE);
                    tvSelfBookDetailReplay.setVisibility(View.VISIBLE);
                }
                if (!TextUtils.isEmpty(lesson.getData().getAudio())) {
                    llSelfBookDetailListen.setVisibility(View.VISIBLE);
                    tvSelfBookDetailSilentReading.setVisibility(View.VISIBLE);
                    tvSelfBookDetailReplay.setVisibility(View.VISIBLE);
                }
                if (page.getReading() != null && !page.getReading().isEmpty()) {
                    tvSelfBookDetailPointReading.setVisibility(View.VISIBLE);
                    pageAdapter.setShowReading(false);
                    pageAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Connects the player and the recorder singleton to the UI. Player events switch play/pause
     * icons and drive the automatic page turn and looping. Recorder events enable or disable the
     * controls that must not be used while recording.
     */
    private void initListener() {
        mPlayer.setPlayListener(new PlayListener() {
            @Override
            public void onProgress(long progress, long max) {
                //强制自动转页
                if (lesson.getData().getPages() == null || lesson.getData().getPages().isEmpty()) {
                    return;
                }
                // A page's `ts` is in seconds and `progress` in milliseconds. With `ts` 4.7 the
                // page turns once progress passes 4700. This only happens in `MODE_LISTEN` and
                // never beyond the last page. The label is updated here directly along with the
                // scroll.
                if (progress > lesson.getData().getPages().get(currentPage).getImage().getTs() * 1000.0) {
                    if (currentMode == MODE_LISTEN) {
                        if (currentPage < lesson.getData().getPages().size() - 1) {
                            currentPage++;
                            rvPager.getLayoutManager().scrollToPosition(currentPage);
                            tvSelfBookDetailPageNumber.setText((currentPage + 1) + "/" + lesson.getData().getPages().size());
                        }
                    }
                }
            }

            @Override
            public void onPrepared() {
                // Only silent reading reacts to prepare. The timer length is the audio duration in
                // milliseconds, and the mode's own prepare is stopped right away, not when the
                // timer fires; listen source plays.
                if (currentMode == MODE_SILENT_READING) {
                    // The timer is only started for a positive duration, because a duration of 0
                    // or less is not a usable length.
                    if (mPlayer.getDuration() > 0) {
                        slideRead = Observable.timer(mPlayer.getDuration(), TimeUnit.MILLISECONDS)
                                .subscribeOn(AndroidSchedulers.mainThread())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Consumer<Long>() {
                                    @Override
                                    public void accept(Long aLong) throws Exception {
                                    }
                                });
                        if (silentPrepare) {
                            silentPrepare = false;
                            mPlayer.stopPlay();
                        }
                    }
                }
            }

            // Icons are reset first. A loop only restarts listen or explain playback once
            // `playLoop` has been set.
            @Override
            public void onComplete() {
                playStop();
                //循环播放
                if (currentMode == MODE_LISTEN || currentMode == MODE_EXPLAIN) {
                    if (playLoop) {
                        if (currentMode == MODE_LISTEN) {
                            pageChange();
                        } else if (currentMode == MODE_EXPLAIN) {
                            changeModeToExplain();
                        }
                    }
                }
            }

            @Override
            public void onError(String message) {
                playStop();
                ToastUtil.toastCenter(getContext(), message);
            }

            @Override
            public void onPause() {
                playStop();

            }

            @Override
            public void onStop() {
                playStop();
            }

            // Switches exactly one play icon to pause, chosen by mode and, in record and
            // point/page modes, by `icon_change_type`. In `MODE_RECORD` the back-listen icon also
            // switches.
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
        });

        // Pause, stop and error all leave the recorder not recording, so they share
        // `onStopRecord`. Start and resume share `onStartRecord`.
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
            public void onError() {
                onStopRecord();
            }

            @Override
            public void onResume() {
                onStartRecord();
            }

        });

    }

    /**
     * 录音开始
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
            layoutManager.setCanScroll(currentMode != MODE_PAGE_RECORD);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 录音停止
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
     * Plays one reading point by setting a play area on the lesson audio and preparing the whole
     * file. The page must have a reading list and `currentPointReading` must be a valid index into
     * it.
     */
    private void pointReading() {
        List<LessonBean.DataBean.PagesBean.ReadingBean> readingList = lesson.getData().getPages().get(currentPage).getReading();
        // `audio_ts` and `audio_te` are whole seconds stored as text, so "3" and "5" give the area
        // 3000–5000 ms. `Integer.parseInt` throws `NumberFormatException` on text such as "3.5".
        mPlayer.setPlayArea(Integer.parseInt(readingList.get(currentPointReading).getAudio_ts()) * 1000,
                Integer.parseInt(readingList.get(currentPointReading).getAudio_te()) * 1000,
                new PlayAreaListener() {
                    @Override
                    public void onPlayAreaComplete() {
                        // Continuous reading chains through the page: each finished area moves the
                        // index, replays, highlights the new point and updates the keyword.
                        // Nothing happens after the last reading of the page.
                        if (isPointReadingContinuity) {
                            if (currentPointReading < readingList.size() - 1) {
                                currentPointReading++;
                                pointReading();
                                pageAdapter.setCurrentPointSelected(currentPage, currentPointReading);
                                setTipsText();
                            }
                        }
                    }
                });

        String audioUrl = lesson.getData().getAudio();
        mPlayer.prepareAndPlay(audioUrl);
    }


    @OnClick({2131231278, 2131231811, 2131231273, 2131231802, 2131231159, 2131231148, 2131231805, 2131231151,
            2131231274, 2131231152, 2131231275, 2131231808, 2131231794, 2131231800, 2131231797, 2131231796, 2131231801,
            2131231798, 2131231803, 2131231807, 2131231809, 2131231799, 2131231804, 2131231155, 2131231156, 2131231160,
            2131231217, 2131231795, 2131231216, 2131231154, 2131231277, 2131231153, 2131231276, 2131231246, 2131231810})
    @SuppressLint("CheckResult")
    public void onViewClicked(View view) {
        // Any click except the silent-reading toggle cancels the silent-reading timer, so leaving
        // that mode through another control ends it.
        int id = view.getId();
        if (slideRead != null && id != R.id.tv_self_book_detail_silent_reading) {
            slideRead.dispose();
        }
        // Back only reacts when `checkAllRecordUnSubmit` finds unsubmitted local recordings; it
        // then shows the confirmation popup.
        if (R.id.iv_self_book_detail_back == id) {//返回
            if (checkAllRecordUnSubmit()) {
                showHasNoSubmitRecord();
            }
        } else if (R.id.ll_self_book_detail_listen == id) {//播放音频
            tvSelfBookDetailReplay.setAlpha(0.6f);
            if (currentMode == MODE_LISTEN) {
                mPlayer.toggle();
            } else {
                currentMode = MODE_LISTEN;
                changeModeToListen();
            }
        } else if (R.id.ll_self_book_detail_explain == id) {//播放讲解
            if (currentMode == MODE_EXPLAIN) {
                mPlayer.toggle();
            } else {
                currentMode = MODE_EXPLAIN;
                changeModeToExplain();
            }
        } else if (R.id.tv_self_book_detail_replay == id) {//重听
            tvSelfBookDetailReplay.setAlpha(1f);
            // In listen mode this restarts the lesson audio, and any running recording is stopped
            // first. In explain mode the explanation restarts from the beginning.
            if (currentMode == MODE_LISTEN) {
                mPlayer.stopPlay();
                AudioRecorder.getInstance().stopRecord();
                String audioUrl = lesson.getData().getAudio();
                if (!TextUtils.isEmpty(audioUrl)) {
                    mPlayer.prepareAndPlay(audioUrl);
                }
            } else if (currentMode == MODE_EXPLAIN) {
                changeModeToExplain();
            }
        } else if (R.id.tv_self_book_detail_silent_reading == id) {//自由朗读
            // The silent-reading button toggles: a second tap returns to listen mode and rebuilds
            // the view, and the first tap enters silent reading.
            if (currentMode == MODE_SILENT_READING) {
                currentMode = MODE_LISTEN;
                initView();
            } else {
                currentMode = MODE_SILENT_READING;
                changeModeToSilentReading();
            }
        } else if (R.id.tv_self_book_detail_point_reading == id) {//指读
            // Pressing point reading again restarts at the first point. It first turns continuous
            // reading off and restores the two button backgrounds, so one press means single-point
            // playback.
            if (currentMode == MODE_POINT_READING) {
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
        } else if (R.id.tv_self_book_detail_continuity == id) {//连读
            // Only acts in the two point modes. It flips continuity, swaps which of the two
            // buttons looks pressed, shows relisten only when continuous, and replays from the
            // first point.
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
            // Play always addresses the source audio, so the icon flag is reset to 0. Each tap
            // pauses, resumes or starts fresh depending on the player state.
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
        } else if (R.id.iv_self_book_detail_record == id) {//录音
            // Recording can only be ended from here while the recorder status is `STATUS_START`.
            // Playback is stopped first so the two never overlap.
            mPlayer.stopPlay();
            if (currentMode == MODE_POINT_READING || currentMode == MODE_POINT_RECORD) {
                if (AudioRecorder.getInstance().getStatus() == AudioRecorder.Status.STATUS_START) {
                    AudioRecorder.getInstance().pauseRecord();
                    // With `recordTime` 5200 the popup offers resume or cancel. At 7000 or more
                    // the recording is stopped and, in point modes, scored right away.
                    if (recordTime < 7 * 1000) {
                        showRecordSmallDialog(recordTime);
                    } else {
                        AudioRecorder.getInstance().stopRecord();
                        setSubmitBtnStatus();
                        pointTest();
                    }
                }
            } else if (currentMode == MODE_PAGE_RECORD) {
                if (AudioRecorder.getInstance().getStatus() == AudioRecorder.Status.STATUS_START) {
                    AudioRecorder.getInstance().pauseRecord();
                    if (recordTime < 7 * 1000) {
                        showRecordSmallDialog(recordTime);
                    } else {
                        AudioRecorder.getInstance().stopRecord();
                        ToastUtil.toastCenter(getContext(), getString(R.string.self_record_saved));
                        setSubmitBtnStatus();
                    }
                }
            }
        } else if (R.id.iv_self_book_detail_voice == id) {
            // While anything plays, the voice button stops it. Otherwise it plays the user's
            // recording for the current reading or page, and shows a no-record toast when the slot
            // is empty.
            if (mPlayer.isPlaying()) {
                mPlayer.stopPlay();
            } else {
                icon_change_type = 1;
                if (currentMode == MODE_POINT_READING || currentMode == MODE_POINT_RECORD) {
                    ArrayList<String> fileList = pointReadingRecordMap.get(currentPage);
                    // Playback here needs a list stored for the current page that is long enough
                    // to reach `currentPointReading`.
                    if (fileList != null) {
                        String filePath = fileList.get(currentPointReading);
                        if (!TextUtils.isEmpty(filePath)) {
                            mPlayer.prepareAndPlayLocal(filePath);
                        } else {
                            ToastUtil.toastCenter(getContext(), getString(R.string.self_no_record));
                        }
                    }
                } else if (currentMode == MODE_PAGE_RECORD) {
                    String filePath = pageRecordList[currentPage];
                    if (!TextUtils.isEmpty(filePath)) {
                        mPlayer.prepareAndPlayLocal(filePath);
                    } else {
                        ToastUtil.toastCenter(getContext(), getString(R.string.self_no_record));
                    }
                }
            }
        } else if (R.id.tv_self_book_detail_close == id) {
            // Expects the tag to be set; `getTag().toString()` fails on a null tag. The tag, the
            // menu row visibility and the label always change together.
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
            // Ends both playback and recording. The recorder's stop callback then restores the
            // controls through `onStopRecord`.
            mPlayer.stopPlay();
            AudioRecorder.getInstance().stopRecord();
        } else if (R.id.tv_self_book_detail_point_record == id) {//指读录音
            currentMode = MODE_POINT_RECORD;
            changeModeToPointRecord();
        } else if (R.id.tv_self_book_detail_submit == id) {//提交
            // Each recording mode submits in its own way. Point and page modes return early when
            // nothing is recorded, ask for confirmation when only part is recorded, and show the
            // completion popup otherwise.
            if (currentMode == MODE_RECORD) {
                submitRecord();
            } else if (currentMode == MODE_POINT_RECORD) {
                PagerRecordState state = getPointRecordState();
                if (state == PagerRecordState.NONE) {
                    return;
                }
                if (state == PagerRecordState.PART) {
                    showHasNoRecordPoint();
                } else {
                    showRecordPointComplete();
                }
            } else if (currentMode == MODE_PAGE_RECORD) {
                PagerRecordState state = checkPagerRecordComplete();
                if (state == PagerRecordState.NONE) {
                    return;
                }
                if (state == PagerRecordState.PART) {
                    showHasNoRecordPager();
                } else {
                    showRecordPagerComplete();
                }
            }
        } else if (R.id.tv_self_book_detail_divide_record == id) {//分页录音
            currentMode = MODE_PAGE_RECORD;
            changeModeToPagerRecord();
        } else if (R.id.tv_self_book_detail_relisten == id) {//重听
            if (currentMode == MODE_PAGE_RECORD) {
                String audioUrl = lesson.getData().getAudio();
                mPlayer.prepareAndPlay(audioUrl);
            } else if (currentMode == MODE_POINT_READING || currentMode == MODE_POINT_RECORD) {
                currentPointReading = 0;
                pageAdapter.setCurrentPointSelected(currentPage, currentPointReading);
                pointReading();
            }
        } else if (R.id.tv_self_book_detail_record == id) {//录音
            currentMode = MODE_RECORD;
            changeModeToRecord();
        } else if (R.id.iv_self_book_detail_top_record == id) {//暂停录音
            // The same 7-second rule as the record button, but for whole-lesson recording. A saved
            // recording replaces the top record button with submit, listen-back and re-record.
            if (AudioRecorder.getInstance().getStatus() == AudioRecorder.Status.STATUS_START) {
                try {
                    AudioRecorder.getInstance().pauseRecord();
                    if (recordTime < 7 * 1000) {
                        showRecordSmallDialog(recordTime);
                    } else {
                        AudioRecorder.getInstance().stopRecord();
                        ToastUtil.toastCenter(getContext(), getString(R.string.self_record_saved));
                        ivSelfBookDetailTopRecord.setVisibility(View.GONE);
                        tvSelfBookDetailSubmit.setVisibility(View.VISIBLE);
                        llSelfBookDetailBackListenRecord.setVisibility(View.VISIBLE);
                        tvSelfBookDetailReRecord.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (R.id.ll_self_book_detail_listen_src == id) {//听原文
            if (mPlayer.isPlaying() && icon_change_type == 0) {
                mPlayer.stopPlay();
            } else {
                icon_change_type = 0;
                String audioUrl = lesson.getData().getAudio();
                if (!TextUtils.isEmpty(audioUrl)) {
                    if (currentPage > 0) {
                        // Playback starts where the previous page ends. The cast applies after
                        // the multiply, so a ts of 4.7 starts at 4700 ms. On page 0 no play area
                        // is set here.
                        mPlayer.setPlayArea((int) (lesson.getData().getPages().get(currentPage - 1).getImage().getTs() * 1000), 0, null);
                    }
                    mPlayer.prepareAndPlay(audioUrl);
                }
            }
        } else if (R.id.ll_self_book_detail_listen_record == id) {//听录音
            // A second tap while the previous recording plays stops it. Otherwise the server-side
            // recording URL from the lesson record is played.
            if (mPlayer.isPlaying() && icon_change_type == 1) {
                mPlayer.stopPlay();
            } else {
                icon_change_type = 1;
                if (hasHistoryRecord()) {
                    mPlayer.prepareAndPlay(lessonRecordBean.getData().getRecord().getUrl());
                } else {
                    ToastUtil.toastCenter(getContext(), getString(R.string.self_no_record));
                }
            }
        } else if (R.id.tv_self_book_detail_re_record == id) {//重新录制
            currentMode = MODE_RECORD;
            changeModeToRecord();
        } else if (R.id.ll_self_book_detail_back_listen_record == id) {//返回听录音
            // Plays the local whole-lesson recording, if any, with the local-file call rather than
            // the URL one.
            if (TextUtils.isEmpty(recordFile)) {
                ToastUtil.toastCenter(getContext(), getString(R.string.self_no_record));
            } else {
                mPlayer.prepareAndPlayLocal(recordFile);
            }
        } else if (R.id.tv_self_book_detail_test == id) {//测试
            // Scoring needs a stored recording for the current reading; otherwise a no-record
            // toast is shown.
            if (currentMode == MODE_POINT_READING || currentMode == MODE_POINT_RECORD) {
                if (pointReadingRecordMap.get(currentPage) != null && !TextUtils.isEmpty(pointReadingRecordMap.get(currentPage).get(currentPointReading))) {
                    pointTest();
                } else {
                    ToastUtil.toastCenter(getContext(), getString(R.string.self_no_record));
                }
            }
        } else if (R.id.tv_self_book_detail_tips == id) {//显示提示语
            // Tips only apply to the recording and point modes. The text is refreshed before the
            // toggle, so it matches the current page or reading.
            if (currentMode == MODE_POINT_READING || currentMode == MODE_POINT_RECORD || currentMode == MODE_RECORD || currentMode == MODE_PAGE_RECORD) {
                setTipsText();
                toggleTipTextView();
            }
        } else if (R.id.ll_self_book_detail_score == id) {
            toggleTipTextView();
        }
    }

    /**
     * Visibility of the text and the arrow image on the score row always change together, so the
     * row shows whether the text is expanded.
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
     * In point modes the tip is the current reading's keyword. Otherwise it is every keyword on
     * the page, one per line, so readings "A" and "B" give "A\nB\n". A null page list, null
     * reading list or out-of-range index is caught and the text is left unchanged.
     */
    private void setTipsText() {
        try {
            if (currentMode == MODE_POINT_READING || currentMode == MODE_POINT_RECORD) {
                tvSelfBookDetailTipsText.setText(lesson.getData().getPages().get(currentPage).getReading().get(currentPointReading).getKeyword());
            } else {
                List<LessonBean.DataBean.PagesBean.ReadingBean> readingList = lesson.getData().getPages().get(currentPage).getReading();
                StringBuilder stringBuilder = new StringBuilder();
                for (LessonBean.DataBean.PagesBean.ReadingBean readingBean : readingList) {
                    stringBuilder.append(readingBean.getKeyword()).append("\n");
                }
                tvSelfBookDetailTipsText.setText(stringBuilder.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 对指读录音评分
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
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                // Both the recording path and the keyword are looked up when the timer fires,
                // using `currentPage` and `currentPointReading` at that moment, not at the moment
                // of the tap.
                TAiManager.evaluation(getContext(), pointReadingRecordMap.get(currentPage).get(currentPointReading), lesson.getData().getPages().get(currentPage).getReading().get(currentPointReading).getKeyword(), new TAIOralEvaluationListener() {
                    @Override
                    public void onEvaluationData(TAIOralEvaluationData data, TAIOralEvaluationRet ret, TAIError err) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dimissHudMsg();
                                tvSelfBookDetailTest.setText(getString(R.string.self_test));
                                tvSelfBookDetailTest.setBackgroundResource(R.drawable.shape_head_back_bg);
                                tvSelfBookDetailTest.setClickable(true);
                                tvSelfBookDetailTest.setAlpha(1f);
                                Log.i(TAG, "TAIOralEvaluationRet = " + new Gson().toJson(ret));
                                // Only an error code of 0 counts as a result. Any other code gives
                                // the same error toast and hides the score row.
                                if (err.code == 0) {
                                    // An overall accuracy below 30 counts as a failed evaluation.
                                    // Otherwise every word is wrapped in a colour span, with words
                                    // under 60 in red and the others in dark grey. An accuracy of
                                    // 72.6 shows as "72分" because of the int cast.
                                    if (ret.pronAccuracy < 30) {
                                        ToastUtil.toastCenter(getContext(), getString(R.string.self_tai_evaluation_error));
                                        llSelfBookDetailScore.setVisibility(View.GONE);
                                        tvSelfBookDetailTest.setVisibility(View.VISIBLE);
                                    } else {
                                        StringBuilder spannable = new StringBuilder();
                                        for (TAIOralEvaluationWord word : ret.words) {
                                            if (word.pronAccuracy < 60) {
                                                spannable.append("<span style='color:#F84C3E'>");
                                                spannable.append(word.word);
                                                spannable.append("</span>");
                                            } else {
                                                spannable.append("<span style='color:#252525'>");
                                                spannable.append(word.word);
                                                spannable.append("</span>");
                                            }
                                            spannable.append(" ");
                                        }
                                        tvSelfBookDetailTipsText.setText(Html.fromHtml(spannable.toString()));
                                        tvSelfBookDetailTipsText.setVisibility(View.VISIBLE);
                                        tvSelfBookDetailScore.setText((int) ret.pronAccuracy + "分");
                                        llSelfBookDetailScore.setVisibility(View.VISIBLE);
                                        tvSelfBookDetailTest.setVisibility(View.GONE);
                                    }
                                } else {
                                    ToastUtil.toastCenter(getContext(), getString(R.string.self_tai_evaluation_error));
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
     * Shows the fixed-width success dialog unless the hosting context is already finishing. The
     * dialog is kept in `mDialog`.
     */
    @SuppressLint("SetTextI18n")
    private void showSubmitSuccess() {
        if (ContextUtils.isContextFinishing(getContext())) {
            return;
        }
        mDialog = new Dialog(getContext(), R.style.transdialog);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_create_work_sucess, null);
        TextView tv_content = (TextView) view.findViewById(R.id.tv_content);
        LinearLayout ll_back = (LinearLayout) view.findViewById(R.id.ll_back);
        LinearLayout ll_share = (LinearLayout) view.findViewById(R.id.ll_share);
        tv_content.setText(getString(R.string.record_get_star_30));
        ll_back.setOnClickListener((View v) -> {
        });
        ll_share.setOnClickListener((View v) -> {
        });
        mDialog.setContentView(view);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();

        //调整dialog背景大小
        Window dialogWindow = mDialog.getWindow();
        WindowManager.LayoutParams dialogParams = dialogWindow.getAttributes();
        dialogParams.height = WindowManager.LayoutParams.WRAP_CONTENT;//高度自适应
        // The width is fixed at 377 dp converted to pixels, while the height follows the content.
        dialogParams.width = ViewUtils.dp2px(getContext(), 377);//宽度固定
        dialogWindow.setAttributes(dialogParams);
    }


    /**
     * Asks the user to resume or discard a recording that is too short. `time` is milliseconds and
     * is shown in seconds, so 5200 is passed to the format as 5.2.
     */
    private void showRecordSmallDialog(float time) {
        recordSmallWindow = new PopupWindow(getContext());
        View view = View.inflate(getContext(), R.layout.dialog_self_book_detail_record_tips, null);
        String content = String.format(getString(R.string.self_record_need_7), time / 1000);

        ((TextView) view.findViewById(R.id.tv_message)).setText(content);

        view.findViewById(R.id.btn_resume).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resuming passes a new stream listener that keeps `recordTime` current. The
                // 7-second check on the next stop therefore sees the running total.
                AudioRecorder.getInstance().resumeRecord(new RecordStreamListener() {
                    @Override
                    public void recordOfByte(byte[] data, int begin, int end, long record_time) {
                        recordTime = record_time;
                    }
                });
                recordSmallWindow.dismiss();
            }
        });
        view.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel discards by mode. Whole-lesson recording deletes the file and rebuilds
                // the view. Page recording clears the current page. Point modes clear only the
                // current reading.
                AudioRecorder.getInstance().stopRecord();
                if (currentMode == MODE_RECORD) {
                    resetCommonRecord();
                    initView();
                } else if (currentMode == MODE_PAGE_RECORD) {
                    // Page recording only clears the current page's path. The file itself stays on
                    // disk until the record directory is cleared at the next start.
                    pageRecordList[currentPage] = null;
                } else if (currentMode == MODE_POINT_READING || currentMode == MODE_POINT_RECORD) {
                    resetPointRecord();
                }
                recordSmallWindow.dismiss();
            }
        });

        // Full-screen, focusable popup anchored to the activity's decor view. The other popups in
        // this class use the same settings.
        recordSmallWindow.setContentView(view);
        recordSmallWindow.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        recordSmallWindow.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        recordSmallWindow.setBackgroundDrawable(new ColorDrawable());
        recordSmallWindow.setFocusable(true);
        recordSmallWindow.setTouchable(true); // 设置PopupWindow可触摸
        recordSmallWindow.setOutsideTouchable(true); // 设置非PopupWindow区域可触摸
        recordSmallWindow.showAsDropDown(getActivity().getWindow().getDecorView());
    }


    /**
     * Checks only the storage used by the current mode: the lesson file, any page slot, or any
     * point path on any page. Recordings made under another mode are not considered.
     */
    private boolean checkAllRecordUnSubmit() {
        if (currentMode == MODE_RECORD) {
            return !TextUtils.isEmpty(recordFile);
        } else if (currentMode == MODE_PAGE_RECORD) {
            for (int i = 0; i < pageRecordList.length; i++) {
                if (!TextUtils.isEmpty(pageRecordList[i])) {
                    return true;
                }
            }
        } else if (currentMode == MODE_POINT_RECORD || currentMode == MODE_POINT_READING) {
            // Loops over the lesson's page list, so it expects pages to be present whenever a
            // point mode is active.
            for (int i = 0; i < lesson.getData().getPages().size(); i++) {
                if (pointReadingRecordMap.get(i) != null && !pointReadingRecordMap.get(i).isEmpty()) {
                    for (String reading : pointReadingRecordMap.get(i)) {
                        if (!TextUtils.isEmpty(reading)) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Built on every back press that finds unsubmitted recordings. Cancel only dismisses it, and
     * any exception while building it is caught and printed.
     */
    private void showHasNoSubmitRecord() {
        try {
            hasNoSubmitRecordWindow = new PopupWindow(getContext());
            View view = View.inflate(getContext(), R.layout.dialog_self_book_detail_has_no_submit_record, null);
            view.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hasNoSubmitRecordWindow.dismiss();
                }
            });
            view.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            hasNoSubmitRecordWindow.setContentView(view);
            hasNoSubmitRecordWindow.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
            hasNoSubmitRecordWindow.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
            hasNoSubmitRecordWindow.setBackgroundDrawable(new ColorDrawable());
            hasNoSubmitRecordWindow.setFocusable(true);
            hasNoSubmitRecordWindow.setTouchable(true); // 设置PopupWindow可触摸
            hasNoSubmitRecordWindow.setOutsideTouchable(true); // 设置非PopupWindow区域可触摸
            hasNoSubmitRecordWindow.showAsDropDown(getActivity().getWindow().getDecorView());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Asks for confirmation when only part of the points are recorded, and reuses the
     * page-recording layout. OK submits whatever exists.
     */
    private void showHasNoRecordPoint() {
        hasNoRecordPointWindow = new PopupWindow(getContext());
        View view = View.inflate(getContext(), R.layout.dialog_self_book_detail_has_no_record_pager, null);
        view.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hasNoRecordPointWindow.dismiss();
            }
        });
        view.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hasNoRecordPointWindow.dismiss();
                submitPointRecord();
            }
        });
        hasNoRecordPointWindow.setContentView(view);
        hasNoRecordPointWindow.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        hasNoRecordPointWindow.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        hasNoRecordPointWindow.setBackgroundDrawable(new ColorDrawable());
        hasNoRecordPointWindow.setFocusable(true);
        hasNoRecordPointWindow.setTouchable(true); // 设置PopupWindow可触摸
        hasNoRecordPointWindow.setOutsideTouchable(true); // 设置非PopupWindow区域可触摸
        hasNoRecordPointWindow.showAsDropDown(getActivity().getWindow().getDecorView());
    }


    /**
     * Asks before replacing an existing submitted recording. OK continues with the upload.
     */
    private void showReCommit() {
        reCommitWindow = new PopupWindow(getContext());
        View view = View.inflate(getContext(), R.layout.dialog_self_book_detail_recommit_record, null);
        view.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reCommitWindow.dismiss();
            }
        });
        view.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reCommitWindow.dismiss();
                doSubmitRecord();
            }
        });
        reCommitWindow.setContentView(view);
        reCommitWindow.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        reCommitWindow.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        reCommitWindow.setBackgroundDrawable(new ColorDrawable());
        reCommitWindow.setFocusable(true);
        reCommitWindow.setTouchable(true); // 设置PopupWindow可触摸
        reCommitWindow.setOutsideTouchable(true); // 设置非PopupWindow区域可触摸
        reCommitWindow.showAsDropDown(getActivity().getWindow().getDecorView());
    }


    /**
     * A local recording with a previous submission on the server asks for confirmation first.
     * Without a local recording the user gets a toast, the view is rebuilt in record mode and the
     * reading markers are toggled.
     */
    private void submitRecord() {
        if (!TextUtils.isEmpty(recordFile)) {
            if (hasHistoryRecord()) {
                showReCommit();
            } else {
                doSubmitRecord();
            }
        } else {
            ToastUtil.toastCenter(getContext(), getString(R.string.self_no_record));
            currentMode = MODE_RECORD;
            initView();
            pageAdapter.setShowReading(!pageAdapter.isShowReading());
            pageAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 总录音
     */
    private void doSubmitRecord() {
        showHudMsg();
        requestRecordData.records = new String[1];
        // The copy gives the request its own array, so later `resetCommonRecord` zeroing of
        // `recordTurningList` cannot change a request already built.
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
            public void onError(String errorMsg) {
                dimissHudMsg();
                ToastUtil.toastCenter(getContext(), errorMsg);
            }

            @Override
            public void onProgress(long uploadedSize, long totalSize) {

            }

            @Override
            public void onSucceed() {
                //上传成功后再录源成功
                mPresenter.record(requestRecordData);
            }

            @Override
            public void onGetAuth(UploadAuthBean uploadAuthBean) {
                requestRecordData.records[0] = uploadAuthBean.getData().getVideoId();
            }
        });
    }

    /**
     * 记录作品阅读成功
     *
     * @param lessonRecordBean
     */
    @Override
    public void lessonrecordSuccend(LessonRecordBean lessonRecordBean) {
        this.lessonRecordBean = lessonRecordBean;
        if (hasHistoryRecord() && currentMode == MODE_RECORD) {
            llSelfBookDetailListenRecord.setVisibility(View.VISIBLE);
            llListen.setVisibility(View.VISIBLE);
            tvSelfBookDetailShare.setVisibility(View.VISIBLE);
        }
    }


    /**
     * True only when a lesson record has arrived with a non-empty recording URL.
     * `lessonRecordBean.getData()` is expected to be non-null once a record is present.
     */
    private boolean hasHistoryRecord() {
        return lessonRecordBean != null && lessonRecordBean.getData().getRecord() != null && !TextUtils.isEmpty(lessonRecordBean.getData().getRecord().getUrl());
    }


    /**
     * 开始阅读成功
     *
     * @param readingStartBean
     */
    @Override
    public void readingstartSuccend(ReadingStartBean readingStartBean) {
        requestBookDetailPageData.log_sn = readingStartBean.getData().getSn();
    }

    @Override
    public void readingendSuccend(ReadingEndBean readingEndBean) {

    }

    /**
     * After a successful whole-lesson submission the local file and turn times are discarded. The
     * lesson record is requested again so that `hasHistoryRecord` now sees the new upload, and a
     * `RecordSuccessEvent` is posted on `EventBus`.
     */
    @Override
    public void recordSuccend(RecordBean recordBean) {
        dimissHudMsg();
        resetCommonRecord();
        showSubmitSuccess();

        mPresenter.lessonrecord(requestLessonRecordData);
        EventBus.getDefault().post(new RecordSuccessEvent(lesson, recordBean));
    }

    /**
     * Shared by page and point submissions. Page paths and upload arrays are always cleared, while
     * point paths are cleared only when the current mode is a point mode.
     */
    @Override
    public void recordpageSuccend(RecordPageBean recordPageBean) {
        dimissHudMsg();
        resetPagerRecord();
        if (currentMode == MODE_POINT_RECORD || currentMode == MODE_POINT_READING) {
            pointReadingRecordMap.clear();
        }
        // After a page or point submission the fragment returns to whole-lesson record mode.
        // Local page and point paths and upload arrays are already cleared.
        currentMode = MODE_RECORD;
        showSubmitSuccess();
        // This flips the reading markers rather than setting them, so the result depends on their
        // state before submission.
        pageAdapter.setShowReading(!pageAdapter.isShowReading());
        pageAdapter.notifyDataSetChanged();
    }

    /**
     * 重置作品录音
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
     * 移动到下一页，show
     */
    private void pageChange() {
        mPlayer.stopPlay();
        if (type == 0) {//听课
            AudioRecorder.getInstance().stopRecord();
            String audioUrl = lesson.getData().getAudio();
            if (!TextUtils.isEmpty(audioUrl)) {
                if (currentPage > 0) {
                    // As in the listen-source button, playback starts at the previous page's ts,
                    // scaled to milliseconds.
                    mPlayer.setPlayArea((int) (lesson.getData().getPages().get(currentPage - 1).getImage().getTs() * 1000), 0, null);
                }
                mPlayer.prepareAndPlay(audioUrl);
            }
            // Playback has already been started above, so a lesson without pages still plays; only
            // the point-reading button update is skipped.
            if (lesson.getData().getPages() == null || lesson.getData().getPages().isEmpty()) {
                return;
            }
            if (lesson.getData().getPages().get(currentPage).getReading() == null || lesson.getData().getPages().get(currentPage).getReading().isEmpty()) {
                tvSelfBookDetailPointReading.setVisibility(View.GONE);
            } else {
                tvSelfBookDetailPointReading.setVisibility(View.VISIBLE);
            }
        } else {//跟读
            if (currentMode == MODE_RECORD) {//总录音翻页后更新提示时间
                // The recording time at the moment the user reaches this page becomes the page's
                // turn time. Reaching page 2 after 12500 ms stores 12.5 at index 2.
                recordTurningList[currentPage] = recordTime / 1000f;
                setTipsText();
            } else if (currentMode == MODE_PAGE_RECORD) {//分页录音
                setPlayRecordBtnStatus();
                setTipsText();
            } else if (currentMode == MODE_POINT_RECORD || currentMode == MODE_POINT_READING) {//指读录音重置指读位置
                setPlayRecordBtnStatus();
                // Point modes start each page at its first reading, so the selection and the
                // stored-recording index stay on the same page.
                currentPointReading = 0;
                pageAdapter.setCurrentPointSelected(currentPage, currentPointReading);
            }
        }
    }


    private void changeModeToListen() {
        initView();
        pageChange();
    }


    /**
     * `initView` resets `currentMode` to `MODE_LISTEN` in the layout with pages, so explain mode
     * is set again afterwards. The play area is reset to 0,0 so the explanation plays from its
     * start.
     */
    private void changeModeToExplain() {
        initView();
        currentMode = MODE_EXPLAIN;
        mPlayer.stopPlay();
        AudioRecorder.getInstance().stopRecord();
        mPlayer.setPlayArea(0, 0, null);
        String explainUrl = lesson.getData().getExplain();
        mPlayer.prepareAndPlay(explainUrl);
    }


    /**
     * Stops playback and recording and leaves only the top record button and the tips control
     * visible.
     */
    private void changeModeToRecord() {
        mPlayer.stopPlay();
        AudioRecorder.getInstance().stopRecord();
        hideAll();
        ivSelfBookDetailTopRecord.setVisibility(View.VISIBLE);
        setTestAndTipsView();
    }

    /**
     * Shows the page-recording controls. Submit and voice are then enabled or disabled from the
     * current page slots.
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

    /**
     * Enters point reading with reading markers shown and starts playing the first point of the
     * current page right away.
     */
    private void changeModeToPointReading() {
        //停止录音，停止播放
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
     * Unlike point reading, this toggles the reading markers instead of forcing them on, and it
     * does not start playback.
     */
    private void changeModeToPointRecord() {
        //停止录音，停止播放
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
     * Sets the mode again after `initView` for the same reason as explain mode. `silentPrepare` is
     * raised before `prepareOnly`, so `onPrepared` can tell this prepare apart and stop it.
     */
    private void changeModeToSilentReading() {
        initView();
        currentMode = MODE_SILENT_READING;
        mPlayer.stopPlay();
        AudioRecorder.getInstance().stopRecord();
        llListen.setVisibility(View.VISIBLE);
        llSelfBookDetailListenSrc.setVisibility(View.VISIBLE);
        tvSelfBookDetailSilentReading.setBackgroundResource(R.drawable.shape_head_back_bg_press);
        String audioUrl = lesson.getData().getAudio();
        if (!TextUtils.isEmpty(audioUrl)) {
            silentPrepare = true;
            mPlayer.prepareOnly(audioUrl);
        }
    }

    /**
     * Hides every mode-specific control and resets the two toggle-button backgrounds. The
     * `changeModeTo...` methods and `initView` then show only what their mode needs.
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
     * In point modes the test button replaces the tips button once the current reading has a
     * recording; the size check keeps `get` in range. Record and page modes always offer tips.
     */
    private void setTestAndTipsView() {
        tvSelfBookDetailTest.setVisibility(View.GONE);
        tvSelfBookDetailTips.setVisibility(View.GONE);
        tvSelfBookDetailTipsText.setVisibility(View.GONE);
        llSelfBookDetailScore.setVisibility(View.GONE);
        if (!is_icon_scalable) return;
        if (currentMode == MODE_POINT_READING || currentMode == MODE_POINT_RECORD) {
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
     * Enables submit when at least part is recorded and disables it when nothing is. Partial and
     * complete are treated the same here; the difference is handled when submit is pressed.
     */
    private void setSubmitBtnStatus() {
        if (currentMode == MODE_PAGE_RECORD) {
            PagerRecordState state = checkPagerRecordComplete();
            if (state == PagerRecordState.NONE) {
                tvSelfBookDetailSubmit.setEnabled(false);
                tvSelfBookDetailSubmit.setAlpha(0.5f);
            } else if (state == PagerRecordState.PART) {
                tvSelfBookDetailSubmit.setEnabled(true);
                tvSelfBookDetailSubmit.setAlpha(1f);
            } else {
                tvSelfBookDetailSubmit.setEnabled(true);
                tvSelfBookDetailSubmit.setAlpha(1f);
            }
        } else if (currentMode == MODE_POINT_RECORD || currentMode == MODE_POINT_READING) {
            PagerRecordState state = getPointRecordState();
            if (state == PagerRecordState.NONE) {
                tvSelfBookDetailSubmit.setEnabled(false);
                tvSelfBookDetailSubmit.setAlpha(0.5f);
            } else if (state == PagerRecordState.PART) {
                tvSelfBookDetailSubmit.setEnabled(true);
                tvSelfBookDetailSubmit.setAlpha(1f);
            } else {
                tvSelfBookDetailSubmit.setEnabled(true);
                tvSelfBookDetailSubmit.setAlpha(1f);
            }
        }
    }

    /**
     * The voice button is usable only when the current page slot, or the current reading slot in
     * point modes, holds a path. The length and size checks keep the index lookups in range.
     */
    private void setPlayRecordBtnStatus() {
        if (currentMode == MODE_PAGE_RECORD) {
            if (pageRecordList.length > currentPage && !TextUtils.isEmpty(pageRecordList[currentPage])) {
                ivSelfBookDetailVoice.setClickable(true);
                ivSelfBookDetailVoice.setAlpha(1f);
            } else {
                ivSelfBookDetailVoice.setClickable(false);
                ivSelfBookDetailVoice.setAlpha(0.5f);
            }
        } else if (currentMode == MODE_POINT_RECORD || currentMode == MODE_POINT_READING) {
            if (pointReadingRecordMap.get(currentPage) != null && pointReadingRecordMap.get(currentPage).size() > currentPointReading && !TextUtils.isEmpty(pointReadingRecordMap.get(currentPage).get(currentPointReading))) {
                ivSelfBookDetailVoice.setClickable(true);
                ivSelfBookDetailVoice.setAlpha(1f);
            } else {
                ivSelfBookDetailVoice.setClickable(false);
                ivSelfBookDetailVoice.setAlpha(0.5f);
            }
        }
    }

    /**
     * Plays the lesson audio starting at the end of the previous page, the same way `pageChange`
     * does. No area is set on page 0.
     */
    private void pagerReading() {
        String audioUrl = lesson.getData().getAudio();
        if (!TextUtils.isEmpty(audioUrl)) {
            if (currentPage > 0) {
                // This uses the same previous-page start as pageChange, so 4.7 s starts at
                // 4700 ms.
                mPlayer.setPlayArea((int) (lesson.getData().getPages().get(currentPage - 1).getImage().getTs() * 1000), 0, null);
            }
            mPlayer.prepareAndPlay(audioUrl);
        }
    }

    /**
     * 播放完成弹框
     */
    private void playCompleteDialog() {
        Log.e(TAG, "playCompleteDialog");
        Dialog dialog = new Dialog(getContext(), R.style.transdialog);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.self_play_complete_dialog, null);
        TextView tv_back = (TextView) view.findViewById(R.id.tv_back);
        LinearLayout ll_loop = (LinearLayout) view.findViewById(R.id.ll_loop);
        LinearLayout ll_record = (LinearLayout) view.findViewById(R.id.ll_record);
        LinearLayout ll_read = (LinearLayout) view.findViewById(R.id.ll_read);
        tv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                getActivity().onBackPressed();
            }
        });
        ll_loop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                playLoop = true;
                if (currentMode == MODE_LISTEN) {
                    pageChange();
                } else if (currentMode == MODE_EXPLAIN) {
                    changeModeToExplain();
                } else if (currentMode == MODE_POINT_READING || currentMode == MODE_POINT_RECORD) {
                    tvSelfBookDetailContinuity.performClick();
                }
            }
        });
        ll_record.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                // Switching to recording changes `type` itself, so later `pageChange` and
                // `initView` calls follow the record layout.
                type = 1;
                currentMode = MODE_RECORD;
                initView();
            }
        });
        ll_read.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
                    // Reading again from listen mode returns to the first page. `pageChange` then
                    // restarts audio with no play area.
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
        WindowManager.LayoutParams dialogParams = dialogWindow.getAttributes();
        dialogParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogParams.width = ViewUtils.dp2px(getContext(), 377);
        dialogWindow.setAttributes(dialogParams);
    }

    /**
     * Resets every play/voice icon to its idle image. It is called from each stop-like player
     * event, so it must not depend on the mode.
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
     * Emits a count every 60 seconds on the io scheduler, shifted by one so the first emission is
     * 1, and delivers it on the main thread. The subscription is kept so that `onDestroy` can
     * dispose it.
     */
    private void sendReading() {
        disposable = Observable.interval(60, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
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
     * Result of the recording-completeness checks used to gate and route submission.
     */
    enum PagerRecordState {
        NONE,//未录制
        PART,//部分录制
        COMPLETE,//完全录制
    }

    /**
     * An empty or missing list, or one with no non-empty slot, is NONE. Fewer slots than pages, or
     * any empty slot, is PART. With 3 pages, [a, null, c] gives PART and [a, b, c] gives COMPLETE.
     */
    private PagerRecordState checkPagerRecordComplete() {
        if (pageRecordList == null || pageRecordList.length == 0) {
            return PagerRecordState.NONE;
        }
        boolean empty = true;
        for (String path : pageRecordList) {
            if (!TextUtils.isEmpty(path)) {
                empty = false;
                break;
            }
        }
        if (empty) {
            return PagerRecordState.NONE;
        }
        // Reads the lesson's page list, so it expects pages to exist whenever there is at least
        // one non-empty slot.
        if (pageRecordList.length < lesson.getData().getPages().size()) {
            return PagerRecordState.PART;
        }
        for (String path : pageRecordList) {
            if (TextUtils.isEmpty(path)) {
                return PagerRecordState.PART;
            }
        }
        return PagerRecordState.COMPLETE;
    }

    /**
     * Pages without readings are skipped. Any page with readings needs a stored list at least as
     * long as its readings and no empty path. Exceptions are caught and the method then falls
     * through to true.
     */
    private boolean checkPointRecordComplete() {
        try {
            for (int i = 0; i < lesson.getData().getPages().size(); i++) {
                LessonBean.DataBean.PagesBean page = lesson.getData().getPages().get(i);
                if (page.getReading() == null || page.getReading().isEmpty()) {
                    continue;
                }
                ArrayList<String> fileList = pointReadingRecordMap.get(i);
                if (fileList == null || fileList.size() < page.getReading().size()) {
                    return false;
                }
                for (String path : fileList) {
                    if (TextUtils.isEmpty(path)) {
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
     * Looks only at `currentPage`. [p, null] gives PART, [null, null] or an empty list gives NONE,
     * and [p, q] gives COMPLETE.
     */
    private PagerRecordState getPointRecordState() {
        PagerRecordState state = PagerRecordState.NONE;
        ArrayList<String> fileList = pointReadingRecordMap.get(currentPage);
        if (fileList == null || fileList.isEmpty()) {
            return state;
        }
        boolean complete = true;
        for (String path : fileList) {
            if (TextUtils.isEmpty(path)) {
                complete = false;
                break;
            }
        }
        if (complete) {
            return PagerRecordState.COMPLETE;
        }
        boolean hasOne = false;
        for (String path : fileList) {
            if (!TextUtils.isEmpty(path)) {
                hasOne = true;
                break;
            }
        }
        if (hasOne) {
            return PagerRecordState.PART;
        }
        return state;
    }

    /**
     * Called after each point upload succeeds. The page request is sent only once every slot in
     * `completed` is true. With 3 uploads this happens on the third success, whatever order the
     * uploads finish in.
     */
    private void checkPointRecordUploadComplete() {
        boolean allUploadSuccess = true;
        for (boolean b : requestRecordPageData.completed) {
            if (!b) {
                allUploadSuccess = false;
                break;
            }
        }
        if (allUploadSuccess) {
            mPresenter.recordpage(requestRecordPageData);
        }
    }

    /**
     * Maps page slots to upload slots in the same order as `submitPagerRecord`: the k-th non-empty
     * page is checked against `completed[k]`, so pages [a, null, c] check `completed[0]` and
     * `completed[1]`.
     */
    private void checkPagerRecordUploadComplete() {
        boolean allUploadSuccess = true;
        int index = 0;
        for (int i = 0; i < pageRecordList.length; i++) {
            if (!TextUtils.isEmpty(pageRecordList[i])) {
                if (!requestRecordPageData.completed[index++]) {
                    allUploadSuccess = false;
                    break;
                }
            }
        }
        if (allUploadSuccess) {
            mPresenter.recordpage(requestRecordPageData);
        }
    }

    /**
     * Empty or null messages are dropped, so the presenter can call this without checking first.
     */
    @Override
    public void showMsg(String message) {
        if (!TextUtils.isEmpty(message)) {
            ToastUtil.toastCenter(getContext(), message);
        }
    }

    @Override
    public void setPresenter(RecordDetailContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    /**
     * 提交作品
     * @param data
     */
    @Override
    public void setCommitRecord(CommitRecordBean data) {
        produceSuccess();
    }

    /**
     * Replaces any open works dialog with the success dialog. Its second button posts a
     * `ProductCallbackBean` on `RxBus` after dismissing the dialog.
     */
    private void produceSuccess() {
        dimissHudMsg();
        WorksDialogUtils.dismiss();
        WorksDialogUtils.createWorkSuccess(getContext(), getString(R.string.create_get_star_30), view -> WorksDialogUtils.dismiss(),
                (view) -> {
                    //发布作品广播
                    WorksDialogUtils.dismiss();
                    RxBus.getInstance().post(new ProductCallbackBean());
                });
    }

    /**
     * Releases the shared recorder, disposes both subscriptions and dismisses any popup still
     * showing. Everything is inside one try block, so an exception skips the steps after it.
     */
    @Override
    public void onDestroy() {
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
     * Confirms submission when every page is recorded. OK starts the page uploads.
     */
    private void showRecordPagerComplete() {
        recordPagerCompleteWindow = new PopupWindow(getContext());
        View view = View.inflate(getContext(), R.layout.dialog_self_book_detail_pager_record, null);
        view.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recordPagerCompleteWindow.dismiss();
            }
        });
        view.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recordPagerCompleteWindow.dismiss();
                submitPagerRecord();
            }
        });
        recordPagerCompleteWindow.setContentView(view);
        recordPagerCompleteWindow.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        recordPagerCompleteWindow.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        recordPagerCompleteWindow.setBackgroundDrawable(new ColorDrawable());
        recordPagerCompleteWindow.setFocusable(true);
        recordPagerCompleteWindow.setTouchable(true); // 设置PopupWindow可触摸
        recordPagerCompleteWindow.setOutsideTouchable(true); // 设置非PopupWindow区域可触摸
        recordPagerCompleteWindow.showAsDropDown(getActivity().getWindow().getDecorView());
    }


    /**
     * 分页录音上传
     */
    private void submitPagerRecord() {
        showHudMsg();
        int size = 0;
        for (String recordFile : pageRecordList) {
            if (!TextUtils.isEmpty(recordFile)) {
                size++;
            }
        }
        requestRecordPageData.records = new String[size];
        requestRecordPageData.completed = new boolean[size];
        // 上传结果按已录制页的顺序存放
        int index = -1;
        for (int i = 0; i < pageRecordList.length; i++) {
            if (!TextUtils.isEmpty(pageRecordList[i])) {
                index++;
                // Each listener captures its own slot number. A failed upload leaves its
                // `completed` slot false, so the page request is never sent for that attempt.
                int finalI = index;
                AliUploadManager.uploadFile(new File(pageRecordList[i]), new AliUploadManager.UploadListener() {
                    @Override
                    public void onError(String errorMsg) {
                        dimissHudMsg();
                        ToastUtil.toastCenter(getContext(), errorMsg);
                    }

                    @Override
                    public void onProgress(long uploadedSize, long totalSize) {

                    }

                    @Override
                    public void onSucceed() {
                        requestRecordPageData.completed[finalI] = true;
                        checkPagerRecordUploadComplete();
                    }

                    @Override
                    public void onGetAuth(UploadAuthBean uploadAuthBean) {
                        requestRecordPageData.records[finalI] = uploadAuthBean.getData().getVideoId();
                    }
                });

            }
        }
    }

    /**
     * Confirms a full point submission with the page-recording layout. OK uploads all point
     * recordings.
     */
    private void showRecordPointComplete() {
        recordPointCompleteWindow = new PopupWindow(getContext());
        View view = View.inflate(getContext(), R.layout.dialog_self_book_detail_pager_record, null);
        view.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recordPointCompleteWindow.dismiss();
            }
        });
        view.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recordPointCompleteWindow.dismiss();
                submitPointRecord();
            }
        });
        recordPointCompleteWindow.setContentView(view);
        recordPointCompleteWindow.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        recordPointCompleteWindow.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        recordPointCompleteWindow.setBackgroundDrawable(new ColorDrawable());
        recordPointCompleteWindow.setFocusable(true);
        recordPointCompleteWindow.setTouchable(true); // 设置PopupWindow可触摸
        recordPointCompleteWindow.setOutsideTouchable(true); // 设置非PopupWindow区域可触摸
        recordPointCompleteWindow.showAsDropDown(getActivity().getWindow().getDecorView());
    }

    /**
     * 指读录音上传
     */
    private void submitPointRecord() {
        showHudMsg();

        int size = 0;
        for (int i = 0; i < lesson.getData().getPages().size(); i++) {
            if (pointReadingRecordMap.get(i) != null && !pointReadingRecordMap.get(i).isEmpty()) {
                for (String path : pointReadingRecordMap.get(i)) {
                    if (!TextUtils.isEmpty(path)) {
                        size++;
                    }
                }
            }
        }

        // The arrays are sized from the first pass, so the second pass must skip exactly the same
        // empty paths to keep `index` below `size`.
        requestRecordPageData.records = new String[size];
        requestRecordPageData.completed = new boolean[size];
        int index = -1;
        for (int i = 0; i < lesson.getData().getPages().size(); i++) {
            if (pointReadingRecordMap.get(i) != null && !pointReadingRecordMap.get(i).isEmpty()) {
                for (String path : pointReadingRecordMap.get(i)) {
                    if (!TextUtils.isEmpty(path)) {
                        index++;
                        int finalIndex = index;
                        AliUploadManager.uploadFile(new File(path), new AliUploadManager.UploadListener() {
                            @Override
                            public void onError(String errorMsg) {
                                dimissHudMsg();
                                Toast.makeText(getContext(), errorMsg, Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onProgress(long uploadedSize, long totalSize) {

                            }

                            @Override
                            public void onSucceed() {
                                requestRecordPageData.completed[finalIndex] = true;
                                checkPointRecordUploadComplete();
                            }

                            @Override
                            public void onGetAuth(UploadAuthBean uploadAuthBean) {
                                requestRecordPageData.records[finalIndex] = uploadAuthBean.getData().getVideoId();
                            }
                        });
                    }
                }
            }
        }
    }

    /**
     * Clears the current reading's path but keeps the list length, so later readings keep their
     * indexes. A list must already exist for the current page.
     */
    private void resetPointRecord() {
        ArrayList<String> fileList = pointReadingRecordMap.get(currentPage);
        fileList.set(currentPointReading, null);

    }

    /**
     * Clears every page slot and drops both upload arrays. The next submission builds new arrays.
     */
    private void resetPagerRecord() {
        for (int i = 0; i < pageRecordList.length; i++) {
            pageRecordList[i] = null;
        }
        requestRecordPageData.records = null;
        requestRecordPageData.completed = null;
    }

    /**
     * Asks for confirmation when only some pages are recorded. OK submits the recorded pages.
     */
    private void showHasNoRecordPager() {
        hasNoRecordPagerWindow = new PopupWindow(getContext());
        View view = View.inflate(getContext(), R.layout.dialog_self_book_detail_has_no_record_pager, null);
        view.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hasNoRecordPagerWindow.dismiss();
            }
        });
        view.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hasNoRecordPagerWindow.dismiss();
                submitPagerRecord();
            }
        });
        hasNoRecordPagerWindow.setContentView(view);
        hasNoRecordPagerWindow.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        hasNoRecordPagerWindow.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        hasNoRecordPagerWindow.setBackgroundDrawable(new ColorDrawable());
        hasNoRecordPagerWindow.setFocusable(true);
        hasNoRecordPagerWindow.setTouchable(true); // 设置PopupWindow可触摸
        hasNoRecordPagerWindow.setOutsideTouchable(true); // 设置非PopupWindow区域可触摸
        hasNoRecordPagerWindow.showAsDropDown(getActivity().getWindow().getDecorView());
    }

    /**
     * Playback pauses whenever the fragment pauses. The null check covers the case where
     * `initParams` left the player unset because the lesson data was missing.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mPlayer != null) {
            mPlayer.pausePlay();
        }
    }

    /**
     * Hands permission results straight to the superclass; nothing extra is done here.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
