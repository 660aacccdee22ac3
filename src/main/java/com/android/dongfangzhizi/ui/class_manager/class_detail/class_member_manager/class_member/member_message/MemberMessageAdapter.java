/*
 * Supplies the two pages of the member screen. Position 0 is a MessageFragment and any other
 * position is a WorksFragment. Each fragment is created on its first request and cached in a
 * field, so later requests return the same instance. The member's user_sn goes into the arguments
 * of both fragments, and the works page also receives model_id.
 */
package com.android.dongfangzhizi.ui.class_manager.class_detail.class_member_manager.class_member.member_message;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.android.dongfangzhizi.bean.UserManageMentBean;
import com.android.dongfangzhizi.ui.class_manager.class_detail.class_member_manager.class_member.member_message.message.MessageFragment;
import com.android.dongfangzhizi.ui.class_manager.class_detail.class_member_manager.class_member.member_message.works.WorksFragment;

public class MemberMessageAdapter extends FragmentPagerAdapter {

    private MessageFragment mMessageFragment;
    private WorksFragment mWorksFragment;
    /**
     * This single Bundle is reused as the arguments for both fragments.
     */
    private Bundle mBundle = new Bundle();
    private UserManageMentBean.DataBean.RowsBean mBean;

    public MemberMessageAdapter(FragmentManager fm, UserManageMentBean.DataBean.RowsBean bean) {
        super(fm);
        mBean = bean;
    }

    @Override
    public Fragment getItem(int i) {
        // getCount is 2, so only indexes 0 (info) and 1 (works) reach this method.
        if (i == 0){
            if (mMessageFragment == null){
                mMessageFragment = MessageFragment.newInstance();
                mBundle.putString("user_sn" , mBean.user_sn);
                mMessageFragment.setArguments(mBundle);
            }
            return mMessageFragment;
        }else {
            if (mWorksFragment == null){
                mWorksFragment = WorksFragment.newInstance();
                mBundle.putString("user_sn" , mBean.user_sn);
                // Only the works page needs model_id, which the activity also uses to choose
                // between teacher and student labels.
                mBundle.putInt("model_id" , mBean.model_id);
                mWorksFragment.setArguments(mBundle);
            }
            return mWorksFragment;
        }
    }

    @Override
    public int getCount() {
        // Fixed at two pages, matching the two tab labels the activity adds.
        return 2;
    }
}
