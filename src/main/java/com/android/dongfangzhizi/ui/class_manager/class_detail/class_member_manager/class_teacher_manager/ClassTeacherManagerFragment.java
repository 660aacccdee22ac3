/*
 * Shows the teachers of one class in a paged list with pull-to-refresh, and lets the user search,
 * add, remove, delete or move a teacher to another class. Each action goes to the presenter, which
 * answers through setData, showMsg, replaceClassSuccend or removeOrDeleteUserSuccend. mPage and
 * mKey hold the paging and search state shared by the refresh, load-more and search paths. mUserSn
 * and mPosition keep the chosen teacher and row while the class picker is open.
 */
package com.android.dongfangzhizi.ui.class_manager.class_detail.class_member_manager.class_teacher_manager;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.base_library.BaseFragment;
import com.android.base_library.util.DialogUtils;
import com.android.base_library.util.PopupWindowUtils;
import com.android.base_library.util.ToastUtil;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.bean.UserManageMentBean;
import com.android.dongfangzhizi.ui.class_manager.class_detail.class_member_manager.all_teacher.AllTeacherActivity;
import com.android.dongfangzhizi.ui.class_manager.class_detail.class_member_manager.class_teacher_manager.adapter.ClassTeacherManagerAdapter;
import com.android.dongfangzhizi.ui.user_management.UserManageMentActivity;
import com.android.dongfangzhizi.ui.user_management.add_user.select_class.SelectClassActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class ClassTeacherManagerFragment extends BaseFragment implements ClassTeacherManagerContract.View {
    @BindView(R.id.tv_head_text)
    TextView tvHeadText;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.rcy)
    RecyclerView rcy;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    private String mClassSn;
    private String mKey;
    /**
     * Page to request next; 1 means the next setData replaces the list instead of appending to it.
     */
    private int mPage = 1;
    private List<UserManageMentBean.DataBean.RowsBean> mListBean = new ArrayList<>();
    private ClassTeacherManagerAdapter mAdapter;
    private ClassTeacherManagerContract.Presenter mPresenter;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    private String mUserSn;
    private int mPosition;
    /**
     * Action for the remove/delete dialog: 1 removes the teacher from this class only, 2 deletes
     * the user.
     */
    private int mFlag = 1;

    private void defineDialog(String className, String classSn) {
        DialogUtils.buyDialog(getActivity(), getString(R.string.identify_class_join), "将该用户换班到".concat(className), getString(R.string.define),
                new DialogUtils.buyCallBack() {
                    @Override
                    public void cancel() {
                        DialogUtils.dissmiss();
                    }

                    @Override
                    public void sureClick() {
                        DialogUtils.dissmiss();
                        showHudMsg();
                        // The target class comes from the picker result, and the user and source
                        // class come from fields set before the picker opened.
                        mPresenter.replaceClass(mUserSn, classSn, mClassSn);
                    }
                });
    }

    private void deleteUserDialog(String userSn, int position) {
        // Resets to remove on every opening, so a choice made in an earlier dialog does not carry
        // over.
        mFlag = 1;
        DialogUtils.removeOrDeleteClassStudentDialog(getActivity(), new DialogUtils.RemoveOrDeleteClassStudentCallBack() {
            @Override
            public void defineClick() {
                DialogUtils.dissmiss();
                showHudMsg();
                // mFlag is read when the confirm button is pressed, so the last of deleteUser or
                // removeUser that was tapped decides the request.
                if (mFlag == 1) {
                    //移除本班
                    mPresenter.removeStudentClass(userSn, mClassSn, position);
                } else {
                    mPresenter.deleteUser(userSn, position);
                }
            }

            @Override
            public void deleteUser() {
                mFlag = 2;
            }

            @Override
            public void removeUser() {
                mFlag = 1;
            }
        });
    }

    private void initData() {
        mPresenter.getTeacherBean(null, "teacher", mClassSn);
    }

    private void initPresenter() {
        // The presenter constructor calls setPresenter on this fragment, so mPresenter is set by
        // the time start() runs on the next line.
        new ClassTeacherManagerPresener(this);
        mPresenter.start();
    }

    private void initView() {
        // Must be read before initData, which passes mClassSn to the first fetch.
        mClassSn = getArguments().getString("class_sn");

        mAdapter = new ClassTeacherManagerAdapter((bean, view, position) -> popupOperation(view, bean.user_sn, position));
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcy.setLayoutManager(mLayoutManager);
        rcy.setAdapter(mAdapter);

        srl.setOnRefreshListener(refreshlayout -> {
            // Refresh drops any search keyword and goes back to page 1, so setData replaces the
            // list with the unfiltered first page.
            mPage = 1;
            mKey = null;
            mPresenter.getTeacherBean(null, "teacher", mClassSn);
        });
        srl.setOnLoadMoreListener(refreshlayout -> {
            // Load-more reuses mKey, so paging continues inside the current search. For example,
            // after searching "li", mPage becomes 2 and the second page of "li" results is
            // appended.
            ++mPage;
            mPresenter.getTeacherBean(mKey, "teacher", mClassSn);
        });
    }

    public static ClassTeacherManagerFragment newInstance() {

        Bundle args = new Bundle();
        ClassTeacherManagerFragment fragment = new ClassTeacherManagerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void popupOperation(View view, String userSn, int position) {
        PopupWindowUtils.classTeacherOperation(getActivity(), view, new PopupWindowUtils.ClassTeacherOperationCallback() {
            @Override
            public void deleteTeacherClick() {
                deleteUserDialog(userSn, position);
            }

            @Override
            public void shiftDutyClick() {
                // Stored in fields because the picker result arrives later in onActivityResult,
                // and the callback's own locals are gone by then.
                mUserSn = userSn;
                mPosition = position;
                Intent intent = new Intent(getActivity(), SelectClassActivity.class);
                intent.putExtra("arrivePresentClassFlag", "all");
                startActivityForResult(intent, 16);
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 19: returned from AllTeacherActivity or AddUserActivity, 16: returned from
        // SelectClassActivity
        if (requestCode == 19 && resultCode == 17) {
            // A teacher was added, so the list reloads from page 1 without a keyword.
            mPage = 1;
            mKey = null;
            mPresenter.getTeacherBean(null, "teacher", mClassSn);
        } else if (requestCode == 16 && resultCode == 17) {
            // Result code 17 from the picker carries class_name and class_sn extras, which feed
            // the confirmation dialog. Nothing moves until the user confirms.
            defineDialog(data.getStringExtra("class_name"), data.getStringExtra("class_sn"));
        }
    }

    @OnClick({R.id.tv_add, R.id.tv_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_add:
                PopupWindowUtils.addUserPopup(getActivity(), tvAdd, "通过浏览老师", "通过手机号", new PopupWindowUtils.AddUserCallBack() {
                    @Override
                    public void lookUserClick() {
                        Intent intent = new Intent(getActivity(), AllTeacherActivity.class);
                        intent.putExtra("class_sn", mClassSn);
                        startActivityForResult(intent, 19);
                    }

                    @Override
                    public void phoneClick() {
                        UserManageMentActivity.addUserByPhone(ClassTeacherManagerFragment.this, 19);
                    }
                });
                break;
            case R.id.tv_search:
                DialogUtils.seachdialog(getActivity(), "请输入学员姓名或者手机号", key -> {
                    DialogUtils.dissmiss();
                    showHudMsg();
                    // Resetting to page 1 makes the search results replace the list instead of
                    // being appended to it.
                    mPage = 1;
                    mKey = key;
                    mPresenter.getTeacherBean(key, "teacher", mClassSn);
                });
                break;
            default:
                break;
        }
    }

    //------------------------------------------------接口回调----------------------------------------------------------

    @Override
    public int page() {
        // mPage is read by the presenter when a request is sent, not when its reply arrives.
        return mPage;
    }

    @Override
    public void setData(UserManageMentBean listBean) {
        dimissHudMsg();
        // On page 1 (refresh, search or a reload after adding) the old rows are cleared first. On
        // later pages the new rows are appended.
        if (mPage == 1) {
            mListBean.clear();
        }
        mListBean.addAll(listBean.data.rows);
        mAdapter.setListData(mListBean);
        mAdapter.notifyDataSetChanged();
        // Both calls are made whichever gesture started the request, so the refresh and load-more
        // indicators stop either way.
        srl.finishRefresh();
        srl.finishLoadMore();
    }

    @Override
    public void showMsg(String msg) {
        dimissHudMsg();
        // An empty message only closes the loading state and shows no toast.
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.toastCenter(getActivity(), msg);
        }
    }

    @Override
    public void replaceClassSuccend() {
        dimissHudMsg();
        // Removes the row saved in shiftDutyClick, because the moved teacher no longer belongs to
        // this class.
        mListBean.remove(mPosition);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void setPresenter(ClassTeacherManagerContract.Presenter presenter) {
        mPresenter = presenter;
    }


    @Override
    protected void initParams(@Nullable Bundle savedInstanceState) {
        super.initParams(savedInstanceState);
        // The order matters: the presenter must exist before initView's listeners and initData use
        // it.
        initPresenter();
        initView();
        initData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_class_teacher_manager;
    }

    @Override
    public void removeOrDeleteUserSuccend(int position) {
        dimissHudMsg();
        // Uses the position captured when the popup opened; the list is not looked up again by
        // user.
        mListBean.remove(position);
        mAdapter.notifyDataSetChanged();
    }
}
