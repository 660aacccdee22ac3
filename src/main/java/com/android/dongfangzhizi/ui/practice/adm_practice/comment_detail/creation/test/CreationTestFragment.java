/*
 * Shows a test paper one question per page in a horizontal pager, with a HeadView index above it.
 * initParams creates the presenter and the adapter, then requests the paper using the serials from
 * the arguments. paperSuccend splits the groups into pages. When the paper has a user log, it also
 * marks wrong questions, loads the saved answers and a score summary, and locks editing. The
 * previous and next buttons and the header items move the pager and stop audio.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.comment_detail.creation.test;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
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

public class CreationTestFragment extends BaseFragment implements CreationTestContract.View{

    private PaperBean mPaperBean;
    private String mCategory;
    private String mCategorySn;
    private String mUserSn;
    private RequestTestPaperData requestTestPaperData;
    private PaperAdapter adapter;
    /**
     * Shared with the adapter, which is built with this list and later reset with it; each entry
     * is one page.
     */
    private List<PaperBean.DataBean.GroupsBean> data = new ArrayList<>();
    @BindView(R.id.tv_head_text)
    TextView tvHeadText;
    @BindView(R.id.card)
    CardView card;
    @BindView(R.id.rv_self_test_paper)
    RecyclerViewPager rvSelfTestPaper;
    @BindView(R.id.head_self)
    HeadView headSelf;
    private ControlScrollLinearLayoutManager layoutManager;
    private CreationTestContract.Presenter mPresenter;

    /**
     * Must run before initView, which sets a listener on the adapter created here.
     */
    private void initList(){
        layoutManager = new ControlScrollLinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL,false);
        layoutManager.setCanScroll(true);
        rvSelfTestPaper.setLayoutManager(layoutManager);
        adapter = new PaperAdapter(data,null);
        adapter.bindToRecyclerView(rvSelfTestPaper);
    }

    private void initPresenter(){
        new CreationTestPresenter(this);
        mPresenter.start();
    }

    private void initView() {

        headSelf.getViewBack().setVisibility(View.GONE);

        // getArguments() is used without a null check, and newInstance always sets a bundle.
        // mCategory and mCategorySn both come from "category_sn", so they hold the same value.
        mCategory = getArguments().getString("category_sn");
        String title = getArguments().getString("category_title");
        mCategorySn = getArguments().getString("category_sn");
        mUserSn = getArguments().getString("user_sn");
        requestTestPaperData = new RequestTestPaperData();
        requestTestPaperData.paper_sn = mCategorySn;
        requestTestPaperData.userSn = mUserSn;
        tvHeadText.setText(title);
        // The request is sent before the button listener is set and before showHudMsg;
        // paperSuccend and showMsg each call dimissHudMsg.
        mPresenter.paper(requestTestPaperData);
        adapter.pagerBtnClickListener = new OnPagerBtnClickListener() {
            @Override
            public void onPre(int position) {
                AudioPlayer.getInstance().stop();
                headSelf.listSelected(position-1);
                layoutManager.scrollToPosition(position - 1);
            }

            @Override
            public void onNext(int position) {
                AudioPlayer.getInstance().stop();
                headSelf.listSelected(position+1);
                layoutManager.scrollToPosition(position + 1);
            }

            @Override
            public void onReTest() {

            }

            @Override
            public void showSrc(String srcName) {

            }

            @Override
            public void onSubmit() {

            }

            @Override
            public void onCompleteChange(int position, boolean isComplete) {

            }
        };
        showHudMsg();
    }

    public static CreationTestFragment newInstance() {
        Bundle args = new Bundle();
        CreationTestFragment fragment = new CreationTestFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void paperSuccend(PaperBean paperBean) {
        mPaperBean =paperBean;
        dimissHudMsg();
        headSelf.setListItemClickEnable(false);
        // Sizes the header list from the paper's total and disables its item clicks.
        headSelf.listInit(mPaperBean.data.total, new HeadRvClickListener() {
            @Override
            public void onClickItem(int position) {
                layoutManager.scrollToPosition(position);
                headSelf.listSelected(position);
                AudioPlayer.getInstance().stop();
            }
        });
        // Cleared first so that a repeated load replaces the pages instead of appending to them.
        data.clear();
        for (PaperBean.DataBean.GroupsBean bean : paperBean.data.groups) {
            // A group with exactly one question becomes one page. Any other group becomes one page
            // per question, and each page is a copy carrying the group's category, audio, text,
            // publishedAt and sn. Groups of sizes 1 and 3 give four pages, and a group with no
            // questions gives none.
            if (bean.questions.size() == 1) {
                data.add(bean);
            } else {
                for (PaperBean.DataBean.GroupsBean.QuestionsBean item :
                        bean.questions) {
                    PaperBean.DataBean.GroupsBean item1 = new PaperBean.DataBean.GroupsBean();
                    item1.questions = Collections.singletonList(item);
                    item1.category = bean.category;
                    item1.groupSubjectAudio = bean.groupSubjectAudio;

                    item1.groupSubjectTxt = bean.groupSubjectTxt;
                    item1.publishedAt = bean.publishedAt;
                    item1.sn = bean.sn;
                    data.add(item1);
                }
            }
        }
        adapter.setNewData(data);
        PaperBean.DataBean.UserLogBean userLog = paperBean.data.userLog;
        if (userLog != null) {
            List<List<String>> result = userLog.result;
            // result needs at least two entries: the first lists the serials flagged as errors,
            // and the size of the second is counted as right answers.
            List<String> strings = result.get(0);
            List<String> strings1 = result.get(1);
            Map<String, String> answer = paperBean.data.userLog.answer;
            List<String> lists = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                String s = data.get(i).questions.get(0).sn;
                // Page i is flagged by its first question's serial. For example, with pages a, b
                // and c and b in the first list, listError(1, true) is called.
                if (strings.contains(s)) {
                    headSelf.listError(i,true);
                }
                // A serial with no saved answer adds null, which keeps the answer list aligned
                // with the pages.
                lists.add(answer.get(s));
            }
            PaperResultBean.DataBean bean = new PaperResultBean.DataBean();
            bean.setCost(paperBean.data.cost);
            bean.setScore(paperBean.data.score);
            bean.setTotal(paperBean.data.total + "");
            // A null second list is reported as 0 right answers.
            bean.setRight_num(String.valueOf(strings1 == null ? 0 : strings1.size()));
            adapter.setAnswerList(lists);
            adapter.setResultBean(bean);
            // Editing is turned off, so the logged attempt cannot be changed.
            adapter.setEditEnable(false);
        }
    }

    @Override
    public void showMsg(String s) {
        // Closes the progress message even when the text is empty and no toast is shown.
        dimissHudMsg();
        if (!TextUtils.isEmpty(s)) ToastUtil.toastCenter(getContext(),s);
    }

    @Override
    protected void initParams(@Nullable Bundle savedInstanceState) {
        // The order matters: initView needs both the presenter and the adapter that initList
        // creates.
        super.initParams(savedInstanceState);
        initPresenter();
        initList();
        initView();
    }

    @Override
    public void setPresenter(CreationTestContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_paper;
    }
}
