/*
 * Shows uploaded PPT coursewares in a four-column grid and opens a detail screen when one is
 * tapped. During initParams the fragment builds its presenter, which registers itself back through
 * setPresenter, and then sets up the list and requests the first page. Results come back through
 * setData, which fills the shared mListBean list that the adapter also displays, and failures come
 * back through showMsg. Nothing in this class changes mPage, so every response replaces the list.
 */
package com.android.dongfangzhizi.ui.teaching_material_manager.backstage_textbooks.ppt;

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

public class PptFragment extends BaseFragment implements PptContract.View {

    private PptContract.Presenter mPresenter;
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
     * Value returned by page(); it starts at 1 and setData clears the list whenever it equals 1.
     */
    private int mPage = 1;

    private CoursewareAdapter adapter;

    private int currentPosition = -1; //当前选中

    /**
     * The adapter is built on this same list instance, so setData edits it in place.
     */
    private List<CoursewaresBean.DataBean> mListBean = new ArrayList<>();

    @Override
    public void setPresenter(PptContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    protected int getLayoutId() {

      return  R.layout.fragment_teacher;
    }

    @Override
    protected void initParams(@Nullable Bundle savedInstanceState) {
        super.initParams(savedInstanceState);

        initPresenter();
        initView();
    }

    private void initPresenter() {
        // The presenter constructor calls setPresenter on this fragment, so mPresenter is assigned
        // before start() runs on the next line; calling start() first would fail with a null
        // reference.
        new PptPresenter(this);
        mPresenter.start();
    }

    private void initView() {
        // getArguments() must not be null; newInstance supplies an empty Bundle, where getInt
        // returns 0, so the card stays visible unless a caller stores 25 under this key.
        if (getArguments().getInt("placement_key") == 25) {
            cardView.setVisibility(View.GONE);
        }


        tvHeadText.setText("PPT");
        tvSearch.setVisibility(View.GONE);
        rcy.setLayoutManager(new GridLayoutManager(getContext(), 4));
        adapter = new CoursewareAdapter(R.layout.item_self_coueseware, mListBean);
        adapter.bindToRecyclerView(rcy);

        // Reads the tapped item from mListBean, which holds the same entries the adapter is
        // showing, so the position indexes the right item.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            currentPosition = position;

            CoursewaresBean.DataBean bean = mListBean.get(position);
            // Copies the courseware's sn, category, image, scalable flag and title into a
            // TextBooksBean.DataBean, which is the type sent to the detail route under KEY_LESSON.
            TextBooksBean.DataBean bean1 = new TextBooksBean.DataBean();
            bean1.setSn(bean.getSn());
            bean1.setCategory(bean.getCategory());
            bean1.setImage(bean.getImage());
            bean1.setIs_scalable(bean.isIs_icon_scalable());
            bean1.setTitle(bean.getTitle());

            // KEY_FROM is sent as 1 with every courseware opened from this list.
            ARouter.getInstance().build("/self/selfBookDetailActivity")
                    .withSerializable("KEY_LESSON", bean1)
                    .withInt("KEY_FROM", 1)
                    .navigation();
        });

        // First load; page() returns 1 at this point.
        mPresenter.getBackStageBooksPPT();
    }

    /**
     * The bundle starts empty, so placement_key reads as 0 in initView.
     */
    public static PptFragment newInstance() {
        Bundle bundle = new Bundle();
        PptFragment fragment = new PptFragment();
        fragment.setArguments(bundle);
        return fragment;

    }

    @Override
    public int page() {
        return mPage;
    }

    @Override
    public void setData(CoursewaresBean coursewaresBean) {

        // With mPage at 1 the old items are dropped, so the new response replaces the list instead
        // of being added to it.
        if (mPage == 1) {
            mListBean.clear();
        }
        // Sets each item's category to "ugc-ppt", the same category the presenter requests, so a
        // tapped item passes that value on to the detail screen.
        for (int i = 0; i < coursewaresBean.getData().size(); i++) {

            coursewaresBean.getData().get(i).setCategory("ugc-ppt");
        }

        mListBean.addAll(coursewaresBean.getData());

        // Passes the list the adapter already holds, so the grid redraws with the updated
        // contents.
        adapter.setNewData(mListBean);

        // Unbinding sets srl to null, so a response that arrives after the view is gone skips this
        // step.
        if (srl != null) {
            srl.finishRefresh();
            srl.finishLoadMore();
        }
    }

    @Override
    public void showMsg(String msg) {
        // Hides any progress HUD, then shows a centred toast only when the message is neither null
        // nor empty.
        dimissHudMsg();
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.toastCenter(getContext(), msg);
        }
    }
}
