/*
 * Builds a member-action popup, 93 dp wide, whose menu items depend on the role id passed to
 * create(). For a sub-administrator, the user-info item and its divider are shown and validity
 * setting is hidden. Administrators and principals lose delete and validity setting, and teachers
 * lose validity setting and user info. Any other id hides user info and shows validity setting.
 * Each item forwards its click to the matching CallBack method and then dismisses the popup.
 */
package com.android.base_library.util;

import static com.android.base_library.constant.Constant.ADMINISTRATOR;
import static com.android.base_library.constant.Constant.PRINCIPAL;
import static com.android.base_library.constant.Constant.SUB_ADMINISTRATOR;
import static com.android.base_library.constant.Constant.TEACHER;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.base_library.R;
import com.zyyoona7.popup.BasePopup;

/**
 * 成员操作选择popup
 */

public class ComplexPopup extends BasePopup<ComplexPopup> {

    private Activity activity;
    private CallBack mCallBack;
    private TextView mTvModifyRole;
    private TextView mTvLookUser;
    private TextView mTvDeleteUser;
    private TextView mTvDisClass;
    private TextView mTvResetPwd;
    private TextView mTvSetingValidity;
    //标志 当前是谁登录
    private int mModelId;

    private View mViewLookUser, mViewDeleteUser;

    /**
     * The context is set here because BasePopup uses it later when it inflates the layout in
     * initAttributes().
     */
    protected ComplexPopup(Activity activity, int modelId, CallBack iCallBack) {
        setContext(activity);

        this.activity = activity;
        this.mCallBack = iCallBack;
        this.mModelId = modelId;
    }

    public static ComplexPopup create(Activity activity, int modelId, CallBack iCallBack) {
        return new ComplexPopup(activity, modelId, iCallBack);
    }

    @Override
    protected void initAttributes() {
        // The width is 93 dp converted to pixels for this activity. The height wraps the visible
        // items.
        setContentView(R.layout.popup_select, ViewUtils.dp2px(activity, 93), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void initViews(View contentView, ComplexPopup popup) {
        mTvModifyRole = (TextView) contentView.findViewById(R.id.tv_modify_role);

        mTvLookUser = (TextView) contentView.findViewById(R.id.tv_look_use_message);
        mViewLookUser = contentView.findViewById(R.id.view_look_use);

        mViewDeleteUser = contentView.findViewById(R.id.view_delete_user);
        mTvDeleteUser = (TextView) contentView.findViewById(R.id.tv_delete_user);

        mTvDisClass = (TextView) contentView.findViewById(R.id.tv_dis_class);
        mTvResetPwd = (TextView) contentView.findViewById(R.id.tv_reset_ped);

        mTvSetingValidity = (TextView) contentView.findViewById(R.id.tv_seting_validity);


        // Items a branch does not touch keep the visibility set in the layout. Modify role,
        // dissolve class and reset password are never changed here.
        if (mModelId == SUB_ADMINISTRATOR) {
            mTvLookUser.setVisibility(View.VISIBLE);
            mViewLookUser.setVisibility(View.VISIBLE);
            mTvSetingValidity.setVisibility(View.GONE);
        } else if (mModelId == ADMINISTRATOR || mModelId == PRINCIPAL) {
            mTvDeleteUser.setVisibility(View.GONE);
            mViewDeleteUser.setVisibility(View.GONE);
            mTvSetingValidity.setVisibility(View.GONE);
        } else if (mModelId == TEACHER) {//老师
            mTvSetingValidity.setVisibility(View.GONE);

            mTvLookUser.setVisibility(View.GONE);
            mViewLookUser.setVisibility(View.GONE);
        } else {
            mTvLookUser.setVisibility(View.GONE);
            mViewLookUser.setVisibility(View.GONE);
            mTvSetingValidity.setVisibility(View.VISIBLE);
        }

        //隐藏虚拟按键
        if (CommonUtil.hasNavBar(activity)) {
            CommonUtil.hideBottomUIMenu(activity);
        }
        // Each listener calls the callback before dismissing. A null CallBack would throw
        // NullPointerException on the first click.
        mTvModifyRole.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCallBack.modifyRoleClick();
                dismiss();
            }
        });
        //查看用户个人信息
        mTvLookUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCallBack.lockUserMessageClick();
                dismiss();
            }
        });
        mTvDisClass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCallBack.disClassClick();
                dismiss();
            }
        });
        mTvResetPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCallBack.resetPwd();
                dismiss();
            }
        });
        mTvDeleteUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCallBack.deleteUserClick();
                dismiss();
            }
        });

        mTvSetingValidity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCallBack.settingValidity();
                dismiss();
            }
        });
    }

    public interface CallBack {
        void modifyRoleClick();

        void lockUserMessageClick();

        void disClassClick();

        void resetPwd();

        void deleteUserClick();

        void settingValidity();

        void notenicknameclick();
    }

}
