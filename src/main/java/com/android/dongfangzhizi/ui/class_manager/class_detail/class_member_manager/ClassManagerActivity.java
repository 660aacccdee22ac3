/*
 * Screen for one class: it shows the class name and picture, lets managers rename or delete the
 * class and fetch or share its invitation code, and pages between member lists. Class details
 * arrive as intent extras. User actions show a progress overlay and go to the presenter, which
 * answers through the View callbacks, and each callback hides the overlay first. Rename reports
 * RESULT_OK and delete reports result 17 before closing. For users whose model_id is 2 or 3, the
 * edit row, the invitation button and the tab bar are hidden, which matches the single page the
 * adapter then supplies.
 */
package com.android.dongfangzhizi.ui.class_manager.class_detail.class_member_manager;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.base_library.BaseActivity;
import com.android.base_library.util.DialogUtils;
import com.android.base_library.util.ToastUtil;
import com.android.base_library.util.share.ShareCallBack;
import com.android.base_library.util.share.ShareUtils;
import com.android.base_library.util.user.UserUtils;
import com.android.base_library.widget.NoAnimationViewPager;
import com.android.base_library.widget.head.HeadRvOrderBean;
import com.android.base_library.widget.navigation.NavigationClickListener;
import com.android.base_library.widget.navigation.NavigationView;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.bean.InvitationCodeBean;
import com.bumptech.glide.Glide;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

