/*
 * Shows the offline course list in a pull-to-refresh list and lets the user create, search, delete
 * and schedule courses. At setup the presenter is created and registers itself through
 * setPresenter, then the first page is requested. Every later reload resets mPage to 1 and calls
 * getCourseManagerBean again, and the answer arrives in setData. Creating a course runs in two
 * stages: a cover picked in the image picker is stored in mPath by onActivityResult, and on
 * confirm that file is uploaded and the returned address is passed to createCourse. The search
 * button switches between searching and clearing, driven by mSeachFlag, which setData derives from
 * the keyword of each answer.
 */
package com.android.dongfangzhizi.ui.course_supermarket.course_management.course_manager;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.base_library.BaseFragment;
import com.android.base_library.util.DialogUtils;
import com.android.base_library.util.MatissePhotoHelper;
import com.android.base_library.util.PopupWindowUtils;
import com.android.base_library.util.ToastUtil;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.bean.CourseManagerBean;
import com.android.dongfangzhizi.ui.course_supermarket.course_management.course_manager.adapter.CourseManagerAdapter;
import com.android.dongfangzhizi.ui.course_supermarket.course_management.course_manager.adapter.CourseManagerViewHolder;
import com.android.dongfangzhizi.ui.user_management.add_user.select_class.SelectClassActivity;
import com.android.self.bean.UploadAuthDirEnum;
import com.android.self.utils.upload.AliUploadManager;
import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 课程管理课程页面
 */
public class CourseManagerFragment extends BaseFragment implements CourseManagerContract.View {
    //头部
    @BindView(R.id.tv_head_text)
    TextView tvHeadText;
    //创建课程
    @BindView(R.id.tv_create)
    TextView tvCreate;
    //搜索按钮
    @BindView(R.id.tv_search)
    TextView tvSearch;
    //下拉刷新
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    //课程列表
    @BindView(R.id.rcy)
    RecyclerView rcy;
    //页数
    private int mPage = 1;
    //presenter
    private CourseManagerContract.Presenter mPresenter;
    //管理课程adapter
    private CourseManagerAdapter mAdapter;
    //存储所有的课程
    private List<CourseManagerBean.DataBean.RowsBean> mListBean = new ArrayList<>();
    //获取的图片地址
    private String mPath;
    //对话框展示的图片
    private ImageView mDialogImageView;
    //搜索的关键字
    private String mSeachKeyWord;
    //搜索的标识
    private boolean mSeachFlag;

