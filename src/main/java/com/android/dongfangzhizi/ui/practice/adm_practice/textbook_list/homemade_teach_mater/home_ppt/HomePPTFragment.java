/*
 * Lists PPT courseware in a four-column grid and opens a chosen item in ReadTextBookActivity.
 * initParams builds the presenter, which registers itself, then initView wires the adapter and at
 * once requests page mPage. setData tags each item with category "ugc-ppt" and loads it into
 * mListBean, the list backing the adapter. When the reader returns result 17, the host activity
 * finishes with that same result.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.textbook_list.homemade_teach_mater.home_ppt;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.android.base_library.BaseFragment;
import com.android.base_library.util.ToastUtil;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.ui.practice.adm_practice.textbook_list.read_detail.ReadTextBookActivity;
import com.android.self.bean.CoursewaresBean;
import com.android.self.ui.textbooks.courseware.CoursewareAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class HomePPTFragment extends BaseFragment implements HomePPTContract.View  {
    @BindView(R.id.tv_head_text)
    TextView tvHeadText;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.rcy)
    RecyclerView rcy;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.card)
    CardView cardView;


    private CoursewareAdapter adapter;
    private HomePPTContract.Presenter mPresenter;


    private int mPage = 1;
    private int currentPosition = -1;
    /**
     * Shared with the adapter and read by the click handler, so a clicked position indexes
     * straight into it.
     */
    private List<CoursewaresBean.DataBean> mListBean = new ArrayList<>();

    private void initPresenter() {
        mPresenter = new HomePPTPresenter(this);
        mPresenter.start();
    }

    private void initView() {
        //placement_key 为 25 时隐藏卡片
        if (getArguments().getInt("placement_key") == 25) {
            cardView.setVisibility(View.GONE);
        }
        tvHeadText.setText("PPT");
        tvSearch.setVisibility(View.GONE);
        rcy.setLayoutManager(new GridLayoutManager(getContext(), 4));
        adapter = new CoursewareAdapter(R.layout.item_self_coueseware, mListBean);
        adapter.bindToRecyclerView(rcy);

        adapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(getContext(), ReadTextBookActivity.class);
            // The clicked row's sn and the host's placement_type go to the reader; request code 16
            // is matched in onActivityResult.
            intent.putExtra("course_sn", mListBean.get(position).getSn());
            intent.putExtra("placement_type", getArguments().getString("placement_type"));
            startActivityForResult(intent, 16);
        });
        // Loads as soon as the view is set up, which needs the presenter built first in
        // initParams.
        mPresenter.getBackStageBooksPPT();

    }

    public static HomePPTFragment newInstance() {
        Bundle args = new Bundle();
        HomePPTFragment fragment = new HomePPTFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    protected void initParams(@Nullable Bundle savedInstanceState) {
        super.initParams(savedInstanceState);
        initPresenter();
        initView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the reader returning 17 for request 16 closes the host activity, which passes 17 on
        // to its own caller.
        if (requestCode == 16 && resultCode == 17) {
            getActivity().setResult(17);
            getActivity().finish();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_teacher;
    }

    @Override
    public int page() {
        return mPage;
    }

    @Override
    public void setData(CoursewaresBean bean) {
        if (mPage == 1) {
            mListBean.clear();
        }
        //设置分类
        for (int i = 0; i < bean.getData().size(); i++) {
            bean.getData().get(i).setCategory("ugc-ppt");
        }
        mListBean.addAll(bean.getData());
        // setNewData gets the same list object the adapter was built with, after it has been
        // cleared and refilled.
        adapter.setNewData(mListBean);
        // srl is null once the bindings are cleared, so late responses skip the refresh calls.
        if (srl != null) {
            srl.finishRefresh();
            srl.finishLoadMore();
        }
    }

    @Override
    public void showMsg(String msg) {
        // dimissHudMsg runs before the optional toast; null or empty messages show nothing.
        dimissHudMsg();
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.toastCenter(getContext(), msg);
        }
    }

    @Override
    public void setPresenter(HomePPTContract.Presenter presenter) {
        mPresenter = presenter;
    }
}
