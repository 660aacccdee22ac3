/*
 * Lists either the textbooks or the courseware of one class, in a pane embedded in
 * ClassMaterialFragment. The parent calls getClassSn with the tapped class's serial, which loads
 * textbooks at once. The two tab headers switch between the lists and reload page 1 of the chosen
 * one. Each request object lives in a field and is passed to the presenter. On success the list is
 * cleared on page 1, the rows are appended, and that same object's page is advanced. Tapping a
 * textbook opens ReadTextBookActivity.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.textbook_list.class_material.class_material_content;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.base_library.BaseFragment;
import com.android.base_library.util.ToastUtil;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.ui.practice.adm_practice.textbook_list.read_detail.ReadTextBookActivity;
import com.android.self.bean.CoursewaresBean;
import com.android.self.bean.TextBooksBean;
import com.android.self.ui.textbooks.book.BookAdapter;
import com.android.self.ui.textbooks.book.RequestTextBooksData;
import com.android.self.ui.textbooks.courseware.CoursewareAdapter;
import com.android.self.ui.textbooks.courseware.RequestCoursewareData;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 班级课件内容
 */
public class ClassMaterialContentFragment extends BaseFragment implements ClassMaterialContentContract.View {
    @BindView(R.id.view_text_book)
    android.view.View viewTextBook;
    @BindView(R.id.ll_text_book)
    LinearLayout llTextBook;
    @BindView(R.id.view_course_wares)
    android.view.View viewCourseWares;
    @BindView(R.id.ll_course_wares)
    LinearLayout llCourseWares;
    @BindView(R.id.img_close)
    ImageView imgClose;
    @BindView(R.id.rcy)
    RecyclerView rcy;
    @BindView(R.id.rcy_course)
    RecyclerView recyCourse;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.srl_course)
    SmartRefreshLayout srlCourse;
    private ClassMaterialContentContract.Presenter mPresenter;
    private BookAdapter adapter;
    private CoursewareAdapter mCpurseAadapter;
    /**
     * Reused courseware request: the tab click resets its page to 1, and each successful response
     * advances it.
     */
    private RequestCoursewareData requestCoursewareData = new RequestCoursewareData();
    private List<TextBooksBean.DataBean> mListData = new ArrayList<>();
    private List<CoursewaresBean.DataBean> mCourseListData = new ArrayList<>();
    //请求教材的bean
    private RequestTextBooksData requestTextBooksData = new RequestTextBooksData();
    /**
     * Initial backing list for the courseware adapter; the first courseware result swaps in
     * mCourseListData through setNewData.
     */
    private List<CoursewaresBean.DataBean> data = new ArrayList<>();
    /**
     * Serial of the class last passed to getClassSn. Both tab clicks copy it into their request,
     * so it is null until the parent reports a tap.
     */
    private String mClassSn;

    private void initPresenter() {
        mPresenter = new ClassMaterialContentPresenter(this);
        mPresenter.start();
    }

    private void initView() {
        rcy.setLayoutManager(new GridLayoutManager(getContext(), 4));
        // Both adapters use the same item layout. The textbook adapter is built on mListData, so a
        // click position indexes straight into that list.
        adapter = new BookAdapter(R.layout.item_self_coueseware, mListData);
        mCpurseAadapter = new CoursewareAdapter(R.layout.item_self_coueseware, data);
        adapter.bindToRecyclerView(rcy);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, android.view.View view, int position) {
                Intent intent = new Intent(getContext(), ReadTextBookActivity.class);
                intent.putExtra("course_sn", mListData.get(position).getSn());
                // placement_type comes from the arguments the parent set, and request code 16 is
                // matched again in onActivityResult.
                intent.putExtra("placement_type", getArguments().getString("placement_type"));
                startActivityForResult(intent, 16);
            }
        });
        mCpurseAadapter.bindToRecyclerView(recyCourse);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result 17 for request 16 is acted on: it is passed up as the host activity's
        // result, and the host then finishes.
        if (requestCode == 16 && resultCode == 17) {
            getActivity().setResult(17);
            getActivity().finish();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_class_material_content;
    }

    @Override
    protected void initParams(@Nullable Bundle savedInstanceState) {
        super.initParams(savedInstanceState);
        initPresenter();
        initView();
    }

    public static ClassMaterialContentFragment newInstance() {
        Bundle args = new Bundle();
        ClassMaterialContentFragment fragment = new ClassMaterialContentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void coursewareSuccend(CoursewaresBean coursewaresBean) {
        dimissHudMsg();
        // page is 1 right after a tab click, so the first response replaces the old rows. The
        // increment below makes a later response append instead.
        if (requestCoursewareData.page == 1) {
            mCourseListData.clear();
        }

        mCourseListData.addAll(coursewaresBean.getData());
        mCpurseAadapter.setNewData(mCourseListData);
        requestCoursewareData.page++;
        if (srl != null) {
            srl.finishRefresh();
            srl.finishLoadMore();
        }

    }

    /**
     * 外界接口拿到点击的班级sn
     */
    public void getClassSn(String class_sn) {
        // Runs when the parent's grid is tapped and needs mPresenter, so initParams must already
        // have run on this fragment.
        this.mClassSn = class_sn;

        //直接请求教材接口
        requestTextBooksData.page = 1;
        // Page 1 with 25 rows per page: the response clears mListData, adds up to 25 books and
        // moves page to 2.
        requestTextBooksData.class_sn = mClassSn;
        requestTextBooksData.pagesize = 25;
        mPresenter.textbooks(requestTextBooksData);
    }

    @OnClick({R.id.img_close, R.id.ll_course_wares, R.id.ll_text_book})
    public void onClick(android.view.View view) {
        switch (view.getId()) {
            case R.id.ll_text_book:
                // Starts a progress indicator that setData, coursewareSuccend or showMsg dismisses
                // when the request ends.
                showHudMsg();
                srlCourse.setVisibility(android.view.View.GONE);
                srl.setVisibility(android.view.View.VISIBLE);

                // INVISIBLE rather than GONE hides the other tab's indicator but keeps its space,
                // so the header does not shift.
                viewCourseWares.setVisibility(android.view.View.INVISIBLE);
                viewTextBook.setVisibility(android.view.View.VISIBLE);
                // Resetting to page 1 makes the result replace the list instead of appending to
                // what was loaded before.
                requestTextBooksData.page = 1;
                requestTextBooksData.class_sn = mClassSn;
                requestTextBooksData.pagesize = 25;
                mPresenter.textbooks(requestTextBooksData);
                break;
            case R.id.ll_course_wares:
                showHudMsg();
                srl.setVisibility(android.view.View.GONE);
                srlCourse.setVisibility(android.view.View.VISIBLE);
                viewCourseWares.setVisibility(android.view.View.VISIBLE);
                viewTextBook.setVisibility(android.view.View.INVISIBLE);
                // Courseware is loaded only from this tab; getClassSn reloads textbooks alone.
                requestCoursewareData.class_sn = mClassSn;
                requestCoursewareData.page = 1;
                requestCoursewareData.pagesize = 25;
                mPresenter.coursewares(requestCoursewareData);
                break;
            case R.id.img_close:
                // Closing the pane brings the class list back, undoing what tapping a class did.
                android.view.View parent = getParentFragment().getView();
                // Finds the views through the parent fragment's root, so this needs a parent
                // fragment whose layout has frame_layout and ll_content.
                parent.findViewById(R.id.frame_layout).setVisibility(android.view.View.GONE);
                parent.findViewById(R.id.ll_content).setVisibility(android.view.View.VISIBLE);
                break;
        }
    }

    @Override
    public void setData(TextBooksBean textBooksBean) {
        dimissHudMsg();
        // On page 1 the previous books are dropped. For example, 25 shown and a page-1 reply of 10
        // leaves 10, and page then becomes 2.
        if (requestTextBooksData.page == 1)
            mListData.clear();
        mListData.addAll(textBooksBean.getData());
        // setNewData receives the same mListData instance, which keeps the click handler's
        // position lookup in line with the adapter.
        adapter.setNewData(mListData);
        requestTextBooksData.page++;
        if (srl != null) {
            srl.finishRefresh();
            srl.finishLoadMore();
        }

    }

    @Override
    public void showMsg(String s) {
        // Dismisses the progress indicator on failure too, then shows a centred toast only for
        // non-empty text.
        dimissHudMsg();
        if (!TextUtils.isEmpty(s))
            ToastUtil.toastCenter(getContext(), s);
    }

    @Override
    public void setPresenter(ClassMaterialContentContract.Presenter presenter) {
        mPresenter = presenter;
    }

}
