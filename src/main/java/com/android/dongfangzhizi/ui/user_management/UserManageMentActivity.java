/*
 * Runs the user-management screen: a ViewPager whose first page is the official-user fragment,
 * with a registered-user page added unless the signed-in user's model_id is 6, and two headers of
 * which only one is visible. Adding starts from a phone dialog. The number is kept in
 * mAddUserPhone and checked by UserManageMentPresenter, which answers through showMsg on error or
 * through intnetAddUser on success; intnetAddUser opens AddUserActivity with request code 16.
 * Every activity result is passed on to the official-user fragment.
 */
package com.android.dongfangzhizi.ui.user_management;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.android.base_library.BaseActivity;
import com.android.base_library.BaseFragment;
import com.android.base_library.util.DialogUtils;
import com.android.base_library.util.ToastUtil;
import com.android.base_library.util.user.UserUtils;
import com.android.base_library.widget.head.HeadView;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.ui.user_management.add_user.AddUserActivity;
import com.android.dongfangzhizi.ui.user_management.official_user.OfficialUserFragment;
import com.android.dongfangzhizi.ui.user_management.registered_user.RegisteredUserFragment;

import java.util.ArrayList;
import java.util.List;

public class UserManageMentActivity extends BaseActivity implements UserManageMentContract.View {
    /**
     * Null until initPresenter runs; only setPresenter assigns it, and the presenter's constructor
     * is what calls setPresenter.
     */
    private UserManageMentContract.Presenter mPresenter;
    /**
     * Title-only header, shown only when the tab header is hidden.
     */
    @BindView(R.id.head_view_title)
    HeadView headViewTitle;
    @BindView(R.id.head_view_tab)
    HeadView headView;
    @BindView(R.id.vp)
    ViewPager vp;
    /**
     * Pages and tab titles are index-aligned: entry i of mListStr labels entry i of mList, and
     * both are filled only in initView.
     */
    private List<Fragment> mList = new ArrayList<>();
    private List<String> mListStr = new ArrayList<>();
    /**
     * Set before checkReisterUser is called, because intnetAddUser reads it later to fill the
     * add_user extra.
     */
    private String mAddUserPhone;
    /**
     * Back clicks, search keywords and activity results all go to this page.
     */
    private OfficialUserFragment mOfficialUserFragment;

    // 展示添加用户的输入框
    private void addStudentDialog() {
        DialogUtils.seachdialog(this, getString(R.string.please_enter_your_cell_phone_number_username_add),
                new DialogUtils.SeachCallBack() {
                    @Override
                    public void rightClick(String keyWord) {
                        // The HUD is closed later by showMsg or intnetAddUser, whichever the
                        // presenter calls.
                        showHudMsg();
                        // 保存电话号码,跳转时传递
                        mAddUserPhone = keyWord;
                        // 1.判断电话号码是否已经被注册了
                        mPresenter.checkReisterUser(keyWord);
                        // 保证dialog消失
                        DialogUtils.dissmiss();
                    }
                });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_management;
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // The presenter comes first, so mPresenter is set before initView wires the dialogs that
        // use it.
        initPresenter();
        initView();
    }

    private void initPresenter() {
        // The instance is not stored here; its constructor hands itself over through setPresenter.
        new UserManageMentPresenter(this);
        mPresenter.start();
    }

    private void initView() {
        headView.init(this);
        // 1.官方用户
        mOfficialUserFragment = OfficialUserFragment.newInstance();
        mList.add(mOfficialUserFragment);
        mListStr.add(getString(R.string.official_user));
        // 2.注册用户:根据用户角色进行加载显示
        if (UserUtils.getInstance().getUser().data.model_id == 6) {
            // model_id 6 gives one page and the title header; any other value gives two tabs,
            // official and registered.
            headView.setVisibility(View.GONE);
            headViewTitle.setVisibility(View.VISIBLE);
        } else {
            headView.setVisibility(View.VISIBLE);
            headViewTitle.setVisibility(View.GONE);
            mList.add(RegisteredUserFragment.newInstance());
            mListStr.add(getString(R.string.registered_users));
        }
        headViewTitle.titleSetText(getString(R.string.user_management));
        headView.tabInit(vp, mList, mListStr);
        headView.getViewBack().setOnClickListener(view -> {
            // If the fragment's finish flag is false, back reloads the fragment's data instead of
            // closing the screen.
            if (mOfficialUserFragment.getFinishFlag()) {
                // 关闭页面
                finish();
            } else {
                // 重新初始化数据
                mOfficialUserFragment.initData();
            }
        });
        headViewTitle.getViewBack().setOnClickListener(view -> finish());
        // Both headers open the same add dialog, so adding works whichever header is shown.
        headView.getViewRightButton().setOnClickListener(view -> addStudentDialog());
        headViewTitle.getViewRightButton().setOnClickListener(view -> addStudentDialog());
        // Search is attached only to the tab header, which is hidden when model_id is 6.
        headView.getViewRightButton2().setOnClickListener(view -> {
            seachDialog();
        });
    }

    /**
     * 搜索框
     */
    private void seachDialog() {
        // The keyword goes only to the official-user fragment; the registered-user page is not
        // filtered.
        DialogUtils.seachdialog(this, getString(R.string.please_enter_username_cell_phone_number_search), keyword -> {
            // 传递给正式用户进行筛选
            mOfficialUserFragment.getKeywords(keyword);
            DialogUtils.dissmiss();
        });
    }

    /**
     * The same add-by-phone flow for a fragment of another screen: the phone dialog, the mobile
     * check, then AddUserActivity for result with the request code. It answers 17 after a user is
     * added.
     */
    public static void addUserByPhone(BaseFragment fragment, int requestCode) {
        DialogUtils.seachdialog(fragment.getActivity(), fragment.getString(R.string.please_enter_your_cell_phone_number_username_add), phone -> {
            fragment.showHudMsg();
            // A one-off presenter paired with an anonymous view bound to the fragment, so no
            // activity instance is needed; setPresenter stays empty because nothing keeps the
            // presenter.
            new UserManageMentPresenter(new UserManageMentContract.View() {
                @Override
                public void showMsg(String msg) {
                    fragment.dimissHudMsg();
                    if (!TextUtils.isEmpty(msg)) {
                        ToastUtil.toastCenter(fragment.getActivity(), msg);
                    }
                }

                @Override
                public void intnetAddUser() {
                    fragment.dimissHudMsg();
                    // The phone from this dialog's own callback is passed; mAddUserPhone is not
                    // involved.
                    fragment.startActivityForResult(new Intent(fragment.getActivity(), AddUserActivity.class).putExtra("add_user", phone), requestCode);
                }

                @Override
                public void setPresenter(UserManageMentContract.Presenter presenter) {
                }
            }).checkReisterUser(phone);
            DialogUtils.dissmiss();
        });
    }

    @Override
    public void intnetAddUser() {
        // 进行添加用户跳转
        dimissHudMsg();
        Intent intent = new Intent(this, AddUserActivity.class);
        intent.putExtra("add_user", mAddUserPhone);
        // AddUserActivity finishes with result 17 after a successful add.
        startActivityForResult(intent, 16);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded with no check of the codes; the fragment decides what to react to.
        mOfficialUserFragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void showMsg(String msg) {
        // The HUD is closed even for an empty message, which shows no toast.
        dimissHudMsg();
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.toastCenter(this, msg);
        }
    }

    @Override
    public void setPresenter(UserManageMentContract.Presenter presenter) {
        mPresenter = presenter;
    }
}
