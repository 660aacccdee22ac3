/*
 * Shows the parts of one exercise as a row of tabs over a horizontal item list, and opens the
 * screen for whichever item is tapped. initView reads the intent extras and asks the presenter for
 * either the exercise or an assignment. The presenter answers with setExerciseDetails, which keeps
 * the response in databean and mList, builds one tab per section present and shows the first tab's
 * items. Tapping a tab swaps the list adapter through adapterRefresh, chosen by the tab's title.
 * Reading and record items first request lesson details and are routed on in lessonDetailSuccess,
 * using the category and currentType the click stored; other items open their screen directly.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.placement_exercise.exercise_details;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.BindView;

import com.android.base_library.BaseActivity;
import com.android.base_library.util.ToastUtil;
import com.android.base_library.widget.head.HeadView;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.bean.ExerciseDetailsBean;
import com.android.dongfangzhizi.ui.practice.adm_practice.placement_exercise.exercise_details.adapter.paper.PaperDetailActivity;
import com.android.dongfangzhizi.ui.practice.adm_practice.placement_exercise.exercise_details.adapter.paper.adapter.PaperAdapter;
import com.android.dongfangzhizi.ui.practice.adm_practice.placement_exercise.exercise_details.adapter.produce.adapter.ProduceAdapter;
import com.android.dongfangzhizi.ui.practice.adm_practice.placement_exercise.exercise_details.adapter.reading.ReadingAdapter;
import com.android.dongfangzhizi.ui.practice.adm_practice.placement_exercise.exercise_details.adapter.reading.ReadingViewHolder;
import com.android.dongfangzhizi.ui.practice.adm_practice.placement_exercise.exercise_details.adapter.reading.play_video.ReadingVideoActivity;
import com.android.dongfangzhizi.ui.practice.adm_practice.placement_exercise.exercise_details.adapter.record.RecordDetailActivity;
import com.android.dongfangzhizi.ui.practice.adm_practice.placement_exercise.exercise_details.adapter.record.adapter.RecordAdapter;
import com.android.dongfangzhizi.ui.practice.adm_practice.placement_exercise.exercise_details.adapter.test.TestDetailActivity;
import com.android.dongfangzhizi.ui.practice.adm_practice.placement_exercise.exercise_details.adapter.test.adapter.TestAdapter;
import com.android.dongfangzhizi.ui.practice.adm_practice.placement_exercise.exercise_details.adapter.video.VideoAdapter;
import com.android.dongfangzhizi.ui.practice.student_practice.creative_practice.CreativePracticeActivity;
import com.android.self.bean.LessonBean;
import com.android.self.bean.TextBookUnitsBean;
import com.android.self.ui.textbooks.book.detail.BookUnitAdapter;
import com.android.self.ui.textbooks.book.detail.RequestLessonDetailData;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import xiao.free.horizontalrefreshlayout.HorizontalRefreshLayout;

public class ExerciseDetailsActivity extends BaseActivity implements ExerciseDetailsContract.View {
    /**
     * Modes sent to RecordDetailActivity under KEY_TYPE. currentType holds one of them between an
     * item click and lessonDetailSuccess.
     */
    public static final int KEY_TYPE_NOMAL = -1;
    public static final int KEY_TYPE_READ = 0;
    public static final int KEY_TYPE_RECORD = 1;
    public static final int KEY_TYPE_TEST = 2;
    public static final int KEY_TYPE_VIDEO = 3;

    /**
     * Intent extra keys. KEY_PAPER carries the tapped test or paper item to its detail screen.
     */
    public static final String KEY_TYPE = "KEY_TYPE";
    public static final String KEY_LESSON = "KEY_LESSON";
    public static final String KEY_PAPER = "KEY_PAPER";
    public static final String KEY_IS_ICON_SCALABLE = "KEY_IS_ICON_SCALABLE";
    @BindView(R.id.headView)
    HeadView mHeadView;
    @BindView(R.id.refreshLayout)
    HorizontalRefreshLayout refreshLayout;
    @BindView(R.id.rv_self)
    RecyclerView self;
    @BindView(R.id.refreshLayoutUnit)
    HorizontalRefreshLayout refreshLayoutUnit;
    @BindView(R.id.rv_self_book_unit)
    RecyclerView rvSelfUnit;
    private ExerciseDetailsContract.Presenter mPresenter;
    /**
     * Starts as KEY_TYPE_NOMAL and is set by reading and record clicks. Only record items pass it
     * on, as decided in lessonDetailSuccess.
     */
    private int currentType = KEY_TYPE_NOMAL;
    private BookUnitAdapter unitAdapter;
    /**
     * unitData is the list the tab adapter shows; unitsData collects the tabs built in
     * setExerciseDetails before they are copied into it.
     */
    private List<TextBookUnitsBean.DataBean> unitData = new ArrayList<>();//父层级列表
    private List<TextBookUnitsBean.DataBean> unitsData = new ArrayList<>();//父层级列表
    /**
     * adapterRefresh reads only element 0 of this list, the data added by the first
     * setExerciseDetails call.
     */
    private List<ExerciseDetailsBean.DataBean> mList = new ArrayList<>();//列表数据
    private ExerciseDetailsBean databean;//原始数据
    /**
     * objectSn and sn come from the starting intent and are forwarded to every detail screen.
     * category is set by reading and record clicks for lessonDetailSuccess to read.
     */
    private String objectSn;
    private String sn;
    private String category;
    private PaperAdapter mPaperAdapter;
    private ProduceAdapter mProduceAdapter;
    private ReadingAdapter mReadingAdapter;
    private RecordAdapter mRecordAdapter;
    private TestAdapter mTestAdapter;
    private VideoAdapter mVideoAdapter;
    /**
     * Set in setExerciseDetails and used for the creation tab instead of mList.
     */
    private List<ExerciseDetailsBean.DataBean.ProduceBean> mProduceList;
    public static final int from_book = 0;//从书籍进
    public static final int from_courseware = 1;//从课件进
    private int from;//是从书籍进,还是课件进
    /**
     * One request object is reused; each reading or record click overwrites its lesson_sn before
     * calling lessonDetail.
     */
    private RequestLessonDetailData requestLessonDetailData;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_exercise_details;
    }


    /**
     * initPresenter must run before initView, because initView sends the load request through
     * mPresenter, which is null until the presenter exists.
     */
    @Override
    protected void initData2(@Nullable Bundle savedInstanceState) {
        super.initData2(savedInstanceState);
        initPresenter();
        initView();
    }


    private void initPresenter() {
        // the presenter registers itself through setPresenter
        new ExerciseDetailsPresenter(this);
        mPresenter.start();
    }

    private void initView() {
        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        objectSn = intent.getStringExtra("objectSn");
        String type=intent.getStringExtra("type");
        sn=intent. getStringExtra("sn");
        // type "1" loads the exercise and "2" an assignment, both by sn. Any other value sends no
        // request, so no tabs appear.
        switch (type){
            case "1":
                mPresenter.exerciseDetails(sn);
                break;
            case "2":
                mPresenter.assignments(sn);
                break;
        }
        mHeadView.titleSetText(title);
        mHeadView.init(this);
        mHeadView.getViewBack().setOnClickListener(v -> finish());


        // Both the item list and the tab bar scroll sideways.
        self.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvSelfUnit.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        unitAdapter = new BookUnitAdapter(R.layout.item_self_book_unit, unitData);
        unitAdapter.bindToRecyclerView(rvSelfUnit);
        // Marks only the tapped tab as current, reloads the tab bar and puts that tab's section in
        // the item list. For example, tapping the second tab clears the flag on every other tab
        // and shows the section its title names. startAutoRefresh(0) and onRefreshComplete bracket
        // the swap on the item list's refresh layout.
        unitAdapter.setOnItemClickListener((adapter, view, position) -> {
            refreshLayout.startAutoRefresh(0);
            for (int i = 0; i < unitData.size(); i++) {
                if (i == position) {
                    unitData.get(i).setCurrent(true);
                } else {
                    unitData.get(i).setCurrent(false);
                }
            }
            unitAdapter.setNewData(unitData);
            adapterRefresh(unitData.get(position).getTitle());
            refreshLayout.onRefreshComplete();
        });
        requestLessonDetailData=new RequestLessonDetailData();
        mPaperAdapter=new PaperAdapter(null);
        mProduceAdapter=new ProduceAdapter(null);
        mReadingAdapter=new ReadingAdapter(new ReadingViewHolder.CallBack() {
            @Override
            public void onStartVideoClick(ExerciseDetailsBean.DataBean.ReadingBean data) {

            }
        });
        mRecordAdapter=new RecordAdapter(null);
        mTestAdapter=new TestAdapter(null);
        mVideoAdapter=new VideoAdapter(null);
        // Whether or not the item is marked is_btn_video, its sn is sent for lesson details and
        // lessonDetailSuccess decides where to go. Category "reading" makes that method send
        // KEY_TYPE_READ.
        mReadingAdapter.setOnItemClickListener((adapter, position)->{
            category="reading";
            if(databean.data.reading.get(position).is_btn_video){
                requestLessonDetailData.lesson_sn = databean.data.reading.get(position).sn;
                mPresenter.lessonDetail(requestLessonDetailData);
            }else{
                currentType = KEY_TYPE_NOMAL;
                requestLessonDetailData.lesson_sn = databean.data.reading.get(position).sn;
                mPresenter.lessonDetail(requestLessonDetailData);
            }
        });
        // Category "record" tells lessonDetailSuccess to pass currentType on. Both branches
        // request lesson details for the tapped item's sn.
        mRecordAdapter.setOnItemClickListener((adapter, position)->{
            category="record";
            // A student's item (it comes with the student's objectSn) opens in recording mode.
            currentType = TextUtils.isEmpty(objectSn) ? KEY_TYPE_READ : KEY_TYPE_RECORD;
            if(databean.data.record.get(position).is_btn_video){
                requestLessonDetailData.lesson_sn = databean.data.record.get(position).sn;
                mPresenter.lessonDetail(requestLessonDetailData);
            }else{
                requestLessonDetailData.lesson_sn = databean.data.record.get(position).sn;
                mPresenter.lessonDetail(requestLessonDetailData);
            }
        });
        // Test and paper items open their detail screens directly, with the tapped item itself as
        // the KEY_PAPER extra.
        mTestAdapter.setOnItemClickListener((adapter, position)->{
            //跳转到小题页面
            Intent intent1=new Intent(this,TestDetailActivity.class);
            intent1.putExtra(KEY_PAPER,databean.data.test.get(position));
            intent1.putExtra("objectSn",objectSn);
            intent1.putExtra("sn",sn);
            startActivity(intent1);
        });
        mPaperAdapter.setOnItemClickListener((adapter, position)->{
            Intent intent1=new Intent(this, PaperDetailActivity.class);
            intent1.putExtra(KEY_PAPER, databean.data.paper.get(position));
            intent1.putExtra("objectSn",objectSn);
            intent1.putExtra("sn",sn);
            startActivity(intent1);
        });
        // The JSON is built with Gson against ExerciseDetailsBean, so the receiving screen must
        // read it back as that same type.
        mProduceAdapter.setOnItemClickListener((adapter,position)->{
            //跳转到创作页面,先传进来的全部数据，
            Intent intent1=new Intent(this,CreativePracticeActivity.class);
            intent1.putExtra("dataBean",new Gson().toJson(databean,ExerciseDetailsBean.class));
            intent1.putExtra("sn",sn);
            intent1.putExtra("objectSn",objectSn);
            intent1.putExtra("categoryType","produce");
            startActivity(intent1);
        });
        // The video item plays its video (description_media) and is handed in under its own sn.
        mVideoAdapter.setOnItemClickListener((adapter,position)->{
            Intent intent1=new Intent(this, ReadingVideoActivity.class);
            intent1.putExtra("videoId",databean.data.video.get(position).description_media);
            intent1.putExtra("objectSn",databean.data.video.get(position).sn);
            intent1.putExtra("sn",sn);
            intent1.putExtra("category","video");
            startActivity(intent1);
        });
    }

    /**
     * Null or empty messages are dropped rather than shown as a blank toast.
     */
    @Override
    public void showMsg(String s) {
        if (!TextUtils.isEmpty(s)) {
            ToastUtil.toastCenter(this, s);
        }
    }

    /**
     * The two checks are independent, so a lesson with both video and audio starts both screens,
     * the record screen last. Video always goes out with category "reading". For audio, KEY_TYPE
     * is currentType only when category is "record". A record item tapped with a non-empty
     * objectSn sends KEY_TYPE_RECORD (1), and one with an empty objectSn sends KEY_TYPE_READ (0).
     * A reading item always sends KEY_TYPE_READ (0).
     */
    @Override
    public void lessonDetailSuccess(LessonBean bean) {
        if (!TextUtils.isEmpty(bean.getData().getVideo())) {
            Intent intent = new Intent(this, ReadingVideoActivity.class);
            intent.putExtra("videoId", bean.getData().getVideo());
            intent.putExtra("objectSn",objectSn);
            intent.putExtra("sn",sn);
            intent.putExtra("category","reading");
            startActivity(intent);
        }
        if (!TextUtils.isEmpty(bean.getData().getAudio())) {
            Intent intent = new Intent(this, RecordDetailActivity.class);
            intent.putExtra("lesson", bean);
            intent.putExtra("objectSn",objectSn);
            intent.putExtra("sn",sn);
            intent.putExtra("category",category);
            intent.putExtra(KEY_TYPE, "record".equals(category) ? currentType : KEY_TYPE_READ);
            startActivity(intent);
        }
    }

    /**
     * 设置细节详情列表
     */
    @Override
    public void setExerciseDetails(ExerciseDetailsBean databean) {
        // The whole response is kept in databean for the click handlers, and its data in mList for
        // adapterRefresh.
        this.databean=databean;
        mList.add(databean.data);
        mProduceList=databean.data.produce;

        // A tab is added for each section that is not null, always in the order reading, record,
        // test, paper, creation, video; an empty list still gets a tab. These titles must match
        // the cases in adapterRefresh exactly. For example, with reading null and record and test
        // present, the tabs are 录音 and 习题.
        if(databean.data.reading!=null){
            TextBookUnitsBean.DataBean unitsBean = new TextBookUnitsBean.DataBean();
            unitsBean.setTitle("阅读");
            unitsData.add(unitsBean);
        }
        if(databean.data.record!=null){
            TextBookUnitsBean.DataBean unitsBean = new TextBookUnitsBean.DataBean();
            unitsBean.setTitle("录音");
            unitsData.add(unitsBean);
        }
        if(databean.data.test!=null){
            TextBookUnitsBean.DataBean unitsBean = new TextBookUnitsBean.DataBean();
            unitsBean.setTitle("习题");
            unitsData.add(unitsBean);
        }
        if(databean.data.paper!=null){
            TextBookUnitsBean.DataBean unitsBean = new TextBookUnitsBean.DataBean();
            unitsBean.setTitle("试卷");
            unitsData.add(unitsBean);
        }
        if(databean.data.produce!=null){
            TextBookUnitsBean.DataBean unitsBean = new TextBookUnitsBean.DataBean();
            unitsBean.setTitle("创作");
            unitsData.add(unitsBean);
        }
        if(databean.data.video!=null){
            TextBookUnitsBean.DataBean unitsBean = new TextBookUnitsBean.DataBean();
            unitsBean.setTitle("视频");
            unitsData.add(unitsBean);
        }
        unitData.addAll(unitsData);
        // The first tab is marked current, and its items replace the reading items set just below.
        // With reading null and record present, the record adapter ends up shown.
        if (!unitData.isEmpty()) {
            unitData.get(0).setCurrent(true);
        }
        unitAdapter.setNewData(unitData);
        refreshLayoutUnit.onRefreshComplete();
        //填充阅读项
        mReadingAdapter.setListData(databean.data.reading);
        self.setAdapter(mReadingAdapter);
        mReadingAdapter.notifyDataSetChanged();
        // With no sections there is no tab, and the reading adapter stays in place with whatever
        // reading holds.
        if (!unitData.isEmpty()) {
            adapterRefresh(unitData.get(0).getTitle());
        }

    }

    /**
     * mPresenter is assigned only here.
     */
    @Override
    public void setPresenter(ExerciseDetailsContract.Presenter presenter) {
        mPresenter = presenter;
    }
    // 刷新单个页面
    private void adapterRefresh(String title) {
        // Maps a tab title to a section number from 0 to 5 in tab order. It then loads that
        // section into its adapter and makes it the list's adapter. An unknown title leaves type
        // at -1 and changes nothing. Sections come from mList element 0, except creation, which
        // uses mProduceList.
        int type=-1;
        switch (title){
            case "阅读":
                type=0;
                break;
            case "录音":
                type=1;
                break;
            case "习题":
                type=2;
                break;
            case "试卷":
                type=3;
                break;
            case "创作":
                type=4;
                break;
            case "视频":
                type=5;
                break;
        }
        switch (type){
            case 0:
                mReadingAdapter.setListData(mList.get(0).reading);
                self.setAdapter(mReadingAdapter);
                mReadingAdapter.notifyDataSetChanged();
                break;
            case 1:
                mRecordAdapter.setListData(mList.get(0).record);
                self.setAdapter(mRecordAdapter);
                mRecordAdapter.notifyDataSetChanged();
                break;
            case 2:
                mTestAdapter.setListData(mList.get(0).test);
                self.setAdapter(mTestAdapter);
                mTestAdapter.notifyDataSetChanged();
                break;
            case 3:
                mPaperAdapter.setListData(mList.get(0).paper);
                self.setAdapter(mPaperAdapter);
                mPaperAdapter.notifyDataSetChanged();
                break;
            case 4:
                mProduceAdapter.setListData(mProduceList);
                self.setAdapter(mProduceAdapter);
                mProduceAdapter.notifyDataSetChanged();
                break;
            case 5:
                mVideoAdapter.setListData(mList.get(0).video);
                self.setAdapter(mVideoAdapter);
                mVideoAdapter.notifyDataSetChanged();
                break;
        }
    }

}
