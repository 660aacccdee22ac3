/*
 * Shows three tiles in a three-column grid. Each tile pairs a string-resource label, an icon
 * loaded with Glide and a route path. Tapping a tile navigates through ARouter to that tile's
 * route and passes the same route as the KEY_TARGET string extra. The tile list is built in
 * initParams and captured by the click lambda, so the clicked position indexes that same list.
 */
package com.android.dongfangzhizi.ui.teaching_material_manager;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.android.base_library.BaseFragment;
import com.android.dongfangzhizi.R;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MyFragment extends BaseFragment {
    @BindView(R.id.rv_self_home)
    RecyclerView rvSelfHome;
    /**
     * Same key as SchoolFragment's KEY_TARGET; the destination receives the route under it.
     */
    public static final String KEY_TARGET = "KEY_TARGET";

    public static MyFragment newInstance() {
        Bundle args = new Bundle();
        MyFragment fragment = new MyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initParams(@Nullable Bundle savedInstanceState) {
        super.initParams(savedInstanceState);
        // The order here fixes both the grid order and the positions the click handler receives.
        List<SelfHomeBean> list = new ArrayList<>();
        list.add(new SelfHomeBean(R.string.create_courseware, "/self/selfCreationWorksActivity", R.mipmap.ic_self_home_create));
        list.add(new SelfHomeBean(R.string.backstage_textbooks, "/app/backstageTextBooKsActivity", R.mipmap.ic_self_home_textboks));
        list.add(new SelfHomeBean(R.string.paper_library, "/app/paperLibaryActivity", R.mipmap.ic_self_home_test));
        rvSelfHome.setLayoutManager(new GridLayoutManager(getContext(), 3));
        BaseQuickAdapter adapter = new BaseQuickAdapter<SelfHomeBean, BaseViewHolder>(R.layout.item_self_home, list) {
            @Override
            protected void convert(BaseViewHolder helper, SelfHomeBean item) {
                // item.name is a string resource id, so it is resolved through resources before it
                // is set as text.
                helper.setText(R.id.tv_self_item_name, mContext.getResources().getString(item.name));
                ImageView imageView = (ImageView) helper.getView(R.id.iv_self_item_img);
                Glide.with(mContext).load(item.icon).into(imageView);
            }
        };
        adapter.bindToRecyclerView(rvSelfHome);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            ARouter.getInstance().build(list.get(position).route).withString(KEY_TARGET, list.get(position).route).navigation();
        });

    }

    @Override
    protected int getLayoutId() {
        // Shares its layout with SchoolFragment; that layout must contain the rv_self_home
        // RecyclerView bound above.
        return R.layout.fragment_school;
    }

    /**
     * name and icon hold resource ids rather than text or image data.
     */
    class SelfHomeBean {
        public int name;
        public String route;
        public int icon;

        public SelfHomeBean(int name, String route, int icon) {
            this.name = name;
            this.route = route;
            this.icon = icon;
        }
    }
}
