/*
 * Shows the module's home grid of five entries and routes taps through ARouter. initParams sets up
 * the header, creates the presenter and its class-list request, fills items, then binds a
 * three-column adapter over items. A tap on any entry except the first goes straight to that
 * entry's route. A tap on the first entry asks the presenter for the user's classes. The answer
 * arrives in setClassData, which picks between a class chooser and the textbooks screen.
 */
package com.android.self.ui.home;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.android.base_library.BaseFragment;
import com.android.base_library.util.ToastUtil;
import com.android.base_library.widget.head.HeadView;
import com.android.self.R;
import com.android.self.R2;
import com.android.self.bean.ClassBean;
import com.android.self.bean.MyClassBean;
import com.android.self.ui.selectmyclass.RequestMyClassData;
import com.android.self.ui.selectmyclass.SelfMyClassContract;
import com.android.self.ui.selectmyclass.SelfMyClassPresenter;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * desc：   首页
 */

public class SelfHomeFragment extends BaseFragment implements SelfMyClassContract.View {

    /**
     * Extra key that carries a target route to the next screen; both navigation branches in this
     * class use it.
     */
    public static final String KEY_TARGET = "KEY_TARGET";

    @BindView(R2.id.rv_self_home)
    RecyclerView rvSelfHome;
    @BindView(R2.id.head_self)
    HeadView headSelf;

    /**
     * Assigned only through setPresenter. It must be set before initPresenter calls start() and
     * before the first entry is tapped.
     */
    private SelfMyClassContract.Presenter mPresenter;
    /**
     * Class-list query built in initPresenter: first page, ten per page, empty user and keyword
     * filters.
     */
    private RequestMyClassData requestMyClassData;


    /**
     * 布局子项数据
     */
    final List<SelfHomeBean> items = new ArrayList<>();

    /**
     * One grid entry: a string resource id for the label, an ARouter path and a drawable id for
     * the icon.
     */
    class SelfHomeBean {
        public int name;//资源字符串
        public String route;//跳转地址
        public int icon;//图标id

        public SelfHomeBean(int name, String route, int icon) {
            this.name = name;
            this.route = route;
            this.icon = icon;
        }
    }

    /**
     * 创建模块
     */
    public static SelfHomeFragment newInstance() {
        Bundle args = new Bundle();
        SelfHomeFragment fragment = new SelfHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 适配器初始化
     */
    private void initAdapter() {
        // Three columns, so the five entries lay out as a row of three and then a row of two.
        rvSelfHome.setLayoutManager(new GridLayoutManager(getContext(), 3));
        BaseQuickAdapter<SelfHomeBean, BaseViewHolder> baseQuickAdapter = new BaseQuickAdapter<SelfHomeBean, BaseViewHolder>(R.layout.item_self_home, items) {
            @Override
            protected void convert(BaseViewHolder helper, SelfHomeBean item) {
                // name holds a resource id, so it is resolved to text here instead of being set
                // directly.
                helper.setText(R.id.tv_self_item_name, mContext.getResources().getString(item.name));
                ImageView view = helper.getView(R.id.iv_self_item_img);
                Glide.with(mContext).load(item.icon).into(view);
            }
        };
        baseQuickAdapter.bindToRecyclerView(rvSelfHome);
        baseQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // Position 0 is the textbooks entry added first in initItem. Instead of routing
                // directly, it requests the class list so that setClassData can pick or pass along
                // a class.
                if (i == 0) {
                    mPresenter.getClassList(requestMyClassData);
                    showHudMsg();
                } else {
                    // The route is used both as the destination and as the KEY_TARGET extra.
                    ARouter.getInstance()
                            .build(items.get(i).route)
                            .withString(KEY_TARGET, items.get(i).route)
                            .navigation();
                }
            }
        });

    }

    /**
     * items 初始化
     */
    private void initItem() {
        // Order matters: the click handler treats index 0 as the entry that first needs the class
        // list.
        items.add(new SelfHomeBean(R.string.self_home_item_textbooks, "/self/selfTextbooksActivity", R.mipmap.ic_self_home_textboks));
        items.add(new SelfHomeBean(R.string.self_home_item_read, "/self/selfReadingAreaActivity", R.mipmap.ic_self_home_read));
        items.add(new SelfHomeBean(R.string.self_home_item_public, "/self/selfPublicTeachingActivity", R.mipmap.ic_self_home_public));
        items.add(new SelfHomeBean(R.string.self_home_item_create, "/self/selfCreationWorksActivity", R.mipmap.ic_self_home_create));
        items.add(new SelfHomeBean(R.string.self_home_item_test, "/self/selfLevelTestActivity", R.mipmap.ic_self_home_test));
    }

    private void initPresenter() {
        // The new presenter is not kept here; mPresenter must already be filled through
        // setPresenter when the next line calls start().
        new SelfMyClassPresenter(this);
        mPresenter.start();
        requestMyClassData = new RequestMyClassData();
        requestMyClassData.page = 1;
        requestMyClassData.pagesize = 10;
        requestMyClassData.user_sn = "";
        requestMyClassData.keywords = "";

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_self_home;
    }


    @Override
    protected void initParams(@Nullable Bundle savedInstanceState) {
        super.initParams(savedInstanceState);
        headSelf.init(getActivity());
        // The presenter comes first because the adapter's click handler uses mPresenter and
        // requestMyClassData. Items are filled before the adapter so it starts with all five.
        initPresenter();
        initItem();
        initAdapter();
    }

    @Override
    public void setPresenter(SelfMyClassContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void showMsg(String msg) {
    }

    @Override
    public void setClassData(MyClassBean myClassBean) {

        // Closes the loading indicator shown when entry 0 was tapped.
        dimissHudMsg();

        try {
            // More than one class opens the chooser, with the textbooks route as its onward
            // target. Exactly one class skips the chooser and passes that class's title and sn to
            // the textbooks screen.
            if (myClassBean.data.rows.size() > 1) {
                ARouter.getInstance()
                        .build("/self/selfSelfMyClassActivity")
                        .withString(KEY_TARGET, "/self/selfTextbooksActivity")
                        .navigation();
            } else {
                ClassBean.DataBean dataBean = new ClassBean.DataBean();
                dataBean.setTitle(myClassBean.data.rows.get(0).title);
                dataBean.setSn(myClassBean.data.rows.get(0).class_sn);

                ARouter.getInstance()
                        .build("/self/selfTextbooksActivity")
                        .withSerializable("KEY_CLASS", dataBean)
                        .navigation();
            }
        } catch (Exception e) {
            // With zero rows, get(0) throws, and a null response or null data also throws; each
            // case lands here and shows the no-class message.
            ToastUtil.toastCenter(getActivity(), getString(R.string.no_class));
        }


    }


}
