/*
 * Shows the courses of one class as a paged, pull-to-refresh list, and lets permitted users switch
 * into a delete mode. The fragment owns the page counter, the accumulated list and the delete-mode
 * flag. The presenter reads the page through page() and reports back through setData, showMsg and
 * deleteClassCourseSuccend.
 */
package com.android.dongfangzhizi.ui.class_manager.class_detail.course;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.base_library.BaseFragment;
import com.android.base_library.util.DialogUtils;
import com.android.base_library.util.ToastUtil;
import com.android.base_library.util.user.UserUtils;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.bean.ClassCourseBean;
import com.android.dongfangzhizi.ui.class_manager.class_detail.course.adapter.ClassCourseAdapter;
import com.android.dongfangzhizi.ui.class_manager.class_detail.course.class_course_detail.ClassCourseDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class ClassCourseFragment extends BaseFragment implements ClassCourseContract.View{

    @BindView(R.id.tv_head_text)
    TextView tvHeadText;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.rcy)
    RecyclerView rcy;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;

    private ClassCourseContract.Presenter mPresenter;
    /**
     * Page that the next request asks for; 1 makes setData replace the list, and higher values
     * append to it.
     */
    private int mPage = 1;
    /**
     * True while delete mode is on; it is also applied to rows loaded later, so new pages match
     * the mode.
     */
    private boolean mDeleteFlag = false;
    private String mClassSn;
    private List<ClassCourseBean.DataBean.RowsBean> mListBean = new ArrayList<>();
    private ClassCourseAdapter mAdapter;

    /**
     * Asks for confirmation before deleting; the message is the delete_course text followed by
     * ":", the course name and "?". Only the confirm button shows the progress HUD and sends the
     * request, keeping position so the success callback can remove that row.
     */
    private void deleteDialog(String name,String newSn,int position) {
        DialogUtils.buyDialog(getActivity(), getString(R.string.delete_course), getString(R.string.delete_course).concat(":").concat(name).concat("?"), getString(R.string.define), new DialogUtils.buyCallBack() {
            @Override
            public void cancel() {
                DialogUtils.dissmiss();
            }

            @Override
            public void sureClick() {
                DialogUtils.dissmiss();
                showHudMsg();
                mPresenter.deleteClassCourse(newSn,position);
            }
        });
    }

    public ClassCourseFragment() {
        // Required empty public constructor
    }

    public static ClassCourseFragment newInstance() {
        Bundle args = new Bundle();
        ClassCourseFragment fragment = new ClassCourseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void initData() {
        mPresenter.getClassCourse(null,mClassSn);
    }

    private void initPresenter() {
        // The presenter's constructor calls setPresenter, which is how mPresenter gets set here;
        // this must run before initView and initData, which both use mPresenter.
        new ClassCoursePresenter(this);
        mPresenter.start();
    }

    private void initView() {
        // Users whose model_id is 2 or 3 never see the toggle; for everyone else the button is
        // relabelled as the delete toggle.
        if (UserUtils.getInstance().getUser().data.model_id != 2 && UserUtils.getInstance().getUser().data.model_id != 3 ){
            tvSearch.setText(getString(R.string.delete));
        }else {
            tvSearch.setVisibility(View.GONE);
        }
        // newInstance puts no class_sn into the arguments, so the caller has to add it, or
        // getString returns null and the requests carry no class sn.
        mClassSn = getArguments().getString("class_sn");

        mAdapter = new ClassCourseAdapter((bean,position) -> {
            deleteDialog(bean.title,bean.sn,position);
        });

        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        llm.setOrientation(OrientationHelper.VERTICAL);
        rcy.setLayoutManager(llm);
        rcy.setAdapter(mAdapter);

        srl.setOnRefreshListener(refreshLayout -> {
            mPage = 1;
            mPresenter.getClassCourse(null,mClassSn);
        });
        // The page is raised before the call because the presenter reads page() when it builds the
        // request; after two load-mores, page() returns 3.
        srl.setOnLoadMoreListener(refreshLayout -> {
            mPage ++;
            mPresenter.getClassCourse(null,mClassSn);
        });

        mAdapter.setOnItemClickListener((bean, position) -> {
            Intent intent = new Intent(getActivity(), ClassCourseDetailActivity.class);
            intent.putExtra("course_name",bean.title);
            intent.putExtra("lecturer",bean.teacher_nickname);
            intent.putExtra("course_sn_key",bean.sn);
            startActivity(intent);
        });
    }

    @Override
    public void deleteClassCourseSuccend(int position) {
        dimissHudMsg();
        showMsg("删除成功");
        // position indexes mListBean directly, the same list that setData hands to the adapter.
        mListBean.remove(position);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course;
    }

    @Override
    protected void initParams(@Nullable Bundle savedInstanceState) {
        super.initParams(savedInstanceState);
        initPresenter();
        initView();
        initData();
    }

    @OnClick(R.id.tv_search)
    public void onClick() {
        // Toggles delete mode, marks every row already loaded with the new flag, then redraws all
        // rows.
        if (!mDeleteFlag){
            mDeleteFlag = true;
            tvSearch.setText(getString(R.string.cancel));
            for (int i = 0;i < mListBean.size();i ++){
                mListBean.get(i).deleteFlag = true;
            }
        }else {
            mDeleteFlag = false;
            tvSearch.setText(getString(R.string.delete));
            for (int i = 0;i < mListBean.size();i ++){
                mListBean.get(i).deleteFlag = false;
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public int page() {
        return mPage;
    }

    @Override
    public void setData(ClassCourseBean.DataBean dataBean) {

        if (mPage == 1){
            mListBean.clear();
        }

        //增加删除标记
        if (mDeleteFlag){
            for (int i = 0;i < dataBean.rows.size();i ++){
                dataBean.rows.get(i).deleteFlag = true;
            }
        }

        mListBean.addAll(dataBean.rows);
        mAdapter.setListData(mListBean);
        mAdapter.notifyDataSetChanged();

        // srl is null once the view bindings are cleared, so a response that arrives after the
        // view is gone skips finishing the refresh and load-more indicators.
        if (srl != null){
            srl.finishLoadMore();
            srl.finishRefresh();
        }
    }

    @Override
    public void showMsg(String msg) {
        if (!TextUtils.isEmpty(msg)){
            ToastUtil.toastCenter(getActivity(),msg);
        }
    }

    @Override
    public void setPresenter(ClassCourseContract.Presenter presenter) {
        this.mPresenter = presenter;
    }
}
