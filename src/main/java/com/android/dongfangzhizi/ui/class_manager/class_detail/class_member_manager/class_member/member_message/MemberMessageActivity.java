/*
 * Shows one class member's details on a two-page screen. It reads the member from the intent extra
 * "member_message" as JSON and builds a MemberMessageAdapter around it. It labels the two
 * navigation tabs as teacher or student pages depending on model_id. Tapping a tab moves the pager
 * to the page with the same index. All setup runs from initListeners through initView.
 */
package com.android.dongfangzhizi.ui.class_manager.class_detail.class_member_manager.class_member.member_message;

import android.widget.ImageView;

import butterknife.BindView;

import com.android.base_library.BaseActivity;
import com.android.base_library.widget.NoAnimationViewPager;
import com.android.base_library.widget.head.HeadRvOrderBean;
import com.android.base_library.widget.navigation.NavigationView;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.bean.UserManageMentBean;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class MemberMessageActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.navigation_view)
    NavigationView navigationView;
    @BindView(R.id.vp)
    NoAnimationViewPager vp;
    private MemberMessageAdapter mMemberMessageAdapter;
    private List<HeadRvOrderBean> mDataList = new ArrayList<>();
    private UserManageMentBean.DataBean.RowsBean mBean;

    private void initView() {
        // Precondition: the launching code must put the member as a JSON string of RowsBean under
        // "member_message", because every later step reads mBean.
        mBean = new Gson().fromJson(getIntent().getStringExtra("member_message"), UserManageMentBean.DataBean.RowsBean.class);
        ivBack.setOnClickListener(view -> finish());
        mMemberMessageAdapter = new MemberMessageAdapter(getSupportFragmentManager(), mBean);
        // A model_id of 3 picks the teacher labels, and any other value picks the student labels.
        // The order of the labels (info first, works second) matches the adapter's pages 0 and 1.
        if (mBean.model_id == 3){
            mDataList.add(new HeadRvOrderBean(getString(R.string.teacher_message)));
            mDataList.add(new HeadRvOrderBean(getString(R.string.teacher_works)));
        }else {
            mDataList.add(new HeadRvOrderBean(getString(R.string.student_message)));
            mDataList.add(new HeadRvOrderBean(getString(R.string.student_works)));
        }
        vp.setAdapter(mMemberMessageAdapter);
        // The tab index i goes straight to setCurrentItem, so tab 0 opens the info page and tab 1
        // opens the works page.
        navigationView.listInit(mDataList, i -> vp.setCurrentItem(i));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_member_message;
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // View setup is hooked onto initListeners after the base implementation runs.
        initView();
    }
}
