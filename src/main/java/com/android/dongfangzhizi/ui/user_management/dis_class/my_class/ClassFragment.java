/*
 * Shows a five-column grid of classes, lets the user tick and untick them, and sends the ticked
 * set to the presenter: either to assign the user to those classes or, when a placement_sn
 * argument is present, to arrange that placement for them with a name and a date range. The
 * class_key argument picks the list, with 1 for my classes and any other value for all classes.
 * The presenter answers through setClassData or setAllClassData, which merge the rows and restore
 * ticks by class_sn. The three selection lists stay index-aligned: every tick appends to all three
 * and every untick removes the same index from all three.
 */
package com.android.dongfangzhizi.ui.user_management.dis_class.my_class;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.android.base_library.BaseFragment;
import com.android.base_library.SimpleRecyclerAdapter;
import com.android.base_library.util.CommonUtil;
import com.android.base_library.util.DateUtils;
import com.android.base_library.util.ToastUtil;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.bean.ClassBean;
import com.android.dongfangzhizi.ui.user_management.dis_class.my_class.adapter.ClassAdapter;
import com.android.dongfangzhizi.utils.DialogUtils;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.BasePickerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class ClassFragment extends BaseFragment implements ClassContract.View{
    @BindView(R.id.rcy)
    RecyclerView rcy;
    @BindView(R.id.sry)
    SmartRefreshLayout sry;
    /**
     * Page counter, starting at 1; reset to 1 on refresh and on search, and advanced only in
     * setAllClassData.
     */
    private int mPage=1;
    private ClassAdapter mAdapter;
    /**
     * All rows shown across loaded pages; the adapter is given this same list.
     */
    private List<ClassBean.DataBean.RowsBean> mListBean=new ArrayList<>();
    private List<String> mListAddClass=new ArrayList<>();//选择要添加班级的key
    private List<String> mListAddClassName=new ArrayList<>();//选择要添加班级的名称
    private List<Integer> mListItemPosition=new ArrayList<>();//添加班级的position
    private String mUserSn;
    private int mMyClassFlag;//1为我的班级 2为所有班级
    private String mPlacementSn;
    private String mPlacementName;
    /**
     * Keywords of the active search, or null; refresh and load-more reuse them so paging stays
     * within the search.
     */
    private String mKeyWords;
    /**
     * Set through setPresenter; null until initPresenter has run.
     */
    private ClassContract.Presenter mPresenter;

    /**
     * Gives the fragment an empty argument bundle; callers replace it with setArguments before the
     * fragment is used, as DisClassActivity does.
     */
    public static ClassFragment newInstance(){
        Bundle bundle=new Bundle();
        ClassFragment fragment=new ClassFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course_list;
    }

    @Override
    protected void initParams(@Nullable Bundle savedInstanceState) {
        super.initParams(savedInstanceState);
        // Order matters: the presenter must exist before initData calls it and before initView's
        // listeners fire, and initView must read the arguments before initData checks
        // mMyClassFlag.
        initPresenter();
        initView();
        initData();
    }

    private void initData() {
        // class_key 1 loads my classes; any other value, including a missing key read as 0, loads
        // all classes.
        if (mMyClassFlag==1){
            mPresenter.getClassList(mUserSn,mKeyWords);
        }else {
            mPresenter.getAllClassList(mUserSn,mKeyWords);
        }

    }

    private void initPresenter() {
        // The new presenter is not stored here, yet mPresenter is read on the next line, so
        // setPresenter must already have received it or start() throws a NullPointerException.
        new ClassPresenter(this);
        mPresenter.start();
    }

    private void initView() {
        // getArguments() must be non-null, which newInstance provides; an absent or empty
        // placement_sn later switches confirm to plain class assignment.
        mPlacementSn=getArguments().getString("placement_sn");
        mPlacementName=getArguments().getString("placement_name");
        mUserSn=getArguments().getString("user_key");
        mMyClassFlag=getArguments().getInt("class_key");
        mAdapter=new ClassAdapter(mPlacementSn);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(5, StaggeredGridLayoutManager.VERTICAL);
        rcy.setLayoutManager(layoutManager);
        rcy.setAdapter(mAdapter);
        sry.setOnRefreshListener(layout -> {
            // Refresh restarts at page 1 so the data callback clears the list before adding rows.
            mPage=1;
            if (mMyClassFlag==1){
                mPresenter.getClassList(mUserSn,mKeyWords);
            }else {
                mPresenter.getAllClassList(mUserSn,mKeyWords);
            }
        });
        // Load-more leaves mPage unchanged; the data callback appends rows only when mPage is
        // above 1 and clears the list first otherwise.
        sry.setOnLoadMoreListener(layout -> {
            if (mMyClassFlag==1){
                mPresenter.getClassList(mUserSn,mKeyWords);
            }else {
                mPresenter.getAllClassList(mUserSn,mKeyWords);
            }
        });
        mAdapter.setOnItemClickListener(new SimpleRecyclerAdapter.OnItemClickListener<ClassBean.DataBean.RowsBean>() {
            @Override
            public void onItemClick(ClassBean.DataBean.RowsBean getItem, int position) {
                itemClick(getItem,position);
            }
        });
    }

    private void itemClick(ClassBean.DataBean.RowsBean getItem, int position) {
        // With no placement, a class the user already belongs to (user_is_exist 1) cannot be
        // ticked; a message is shown and the row is still redrawn below.
        if (TextUtils.isEmpty(mPlacementSn) && getItem.user_is_exist==1){
            showMsg(getString(R.string.student_in_class));
        }else {
            if (getItem.flag){//已选择,则改变状态,删除班级
                getItem.flag=false;
                // The class is found by class_sn, not by position, because rows move after a
                // reload or search; the matching index is removed from all three lists so they
                // stay aligned.
                for (int i = 0; i < mListAddClass.size(); i++) {
                    if (TextUtils.equals(mListAddClass.get(i),getItem.class_sn)){
                        mListAddClass.remove(i);
                        mListItemPosition.remove(i);
                        mListAddClassName.remove(i);
                        break;
                    }
                }
            }else{//添加班级
                // Example: ticking the rows at positions 2 and then 5 gives mListItemPosition [2,
                // 5], and mListAddClass holds their two class_sn values in the same order.
                getItem.flag=true;
                mListAddClass.add(getItem.class_sn);
                mListAddClassName.add(getItem.title);
                mListItemPosition.add(position);
            }
        }
        // Redraws the row so its tick matches flag.
        mAdapter.notifyItemChanged(position);

    }

    @Override
    public void setPresenter(ClassContract.Presenter presenter) {
        this.mPresenter=presenter;
    }


    @Override
    public void setClassData(ClassBean classBean) {
        dimissHudMsg();
        // Page 1 replaces the list; any other page appends to it.
        if (mPage==1){
            mListBean.clear();
        }
        for (ClassBean.DataBean.RowsBean row : classBean.data.rows) {
            // Keeps ticks across reloads and searches: any incoming row whose class_sn is still
            // selected is marked again.
            if (mListAddClass.contains(row.class_sn)) row.flag=true;
        }
        mListBean.addAll(classBean.data.rows);
        mAdapter.setListData(mListBean);
        mAdapter.notifyDataSetChanged();
        // Both finish calls run whichever gesture started the load, so neither the refresh nor the
        // load-more indicator is left running.
        sry.finishLoadMore();
        sry.finishRefresh();
    }

    @Override
    public void setAllClassData(ClassBean classBean) {
        dimissHudMsg();
        if (mPage==1){
            mListBean.clear();
        }
        // Example: a first load with mPage 1 clears the list and leaves mPage at 2; on the next
        // load-more page() returns 2, the rows are appended, and mPage becomes 3.
        mPage++;
        for (ClassBean.DataBean.RowsBean row : classBean.data.rows) {
            if (mListAddClass.contains(row.class_sn)) row.flag=true;
        }
        mListBean.addAll(classBean.data.rows);
        mAdapter.setListData(mListBean);
        mAdapter.notifyDataSetChanged();
        sry.finishLoadMore();
        sry.finishRefresh();

    }


    @Override
    public void showMsg(String msg) {
        dimissHudMsg();
        // A null or empty message only dismisses the progress HUD.
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.toastCenter(getActivity(), msg);
        }

    }

    @Override
    public void assignClass() {
        // With nothing selected, a prompt is shown and no request is sent.
        if (mListItemPosition.size()==0){
            ToastUtil.toastCenter(getActivity(),getString(R.string.please_select_class));
            return;
        }
        if (!TextUtils.isEmpty(mPlacementSn)){//布置排练
            arrangementPlacementDialog();
        }else {//分班
            showHudMsg();
            // The selected keys are sent as one string built by CommonUtil.listToString; the
            // selection lists stay as they are until assignClassSuccend clears them.
            mPresenter.assignClass(mUserSn, CommonUtil.listToString(mListAddClass));
        }

    }

    private void arrangementPlacementDialog() {
        String classNames=null;
        // A single class is shown as its bare name; with several, each name gets a trailing comma,
        // so [A, B] becomes "A,B,". assignClass has already ruled out an empty list.
        if (mListAddClassName.size()==1){//只有一个班级
            classNames=mListAddClassName.get(0);
        }else {
            classNames="";
            for (int i = 0; i < mListAddClassName.size(); i++) {
                classNames+=mListAddClassName.get(i).concat(",");
            }
        }
        // The name and the start and end dates sent to the presenter are the ones the dialog hands
        // back to defineClick, not the fields of this fragment.
        DialogUtils.arrangementPlacement(getActivity(), mPlacementName,classNames, new DialogUtils.ArrangementPlacementCallBack() {
            @Override
            public void editNameClick(TextView tv) {
                editPlacementName(tv);
            }

            @Override
            public void defineClick(String name,String startTime, String endTime) {
                showHudMsg();
                // The arrangement dialog is closed before sending; on success the result arrives
                // in assigmentsClassSuccend.
                DialogUtils.dissmiss();
                mPresenter.assigmentsClass(mPlacementSn,name, CommonUtil.listToString(mListAddClass),startTime,endTime);
            }

            @Override
            public void startTimeClick(TextView mTvStartTime) {
                selectStartTime(mTvStartTime);
            }

            @Override
            public void endTimeClick(TextView mTvEndTime) {
                selectEndTime(mTvEndTime);
            }
        });
    }

    private void editPlacementName(TextView tv) {
        // Reuses the base library's single-input dialog, passing the argument placement name;
        // empty input shows a prompt and keeps the dialog open, and any other text closes it and
        // replaces the name in the arrangement dialog's text view.
        com.android.base_library.util.DialogUtils.seachdialog(getActivity(), mPlacementName, new com.android.base_library.util.DialogUtils.SeachCallBack() {
            @Override
            public void rightClick(String content) {
                if (TextUtils.isEmpty(content)){
                    showMsg("请输入练习名称");
                }else {
                    com.android.base_library.util.DialogUtils.dissmiss();
                    tv.setText(content);
                }

            }
        });
    }

    @Override
    public void assignClassSuccend() {
        // Marks every shown row whose class was just assigned as joined, so itemClick will refuse
        // it while no placement is set, then empties all three selection lists.
        for (int i = 0; i < mListBean.size(); i++) {
            if (mListAddClass.contains(mListBean.get(i).class_sn)) {
                mListBean.get(i).user_is_exist=1;
                mAdapter.notifyItemChanged(i);
            }
        }
        mListItemPosition.clear();
        mListAddClass.clear();
        mListAddClassName.clear();
        dimissHudMsg();
    }

    @Override
    public void assigmentsClassSuccend() {
        dimissHudMsg();
        showMsg("布置成功");
        // Closes the host activity once the placement is arranged, which also drops the other tab.
        getActivity().finish();
    }

    @Override
    public int page() {
        return mPage;
    }
    /**
     * Called by DisClassActivity with keywords, or with null to clear the search; the keywords are
     * kept for later refreshes, and paging restarts at 1 so the result replaces the list. Ticked
     * classes outside the result stay in the selection lists.
     */
    public void seachClass(String keywords){
        mKeyWords=keywords;
        mPage=1;
        if (mMyClassFlag==1){
            mPresenter.getClassList(mUserSn,keywords);
        }else {
            mPresenter.getAllClassList(mUserSn,keywords);
        }
    }

    private void selectStartTime(final TextView mTvStartTime) {
        //时间选择器
        BasePickerView pvTime = new TimePickerBuilder(getActivity(), (date, v) -> {
            // Only year, month and day can be picked, so the text is a date in yyyy/MM/dd form
            // with no time.
            String dateStr = DateUtils.getTime(date, "yyyy/MM/dd");
            mTvStartTime.setText(dateStr);
        })
                .setTitleText("选择起始日期")
                .isDialog(true)
                .setType(new boolean[]{true, true, true, false, false, false})   //年月日时分秒
                .build();
        // The dialog is checked for null before styling; when present, its container is stretched
        // to full width at the bottom, and the window slides in and dims what is behind it to 0.6.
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
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);
                dialogWindow.setGravity(Gravity.BOTTOM);
                dialogWindow.setDimAmount(.6f);
            }
        }
        pvTime.show();
    }

    /**
     * Works like selectStartTime apart from its title; its change and cancel listeners do nothing.
     */
    private void selectEndTime(final TextView mTvEndTime) {
        //时间选择器
        BasePickerView pvTime = new TimePickerBuilder(getActivity(), (date, v) -> {
                    String dateStr = DateUtils.getTime(date, "yyyy/MM/dd");
                    mTvEndTime.setText(dateStr);
                })
                .setTimeSelectChangeListener(date -> {

                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setTitleText("选择截止日期")
                .isDialog(true)
                .addOnCancelClickListener(v -> {

                }).build();
        // Styled like the start-date picker: full width at the bottom, slide animation and 0.6
        // dim.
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
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);
                dialogWindow.setGravity(Gravity.BOTTOM);
                dialogWindow.setDimAmount(.6f);
            }
        }
        pvTime.show();
    }
}
