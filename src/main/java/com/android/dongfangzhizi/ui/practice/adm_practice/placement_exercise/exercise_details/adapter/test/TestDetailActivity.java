/*
 * Runs one test paper as a horizontal pager with one question per page, takes the user's answers,
 * submits them, and shows the score. initData2 reads the intent extras and builds the pager and
 * adapter. It then creates the presenter and asks it for the paper. paperSuccend fills the shared
 * data list that the adapter and header both index by page. If the user has a saved attempt,
 * paperSuccend restores those answers and locks editing. On submit, paperresultSuccend marks wrong
 * pages and sets complete, and the complete flag decides whether leaving needs confirmation.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.placement_exercise.exercise_details.adapter.test;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.android.base_library.BaseActivity;
import com.android.base_library.util.AudioPlayer;
import com.android.base_library.util.ControlScrollLinearLayoutManager;
import com.android.base_library.util.ToastUtil;
import com.android.base_library.util.ViewUtils;
import com.android.base_library.widget.blank.URLImageGetter;
import com.android.base_library.widget.head.HeadRvClickListener;
import com.android.base_library.widget.head.HeadView;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.bean.CommitRecordBean;
import com.android.dongfangzhizi.bean.ExerciseDetailsBean;
import com.android.self.bean.LevelReportListBean;
import com.android.self.bean.PaperAnwerBean;
import com.android.self.bean.PaperBean;
import com.android.self.bean.PaperResultBean;
import com.android.self.bean.ProductCallbackBean;
import com.android.self.ui.levelTest.SubmitTestResultRequest;
import com.android.self.ui.textbooks.testpaper.detail.RequestTestPaperData;
import com.android.self.ui.textbooks.testpaper.detail.RequestTestPaperResultData;
import com.android.self.ui.textbooks.testpaper.detail.TestPaperDetailAdapter;
import com.android.self.ui.textbooks.testpaper.detail.listener.OnPagerBtnClickListener;
import com.android.self.utils.WorksDialogUtils;
import com.android.self.widget.view.RxBus;
import com.google.gson.Gson;
import com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

/**
 * 练习
 */
public class TestDetailActivity extends BaseActivity implements TestDetailContract.View {

    /**
     * Intent extra key under which the caller passes the Serializable TestBean whose sn identifies
     * the paper to load and submit.
     */
    public static final String KEY_PAPER = "KEY_PAPER";
    @BindView(R.id.head_self)
    HeadView headSelf;
    @BindView(R.id.rv_self_test_paper)
    RecyclerViewPager rvSelfTestPaper;
    private TestPaperDetailAdapter adapter;
    private TestDetailContract.Presenter mPresenter;
    private PopupWindow window;
    private RequestTestPaperData requestTestPaperData;
    private List<PaperBean.DataBean.GroupsBean> data = new ArrayList<>();
    private ExerciseDetailsBean.DataBean.TestBean paper;
    private ControlScrollLinearLayoutManager layoutManager;
    /**
     * Set once results are known, from a saved attempt or a fresh submit, and cleared by a retest;
     * while false, back and the header's left button ask for confirmation instead of finishing.
     */
    private boolean complete;
    private PaperResultBean paperResultBean;
    private String objectSn; // 开课查看学习记录中的 objectSn
    private String sn; // 开课查看课件对应的id
    private String levelTestFlag = "LEVEL_TEST";
    private String submitSn;
    /**
     * Start of the current attempt; getCost measures from here and onReTest resets it.
     */
    private long startTime = System.currentTimeMillis();
    /**
     * Last completed-question count seen from the adapter, so onCompleteChange only refreshes the
     * whole list when that count actually changes.
     */
    int completeCount = 0;

    /**
     * Returns whole elapsed seconds as text, truncated; for example 95,400 ms since startTime
     * gives "95".
     */
    private String getCost() {
        long time = System.currentTimeMillis();
        long cost = (time - startTime) / 1000;
        return String.valueOf(cost);
    }

    /**
     * Turns a seconds string into minutes and seconds, e.g. "95" becomes 95,000 ms and formats as
     * "01‘35”". GMT keeps the device's zone offset out of a pure duration, and mm only holds
     * minutes within an hour, so 3,700 seconds shows "01‘40”". Non-numeric input is returned
     * unchanged.
     */
    private String getCostStr(String cost) {
        try {
            String format = "mm‘ss”";
            SimpleDateFormat dateFormat = new SimpleDateFormat(format);
            dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
            Long time = Long.valueOf(cost) * 1000;
            return dateFormat.format(new Date(time));
        } catch (Exception w) {
            w.printStackTrace();
        }
        return cost;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_test_paper_detail;
    }

