/*
 * Runs one test paper as a horizontal pager of one-question pages with a numbered header strip,
 * then submits the answers and shows the graded result. In lesson mode the paper arrives
 * ready-made in paperBean; otherwise the presenter fetches it by paper id. paperSuccend flattens
 * the paper into the shared data list, and the adapter and the header both index that list by page
 * position. Adapter callbacks drive page moves, completion marks and submission, and the reply
 * comes back through paperresultSuccend or submitLevelResultSuccend. The complete flag decides
 * whether leaving the screen asks for confirmation first.
 */
package com.android.self.ui.textbooks.testpaper.detail;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.base_library.BaseActivity;
import com.android.base_library.util.AudioPlayer;
import com.android.base_library.util.ControlScrollLinearLayoutManager;
import com.android.base_library.util.ToastUtil;
import com.android.base_library.util.inject.Param;
import com.android.base_library.widget.blank.URLImageGetter;
import com.android.base_library.widget.head.HeadRvClickListener;
import com.android.base_library.widget.head.HeadView;
import com.android.dongfangzhizi.R;
import com.android.self.bean.LevelReportListBean;
import com.android.self.bean.PaperAnwerBean;
import com.android.self.bean.PaperBean;
import com.android.self.bean.PaperResultBean;
import com.android.self.bean.PapersBean;
import com.android.self.ui.levelTest.SubmitTestResultRequest;
import com.android.self.ui.textbooks.testpaper.detail.listener.OnPagerBtnClickListener;
import com.google.gson.Gson;
import com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

@Route(path = "/self/selfTestPaperDetailActivity")
public class TestPaperDetailActivity extends BaseActivity implements TestPaperDetailContract.View {
    private TestPaperDetailAdapter adapter;

    @Param(key = TestPaperDetailActivity.KEY_IS_LESSON)
    private boolean isLesson;

    @BindView(R.id.head_self)
    HeadView headSelf;

    @BindView(R.id.rv_self_test_paper)
    RecyclerViewPager rvSelfTestPaper;

    private ControlScrollLinearLayoutManager layoutManager;

    /**
     * Holds one group per page, each with exactly one question once paperSuccend has run. The
     * adapter gets this same list object, so its answer indices line up with these entries and
     * with the header items.
     */
    private List<PaperBean.DataBean.GroupsBean> data = new ArrayList<>();

    /**
     * Set when the activity object is created and reset on retest; getCost measures from here.
     */
    private long startTime = System.currentTimeMillis();

    public final static String KEY_PAPER = "KEY_PAPER";
    private PapersBean.DataBean paper;

    public final static String KEY_PAPER_DATA = "KEY_PAPER_DATA";
    @Param(key = KEY_PAPER_DATA)
    private PaperBean paperBean;

    private TestPaperDetailContract.Presenter mPresenter;

    private RequestTestPaperData requestTestPaperData;

    private PaperResultBean paperResultBean;

    /**
     * Stays false until a result exists, from a fresh submit, a level submit or a stored user log.
     * While it is false, both back and the header's left button show the leave-confirmation popup
     * instead of finishing.
     */
    private boolean complete;

    /**
     * Returns whole seconds, truncated by integer division: 90,500 ms gives "90".
     */
    private String getCost() {
        return String.valueOf((System.currentTimeMillis() - startTime) / 1000);
    }


    public static final String KEY_IS_LESSON = "KEY_IS_LESSON";

    @Param(key = "LEVEL_TEST")
    private String levelTestFlag;

