/*
 * Supplies the class screen's pager pages, choosing them by the logged-in user's model_id. Models
 * 2 and 3 get one page, a ClassMemberFragment, for every position. Everyone else gets a student
 * page at position 0 and a teacher page after it. Each fragment is created once, cached in its
 * field and given the class id through the shared bundle.
 */
package com.android.dongfangzhizi.ui.class_manager.class_detail.class_member_manager;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.android.base_library.util.user.UserUtils;
import com.android.dongfangzhizi.ui.class_manager.class_detail.class_member_manager.class_member.ClassMemberFragment;
import com.android.dongfangzhizi.ui.class_manager.class_detail.class_member_manager.class_student_manager.ClassStudentManagerFragment;
import com.android.dongfangzhizi.ui.class_manager.class_detail.class_member_manager.class_teacher_manager.ClassTeacherManagerFragment;

public class ClassManagerAdapter extends FragmentPagerAdapter {
    private ClassMemberFragment mClassMemberFragment;
    private ClassStudentManagerFragment mClassStudentManagerFragment;
    private ClassTeacherManagerFragment mClassTeacherManagerFragment;

    /**
     * One bundle is reused as the arguments of every fragment this adapter creates; the class id
     * is written into it on each getItem call.
     */
    private Bundle mBundle = new Bundle();
    private String mClassSn;

    public ClassManagerAdapter(FragmentManager fm, String classSn) {
        super(fm);
        this.mClassSn = classSn;
    }

    @Override
    public Fragment getItem(int position) {
        mBundle.putString("class_sn", mClassSn);
        // The position is ignored here because getCount returns 1 for these models.
        if (UserUtils.getInstance().getUser().data.model_id == 2 || UserUtils.getInstance().getUser().data.model_id == 3) {
            if (mClassMemberFragment == null) {
                mClassMemberFragment = ClassMemberFragment.newInstance();
                mClassMemberFragment.setArguments(mBundle);
            }
            return mClassMemberFragment;
        } else {
            switch (position) {
                case 0:
                    if (mClassStudentManagerFragment == null) {
                        mClassStudentManagerFragment = ClassStudentManagerFragment.newInstance();
                        mClassStudentManagerFragment.setArguments(mBundle);
                    }
                    return mClassStudentManagerFragment;
                // While getCount is 2, only position 1 reaches this branch.
                default:
                   if (mClassTeacherManagerFragment == null) {
                       mClassTeacherManagerFragment = ClassTeacherManagerFragment.newInstance();
                       mClassTeacherManagerFragment.setArguments(mBundle);
                    }
                    return mClassTeacherManagerFragment;
            }
        }
    }

    @Override
    public int getCount() {
        // Must agree with the check in getItem and with the two tab labels the activity adds; the
        // count is worked out again from the current user on every call.
        if (UserUtils.getInstance().getUser().data.model_id == 2 || UserUtils.getInstance().getUser().data.model_id == 3) {
            return 1;
        } else {
            return 2;
        }
    }

}