    @Override
    protected void initData2(@Nullable Bundle savedInstanceState) {
        super.initData2(savedInstanceState);
        headSelf.init(this);
        this.paper = (ExerciseDetailsBean.DataBean.TestBean) getIntent().getSerializableExtra(KEY_PAPER);
        this.objectSn = getIntent().getStringExtra("objectSn");
        this.sn = getIntent().getStringExtra("sn");
        submitSn = paper.sn;
        // Order matters: the adapter must exist before the presenter delivers data, and
        // initPresenter must run before initView because the presenter's constructor is what
        // assigns mPresenter.
        initList();
        initPresenter();
        initView();
        // Same rule as onBackPressed: an unfinished attempt asks before leaving.
        headSelf.setLeftClickListener(v -> {
            if (!complete) {
                showUnComplete();
            } else {
                finish();
            }
        });
    }

    /**
     * Sets up a horizontal pager whose adapter shares the data list with this activity, and wires
     * page buttons, submit, retest and completion marks to the header strip and the layout
     * manager.
     */
    private void initList() {
        this.layoutManager = new ControlScrollLinearLayoutManager(TestDetailActivity.this,
                ControlScrollLinearLayoutManager.HORIZONTAL, false);
        layoutManager.setCanScroll(true);
        rvSelfTestPaper.setLayoutManager(layoutManager);

        adapter = new TestPaperDetailAdapter(data, levelTestFlag);
        adapter.bindToRecyclerView(rvSelfTestPaper);
        adapter.pagerBtnClickListener = new OnPagerBtnClickListener() {
            @Override
            public void onNext(int cuPet) {
                AudioPlayer.getInstance().stop();
                headSelf.listSelected(cuPet + 1);
                layoutManager.scrollToPosition(cuPet + 1);
            }

            @Override
            public void onPre(int cuPet) {
                AudioPlayer.getInstance().stop();
                headSelf.listSelected(cuPet - 1);
                layoutManager.scrollToPosition(cuPet - 1);
            }

            @Override
            public void onSubmit() {
                // Builds one answer per page in page order; each page holds exactly one question
                // after paperSuccend splits groups, so questions.get(0) is that page's question.
                List<PaperAnwerBean> submitList = new ArrayList<>();
                for (int i = 0; i < adapter.getAnswers().size(); i++) {
                    PaperAnwerBean bean = new PaperAnwerBean();
                    bean.setSn(data.get(i).questions.get(0).sn);
                    // A blank answer holds comma-separated entries, each wrapped in double
                    // brackets: "a,b" gives "[[a]],[[b]]" and "a" gives "[[a]]". Empty entries
                    // are kept, so "a," gives "[[a]],[[]]".
                    if (data.get(i).category.equals(PaperBean.Category.blank.name())) {
                        final String temp = adapter.getAnswers().get(i);
                        String s = "";
                        if (temp.contains(",")) {
                            String[]ss = temp.split(",", -1);
                            StringBuilder temps = new StringBuilder();
                            for (String s1 : ss) {
                                temps.append("[[")
                                        .append(s1)
                                        .append("]]");
                                temps.append(",");
                            }
                            s = temps.length() > 0 ? temps.substring(0, temps.length() - 1) : "[[]]";
                        } else {
                            s = "[["+temp+"]]";
                        }
                        bean.setAnswer(s);
                    } else {
                        bean.setAnswer(adapter.getAnswers().get(i));
                    }
                    submitList.add(bean);
                }
                // Chooses between the level-test endpoint, which takes the answers as a JSON
                // string and a cost of "0", and the normal paper-result endpoint, which takes the
                // answer list and the elapsed seconds.
                if (TextUtils.equals(levelTestFlag, "levelTest")) {
                    /**
                     * 水平测试
                     */
                    SubmitTestResultRequest request = new SubmitTestResultRequest();
                    request.paper_sn = paper.sn;
                    request.answer = new Gson().toJson(submitList);
                    request.cost = 0 + "";
                    mPresenter.submitLevelResult(request);
                } else {
                    RequestTestPaperResultData requestTestPaperResultData = new RequestTestPaperResultData();
                    requestTestPaperResultData.paper_sn = paper.sn;
                    requestTestPaperResultData.anwers = submitList;
                    requestTestPaperResultData.cost = getCost();
                    mPresenter.paperresult(requestTestPaperResultData);
                }
                // Sent alongside the result request rather than after it; its own success callback
                // opens the reward dialog through setCommitRecord.
                mPresenter.commitRecord(objectSn, sn, objectSn, "test", "做练习");
                // The progress indicator stays up until a result callback dismisses it.
                showHudMsg();
            }

            @Override
            public void showSrc(String src) {
                TestDetailActivity.this.showSource(src);
            }

            @Override
            public void onReTest() {
                // Reopens the paper for a new attempt: rebuilds the header strip, returns to the
                // first page and restarts the timer so the next cost counts only this attempt.
                complete = false;
                headSelf.listInit(data.size(), new HeadRvClickListener() {
                    @Override
                    public void onClickItem(int pos) {
                        layoutManager.scrollToPosition(pos);
                        headSelf.listSelected(pos);
                        AudioPlayer.getInstance().stop();
                    }
                });
                layoutManager.scrollToPosition(0);
                startTime = System.currentTimeMillis();
            }

            @Override
            public void onCompleteChange(int pos, boolean complete) {
                headSelf.listComplete(pos, complete);
                if(completeCount != adapter.getComlpeteSize()){
                    completeCount = adapter.getComlpeteSize();
                    // RecyclerView throws if an adapter is notified while it is computing layout,
                    // so in that case the refresh is posted to run after the current pass.
                    if (rvSelfTestPaper.isComputingLayout()) {
                        rvSelfTestPaper.post(new Runnable() {
                            @Override
                            public void run() {
                                adapter.notifyDataSetChanged();
                            }
                        });
                    } else {
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        };
        rvSelfTestPaper.addOnPageChangedListener(new RecyclerViewPager.OnPageChangedListener() {
            @Override
            public void OnPageChanged(int i, int i1) {
                // The second argument is used as the newly shown page, keeping the header in step
                // with swipes.
                headSelf.listSelected(i1);
                AudioPlayer.getInstance().stop();
            }
        });
    }

    private void initPresenter() {
        // The constructor calls setPresenter on this activity, so mPresenter is set by the time
        // start() is called.
        new TestDetailPresenter(this);
        mPresenter.start();
    }

    private void initView() {
        requestTestPaperData = new RequestTestPaperData();
        requestTestPaperData.paper_sn = paper.sn;
        // Loads the paper by the sn from the intent; paperSuccend dismisses the progress
        // indicator.
        mPresenter.paper(requestTestPaperData);
        showHudMsg();
    }

    @Override
    public void setPresenter(TestDetailContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public int page() {
        return 0;
    }

    /**
     * 显示提交时解析
     *
     * @param src
     */
    void showSource(String src) {
        // Kept in a field so the close button's lambda can dismiss it; each call replaces the
        // previous popup. The text is rendered as HTML with images fetched by URLImageGetter.
        window = new PopupWindow(this);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.view_self_test_src, null);
        contentView.findViewById(R.id.iv_src_close).setOnClickListener(v -> window.dismiss());
        TextView textView = (TextView) contentView.findViewById(R.id.tv_src);
        Html.ImageGetter imgGetter = new URLImageGetter("", this, textView);
        textView.setText(Html.fromHtml(src, imgGetter, null));
        window.setContentView(contentView);
        window.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        window.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        window.setBackgroundDrawable(new ColorDrawable());
        window.setFocusable(true);
        window.setTouchable(true);
        window.setOutsideTouchable(false);
        window.showAsDropDown(headSelf);
    }

    /**
     * Clears the progress indicator and any open works dialog, then shows the reward dialog; its
     * second button posts a ProductCallbackBean on the RxBus for any subscriber.
     */
    private void produceSuccess() {
        dimissHudMsg();
        WorksDialogUtils.dismiss();
        WorksDialogUtils.createWorkSuccess(this,
                this.getString(R.string.create_get_star_30),
                v -> WorksDialogUtils.dismiss(),
                v -> {
                    WorksDialogUtils.dismiss();
                    RxBus.getInstance().post(new ProductCallbackBean());
                }
        );

    }

    /**
     * Full-screen popup with the score, right count over total, and the cost formatted by
     * getCostStr; it reads paperResultBean, so that must be set first.
     */
    private void showResult() {
        PopupWindow window = new PopupWindow(this);
        View contentView = View.inflate(this, R.layout.dialog_self_paper_result, null);
        contentView.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
            }
        });
        TextView score = (TextView) contentView.findViewById(R.id.tv_score);
        TextView right = (TextView) contentView.findViewById(R.id.tv_right);
        TextView cost = (TextView) contentView.findViewById(R.id.tv_cost);
        score.setText(paperResultBean.getData().getScore());
        right.setText(paperResultBean.getData().getRight_num() + "/" + paperResultBean.getData().getTotal());
        cost.setText(getCostStr(paperResultBean.getData().getCost()));

        window.setContentView(contentView);
        window.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        window.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        window.setBackgroundDrawable(new ColorDrawable());
        window.setFocusable(true);
        window.setTouchable(true);
        window.setOutsideTouchable(true);
        window.showAsDropDown(getWindow().getDecorView());
    }

