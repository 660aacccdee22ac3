/*
 * Lets the user modify an existing work: a vertical navigation list of the work's pages sits
 * beside a content area that hosts one editing fragment, chosen by the work's category. The
 * navigation entries come first from the passed detail bean in initList. They are later added,
 * updated or replaced by ProductCallbackBean events on the RxBus, and Integer events from the bus
 * move the selection. The selected page is kept in currentNum as a one-based string and is pushed
 * to the photo, writing or drawing fragment through sendProductNum. The flags addFlag, editModule
 * and deleteProductFlag decide what the create button, the editor button and item taps do.
 */
package com.android.self.ui.creationWorks;

import android.app.Dialog;
import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.base_library.BaseActivity;
import com.android.base_library.util.ContextUtils;
import com.android.base_library.util.DialogUtils;
import com.android.base_library.util.SureOnClickListener;
import com.android.base_library.util.ToastUtil;
import com.android.base_library.util.ViewUtils;
import com.android.base_library.util.inject.Param;
import com.android.base_library.widget.head.HeadView;
import com.android.self.R;
import com.android.self.R2;
import com.android.self.bean.ProductCallbackBean;
import com.android.self.bean.ProductDetailBean;
import com.android.self.bean.ProductTypenum;
import com.android.self.bean.WorkNavigation;
import com.android.self.ui.creationWorks.works.fragment.DrawingFragment;
import com.android.self.ui.creationWorks.works.fragment.PhotoFragment;
import com.android.self.ui.creationWorks.works.fragment.RecordFragment;
import com.android.self.ui.creationWorks.works.fragment.VideoFragment;
import com.android.self.ui.creationWorks.works.fragment.WritingFragment;
import com.android.self.widget.view.RxBus;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

/**
 * Registered with ARouter under this path, so callers open it by path rather than by class; the
 * work to modify is declared as a parameter under KEY_FLAG.
 */
@Route(path = "/self/selfModifyWorkActivity")
public class ModifyWorkActivity extends BaseActivity {
    @BindView(R2.id.head_self)
    HeadView headSelf;
    @BindView(R2.id.fl_content)
    FrameLayout flContent;
    @BindView(R2.id.ll_content)
    LinearLayout llContent;
    @BindView(R2.id.ll_create_bg)
    LinearLayout llCreateBg;
    @BindView(R2.id.ll_editor_bg)
    LinearLayout llEditorBg;
    @BindView(R2.id.tv_edit_desc)
    TextView tvEditDesc;
    @BindView(R2.id.iv_confirm)
    ImageView ivConfirm;
    /**
     * Vertical list of page entries, one row per WorkNavigation in navigations.
     */
    @BindView(R2.id.haed_rv)
    RecyclerView haedRv;

    /**
     * The work being modified. Its title heads the screen, its category picks the fragment, its
     * pages seed navigations, and every fragment built here receives it. It must be set before
     * initListeners runs, because initHeadView reads it first.
     */
    @Param(key = KEY_FLAG)
    private ProductDetailBean.DataBean dataBean;
    /**
     * Equals the bean's category, except that drawing works are stored as the photo category (set
     * in selectFragment()); the create button's rules test this value.
     */
    private String category;

    //导航视图的adapter
    private BaseQuickAdapter adapter;

