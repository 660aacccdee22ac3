/*
 * Shows one course's detail screen. The course name and lecturer come from the launching Intent,
 * and a tabbed pager holds a class list page and an attendance summary page. The head view's right
 * button toggles a delete mode that is pushed into the class list page. The page listener shows
 * that button only on the first page, and initView is run from initData2.
 */
package com.android.dongfangzhizi.ui.class_manager.class_detail.course.class_course_detail;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.android.base_library.BaseActivity;
import com.android.base_library.widget.NoAnimationViewPager;
import com.android.base_library.widget.head.HeadView;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.ui.class_manager.class_detail.course.class_course_detail.attendance_summary.AttendanceSummaryFragment;
import com.android.dongfangzhizi.ui.class_manager.class_detail.course.class_course_detail.class_list.ClassListFragment;

import java.util.ArrayList;
import java.util.List;

public class ClassCourseDetailActivity extends BaseActivity {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_course_name)
    TextView tvCourseName;
    @BindView(R.id.tv_teacher)
    TextView tvTeacher;
    @BindView(R.id.vp)
    NoAnimationViewPager vp;
    @BindView(R.id.head_view)
    HeadView headView;

    /**
     * Tab titles, in the same order as mListFragment so each title index matches its page.
     */
    private List<String> mListStr = new ArrayList<>();
    /**
     * Page 0 is the class list and page 1 the attendance summary; onPageSelected depends on this
     * order.
     */
    private List<Fragment> mListFragment = new ArrayList<>();

    private void initView() {
        headView.init(this);
        Intent intent = getIntent();
        String course_name = intent.getStringExtra("course_name");
        String lecturer = intent.getStringExtra("lecturer");
        // course_sn_key is forwarded only to the class list page; if the extra is missing, null
        // goes into the bundle.
        String course_sn_key = intent.getStringExtra("course_sn_key");

        Bundle bundle = new Bundle();
        // The local reference is kept so the right-button listener can reach the class list page
        // directly.
        ClassListFragment fragment = ClassListFragment.newInstance();
        bundle.putString("course_sn_key", course_sn_key);
        fragment.setArguments(bundle);
        mListFragment.add(fragment);
        mListFragment.add(AttendanceSummaryFragment.newInstance());

        tvCourseName.setText(course_name);
        tvTeacher.setText(lecturer);
        // The head view's own back control is hidden, and llBack closes the screen instead.
        headView.getViewBack().setVisibility(View.GONE);
        mListStr.add(getString(R.string.class_list));
        mListStr.add(getString(R.string.attendance_summary));
        headView.tabInit(vp, mListFragment, mListStr);

        llBack.setOnClickListener(view -> finish());

        // Each tap flips mDeleteFlag and swaps the label, false to true showing R.string.cancel
        // and true to false showing R.string.delete, then passes the new value to the class list
        // page.
        headView.getViewRightButton().setOnClickListener(view -> {
            if (!mDeleteFlag) {
                mDeleteFlag = true;
                headView.getViewRightButton().setText(getString(R.string.cancel));
            } else {
                mDeleteFlag = false;
                headView.getViewRightButton().setText(getString(R.string.delete));
            }
            fragment.setDelete(mDeleteFlag);
        });

        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // The delete toggle only applies to the class list page
                if (i == 0) {
                    headView.getViewRightButton().setVisibility(View.VISIBLE);
                }else {
                    headView.getViewRightButton().setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Starts false, so the first tap enters delete mode.
     */
    private boolean mDeleteFlag;

    @Override
    protected void initData2(@Nullable Bundle savedInstanceState) {
        super.initData2(savedInstanceState);
        // Builds all pages and listeners after the base setup in super.initData2.
        initView();
    }

    @Override
    protected int getLayoutId() {
        // This layout has to contain every id that ClassCourseDetailActivity_ViewBinding looks up.
        return R.layout.activity_class_course_detail;
    }
}
