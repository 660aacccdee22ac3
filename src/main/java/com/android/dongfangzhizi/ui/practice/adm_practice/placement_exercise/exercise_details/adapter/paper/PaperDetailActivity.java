/*
 * Shows one test paper page by page in a horizontal pager, collects answers and submits them.
 * Startup reads the paper and serials from the intent, builds the pager and adapter, creates the
 * presenter and asks it for the paper. paperSuccend splits groups into one question per page. If
 * the paper carries a user log, it is marked complete and the stored answers are shown read-only.
 * Submitting sends the answers plus a work record; the replies show a score popup, flag wrong
 * pages and open a reward dialog. The complete flag decides whether leaving asks for confirmation.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.placement_exercise.exercise_details.adapter.paper;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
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
 * 练习或者作业-试卷详情页面
 */
public class PaperDetailActivity extends BaseActivity implements PaperDetailContract.View {
    /**
     * Pages shown in the pager, one question each. Index i here is the same index used for adapter
     * answers, head markers and scrolling.
     */
    private List<PaperBean.DataBean.GroupsBean> data = new ArrayList();
    private TestPaperDetailAdapter adapter;
    /**
     * Mode flag handed to the adapter when it is built.
     */
    private String levelTestFlag = "LEVEL_TEST";
    private PaperDetailContract.Presenter mPresenter;

    @BindView(R.id.head_self)
    HeadView headSelf;
    @BindView(R.id.rv_self_test_paper)
    RecyclerViewPager rvSelfTestPaper;

