/*
 * Shows registered users in a paged list with pull-to-refresh and load-more, and lets a row be
 * marked as contacted or converted to a formal user. mPage is shared with the presenter through
 * page(). Refresh resets it and load-more raises it before each request. setData either replaces
 * or appends rows depending on mPage, and showMsg undoes a failed load-more. The presenter must
 * exist before initData runs, so initParams sets up the presenter, then the views, then loads the
 * first page.
 */
package com.android.dongfangzhizi.ui.user_management.registered_user;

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
import com.android.base_library.util.PopupWindowUtils;
import com.android.base_library.util.ToastUtil;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.bean.RegisteredUserBean;
import com.android.dongfangzhizi.ui.user_management.registered_user.adapter.RegisteredUserAdapter;
import com.android.dongfangzhizi.ui.user_management.registered_user.adapter.RegisteredUserViewHolder;
import com.android.dongfangzhizi.ui.user_management.registered_user.conversion_formality.ConversionFormalityActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.util.ArrayList;
import java.util.List;

public class RegisteredUserFragment extends BaseFragment implements RegisteredUserContract.View {
    @BindView(R.id.rcy)
    RecyclerView rcy;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.tv_sign_up_student)
    TextView tvSignUpStudent;
    @BindView(R.id.tv_month_sign_up_student)
    TextView tvMonthSignUpStudent;
    private RegisteredUserContract.Presenter mPresenter;
    private RegisteredUserAdapter mAdapter;
    /**
     * The page counter starts at 1, so the first load replaces the list.
     */
    private int mPage = 1;
    /**
     * Holds every row loaded so far. Rows are appended one page at a time and indexed by adapter
     * position in modifyStatusSuccend.
     */
    private List<RegisteredUserBean.DataBean.RowsBean> mListBean = new ArrayList<>();
    public static RegisteredUserFragment newInstance(){
        Bundle args = new Bundle();
        RegisteredUserFragment fragment = new RegisteredUserFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_registered_user;
    }

    @Override
    protected void initParams(@Nullable Bundle savedInstanceState) {
        super.initParams(savedInstanceState);
        initPresenter();
        initView();
        initData();
    }
    @Override
    public void setPresenter(RegisteredUserContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    private void initPresenter() {
        // The presenter's constructor calls setPresenter, which is the only place mPresenter gets
        // assigned before start() is called on it.
        new RegisteredUserPresenter(this);
        mPresenter.start();
    }

    private void initView() {
        mAdapter = new RegisteredUserAdapter(new RegisteredUserViewHolder.CallBack() {
            @Override
            public void operationClick(RegisteredUserBean.DataBean.RowsBean bean, View view, int position) {
                PopupWindowUtils.showPopupWindowSignup(getActivity(), view, bean.status, new PopupWindowUtils.showPopupWindowSignupCallback() {
                    @Override
                    public void contactedClick() {
                        // The progress HUD stays up until modifyStatusSuccend or showMsg dismisses
                        // it.
                        showHudMsg();
                        // Status "2" is sent for a contacted user, and the same value is written
                        // locally once the request succeeds.
                        mPresenter.modifyStatus(bean.sn,String.valueOf(2),position);
                    }
                    @Override
                    public void formalClick() {
                        // Passes the user's mobile, sn and name to the conversion screen under
                        // these extra keys.
                        Intent intent = new Intent(getActivity(), ConversionFormalityActivity.class);
                        intent.putExtra("add_user",bean.mobile);
                        intent.putExtra("user_sn",bean.sn);
                        intent.putExtra("user_key",bean.name);
                        startActivity(intent);
                    }
                });
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(RecyclerView.VERTICAL);
        rcy.setLayoutManager(manager);
        rcy.setAdapter(mAdapter);
        srl.setOnRefreshListener(refreshLayout -> {
            // Resetting to page 1 makes setData clear the old rows before adding the new ones.
            mPage = 1;
            mPresenter.getRegisteredUser(null);//关键词
        });

        srl.setOnLoadMoreListener(refreshLayout -> {
            // The page is raised before the request. If the request fails, showMsg lowers it
            // again.
            mPage++;
            mPresenter.getRegisteredUser(null);//关键词
        });
    }
    private void initData() {
        // Loads page 1 with no keyword. Every request from this fragment passes null.
        mPresenter.getRegisteredUser(null);
    }

    @Override
    public void modifyStatusSuccend( int position) {
        dimissHudMsg();
        // The row is updated in place and the list redrawn, with no reload from the server.
        mListBean.get(position).status =2;
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public int page() {
        return mPage;
    }

    @Override
    public void setData(RegisteredUserBean bean) {
        // A refresh (page 1) replaces the list, while any later page is appended. For example,
        // page 3 adds its rows after those of pages 1 and 2.
        if(mPage ==1){
            mListBean.clear();
        }
        mListBean.addAll(bean.data.rows);
        tvSignUpStudent.setText(String.valueOf(bean.data.student_total)); //报名学生数
        tvMonthSignUpStudent.setText(String.valueOf(bean.data.month_total));//本月报名学生数
        mAdapter.setListData(mListBean);
        mAdapter.notifyDataSetChanged();
        // Both indicators are finished because this method does not know which one started the
        // request.
        srl.finishRefresh();
        srl.finishLoadMore();
    }

    @Override
    public void showMsg(String msg) {
        dimissHudMsg();
        // This rolls back a failed load-more. If page 3 was requested and failed, mPage drops back
        // to 2, so the next load-more asks for page 3 again.
        if (srl.getState() == RefreshState.Loading && mPage > 1) {
            mPage--;
        }
        srl.finishRefresh();
        srl.finishLoadMore();
        // An empty or null message only ends loading and shows no toast.
        if(!TextUtils.isEmpty(msg)){
            ToastUtil.toastCenter(getActivity(),msg);
        }
    }

    @Override
    public void getKeywords(String keywords) {

    }
}