    /**
     * Turns a seconds string into minutes and seconds with a GMT formatter, so no local time
     * offset shifts the value. The curly quote marks are not pattern letters and print as they
     * are: "75" becomes 75,000 ms and formats as 01‘15”. A non-numeric string makes Long.valueOf
     * throw, and the input is then returned unchanged.
     */
    private String getCostStr(String cost) {
        String strTime = cost;
        try {
            SimpleDateFormat simple = new SimpleDateFormat("mm‘ss”");
            simple.setTimeZone(TimeZone.getTimeZone("GMT"));
            Long aLong = Long.valueOf(cost);
            aLong = aLong * 1000;
            strTime = simple.format(new Date(aLong));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return strTime;
    }

    @Override
    protected void initData2(@Nullable Bundle savedInstanceState) {
        super.initData2(savedInstanceState);


        headSelf.init(this);

        // Supplies the paper id outside lesson mode, level tests included.
        paper = (PapersBean.DataBean) getIntent().getSerializableExtra(KEY_PAPER);

        // Order matters here: the adapter must exist before any paper data arrives. mPresenter is
        // set only inside initPresenter, which runs before initView sends the request.
        initList();
        initPresenter();
        initView();
        headSelf.setLeftClickListener(view -> {
            if (!complete) {
                showUnComplete();
            } else {
                finish();
            }
        });

    }

    private void initList() {
        layoutManager = new ControlScrollLinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        layoutManager.setCanScroll(true);
        rvSelfTestPaper.setLayoutManager(layoutManager);

        adapter = new TestPaperDetailAdapter(data, levelTestFlag);
        adapter.bindToRecyclerView(rvSelfTestPaper);
        adapter.pagerBtnClickListener = new OnPagerBtnClickListener() {
            @Override
            public void onCompleteChange(int position, boolean isComplete) {
                headSelf.listComplete(position, isComplete);
                if (completeCount != adapter.getComlpeteSize()){
                    completeCount = adapter.getComlpeteSize();
                    if (rvSelfTestPaper.isComputingLayout()) {
                        rvSelfTestPaper.post(new Runnable() {
                            @Override
                            public void run() {
                                adapter.notifyDataSetChanged();
                            }
                        });
                    } else
                        adapter.notifyDataSetChanged();
                }

            }

            @Override
            public void onNext(int position) {
                // Stops any playing clip before moving, so audio never carries over to the next
                // page; onPre does the same one page back.
                AudioPlayer.getInstance().stop();
                headSelf.listSelected(position + 1);
                layoutManager.scrollToPosition(position + 1);
            }

            @Override
            public void onPre(int position) {
                AudioPlayer.getInstance().stop();
                headSelf.listSelected(position - 1);
                layoutManager.scrollToPosition(position - 1);
            }

            @Override
            public void onReTest() {
                complete = false;
                headSelf.listInit(data.size(), new HeadRvClickListener() {
                    @Override
                    public void onClickItem(int position) {
                        layoutManager.scrollToPosition(position);
                        headSelf.listSelected(position);
                        AudioPlayer.getInstance().stop();
                    }
                });
                layoutManager.scrollToPosition(0);
                startTime = System.currentTimeMillis();

            }

            @Override
            public void onSubmit() {
                // Builds one answer per page in page order; answer i is paired with data.get(i),
                // whose single question supplies the serial.
                List<PaperAnwerBean> list = new ArrayList<>();
                for (int i = 0; i < adapter.getAnswers().size(); i++) {

                    PaperAnwerBean paperAnwerBean = new PaperAnwerBean();
                    paperAnwerBean.setSn(data.get(i).questions.get(0).sn);
                    // Blank answers arrive comma-joined, and each blank is wrapped in double
                    // brackets: "cat,dog" becomes [[cat]],[[dog]] and "cat" becomes [[cat]]. The
                    // -1 limit keeps empty blanks, so "cat," becomes [[cat]],[[]].
                    if (data.get(i).category.equals(PaperBean.Category.blank.name())) {
                        String o = adapter.getAnswers().get(i);
                        String answer;
                        if (o.contains(",")) {//如果有两个空
                            String[] split = o.split(",", -1);
                            StringBuilder builder = new StringBuilder();
                            for (String string : split) {
                                builder.append("[[").append(string).append("]]").append(",");
                            }
                            answer = builder.length() > 0 ? builder.substring(0, builder.length() - 1) : "[[]]";
                        } else {//一个空
                            answer = "[["+o+"]]";
                        }
                        paperAnwerBean.setAnswer(answer);
                    } else {
                        paperAnwerBean.setAnswer(adapter.getAnswers().get(i));
                    }
                    list.add(paperAnwerBean);
                }
                // Level tests use their own request, with cost fixed at "0". Other papers send the
                // elapsed seconds and go to either the lesson endpoint or the paper endpoint, each
                // keyed by a different serial.
                if(TextUtils.equals(levelTestFlag,"levelTest")){
                    SubmitTestResultRequest request = new SubmitTestResultRequest();
                    request.paper_sn = paper.getId();
                    request.answer = new Gson().toJson(list);
                    request.cost = "0";
                    mPresenter.submitLevelResult(request);
                }else {
                    RequestTestPaperResultData data = new RequestTestPaperResultData();
                    data.anwers = list;
                    data.cost = getCost();
                    if (isLesson) {
                        data.paper_sn = paperBean.data.sn;
                        mPresenter.submitLessonResult(data);
                    } else {
                        data.paper_sn = paper.getId();
                        mPresenter.paperresult(data);
                    }
                }
                // The progress indicator stays up until a success callback or showMsg dismisses
                // it.
                showHudMsg();
            }

            @Override
            public void showSrc(String src) {
                showSrcPopup(src);
            }
        };
        // The second argument is the page that was landed on; the header follows it and audio
        // stops, as with the buttons.
        rvSelfTestPaper.addOnPageChangedListener(new RecyclerViewPager.OnPageChangedListener() {
            @Override
            public void OnPageChanged(int i, int i1) {
                headSelf.listSelected(i1);
                AudioPlayer.getInstance().stop();
            }
        });

    }

    private void initPresenter() {
        // The presenter's constructor calls setPresenter on this view, and that call is what fills
        // mPresenter before start runs.
        new TestPaperDetailPresenter(this);
        mPresenter.start();
    }

    private void initView() {
        // Lesson mode already holds the full paper, so it renders at once with no request.
        // Otherwise the paper is fetched by id and shown later by paperSuccend.
        if (isLesson) {
            paperSuccend(paperBean);
        } else {
            requestTestPaperData = new RequestTestPaperData();
            requestTestPaperData.paper_sn = paper.getId();
            mPresenter.paper(requestTestPaperData);
            showHudMsg();
        }
    }

    /**
     * Used only by the source popup, so its close button can dismiss it; the other popups keep
     * their own local window.
     */
    private PopupWindow window;

    /**
     * Reads paperResultBean, so it may run only after that field has been set.
     */
    private void showResult() {
        final PopupWindow window = new PopupWindow(this);

        View inflate = View.inflate(this, com.android.self.R.layout.dialog_self_paper_result, null);
        inflate.findViewById(com.android.self.R.id.btn_ok).setOnClickListener(v -> window.dismiss());

        TextView tv_score = (TextView) inflate.findViewById(com.android.self.R.id.tv_score);
        TextView tv_right = (TextView) inflate.findViewById(com.android.self.R.id.tv_right);
        TextView tv_cost = (TextView) inflate.findViewById(com.android.self.R.id.tv_cost);


        tv_score.setText(paperResultBean.getData().getScore());
        tv_right.setText(paperResultBean.getData().getRight_num() + "/" + paperResultBean.getData().getTotal());
        tv_cost.setText(getCostStr(paperResultBean.getData().getCost()));

        window.setContentView(inflate);
        window.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        window.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        window.setBackgroundDrawable(new ColorDrawable());
        window.setFocusable(true);
        window.setTouchable(true);
        window.setOutsideTouchable(true);
        window.showAsDropDown(getWindow().getDecorView());
    }

    /**
     * Asks before leaving an unfinished paper: cancel only closes the popup, while confirm closes
     * it and finishes the activity.
     */
    private void showUnComplete() {
        final PopupWindow window = new PopupWindow(this);

        View inflate = View.inflate(this, com.android.self.R.layout.dialog_self_paper_no_complete, null);
        inflate.findViewById(com.android.self.R.id.btn_cancel).setOnClickListener(v -> window.dismiss());
        inflate.findViewById(com.android.self.R.id.btn_ok).setOnClickListener(v -> {
            window.dismiss();
            TestPaperDetailActivity.this.finish();
        });

        window.setContentView(inflate);
        window.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        window.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        window.setBackgroundDrawable(new ColorDrawable());
        window.setFocusable(true);
        window.setTouchable(true);
        window.setOutsideTouchable(true);
        window.showAsDropDown(getWindow().getDecorView());
    }

    @Override
    public void onBackPressed() {
        if (!complete) {
            showUnComplete();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected int getLayoutId() {
        return com.android.self.R.layout.activity_test_paper_detail;
    }

    /**
     * The last completed-question count seen by onCompleteChange, compared with the adapter's
     * count to skip needless full refreshes.
     */
    int completeCount = 0;
    @Override
    public void setPresenter(TestPaperDetailContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void paperSuccend(PaperBean bean) {
        dimissHudMsg();
        data.clear();


        // A group with one question becomes one page. A group with several becomes one page per
        // question, and each copy carries the group's audio, text, category, date and serial.
        // Groups of sizes 1 and 3 give four pages, and a group with no questions adds none.
        for (PaperBean.DataBean.GroupsBean groupsBean : bean.data.groups) {
            if (groupsBean.questions.size() == 1) {
                data.add(groupsBean);
            } else {
                List<PaperBean.DataBean.GroupsBean.QuestionsBean> questions = groupsBean.questions;
                for (PaperBean.DataBean.GroupsBean.QuestionsBean question : questions) {
                    PaperBean.DataBean.GroupsBean oneGroup = new PaperBean.DataBean.GroupsBean();
                    oneGroup.groupSubjectAudio = groupsBean.groupSubjectAudio;
                    oneGroup.category = groupsBean.category;
                    oneGroup.groupSubjectTxt = groupsBean.groupSubjectTxt;
                    oneGroup.publishedAt = groupsBean.publishedAt;
                    oneGroup.sn = groupsBean.sn;
                    oneGroup.questions = Collections.singletonList(question);
                    data.add(oneGroup);
                }
            }
        }


        adapter.setNewData(data);
        // Header taps are turned off here, although listInit still registers the same jump-to-page
        // handler that onReTest uses.
        headSelf.setListItemClickEnable(false);
        headSelf.listInit(data.size(), new HeadRvClickListener() {
            @Override
            public void onClickItem(int position) {
                layoutManager.scrollToPosition(position);
                headSelf.listSelected(position);
                AudioPlayer.getInstance().stop();
            }
        });

        PaperBean.DataBean.UserLogBean userLog = bean.data.userLog;

        if (userLog != null) {//已做过的做题记录

            complete = true;

            // The result list holds the wrong serials first and the right serials second; both
            // entries are read.
            List<List<String>> result = userLog.result;

            List<String> wrongList = result.get(0);
            List<String> rightList = result.get(1);

            Map<String, String> answer = bean.data.userLog.answer;
            List<String> answerList = new ArrayList<>();
            // Collects the stored answers in page order, looked up by each page's question serial;
            // a page with no stored answer gets null. Pages whose serial is in the wrong list are
            // flagged as errors in the header.
            for (int i = 0; i < data.size(); i++) {
                String sn = data.get(i).questions.get(0).sn;
                if (wrongList.contains(sn)) {
                    headSelf.listError(i, true);
                }
                answerList.add(answer.get(sn));
            }
            // Rebuilds a result summary from the paper's own fields, so showResult and the adapter
            // show a past attempt the same way as a fresh one. The right count is the size of the
            // right list, or 0 when that list is absent.
            paperResultBean = new PaperResultBean();
            PaperResultBean.DataBean dataBean = new PaperResultBean.DataBean();
            dataBean.setCost(bean.data.cost);
            dataBean.setScore(bean.data.score);
            dataBean.setTotal(bean.data.total + "");
            dataBean.setRight_num(String.valueOf(rightList == null ? 0 : rightList.size()));
            paperResultBean.setData(dataBean);
            adapter.setAnswerList(answerList);
            adapter.setResultBean(dataBean);
            adapter.setEditEnable(false);
        }

    }

    @Override
    public void paperresultSuccend(PaperResultBean paperResultBean) {
        dimissHudMsg();
        complete = true;

        this.paperResultBean = paperResultBean;
        showResult();

        List<List<String>> result = paperResultBean.getData().getResult();

        List<String> wrongList = result.get(0);
        List<String> rightList = result.get(1);

        for (int i = 0; i < data.size(); i++) {
            if (wrongList.contains(data.get(i).questions.get(0).sn)) {
                headSelf.listError(i, true);
            }
        }


        adapter.setResultBean(paperResultBean.getData());
        adapter.setEditEnable(false);

    }

    @Override
    public void showMsg(String msg) {
        dimissHudMsg();
        ToastUtil.toastCenter(this, msg);
    }

    @Override
    public void submitLevelResultSuccend(LevelReportListBean bean) {
        dimissHudMsg();
        complete = true;
        onBackPressed();
    }


    /**
     * Shows a source text as HTML below the header, with inline images loaded through
     * URLImageGetter into the same TextView. Taps outside the popup do not close it; the close
     * icon does.
     */
    void showSrcPopup(String src) {
        window = new PopupWindow(this);

        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context
                .LAYOUT_INFLATER_SERVICE);
        View inflate = layoutInflater.inflate(com.android.self.R.layout.view_self_test_src, null);
        inflate.findViewById(com.android.self.R.id.iv_src_close).setOnClickListener(view -> {
            window.dismiss();
        });
        TextView tv_src = (TextView) inflate.findViewById(com.android.self.R.id.tv_src);
        tv_src.setText(Html.fromHtml(src,
                new URLImageGetter("", TestPaperDetailActivity.this, tv_src), null));


        window.setContentView(inflate);
        window.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        window.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        window.setBackgroundDrawable(new ColorDrawable());
        window.setFocusable(true);
        window.setTouchable(true);
        window.setOutsideTouchable(false);
        window.showAsDropDown(headSelf);
    }

}
