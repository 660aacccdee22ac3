/*
 * Shows backstage audio coursewares in a four-column grid and opens a detail screen on tap.
 * initParams creates the presenter, which registers itself through setPresenter. initView then
 * sets up the grid and asks the presenter to load. Results return through setData and errors
 * through showMsg. setData reads mPage to decide whether to replace or append.
 */
package com.android.dongfangzhizi.ui.teaching_material_manager.backstage_textbooks.audio;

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

public class AudioFragment extends BaseFragment implements AudioContract.View {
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
     * Page number handed to the presenter. Page 1 makes setData replace the list instead of
     * appending, and nothing shown here changes it from 1.
     */
    private int mPage = 1;
    private CoursewareAdapter adapter;
    /**
     * Index of the last tapped item, -1 before any tap.
     */
    private int currentPosition = -1;
    /**
     * This same list instance is handed to the adapter, so the fragment and the adapter share its
     * contents.
     */
    private List<CoursewaresBean.DataBean> mListBean = new ArrayList<>();
    private AudioContract.Presenter mPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_teacher;
    }

    public static AudioFragment newInstance() {
        Bundle args = new Bundle();
        AudioFragment fragment = new AudioFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void initPresenter() {
        // The constructor calls setPresenter(this), which sets mPresenter. Without that, the next
        // line would hit a null field.
        new AudioPresenter(this);
        mPresenter.start();
    }

    private void initView() {
        // newInstance puts no placement_key, so getInt returns 0 there and the card stays visible.
        // Only arguments carrying 25 hide it.
        if (getArguments().getInt("placement_key") == 25)
            cardView.setVisibility(View.GONE);
        tvHeadText.setText("音频");

        tvSearch.setVisibility(View.GONE);
        rcy.setLayoutManager(new GridLayoutManager(getContext(), 4));
        adapter = new CoursewareAdapter(R.layout.item_self_coueseware, mListBean);
        adapter.bindToRecyclerView(rcy);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            currentPosition = position;
            CoursewaresBean.DataBean dataBean = mListBean.get(currentPosition);

            // The detail screen takes a TextBooksBean.DataBean. The tapped courseware's sn,
            // category, image, scalability flag and title are copied across, and other fields keep
            // their defaults.
            TextBooksBean.DataBean dataBean1 = new TextBooksBean.DataBean();
            dataBean1.setSn(dataBean.getSn());
            dataBean1.setCategory(dataBean.getCategory());
            dataBean1.setImage(dataBean.getImage());
            dataBean1.setIs_scalable(dataBean.isIs_icon_scalable());
            dataBean1.setTitle(dataBean.getTitle());

            // KEY_FROM 1 travels with the lesson to the detail route.
            ARouter.getInstance().build("/self/selfBookDetailActivity")
                    .withSerializable("KEY_LESSON", dataBean1)
                    .withInt("KEY_FROM", 1)
                    .navigation();
        });
        mPresenter.getBackStageBooks();
    }

    @Override
    protected void initParams(@Nullable Bundle savedInstanceState) {
        super.initParams(savedInstanceState);
        // The presenter must exist before initView, whose last step calls
        // mPresenter.getBackStageBooks().
        initPresenter();
        initView();
    }

    @Override
    public int page() {
        return mPage;
    }

    @Override
    public void setData(CoursewaresBean listBooksBean) {
        // Page 1 means a fresh load, so old items are dropped; any other page appends to them.
        if (mPage == 1) {
            mListBean.clear();
        }
        // Each item is tagged ugc-audio before display. The click handler later copies this
        // category into the detail bean.
        for (int i = 0; i < listBooksBean.getData().size(); i++) {
            listBooksBean.getData().get(i).setCategory("ugc-audio");
        }
        mListBean.addAll(listBooksBean.getData());
        // mListBean is passed back in, so the adapter shows the merged list.
        adapter.setNewData(mListBean);

        // unbind nulls the view fields, so a response arriving after that must skip the refresh
        // calls.
        if (srl != null) {
            srl.finishRefresh();
            srl.finishLoadMore();
        }
    }

    @Override
    public void showMsg(String msg) {
        // Null or empty messages are dropped without a toast.
        if (!TextUtils.isEmpty(msg))
            ToastUtil.toastCenter(getContext(), msg);
    }

    @Override
    public void setPresenter(AudioContract.Presenter presenter) {
        mPresenter = presenter;
    }
}
