/*
 * Provides the attendance summary page in the course detail pager. It inflates
 * fragment_attendance_summary and binds a RecyclerView and a SmartRefreshLayout from it.
 * initParams only defers to the base class.
 */
package com.android.dongfangzhizi.ui.class_manager.class_detail.course.class_course_detail.attendance_summary;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.android.base_library.BaseFragment;
import com.android.dongfangzhizi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AttendanceSummaryFragment extends BaseFragment{

    @BindView(R.id.rcy)
    RecyclerView rcy;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_attendance_summary;
    }

    @Override
    protected void initParams(@Nullable Bundle savedInstanceState) {
        super.initParams(savedInstanceState);
    }

    public static AttendanceSummaryFragment newInstance(){

        Bundle args = new Bundle();

        AttendanceSummaryFragment fragment = new AttendanceSummaryFragment();
        // Attaches an empty argument Bundle, so getArguments returns a non-null Bundle for this
        // fragment.
        fragment.setArguments(args);
        return fragment;
    }
}
