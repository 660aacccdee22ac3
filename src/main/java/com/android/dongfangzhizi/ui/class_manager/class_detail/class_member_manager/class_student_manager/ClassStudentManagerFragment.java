/*
 * Manages the students of one class as a paged, searchable list. Each row has actions to move the
 * student to another class, to remove them from the class or delete them, and to set their
 * validity date. User actions set fields such as mPage, mSearchContent, mUserSn and mPosition and
 * then call the presenter; its callbacks update the list or show a message. Adding students and
 * picking a target class happen in other activities, whose results return through
 * onActivityResult. Page 1 replaces the list, higher pages append to it, and a failed load-more
 * steps the page back.
 */
package com.android.dongfangzhizi.ui.class_manager.class_detail.class_member_manager.class_student_manager;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.base_library.BaseFragment;
import com.android.base_library.util.DateUtils;
import com.android.base_library.util.DialogUtils;
import com.android.base_library.util.PopupWindowUtils;
import com.android.base_library.util.ToastUtil;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.bean.UserManageMentBean;
import com.android.dongfangzhizi.ui.class_manager.class_detail.class_member_manager.all_student.AddLookStudentActivity;
import com.android.dongfangzhizi.ui.class_manager.class_detail.class_member_manager.class_student_manager.adapter.ClassStudentManagerAdapter;
import com.android.dongfangzhizi.ui.class_manager.class_detail.class_member_manager.class_student_manager.adapter.ClassStudentManagerViewHolder;
import com.android.dongfangzhizi.ui.user_management.UserManageMentActivity;
import com.android.dongfangzhizi.ui.user_management.add_user.select_class.SelectClassActivity;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.BasePickerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ClassStudentManagerFragment extends BaseFragment implements ClassStudentManagerContract.View {
    @BindView(R.id.tv_head_text)
    TextView tvHeadText;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.rcy)
    RecyclerView rcy;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.ll_state)
    LinearLayout llState;
    @BindView(R.id.img_term_of_validity)
    TextView imgTermOfValidity;
    private ClassStudentManagerAdapter mAdapter;
    /**
     * Page the next list request asks for; the presenter reads it through page().
     */
    private int mPage = 1;
    /**
     * Date label inside the open validity dialog. It is kept so the picker callback can write the
     * chosen date into it.
     */
    private TextView mTvTime;
    private ClassStudentManagerContract.Presenter mPresenter;
    private List<UserManageMentBean.DataBean.RowsBean> mListBean = new ArrayList<>();
    /**
     * Sn of the listed class. It is read from the arguments and sent with every list load.
     */
    private String mClassSn;
    /**
     * The student and the row index chosen for a class change are stored here, because the chosen
     * class comes back later through onActivityResult and defineDialog.
     */
    private String mUserSn;
    /**
     * Holds the last picked date in yyyy-MM-dd form, or the dialog text. It is cleared when a
     * validity dialog opens.
     */
    private String mAddValidateTime;
    /**
     * Reset to 1 when a dialog opens, then changed through the dialog callbacks.
     */
    private int mFlag = 1;  //1移出班级 2删除
    /**
     * Search text of the current list, or null for the whole class.
     */
    private String mSearchContent;
    /**
     * True while a load-more request is waiting for its response.
     */
    private boolean mLoadingMore;
    private int mPosition;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_class_studnet_manager;
    }

    @Override
    protected void initParams(@Nullable Bundle savedInstanceState) {
        super.initParams(savedInstanceState);
        // initPresenter must run first so that mPresenter is set; initView then reads the class sn
        // that initData sends.
        initPresenter();
        initView();
        initData();
    }

    private void initData() {
        // First load: no search text, role student, page 1.
        mPresenter.getStudentBean(null, "student", mClassSn);
    }

    private void initPresenter() {
        // The presenter's constructor calls setPresenter, which sets mPresenter before start()
        // runs.
        new ClassStudentManagerPresenter(this);
        mPresenter.start();

    }


    private void initView() {
        Bundle bundle = getArguments();
        mClassSn = bundle.getString("class_sn");
        // Each row's operation button opens the action popup for that student and that row index.
        mAdapter = new ClassStudentManagerAdapter(new ClassStudentManagerViewHolder.CallBack() {
            @Override
            public void opertionClick(UserManageMentBean.DataBean.RowsBean bean, View view, int position) {
                popPupOpertion(view, bean.user_sn, position);
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcy.setLayoutManager(linearLayoutManager);
        rcy.setAdapter(mAdapter);
        srl.setOnLoadMoreListener(refreshLayout -> {
            mPage++;
            mLoadingMore = true;
            // Load-more keeps the current search text, so paging through search results stays
            // within those results.
            mPresenter.getStudentBean(mSearchContent, "student", mClassSn);
        });
        srl.setOnRefreshListener(refreshLayout -> {
            // A refresh drops any search and reloads the whole class from page 1.
            mPage = 1;
            mSearchContent = null;
            mPresenter.getStudentBean(null, "student", mClassSn);
        });
    }


    public static ClassStudentManagerFragment newInstance() {
        Bundle args = new Bundle();
        ClassStudentManagerFragment fragment = new ClassStudentManagerFragment();
        fragment.setArguments(args);
        return fragment;
    }


    private void popPupOpertion(View view, String user_sn, int position) {
        PopupWindowUtils.classStudentOperation(getActivity(), view, new PopupWindowUtils.ClassStudentOperationCallBack() {
            @Override
            public void shiftDutyClick() {
                // Stored before the class picker opens, because its result arrives later in
                // onActivityResult and carries only the chosen class.
                mUserSn = user_sn;
                mPosition = position;
                Intent intent = new Intent(getActivity(), SelectClassActivity.class);
                intent.putExtra("arrivePresentClassFlag", "all");
                // onActivityResult matches request code 16 to open the change-class confirmation.
                startActivityForResult(intent, 16);
            }

            @Override
            public void editClassHourClick() {

            }

            @Override
            public void deleteUserClick() {
                deleteUserDialog(user_sn, position);
            }

            @Override
            public void validityClick() {
                editClassHourseDialog(user_sn);
            }
        });
    }

    private void deleteUserDialog(final String user_sn, final int position) {
        // Removing from the class is the default choice each time the dialog opens.
        mFlag = 1;
        DialogUtils.removeOrDeleteClassStudentDialog(getActivity(), new DialogUtils.RemoveOrDeleteClassStudentCallBack() {
            @Override
            public void deleteUser() {
                mFlag = 2;
            }

            @Override
            public void removeUser() {
                mFlag = 1;
            }

            @Override
            public void defineClick() {
                DialogUtils.dissmiss();
                showHudMsg();
                // A flag of 1 removes the student from this class, and 2 deletes the user; both
                // requests carry the row position.
                if (mFlag == 1) {
                    mPresenter.removeStudentClass(user_sn, mClassSn, position);
                } else {
                    mPresenter.deleteUser(user_sn, position);
                }

            }
        });
    }

    /**
     * 有效期对话框
     *
     * @param user_sn
     */
    private void editClassHourseDialog(final String user_sn) {
        // Cleared so that a date picked in an earlier dialog is not sent for this student.
        mAddValidateTime = null;
        DialogUtils.setValidityDialog(getActivity(), new DialogUtils.setValidityCallBack() {
            @Override
            public void setTime(TextView tv_time) {
                // Kept so the picker callback can show the picked date in this dialog.
                mTvTime = tv_time;
                initTimePicker();
            }

            @Override
            public void setValidity(String content) {
                // Non-empty dialog text replaces the picked date. When there is neither, a toast
                // asks for a date and no request is sent.
                if (!TextUtils.isEmpty(content)) {
                    mAddValidateTime = content;
                }
                if (TextUtils.isEmpty(mAddValidateTime)) {
                    ToastUtil.toastCenter(getActivity(), "请选择截止日期");
                    return;
                }
                showHudMsg();
                mPresenter.updateValid(user_sn, mAddValidateTime);
            }
        });
    }

    private void initTimePicker() {
        // Builds a date-only picker with year, month and day columns, shown as a dialog. Picking a
        // date fills both the dialog label and mAddValidateTime in yyyy-MM-dd form.
        final BasePickerView pvTime = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                mTvTime.setText("截止日期：".concat(DateUtils.getTime(date, "yyyy-MM-dd")));
                mAddValidateTime = DateUtils.getTime(date, "yyyy-MM-dd");
            }
        })
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {

                    }
                }).setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(true)//是否显示为对话框样式
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }).build();


        // In dialog mode, the picker's dialog is moved to the bottom of the screen at full width,
        // with a slide animation and a 0.6 dim behind it.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);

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


    @OnClick({R.id.tv_search, R.id.tv_add})
    public void onClick(android.view.View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                // The prompt asks for a student name or phone number. Confirming starts a fresh
                // page-1 load with that text.
                DialogUtils.seachdialog(getActivity(), "请输入学员姓名或者手机号", new DialogUtils.SeachCallBack() {
                    @Override
                    public void rightClick(String content) {
                        DialogUtils.dissmiss();
                        showHudMsg();
                        mPage = 1;
                        // The search text is kept for load-more requests. A later refresh passes
                        // null and shows the whole class again.
                        mSearchContent = content;
                        mPresenter.getStudentBean(content, "student", mClassSn);
                    }
                });
                break;
            case R.id.tv_add:
                // Both ways of adding use request code 19, so onActivityResult reloads the list
                // the same way for either one.
                PopupWindowUtils.addUserPopup(getActivity(), tvAdd, "通过浏览学员", "通过手机号", new PopupWindowUtils.AddUserCallBack() {
                    @Override
                    public void lookUserClick() {
                        Intent intent = new Intent(getActivity(), AddLookStudentActivity.class);
                        intent.putExtra("class_sn", mClassSn);
                        startActivityForResult(intent, 19);
                    }

                    @Override
                    public void phoneClick() {
                        UserManageMentActivity.addUserByPhone(ClassStudentManagerFragment.this, 19);
                    }
                });
                break;
        }
    }


    @Override
    public int page() {
        return mPage;
    }

    @Override
    public void showMsg(String string) {
        dimissHudMsg();
        // Example: load-more raised mPage from 1 to 2 and failed, so mPage goes back to 1 and the
        // next load-more asks for page 2 again. Refresh and search do not set mLoadingMore, so
        // their failures leave mPage unchanged.
        if (mLoadingMore) {
            mLoadingMore = false;
            mPage--;
        }
        srl.finishLoadMore();
        srl.finishRefresh();
        if (!TextUtils.isEmpty(string)) {
            ToastUtil.toastCenter(getActivity(), string);
        }
    }

    @Override
    public void setData(UserManageMentBean userManageMentBean) {
        // Hides the progress shown by search and action requests. Page 1 replaces the list and
        // higher pages append to it.
        dimissHudMsg();
        mLoadingMore = false;
        if (mPage == 1) {
            mListBean.clear();
        }
        mListBean.addAll(userManageMentBean.data.rows);
        mAdapter.setListData(mListBean);
        mAdapter.notifyDataSetChanged();
        srl.finishLoadMore();
        srl.finishRefresh();

    }

    @Override
    public void removeOrDeleteUserSuccend(int position) {
        dimissHudMsg();
        // Removes the row at the index captured when that row's action menu opened.
        mListBean.remove(position);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void replaceClassSuccend() {
        dimissHudMsg();
        // mPosition was captured when the change-class action began, before the class picker
        // opened.
        mListBean.remove(mPosition);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void updateValidSuccend(String msg) {
        // showMsg hides the progress, stops both spinners, and toasts the message when it is not
        // empty.
        showMsg(msg);
        // Reloads page 1 so the row shows the new validity.
        mPage = 1;
        mSearchContent = null;
        mPresenter.getStudentBean(null, "student", mClassSn);
    }

    @Override
    public void setPresenter(ClassStudentManagerContract.Presenter presenter) {
        this.mPresenter = presenter;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // 19: back from adding students, by browsing or by phone; 17 means some were added.
            case 19:
                if (resultCode == 17) {
                    mPage = 1;
                    mSearchContent = null;
                    mPresenter.getStudentBean(null, "student", mClassSn);
                }
                break;
            case 16:
                switch (resultCode) {
                    case 17:
                        // Result 17 from the class picker carries the chosen class's name and sn,
                        // which the confirmation dialog uses.
                        defineDialog(data.getStringExtra("class_name"), data.getStringExtra("class_sn"));
                        break;
                }
                break;
        }
    }

    /**
     * On confirm, sends the stored student sn, the chosen class sn and this fragment's class sn to
     * replaceClass, in that order.
     */
    private void defineDialog(String className, final String classSn) {
        DialogUtils.buyDialog(getActivity(), getString(R.string.identify_class_join), "将该用户换班到".concat(className),
                getString(R.string.define), new DialogUtils.buyCallBack() {
                    @Override
                    public void sureClick() {
                        DialogUtils.dissmiss();
                        showHudMsg();
                        mPresenter.replaceClass(mUserSn, classSn, mClassSn);
                    }

                    @Override
                    public void cancel() {
                        DialogUtils.dissmiss();
                    }
                });
    }

}