    /**
     * Confirmation before leaving an unfinished attempt: OK finishes, cancel or an outside tap
     * only closes the dialog. The width of 377 dp is applied to the window after show().
     */
    private void showUnComplete() {
        final Dialog dialog = new Dialog(TestDetailActivity.this);
        View view = View.inflate(this, R.layout.dialog_self_paper_no_complete, null);
        view.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
            }
        });
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.width = ViewUtils.dp2px(this, 377.0f);
        dialogWindow.setAttributes(params);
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
    public void paperSuccend(PaperBean paper) {
        dimissHudMsg();
        // Each group with several questions becomes one page per question, copying the group's
        // audio, text, category, date and sn. For example, groups of 1 and 3 questions give 4
        // pages, and the last three share one group sn.
        data.clear();
        for (PaperBean.DataBean.GroupsBean group : paper.data.groups) {
            if(group.questions.size() == 1) {
                data.add(group);
            } else{
                for (PaperBean.DataBean.GroupsBean.QuestionsBean question : group.questions){
                    PaperBean.DataBean.GroupsBean groupEx = new PaperBean.DataBean.GroupsBean();
                    groupEx.groupSubjectAudio = group.groupSubjectAudio;
                    groupEx.category = group.category;
                    groupEx.groupSubjectTxt = group.groupSubjectTxt;
                    groupEx.publishedAt = group.publishedAt;
                    groupEx.sn = group.sn;
                    groupEx.questions = Collections.singletonList(question);
                    data.add(groupEx);
                }
            }


        }
        adapter.setNewData(data);
        // Header items are set not clickable here, so moving between pages goes through the pager
        // and the next and previous buttons.
        headSelf.setListItemClickEnable(false);
        headSelf.listInit(data.size(), new HeadRvClickListener() {
            @Override
            public void onClickItem(int pos) {
                layoutManager.scrollToPosition(pos);
                headSelf.listSelected(pos);
                AudioPlayer.getInstance().stop();
            }
        });
        // A userLog means an earlier attempt exists: result[0] holds wrong question sns and
        // result[1] right ones, and answer maps question sn to the answer given. Answers are laid
        // out in page order, and a page with no stored answer gets null.
        if (paper.data.userLog != null) {
            complete = true;
            List<List<String>> results = paper.data.userLog.result;
            List<String> wrongs = results.get(0);
            List<String> rights = results.get(1);
            Map<String, String> anwers = paper.data.userLog.answer;
            List<String> answers = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                String sn = data.get(i).questions.get(0).sn;
                if (wrongs.contains(sn)) {
                    headSelf.listError(i, true);
                }
                answers.add(anwers.get(sn));
            }


            paperResultBean = new PaperResultBean();
            PaperResultBean.DataBean dataBean = new PaperResultBean.DataBean();
            dataBean.setCost(paper.data.cost);
            dataBean.setScore(paper.data.score);
            dataBean.setTotal(paper.data.total + "");
            // The right count comes from the size of the rights list, or 0 when the server sends
            // none.
            dataBean.setRight_num(String.valueOf(rights == null ? 0 : rights.size()));
            paperResultBean.setData(dataBean);
            adapter.setAnswerList(answers);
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
        // Same result layout as a saved attempt: index 0 lists wrong question sns, and each page
        // whose question appears there is marked in red on the header.
        List<List<String>> results = paperResultBean.getData().getResult();
        List<String> wrongs = results.get(0);
        List<String> rights = results.get(1);
        for (int i = 0; i < data.size(); i++) {
            String sn = data.get(i).questions.get(0).sn;
            if (wrongs.contains(sn)) {
                headSelf.listError(i, true);
            }
        }
        adapter.setResultBean(paperResultBean.getData());
        adapter.setEditEnable(false);
    }

    @Override
    public void setCommitRecord(CommitRecordBean commitRecordBean) {
        // Reached when the study record commit from onSubmit succeeds.
        produceSuccess();
    }

    @Override
    public void showMsg(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.toastCenter(this, msg);
        }
    }

    @Override
    public void submitLevelResultSuccend(LevelReportListBean result) {
        dimissHudMsg();
        // Goes through onBackPressed, so the complete check there still decides between finishing
        // and showing the confirmation dialog.
        onBackPressed();
    }
}
