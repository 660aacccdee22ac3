/*
 * Shows backstage video coursewares in a four-column grid and opens a detail screen when one is
 * tapped. `initParams` builds the presenter, and the presenter's constructor hands itself back
 * through `setPresenter`. `initView` then wires the list and asks the presenter for data. Results
 * come back into `setData`, which rewrites each item's category and refreshes the adapter. Errors
 * come back into `showMsg`.
 */
package com.android.dongfangzhizi.ui.teaching_material_manager.backstage_textbooks.video;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.android.base_library.BaseFragment;
import com.android.base_library.util.ToastUtil;
import com.android.dongfangzhizi.R;
import com.android.self.bean.CoursewaresBean;
import com.android.self.bean.TextBooksBean;
import com.android.self.ui.textbooks.courseware.CoursewareAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class VideoFragment extends BaseFragment implements VideoContract.View {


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
    /**
     * Page sent with each request; a value of 1 makes `setData` replace the list instead of
     * appending to it.
     */
    private int mPage = 1;
    private VideoContract.Presenter mPresenter;
    /**
     * Index of the last tapped item, recorded by the click listener.
     */
    private int currentPosition = -1;
    /**
     * Backing list shared with the adapter; `setData` mutates it in place.
     */
    private List<CoursewaresBean.DataBean> mListBean = new ArrayList<>();
    private CoursewareAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_teacher;
    }

    /**
     * `mPresenter.start()` works only because the `VideoPresenter` constructor calls
     * `setPresenter`, which assigns `mPresenter` before this line runs.
     */
    private void initPresenter() {
        new VideoPresenter(this);
        mPresenter.start();
    }

    private void initView() {
        // `newInstance` stores no "placement_key", so `getInt` returns 0 and the card stays
        // visible unless a caller puts 25 in the arguments.
        int placement = getArguments().getInt("placement_key");
        if (placement==25){
            cardView.setVisibility(View.GONE);
        }
        tvHeadText.setText("视频");
        tvSearch.setVisibility(View.GONE);
        rcy.setLayoutManager(new GridLayoutManager(getContext(), 4));
        adapter = new CoursewareAdapter(R.layout.item_self_coueseware, mListBean);
        adapter.bindToRecyclerView(rcy);
        // Copies sn, category, image, scalability and title from the courseware item into a
        // `TextBooksBean.DataBean`, the type the detail route expects under "KEY_LESSON". Because
        // `setData` has rewritten the category, it is always "ugc-video" here.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            currentPosition = position;
            CoursewaresBean.DataBean dataBean = mListBean.get(position);
            TextBooksBean.DataBean data = new TextBooksBean.DataBean();
            data.setSn(dataBean.getSn());
            data.setCategory(dataBean.getCategory());
            data.setImage(dataBean.getImage());
            data.setIs_scalable(dataBean.isIs_icon_scalable());
            data.setTitle(dataBean.getTitle());
            ARouter.getInstance().build("/self/selfBookDetailActivity")
                    .withSerializable("KEY_LESSON", data)
                    .withInt("KEY_FROM", 1).navigation();

        });
        // The first fetch runs only after the adapter exists, since the result goes straight to
        // `adapter.setNewData`.
        mPresenter.getBackStageBooks();
    }

    public static VideoFragment newInstance() {
        Bundle args = new Bundle();
        VideoFragment fragment = new VideoFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * `initPresenter` must run before `initView`, because `initView` ends by calling
     * `mPresenter.getBackStageBooks()`.
     */
    @Override
    protected void initParams(@Nullable Bundle savedInstanceState) {
        super.initParams(savedInstanceState);
        initPresenter();
        initView();
    }

    @Override
    public void setData(CoursewaresBean bean) {
        // With `mPage` at 1 the old items are dropped, so a result of three items leaves exactly
        // three in the grid.
        if (mPage == 1) {
            mListBean.clear();
        }
        // Mark every item as a video so the detail screen opens it as such
        for (int i = 0; i < bean.getData().size(); i++) {
            bean.getData().get(i).setCategory("ugc-video");
        }
        mListBean.addAll(bean.getData());
        adapter.setNewData(mListBean);
        // `srl` becomes null once the bindings are cleared, so a reply that arrives after teardown
        // skips the refresh calls. Both indicators are finished because either gesture could have
        // started the request.
        if (srl != null) {
            srl.finishRefresh();
            srl.finishLoadMore();
        }

    }

    @Override
    public void showMsg(String s) {
        // Null or empty messages show no toast.
        if (!TextUtils.isEmpty(s)) {
            ToastUtil.toastCenter(getContext(), s);
        }
    }

    @Override
    public void setPresenter(VideoContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public int page() {
        return mPage;
    }
}