    /**
     * The same list instance is handed to the adapter and to every setNewData call, so in-place
     * edits show up after notifyDataSetChanged. Each entry's number is kept equal to its index
     * plus one.
     */
    List<WorkNavigation> navigations = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_creation_works_home;
    }


    /**
     * Holds the ProductCallbackBean subscription; it is released in onDestroy.
     */
    private CompositeSubscription mCom;
    /**
     * Holds the selected-index subscription; it is released in onDestroy.
     */
    private CompositeSubscription mComSelect;
    /**
     * Type of the fragment last placed in fl_content; its value is used as the tag when looking
     * that fragment up. Drawing works show a photo fragment, so in that case this field holds the
     * photo type.
     */
    private String type;
    private FragmentManager fm;
    private Dialog mDialog;
    /**
     * Set when a record, video or shooting callback arrives, because those works keep a single
     * entry. While it is true, create is ignored, item taps do not move the selection, and nothing
     * is pushed to the fragment.
     */
    private boolean addFlag = false; //代表有使用快捷添加功能
    /**
     * Compared by string with each entry's number to decide which row gets the selected border.
     */
    private String currentNum;  //记录当前作品导航的编号
    /**
     * Flipped by the editor button; while it is true the create button does nothing.
     */
    private boolean editModule = false; //代表当前是否处于编辑模式
    /**
     * Stays true until the first delete tap. Until then, create is refused for record and video
     * categories, which already hold their one item.
     */
    private boolean deleteProductFlag = true; //代表删除还是取消删除 默认为删除状态

    public static final String KEY_FLAG = "KEY_FLAG";

    /**
     * Subscribes to ProductCallbackBean events. data1 is the product type, data2 and data3 carry
     * content and thumbnail, and data4 is a page number or the marker "modify".
     */
    private void bindRxBus() {
        if (mCom == null) {
            mCom = new CompositeSubscription();
        }

        Subscription subscription = RxBus.getInstance()
                .toObservable(ProductCallbackBean.class)
                .subscribe(new Action1<ProductCallbackBean>() {
                    @Override
                    public void call(ProductCallbackBean bean) {
                        String productType = bean.getData1();

                        // An empty type closes the screen through onBackPressed without touching
                        // the list.
                        if (TextUtils.isEmpty(productType)) {
                            onBackPressed();
                            return;
                        }
                        // Single-entry types empty the list before the new entry is appended below
                        // and switch into single mode. Passing false to setButtonBackgroundColor
                        // gives the create button the gray background; the other types get the
                        // judge background on both buttons.
                        if (TextUtils.equals(productType, ProductTypenum.RECORD.getType())
                                || TextUtils.equals(productType, ProductTypenum.VIDEO.getType())
                                || TextUtils.equals(productType, ProductTypenum.SHOOTING.getType())) {
                            addFlag = true;
                            navigations.clear();
                            setButtonBackgroundColor(false);
                        } else {
                            setButtonBackgroundColor();
                        }


                        // For photo, data4 is the one-based page to update in place. For example,
                        // "3" rewrites the thumbnail of navigations.get(2). data4 must be numeric
                        // and between 1 and size, or Integer.valueOf or get throws.
                        if (TextUtils.equals(productType, ProductTypenum.PHOTE.getType()) && !TextUtils.isEmpty(bean.getData4())) {
                            int index = Integer.valueOf(bean.getData4()) - 1;
                            WorkNavigation workNavigation = navigations.get(index);
                            workNavigation.setThumbnailUrl(bean.getData3());
                        } else if (TextUtils.equals(productType, ProductTypenum.WRITING.getType()) && TextUtils.equals("modify", bean.getData4())) {
                            WorkNavigation workNavigation = navigations.get(Integer.valueOf(currentNum) - 1);
                            workNavigation.setThumbnailUrl(bean.getData3());
                            workNavigation.setData2(bean.getData2());
                            workNavigation.setData3(bean.getData3());
                        } else {

                            // Every other callback appends a new entry numbered size+1 and makes
                            // that number current. With three entries, the new one is "4" and
                            // becomes selected.
                            WorkNavigation workNavigation = new WorkNavigation();
                            // Record entries carry no thumbnail; the adapter shows only the record
                            // icon for them.
                            if (TextUtils.equals(productType, ProductTypenum.RECORD.getType())) {
                                workNavigation.setProductType(ProductTypenum.RECORD.getType());
                            } else {
                                workNavigation.setThumbnailUrl(bean.getData3());
                                // A photo page whose data2 is the record type gets the record
                                // flag, so its row shows the record icon over the thumbnail.
                                if (TextUtils.equals(productType, ProductTypenum.PHOTE.getType()) && TextUtils.equals(bean.getData2(), ProductTypenum.RECORD.getType())) {
                                    workNavigation.setRecordFlag(ProductTypenum.RECORD.getType());
                                }
                                workNavigation.setProductType(productType);
                            }
                            currentNum = String.valueOf(navigations.size() + 1);
                            workNavigation.setNumber(currentNum);


                            // Writing entries keep their text and image on the entry, so these
                            // values travel with adapter.getData() into sendProductNum.
                            if (TextUtils.equals(productType, ProductTypenum.WRITING.getType())) {
                                workNavigation.setData2(bean.getData2());
                                workNavigation.setData3(bean.getData3());
                            }

                            navigations.add(workNavigation);
                        }

                        // Passing the same list instance again makes the adapter redraw every row.
                        adapter.setNewData(navigations);

                        // After a single-entry callback, addFlag is true and the fragment is not
                        // told about a page number.
                        if (!addFlag) {
                            sendProductNum(productType, currentNum);
                        }

                    }
                });
        mCom.add(subscription);
    }


    /**
     * 接收当前选中的作品编号
     */
    private void bindSelectRxBus() {
        if (mComSelect == null) {
            mComSelect = new CompositeSubscription();
        }

        Subscription subscription = RxBus.getInstance()
                .toObservable(Integer.class)
                .subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer integer) {
                        // The event is a zero-based index while numbers are one-based: 0 selects
                        // "1". The list scrolls to that row and is rebound so the borders redraw.
                        currentNum = String.valueOf(integer + 1);
                        haedRv.scrollToPosition(integer);
                        adapter.notifyDataSetChanged();
                    }
                });
        mComSelect.add(subscription);
    }


    /**
     * Puts the work's title in the header and wires the right header button to a name dialog that
     * saves through the current fragment.
     */
    private void initHeadView() {
        headSelf.init(this);
        headSelf.titleSetText(dataBean.getTitle());
        headSelf.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.editTextDialog(getContent(), getString(R.string.record_title_hint), new SureOnClickListener() {
                    @Override
                    public void onClickItem(String content) {

                        // An empty name shows a toast and stops here, so nothing is uploaded.
                        if (TextUtils.isEmpty(content)) {
                            ToastUtil.toastCenter(getContent(), "请输入作品名称");
                            return;
                        }

                        // Hands the name to the fragment found under the current type's tag. If
                        // that fragment is missing or the type matches no case, nothing happens.
                        // type is set by selectFragment during initListeners, before any click can
                        // occur.
                        switch (type) {

                            case "app-audio":
                                RecordFragment recordFragment = (RecordFragment) fm.findFragmentByTag(type);
                                if (recordFragment == null) {
                                    return;
                                }
                                recordFragment.uploadWork(content);
                                break;
                            case "app-photo":
                            case "app-taking":
                                PhotoFragment photoFragment = (PhotoFragment) fm.findFragmentByTag(type);
                                if (photoFragment == null) {
                                    return;
                                }
                                photoFragment.uploadWork(content);
                                break;
                            case "app-text":
                                WritingFragment writingFragment = (WritingFragment) fm.findFragmentByTag(type);
                                if (writingFragment == null) {
                                    return;
                                }
                                writingFragment.uploadWork(content);
                                break;
                            case "app-shooting":
                            case "app-video":
                                VideoFragment videoFragment = (VideoFragment) fm.findFragmentByTag(type);
                                if (videoFragment == null) {
                                    return;
                                }
                                videoFragment.uploadWork(content);
                                break;
                            case "app-drawing":
                                DrawingFragment drawingFragment = (DrawingFragment) fm.findFragmentByTag(type);
                                if (drawingFragment == null) {
                                    return;
                                }
                                drawingFragment.uploadWork(content);
                                break;
                        }
                    }
                });
            }
        });
    }


    /**
     * 根据首页传递的值处理作品加载逻辑
     */
    private void initList() {
        // This local shadows the field. It holds the raw category, so drawing works are handled as
        // drawing here even though the field type says photo.
        String type = dataBean.getCategory();
        List<ProductDetailBean.DataBean.PagesBean> list = dataBean.getPages();

        // Each page becomes one entry numbered by its position, from 1 to n; an empty page list
        // leaves the navigation empty.
        for (ProductDetailBean.DataBean.PagesBean bean : list) {
            WorkNavigation workNavigation = new WorkNavigation();
            if (TextUtils.equals(type, ProductTypenum.RECORD.getType())) {
                workNavigation.setProductType(ProductTypenum.RECORD.getType());
            } else {
                workNavigation.setThumbnailUrl(bean.getImage());
                // A photo page counts as having a recording only when its audio string is
                // non-empty.
                if (TextUtils.equals(type, ProductTypenum.PHOTE.getType()) && !TextUtils.isEmpty(bean.getAudio())) {
                    workNavigation.setRecordFlag(ProductTypenum.RECORD.getType());
                }
                workNavigation.setProductType(type);
            }
            workNavigation.setNumber(String.valueOf(navigations.size() + 1));


            if (TextUtils.equals(type, ProductTypenum.WRITING.getType())) {
                workNavigation.setData2(bean.getTxt());
                workNavigation.setData3(bean.getImage());
            }

            navigations.add(workNavigation);
        }

        adapter.setNewData(navigations);
        // Makes the create button gray. initListeners then repaints both buttons, except for
        // record and video categories, which keep this look.
        setButtonBackgroundColor(false);
    }


    private void initNavigationList() {
        // LinearLayoutManager defaults to vertical, so the entries stack top to bottom.
        haedRv.setLayoutManager(new LinearLayoutManager(getContent()));
        adapter = new BaseQuickAdapter<WorkNavigation, BaseViewHolder>(R.layout.item_work_navigation, navigations) {
            @Override
            protected void convert(BaseViewHolder helper, WorkNavigation workNavigation) {
                // Record entries show only the record icon: no number and no thumbnail load.
                if (TextUtils.equals(workNavigation.getProductType(), ProductTypenum.RECORD.getType())) {

                    helper.setVisible(R.id.ib_record, true);
                    helper.setVisible(R.id.tv_number, false);
                } else {
                    // A photo entry with the record flag shows the record icon alongside its
                    // number and thumbnail.
                    if (TextUtils.equals(workNavigation.getProductType(), ProductTypenum.PHOTE.getType()) && TextUtils.equals(workNavigation.getRecordFlag(), ProductTypenum.RECORD.getType())) {
                        helper.setVisible(R.id.ib_record, true);
                    } else {
                        helper.setVisible(R.id.ib_record, false);
                    }
                    helper.setVisible(R.id.tv_number, true);
                    // With the disk cache off, a thumbnail replaced under the same URL is fetched
                    // again instead of being served from the cache.
                    Glide.with(getContent())
                            .load(workNavigation.getThumbnailUrl())
                            .dontTransform()//设置禁用变换
                            .dontAnimate()//设置禁用动画
                            .diskCacheStrategy(DiskCacheStrategy.NONE) //强制不缓存
                            .into((android.widget.ImageView) helper.getView(R.id.iv_thumbnail));
                }

                ConstraintLayout constraintLayout = helper.getView(R.id.cl_layout);

                // Compares strings: currentNum "2" highlights the entry numbered "2", and a null
                // currentNum highlights none.
                if (TextUtils.equals(currentNum, workNavigation.getNumber())) {
                    constraintLayout.setBackground(getResources().getDrawable(R.drawable.self_work_select_border));
                } else {
                    constraintLayout.setBackground(getResources().getDrawable(R.drawable.self_work_un_select_border));
                }

                helper.setText(R.id.tv_number, workNavigation.getNumber());

                // The delete badge follows each entry's isDelete flag, which the editor button
                // toggles.
                helper.setVisible(R.id.ib_delete, workNavigation.isDelete());

            }
        };
        //点击导航条的方法
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                WorkNavigation bean = (WorkNavigation) adapter.getData().get(position);
                // In multi-page mode a tap selects position+1, tells the fragment, and redraws the
                // borders.
                if (!addFlag) {
                    sendProductNum(type, String.valueOf(position + 1));
                    currentNum = String.valueOf(position + 1);
                    adapter.notifyDataSetChanged();
                }

                // Tapping an entry that shows the delete badge deletes it and clears
                // deleteProductFlag, which lets record and video categories create again.
                if (bean.isDelete()) {
                    deleteProductFlag = false;

                    // In single mode, deleting removes the only entry: the list is emptied, the
                    // create placeholder replaces the fragment, the buttons get their create-ready
                    // colors, and single mode ends.
                    if (addFlag) {
                        navigations.clear();
                        setButtonBackgroundColor(true);
                        flContent.setVisibility(View.GONE);
                        llContent.setVisibility(View.VISIBLE);

                        addFlag = false;
                    } else {
                        // Renumbering starts at the removed index so numbers stay equal to
                        // index+1. Removing index 1 from "1,2,3,4" leaves "1,2,3".
                        navigations.remove(position);
                        for (int i = position; i < navigations.size(); i++) {
                            navigations.get(i).setNumber(String.valueOf(i + 1));
                        }
                        // Once the last entry is gone, the placeholder replaces the fragment area.
                        if (navigations == null || navigations.size() == 0) {
                            flContent.setVisibility(View.GONE);
                            llContent.setVisibility(View.VISIBLE);
                        }
                    }
                    // After a delete, selection moves to number = old position. Deleting position
                    // 2 (number "3") selects "2". Deleting position 0 selects the new first item,
                    // or gives "0" when the list is empty.
                    int selected = navigations.isEmpty() ? position : Math.max(position, 1);
                    sendProductNum(type, String.valueOf(selected));
                    currentNum = String.valueOf(selected);
                    adapter.notifyDataSetChanged();
                }
            }
        });
        // Attaches the adapter to haedRv. The item click listener above only fires once this
        // binding is done.
        adapter.bindToRecyclerView(haedRv);
    }

    // 按作品类型选择分支，从当前显示的碎片中同步导航数据和编号
    private void sendProductNum(String type, String number) {
        // Only photo, taking, text and drawing forward anything; audio, video and shooting fall
        // through. The case is chosen from the argument, but the fragment is looked up with the
        // field type, and a null argument would throw in the switch.
        switch (type) {
            case "app-photo":
            case "app-taking":
                PhotoFragment photoFragment = (PhotoFragment) fm.findFragmentByTag(this.type);
                if (photoFragment == null) {
                    return;
                }
                // Passes the adapter's own list, not a copy, along with the one-based number to
                // select.
                photoFragment.sendProductNum(adapter.getData(), number);
                //图片及拍摄
                break;
            case "app-text":
                WritingFragment writingFragment = (WritingFragment) fm.findFragmentByTag(this.type);
                if (writingFragment == null) {
                    return;
                }
                writingFragment.sendProductNum(adapter.getData(), number);
                //文字
                break;
            case "app-drawing":
                DrawingFragment drawingFragment = (DrawingFragment) fm.findFragmentByTag(this.type);
                if (drawingFragment == null) {
                    return;
                }
                drawingFragment.sendProductNum(adapter.getData(), number);
                //涂鸦
                break;
        }
    }

    /**
     * Handles both bottom buttons: ll_create adds a page, and any other bound view, here
     * ll_editor, toggles edit mode.
     */
    @OnClick({R2.id.ll_create, R2.id.ll_editor})
    public void onClick(View view) {
        if (view.getId() == R.id.ll_create) {

            // Record and video categories cannot create until something has been deleted.
            if (deleteProductFlag && (TextUtils.equals(category, ProductTypenum.RECORD.getType()) || TextUtils.equals(category, ProductTypenum.VIDEO.getType()))) {
                return;
            }

            //当编辑功能是打开状态时，禁用掉创建功能
            if (editModule) {
                return;
            }

            if (addFlag) {
                return;
            }


            // Writing works go straight to a fresh writing fragment (resource "3"); every other
            // category opens the type picker dialog.
            if (TextUtils.equals(category, ProductTypenum.WRITING.getType())) {
                selectFragment(ProductTypenum.WRITING.getType());
            } else {
                initDialog(getContent());
            }

            if (navigations == null || navigations.size() == 0) {
                return;
            }
            // Creating clears every delete badge so no entry is left deletable. Edit mode is
            // already off at this point, because of the return above.
            for (WorkNavigation bean : navigations) {
                bean.setDelete(false);
            }
            adapter.notifyDataSetChanged();
        } else {
            // These values are computed before editModule flips. Entering edit mode shows the
            // confirm icon, hides the editor background and relabels the button "完成"; leaving
            // reverses all three.
            ivConfirm.setVisibility(editModule ? View.GONE : View.VISIBLE);
            llEditorBg.setVisibility(!editModule ? View.GONE : View.VISIBLE);
            tvEditDesc.setText(editModule ? "编辑" : "完成");
            editModule = !editModule;

            if (navigations == null || navigations.size() == 0) {
                return;
            }
            // Each entry's flag is inverted, not set. When all flags start false, entering edit
            // mode shows every badge and leaving hides them.
            for (WorkNavigation bean : navigations) {
                bean.setDelete(!bean.isDelete());
            }

            adapter.notifyDataSetChanged();
        }
    }


    @Override
    protected void onDestroy() {
        // Both subscriptions are released after the superclass teardown, so later bus events no
        // longer reach this activity.
        super.onDestroy();
        unBindRxBus();
        unBindSelectRxBus();
    }

    private void unBindRxBus() {
        // The field is nulled after unsubscribing. An unsubscribed RxJava CompositeSubscription
        // would immediately unsubscribe anything added to it, so a later bind needs a fresh one.
        if (mCom != null && !mCom.isUnsubscribed()) {
            mCom.unsubscribe();
            mCom = null;
        }
    }

    private void unBindSelectRxBus() {
        if (mComSelect != null && !mComSelect.isUnsubscribed()) {
            mComSelect.unsubscribe();
            mComSelect = null;
        }
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        initHeadView();
        initNavigationList();
        bindRxBus();
        bindSelectRxBus();
        selectFragment();
        flContent.setVisibility(View.VISIBLE);
        llContent.setVisibility(View.GONE);

        initList();

        // Record and video categories keep the gray create button that initList set.
        if (!TextUtils.equals(category, ProductTypenum.RECORD.getType()) && !TextUtils.equals(category, ProductTypenum.VIDEO.getType())) {
            setButtonBackgroundColor();
        }
    }

    /**
     * Gives both buttons the judge background, for states where both are usable.
     */
    public void setButtonBackgroundColor() {
        llEditorBg.setBackground(getResources().getDrawable(R.drawable.self_bg_oval_judge));
        llCreateBg.setBackground(getResources().getDrawable(R.drawable.self_bg_oval_judge));
    }

    /**
     * true means the editor is gray and create uses judge; false means the reverse.
     */
    public void setButtonBackgroundColor(boolean flag) {
        llEditorBg.setBackground(flag ? getResources().getDrawable(R.drawable.self_bg_oval_gray) : getResources().getDrawable(R.drawable.self_bg_oval_judge));
        llCreateBg.setBackground(flag ? getResources().getDrawable(R.drawable.self_bg_oval_judge) : getResources().getDrawable(R.drawable.self_bg_oval_gray));
    }


    /**
     * Shows the starting fragment for the work's category. A drawing category is mapped to photo,
     * so it is never matched as drawing here; shooting and any unknown category match no case, and
     * an empty transaction is committed.
     */
    public void selectFragment() {
        category = TextUtils.equals(ProductTypenum.DRAWING.getType(), dataBean.getCategory()) ? ProductTypenum.PHOTE.getType() : dataBean.getCategory();
        type = category;

        fm = getSupportFragmentManager();
        //开始事务
        FragmentTransaction ft = fm.beginTransaction();
        // Every fragment built here gets this same resource value, which sets this path apart from
        // the "3" and "4" used in selectFragment(String).
        String resource = "2";
        switch (type) {

            case "app-audio":
                RecordFragment recordFragment = RecordFragment.newInstance(dataBean, resource);
                ft.replace(R.id.fl_content, recordFragment, ProductTypenum.RECORD.getType());
                break;
            case "app-photo":
                PhotoFragment photoFragment = PhotoFragment.newInstance("photo", dataBean, resource);
                ft.replace(R.id.fl_content, photoFragment, ProductTypenum.PHOTE.getType());
                break;
            case "app-taking":
                PhotoFragment photoFragment2 = PhotoFragment.newInstance("taking", dataBean, resource);
                ft.replace(R.id.fl_content, photoFragment2, ProductTypenum.TAKING.getType());
                break;
            case "app-text":
                WritingFragment writingFragment = WritingFragment.newInstance(dataBean, resource);
                ft.replace(R.id.fl_content, writingFragment, ProductTypenum.WRITING.getType());
                break;
            case "app-video":
                VideoFragment videoFragment = VideoFragment.newInstance("video", dataBean, resource);
                ft.replace(R.id.fl_content, videoFragment, ProductTypenum.VIDEO.getType());
                break;
        }
        //提交事务
        ft.commit();
    }

    //选择某一个碎片编辑
    public void selectFragment(String temp) {
        // Choosing drawing in a photo work keeps a photo fragment but passes "4"; any other choice
        // becomes the new type as it stands.
        String resource = "3";
        if (TextUtils.equals(category, ProductTypenum.PHOTE.getType()) && TextUtils.equals(temp, ProductTypenum.DRAWING.getType())) {
            type = ProductTypenum.PHOTE.getType();
            resource = "4";
        } else {
            type = temp;
        }
        fm = getSupportFragmentManager();
        //开始事务
        FragmentTransaction ft = fm.beginTransaction();
        switch (type) {

            case "app-audio":
                RecordFragment recordFragment = RecordFragment.newInstance(dataBean, resource);
                ft.replace(R.id.fl_content, recordFragment, ProductTypenum.RECORD.getType());
                break;
            case "app-photo":
                PhotoFragment photoFragment = PhotoFragment.newInstance("photo", dataBean, resource);
                ft.replace(R.id.fl_content, photoFragment, ProductTypenum.PHOTE.getType());
                break;
            case "app-taking":
                PhotoFragment photoFragment2 = PhotoFragment.newInstance("taking", dataBean, resource);
                ft.replace(R.id.fl_content, photoFragment2, ProductTypenum.TAKING.getType());
                break;
            case "app-text":
                WritingFragment writingFragment = WritingFragment.newInstance(dataBean, resource);
                ft.replace(R.id.fl_content, writingFragment, ProductTypenum.WRITING.getType());
                break;
            case "app-video":
                VideoFragment videoFragment = VideoFragment.newInstance("video", dataBean, resource);
                ft.replace(R.id.fl_content, videoFragment, ProductTypenum.VIDEO.getType());
                break;
            case "app-shooting":
                VideoFragment videoFragment2 = VideoFragment.newInstance("shoot", dataBean, resource);
                ft.replace(R.id.fl_content, videoFragment2, ProductTypenum.SHOOTING.getType());
                break;
            case "app-drawing":
                DrawingFragment drawingFragment = DrawingFragment.newInstance(dataBean, resource);
                ft.replace(R.id.fl_content, drawingFragment, ProductTypenum.DRAWING.getType());
                break;
            // An unknown type commits an empty transaction. The old fragment stays shown while the
            // field type already holds the new value.
            default:
                break;
        }
        //提交事务
        ft.commit();
    }


    /**
     * Returns the activity itself, used as the Context for dialogs, toasts and Glide.
     */
    private Context getContent() {
        return this;
    }

    /**
     * 展示选择弹窗
     *
     * @param context
     */
    public void initDialog(Context context) {
        // A finishing activity cannot host a new dialog window, so nothing is built in that case.
        if (ContextUtils.isContextFinishing(context)) {
            return;
        }

        mDialog = new Dialog(context, com.android.base_library.R.style.transdialog);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.dialog_create_works, null);
        Button btnRecord = (Button) view.findViewById(R.id.btn_record);
        Button btnWriting = (Button) view.findViewById(R.id.btn_writing);
        Button btnShoot = (Button) view.findViewById(R.id.btn_shooting);
        Button btnVideo = (Button) view.findViewById(R.id.btn_video);
        Button btnPhoto = (Button) view.findViewById(R.id.btn_photo);
        Button btnTaking = (Button) view.findViewById(R.id.btn_taking);
        Button btnDrawing = (Button) view.findViewById(R.id.btn_drawing);

        LinearLayout layoutRecord = (LinearLayout) view.findViewById(R.id.ll_record_dialog);
        LinearLayout layoutWriting = (LinearLayout) view.findViewById(R.id.ll_writing_dialog);
        LinearLayout layoutVideo = (LinearLayout) view.findViewById(R.id.ll_video_dialog);

        // The full picker is 332dp tall. In a photo work that already has pages, the record,
        // writing and video rows are hidden and the height drops to 150dp.
        int height = 332;
        if (navigations != null && navigations.size() != 0 && TextUtils.equals(type, ProductTypenum.PHOTE.getType())) {
            layoutRecord.setVisibility(View.GONE);
            layoutWriting.setVisibility(View.GONE);
            layoutVideo.setVisibility(View.GONE);
            height = 150;
        }

        // Each choice swaps in the matching fragment, then dismiss brings the fragment area back
        // in front of the placeholder.
        btnRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectFragment(ProductTypenum.RECORD.getType());
                dismiss();
            }
        });

        btnWriting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectFragment(ProductTypenum.WRITING.getType());
                dismiss();
            }
        });

        btnShoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectFragment(ProductTypenum.SHOOTING.getType());
                dismiss();
            }
        });

        btnVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectFragment(ProductTypenum.VIDEO.getType());
                dismiss();
            }
        });

        btnPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectFragment(ProductTypenum.PHOTE.getType());
                dismiss();
            }
        });

        btnTaking.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectFragment(ProductTypenum.TAKING.getType());
                dismiss();
            }
        });

        btnDrawing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectFragment(ProductTypenum.DRAWING.getType());
                dismiss();
            }
        });

        mDialog.setContentView(view);
        mDialog.setCanceledOnTouchOutside(true);
        // The window size is set after show, so it overrides the dialog's default layout: 377dp
        // wide and the height chosen above.
        mDialog.show();
        Window dialogWindow = mDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();  //设置宽高
        lp.height = ViewUtils.dp2px(context, height);
        lp.width = ViewUtils.dp2px(context, 377.0F);
        dialogWindow.setAttributes(lp);
    }

    public void dismiss() {
        // Besides closing the picker, this shows the fragment area and hides the placeholder. It
        // does nothing if no dialog has been built yet.
        if (mDialog != null) {
            mDialog.dismiss();
            flContent.setVisibility(View.VISIBLE);
            llContent.setVisibility(View.GONE);
        }
    }

}
