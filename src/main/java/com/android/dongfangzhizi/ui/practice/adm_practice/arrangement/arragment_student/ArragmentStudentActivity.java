/*
 * Screen for picking students from a class and assigning a practice to them. The practice and
 * class identifiers arrive as intent extras. A presenter loads the class's students page by page
 * into a five-column grid, and tapping a student toggles its flag and its user_sn in the
 * selection. The header's right button opens a dialog for the name and dates, and confirming sends
 * the joined selection to the presenter. The presenter answers with success, which sets result
 * 0x11 and finishes, or with a message.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.arrangement.arragment_student;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.android.base_library.BaseActivity;
import com.android.base_library.SimpleRecyclerAdapter;
import com.android.base_library.util.CommonUtil;
import com.android.base_library.util.DateUtils;
import com.android.base_library.util.ToastUtil;
import com.android.base_library.widget.head.HeadView;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.bean.UserManageMentBean;
import com.android.dongfangzhizi.ui.practice.adm_practice.arrangement.arragment_student.adapter.ArragmentStudentAdapter;
import com.android.dongfangzhizi.utils.DialogUtils;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.BasePickerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * des   学生布置作业
 */

public class ArragmentStudentActivity extends BaseActivity implements ArragmentStudentContract.View {


    @BindView(R.id.head_view)
    HeadView headView;
    @BindView(R.id.rcy)
    RecyclerView rcy;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    /**
     * Name and identifier of the practice being assigned, read from the intent; the name seeds
     * both dialogs, and nothing here updates it.
     */
    private String mPlacementName;
    private String mPlacementSn;

    private ArragmentStudentAdapter mAdapter;

