/*
 * Shows one class's detail screen: a pager with teaching material, course and dynamic pages,
 * switched from a navigation list. initView reads class_sn, class_pic and class_name from the
 * launching intent, builds the adapter with the class serial number and links navigation positions
 * to pager pages. Tapping the members label opens ClassManagerActivity with the same three extras.
 * That screen's result then decides, in onActivityResult, whether this screen closes and what
 * result it passes back.
 */
package com.android.dongfangzhizi.ui.class_manager.class_detail;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.base_library.BaseActivity;
import com.android.base_library.util.user.User;
import com.android.base_library.util.user.UserUtils;
import com.android.base_library.widget.NoAnimationViewPager;
import com.android.base_library.widget.head.HeadRvOrderBean;
import com.android.base_library.widget.navigation.NavigationView;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.ui.class_manager.class_detail.class_member_manager.ClassManagerActivity;
import com.android.self.bean.ClassBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：班级详情
 */
public class ClassDetailActivity extends BaseActivity {

    @BindView(R.id.tv_class_members)
    TextView tvClassMembers;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.vp)
    NoAnimationViewPager vp;
    @BindView(R.id.navigation_view)
    NavigationView navigationView;

    private ClassDetailAdapter mAdapter;
    private User mUser;
    private List<HeadRvOrderBean> mDataList = new ArrayList<>();
    private String mClassSn;
    private String mClassPic;
    private String mClassName;
    /**
     * Only its serial number is set, taken from the class_sn extra.
     */
    private ClassBean.DataBean mBean = new ClassBean.DataBean();


    private void initView() {
        mUser = UserUtils.getInstance().getUser();
        // The limit of 4 is more than the three pages, so every page stays attached once created
        // and switching tabs does not rebuild them.
        vp.setOffscreenPageLimit(4);

        Intent intent = getIntent();
        mClassSn = intent.getStringExtra("class_sn");
        mClassPic = intent.getStringExtra("class_pic");
        mClassName = intent.getStringExtra("class_name");
        mBean.setSn(mClassSn);
        // All three listed roles get the same label; for any other model_id the text from the
        // layout stays.
        switch (mUser.data.model_id) {
            case 2:
                tvClassMembers.setText("班级成员");
                break;
            case 3:
                tvClassMembers.setText("班级成员");
                break;
            case 6:
                tvClassMembers.setText("班级成员");
                break;
        }

        mAdapter = new ClassDetailAdapter(getSupportFragmentManager(), mClassSn);
        vp.setAdapter(mAdapter);

        mDataList.add(new HeadRvOrderBean(getString(R.string.teaching_material)));
        mDataList.add(new HeadRvOrderBean("课程"));
        mDataList.add(new HeadRvOrderBean("动态"));

        // Navigation entries are added in the adapter's page order, so a tapped position maps
        // straight to the pager item: 0 teaching material, 1 course, 2 dynamic.
        navigationView.listInit(mDataList, position -> {
            vp.setCurrentItem(position);
        });
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        initView();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 16 is the ClassManagerActivity launch. If it returns result code 17, this screen
        // closes as well. Any other result keeps it open. 17 and RESULT_OK are handed on to the
        // class list, which reloads on them.
        switch (requestCode) {
            case 16:
                switch (resultCode) {
                    case 17:
                        setResult(17);
                        finish();
                        break;
                    case RESULT_OK:
                        setResult(RESULT_OK);
                        break;
                }
                break;
        }


    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_class_detail;
    }

    @OnClick({R.id.tv_class_members, R.id.ll_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_class_members:
                // The extras forwarded here are the ones this screen received, so the member
                // screen works on the same class.
                Intent intent = new Intent(this, ClassManagerActivity.class);
                intent.putExtra("class_sn", mClassSn);
                intent.putExtra("class_pic", mClassPic);
                intent.putExtra("class_name", mClassName);
                // Request code 16 is the value onActivityResult matches when the member screen
                // answers.
                startActivityForResult(intent, 16);
                break;

            case R.id.ll_back:
                finish();
                break;
        }
    }
}