    /**
     * 删除课程dialog
     */
    private void deleteDialog(String coursName,String sn,int mPosition) {
        // The confirmation text is the delete title, then ":", the course name and "?". Only
        // sureClick sends the request. It shows the loading indicator first so that
        // deleteCourseSuccend or showMsg can hide it, and it passes the row position through
        // unchanged so the success callback removes the same row from mListBean.
        DialogUtils.buyDialog(getActivity(),getString(R.string.delete_course), getString(R.string.delete_course).concat(":").concat(coursName).concat("?"),getString(R.string.define), new DialogUtils.buyCallBack() {
            @Override
            public void cancel() {
                DialogUtils.dissmiss();
            }

            @Override
            public void sureClick() {
                DialogUtils.dissmiss();
                showHudMsg();
                mPresenter.deleteCourse(sn,mPosition);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course_manager;
    }

    @Override
    protected void initParams(@Nullable Bundle savedInstanceState) {
        super.initParams(savedInstanceState);
        // Order matters: initPresenter must run first, because initView's listeners and initData
        // both use mPresenter, which is only set once the presenter's constructor calls
        // setPresenter.
        initPresenter();
        initView();
        initData();
    }

    /**
     * 获取课程列表
     */
    private void initData() {
        // Sends the current keyword, null on the first load, with the fixed type "offline". The
        // page number is read through page() inside the presenter.
        mPresenter.getCourseManagerBean(mSeachKeyWord, "offline");
    }

    /**
     * 初始化presenter
     */
    private void initPresenter() {
        // The instance is not kept here. Its constructor hands itself back through setPresenter,
        // which fills mPresenter before start() runs on the next line.
        new CourseManagerPresenter(this);
        mPresenter.start();
    }

    /**
     * 初始化view
     */
    private void initView() {
        //设置线性布局管理器
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rcy.setLayoutManager(manager);
        //为rcv设置adapter
        mAdapter = new CourseManagerAdapter(new CourseManagerViewHolder.CallBack() {
            @Override
            public void cperationclick(CourseManagerBean.DataBean.RowsBean item, View tv, int position) {
                // The operation button opens a popup whose delete entry leads to the confirmation
                // dialog, carrying this row's title, sn and adapter position.
                PopupWindowUtils.showPopupWindow(getActivity(), tv, new PopupWindowUtils.CallBack() {
                    @Override
                    public void deleteCourse() {
                        deleteDialog(item.title,item.sn,position);
                    }
                });
            }

            @Override
            public void teachingScheduleClick(CourseManagerBean.DataBean.RowsBean item, View tv) {
                // Opens class selection for this course with its title and sn under request code
                // 16. onActivityResult only reacts to request code 23.
                Intent intent=new Intent(getActivity(), SelectClassActivity.class);
                intent.putExtra("arrivePresentClassFlag","arrivePresentClassFlag");
                intent.putExtra("class_name",item.title);
                intent.putExtra("course_sn",item.sn);
                startActivityForResult(intent,16);
            }
        });
        //下拉刷新
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh keeps the current search keyword, so pulling down while a search is
                // active reloads the filtered first page.
                mPage=1;
                mPresenter.getCourseManagerBean(mSeachKeyWord, "offline");
            }
        });
        rcy.setAdapter(mAdapter);
    }

