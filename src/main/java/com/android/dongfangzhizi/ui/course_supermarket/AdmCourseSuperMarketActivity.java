/*
 * Menu screen with two entries, one opening CourseSuperMarketActivity and one opening
 * CourseManagerMentActivity. It reuses the layout of CourseSuperMarketActivity but rewrites the
 * two entry labels, so the second entry reads as course management here even though its view id is
 * the recommendation one. The header back view closes the screen.
 */
package com.android.dongfangzhizi.ui.course_supermarket;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.base_library.BaseActivity;
import com.android.base_library.widget.head.HeadView;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.ui.course_supermarket.course_management.CourseManagerMentActivity;

public class AdmCourseSuperMarketActivity extends BaseActivity {
    @BindView(R.id.headview)
    HeadView headview;
    @BindView(R.id.ll_famous_teachers_classes)
    LinearLayout llFamousTeachersClasses;
    @BindView(R.id.tv_content_1)
    TextView tvContent1;
    @BindView(R.id.tv_content_2)
    TextView tvContent2;
    @BindView(R.id.ll_recommendation_famous_schools)
    LinearLayout llRecommendationFamousSchools;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_supermarket;
    }

    @Override
    protected void initData2(@Nullable Bundle savedInstanceState) {
        super.initData2(savedInstanceState);

        initView();
    }

    private void initView() {
        // These labels replace whatever the shared layout shows for its two entries.
        tvContent1.setText(getString(R.string.famous_teachers_classes));
        tvContent2.setText(getString(R.string.course_management));
        headview.getViewBack().setOnClickListener(v->finish());
    }

    @OnClick({R.id.ll_famous_teachers_classes, R.id.ll_recommendation_famous_schools})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_famous_teachers_classes:
                startActivity(new Intent(this, CourseSuperMarketActivity.class));
                break;
            case R.id.ll_recommendation_famous_schools:
                // The recommendation view id leads to course management here, matching the label
                // set in initView.
                startActivity(new Intent(this, CourseManagerMentActivity.class));
                break;
        }
    }

}
