/*
 * Hosts a paged screen of students who can be added to a class. It reads the class serial from the
 * launching intent and hands it to a one-page fragment adapter. It also wires a navigation bar
 * whose tab switches the view pager, and the back icon closes the activity.
 */
package com.android.dongfangzhizi.ui.class_manager.class_detail.class_member_manager.all_student;

import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.base_library.BaseActivity;
import com.android.base_library.widget.NoAnimationViewPager;
import com.android.base_library.widget.head.HeadRvOrderBean;
import com.android.base_library.widget.navigation.NavigationView;
import com.android.dongfangzhizi.R;

import java.util.ArrayList;
import java.util.List;

public class AddLookStudentActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.navigation_view)
    NavigationView navigationView;
    @BindView(R.id.vp)
    NoAnimationViewPager vp;

    private List<HeadRvOrderBean> mDataList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_look_member;
    }

    private void initView() {
        // Null when the caller omits the "class_sn" extra; it is passed on unchecked to the
        // adapter.
        String classSn = getIntent().getStringExtra("class_sn");
        AddLookStudentAdapter adapter = new AddLookStudentAdapter(getSupportFragmentManager(),classSn);
        mDataList.add(new HeadRvOrderBean(getString(R.string.all_student)));
        // Each tab position goes straight to the pager, so tab order must match the adapter's page
        // order.
        navigationView.listInit(mDataList, position -> vp.setCurrentItem(position));
        vp.setAdapter(adapter);
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        initView();
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }
}
