/*
 * Displays one student's answered test paper as a horizontal pager, with one question per page and
 * a header strip of question markers. initParams creates the presenter, then the adapter, then
 * reads the arguments and requests the paper. The reply arrives in paperSuccend, which flattens
 * question groups into the shared data list and fills the header. When a user log exists, it also
 * marks wrong answers and hands the stored answers to the adapter with editing off. Header taps
 * and the adapter's next and previous buttons both scroll the pager and move the header selection,
 * stopping any playing audio.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.comment_detail.paper;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.android.base_library.BaseFragment;
import com.android.base_library.util.AudioPlayer;
import com.android.base_library.util.ControlScrollLinearLayoutManager;
import com.android.base_library.util.ToastUtil;
import com.android.base_library.widget.head.HeadRvClickListener;
import com.android.base_library.widget.head.HeadView;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.ui.practice.adm_practice.comment_detail.paper.adapter.PaperAdapter;
import com.android.self.bean.PaperBean;
import com.android.self.bean.PaperResultBean;
import com.android.self.ui.textbooks.testpaper.detail.RequestTestPaperData;
import com.android.self.ui.textbooks.testpaper.detail.listener.OnPagerBtnClickListener;
import com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class PaperFragment extends BaseFragment implements PaperContract.View {
    private PaperContract.Presenter mPresenter;
    @BindView(R.id.head_self)
    HeadView headSelf;
    @BindView(R.id.card)
    CardView card;
    private PaperAdapter adapter;
    /**
     * The adapter is given this same list at construction; paperSuccend clears and refills it with
     * one entry per question.
     */
    private List<PaperBean.DataBean.GroupsBean> data = new ArrayList<>();
    private String mCategory;
    private String mCategorySn;
    private String mUserSn;
    @BindView(R.id.rv_self_test_paper)
    RecyclerViewPager rvSelfTestPaper;
    private RequestTestPaperData requestTestPaperData;

    /**
     * Must run before initView, because initView sets the button listener on the adapter created
     * here.
     */
    private void initList() {
        layoutManager = new ControlScrollLinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL,
                false);
        layoutManager.setCanScroll(true);
        rvSelfTestPaper.setLayoutManager(layoutManager);
        adapter = new PaperAdapter(data, null);
        adapter.bindToRecyclerView(rvSelfTestPaper);

    }

    private PaperBean mPaperBean;
    @BindView(R.id.tv_head_text)
    TextView tvHeadText;
    private ControlScrollLinearLayoutManager layoutManager;

    private void initPresenter() {
        new PaperPresenter(this);
        mPresenter.start();
    }

    /**
     * newInstance leaves the arguments Bundle empty, so the caller must add category_sn,
     * category_title and user_sn, or they read as null. category_sn is sent as the paper serial in
     * the request.
     */
    private void initView() {
        headSelf.getViewBack().setVisibility(android.view.View.GONE);
        mCategory = getArguments().getString("category_sn");
        String category_title = getArguments().getString("category_title");
        mCategorySn = getArguments().getString("category_sn");
        mUserSn = getArguments().getString("user_sn");
        requestTestPaperData = new RequestTestPaperData();
        requestTestPaperData.paper_sn = mCategorySn;
        requestTestPaperData.userSn = mUserSn;
        tvHeadText.setText(category_title);
        mPresenter.paper(requestTestPaperData);
        // Next and previous each move the pager and the header by one position; for example,
        // onNext(2) selects and scrolls to 3. Audio is stopped first so it does not keep playing
        // over the new question.
        adapter.pagerBtnClickListener = new OnPagerBtnClickListener() {
            @Override
            public void onNext(int position) {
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
            public void showSrc(String scr) {

            }

            @Override
            public void onCompleteChange(int position, boolean isCompleted) {

            }

            @Override
            public void onSubmit() {

            }

            @Override
            public void onReTest() {

            }
        };
        // The progress display shown here is dismissed in paperSuccend on success or in showMsg on
        // error.
        showHudMsg();
    }


    public static PaperFragment newInstance() {
        Bundle args = new Bundle();
        PaperFragment fragment = new PaperFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Order matters: initPresenter sets mPresenter and initList creates the adapter, and initView
     * uses both.
     */
    @Override
    protected void initParams(@Nullable Bundle savedInstanceState) {
        super.initParams(savedInstanceState);
        initPresenter();
        initList();
        initView();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_paper;
    }

    @Override
    public void paperSuccend(PaperBean object) {
        // The header is sized from data.total while the pager is sized from the flattened groups,
        // so marker i matches page i only when total equals the question count.
        mPaperBean = object;
        dimissHudMsg();
        headSelf.setListItemClickEnable(false);

        // A header tap jumps the pager to the tapped index, selects that marker and stops audio.
        headSelf.listInit(object.data.total, new HeadRvClickListener() {
            @Override
            public void onClickItem(int poison) {
                layoutManager.scrollToPosition(poison);
                headSelf.listSelected(poison);
                AudioPlayer.getInstance().stop();
            }
        });
        //转换data数据
        data.clear();
        // Example: groups holding 1, 3 and 2 questions give 6 entries. Each split entry copies the
        // group's audio, text, category, publish time and sn, and holds a single question.
        for (PaperBean.DataBean.GroupsBean groupsBean : object.data.groups) {
            //多题的题组拆分成每题一组
            if (groupsBean.questions.size() == 1) {
                data.add(groupsBean);
            } else {
                for (PaperBean.DataBean.GroupsBean.QuestionsBean questionsBean : groupsBean.questions) {
                    PaperBean.DataBean.GroupsBean temp = new PaperBean.DataBean.GroupsBean();
                    temp.groupSubjectAudio = groupsBean.groupSubjectAudio;
                    temp.category = groupsBean.category;
                    temp.groupSubjectTxt = groupsBean.groupSubjectTxt;
                    temp.publishedAt = groupsBean.publishedAt;
                    temp.sn = groupsBean.sn;
                    temp.questions = Collections.singletonList(questionsBean);
                    data.add(temp);
                }
            }
        }
        adapter.setNewData(data);
        // result holds two lists of question sn values: index 0 holds the wrong ones and index 1
        // the right ones.
        PaperBean.DataBean.UserLogBean userLog = object.data.userLog;
        if (userLog != null) {
            List<List<String>> result = userLog.result;
            List<String> error = result.get(0);
            List<String> right = result.get(1);
            Map<String, String> answer = object.data.userLog.answer;
            List<String> answerList = new ArrayList<>();
            // answerList is built in pager order, so entry i is the stored answer for the question
            // on page i; a question with no stored answer adds null.
            for (int i = 0; i < data.size(); i++) {
                String sn = data.get(i).questions.get(0).sn;
                if (error.contains(sn)) {
                    headSelf.listError(i, true);
                }
                answerList.add(answer.get(sn));
            }
            //展示试卷
            PaperResultBean.DataBean resultBean = new PaperResultBean.DataBean();
            resultBean.setCost(object.data.cost);
            resultBean.setScore(object.data.score);
            // total is turned into a String by concatenation, and the right count falls back to 0
            // when the right list is null.
            resultBean.setTotal(object.data.total + "");
            int numRight = right == null ? 0 : right.size();
            resultBean.setRight_num(String.valueOf(numRight));
            adapter.setAnswerList(answerList);
            adapter.setResultBean(resultBean);
            adapter.setEditEnable(false);
        }
    }

    @Override
    public void showMsg(String msg) {
        // Dismisses the progress display on the error path as well; empty messages produce no
        // toast.
        dimissHudMsg();
        if (!TextUtils.isEmpty(msg)) ToastUtil.toastCenter(getContext(), msg);
    }

    @Override
    public void setPresenter(PaperContract.Presenter presenter) {
        mPresenter = presenter;
    }
}
