/*
 * Menu screen whose two entries open FamousTeacherClassesActivity and FamousSchoolActivity, and
 * whose header back view closes it. It keeps the labels the layout already has, and the clicked
 * view's id picks the target in onClick.
 */
package com.android.dongfangzhizi.ui.course_supermarket;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.base_library.BaseActivity;
import com.android.base_library.widget.head.HeadView;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.ui.course_supermarket.famous_school.FamousSchoolActivity;
import com.android.dongfangzhizi.ui.course_supermarket.famous_teachers_classes.FamousTeacherClassesActivity;

public class CourseSuperMarketActivity extends BaseActivity {
    @BindView(R.id.headview)
    HeadView headview;
    @BindView(R.id.ll_famous_teachers_classes)
    LinearLayout llFamousTeachersClasses;
    @BindView(R.id.ll_recommendation_famous_schools)
    LinearLayout llRecommendationFamousSchools;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_supermarket;
    }

    @Override
    protected void initListeners() {
        // The base setup runs first, then the back handler is attached.
        super.initListeners();

        initView();
    }

    private void initView() {
        // Back is wired by hand because the header is not in the OnClick id set.
        headview.getViewBack().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @OnClick({R.id.ll_famous_teachers_classes, R.id.ll_recommendation_famous_schools})
    public void onClick(View view) {
        // Only the two row ids are bound to this method, so the switch has no default branch.
        switch (view.getId()) {
            case R.id.ll_famous_teachers_classes:
                startActivity(new Intent(this, FamousTeacherClassesActivity.class));
                break;
            case R.id.ll_recommendation_famous_schools:
                startActivity(new Intent(this, FamousSchoolActivity.class));
                break;
        }
    }
}