    /**
     * True once the paper has a result, either from a stored user log or a successful submit;
     * onReTest sets it false again. Leaving while it is false shows the unfinished-paper dialog.
     */
    private boolean complete;
    private ControlScrollLinearLayoutManager layoutManager;
    private PopupWindow window;
    /**
     * Score data for the result popup. It is set by paperSuccend from the user log or by
     * paperresultSuccend, and must be set before showResult runs.
     */
    private PaperResultBean paperResultBean;
    private RequestTestPaperData requestTestPaperData;
    //传入试卷的key
    public static final String KEY_PAPER = "KEY_PAPER";
    /**
     * Paper passed in under KEY_PAPER. It must be present, since initData2 reads its sn at once.
     */
    private ExerciseDetailsBean.DataBean.PaperBean paper;
    private String objectSn;
    //已完成题目数，变化时刷新列表
    int completeSize = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_test_paper_detail;
    }

    @Override
    protected void initData2(@Nullable Bundle savedInstanceState) {
        super.initData2(savedInstanceState);

        headSelf.init(this);
        // Extras are read before initList and initView because initView puts paper.sn into the
        // first request. initPresenter runs before initView so that mPresenter exists when the
        // paper is requested.
        paper = (ExerciseDetailsBean.DataBean.PaperBean) getIntent().getSerializableExtra(KEY_PAPER);
        objectSn = getIntent().getStringExtra("objectSn");
        sn = getIntent().getStringExtra("sn");
        // sn and objectSn come from plain string extras and are later passed to commitRecord.
        submitSn = paper.sn;
        initList();
        initPresenter();
        initView();
        //返回时判断是否完成
        headSelf.setLeftClickListener(v -> {
            // The head's back button follows the same rule as the system back key.
            if (!complete)
                showUnComplete();
            else finish();
        });
    }

    /**
     * Start of the timing window, reset by onReTest. getCost reports whole elapsed seconds, so 95
     * 500 ms gives "95".
     */
    private long startTime = System.currentTimeMillis();

    private String getCost() {
        return String.valueOf((System.currentTimeMillis() - startTime) / 1000);
    }

    /**
     * Formats a seconds string as minutes and seconds using a GMT date, so "125" gives 02 minutes
     * and 05 seconds. Text that Long.valueOf rejects, such as empty or non-numeric input, is
     * returned unchanged.
     */
    private String getCostStr(String cost) {
        try {
            SimpleDateFormat formatter = new SimpleDateFormat("mm‘ss”");
            formatter.setTimeZone(TimeZone.getTimeZone("GMT"));
            Long times = Long.valueOf(cost) * 1000;
            return formatter.format(new Date(times));
        } catch (Exception e) {
            e.printStackTrace();
            return cost;
        }
    }

    private String sn;

    private void initList() {
        // Horizontal layout with scrolling enabled, so pages can be swiped as well as reached from
        // the head's list or the previous/next buttons.
        layoutManager = new ControlScrollLinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        layoutManager.setCanScroll(true);//设置可否滚动
        rvSelfTestPaper.setLayoutManager(layoutManager);

        // The adapter is bound to the pager here. The listener below reads its answers and
        // completed count back.
        adapter = new TestPaperDetailAdapter(data, levelTestFlag);
        adapter.bindToRecyclerView(rvSelfTestPaper);
        adapter.pagerBtnClickListener = new OnPagerBtnClickListener() {
            @Override
            public void onReTest() {
                // A retest clears the complete flag, rebuilds the head's page list, jumps to the
                // first page and restarts the timer.
                complete = false;
                headSelf.listInit(data.size(), i -> {
                    layoutManager.scrollToPosition(i);
                    headSelf.listSelected(i);
                    AudioPlayer.getInstance().stop();
                });
                layoutManager.scrollToPosition(0);
                startTime = System.currentTimeMillis();
            }

            @Override
            public void onSubmit() {
                List<PaperAnwerBean> list = new ArrayList<>();
                // One answer per adapter slot. Answer i is paired with the first question of page
                // i, so the adapter's answer list must stay aligned with data.
                for (int i = 0; i < adapter.getAnswers().size(); i++) {
                    PaperAnwerBean bean = new PaperAnwerBean();
                    bean.setSn(data.get(i).questions.get(0).sn);
                    // Each comma-separated blank answer is wrapped in double brackets. "a,b"
                    // becomes "[[a]],[[b]]" and "a" becomes "[[a]]". Empty parts are kept, so
                    // "a," gives "[[a]],[[]]", while "" gives "[[]]".
                    if (data.get(i).category.equals(PaperBean.Category.blank.name())) {
                        String s = adapter.getAnswers().get(i);
                        String s1;
                        if (s.contains(",")) {
                            String[] split = s.split(",", -1);
                            StringBuilder sb = new StringBuilder();
                            for (String s2 : split) {
                                sb.append("[[");
                                sb.append(s2);
                                sb.append("]]");
                                sb.append(",");
                            }
                            s1 = sb.length() > 0 ? sb.substring(0, sb.length() - 1) : "[[]]";
                        } else s1 = "[[" + s + "]]";
                        bean.setAnswer(s1);
                    } else {
                        bean.setAnswer(adapter.getAnswers().get(i));
                    }
                    list.add(bean);
                }
                if (TextUtils.equals(levelTestFlag, "levelTest")) {//分级测试
                    SubmitTestResultRequest requestTestPaperResultData = new SubmitTestResultRequest();
                    requestTestPaperResultData.paper_sn = paper.sn;
                    requestTestPaperResultData.answer = new Gson().toJson(list);
                    requestTestPaperResultData.cost = "0";
                    mPresenter.submitLevelResult(requestTestPaperResultData);
                } else {
                    // Regular submit: the answers go as a list, and cost is the elapsed seconds
                    // from getCost.
                    RequestTestPaperResultData requestTestPaperResultData = new RequestTestPaperResultData();
                    requestTestPaperResultData.paper_sn = paper.sn;
                    requestTestPaperResultData.anwers = list;
                    requestTestPaperResultData.cost = getCost();
                    mPresenter.paperresult(requestTestPaperResultData);
                }
                //作品点
                mPresenter.commitRecord(objectSn, sn, objectSn, "paper", "做练习");
                // The busy indicator stays up until a reply callback calls dimissHudMsg.
                showHudMsg();
            }

            @Override
            public void onCompleteChange(int position, boolean canCommit) {
                // The head's marker for this page always updates. The whole list is redrawn only
                // when the adapter's completed count changes, for example from 3 to 4 answered
                // pages. If the pager is mid-layout, the redraw is posted for later, because
                // RecyclerView rejects data-change notifications during layout.
                headSelf.listComplete(position, canCommit);
                if (completeSize != adapter.getComlpeteSize()) {
                    completeSize = adapter.getComlpeteSize();
                    if (rvSelfTestPaper.isComputingLayout()) {
                        rvSelfTestPaper.post(() -> adapter.notifyDataSetChanged());
                    } else
                        adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onPre(int position) {
                // Audio is stopped before moving one page back or forward, so playback from one
                // page does not carry over to the next.
                AudioPlayer.getInstance().stop();
                headSelf.listSelected(position - 1);
                layoutManager.scrollToPosition(position - 1);
            }

            @Override
            public void onNext(int position) {
                AudioPlayer.getInstance().stop();
                headSelf.listSelected(position + 1);
                layoutManager.scrollToPosition(position + 1);
            }

            @Override
            public void showSrc(String src) {
                showSourcePopup(src);
            }
        };
        // Swipes reach the same state as the buttons: the head selection follows the new page and
        // audio stops.
        rvSelfTestPaper.addOnPageChangedListener((oldPosition, newPosition) -> {
            headSelf.listSelected(newPosition);
            AudioPlayer.getInstance().stop();
        });
    }

    private void initPresenter() {
        // mPresenter is assigned only in setPresenter, so the start call below depends on this
        // constructor calling it.
        new PaperDetailPresenter(PaperDetailActivity.this);
        mPresenter.start();
    }

    @Override
    public int page() {
        return 0;
    }

    private String submitSn;

    private void initView() {
        // Requests the paper by the serial passed in. The reply arrives in paperSuccend, which
        // hides the busy indicator shown below.
        requestTestPaperData = new RequestTestPaperData();
        requestTestPaperData.paper_sn = paper.sn;
        mPresenter.paper(requestTestPaperData);
        showHudMsg();
    }

    /**
     * Runs after a work record is created. It hides the busy indicator and replaces any open works
     * dialog with a success dialog. That dialog's second action closes the screen and posts a
     * ProductCallbackBean on RxBus for listeners to refresh.
     */
    private void produceSuccess() {
        dimissHudMsg();
        WorksDialogUtils.dismiss();
        WorksDialogUtils.createWorkSuccess(this, getString(R.string.create_get_star_30),
                view -> WorksDialogUtils.dismiss(),
                view -> {
                    //关闭页面并通知刷新
                    WorksDialogUtils.dismiss();
                    finish();
                    RxBus.getInstance().post(new ProductCallbackBean());
                });
    }

    @Override
    public void onBackPressed() {
        // System back is intercepted the same way until the paper is complete.
        if (!complete)
            showUnComplete();
        else
            super.onBackPressed();
    }

    //结果弹窗
    private void showResult() {
        // Full-screen popup showing the score, right over total (for example "7/10") and the
        // formatted cost. It reads paperResultBean, so it must run only after that field is set.
        PopupWindow popupWindow = new PopupWindow(this);
        View view = View.inflate(this, R.layout.dialog_self_paper_result, null);
        view.findViewById(R.id.btn_ok).setOnClickListener(v -> popupWindow.dismiss());
        TextView tvScore = view.findViewById(R.id.tv_score);
        TextView tvRight = view.findViewById(R.id.tv_right);
        TextView tvCost = view.findViewById(R.id.tv_cost);
        tvScore.setText(paperResultBean.getData().getScore());
        tvRight.setText(paperResultBean.getData().getRight_num() + "/" + paperResultBean.getData().getTotal());
        tvCost.setText(getCostStr(paperResultBean.getData().getCost()));

        popupWindow.setContentView(view);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAsDropDown(getWindow().getDecorView());
    }

    //未完成对话框
    private void showUnComplete() {
        // Confirmation shown when leaving before completion: cancel keeps the user on the page,
        // and OK closes the screen without submitting.
        Dialog dialog = new Dialog(this);
        View contentView = View.inflate(this, R.layout.dialog_self_paper_no_complete, null);
        contentView.findViewById(R.id.btn_cancel).setOnClickListener(v -> dialog.dismiss());
        contentView.findViewById(R.id.btn_ok).setOnClickListener(v -> {
            dialog.dismiss();
            finish();
        });
        dialog.setContentView(contentView);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        // Window attributes are changed after show(), giving the dialog a fixed 377dp width
        // converted to pixels for this device.
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.width = ViewUtils.dp2px(this, 377);
        dialogWindow.setAttributes(lp);
    }

    @Override
    public void setPresenter(PaperDetailContract.Presenter presenter) {
        mPresenter = presenter;
    }

    //试卷获取成功的回调
    @Override
    public void paperSuccend(PaperBean result) {
        // Rebuilds data from scratch. A group with one question is kept as is. A group with
        // several is split into copies that share its category, subject text, audio, publish time
        // and sn, each holding one question. For example, groups of 1, 3 and 2 questions give 6
        // pages.
        dimissHudMsg();
        data.clear();
        for (PaperBean.DataBean.GroupsBean group : result.data.groups) {
            if (group.questions.size() == 1)
                data.add(group);
            else {
                for (PaperBean.DataBean.GroupsBean.QuestionsBean question : group.questions) {
                    PaperBean.DataBean.GroupsBean groupsBean = new PaperBean.DataBean.GroupsBean();
                    groupsBean.groupSubjectAudio = group.groupSubjectAudio;
                    groupsBean.category = group.category;
                    groupsBean.groupSubjectTxt = group.groupSubjectTxt;
                    groupsBean.publishedAt = group.publishedAt;
                    groupsBean.sn = group.sn;
                    groupsBean.questions = Collections.singletonList(question);
                    data.add(groupsBean);
                }
            }
        }
        adapter.setNewData(data);
        // The head's list is sized to the page count after splitting; its item handler scrolls to
        // the page, selects it and stops audio.
        headSelf.setListItemClickEnable(false);
        headSelf.listInit(data.size(), i -> {
            layoutManager.scrollToPosition(i);
            headSelf.listSelected(i);
            AudioPlayer.getInstance().stop();
        });
        PaperBean.DataBean.UserLogBean userLog = result.data.userLog;
        // A user log means the paper was done before. Its result must hold two lists: sns in list
        // 0 are flagged with listError, and the size of list 1 is the right count. Stored answers
        // are looked up by each page's question sn, giving null where none exists.
        if (userLog != null) {
            complete = true;
            List<List<String>> list = userLog.result;
            List<String> resultList = list.get(0);
            List<String> rightList = list.get(1);
            Map<String, String> answerMap = result.data.userLog.answer;
            List<String> answers = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                String sn = data.get(i).questions.get(0).sn;
                if (resultList.contains(sn)) {
                    headSelf.listError(i, true);
                }
                answers.add(answerMap.get(sn));
            }
            //计算得分
            paperResultBean = new PaperResultBean();
            PaperResultBean.DataBean dataBean = new PaperResultBean.DataBean();
            dataBean.setCost(result.data.cost);
            dataBean.setScore(result.data.score);
            dataBean.setTotal(result.data.total + "");
            dataBean.setRight_num(String.valueOf(rightList == null ? 0 : rightList.size()));
            paperResultBean.setData(dataBean);
            // Stored answers are shown with editing turned off.
            adapter.setAnswerList(answers);
            adapter.setResultBean(dataBean);
            adapter.setEditEnable(false);
        }
    }

    //结果提交成功
    @Override
    public void paperresultSuccend(PaperResultBean result) {
        // A fresh submit result marks the paper complete, shows the popup, flags each page whose
        // question sn is in result list 0 and locks editing. The result must contain at least two
        // lists.
        dimissHudMsg();
        complete = true;
        paperResultBean = result;
        showResult();
        List<List<String>> list = result.getData().getResult();
        List<String> resultList = list.get(0);
        List<String> rightList = list.get(1);
        for (int i = 0; i < data.size(); i++) {
            if (resultList.contains(data.get(i).questions.get(0).sn)) {
                headSelf.listError(i, true);
            }
        }
        adapter.setResultBean(result.getData());
        adapter.setEditEnable(false);
    }

    //作品点创建回调
    @Override
    public void setCommitRecord(CommitRecordBean result) {
        // Fires after commitRecord succeeds; the reward dialog is shown whatever the result holds.
        produceSuccess();
    }

    @Override
    public void showMsg(String msg) {
        // Null or empty messages are dropped, so an error callback with no text shows nothing.
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.toastCenter(this, msg);
        }
    }

    //分级测试结果提交回调
    @Override
    public void submitLevelResultSuccend(LevelReportListBean result) {
        // After a level result submit, the screen leaves through onBackPressed, which still
        // applies the complete check.
        dimissHudMsg();
        onBackPressed();
    }

    /**
     * Shows HTML source text in a full-screen popup anchored under the head, with images in the
     * HTML loaded through URLImageGetter into the text view. Touches outside do not dismiss it;
     * the close icon does.
     */
    void showSourcePopup(String dataBean) {
        window = new PopupWindow(this);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.view_self_test_src, null);
        view.findViewById(R.id.iv_src_close).setOnClickListener(v -> window.dismiss());
        TextView tvSrc = view.findViewById(R.id.tv_src);
        URLImageGetter imgGetter = new URLImageGetter("", this, tvSrc);
        tvSrc.setText(Html.fromHtml(dataBean, imgGetter, null));
        window.setContentView(view);
        window.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        window.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        window.setBackgroundDrawable(new ColorDrawable());
        window.setFocusable(true);
        window.setTouchable(true);
        window.setOutsideTouchable(false);
        window.showAsDropDown(headSelf);
    }
}
