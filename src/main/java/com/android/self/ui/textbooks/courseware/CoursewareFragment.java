/*
 * Shows a class's coursewares in a five-column grid with pull-to-refresh and load-more, acting as
 * the view side of the contract. It fills a RequestCoursewareData, asks the presenter for a page
 * and appends each returned page to the list the adapter renders. A grid tap routes straight to
 * the book detail screen. A second path sends a lesson-detail request and, when the reply comes,
 * routes by currentTarget, which the read, record, test, play and detail helpers set just before
 * sending. initParams fixes the setup order the callbacks depend on.
 */
package com.android.self.ui.textbooks.courseware;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.android.base_library.BaseFragment;
import com.android.base_library.util.ToastUtil;
import com.android.base_library.util.inject.Param;
import com.android.self.R;
import com.android.self.bean.ClassBean;
import com.android.self.bean.CoursewaresBean;
import com.android.self.bean.LessonBean;
import com.android.self.bean.TextBooksBean;
import com.android.self.ui.textbooks.book.detail.RequestLessonDetailData;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class CoursewareFragment extends BaseFragment implements CoursewareContract.View {

    public static final String KEY_COURSEWARE = "KEY_COURSEWARE";
    @BindView(R.id.refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_self)
    RecyclerView rvSelf;
    /**
     * Read from the KEY_CLASS argument that newInstance stores. initView reads its sn, so it must
     * be set by then.
     */
    @Param(key = "KEY_CLASS")
    private ClassBean.DataBean classBean;
    private CoursewareContract.Presenter mPresenter;
    /**
     * Which action the pending lesson-detail request is for: -1 detail, 0 read, 1 record, 2 test,
     * 3 play. coursewareSuccend(LessonBean) reads it back to choose a route.
     */
    private int currentTarget = -1;
    /**
     * Shared, mutable paging query whose page field holds the next page to fetch. Refresh resets
     * page to 1 and each successful load advances it.
     */
    private RequestCoursewareData requestCoursewareData;
    private RequestLessonDetailData requestCoursewareDetailData;
    /**
     * The same list instance the adapter is built with, so clearing and appending here changes
     * what the grid shows.
     */
    private List<CoursewaresBean.DataBean> data = new ArrayList<>();

    private CoursewareAdapter adapter;
    /**
     * Index of the last tapped grid item. The play route reads this item's title, so it must point
     * at a valid entry when that reply arrives.
     */
    private int currentPosition = -1;

    private void initAdapter() {
        rvSelf.setLayoutManager(new GridLayoutManager(getContext(), 5));
        adapter = new CoursewareAdapter(R.layout.item_self_coueseware, data);
        adapter.bindToRecyclerView(rvSelf);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                currentPosition = position;
                CoursewaresBean.DataBean item = data.get(position);
                // Copies only sn, category, image, scalable flag and title into a TextBooksBean
                // item, which the detail route carries as KEY_LESSON.
                TextBooksBean.DataBean lesson = new TextBooksBean.DataBean();
                lesson.setSn(item.getSn());
                lesson.setCategory(item.getCategory());
                lesson.setImage(item.getImage());
                lesson.setIs_scalable(item.isIs_icon_scalable());
                lesson.setTitle(item.getTitle());
                ARouter.getInstance().build("/self/selfBookDetailActivity").withSerializable("KEY_LESSON", lesson)
                        .withInt("KEY_FROM", 1)
                        .navigation();
            }
        });
    }

    private void initPresenter() {
        // The presenter's constructor calls setPresenter, which assigns mPresenter, so the new
        // object needs no local variable and start can be called right after.
        new CoursewarePresenter(this);
        mPresenter.start();
    }

    private void initRefresh() {
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 so the success handler clears the old list before
                // adding the new page.
                requestCoursewareData.page = 1;
                mPresenter.coursewares(requestCoursewareData);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load more sends the query unchanged, because the last successful load has
                // already advanced page.
                mPresenter.coursewares(requestCoursewareData);
            }
        });
    }

    private void initView() {
        requestCoursewareData = new RequestCoursewareData();
        requestCoursewareData.class_sn = classBean.getSn();
        requestCoursewareData.page = 1;
        requestCoursewareData.pagesize = 10;
        // autoRefresh leads to the refresh listener, which uses requestCoursewareData and
        // mPresenter, so both must exist before this line.
        refreshLayout.autoRefresh();
        requestCoursewareDetailData = new RequestLessonDetailData();
    }

    public static CoursewareFragment newInstance(ClassBean.DataBean classBean) {
        Bundle arguments = new Bundle();
        // Uses the same key that the classBean @Param field reads.
        arguments.putSerializable("KEY_CLASS", classBean);
        CoursewareFragment fragment = new CoursewareFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Each action helper fills the shared detail request from the item, sets its target code and
     * calls showHudMsg before the reply comes. Only the code differs between helpers; it is 3
     * here.
     */
    private void play(CoursewaresBean.DataBean coursewareItem) {
        currentTarget = 3;
        requestCoursewareDetailData.lesson_sn = coursewareItem.getSn();
        requestCoursewareDetailData.is_icon_scalable = coursewareItem.isIs_icon_scalable();
        mPresenter.courseware(requestCoursewareDetailData);
        showHudMsg();
    }

    private void read(CoursewaresBean.DataBean coursewareItem) {
        currentTarget = 0;
        requestCoursewareDetailData.lesson_sn = coursewareItem.getSn();
        requestCoursewareDetailData.is_icon_scalable = coursewareItem.isIs_icon_scalable();
        mPresenter.courseware(requestCoursewareDetailData);
        showHudMsg();
    }

    private void record(CoursewaresBean.DataBean coursewareItem) {
        currentTarget = 1;
        requestCoursewareDetailData.lesson_sn = coursewareItem.getSn();
        requestCoursewareDetailData.is_icon_scalable = coursewareItem.isIs_icon_scalable();
        mPresenter.courseware(requestCoursewareDetailData);
        showHudMsg();
    }

    /**
     * Builds a full-window popup with the action card placed at the given rectangle. For example,
     * left 100, top 50, right 300 and bottom 170 give a 200 by 120 card at margins 100 and 50.
     * Tapping the backdrop closes it, and each action closes it before sending its request.
     */
    private void showLayer(int left, int top, int right, int bottom, final int position) {
        final PopupWindow popupWindow = new PopupWindow(getActivity());
        View inflate = View.inflate(getActivity(), R.layout.item_courseware_layer, null);
        inflate.findViewById(R.id.root_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        // The read action uses this captured item, while the other actions look up
        // data.get(position) again when clicked. Each action row stays only if the item's matching
        // flag is true; otherwise it is set GONE.
        final CoursewaresBean.DataBean b = data.get(position);
        if (b.isIs_btn_read()) {
            inflate.findViewById(R.id.ll_self_item_read).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                    read(b);
                }
            });
        } else {
            inflate.findViewById(R.id.ll_self_item_read).setVisibility(View.GONE);
        }
        if (b.isIs_btn_record()) {
            inflate.findViewById(R.id.ll_self_item_record).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                    record(data.get(position));
                }
            });
        } else {
            inflate.findViewById(R.id.ll_self_item_record).setVisibility(View.GONE);
        }
        if (b.isIs_btn_play()) {
            inflate.findViewById(R.id.ll_self_item_play).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                    play(data.get(position));
                }
            });
        } else {
            inflate.findViewById(R.id.ll_self_item_play).setVisibility(View.GONE);
        }
        if (b.isIs_btn_test()) {
            inflate.findViewById(R.id.ll_self_item_subject).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                    test(data.get(position));
                }
            });
        } else {
            inflate.findViewById(R.id.ll_self_item_subject).setVisibility(View.GONE);
        }
        CardView card = inflate.findViewById(R.id.card);
        // The cast needs the card's parent in the layer layout to be a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) card.getLayoutParams();
        layoutParams.leftMargin = left;
        layoutParams.topMargin = top;
        layoutParams.width = right - left;
        layoutParams.height = bottom - top;
        card.setLayoutParams(layoutParams);
        popupWindow.setContentView(inflate);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // An empty ColorDrawable is transparent, so only the inflated layout shows over the
        // screen.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        // Anchored to the decor view with match-parent width and height, the popup spans the
        // window.
        popupWindow.showAsDropDown(getActivity().getWindow().getDecorView());
    }

    private void skipToDetail(CoursewaresBean.DataBean coursewareItem) {
        currentTarget = -1;
        requestCoursewareDetailData.lesson_sn = coursewareItem.getSn();
        requestCoursewareDetailData.is_icon_scalable = coursewareItem.isIs_icon_scalable();
        mPresenter.courseware(requestCoursewareDetailData);
        showHudMsg();
    }

    private void test(CoursewaresBean.DataBean coursewareItem) {
        currentTarget = 2;
        requestCoursewareDetailData.lesson_sn = coursewareItem.getSn();
        requestCoursewareDetailData.is_icon_scalable = coursewareItem.isIs_icon_scalable();
        mPresenter.courseware(requestCoursewareDetailData);
        showHudMsg();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_self_courseware;
    }

    @Override
    public void coursewareSuccend(LessonBean data) {
        // Routes by currentTarget. Codes 0 and 1 open the page screen and pass the code as
        // KEY_TYPE; 3 opens the video screen with the lesson's video id and the title of the item
        // at currentPosition. Any other value, such as -1 or 2, opens nothing here.
        switch (currentTarget) {
            case 0:
            case 1:
                ARouter.getInstance().build("/self/selfBookDetailPageActivity")
                        .withSerializable("KEY_LESSON", data)
                        .withBoolean("KEY_IS_ICON_SCALABLE", requestCoursewareDetailData.is_icon_scalable)
                        .withInt("KEY_TYPE", currentTarget)
                        .withInt("KEY_FROM", 1)
                        .navigation();
                break;
            case 3:
                ARouter.getInstance().build("/self/selfPlayVideoActivity")
                        .withString("KEY_VIDEO_ID", data.getData().getVideo())
                        .withString("KEY_VIDEO_TITLE", CoursewareFragment.this.data.get(currentPosition).getTitle())
                        .withString("KEY_VIDEO_FROM", CoursewareFragment.class.getSimpleName())
                        .navigation();
                break;
        }
    }

    @Override
    public void coursewareSuccend(CoursewaresBean data) {
        // Worked example with pagesize 10: refresh sets page to 1, the reply clears the list and
        // adds 10 items, and page becomes 2. Load more then requests page 2, appends its items,
        // and page becomes 3.
        if (requestCoursewareData.page == 1) {
            this.data.clear();
        }
        this.data.addAll(data.getData());
        adapter.setNewData(this.data);
        requestCoursewareData.page++;
        // Both finish calls run, so the same handler ends either a refresh or a load more.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void setPresenter(CoursewareContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void showMsg(String msg) {
        // Called on either request's failure. It stops both indicators but leaves page unchanged,
        // so the next load more asks for the same page again. Any exception from these calls is
        // printed and swallowed.
        try {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            ToastUtil.toastCenter(getActivity(), msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initParams(@Nullable Bundle savedInstanceState) {
        super.initParams(savedInstanceState);
        // Order matters: listeners and the adapter must exist and mPresenter must be set before
        // initView calls autoRefresh.
        initRefresh();
        initAdapter();
        initPresenter();
        initView();
    }
}
