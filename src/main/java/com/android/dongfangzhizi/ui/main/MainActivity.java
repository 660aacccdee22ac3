package com.android.dongfangzhizi.ui.main;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.android.base_library.BaseActivity;
import com.android.base_library.util.DialogUtils;
import com.android.base_library.util.ToastUtil;
import com.android.base_library.util.share.ShareCallBack;
import com.android.base_library.util.share.ShareUtils;
import com.android.base_library.util.user.User;
import com.android.base_library.util.user.UserUtils;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.bean.LookUserMessageBean;
import com.android.dongfangzhizi.bean.RedDotBean;
import com.android.dongfangzhizi.bean.UserAchBean;
import com.android.dongfangzhizi.ui.class_manager.ClassActivity;
import com.android.dongfangzhizi.ui.course_supermarket.AdmCourseSuperMarketActivity;
import com.android.dongfangzhizi.ui.course_supermarket.CourseSuperMarketActivity;
import com.android.dongfangzhizi.ui.login.LoginActivity;
import com.android.dongfangzhizi.ui.message_notice.MessageNoticeActivity;
import com.android.dongfangzhizi.ui.org_home_page.OrgHomePaeActivity;
import com.android.dongfangzhizi.ui.personal_center.PersonCenterActivity;
import com.android.dongfangzhizi.ui.practice.adm_practice.AdmPracticeActivity;
import com.android.dongfangzhizi.ui.practice.student_practice.StudentPracticeActivity;
import com.android.dongfangzhizi.ui.teaching_material_manager.TeachingMaterialActivity;
import com.android.dongfangzhizi.ui.user_management.UserManageMentActivity;
import com.bumptech.glide.Glide;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

/**
 * Home screen. Entry titles, labels and click targets depend on the logged-in user's model_id, so
 * every branch below reads mUserBean.
 */
@RuntimePermissions
public class MainActivity extends BaseActivity implements MainContract.View {
    //头像
    @BindView(R.id.img_head)
    ImageView imgHead;
    //名字
    @BindView(R.id.tv_name)
    TextView tvName;
    //等级
    @BindView(R.id.tv_grade)
    TextView tvGrade;

    //title 1 2 3
    @BindView(R.id.tv_title_1)
    TextView tvTitle1;
    @BindView(R.id.tv_title_2)
    TextView tvTitle2;
    @BindView(R.id.tv_title_3)
    TextView tvTitle3;

    //机构主页
    @BindView(R.id.ll_logo)
    LinearLayout llLogo;
    //分享
    @BindView(R.id.ll_share)
    LinearLayout llShare;
    // 用户管理
    @BindView(R.id.ll_user_management)
    LinearLayout llUserManagment;
    //title1
    @BindView(R.id.ll_title_1)
    LinearLayout llTitle1;
    //title2
    @BindView(R.id.ll_title_2)
    LinearLayout llTitle2;

    /**
     * Label depends on model_id and is set in initView: "famous course supermarket" for 2 and 3,
     * "course management" otherwise.
     */
    @BindView(R.id.tv_course_ade)
    TextView tvCourseAde;
    //红点
    @BindView(R.id.tv_message_red)
    TextView tvMessageRed;

    private MainContract.Presenter mPresenter;
    /**
     * Assigned in initView from UserUtils. It is null until then, so nothing may read it before
     * initView runs.
     */
    private User mUserBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * 根据 model_id 设置入口标题和用户管理的可见性
     */
    private void identity() {
        // Only 1 to 6 are handled. Any other model_id leaves the titles and visibility as the
        // layout defines them. Cases 1/4/5 and 6 do not set tvTitle3, and 6 does not touch user
        // management visibility.
        switch (mUserBean.data.model_id) {
            case 1:
            case 4:
            case 5:
                llUserManagment.setVisibility(View.VISIBLE);
                tvTitle1.setText(getString(R.string.teaching_material_adm));
                tvTitle2.setText(getString(R.string.exercises));
                break;
            case 2:
                tvTitle1.setText(getString(R.string.practice_today));
                tvTitle2.setText(getString(R.string.self_regulated_learning));
                tvTitle3.setText(getString(R.string.share));
                llUserManagment.setVisibility(View.GONE);
                tvGrade.setVisibility(View.VISIBLE);
                mPresenter.getAchEvem(mUserBean.data.user_sn);
                break;
            case 3:
                tvTitle1.setText(getString(R.string.exercises));
                tvTitle2.setText(getString(R.string.teaching_material));
                tvTitle3.setText(getString(R.string.share));
                llUserManagment.setVisibility(View.GONE);
                break;
            case 6:
                tvTitle1.setText(getString(R.string.teaching_material));
                tvTitle2.setText(getString(R.string.exercises));
                break;
        }
    }

