/*
 * Entry screen with three choices: two open CourseActivity with different modes, and one opens
 * ProfitActivity. The back button in the header closes the screen. The profit entry is shown only
 * when the logged-in user's model_id equals 4 and is hidden otherwise. Views and the click handler
 * are wired by the generated FamousTeacherClassesActivity_ViewBinding.
 */
package com.android.dongfangzhizi.ui.course_supermarket.famous_teachers_classes;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.base_library.BaseActivity;
import com.android.base_library.util.user.UserUtils;
import com.android.base_library.widget.head.HeadView;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.ui.course_supermarket.course.CourseActivity;
import com.android.dongfangzhizi.ui.course_supermarket.course.profit.ProfitActivity;

public class FamousTeacherClassesActivity extends BaseActivity {
    @BindView(R.id.headview)
    HeadView headview;

    @BindView(R.id.ll_famous_teachers_classes)
    LinearLayout llFamousTeachersClasses;
    @BindView(R.id.ll_national_classes)
    LinearLayout llNationalClasses;
    @BindView(R.id.tv_profit_our_school)
    TextView tvProfitOurSchool;

    private void initView() {
        // The header's back view only finishes this activity.
        headview.getViewBack().setOnClickListener(view -> finish());
        // Reads the cached user on each setup; the profit entry uses GONE, not INVISIBLE, so it
        // takes no space when hidden.
        if(UserUtils.getInstance().getUser().data.model_id==4){
            tvProfitOurSchool.setVisibility(View.VISIBLE);
        }else {
            tvProfitOurSchool.setVisibility(View.GONE);
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_famous_teachers_classes;
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // Setup runs from initListeners, which the base activity is expected to call after the
        // views are bound.
        initView();
    }


    /**
     * One handler for all three ids, chosen by view id.
     */
    @OnClick({R.id.ll_famous_teachers_classes, R.id.ll_national_classes,R.id.tv_profit_our_school})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_famous_teachers_classes:
                //名师班
                Intent intent3 = new Intent(this, CourseActivity.class);
                // "school" and "backstage" under all_or_my_key are the only difference between the
                // two CourseActivity launches.
                intent3.putExtra("all_or_my_key", "school");
                startActivity(intent3);
                break;
            case R.id.ll_national_classes:
                Intent intent1 = new Intent(this, CourseActivity.class);
                intent1.putExtra("all_or_my_key", "backstage");
                startActivity(intent1);

                break;
            case R.id.tv_profit_our_school:
                startActivity(new Intent(this,ProfitActivity.class));
                break;
        }
    }
}
