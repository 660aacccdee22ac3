/*
 * Builds a reusable header bar from one inflated layout. It holds a back icon, optional right-hand
 * text buttons, an image and two pill-shaped buttons, and a centre area that shows a title, a tab
 * strip bound to a ViewPager, or a numbered step list, depending on the contentMode attribute. The
 * constructor inflates the views, reads the XML attributes and then applies them, so attributes
 * take effect only at creation and later changes go through the public setters. init must supply
 * the host activity before the back button can close it and before either tab setup does anything.
 * The step list keeps its HeadRvOrderBean list here, changes it through listSelected, listComplete
 * and listError, and pushes it back into HeadAdapter after each change.
 */
package com.android.base_library.widget.head;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.base_library.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class HeadView extends RelativeLayout {

    //默认内容显示标题栏、列表选中可以点击
    public HeadView(Context context) {
        this(context, null);
    }

    public HeadView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The order matters: setView reads the fields filled by initAttrs and writes to the views
     * found by initView, so swapping the calls would reach null views or default values.
     */
    public HeadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        initAttrs(attrs);
        setView();
    }

    /**
     * Null until init is called; the back click handler and both tab setups check it.
     */
    private FragmentActivity activity;

    /**
     * Set by tabInit or tabInitFragment and used by tabSetCurrent; it stays null until one of them
     * runs in TAB mode.
     */
    private ViewPager viewPager;

    private ImageView iv_head_back, iv_head_right, iv_head_circle_rectangle_1, iv_head_circle_rectangle_2;
    private TextView tv_head_title, tv_head_right, tv_head_right2, tv_head_circle_rectangle_1, tv_head_circle_rectangle_2;
    private LinearLayout ll_head_circle_rectangle_1, ll_head_circle_rectangle_2;
    private TabLayout head_tab;
    private RecyclerView head_rv;

    private String headTitle, rightText, rightText2, rightCircleRectangleText1, rightCircleRectangleText2;
    private int rightImage, rightCircleRectangleImage1, rightCircleRectangleImage2;
    private boolean clickBackToFinish;
    private ContentMode contentMode;

    private void initView() {
        // Attaches the layout directly to this RelativeLayout, so the lookups below search the
        // header's own children.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.view_head, this, true);
        iv_head_back = inflate.findViewById(R.id.iv_head_back);
        tv_head_right = inflate.findViewById(R.id.tv_head_right);
        tv_head_right2 = inflate.findViewById(R.id.tv_head_right2);
        iv_head_right = inflate.findViewById(R.id.iv_head_right);
        tv_head_title = inflate.findViewById(R.id.tv_head_title);
        head_tab = inflate.findViewById(R.id.head_tab);
        head_rv = inflate.findViewById(R.id.head_rv);
        ll_head_circle_rectangle_1 = inflate.findViewById(R.id.ll_head_circle_rectangle_1);
        ll_head_circle_rectangle_2 = inflate.findViewById(R.id.ll_head_circle_rectangle_2);
        tv_head_circle_rectangle_1 = inflate.findViewById(R.id.tv_head_circle_rectangle_1);
        tv_head_circle_rectangle_2 = inflate.findViewById(R.id.tv_head_circle_rectangle_2);
        iv_head_circle_rectangle_1 = inflate.findViewById(R.id.iv_head_circle_rectangle_1);
        iv_head_circle_rectangle_2 = inflate.findViewById(R.id.iv_head_circle_rectangle_2);
    }

    private void initAttrs(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.HeadView);
        headTitle = typedArray.getString(R.styleable.HeadView_headTitle);
        rightText = typedArray.getString(R.styleable.HeadView_rightText);
        rightText2 = typedArray.getString(R.styleable.HeadView_rightText2);
        rightCircleRectangleText1 = typedArray.getString(R.styleable.HeadView_rightCircleRectangleText1);
        rightCircleRectangleText2 = typedArray.getString(R.styleable.HeadView_rightCircleRectangleText2);
        // Unset image references come back as -1, which the greater-than-zero checks in
        // setRightView and the pill text setters treat as no image.
        rightImage = typedArray.getResourceId(R.styleable.HeadView_rightImage, -1);
        rightCircleRectangleImage1 = typedArray.getResourceId(R.styleable.HeadView_rightCircleRectangleImage1, -1);
        rightCircleRectangleImage2 = typedArray.getResourceId(R.styleable.HeadView_rightCircleRectangleImage2, -1);
        clickBackToFinish = typedArray.getBoolean(R.styleable.HeadView_clickBackToFinish, false);
        // An absent contentMode reads as 0 and becomes TITLE.
        contentMode = ContentMode.getMode(typedArray.getInt(R.styleable.HeadView_contentMode, 0));
        // Recycling hands the TypedArray back to the framework, so it must come after the last
        // read.
        typedArray.recycle();
    }

    private void setView() {
        setLeftView();
        setRightView();
        setContent();
    }

    private void setLeftView() {
        // The listener is attached only when the attribute is true, but the activity is looked up
        // at click time, so init may run after inflation; until it does, a tap does nothing.
        if (clickBackToFinish) {
            setLeftClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (activity != null) {
                        activity.finish();
                    }
                }
            });
        }
    }

    /**
     * Each right-hand control keeps its layout default visibility unless its attribute is set, and
     * a pill's icon is shown only when that pill's text is also set.
     */
    private void setRightView() {
        if (!TextUtils.isEmpty(rightText)) {
            tv_head_right.setText(rightText);
            tv_head_right.setVisibility(VISIBLE);
        }
        if (!TextUtils.isEmpty(rightText2)) {
            tv_head_right2.setText(rightText2);
            tv_head_right2.setVisibility(VISIBLE);
        }
        if (rightImage > 0) {
            iv_head_right.setImageResource(rightImage);
            iv_head_right.setVisibility(VISIBLE);
        }
        if (!TextUtils.isEmpty(rightCircleRectangleText1)) {
            ll_head_circle_rectangle_1.setVisibility(VISIBLE);
            tv_head_circle_rectangle_1.setVisibility(VISIBLE);
            tv_head_circle_rectangle_1.setText(rightCircleRectangleText1);
            if (rightCircleRectangleImage1 > 0) {
                iv_head_circle_rectangle_1.setVisibility(VISIBLE);
                iv_head_circle_rectangle_1.setImageResource(rightCircleRectangleImage1);
            }
        }
        if (!TextUtils.isEmpty(rightCircleRectangleText2)) {
            ll_head_circle_rectangle_2.setVisibility(VISIBLE);
            tv_head_circle_rectangle_2.setVisibility(VISIBLE);
            tv_head_circle_rectangle_2.setText(rightCircleRectangleText2);
            if (rightCircleRectangleImage2 > 0) {
                iv_head_circle_rectangle_2.setVisibility(VISIBLE);
                iv_head_circle_rectangle_2.setImageResource(rightCircleRectangleImage2);
            }
        }
    }

    private void setContent() {
        // Nothing is hidden here, so a later call with an empty title leaves the earlier text on
        // screen; in TAB or LIST mode the title view is never touched.
        if (contentMode == ContentMode.TITLE && !TextUtils.isEmpty(headTitle)) {
            tv_head_title.setText(headTitle);
            tv_head_title.setVisibility(VISIBLE);
        } else if (contentMode == ContentMode.TAB) {
            head_tab.setVisibility(VISIBLE);
        } else if (contentMode == ContentMode.LIST) {
            head_rv.setVisibility(VISIBLE);
        }
    }

    /**
     * Supplies the activity that is finished on back and whose fragment manager tabInit uses;
     * without it, tabInit and tabInitFragment return without doing anything.
     */
    public void init(FragmentActivity activity) {
        this.activity = activity;
    }

    public ImageView getViewBack() {
        return iv_head_back;
    }

    public ImageView getViewRightImage() {
        return iv_head_right;
    }

    public TextView getViewRightButton() {
        return tv_head_right;
    }

    public TextView getViewRightButton2() {
        return tv_head_right2;
    }

    public TextView getViewTitle() {
        return tv_head_title;
    }

    public TabLayout getViewTab() {
        return head_tab;
    }

    public RecyclerView getViewRecyclerView() {
        return head_rv;
    }

    /**
     * Replaces any back handler, including the finish handler installed from clickBackToFinish.
     */
    public void setLeftClickListener(OnClickListener listener) {
        iv_head_back.setOnClickListener(listener);
    }

    public void setRightClickListener(OnClickListener listener) {
        tv_head_right.setOnClickListener(listener);
    }

    public void setRightBt2ClickListener(OnClickListener listener) {
        tv_head_right2.setOnClickListener(listener);
    }

    public void setRightImageClickListener(OnClickListener listener) {
        iv_head_right.setOnClickListener(listener);
    }

    /**
     * Sets handlers for the first text button, the second text button and the image button, in
     * that order; passing null removes that view's listener.
     */
    public void setRightAllClickListener(OnClickListener listener1, OnClickListener listener2, OnClickListener listener3) {
        tv_head_right.setOnClickListener(listener1);
        tv_head_right2.setOnClickListener(listener2);
        iv_head_right.setOnClickListener(listener3);
    }

    public void setRightCircleRectangle1ClickListener(OnClickListener listener) {
        ll_head_circle_rectangle_1.setOnClickListener(listener);
    }

    public void setRightCircleRectangle2ClickListener(OnClickListener listener) {
        ll_head_circle_rectangle_2.setOnClickListener(listener);
    }

    /**
     * Shows the first pill even if it was hidden at inflation; its icon can come only from the XML
     * attribute, as no setter changes rightCircleRectangleImage1.
     */
    public void setRightCircleRectangle1Text(String text) {
        ll_head_circle_rectangle_1.setVisibility(VISIBLE);
        tv_head_circle_rectangle_1.setVisibility(VISIBLE);
        tv_head_circle_rectangle_1.setText(text);
        if (rightCircleRectangleImage1 > 0) {
            iv_head_circle_rectangle_1.setVisibility(VISIBLE);
            iv_head_circle_rectangle_1.setImageResource(rightCircleRectangleImage1);
        }
    }

    public void setRightCircleRectangle2Text(String text) {
        ll_head_circle_rectangle_2.setVisibility(VISIBLE);
        tv_head_circle_rectangle_2.setVisibility(VISIBLE);
        tv_head_circle_rectangle_2.setText(text);
        if (rightCircleRectangleImage2 > 0) {
            iv_head_circle_rectangle_2.setVisibility(VISIBLE);
            iv_head_circle_rectangle_2.setImageResource(rightCircleRectangleImage2);
        }
    }

    public void setRightBtnText(String text) {
        tv_head_right.setText(text);
        tv_head_right.setVisibility(VISIBLE);
    }

    public void setRightBtn2Text(String text) {
        tv_head_right2.setText(text);
        tv_head_right2.setVisibility(VISIBLE);
    }

    public void setRightImageDrawable(Drawable drawable) {
        iv_head_right.setImageDrawable(drawable);
        iv_head_right.setVisibility(VISIBLE);
    }

    public void setRightImageResource(int resId) {
        iv_head_right.setImageResource(resId);
        iv_head_right.setVisibility(VISIBLE);
    }

    /**
     * Stores the text and reapplies the content mode, so the title appears only in TITLE mode and
     * only when the text is not empty.
     */
    public void titleSetText(String text) {
        headTitle = text;
        setContent();
    }

    /**
     * Does nothing until a tab setup has stored the pager.
     */
    public void tabSetCurrent(int index) {
        if (viewPager != null) {
            viewPager.setCurrentItem(index);
        }
    }

    /**
     * Acts only in TAB mode with init already called; otherwise it returns silently and viewPager
     * stays unset. The page count comes from titles, so fragments must hold at least as many
     * entries as titles, or getItem throws when a page is built.
     */
    public void tabInit(final ViewPager viewPager, final List<Fragment> fragments, final List<String> titles) {
        if (contentMode == ContentMode.TAB && activity != null) {
            this.viewPager = viewPager;
            // Pages are managed by the activity's support fragment manager, which suits a header
            // hosted directly in an activity.
            FragmentPagerAdapter adapter = new FragmentPagerAdapter(activity.getSupportFragmentManager()) {    //使用v4的新建adapter
                @Override
                public int getCount() {
                    return titles.size();
                }

                @Override
                public Fragment getItem(int position) {
                    return fragments.get(position);
                }

                @Nullable
                @Override
                public CharSequence getPageTitle(int position) {
                    return titles.get(position);
                }
            };
            viewPager.setAdapter(adapter);          //设置每个页面的标题
            for (String title : titles) {
                head_tab.addTab(head_tab.newTab().setText(title));
            }
            // Binding the strip to the pager makes swipes move the selected tab, and the listener
            // below moves the pager when a tab is tapped.
            head_tab.setupWithViewPager(viewPager);
            head_tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    viewPager.setCurrentItem(tab.getPosition());
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
        }
    }

    /**
     * 子Fragment中初始化ViewPager
     */
    public void tabInitFragment(final ViewPager viewPager, final List<Fragment> fragments, final List<String> titles, Fragment fragment) {
        if (contentMode == ContentMode.TAB && activity != null) {
            this.viewPager = viewPager;
            // Same as tabInit, but the pages belong to the given fragment's child fragment
            // manager, for a header inside a fragment; the activity check still applies even
            // though the activity's manager is not used here.
            FragmentPagerAdapter adapter = new FragmentPagerAdapter(fragment.getChildFragmentManager()) {    //使用v4的新建adapter
                @Override
                public int getCount() {
                    return titles.size();
                }

                @Override
                public Fragment getItem(int position) {
                    return fragments.get(position);
                }

                @Nullable
                @Override
                public CharSequence getPageTitle(int position) {
                    return titles.get(position);
                }
            };
            viewPager.setAdapter(adapter);          //设置每个页面的标题
            for (String title : titles) {
                head_tab.addTab(head_tab.newTab().setText(title));
            }
            head_tab.setupWithViewPager(viewPager);
            head_tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    viewPager.setCurrentItem(tab.getPosition());
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
        }
    }

    /**
     * These are set up by listInit, and listSelected, listComplete and listError use them, so
     * those methods must only run after listInit with a count above zero.
     */
    private HeadAdapter headAdapter;
    /**
     * The adapter holds this same list object, and each change here is followed by setNewData to
     * redraw.
     */
    private List<HeadRvOrderBean> headList = new ArrayList<>();
    private LinearLayoutManager headLayoutManager;
    /**
     * Gates only the built-in highlight on tap; the HeadRvClickListener is called either way.
     */
    private boolean listItemClickEnable = true;

    public void setListItemClickEnable(boolean listItemClickEnable) {
        this.listItemClickEnable = listItemClickEnable;
    }

    /**
     * 列表初始化
     *
     * @param count 数量
     */
    public void listInit(int count, final HeadRvClickListener clickListener) {
        // A count of zero or less leaves the list, adapter and click handling as they were.
        if (count > 0) {
            headList.clear();
            for (int i = 0; i < count; i++) {
                headList.add(new HeadRvOrderBean());
            }
            // For count 3, steps 0 to 2 are created, step 0 starts as status_selected, and step 2
            // is flagged last, so it alone shows the trailing spacer.
            headList.get(0).setSelected(true);
            headList.get(count - 1).setLast(true);
            // A horizontal, non-reversed layout places the steps left to right.
            headLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
            head_rv.setLayoutManager(headLayoutManager);
            headAdapter = new HeadAdapter(R.layout.item_base_head, headList);
            // Calling listInit again builds a new adapter over the same list, which was cleared
            // and refilled above.
            headAdapter.bindToRecyclerView(head_rv);
            headAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (listItemClickEnable) {
                        listSelected(position);
                    }
                    if (clickListener != null) {
                        clickListener.onClickItem(position);
                    }
                }
            });
        }
    }

    /**
     * 列表选中
     *
     * @param index 位置
     */
    public void listSelected(int index) {
        // Selects exactly the step at index and clears the rest; clearing only reverts
        // status_selected, so completed and error steps keep their status.
        for (int i = 0; i < headList.size(); i++) {
            headList.get(i).setSelected(i == index);
        }
        // The same list object is passed back, so every row is redrawn from the updated beans.
        headAdapter.setNewData(headList);
        // Scrolls the selected step into view when the strip is wider than the screen.
        headLayoutManager.scrollToPosition(index);
    }

    /**
     * 列表完成
     *
     * @param index      位置
     * @param isComplete 是否完成
     */
    public void listComplete(int index, boolean isComplete) {
        // index must be inside the list. Marking a step incomplete resets it to status_default and
        // then restores status_selected if it is the selected step; for example, step 1 selected
        // and completed, then listComplete(1, false), ends as status_selected.
        headList.get(index).setStatus(isComplete ? HeadRvOrderBean.status_complete : HeadRvOrderBean.status_default);
        if (!isComplete && headList.get(index).isSelected()) {
            headList.get(index).setStatus(HeadRvOrderBean.status_selected);
        }
        headAdapter.setNewData(headList);
    }

    /**
     * 列表错误
     *
     * @param index 位置
     * @param isError 是否错误
     */
    public void listError(int index, boolean isError) {
        // Same reset rule as listComplete; while status_error is set, the adapter shows the error
        // look even for the selected step.
        headList.get(index).setStatus(isError ? HeadRvOrderBean.status_error : HeadRvOrderBean.status_default);
        if (!isError && headList.get(index).isSelected()) {
            headList.get(index).setStatus(HeadRvOrderBean.status_selected);
        }
        headAdapter.setNewData(headList);
    }

    /**
     * Maps the contentMode XML integer to the centre content that setContent shows.
     */
    enum ContentMode {
        TITLE(0),
        TAB(1),
        LIST(2);

        private int value;

        ContentMode(int value) {
            this.value = value;
        }

        /**
         * Matches by stored value, with TITLE as the fallback: 1 gives TAB, 2 gives LIST, and 0 or
         * any other number gives TITLE.
         */
        public static ContentMode getMode(int value) {
            if (TAB.value == value) {
                return TAB;
            } else if (LIST.value == value) {
                return LIST;
            }
            return TITLE;
        }
    }
}