    /**
     * Order matters. initPresenter must run first so mPresenter is set. initView must run before
     * initData and identity because it loads mUserBean, which both of them read.
     */
    @Override
    protected void initListeners() {
        super.initListeners();
        initPresenter();
        initView();
        initData();
        identity();
    }

    /**
     * Both requests are asynchronous. Their results arrive later through setData and setRedDot.
     */
    private void initData() {
        mPresenter.getUserMessage(mUserBean.data.user_sn);
        mPresenter.getRedDot();
    }

    private void initView() {
        // If every permission is already held, this calls onPermissionGranted at once. Otherwise
        // it shows the system request, and the answer comes back through
        // onRequestPermissionsResult.
        MainActivityPermissionsDispatcher.proceedWithPermissionCheck(this);
        mUserBean = UserUtils.getInstance().getUser();
        tvName.setText(mUserBean.data.real_name);
        // This only picks the course label. The click target in onClick also sends model_id 6 to
        // CourseSuperMarketActivity.
        switch (mUserBean.data.model_id) {
            case 2:
            case 3:
                tvCourseAde.setText(getString(R.string.famous_course_supermarket));
                break;
            default:
                tvCourseAde.setText(getString(R.string.course_management));
                break;
        }
        // A missing or failing avatar URL falls back to default_head.
        Glide.with(this).load(mUserBean.data.avatar)
                .error(R.mipmap.default_head)
                .into(imgHead);
    }

    private void initPresenter() {
        // The instance is not kept here. Its constructor calls setPresenter, which stores it in
        // mPresenter before start() is called.
        new MainPresenter(this);
        mPresenter.start();
    }

    @Override
    public void setPresenter(MainContract.Presenter mPresenter) {
        this.mPresenter = mPresenter;
    }

    @Override
    public void showMsg(String msg) {
        // Null and empty messages are dropped, so a failed request without a message shows no
        // toast.
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.toastCenter(this, msg);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 16 is the personal-centre launch and 48 the message-notice launch. Result codes
        // are whatever those screens pass to setResult. Result 17 from 16 goes back to login and
        // finishes this screen. Result 25 reloads the user. Result 17 from 48 refreshes the badge.
        if (requestCode == 16 && resultCode == 17) {
            //退出
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        } else if (requestCode == 16 && resultCode == 25) {
            //修改用户信息
            mPresenter.getUserMessage(mUserBean.data.user_sn);
        } else if(requestCode==48&&resultCode==17){
            mPresenter.getRedDot();
        }
    }


