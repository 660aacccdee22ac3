/*
 * Shows one student's learning situation as three pages in a NoScrollViewPager, with a navigation
 * strip whose three labels switch pages when clicked. The "user_sn" extra from the launching
 * intent is handed to the adapter, which passes it on to each page. All setup runs from
 * initListeners through initView, so the bound view fields must already be set when initListeners
 * is called.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.student_learning_situation;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.android.base_library.BaseActivity;
import com.android.base_library.widget.NoScrollViewPager;
import com.android.base_library.widget.head.HeadRvOrderBean;
import com.android.base_library.widget.navigation.NavigationClickListener;
import com.android.base_library.widget.navigation.NavigationView;
import com.android.dongfangzhizi.R;

import java.util.ArrayList;
import java.util.List;

public class StudentLearnSituationActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.navigation_view)
    NavigationView navigationView;
    @BindView(R.id.vp)
    NoScrollViewPager vp;

    private StudentLearnSituationAdapter mAdapter;
    private List<HeadRvOrderBean> mList = new ArrayList<>();

    private String mUserSn;

    @Override
    protected int getLayoutId() {
        // This layout must contain iv_back, navigation_view and vp, or the binding class throws
        // when the activity is bound.
        return R.layout.activity_preson_center;
    }

    private void initView() {
        // May be null if the extra was not supplied; it is passed on unchanged.
        mUserSn = getIntent().getStringExtra("user_sn");

        // The label order must match the adapter's positions: message at 0, exercises at 1, study
        // time at 2.
        mList.add(new HeadRvOrderBean(getString(R.string.student_message)));
        mList.add(new HeadRvOrderBean("学员练习"));
        mList.add(new HeadRvOrderBean("学习时长"));
        mAdapter = new StudentLearnSituationAdapter(getSupportFragmentManager(), mUserSn);
        vp.setAdapter(mAdapter);

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // A clicked label's position is used directly as the pager index, so the list order and
        // the adapter's positions must stay aligned.
        navigationView.listInit(mList, new NavigationClickListener() {
            @Override
            public void onClickItem(int position) {
                vp.setCurrentItem(position);
            }
        });
    }

    @Override
    protected void initListeners() {
        super.initListeners();

        initView();
    }
}
