/*
 * Hosts three notice lists in a pager chosen from a side navigation, and lets the user mark the
 * visible list's category read. initListeners creates the presenter first, then fills the
 * fragments, titles, pager adapter and navigation in the same order, so their indexes line up. A
 * tap on rl_left shows a progress hud and calls the presenter with the category of the current
 * page. The presenter answers with allReadSuccend, which closes the hud and sets the result, or
 * with showMsg, which closes the hud and toasts any error text.
 */
package com.android.dongfangzhizi.ui.message_notice;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.base_library.BaseActivity;
import com.android.base_library.util.ToastUtil;
import com.android.base_library.widget.NoScrollViewPager;
import com.android.base_library.widget.head.HeadRvOrderBean;
import com.android.base_library.widget.navigation.NavigationView;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.ui.message_notice.class_notice.ClassNoticeFragment;
import com.android.dongfangzhizi.ui.message_notice.exercise_notice.ExerciseNoticeFragment;
import com.android.dongfangzhizi.ui.message_notice.school_notice.SchoolNoticeFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息通知：班级通知、学校通知、练习提醒三个页面，左侧导航切换。rl_left 把当前页面的分类全部标为已读，
 * 成功后以 result 17 返回，MainActivity 据此刷新小红点。
 */
public class MessageNoticeActivity extends BaseActivity implements MessageNoticeContract.View {
    /**
     * These four views are set from the layout by MessageNoticeActivity_ViewBinding and set back
     * to null by its unbind, so they are usable only while bound.
     */
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.navigation_view)
    NavigationView navigationView;
    @BindView(R.id.vp)
    NoScrollViewPager vp;
    @BindView(R.id.rl_left)
    RelativeLayout rlLeft;

    /**
     * Assigned only in setPresenter, which MessagePresenter's constructor calls.
     */
    private MessageNoticeContract.Presenter mPresenter;
    /**
     * Titles, fragments and categories are index-aligned: page i shows mListFragment.get(i) under
     * mDataList.get(i), and its messages belong to CATEGORIES[i].
     */
    private List<HeadRvOrderBean> mDataList = new ArrayList<>();
    private List<Fragment> mListFragment = new ArrayList<>();
    // 与各页面请求列表时的 category 一致
    private static final String[] CATEGORIES = {"class", "school", "homework"};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_notice;
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        initPresenter();
        initView();
    }

    /**
     * The constructor calls setPresenter, so mPresenter is set before start() runs.
     */
    private void initPresenter() {
        // The returned reference is not kept; the activity reaches the presenter only through
        // mPresenter.
        new MessageNoticePresenter(this);
        mPresenter.start();
    }

    private void initView() {
        mListFragment.add(ClassNoticeFragment.newInstance());
        mListFragment.add(SchoolNoticeFragment.newInstance());
        mListFragment.add(ExerciseNoticeFragment.newInstance());
        mDataList.add(new HeadRvOrderBean(getString(R.string.class_notice)));
        mDataList.add(new HeadRvOrderBean(getString(R.string.school_notice)));
        mDataList.add(new HeadRvOrderBean(getString(R.string.exercise_notice)));
        // All three pages stay alive, so switching tabs does not reload their lists.
        vp.setOffscreenPageLimit(mListFragment.size());
        // Items come straight from mListFragment, so a pager position is also the index into
        // CATEGORIES that onClick uses.
        vp.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mListFragment.get(position);
            }

            @Override
            public int getCount() {
                return mListFragment.size();
            }
        });
        // The pager does not scroll, so only a tap here changes the page.
        navigationView.listInit(mDataList, position -> vp.setCurrentItem(position));
    }

    @OnClick({R.id.ll_back, R.id.rl_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.rl_left:
                //当前页面的分类全部已读
                showHudMsg();
                // For example, on the school page getCurrentItem() is 1, so "school" is sent. The
                // hud stays up until allReadSuccend or showMsg closes it.
                mPresenter.allRead(CATEGORIES[vp.getCurrentItem()]);
                break;
            default:
                break;
        }
    }

    @Override
    public void allReadSuccend() {
        dimissHudMsg();
        // Kept until the screen closes, whether by ll_back or the system back key.
        setResult(17);
    }

    @Override
    public void showMsg(String msg) {
        dimissHudMsg();
        // A null or empty message only closes the hud, with no toast.
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.toastCenter(this, msg);
        }
    }

    @Override
    public void setPresenter(MessageNoticeContract.Presenter presenter) {
        mPresenter = presenter;
    }
}
