/*
 * Shows a paged, filterable list of official users and the actions on each row. All filters live
 * in one ScreenData object: role modelId, status activeType, keywords, and sub_admin, the user
 * whose users are listed. Each filter change, search, refresh, validity update or reset sets mPage
 * to 1 and sends that object to the presenter; load-more increments mPage first, and setData
 * replaces or appends the returned rows. A row's operation button records its index in mPosition
 * and opens a popup whose actions confirm, call the presenter and then patch that row in the
 * success callback. initParams must set up the presenter, then run initView, which creates
 * ScreenData, and only then initData.
 */
package com.android.dongfangzhizi.ui.user_management.official_user;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.base_library.BaseFragment;
import com.android.base_library.util.ComplexPopup;
import com.android.base_library.util.DateUtils;
import com.android.base_library.util.DialogUtils;
import com.android.base_library.util.ToastUtil;
import com.android.base_library.util.user.UserUtils;
import com.android.base_library.widget.screen.SreenView;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.bean.UserManageMentBean;
import com.android.dongfangzhizi.ui.user_management.dis_class.DisClassActivity;
import com.android.dongfangzhizi.ui.user_management.official_user.adapter.OfficialUserAdapter;
import com.android.dongfangzhizi.ui.user_management.official_user.adapter.OfficialUserViewHolder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.BasePickerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * desc:官方用户
 */
