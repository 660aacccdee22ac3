/*
 * Shows and edits the signed-in user's profile. On setup the fragment creates the presenter and
 * asks it for the user's data, which comes back in setData and fills the labels and avatar. Each
 * editable row opens a dialog or picker, shows the progress HUD and calls one presenter method;
 * the matching success callback or showMsg then hides the HUD and updates the screen. mBean keeps
 * the last loaded profile and mGender the pending gender choice, and later edits read both. An
 * avatar change passes through a storage-permission check, an image picker and an upload before it
 * reaches the presenter.
 */
package com.android.dongfangzhizi.ui.personal_center.message_setting;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.base_library.BaseFragment;
import com.android.base_library.util.DateUtils;
import com.android.base_library.util.DialogUtils;
import com.android.base_library.util.ToastUtil;
import com.android.base_library.util.share.ShareCallBack;
import com.android.base_library.util.share.ShareUtils;
import com.android.base_library.util.user.UserUtils;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.bean.AvatarBean;
import com.android.dongfangzhizi.bean.LookUserMessageBean;
import com.android.dongfangzhizi.ui.personal_center.reset_pwd.ResetPwdActivity;
import com.android.self.bean.UploadAuthDirEnum;
import com.android.self.utils.CropUtil;
import com.android.self.utils.upload.AliUploadManager;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bumptech.glide.Glide;
import com.umeng.socialize.bean.SHARE_MEDIA;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.Date;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class MessageSettingFragment extends BaseFragment implements MessageSettingContract.View {

    @BindView(R.id.tv_person_message)
    TextView tvPersonMessage;
    @BindView(R.id.view_person_message)
    View viewPersonMessage;
    @BindView(R.id.tv_sign_out)
    TextView tvSignOut;
    @BindView(R.id.tv_share_app)
    TextView tvShareApp;
    @BindView(R.id.cimg_head)
    CircleImageView cimgHead;
    @BindView(R.id.tv_nick_name)
    TextView tvNickName;
    @BindView(R.id.tv_validity)
    TextView tvValidity;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_user_phone)
    TextView tvUserPhone;
    @BindView(R.id.tv_user_sex)
    TextView tvUserSex;
    @BindView(R.id.tv_user_birth_time)
    TextView tvUserBirthTime;
    @BindView(R.id.tv_user_city)
    TextView tvUserCity;
    /**
     * Assigned only in setPresenter, and every presenter call in this class depends on that having
     * happened during initPresenter.
     */
    private MessageSettingContract.Presenter mPresenter;

    /**
     * Profile from the most recent setData call. It is null until the first load arrives, which is
     * why the gender row ignores clicks before then.
     */
    private LookUserMessageBean mBean;
    /**
     * Held from onAttach to onDetach so that setData can skip the Glide load once the fragment is
     * detached.
     */
    private Context mContext;


    private String shareContentText = "Hi，同学们：快加入学习乐园App吧，随时随地开启学习模式，原汁原味的阅读体验，趣味的作业系统，和同学一起互动PK学习吧！\n https://download.example/app";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_message_setting;
    }

    @Override
    protected void initParams(@Nullable Bundle savedInstanceState) {
        super.initParams(savedInstanceState);

        // The presenter must exist before initData, because initData calls it straight away.
        initPresenter();
        initData();
    }

    private void initData() {
        // The user_sn of the stored user selects whose profile is fetched.
        mPresenter.getUserMessage(UserUtils.getInstance().getUser().data.user_sn);
    }


    private void initPresenter() {
        // The new presenter is not kept here, and start() needs mPresenter to be set already.
        // Constructing the presenter must therefore call setPresenter on this view.
        new MessageSettingPresenter(this);
        mPresenter.start();
    }

    private void modifyNickName() {
        DialogUtils.seachdialog(getActivity(), "请输入昵称", s -> {
            // On empty input the method shows a toast and returns before dissmiss, so the dialog
            // stays open for another try.
            if (TextUtils.isEmpty(s)) {
                showMsg("请输入昵称！");
                return;
            }
            DialogUtils.dissmiss();
            showHudMsg();
            mPresenter.modifyNickName(s);

        });
    }


    /**
     * Gender code as text, "1" or "2" from the dialog below. setData seeds it from the loaded
     * profile, so confirming without a new pick resends the current value.
     */
    private String mGender;

    /**
     * The gender argument preselects the choice shown in the dialog.
     */
    private void modifySex(int gender) {
        DialogUtils.selectSexDialog(getActivity(), gender, new DialogUtils.SelectSexCallBack() {
            @Override
            public void defineClick() {
                DialogUtils.dissmiss();
                showHudMsg();
                // Sends whatever mGender holds when the user confirms. For example, a profile with
                // gender 1 where the user taps the girl option sends "2".
                mPresenter.modifyGender(mGender);
            }

            @Override
            public void selectBoy() {
                mGender = String.valueOf(1);
            }

            @Override
            public void selectGirl() {
                mGender = String.valueOf(2);
            }
        });
    }

    /**
     * Arguments are an empty bundle; the fragment reads nothing from it and loads everything
     * through the presenter.
     */
    public static MessageSettingFragment newInstance() {
        Bundle args = new Bundle();
        MessageSettingFragment fragment = new MessageSettingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void selectBirthday() {
        new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Formats the date as a four-digit year, month and day joined by hyphens, and that
                // string goes to the presenter unchanged.
                String time = DateUtils.getTime(date, "yyyy-MM-dd");
                showHudMsg();
                mPresenter.modifyBirthTime(time);
            }
        }).setType(new boolean[]{true, true, true, false, false, false}).build().show();
    }

    private void signOutLogin() {
        DialogUtils.buyDialog(getActivity(), "退出登录", "确定退出当前登录", getString(R.string.define), new DialogUtils.buyCallBack() {
            @Override
            public void cancel() {
                DialogUtils.dissmiss();
            }

            @Override
            public void sureClick() {
                DialogUtils.dissmiss();
                // The stored user is cleared before the host finishes, and result code 17 goes
                // back to whichever activity started the host.
                UserUtils.getInstance().clearUser();
                getActivity().setResult(17);
                getActivity().finish();
            }
        });
    }


    @SuppressLint("ObsoleteSdkInt")
    @NeedsPermission({"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO"})
    protected void handlerBtn() {
        Intent intent = new Intent();
        // Before KitKat the picker uses GET_CONTENT filtered to images. Later versions pick
        // directly from the external images content URI.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            intent.setAction(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");

        } else {
            intent = new Intent(
                    Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setDataAndType(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        }
        startActivityForResult(Intent.createChooser(intent,
                "选择图片"), 1001);

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's code 1001 with RESULT_OK is handled, so a cancelled pick leaves the
        // avatar and HUD untouched.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            Uri uri = data.getData();
            // Converts the picked content Uri into a file path, because the upload takes a File.
            final String filePath = CropUtil.getPath(getContext(), uri);
            // The HUD stays up through both the upload and the presenter call. onError,
            // modifyHeadImgSuccend or showMsg hides it.
            showHudMsg();
            AliUploadManager.uploadUserImage(getActivity(), new File(filePath), UploadAuthDirEnum.USER.getValue(), new AliUploadManager.UploadImageListener() {

                @Override
                public void onError(String msg) {
                    dimissHudMsg();
                    ToastUtil.toastCenter(getContext(), msg);
                }

                @Override
                public void onGetAuth(String fileAuth) {
                    Log.e("head_img", fileAuth);
                    mPresenter.modifyHeadImg(fileAuth);
                }
            });
        }
    }


    @Override
    public void modifyBirthTime(String birthTime) {
        dimissHudMsg();
        tvUserBirthTime.setText(birthTime);
    }

    @Override
    public void modifyGenderSuccend(String gender) {
        dimissHudMsg();
        // Any value other than "1" is stored and shown as 2. For example, both "2" and "0" produce
        // the girl label and gender 2 in mBean.
        if (TextUtils.equals(gender, String.valueOf(1))) {
            mBean.data.gender = 1;
            tvUserSex.setText(getString(R.string.boy));
        } else {
            mBean.data.gender = 2;
            tvUserSex.setText(getString(R.string.girl));
        }
    }

    @Override
    public void modifyHeadImgSuccend(AvatarBean avatarBean) {
        dimissHudMsg();
        // Loads the avatar value from the response rather than the local file, so the image shown
        // is the one the server holds.
        Glide.with(getActivity()).load(avatarBean.data.avatar).into(cimgHead);
    }

    @Override
    public void modifyNickNameSuccend(String nickname) {
        dimissHudMsg();
        // If the loaded profile has no data block, neither mBean nor the label is updated.
        LookUserMessageBean.DataBean bean = mBean.data;
        if (bean == null) {
            return;
        }
        mBean.data.nickname = nickname;
        tvNickName.setText(nickname);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Every request code is forwarded, and the dispatcher ignores any code other than its own.
        MessageSettingFragmentPermissionsDispatcher.onHandlerBtnPermissionResult(this, requestCode, grantResults);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Captured here and cleared in onDetach so setData can tell whether an image load still
        // has a live context.
        mContext = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mContext = null;
    }

    @Override
    public void setData(LookUserMessageBean data) {
        // Stores the profile for later edits. It also resets mGender from the profile, replacing
        // any choice that was picked but not confirmed.
        mBean = data;
        // The nickname and avatar are written only while their views are bound and the fragment is
        // attached. If the avatar load fails, default_head is shown instead.
        if(tvNickName!=null){
            tvNickName.setText(data.data.nickname);
        }
       if(mContext!=null&&cimgHead!=null){
            Glide.with(mContext).load(data.data.avatar).error(R.mipmap.default_head).into(cimgHead);
        }
        tvValidity.setText(data.data.expire_text);
        tvUserName.setText(data.data.real_name);
        tvUserPhone.setText(data.data.mobile);
        mGender = String.valueOf(data.data.gender);
        // Only gender 1 shows the boy label; every other value shows the girl label.
        if (1 == data.data.gender) {
            tvUserSex.setText(getString(R.string.boy));
        } else {
            tvUserSex.setText(getString(R.string.girl));
        }
        tvUserBirthTime.setText(data.data.birth_date);
        // The city comes from the nested receive block, not from the top level of data.
        tvUserCity.setText(data.data.receive.receiveCity);

    }

    @Override
    public void showMsg(String msg) {
        dimissHudMsg();
        // An empty message only hides the HUD, so callers can end the progress state without
        // showing a toast.
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.toastCenter(getActivity(), msg);
        }
    }

    @Override
    public void setPresenter(MessageSettingContract.Presenter presenter) {
        mPresenter = presenter;

    }

    /**
     * These nine ids are the clickable views wired up in MessageSettingFragment_ViewBinding.
     * Personal message and learning report are accepted but do nothing.
     */
    @OnClick({R.id.tv_person_message, R.id.tv_sign_out, R.id.tv_share_app, R.id.cimg_head, R.id.rl_user_sex, R.id.rl_pwd, R.id.rl_learning_report, R.id.rl_nickname, R.id.rl_user_birth_time})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_person_message:
                break;

            case R.id.rl_user_sex:
                // Ignored until the first profile load, because the dialog needs the current
                // gender to preselect.
                if (mBean != null) {
                    modifySex(mBean.data.gender);
                }
                break;
            case R.id.rl_pwd:
                startActivity(new Intent(getActivity(), ResetPwdActivity.class));
                break;
            case R.id.rl_learning_report:
                break;
            case R.id.rl_nickname:
                modifyNickName();
                break;
            case R.id.tv_sign_out:
                signOutLogin();
                break;
            case R.id.tv_share_app:
                // Each share target sends the same share_content string and closes the dialog
                // right after starting the share. The outcome returns later through showMsg.
                DialogUtils.shareEndDialog(getActivity(), new DialogUtils.shareEndCallBack() {
                    @Override
                    public void onWeChatClick() {
                        new ShareUtils(getActivity()).shareText(SHARE_MEDIA.WEIXIN, getString(R.string.share_content), new ShareCallBack() {
                            @Override
                            public void shareStart() {
                            }

                            @Override
                            public void shareResult(String msg) {
                                showMsg(msg);

                            }
                        });
                        DialogUtils.dissmiss();
                    }

                    @Override
                    public void onWeChatCollectionClick() {
                        new ShareUtils(getActivity()).shareText(SHARE_MEDIA.WEIXIN_FAVORITE, getString(R.string.share_content), new ShareCallBack() {
                            @Override
                            public void shareStart() {
                            }

                            @Override
                            public void shareResult(String msg) {
                                showMsg(msg);

                            }
                        });
                        DialogUtils.dissmiss();
                    }

                    @Override
                    public void onWeChatFriendClick() {
                        new ShareUtils(getActivity()).shareText(SHARE_MEDIA.WEIXIN_CIRCLE, getString(R.string.share_content), new ShareCallBack() {
                            @Override
                            public void shareStart() {
                            }

                            @Override
                            public void shareResult(String msg) {
                                showMsg(msg);

                            }
                        });
                        DialogUtils.dissmiss();

                    }
                });
                break;
            case R.id.rl_user_birth_time:
                selectBirthday();
                break;
            case R.id.cimg_head:
                // Goes through the dispatcher, so the picker opens at once if the permissions are
                // held, or after the user grants them.
                MessageSettingFragmentPermissionsDispatcher.handlerBtnWithPermissionCheck(this);
                break;
            default:
                break;
        }
    }

}
