/*
 * Shows the user's records in a four-column grid that reloads on pull-to-refresh, pages on
 * load-more and opens a lesson detail screen when an item is tapped. initParams builds the
 * presenter first, which assigns itself through setPresenter, then initView wires the list and
 * starts the first load. Paging state lives in mPage and mListBean: the presenter reads page() on
 * each request, setRecordData replaces or appends rows, and showMsg rolls back a failed load-more.
 * A tap stores the lesson sn and icon flag in one reused request object whose flag is read again
 * when the detail arrives.
 */
package com.android.dongfangzhizi.ui.personal_center.my_works.sound_record;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.android.base_library.BaseFragment;
import com.android.base_library.util.ToastUtil;
import com.android.base_library.util.user.UserUtils;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.ui.personal_center.my_works.sound_record.adapter.SoundRecordAdapter;
import com.android.self.bean.LessonBean;
import com.android.self.bean.TextBookLessonsBean;
import com.android.self.ui.textbooks.book.detail.RequestLessonDetailData;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class SoundRecordFragment extends BaseFragment implements SoundRecordContract.View {
    private SoundRecordContract.Presenter mPresenter;
    private SoundRecordAdapter mAdapter;

    @BindView(R.id.rcy)
    RecyclerView rcy;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    /**
     * 1-based page index: refresh resets it to 1 and load-more raises it before requesting.
     */
    private int mPage = 1;
    /**
     * Rows gathered across all loaded pages, handed to the adapter after each page arrives.
     */
    private List<TextBookLessonsBean.DataBean> mListBean = new ArrayList<>();

    private RequestLessonDetailData requestLessonDetailData;
    /**
     * Sent as KEY_TYPE to the detail screen; it stays -1 until an item is tapped, then becomes 1.
     */
    private int currentType = -1;


    private void initPresenter() {
        // The constructor calls setPresenter, so mPresenter is set before start() runs on the next
        // line.
        new SoundRecordPresenter(this);
        mPresenter.start();
    }

    private void initView() {
        requestLessonDetailData = new RequestLessonDetailData();
        mAdapter = new SoundRecordAdapter();
        rcy.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        rcy.setAdapter(mAdapter);

        mPresenter.getRecordsBean(UserUtils.getInstance().getUser().data.user_sn);
        srl.setOnLoadMoreListener(refreshLayout -> {
            // Raised before the request so page() already returns the next page; showMsg lowers it
            // again if that load fails.
            mPage++;
            mPresenter.getRecordsBean(UserUtils.getInstance().getUser().data.user_sn);
        });

        srl.setOnRefreshListener(refreshLayout -> {
            mPage = 1;
            mPresenter.getRecordsBean(UserUtils.getInstance().getUser().data.user_sn);

        });

        mAdapter.setOnItemClickListener((item, position) -> {
            currentType = 1;
            requestLessonDetailData.lesson_sn = item.getSn();
            // Kept in the shared request because lessonDetailSuccend passes this same flag on to
            // the detail screen.
            requestLessonDetailData.is_icon_scalable = item.isIs_icon_scalable();
            mPresenter.lessonDetail(requestLessonDetailData);

            // The progress hud is closed again in lessonDetailSuccend on success or in showMsg on
            // error.
            showHudMsg();
        });

    }

    public static SoundRecordFragment newInstance() {
        Bundle args = new Bundle();
        SoundRecordFragment fragment = new SoundRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_list;
    }

    @Override
    protected void initParams(@Nullable Bundle savedInstanceState) {
        super.initParams(savedInstanceState);
        initPresenter();
        initView();
    }

    @Override
    public void lessonDetailSuccend(LessonBean bean) {
        dimissHudMsg();
        ARouter.getInstance()
                .build("/self/selfBookDetailPageActivity")
                .withSerializable("KEY_LESSON", bean)
                .withBoolean("KEY_IS_ICON_SCALABLE", requestLessonDetailData.is_icon_scalable)
                .withInt("KEY_TYPE", currentType)
                .navigation();
    }

    @Override
    public void setPresenter(SoundRecordContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public int page() {
        return mPage;
    }

    @Override
    public void setRecordData(TextBookLessonsBean textBookBeans) {
        // Page 1 means a first load or a refresh, so old rows are dropped; for page 2 the new rows
        // go after page 1's rows.
        if (mPage == 1) {
            mListBean.clear();
        }
        mListBean.addAll(textBookBeans.getData());
        mAdapter.setListData(mListBean);
        mAdapter.notifyDataSetChanged();
        // srl is null once its binding has been cleared.
        if (srl != null) {

            // Both indicators are ended because either a refresh or a load-more may have produced
            // this page.
            srl.finishRefresh();
            srl.finishLoadMore();
        }
    }


    @Override
    public void showMsg(String msg) {
        dimissHudMsg();
        if (srl != null) {
            // A load-more that ends here did not add its page, so the counter goes back.
            if (srl.getState() == RefreshState.Loading && mPage > 1) {
                mPage--;
            }
            srl.finishRefresh();
            srl.finishLoadMore();
        }
        // A null or empty message only closes the indicators and shows no toast.
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.toastCenter(getActivity(), msg);
        }
    }

}