    /**
     * new 一个新的fragment
     */
    public static CourseManagerFragment newInstance() {
        Bundle bundle = new Bundle();
        CourseManagerFragment fragment = new CourseManagerFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @OnClick({R.id.tv_create, R.id.tv_search})
    public void onClick(View view) {
        switch (view.getId()) {
            // Cancelling the create dialog forgets the picked cover, so a later dialog starts
            // without one.
            case R.id.tv_create:
                //创建课程
                DialogUtils.createCourseDialog(getActivity(), new DialogUtils.CreateCallBack() {
                    @Override
                    public void cancelClick() {
                        mPath = null;
                    }

                    // The picker is limited to one image. The dialog's ImageView is remembered so
                    // that onActivityResult can show the chosen picture in it.
                    @Override
                    public void selectPhoto(ImageView mImageView) {
                        //选择照片
                        MatissePhotoHelper.selectPhoto(getActivity(), 1, MimeType.ofImage());
                        //存储用来展示图片的view
                        mDialogImageView = mImageView;
                    }

                    // A title and a picked cover are both required. If either is missing, a toast
                    // is shown and the dialog stays open. Otherwise the dialog closes and the
                    // loading indicator stays up until createCourseSuccend or showMsg hides it.
                    @Override
                    public void setDefine(String title, String remarks) {

                        //判断title是否为空
                        if (TextUtils.isEmpty(title)) {
                            showMsg(getString(R.string.please_edit_course_name));
                            return;
                        }
                        //判断pic是否为空
                        if (TextUtils.isEmpty(mPath)) {
                            showMsg(getString(R.string.please_select_cover_pic));
                            return;
                        }
                        DialogUtils.dissmiss();
                        showHudMsg();
                        // Uploads the local cover file into the USER upload directory, and the
                        // string handed to onGetAuth becomes the course image address. On an
                        // upload error the indicator is hidden and a toast is shown, and no course
                        // is created.
                        AliUploadManager.uploadUserImage(getActivity(), new File(mPath), UploadAuthDirEnum.USER.getValue(), new AliUploadManager.UploadImageListener() {
                            @Override
                            public void onError(String error) {
                                dimissHudMsg();
                                ToastUtil.toastCenter(getContext(), error);
                            }

                            @Override
                            public void onGetAuth(String auth) {
                                Log.e("head_img", auth);
                                mPresenter.createCourse(auth, title, remarks);
                            }
                        });

                    }
                });
                break;
            // The same button means cancel while a search is active. When mSeachFlag is true it
            // clears the keyword and reloads the full list, and setData then turns the label back
            // to search. Otherwise a dialog asks for the keyword.
            case R.id.tv_search:
                //搜索课程
                if (mSeachFlag) {
                    mPage = 1;
                    mSeachKeyWord = null;
                    mPresenter.getCourseManagerBean(mSeachKeyWord, "offline");
                } else {
                    DialogUtils.seachdialog(getActivity(), "输入课程名称进行搜索", new DialogUtils.SeachCallBack() {
                        @Override
                        public void rightClick(String context) {
                            // Whatever text is entered, including empty text, is sent as the
                            // keyword. An empty keyword makes setData treat the answer as an
                            // unfiltered list.
                            showHudMsg();
                            DialogUtils.dissmiss();
                            mPage = 1;
                            mSeachKeyWord = context;
                            mPresenter.getCourseManagerBean(mSeachKeyWord, "offline");
                        }
                    });
                }
                break;
        }
    }

    @Override
    public void createCourseSuccend() {
        // Hides the indicator that was raised before the cover upload started.
        dimissHudMsg();
        showMsg(getString(R.string.create_course_succend));
        // Drops the keyword and the picked cover, then reloads, so setData resets the search
        // button.
        mPath = null;
        mPage = 1;
        mSeachKeyWord = null;
        mPresenter.getCourseManagerBean(mSeachKeyWord, "offline");
    }

    @Override
    public void deleteCourseSuccend(int mPosition) {
        // Removes the row by the position captured when the popup opened, then redraws the whole
        // list.
        dimissHudMsg();
        mListBean.remove(mPosition);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only request code 23 with a successful result. The first chosen path is shown in
        // the remembered dialog ImageView and kept in mPath for the check in setDefine.
        if (requestCode == 23 && resultCode == Activity.RESULT_OK) {
            Glide.with(getActivity()).load(Matisse.obtainPathResult(data).get(0)).into(mDialogImageView);
            mPath = Matisse.obtainPathResult(data).get(0);
        }
    }

    @Override
    public int page() {
        return mPage;
    }

    @Override
    public void setData(CourseManagerBean.DataBean bean, String keyWord) {
        if (!TextUtils.isEmpty(keyWord)) {
            mSeachFlag = true;
            if (tvSearch != null) tvSearch.setText(R.string.cancel);
        } else {
            mSeachFlag = false;
            if (tvSearch != null) tvSearch.setText(R.string.search);
        }
        dimissHudMsg();
        if (mPage == 1) mListBean.clear();
        mListBean.addAll(bean.rows);
        mAdapter.setListData(mListBean);
        mAdapter.notifyDataSetChanged();
        // Stops both the refresh and the load-more indicators, whichever one started the request.
        if(srl!=null) {
            srl.finishRefresh();
            srl.finishLoadMore();
        }
    }

    /**
     * The presenter also uses this for request errors, so it hides the loading indicator. Empty
     * messages are not shown as a toast.
     */
    @Override
    public void showMsg(String msg) {
        dimissHudMsg();
        if (!TextUtils.isEmpty(msg)) ToastUtil.toastCenter(getActivity(), msg);
    }

    /**
     * Called from the presenter's constructor. Every use of mPresenter depends on this having run.
     */
    @Override
    public void setPresenter(CourseManagerContract.Presenter presenter) {
        this.mPresenter = presenter;
    }
}