    /**
     * Rows shown by the adapter, accumulated across pages and cleared only when page 1 arrives.
     */
    private List<UserManageMentBean.DataBean.RowsBean> mListBean = new ArrayList<>();
    /**
     * Next page to request; the presenter reads it through page() when a request starts, and
     * setData advances it after each load.
     */
    private int mPage = 1;
    private String mClassSn;
    private ArragmentStudentContract.Presenter mPresenter;
    /**
     * user_sn values of tapped students, kept in step with each row's flag so a student is listed
     * at most once; cleared with the rows when page 1 loads.
     */
    private List<String> mListStudentSn = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_arragment_student;
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        initPresenter();
        initView();
    }

    private void initPresenter() {
        // The constructor calls setPresenter on this view, which fills mPresenter before the next
        // line and initView use it.
        new ArragmentStudentPresenter(this);
        mPresenter.start();
    }

    private void initView() {
        headView.getViewBack().setOnClickListener(v -> finish());
        headView.getViewRightButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                arrangementPlacementDialog();
            }
        });
        Intent intent = getIntent();
        mPlacementSn = intent.getStringExtra("placement_sn");
        mPlacementName = intent.getStringExtra("placement_name");
        mClassSn = intent.getStringExtra("class_sn");
        mAdapter = new ArragmentStudentAdapter();
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(5, GridLayoutManager.VERTICAL);
        rcy.setLayoutManager(manager);
        rcy.setAdapter(mAdapter);
        // First load: mPage is still 1, so page 1 is requested.
        mPresenter.getStudentBean(null, "student", mClassSn);
        srl.setOnRefreshListener(refreshlayout -> {
            // Resetting before the request makes page() return 1, so setData replaces rows and
            // clears the selection instead of appending.
            mPage = 1;
            mPresenter.getStudentBean(null, "student", mClassSn);
        });
        srl.setOnLoadMoreListener(refreshlayout -> {
            // Requests the current mPage, which setData already advanced; after page 1 loads mPage
            // is 2, so this fetches page 2.
            mPresenter.getStudentBean(null, "student", mClassSn);
        });
        mAdapter.setOnItemClickListener(new SimpleRecyclerAdapter.OnItemClickListener<UserManageMentBean.DataBean.RowsBean>() {
            @Override
            public void onItemClick(UserManageMentBean.DataBean.RowsBean bean, int position) {
                // The flag drives the row's look and the list holds the matching user_sn, so both
                // change together and only this row is redrawn.
                if (bean.flag) {
                    bean.flag = false;
                    mListStudentSn.remove(bean.user_sn);
                } else {
                    bean.flag = true;
                    mListStudentSn.add(bean.user_sn);
                }
                mAdapter.notifyItemChanged(position);
            }
        });
    }
    /**
     * Opens the assignment dialog prefilled with the practice name; its callbacks route name
     * editing and both date pickers back here.
     */
    private void arrangementPlacementDialog() {
        DialogUtils.arrangementPlacement(this, mPlacementName, "", new DialogUtils.ArrangementPlacementCallBack() {
            @Override
            public void defineClick(String name, String startTime, String endTime) {
                // Closes the dialog and shows a progress overlay that assigmentsStudentSuccend or
                // showMsg later hides.
                DialogUtils.dissmiss();
                showHudMsg();
                mPresenter.assigmentsStudent(mPlacementSn, name, CommonUtil.listToString(mListStudentSn), startTime, endTime);
            }

            @Override
            public void editNameClick(TextView view) {
                editPlacementName(view);
            }

            @Override
            public void endTimeClick(TextView view) {
                selectEndTime(view);
            }

            @Override
            public void startTimeClick(TextView view) {
                selectStartTime(view);
            }
        });
    }

    /**
     * Edits the name in the assignment dialog's TextView: an empty entry shows a message and
     * leaves the input dialog open, otherwise it closes and the text is written.
     */
    private void editPlacementName(TextView view) {
        com.android.base_library.util.DialogUtils.seachdialog(this, mPlacementName, name -> {
            if (TextUtils.isEmpty(name)) {
                showMsg("请输入练习名称");
                return;
            }
            com.android.base_library.util.DialogUtils.dissmiss();
            view.setText(name);
        });
    }

    /**
     * 选择截止日期
     */
    private void selectEndTime(TextView view) {
        // Year, month and day only (hour, minute and second are off in the type array); the chosen
        // date is written as yyyy/MM/dd into the dialog's end-date field.
        BasePickerView pickerView = new TimePickerBuilder(this, (date, v) -> {
            view.setText(DateUtils.getTime(date,"yyyy/MM/dd"));
        }).setTimeSelectChangeListener(date -> {

        }).setType(new boolean[]{true, true, true, false, false, false})
                .setTitleText("选择截止日期")
                .isDialog(true)
                .addOnCancelClickListener(v -> {

                })
                .build();
        Dialog mDialog = pickerView.getDialog();
        if (mDialog != null) {

            // Stretch the picker's container across the full width at the bottom of its dialog
            // window.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pickerView.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//底部显示
                dialogWindow.setDimAmount(0.6f);
            }
        }
        pickerView.show();
    }

    /**
     * 选择开始日期
     */
    private void selectStartTime(TextView view) {
        // Same setup as selectEndTime, for the start-date field.
        BasePickerView pickerView = new TimePickerBuilder(this, (date, v) -> {
            view.setText(DateUtils.getTime(date,"yyyy/MM/dd"));
        }).setTitleText("选择起始日期").isDialog(true).setType(new boolean[]{true, true, true, false, false, false}).build();
        Dialog mDialog = pickerView.getDialog();
        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pickerView.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//底部显示
                dialogWindow.setDimAmount(0.6f);
            }
        }
        pickerView.show();
    }

    @Override
    public void assigmentsStudentSuccend() {
        dimissHudMsg();
        showMsg("布置成功");
        // Result code 0x11 tells the launching screen the assignment was made.
        setResult(0x11);
        finish();
    }

    @Override
    public int page() {
        return mPage;
    }

    @Override
    public void setData(UserManageMentBean bean) {
        // Page 1 means a fresh or refreshed list, so old rows and the selection are dropped; later
        // pages append.
        if (mPage == 1) {
            mListBean.clear();
            mListStudentSn.clear();
        }
        mListBean.addAll(bean.data.rows);
        mAdapter.setListData(mListBean);
        mAdapter.notifyDataSetChanged();
        // Advanced only after a successful load, so a failed load-more retries the same page.
        mPage++;
        // Stops whichever refresh or load-more indicator is running; srl is null once the bindings
        // are cleared.
        if (srl != null) {
            srl.finishRefresh();
            srl.finishLoadMore();
        }
    }

    @Override
    public void showMsg(String msg) {
        // An error ends whatever waits on the request: the assign overlay or a list spinner.
        dimissHudMsg();
        if (srl != null) {
            srl.finishRefresh();
            srl.finishLoadMore();
        }
        // A null or empty message only clears the indicators, with no toast.
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        ToastUtil.toastCenter(this, msg);
    }

    @Override
    public void setPresenter(ArragmentStudentContract.Presenter presenter) {
        mPresenter = presenter;
    }
}
