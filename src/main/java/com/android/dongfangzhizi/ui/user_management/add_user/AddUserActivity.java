/*
 * Builds a new user from the phone number in the add_user extra plus values gathered by dialogs
 * and a class picker: nickname, role id, validity and class, with remarks typed in place. Each
 * choice is kept in a field or a text view until the header's right button hands them all to
 * AddUserPresenter.addUser. A success returns result code 17 and closes the screen. An error or a
 * refused nickname only shows a message. The presenter is created in initListeners, before
 * initView reads the intent.
 */
package com.android.dongfangzhizi.ui.user_management.add_user;

import android.app.Dialog;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.base_library.BaseActivity;
import com.android.base_library.util.DateUtils;
import com.android.base_library.util.DialogUtils;
import com.android.base_library.util.ToastUtil;
import com.android.base_library.util.user.UserUtils;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.ui.user_management.add_user.select_class.SelectClassActivity;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.BasePickerView;

import java.util.Date;

public class AddUserActivity extends BaseActivity implements AddUserContract.View {
    private AddUserContract.Presenter mPresenter;
    @BindView(R.id.tv_phone_number)
    TextView tvPhoneNumber;
    @BindView(R.id.tv_user_nick)
    TextView tvUserNick;
    @BindView(R.id.iv_head_back)
    ImageView imgHeadBack;
    @BindView(R.id.tv_user_role)
    TextView tvUserRole;
    @BindView(R.id.tv_initial_validity_period)
    TextView tvInitialValidityperiod;
    @BindView(R.id.tv_term_validity)
    TextView tvTermValidity;
    @BindView(R.id.et_remarks)
    EditText etRemarks;
    private String mMobile;
    /**
     * False when the signed-in user's model_id is 6, true otherwise; passed to the role dialog.
     */
    private boolean mFlagIde;
    /**
     * Validity sent to the server: "0" by default, a preset code from the validity dialog, or a
     * yyyy-MM-dd end date from the picker, whichever was set last.
     */
    private String mAddValidateTime;
    /**
     * Role id sent as model_id; it starts at 2, which the role label shows as student.
     */
    private int mIde = 2;
    /**
     * Class serial from SelectClassActivity; it stays null until a class is picked, and while null
     * it is left out of the request.
     */
    public String mClassSn;
    /**
     * Text view supplied by the validity dialog; the picker writes the chosen end date into it.
     */
    private TextView mTvTime;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_user;
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        initPresenter();
        initView();
    }

    @OnClick({R.id.iv_head_back, R.id.tv_initial_validity_period,R.id.rl_user_nick, R.id.rl_user_role,
            R.id.rl_modify_validity, R.id.rl_initial_validity, R.id.rl_select_class, R.id.tv_head_right
    })
    public void onClick(View view) {
        switch (view.getId()) {
            // 1.头部返回按钮
            case R.id.iv_head_back:
                finish();
                break;
            // 2.选择班级
            case R.id.tv_initial_validity_period:
            case R.id.rl_select_class:
            case R.id.rl_initial_validity:
                Intent intent = new Intent(this, SelectClassActivity.class);
                startActivityForResult(intent, 16);
                break;
            case R.id.rl_user_nick:
                //昵称
                DialogUtils.seachdialog(this, getString(R.string.please_enter_nick), new DialogUtils.SeachCallBack() {
                    @Override
                    public void rightClick(String keyWord) {
                        // Whatever text comes back replaces the nickname; an empty one is refused
                        // later by the presenter.
                        tvUserNick.setText(keyWord);
                        DialogUtils.dissmiss();
                    }
                });
                break;
            // ４.角色
            case R.id.rl_user_role:
                // The current role id goes in so the dialog can start from it.
                modifyRoleDialog(mIde);
                break;
            // 5.有效期
            case R.id.rl_modify_validity:
                //设置有效期
                DialogUtils.setValidityDialog(this, new DialogUtils.setValidityCallBack() {
                    @Override
                    public void setTime(TextView tvTime) {
                        // The dialog's own text view is kept so the picker callback can relabel
                        // it.
                        mTvTime = tvTime;
                        initTimePicker();
                    }

                    @Override
                    public void setValidity(String mTxt) {
                        //显示选择的有效期
                        if (!TextUtils.isEmpty(mTxt)) {
                            // An empty value keeps the previous choice, whether a preset code or a
                            // picked date.
                            mAddValidateTime = mTxt;
                        }
                        // Example: "7" shows one week, "12" one year and "0" indefinite; a picked
                        // yyyy-MM-dd date matches no code and is shown as it is.
                        if (TextUtils.equals(mAddValidateTime, "0")) {
                            tvTermValidity.setText(getString(R.string.indefinite));
                        } else if (TextUtils.equals(mAddValidateTime, "7")) {
                            tvTermValidity.setText(getString(R.string.a_week));
                        } else if (TextUtils.equals(mAddValidateTime, "1")) {
                            tvTermValidity.setText(getString(R.string.a_month));
                        } else if (TextUtils.equals(mAddValidateTime, "3")) {
                            tvTermValidity.setText(getString(R.string.three_month));
                        } else if (TextUtils.equals(mAddValidateTime, "6")) {
                            tvTermValidity.setText(getString(R.string.half_year));
                        } else if (TextUtils.equals(mAddValidateTime, "12")) {
                            tvTermValidity.setText(getString(R.string.a_year));
                        } else {
                            tvTermValidity.setText(mAddValidateTime);
                        }
                    }
                });
                break;
            // 7.确认完成
            case R.id.tv_head_right:
                showHudMsg();
                addUser();
                break;
            default:
                break;
        }

    }

    private void addUser() {
        //进行添加操作
        showHudMsg();
        // Nickname and remarks are read from the views at click time; mobile, validity, role and
        // class come from the fields.
        mPresenter.addUser(tvUserNick.getText().toString(),
                mMobile,
                mAddValidateTime,
                mIde,
                mClassSn,
                etRemarks.getText().toString());

    }

    /**
     * 选择用户角色
     */
    public void modifyRoleDialog(int model_id) {
        DialogUtils.selectRoledialog(this, getString(R.string.set_user), model_id, mFlagIde, new DialogUtils.SelectRoleCallBack() {
            @Override
            public void define(int mId) {
                //传递一个角色
                mIde = mId;
                //显示角色名称
                if (mIde == 2) {
                    // Label by id: 2 student, 3 teacher, 6 sub-administrator, and any other id
                    // administrator.
                    tvUserRole.setText(getString(R.string.studenter));
                } else if (mIde == 3) {
                    tvUserRole.setText(getString(R.string.teacher));
                } else if (mIde == 6) {
                    tvUserRole.setText(getString(R.string.sub_administrator));
                } else {
                    tvUserRole.setText(getString(R.string.administrators));
                }
            }
        });
    }


    private void initPresenter() {
        new AddUserPresenter(this);
        mPresenter.start();
    }

    private void initView() {
        // The number checked on the previous screen, shown as it is and sent as mobile.
        mMobile = getIntent().getStringExtra("add_user");
        // 初始化有效期
        mAddValidateTime = "0";
        tvPhoneNumber.setText(mMobile);
        if (UserUtils.getInstance().getUser().data.model_id == 6) {
            mFlagIde = false;
        } else {
            mFlagIde = true;
        }
    }

    @Override
    public void showMsg(String msg) {
        dimissHudMsg();
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.toastCenter(this, msg);
        }
    }

    @Override
    public void addUserSuccend() {
        //返回添加成功
        dimissHudMsg();
        showMsg(getString(R.string.add_user_succend));
        // 17 tells the caller the add succeeded.
        setResult(17);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a class chosen in SelectClassActivity (request 16, result 17) updates the class
        // label and mClassSn.
        if (requestCode == 16 && resultCode == 17) {
            tvInitialValidityperiod.setText(data.getStringExtra("class_name"));
            mClassSn = data.getStringExtra("class_sn");
        }
    }

    @Override
    public void setPresenter(AddUserContract.Presenter presenter) {
        mPresenter = presenter;
    }

    // 时间选择框
    private void initTimePicker() {//Dialog 模式下，在底部弹出
        // Shows year, month and day columns only. A selection relabels the dialog's text view and
        // replaces mAddValidateTime, so a picked date overrides an earlier preset code.
        BasePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // 重新设置
                mTvTime.setText("截止日期：".concat(DateUtils.getTime(date, "yyyy-MM-dd")));
                // 重新设置时间
                mAddValidateTime = DateUtils.getTime(date, "yyyy-MM-dd");
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .isDialog(true)//是否显示为对话框样式
                .addOnCancelClickListener(new View.OnClickListener() {
                    // Cancelling changes nothing: mAddValidateTime and both labels keep their
                    // values.
                    @Override
                    public void onClick(View view) {
                    }
                })
                .build();
        Dialog mDialog = pvTime.getDialog();

        if (mDialog != null) {

            // The picker's container is stretched full width and pinned to the bottom inside its
            // dialog.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);
                // The dialog slides in from the bottom and dims what is behind it by 0.6.
                dialogWindow.setDimAmount(0.6f);
            }
        }
        pvTime.show();
    }
}
