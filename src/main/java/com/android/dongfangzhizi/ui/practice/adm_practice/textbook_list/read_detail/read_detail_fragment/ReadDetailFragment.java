/*
 * Lets the user pick lessons of one textbook unit from a paged four-column grid and sends the
 * picks to CreateReadTextBookExeriseActivity. initParams builds the presenter, which registers
 * itself through setPresenter. initView then sets up the grid and issues the first request, and
 * lessonsSuccend appends each page that comes back. A tap toggles an item's flag and its entry in
 * mListSelectBean, and the complete label sends that list on as JSON. A result of 17 from that
 * activity closes this screen.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.textbook_list.read_detail.read_detail_fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.android.base_library.BaseFragment;
import com.android.base_library.SimpleRecyclerAdapter;
import com.android.base_library.util.ToastUtil;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.ui.practice.adm_practice.textbook_list.read_detail.create_read_text_book_exerise.CreateReadTextBookExeriseActivity;
import com.android.dongfangzhizi.ui.practice.adm_practice.textbook_list.read_detail.read_detail_fragment.adapter.ReadDetailAdapter;
import com.android.self.bean.TextBookLessonsBean;
import com.android.self.ui.textbooks.book.detail.RequestBookLessonsData;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class ReadDetailFragment extends BaseFragment implements ReadDetailContract.View {
    @BindView(R.id.tv_head_text)
    TextView tvHeadText;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Holds the paging state shared by the refresh, load-more and success callbacks; page is the
     * next page to request.
     */
    private RequestBookLessonsData requestBookLessonsData;
    private ReadDetailContract.Presenter mPresenter;
    private ReadDetailAdapter mAdapter;

    private List<TextBookLessonsBean.DataBean> mListBean = new ArrayList<>();
    /**
     * Lessons the user has ticked, in tap order. An entry is matched by sn when its lesson is
     * unticked.
     */
    private List<TextBookLessonsBean.DataBean> mListSelectBean = new ArrayList<>();
    private String mPlacementType;
    private String mTextBookSn;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_read_area;
    }

    @Override
    protected void initParams(@Nullable Bundle savedInstanceState)
    {
        super.initParams(savedInstanceState);
        // Must run before initView, which calls mPresenter.lessons. The presenter's constructor
        // assigns mPresenter through setPresenter, so its instance need not be kept.
        initPresenter();
        initView();
    }

    private void initPresenter() {
        new ReadDetailPresenter(this);
        mPresenter.start();
    }

    private void initView() {
        // A missing key gives null, which matches neither placement type in the click handler, so
        // every lesson can then be selected.
        mPlacementType = getArguments().getString("placement_type");
        requestBookLessonsData = new RequestBookLessonsData();
        mAdapter = new ReadDetailAdapter();
        mTextBookSn = getArguments().getString("text_book_unit_sn");
        tvHeadText.setText(getString(R.string.select_text_book));
        tvSearch.setText(getString(R.string.complete));
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        recyclerView.setAdapter(mAdapter);
        requestBookLessonsData.page = 1;
        requestBookLessonsData.pagesize = 25;
        requestBookLessonsData.unit_sn = mTextBookSn;
        // Refresh restarts at page 1, and that page's result clears both the loaded and the
        // selected lists. Load more reuses the current page: after the first load page is 2, so it
        // fetches lessons 26 to 50.
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            requestBookLessonsData.page = 1;
            mPresenter.lessons(requestBookLessonsData);
        });
        refreshLayout.setOnLoadMoreListener(refreshlayout -> mPresenter.lessons(requestBookLessonsData));
        mPresenter.lessons(requestBookLessonsData);

        mAdapter.setOnItemClickListener(new SimpleRecyclerAdapter.OnItemClickListener<TextBookLessonsBean.DataBean>() {
            @Override
            public void onItemClick(TextBookLessonsBean.DataBean data, int position) {
                // Under placement_sound a lesson can be selected only if isIs_btn_read is true,
                // and under placement_test only if isIs_btn_test is true. Any other placement type
                // allows every lesson.
                if (TextUtils.equals("placement_sound",mPlacementType) && !data.isIs_btn_read()) {
                    showMsg("该课文不包含图片,不可添加到录音练习");
                } else if (TextUtils.equals("placement_test",mPlacementType) && !data.isIs_btn_test()) {
                    showMsg("该课文不包含习题,不可添加到录音练习");
                } else {
                    if (data.isFlag()) {
                        data.setFlag(false);
                        // Only the first entry with the same sn is removed, and then the loop
                        // stops.
                        for (int i = 0; i < mListSelectBean.size(); i++) {
                            if (TextUtils.equals(data.getSn(),mListSelectBean.get(i).getSn())) {
                                mListSelectBean.remove(i);
                                break;
                            }
                        }
                    } else {
                        data.setFlag(true);
                        mListSelectBean.add(mListBean.get(position));
                    }
                    mAdapter.notifyDataSetChanged();
                }
            }
        });

        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListSelectBean.size() == 0) {
                    showMsg("请选择课文！");
                } else {
                    Intent intent = new Intent(getContext(), CreateReadTextBookExeriseActivity.class);
                    Gson gson = new Gson();
                    // The receiving activity gets the selection as a JSON array under
                    // paper_exerise, in tap order, along with the same placement_type.
                    String paper_exerise = gson.toJson(mListSelectBean);
                    intent.putExtra("paper_exerise",paper_exerise);
                    intent.putExtra("placement_type",getArguments().getString("placement_type"));
                    startActivityForResult(intent,16);
                }
            }
        });
    }

    /**
     * Fragment构建实例
     * @return ReadDetailFragment
     */
    public static ReadDetailFragment newInstance()
    {
        Bundle args = new Bundle();
        ReadDetailFragment fragment = new ReadDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setPresenter(ReadDetailContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void lessonsSuccend(TextBookLessonsBean data) {
        // A first page, whether from the initial load or from a refresh, replaces the loaded
        // lessons and drops the selection.
        if (requestBookLessonsData.page == 1) {
            mListBean.clear();
            mListSelectBean.clear();
        }

        mListBean.addAll(data.getData());

        mAdapter.setListData(mListBean);
        mAdapter.notifyDataSetChanged();
        // Advanced only on success. After an error the presenter only shows the message, so the
        // next load more asks for the same page again.
        requestBookLessonsData.page++;
        // The views may already be unbound when the response arrives, so the indicators are closed
        // only while the layout is still present.
        if (null != refreshLayout) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result 17 for request 16 closes this screen, passing 17 on to the activity's own
        // caller.
        if (requestCode == 16 && resultCode == 17) {
            getActivity().setResult(17);
            getActivity().finish();
        }
    }

    @Override
    public void showMsg(String message) {
        if (!TextUtils.isEmpty(message)) {
            ToastUtil.toastCenter(getContext(),message);
        }
    }
}