public class OfficialUserFragment extends BaseFragment implements OfficialUserContract.View {
    @BindView(R.id.tv_user)
    TextView tvUser;
    @BindView(R.id.ll_role)
    LinearLayout llRole;
    @BindView(R.id.ll_state)
    LinearLayout llState;
    @BindView(R.id.tv_operation)
    TextView tvOperation;
    @BindView(R.id.tv_term_validity)
    TextView tvTermValidity;
    @BindView(R.id.rcy)
    RecyclerView rcy;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.tv_user_student)
    TextView tvUserStudent;
    @BindView(R.id.tv_user_student_num)
    TextView tvUserStudentNum;
    @BindView(R.id.tv_unactived_student)
    TextView tvUnactivedStudent;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.tv_unactivated)
    TextView tvUnActivated;
    @BindView(R.id.view_sreen)
    View viewSreen;
    @BindView(R.id.sree_view_role)
    SreenView sreeViewRole;
    @BindView(R.id.sree_view_state)
    SreenView sreeViewState;
    @BindView(R.id.tv_batch_operation)
    TextView tvBatchOperation;
    @BindView(R.id.ll_batch_operation)
    LinearLayout llBatchOperation;
    @BindView(R.id.sree_view_role_sub)
    SreenView sreeViewRoleSub;
    /**
     * Page to request. It is set to 1 before each fresh query and incremented only by load-more;
     * setData compares it with 1 to choose between replacing and appending.
     */
    private int mPage;
    /**
     * Rows shown by the adapter. setData replaces the list on page 1 and appends to it later, and
     * the row actions index into it with mPosition.
     */
    private List<UserManageMentBean.DataBean.RowsBean> mList = new ArrayList<>();
    private OfficialUserContract.Presenter mPresenter;
    private OfficialUserAdapter mAdapter;
    /**
     * The single filter object sent with every query. It is created in initView, so nothing may
     * query before initView has run.
     */
    private ScreenData mScreenData;
    private List<String> mListRole = new ArrayList<>();
    private List<String> mListLookUserRole = new ArrayList<>();
    /**
     * Role model ids in the order of the full role list after "all": administrator,
     * sub-administrator, teacher, student. Position p in the full list maps to mModelId[p - 1];
     * the shorter lists map to mModelId[p + 1], so student at position 2 gives mModelId[3] = 2.
     */
    private int[] mModelId = {5, 6, 3, 2};
    private List<String> mListStatus = new ArrayList<>();
    /**
     * Status values indexed by list position, including position 0, so "all" is sent as a value
     * rather than cleared to null.
     */
    private String[] mStatusId = {"all", "inUse", "inWeek", "overdue", "notActive"};
    private TextView mTvTime;
    /**
     * Validity date to send. It is cleared when the validity dialog opens, set by the picker in
     * yyyy-MM-dd form, and overridden by a non-empty typed value.
     */
    private String mAddValidateTime;
    /**
     * Adapter position of the row whose popup was opened last. The delete and role-change success
     * callbacks apply to this index, so it must still match mList when they arrive.
     */
    private int mPosition;
    //用来标记是否添加了用户看用户的筛选条件
    private boolean mFinishFlag = true;
    //用来保存之前的筛选记录
    private String mRecordRoleSreen;
    //当看用户权限后标记，用来返回权限筛选角色的上一条信息
    private boolean mLookUserSub;
    /**
     * False when the logged-in user has model_id 6, true otherwise. It is passed to the role
     * dialog, and initData uses it to reset sub_admin either to null or to the user's own user_sn.
     */
    private boolean mFlagIde;
    //此标记为当批量操作是刷新页面不会应为点击了批量操作而改变每一项的背景
    private boolean mOperationFlag;

    /**
     * Creates the fragment with an empty arguments bundle; no arguments are read back.
     */
    public static OfficialUserFragment newInstance() {
        Bundle args = new Bundle();
        OfficialUserFragment fragment = new OfficialUserFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_official_user;
    }

    /**
     * The order matters: the presenter must exist before any listener can fire, and initView
     * creates mScreenData, which initData reads.
     */
    @Override
    protected void initParams(@Nullable Bundle savedInstanceState) {
        super.initParams(savedInstanceState);
        initPresenter();
        initView();
        initData();
    }

    /**
     * Only request code 16 together with result code 17 triggers a reload, which restarts at page
     * 1 with the current filters.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 16 && resultCode == 17) {
            mPage = 1;
            mPresenter.getOffcialBean(mScreenData);
        }
    }

    private void initView() {
        // Keeps up to 10 off-screen row views tied to their positions, so they are shown again
        // without rebinding.
        rcy.setItemViewCacheSize(10);
        mScreenData = new ScreenData();
        // A user with model_id 6 is limited from the start to the users under their own user_sn.
        if (UserUtils.getInstance().getUser().data.model_id == 6) {
            mScreenData.sub_admin = UserUtils.getInstance().getUser().data.user_sn;
            mFlagIde = false;
        } else {
            mFlagIde = true;
        }
        // A row's operation button opens the popup at that view and records the row position for
        // the success callbacks. A selection made in batch mode does nothing here.
        mAdapter = new OfficialUserAdapter(new OfficialUserViewHolder.CallBack() {
            @Override
            public void operationClick(UserManageMentBean.DataBean.RowsBean bean, View view, int position) {
                popPupWindow(view, bean.user_sn, bean.model_id);
                mPosition = position;
            }

            @Override
            public void selectOperation(String user_sn) {
            }
        });
        // The pool keeps no views of the type the adapter reports for position 1, so rows of that
        // type are never taken from the pool.
        rcy.getRecycledViewPool().setMaxRecycledViews(mAdapter.getItemViewType(1), 0);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rcy.setLayoutManager(manager);
        rcy.setAdapter(mAdapter);
        roleSreenView();
        statusSreenView();
        lookUserRole();
        // Pull-to-refresh restarts at page 1. Load-more asks for the next page with the same
        // filters, and setData appends the result.
        srl.setOnRefreshListener(refreshLayout -> {
            mPage = 1;
            mPresenter.getOffcialBean(mScreenData);
        });
        srl.setOnLoadMoreListener(refreshLayout -> {
            mPage++;
            mPresenter.getOffcialBean(mScreenData);
        });
    }

    //初始化权限子筛选
    private void lookUserRole() {
        mListLookUserRole.add(getString(R.string.all));
        mListLookUserRole.add(getString(R.string.teacher));
        mListLookUserRole.add(getString(R.string.student));
        // Shows "all", teacher and student for every user, so teacher and student map to
        // mModelId[2] = 3 and mModelId[3] = 2. Position 0 clears modelId.
        sreeViewRoleSub.setRcyData(mListLookUserRole, position -> {
            viewSreen.setVisibility(View.GONE);
            sreeViewRoleSub.setVisibility(View.GONE);
            if (position == 0) {
                mScreenData.modelId = null;
            } else {
                mScreenData.modelId = String.valueOf(mModelId[position + 1]);
            }
            // Keeps sub_admin, so the list stays within the sub-administrator's users.
            showHudMsg();
            mPage = 1;
            mPresenter.getOffcialBean(mScreenData);
        });
    }

    private void initPresenter() {
        // the presenter hands itself back through setPresenter
        new OfficialUserPresenter(this);
        mPresenter.start();
    }

    /**
     * Opens the validity dialog for one user. Picking a date or typing a remark fills
     * mAddValidateTime, confirming sends it to the presenter, and updateValidSuccend then reloads
     * page 1.
     */
    private void editClassHourseDialog(String userSn) {
        // Cleared so that a date picked for an earlier user is not sent for this one.
        mAddValidateTime = null;
        DialogUtils.setValidityDialog(getActivity(), new DialogUtils.setValidityCallBack() {
            @Override
            public void setTime(TextView tvTime) {
                mTvTime = tvTime;
                initTimePicker();
            }

            @Override
            public void setValidity(String reamrk) {
                // An empty remark keeps mAddValidateTime, which then holds the date last picked in
                // the time picker for this dialog, or null if no date was picked in it.
                if (!TextUtils.isEmpty(reamrk)) {
                    mAddValidateTime = reamrk;
                }
                showHudMsg();
                mPresenter.updateValid(userSn, mAddValidateTime);
            }
        });
    }

    /**
     * @说明: 时间选择器
     */
    private void initTimePicker() {
        // Date-only picker showing year, month and day. The chosen date goes into the dialog's
        // text view and is stored as yyyy-MM-dd for setValidity.
        BasePickerView pvTime = new TimePickerBuilder(getActivity(), (date, v) -> {//选中事件回调
            mTvTime.setText(("截止日期：").concat(DateUtils.getTime(date, "yyyy-MM-dd")));
            mAddValidateTime = DateUtils.getTime(date, "yyyy-MM-dd");
        })
                .setTimeSelectChangeListener(date -> {
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(true)//是否显示为对话框样式
                .addOnCancelClickListener(view -> {
                })
                .build();

        // When the picker has a dialog, its container is stretched to full width, and the window
        // is anchored to the bottom with a slide animation and a 0.6 dim.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.6f);
            }
        }
        pvTime.show();
    }

    @Override
    public void deleteUserSuccend() {
        dimissHudMsg();
        showMsg(getString(R.string.delete_user_succend));
        // Removes the row recorded when its popup was opened. Nothing is reloaded, so the
        // activated and unactivated counts stay as last loaded.
        mList.remove(mPosition);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void updateValidSuccend(String msg) {
        showMsg(msg);
        // Reloads page 1 with the current filters so the row shows the new validity.
        mPage = 1;
        mPresenter.getOffcialBean(mScreenData);
    }

    @Override
    public void modifyRoleDialog(String userSn, int modelId) {
        // mFlagIde tells the dialog whether the logged-in user is other than model_id 6; the role
        // id chosen in the dialog goes to the presenter.
        DialogUtils.selectRoledialog(getActivity(), getString(R.string.set_user), modelId, mFlagIde, roleId -> {
            showHudMsg();
            mPresenter.modifyRole(userSn, roleId);
        });
    }

    @Override
    public void modifySuccend(String user, int selected) {
        dimissHudMsg();
        // Patches the stored row with the selected role instead of reloading; the row is found
        // through mPosition.
        mList.get(mPosition).model_id = selected;
        mAdapter.notifyItemChanged(mPosition);
    }

    //当点击更多是展示的弹窗
    private void popPupWindow(View view, final String userSn, int modelId) {
        // The popup's options depend on the row's modelId, and each option acts on the userSn
        // captured here.
        ComplexPopup.create(getActivity(), modelId, new ComplexPopup.CallBack() {
            @Override
            public void disClassClick() {
                // Opens the class page for this user, passing its user_sn under "user_key".
                Intent intent = new Intent(getActivity(), DisClassActivity.class);
                intent.putExtra("user_key", userSn);
                startActivity(intent);
            }

            @Override
            public void resetPwd() {
                resetUserPwd(userSn);
            }

            @Override
            public void settingValidity() {
                editClassHourseDialog(userSn);
            }

            @Override
            public void modifyRoleClick() {
                modifyRoleDialog(userSn, modelId);
            }

            @Override
            public void deleteUserClick() {
                deleteUser(userSn);
            }

            @Override
            public void lockUserMessageClick() {
                // Lists the users under the chosen user. The current role filter is saved so
                // initData can restore it, and cleared for this list; mLookUserSub makes the role
                // button open the sub-filter next.
                mScreenData.sub_admin = userSn;
                mRecordRoleSreen = mScreenData.modelId;
                mScreenData.modelId = null;
                mLookUserSub = true;
                mPage = 1;
                showHudMsg();
                mPresenter.getOffcialBean(mScreenData);
                mFinishFlag = false;
            }

            @Override
            public void notenicknameclick() {

            }
        })
                .setFocusAndOutsideEnable(true).setDimValue(0f)//设置窗口透明度
                .apply()
                .showAtAnchorView(view, 0, 1, 0, 0);
    }

    //重置密码成功
    @Override
    public void resetPwdSuccend() {
        showMsg(getString(R.string.reset_pwd_succend));
    }

    //重置用户密码
    private void resetUserPwd(final String userSn) {
        // Asks for confirmation first. The dialog is dismissed before the hud is shown and the
        // presenter is called; resetPwdSuccend then shows the result.
        DialogUtils.sureAndCancelDialog(getActivity(), "提示", "确定将该用户密码重置为：888888？", view1 -> {
            DialogUtils.dissmiss();
            showHudMsg();
            mPresenter.resetPwd(userSn);
        });
    }

    //删除一个用户
    private void deleteUser(final String userSn) {
        // Same confirm-then-call flow as the password reset; deleteUserSuccend then removes the
        // row at mPosition.
        DialogUtils.sureAndCancelDialog(getActivity(), "提示", "删除已选中的用户？", view -> {
            DialogUtils.dissmiss();
            showHudMsg();
            mPresenter.deleteUser(userSn);
        });
    }

    /**
     * A search keeps the other filters, clears mFinishFlag and restarts at page 1. initData clears
     * the keywords again.
     */
    @Override
    public void getKeywords(String keywords) {
        mScreenData.keywords = keywords;
        mFinishFlag = false;
        mPage = 1;
        mPresenter.getOffcialBean(mScreenData);
    }

    @Override
    public void showMsg(String msg) {
        // Always hides the hud, so a call with an empty message only ends loading and shows no
        // toast.
        dimissHudMsg();
        if (!TextUtils.isEmpty(msg))
            ToastUtil.toastCenter(getActivity(), msg);
    }

    /**
     * Builds the role list. A model_id 6 user does not see the administrator and sub-administrator
     * entries, so positions shift by two, as mModelId describes.
     */
    @Override
    public void roleSreenView() {
        mListRole.add(getString(R.string.all));
        if (UserUtils.getInstance().getUser().data.model_id != 6) {
            mListRole.add(getString(R.string.administrators));
            mListRole.add(getString(R.string.sub_administrator));
        }
        mListRole.add(getString(R.string.teacher));
        mListRole.add(getString(R.string.student));
        sreeViewRole.setRcyData(mListRole, position -> {
            viewSreen.setVisibility(View.GONE);
            sreeViewRole.setVisibility(View.GONE);
            if (position == 0) {
                mScreenData.modelId = null;
            } else {
                // For example, for a user other than model_id 6, position 3 (teacher) gives
                // mModelId[2] = 3. For a model_id 6 user, position 1 (teacher) also gives
                // mModelId[2] = 3.
                if (UserUtils.getInstance().getUser().data.model_id != 6) {
                    mScreenData.modelId = String.valueOf(mModelId[position - 1]);
                } else {
                    mScreenData.modelId = String.valueOf(mModelId[position + 1]);
                }
            }
            // Like the status filter, this keeps sub_admin and keywords and restarts at page 1.
            showHudMsg();
            mPage = 1;
            mPresenter.getOffcialBean(mScreenData);
        });
    }

    @Override
    public void statusSreenView() {
        mListStatus.add(getString(R.string.all));
        mListStatus.add(getString(R.string.is_useing));
        mListStatus.add(getString(R.string.due_a_week));
        mListStatus.add(getString(R.string.expired));
        mListStatus.add(getString(R.string.not_used));
        // Status position p maps directly to mStatusId[p]; for example, position 3 sends
        // "overdue".
        sreeViewState.setRcyData(mListStatus, position -> {
            viewSreen.setVisibility(View.GONE);
            sreeViewState.setVisibility(View.GONE);
            // Like the role filter, this keeps the other filters and restarts at page 1.
            mScreenData.activeType = mStatusId[position];
            showHudMsg();
            mPage = 1;
            mPresenter.getOffcialBean(mScreenData);
        });
    }

    /**
     * The page number is not part of mScreenData, so it is exposed here.
     */
    @Override
    public int page() {
        return mPage;
    }

    /**
     * Full reset. It goes back to page 1, sets sub_admin back to what initView chose (a
     * sub-administrator's own user_sn, else none), drops keywords, leaves look-user mode, and
     * restores the role filter saved when that mode was entered. That saved value is null if the
     * mode was never entered.
     */
    public void initData() {
        // initParams calls this for the first load, after initView has created mScreenData.
        // mRecordRoleSreen is still null at that point, so no role filter applies.
        showHudMsg();
        mPage = 1;
        mScreenData.sub_admin = mFlagIde ? null : UserUtils.getInstance().getUser().data.user_sn;
        mScreenData.keywords = null;
        mFinishFlag = true;
        mLookUserSub = false;//在此处置空，是为了在方法中更改判断，判断是否需要显示权限子筛选
        mScreenData.modelId = mRecordRoleSreen;
        mPresenter.getOffcialBean(mScreenData);
    }

    @Override
    public void setData(UserManageMentBean userManageMentBean) {
        // Page 1 replaces the rows; later pages append to them.
        if (mPage == 1) {
            mList.clear();
            mList.addAll(userManageMentBean.data.rows);
        } else {
            mList.addAll(userManageMentBean.data.rows);
        }
        // In batch mode, newly loaded rows are flagged too, so each row keeps the batch look
        // across reloads and load-more.
        if (mOperationFlag) {
            for (int i = 0; i < mList.size(); i++) {
                mList.get(i).flag = true;
            }
        }
        // Load-more stays enabled until the list length equals the server total. With a total of
        // 25, 20 rows after page 1 keeps it on, and 25 rows after page 2 turns it off.
        if (userManageMentBean.data.total == mList.size()) {
            srl.setEnableLoadMore(false);
        } else {
            srl.setEnableLoadMore(true);
        }
        mAdapter.setListData(mList);
        mAdapter.notifyDataSetChanged();
        tvUserStudentNum.setText(String.valueOf(userManageMentBean.data.activated));
        tvUnActivated.setText(String.valueOf(userManageMentBean.data.unactivated));
        dimissHudMsg();
        // Both are finished whatever started the load, so neither spinner is left running.
        srl.finishRefresh();
        srl.finishLoadMore();
    }


    /**
     * True by default and after initData; false while a keyword search or the look-user list is
     * showing.
     */
    @Override
    public boolean getFinishFlag() {
        return mFinishFlag;
    }

    @Override
    public void setPresenter(OfficialUserContract.Presenter presenter) {
        mPresenter = presenter;
    }

    /**
     * Handles the filter bar, the overlay whose click closes all filter panels, and entering or
     * leaving batch mode.
     */
    @OnClick({R.id.ll_role, R.id.ll_state, R.id.view_sreen, R.id.tv_gone_batch, R.id.tv_batch_operation})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_role:
                viewSreen.setVisibility(View.VISIBLE);
                sreeViewState.setVisibility(View.GONE);
                // After the look-user action, the role button opens the shorter sub-filter instead
                // of the full role list, until initData clears mLookUserSub.
                if (!mLookUserSub) {
                    sreeViewRole.setVisibility(View.VISIBLE);
                } else {
                    sreeViewRoleSub.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.ll_state:
                viewSreen.setVisibility(View.VISIBLE);
                sreeViewState.setVisibility(View.VISIBLE);
                sreeViewRole.setVisibility(View.GONE);
                break;
            case R.id.view_sreen:
                sreeViewRole.setVisibility(View.GONE);
                viewSreen.setVisibility(View.GONE);
                sreeViewState.setVisibility(View.GONE);
                sreeViewRoleSub.setVisibility(View.GONE);
                break;
            case R.id.tv_batch_operation:
                llBatchOperation.setVisibility(View.VISIBLE);
                tvBatchOperation.setVisibility(View.GONE);
                // Flags each loaded row for batch display, and mOperationFlag makes setData flag
                // rows loaded later as well.
                for (int i = 0; i < mList.size(); i++) {
                    mList.get(i).flag = true;
                }
                mAdapter.notifyDataSetChanged();
                mOperationFlag = true;
                break;
            case R.id.tv_gone_batch:
                llBatchOperation.setVisibility(View.GONE);
                tvBatchOperation.setVisibility(View.VISIBLE);
                // Leaving batch mode unflags all loaded rows and stops setData from flagging new
                // ones.
                for (int i = 0; i < mList.size(); i++) {
                    mList.get(i).flag = false;
                }
                mAdapter.notifyDataSetChanged();
                mOperationFlag = false;
                break;
        }
    }
}