    /**
     * Every id here must also be bound in MainActivity_ViewBinding, or it will never reach this
     * method.
     */
    @OnClick({R.id.ll_share, R.id.ll_logo, R.id.img_head, R.id.ll_user_management, R.id.ll_title_1, R.id.ll_title_2,
            R.id.ll_classes, R.id.ll_course, R.id.rl_person_center, R.id.ll_school_dynamic, R.id.ll_notice})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_notice:
                // Started for a result (request 48) so the badge can refresh when the screen
                // returns.
                startActivityForResult(new Intent(this, MessageNoticeActivity.class),48);
                break;
            case R.id.ll_classes:
                startActivity(new Intent(this, ClassActivity.class));
                break;
            case R.id.ll_course:
                // Course destinations: 2, 3 and 6 open the course supermarket, and every other
                // model_id opens the admin version.
                switch (mUserBean.data.model_id) {
                    case 2:
                    case 3:
                    case 6:
                        startActivity(new Intent(this, CourseSuperMarketActivity.class));
                        break;
                    default:
                        startActivity(new Intent(this, AdmCourseSuperMarketActivity.class));
                        break;
                }
                break;
            case R.id.rl_person_center:
                // Started for a result (request 16) so onActivityResult can handle logout or
                // profile changes.
                startActivityForResult(new Intent(this, PersonCenterActivity.class), 16);
                break;
            case R.id.img_head:
                break;
            case R.id.ll_share:
                // All three share targets send the same share_content text and differ only in the
                // SHARE_MEDIA channel. Results, including errors, reach the user through showMsg.
                DialogUtils.shareEndDialog(this, new DialogUtils.shareEndCallBack() {
                    @Override
                    public void onWeChatClick() {
                        new ShareUtils(MainActivity.this).shareText(SHARE_MEDIA.WEIXIN, getString(R.string.share_content), new ShareCallBack() {
                            @Override
                            public void shareStart() {

                            }

                            @Override
                            public void shareResult(String s) {
                                showMsg(s);
                            }
                        });
                        // The dialog is dismissed right after the share starts, without waiting
                        // for shareResult.
                        DialogUtils.dissmiss();
                    }

                    @Override
                    public void onWeChatCollectionClick() {
                        new ShareUtils(MainActivity.this).shareText(SHARE_MEDIA.WEIXIN_FAVORITE, getString(R.string.share_content), new ShareCallBack() {
                            @Override
                            public void shareStart() {

                            }

                            @Override
                            public void shareResult(String s) {
                                showMsg(s);
                            }
                        });
                        DialogUtils.dissmiss();
                    }

                    @Override
                    public void onWeChatFriendClick() {
                        new ShareUtils(MainActivity.this).shareText(SHARE_MEDIA.WEIXIN_CIRCLE, getString(R.string.share_content), new ShareCallBack() {
                            @Override
                            public void shareStart() {

                            }

                            @Override
                            public void shareResult(String s) {
                                showMsg(s);
                            }
                        });
                        DialogUtils.dissmiss();
                    }
                });
                break;
            case R.id.ll_logo:
                startActivity(new Intent(this, OrgHomePaeActivity.class));
                break;
            case R.id.ll_user_management:
                startActivity(new Intent(this, UserManageMentActivity.class));
                break;
            case R.id.ll_title_1:
                // Title-1 destinations by model_id: 4, 5 and 6 open teaching material, 2 opens
                // student practice, and 3 opens admin practice. Other ids do nothing.
                switch (mUserBean.data.model_id) {
                    case 4:
                    case 5:
                    case 6:
                        startActivity(new Intent(this, TeachingMaterialActivity.class));
                        break;
                    case 2:
                        //今日练习
                        startActivity(new Intent(this, StudentPracticeActivity.class));
                        break;
                    case 3:
                        startActivity(new Intent(this, AdmPracticeActivity.class));
                        break;
                }
                break;
            case R.id.ll_title_2:
                // Title-2 destinations by model_id: 4, 5 and 6 open admin practice, 3 opens
                // teaching material, and 2 opens the routed self-regulated learning page. Other
                // ids do nothing.
                switch (mUserBean.data.model_id) {
                    case 4:
                    case 5:
                    case 6:
                        startActivity(new Intent(this, AdmPracticeActivity.class));
                        break;
                    case 3:
                        //教材
                        startActivity(new Intent(this, TeachingMaterialActivity.class));
                        break;
                    case 2:
                        //自主
                        ARouter.getInstance().build("/self/selfRegulatedActivity")
                                .navigation();
                        break;
                }
                break;
            case R.id.ll_school_dynamic:
                ARouter.getInstance().build("/schooldynamic/schoolDynamicListActivity")
                        .navigation();
                break;
        }
    }

    /**
     * Called by the dispatcher only when every permission in this list is granted. The dispatcher
     * keeps its own copy of the list, so both must change together.
     */
    @SuppressLint("ObsoleteSdkInt")
    @NeedsPermission({Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.CALL_PHONE,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.GET_ACCOUNTS,
            Manifest.permission.RECORD_AUDIO
    })
    protected void onPermissionGranted() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the share SDK held for this activity after the base teardown.
        UMShareAPI.get(this).release();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding is required. Without it, granting the permissions would never call
        // onPermissionGranted.
        MainActivityPermissionsDispatcher.handlePermissionResult(this, requestCode, grantResults);
    }

    @Override
    public void setAchEvem(UserAchBean useAchBean) {
        // useAchBean.data must not be null. Only userLevel is checked, and when it is missing the
        // grade text keeps its previous value.
        UserAchBean.DataBean.UserLevelBean user = useAchBean.data.userLevel;
        if (user != null) {
            tvGrade.setText(user.level);
        }
    }

    @Override
    public void setData(LookUserMessageBean lookUserMessageBean) {
        // A null data leaves name and avatar unchanged. When present, nickname replaces the
        // real_name shown by initView.
        LookUserMessageBean.DataBean user = lookUserMessageBean.data;
        if (user != null) {
            tvName.setText(user.nickname);
            Glide.with(this).load(lookUserMessageBean.data.avatar)
                    .error(R.mipmap.default_head)
                    .into(imgHead);
        }
    }

    @Override
    public void setRedDot(RedDotBean redDotBean) {
        //消息数量 0 - 9 大于9显示 9+
        if(redDotBean.data.all<=0){
            // Zero or negative counts hide the badge. Otherwise 1 to 9 are shown as is and
            // anything above becomes "9+", e.g. 5 gives "5" and 12 gives "9+".
            tvMessageRed.setVisibility(View.GONE);
        }else{
            tvMessageRed.setVisibility(View.VISIBLE);
            int messageCont = redDotBean.data.all;
            if (messageCont > 9) {
                tvMessageRed.setText("9+");
            } else {
                tvMessageRed.setText(String.valueOf(messageCont));
            }
        }
    }
}