public class ClassManagerActivity extends BaseActivity implements ClassManagerContract.View {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.img_class_pic)
    ImageView imgClassPic;
    @BindView(R.id.tv_class_name)
    TextView tvClassName;
    @BindView(R.id.img_delete)
    ImageView imgDelete;
    @BindView(R.id.img_edit)
    ImageView imgEdit;
    @BindView(R.id.tv_class_members)
    TextView tvClassMembers;
    @BindView(R.id.navigation_view)
    NavigationView navigationView;
    @BindView(R.id.vp)
    NoAnimationViewPager vp;
    private ClassManagerContract.Presenter mPresenter;
    /**
     * Tab labels for the navigation bar; the index of each label is the pager position it selects,
     * 0 for students and 1 for teachers.
     */
    private List<HeadRvOrderBean> mDataList = new ArrayList<>();
    private ClassManagerAdapter mAdapter;
    @BindView(R.id.ll_edit)
    LinearLayout llEdit;

    //班级id
    private String mClassSn;
    private String mClassName;
    /**
     * Code label inside the open invitation dialog, captured by refuseClick so a refreshed code
     * can be written into it; it is only read while mFlag is true.
     */
    private TextView mTvInvitationCode;
    private String mClassPic;
    /**
     * True once the invitation dialog asks for a new code: the next setInvitatonCode reply then
     * updates that dialog's TextView instead of opening a second dialog. Closing or sharing from the
     * dialog sets it back to false.
     */
    private boolean mFlag = false;

    /**
     * Share text built in shareClick with the current code, then read later by whichever share
     * target the user picks.
     */
    private String shareContent = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_class_menber_manager;
    }

    @Override
    protected void initListeners() {
        // Order matters: initPresenter must assign mPresenter before any click can reach it, and
        // initView must read the intent extras before initData hands mClassSn to the adapter and
        // shows the name and picture; with the calls swapped, the fragments would receive a null
        // class id.
        super.initListeners();
        initPresenter();
        initView();
        initData();
    }


    @OnClick({R.id.iv_back, R.id.img_delete, R.id.img_edit, R.id.tv_class_members})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_delete:
                deleteClassDialog();
                break;
            case R.id.img_edit:
                //班级昵称编辑
                DialogUtils.mobifyClassNamedialog(this, mClassName, new DialogUtils.SeachCallBack() {
                    @Override
                    public void rightClick(String search) {
                        showHudMsg();
                        mPresenter.mobifyClassName(search, mClassSn);
                        DialogUtils.dissmiss();
                    }
                });
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_class_members:
                //邀请码
                showHudMsg();
                mPresenter.getInvitatonCode(mClassSn);
                break;
            default:
                break;
        }
    }

    /**
     * 删除班级
     */
    private void deleteClassDialog() {
        // Only sureClick sends the delete request; cancel just closes the dialog and nothing
        // reaches the presenter.
        DialogUtils.buyDialog(this, "提示", "此操作会删除班级内所有内容及相关的记录且删 除后无法恢复，确定删除？", "确定", new DialogUtils.buyCallBack() {
            @Override
            public void cancel() {
                DialogUtils.dissmiss();
            }

            @Override
            public void sureClick() {
                //删除班级
                showHudMsg();
                DialogUtils.dissmiss();
                mPresenter.deleteClass(mClassSn);
            }
        });
    }

    private void initData() {
        tvClassName.setText(mClassName);
        // If loading mClassPic fails, Glide shows the default class image instead.
        Glide.with(this).load(mClassPic).error(R.mipmap.ic_self_default_class).into(imgClassPic);
        mDataList.add(new HeadRvOrderBean(getString(R.string.student_manager)));
        mDataList.add(new HeadRvOrderBean(getString(R.string.teacher_manager)));
        navigationView.listInit(mDataList, new NavigationClickListener() {
            @Override
            public void onClickItem(int position) {
                vp.setCurrentItem(position);
            }
        });
        // The adapter picks its pages from the user's model_id, so for models 2 and 3 it offers
        // one page and the hidden tab bar is never needed.
        mAdapter = new ClassManagerAdapter(getSupportFragmentManager(), mClassSn);
        vp.setAdapter(mAdapter);

    }

    private void initPresenter() {
        // The presenter constructor calls setPresenter on this activity, which is what fills
        // mPresenter; the new presenter is kept only through that field.
        new ClassManagerPresenter(this);
        mPresenter.start();
    }

    private void initView() {
        // Same model_id test as ClassManagerAdapter.getCount and getItem; the checks must change
        // together or the pager and the tab bar disagree.
        if (UserUtils.getInstance().getUser().data.model_id == 2 || UserUtils.getInstance().getUser().data.model_id == 3) {
            llEdit.setVisibility(View.GONE);
            tvClassMembers.setVisibility(View.GONE);
            navigationView.setVisibility(View.GONE);
        }
        Intent intent = getIntent();
        // Extras are read by key, and a missing key leaves the field null.
        mClassSn = intent.getStringExtra("class_sn");
        mClassPic = intent.getStringExtra("class_pic");
        mClassName = intent.getStringExtra("class_name");
    }

    @Override
    public void setPresenter(ClassManagerContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void showMsg(String msg) {
        // Every presenter failure lands here, so the overlay must be hidden even when there is no
        // text; an empty or null message skips the toast.
        dimissHudMsg();
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.toastCenter(this, msg);
        }
    }

    @Override
    public void mobifyClassNameSuccend(String className) {
        // Keeping mClassName current makes the next rename dialog open with the new name.
        dimissHudMsg();
        this.mClassName = className;
        tvClassName.setText(className);
        // RESULT_OK tells the class lists to reload. 17 would close the class page, which reads
        // it as a delete.
        setResult(RESULT_OK);


    }

    @Override
    public void deleteClassSuccend() {
        dimissHudMsg();
        // setResult has to run before finish for the caller to receive the code.
        setResult(17);
        finish();
    }

    @Override
    public void setInvitatonCode(InvitationCodeBean.DataBean data) {
        dimissHudMsg();
        // One reply can take two routes. After refuseClick, mFlag is true and the new code
        // replaces the text in the dialog already on screen; otherwise a fresh dialog opens.
        // Example: the first tap opens the dialog with the flag false; refresh sets the flag true
        // and sends a request; the reply updates the label; closing sets the flag false, so the
        // next tap on the member count opens a new dialog.
        if (mFlag) {
            mTvInvitationCode.setText(data.invitation_code);
        } else {
            DialogUtils.showInvitationCode(ClassManagerActivity.this, data.invitation_code, new DialogUtils.ShowInvitationCallback() {
                @Override
                public void closeClick() {
                    DialogUtils.dissmiss();
                    mFlag = false;
                }

                @Override
                public void refuseClick(TextView textView) {
                    // The label and flag are stored before the request goes out, so the reply
                    // finds them.
                    mTvInvitationCode = textView;
                    mFlag = true;
                    mPresenter.getInvitatonCode(mClassSn);
                }

                @Override
                public void shareClick(String invitationCode) {
                    //分享
                    shareContent = "Hi，同学们：\n使用班级邀请码:" + invitationCode + "\n加入大卫的班级,和同学一起互动PK学习吧!\n进班步骤:\n新用户请下载安装" +
                            getString(R.string.app_name) + "后,在登录页面点击\"班级邀请码\n登录\",输入班级邀请码,注册账号进入班级\nhttps://download.example/app";

                    DialogUtils.dissmiss();
                    mFlag = false;
                    DialogUtils.shareEndDialog(ClassManagerActivity.this, new DialogUtils.shareEndCallBack() {
                        @Override
                        public void onWeChatClick() {
                            ShareUtils shareUtils = new ShareUtils(ClassManagerActivity.this);
                            // Each target uses a new ShareUtils with its own SHARE_MEDIA constant
                            // (WEIXIN here, WEIXIN_FAVORITE and WEIXIN_CIRCLE below). The result
                            // message goes through showMsg, and the picker dialog closes right
                            // after the call without waiting for that result.
                            shareUtils.shareText(SHARE_MEDIA.WEIXIN, shareContent, new ShareCallBack() {
                                @Override
                                public void shareResult(String msg) {
                                    showMsg(msg);
                                }

                                @Override
                                public void shareStart() {
                                }
                            });
                            DialogUtils.dissmiss();
                        }

                        @Override
                        public void onWeChatCollectionClick() {
                            ShareUtils shareUtils = new ShareUtils(ClassManagerActivity.this);
                            shareUtils.shareText(SHARE_MEDIA.WEIXIN_FAVORITE, shareContent, new ShareCallBack() {
                                @Override
                                public void shareResult(String msg) {
                                    showMsg(msg);
                                }

                                @Override
                                public void shareStart() {
                                }
                            });
                            DialogUtils.dissmiss();
                        }

                        @Override
                        public void onWeChatFriendClick() {
                            ShareUtils shareUtils = new ShareUtils(ClassManagerActivity.this);
                            shareUtils.shareText(SHARE_MEDIA.WEIXIN_CIRCLE, shareContent, new ShareCallBack() {
                                @Override
                                public void shareResult(String msg) {
                                    showMsg(msg);
                                }

                                @Override
                                public void shareStart() {
                                }
                            });
                            DialogUtils.dissmiss();
                        }
                    });
                }
            });
        }
    }
}
