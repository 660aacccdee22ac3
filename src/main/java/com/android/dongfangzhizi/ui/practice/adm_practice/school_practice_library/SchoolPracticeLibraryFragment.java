/*
 * Shows the school practice library as a pull-to-refresh, load-more list whose pages come from
 * SchoolPracticeLibaryPresenter. mPage is the shared state: the presenter reads it through page(),
 * a refresh resets it to 1, and each successful setData appends rows and advances it. A row's
 * action opens a two-option popup that starts one of two activities for that placement.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.school_practice_library;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.android.base_library.BaseFragment;
import com.android.base_library.util.ToastUtil;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.bean.InClassPracticeBean;
import com.android.dongfangzhizi.ui.practice.adm_practice.arrangement.arragment_class.ArrangementClassActivity;
import com.android.dongfangzhizi.ui.practice.adm_practice.school_practice_library.adapter.SchoolPracticeLibaryAdapter;
import com.android.dongfangzhizi.ui.user_management.dis_class.DisClassActivity;
import com.android.dongfangzhizi.utils.PopAboveUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 校本练习题库
 **/
public class SchoolPracticeLibraryFragment extends BaseFragment implements SchoolPracticeLibaryContract.View{

    @BindView(R.id.tv_head_text)
    TextView tvHeadText;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.rcy)
    RecyclerView rcy;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;

    private SchoolPracticeLibaryContract.Presenter mPresenter;
    private SchoolPracticeLibaryAdapter mAdapter;

    private int mPage = 1;
    private String mTitle;
    private List<InClassPracticeBean.DataBean> mListBean = new ArrayList<>();
    /**
     * Popup labels; their order decides the branch in arrangementDialog, so index 0 is the
     * arrangement_to_class entry.
     */
    private List<String> mListArrangement = new ArrayList<>();

    /**
     * 整理 检测
     */
    private void arrangementDialog(View view, String placement_sn, String placement_name) {
        // Position 0 opens DisClassActivity and any other position opens ArrangementClassActivity,
        // both with the placement's sn and name as extras and request code 0X10.
        PopAboveUtils.create(getActivity(), mListArrangement, position -> {
            if (position == 0)
                startActivityForResult(new Intent(getContext(), DisClassActivity.class).putExtra("placement_sn", placement_sn).putExtra("placement_name", placement_name), 0X10);
            else
                startActivityForResult(new Intent(getContext(), ArrangementClassActivity.class).putExtra("placement_sn", placement_sn).putExtra("placement_name", placement_name), 0X10);
        })
                .setFocusAndOutsideEnable(true)
                .setDimValue(0F)
                .apply().showAtAnchorView(view, 1, 0, 0, 0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_school_practice_libary;
    }

    @Override
    protected void initParams(@Nullable Bundle savedInstanceState) {
        super.initParams(savedInstanceState);
        // The presenter must exist before initView, whose last step calls mPresenter.pageList for
        // the first page.
        initPresenter();
        initView();
    }

    public static SchoolPracticeLibraryFragment newInstance() {
        Bundle args = new Bundle();
        SchoolPracticeLibraryFragment fragment = new SchoolPracticeLibraryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void initView() {
        mListArrangement.add(getString(R.string.arrangement_to_class));
        mListArrangement.add(getString(R.string.arrangement_to_student));
        // Each row's callback passes the bean's sn and title to the popup, anchored on the tapped
        // view.
        mAdapter = new SchoolPracticeLibaryAdapter((bean, view) -> arrangementDialog(view, bean.sn, bean.title));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcy.setLayoutManager(layoutManager);
        rcy.setAdapter(mAdapter);

        srl.setOnRefreshListener(refreshlayout -> {
            // Pull-to-refresh restarts at page 1 so that setData clears the old rows before adding
            // the new ones.
            mPage = 1;
            mPresenter.pageList(mTitle);
        });
        // Load-more asks for mPage as it stands, which the last successful setData already moved
        // past the loaded page.
        srl.setOnLoadMoreListener(refreshlayout -> {
            mPresenter.pageList(mTitle);
        });

        srl.setOnLoadMoreListener(refreshlayout -> mPresenter.pageList(mTitle));

        mPresenter.pageList(mTitle);
    }

    private void initPresenter() {
        // The constructor calls setPresenter(this), which is what assigns mPresenter before
        // start() is invoked on it.
        new SchoolPracticeLibaryPresenter(this);
        mPresenter.start();
    }

    @Override
    public int page() {
        return mPage;
    }

    @Override
    public void setData(InClassPracticeBean bean) {
        // Example: after a refresh, page 1 replaces the list and mPage becomes 2, so the next
        // load-more requests page 2 and appends it.
        if (mPage == 1)
            mListBean.clear();
        mListBean.addAll(bean.data);
        mAdapter.setListData(mListBean);
        mAdapter.notifyDataSetChanged();
        mPage++;
        // srl is set to null when the view bindings are cleared, so this check skips finishing the
        // spinners after that.
        if (srl != null) {
            srl.finishRefresh();
            srl.finishLoadMore();
        }
    }

    @Override
    public void showMsg(String msg) {
        // Empty or null messages end the spinners without a toast; mPage is left unchanged, so a
        // retry asks for the same page.
        if (!TextUtils.isEmpty(msg))
            ToastUtil.toastCenter(getContext(), msg);
        if (srl != null) {
            srl.finishRefresh();
            srl.finishLoadMore();
        }
    }

    @Override
    public void setPresenter(SchoolPracticeLibaryContract.Presenter presenter) {
        mPresenter = presenter;
    }

}
