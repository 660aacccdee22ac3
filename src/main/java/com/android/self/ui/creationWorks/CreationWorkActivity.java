/*
 * Hosts the work-creation screen: a dialog picks a work kind, selectFragment puts the matching
 * editor fragment into fl_content, and a vertical RecyclerView strip shows the numbered items
 * built so far. Items arrive as ProductCallbackBean events on RxBus and are appended to the shared
 * list that backs the adapter, while Integer events on the same bus move the highlighted item. The
 * fields type, fm, currentNum, addFlag and editModule are shared by the bus handlers, the click
 * handlers and sendProductNum. The header's right button asks for a title and hands it to
 * uploadWork on the fragment found under the current type. initListeners builds the adapter before
 * subscribing to the bus, because both bus handlers call the adapter.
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
import com.android.base_library.widget.head.HeadView;
import com.android.self.R;
import com.android.self.R2;
import com.android.self.bean.ProductCallbackBean;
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
 * @des 作品创作
 */
@Route(path = "/self/selfCreationWorksHomeActivity")
public class CreationWorkActivity extends BaseActivity {


    /**
     * The adapter is built on this same list instance, so changing it and calling
     * notifyDataSetChanged or setNewData(list) redraws the strip; each item's number is the
     * 1-based string of its position.
     */
    private List<WorkNavigation> list = new ArrayList<>();

    public static final String KEY_FLAG = "KEY_FLAG";

    /**
     * 是否默认添加作品;默认右侧添加按钮
     */
    private boolean addFlag = false;


    /**
     * Created in initNavigationList and null until then; both bus handlers and the header button
     * dereference it.
     */
    private BaseQuickAdapter adapter;

    /**
     * Holds the editor fragment; it is shown and llContent hidden when the create dialog opens,
     * and the reverse happens when a callback has its flag set or the list becomes empty.
     */
    @BindView(R2.id.fl_content)
    FrameLayout flContent;

    @BindView(R2.id.head_self)
    HeadView headSelf;
    /**
     * Navigation strip of created items, scrolled by Integer bus events.
     */
    @BindView(R2.id.haed_rv)
    RecyclerView haedRv;

    @BindView(R2.id.llContent)
    LinearLayout llContent;


    /**
     * The backgrounds of these two views are swapped by setButtonBackgroundColor to show which
     * action is active.
     */
    @BindView(R2.id.ll_editor_bg)
    LinearLayout llEditorBg;

    @BindView(R2.id.ll_create_bg)
    LinearLayout llCreateBg;

    /**
     * Label and icon toggled by the edit button in onClick, driven by editModule.
     */
    @BindView(R2.id.tv_edit_desc)
    TextView tvEditDesc;

    @BindView(R2.id.iv_confirm)
    ImageView ivConfirm;


    /**
     * Assigned only in selectFragment, so every fragment lookup needs a kind to have been chosen
     * first.
     */
    private FragmentManager fm;

    /**
     * 是否进入编辑模式 true代表编辑模式
     */
    private boolean editModule = false;

    /**
     * Only the most recently built create dialog; each initDialog call replaces it, and dismiss
     * closes only that one.
     */
    private Dialog mDialog;

    /**
     * 作品类型
     */
    private String type;


    /**
     * Order matters: initNavigationList creates the adapter that the bus subscriptions bound next
     * write into.
     */
    @Override
    protected void initListeners() {
        super.initListeners();

        initHeadView();
        initNavigationList();
        bindRxBus();
        bindSelectRxBus();
    }


    /**
     * Holds the ProductCallbackBean subscription so that onDestroy can cancel it.
     */
    private CompositeSubscription mCom;

    /**
     * Turns each work callback into a strip change: a flagged bean only swaps the panes, an empty
     * kind closes the screen, a photo with a position replaces that item's thumbnail, and anything
     * else appends a new numbered item.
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
                        // A flagged bean hides the fragment and shows the start pane without
                        // touching the list.
                        if (bean.isFlag()) {
                            flContent.setVisibility(View.GONE);
                            llContent.setVisibility(View.VISIBLE);
                            return;
                        }
                        String data1 = bean.getData1();
                        // A callback without a kind is treated as a request to leave the screen.
                        if (TextUtils.isEmpty(data1)) {
                            onBackPressed();
                            return;
                        }
                        // Audio, video and shooting hold a single work, so the list is cleared
                        // before the new entry goes in, and addFlag blocks the create button and
                        // per-item selection; the editor oval gets the active background and the
                        // create oval the gray one.
                        if (TextUtils.equals(data1, ProductTypenum.RECORD.getType())
                                || TextUtils.equals(data1, ProductTypenum.VIDEO.getType())
                                || TextUtils.equals(data1, ProductTypenum.SHOOTING.getType())) {
                            addFlag = true;
                            list.clear();
                            setButtonBackgroundColor(false);
                        } else {
                            setButtonBackgroundColor();
                        }
                        WorkNavigation navigation;

                        //这里需要对图片进行判断.
                        if (TextUtils.equals(data1, ProductTypenum.PHOTE.getType()) && !TextUtils.isEmpty(bean.getData4())) {
                            //需要被替换
                            int position = Integer.valueOf(bean.getData4()) - 1;
                            // data4 is a 1-based position: "2" gives index 1, and the second
                            // item's thumbnail is replaced in place with no new number.
                            WorkNavigation workNavigation = list.get(position);
                            workNavigation.setThumbnailUrl(bean.getData3());
                        } else {
                            // Any other case appends a fresh item.
                            navigation = new WorkNavigation();
                            //如果是录音对与这里不需要做其他的判断
                            if (TextUtils.equals(data1, ProductTypenum.RECORD.getType())) {
                                // Audio entries carry no thumbnail; convert draws them as a record
                                // icon only.
                                navigation.setProductType(ProductTypenum.RECORD.getType());
                            } else {
                                navigation.setThumbnailUrl(bean.getData3());
                                // A photo whose data2 equals the audio type gets a record flag,
                                // which convert uses to show the record icon on its thumbnail.
                                if (TextUtils.equals(data1, ProductTypenum.PHOTE.getType()) && TextUtils.equals(bean.getData2(), ProductTypenum.RECORD.getType())) {
                                    //这里设置录音是否生成的标记
                                    navigation.setRecordFlag(ProductTypenum.RECORD.getType());
                                }
                                navigation.setProductType(data1);
                            }
                            // The new item's number is one past the current size, so with 3 items
                            // it gets "4", and setting currentNum also makes it the highlighted
                            // item.
                            currentNum = String.valueOf(list.size() + 1);
                            navigation.setNumber(currentNum);
                            // Writing entries keep data2 and data3 on the item itself.
                            if (TextUtils.equals(data1, ProductTypenum.WRITING.getType())) {
                                navigation.setData2(bean.getData2());
                                navigation.setData3(bean.getData3());
                            }
                            list.add(navigation);
                        }
                        // The adapter already holds this list instance; setNewData refreshes it.
                        adapter.setNewData(list);
                        // In multi-item mode the new item's number is reported to the current
                        // fragment with the full item list.
                        if (!addFlag) {
                            sendProductNum(data1, currentNum, true);
                        }
                    }
                });
        mCom.add(subscription);
    }


    /**
     * Holds the selection subscription so that onDestroy can cancel it.
     */
    private CompositeSubscription mComSelect;

    /**
     * Integer events are 0-based positions: 2 sets currentNum to "3", scrolls to the third row and
     * redraws so that convert highlights it.
     */
    private void bindSelectRxBus() {
        if (mComSelect == null) {
            mComSelect = new CompositeSubscription();
        }
        Subscription subscription = RxBus.getInstance()
                .toObservable(Integer.class)
                .subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer position) {
                        //记录当前选中的作品编号
                        currentNum = String.valueOf(position + 1);
                        //定位到这个位置
                        haedRv.scrollToPosition(position);
                        adapter.notifyDataSetChanged();
                    }
                });
        mComSelect.add(subscription);
    }

    /**
     * The right header button refuses with a hint when the strip is empty; otherwise it opens a
     * title dialog, and a non-empty title is passed to uploadWork on the fragment registered under
     * the current type.
     */
    private void initHeadView() {
        headSelf.init(this);
        headSelf.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List data = adapter.getData();
                if (data == null || data.size() == 0) {
                    DialogUtils.hintAndButtonDialog(getContent(), "请先添加内容", "知道了");
                    return;
                }
                DialogUtils.editTextDialog(getContent(), getString(R.string.record_title_hint), new SureOnClickListener() {
                    @Override
                    public void onClickItem(String data) {
                        if (TextUtils.isEmpty(data)) {
                            ToastUtil.toastCenter(getContent(), "请输入作品名称");
                        } else {
                            // Photo and taking both map to PhotoFragment and video and shooting
                            // both map to VideoFragment, matching selectFragment; if no fragment
                            // is found under type, nothing is uploaded.
                            switch (type) {
                                case "app-photo":
                                case "app-taking":
                                    PhotoFragment fragment = (PhotoFragment) fm.findFragmentByTag(type);
                                    if (fragment == null) {
                                        return;
                                    }
                                    fragment.uploadWork(data);
                                    break;
                                case "app-audio":
                                    RecordFragment f = (RecordFragment) fm.findFragmentByTag(type);
                                    if (f == null) {
                                        return;
                                    }
                                    f.uploadWork(data);
                                    break;
                                case "app-video":
                                case "app-shooting":
                                    VideoFragment videoFragment = (VideoFragment) fm.findFragmentByTag(type);
                                    if (videoFragment == null) {
                                        return;
                                    }
                                    videoFragment.uploadWork(data);
                                    break;
                                case "app-text":
                                    WritingFragment writingFragment = (WritingFragment) fm.findFragmentByTag(type);
                                    if (writingFragment == null) {
                                        return;
                                    }
                                    writingFragment.uploadWork(data);
                                    break;

                                case "app-drawing":
                                    DrawingFragment drawingFragment = (DrawingFragment) fm.findFragmentByTag(type);
                                    if (drawingFragment == null) {
                                        return;
                                    }
                                    drawingFragment.uploadWork(data);
                                    break;
                            }
                        }

                    }
                });
            }
        });
    }


    /**
     * Number string of the highlighted item; convert compares it with each item's number, so a
     * value that matches no item highlights nothing.
     */
    private String currentNum;

    /**
     * Sets up the strip: a vertical list whose rows show a record icon or a thumbnail, a number, a
     * selection border and a delete badge.
     */
    private void initNavigationList() {
        haedRv.setLayoutManager(new LinearLayoutManager(getContent()));

        adapter = new BaseQuickAdapter<WorkNavigation, BaseViewHolder>(R.layout.item_work_navigation, list) {
            @Override
            protected void convert(BaseViewHolder helper, WorkNavigation item) {
                // Audio rows show only the record icon: the number is hidden and no thumbnail is
                // loaded.
                if (TextUtils.equals(item.getProductType(), ProductTypenum.RECORD.getType())) {
                    helper.setVisible(R.id.ib_record, true);
                    helper.setVisible(R.id.tv_number, false);
                } else {
                    // A photo that has a recording shows the record icon over its thumbnail.
                    if (TextUtils.equals(item.getProductType(), ProductTypenum.PHOTE.getType()) && TextUtils.equals(item.getRecordFlag(), ProductTypenum.RECORD.getType())) {
                        helper.setVisible(R.id.ib_record, true);
                    } else {
                        helper.setVisible(R.id.ib_record, false);
                    }
                    helper.setVisible(R.id.tv_number, true);
                    // The thumbnail is loaded without transform or animation and is not written to
                    // Glide's disk cache.
                    Glide.with(getContent())
                            .load(item.getThumbnailUrl())
                            .dontTransform()
                            .dontAnimate()
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .into((ImageView) helper.getView(R.id.iv_thumbnail));
                }

                ConstraintLayout cl = helper.getView(R.id.cl_layout);
                // Only the row whose number equals currentNum gets the selected border.
                if (TextUtils.equals(currentNum, item.getNumber())) {
                    cl.setBackground(getResources().getDrawable(R.drawable.self_work_select_border));
                } else {
                    cl.setBackground(getResources().getDrawable(R.drawable.self_work_un_select_border));
                }
                helper.setText(R.id.tv_number, item.getNumber());
                // The delete badge follows the item's delete flag, which the edit button flips.
                helper.setVisible(R.id.ib_delete, item.isDelete());

            }
        };

        // A tap selects the item in multi-item mode; if the item is in delete state, the tap also
        // removes it.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                WorkNavigation workNavigation = (WorkNavigation) adapter.getData().get(position);
                // Reports the tapped item's 1-based number to the fragment and highlights it;
                // skipped in single-work mode.
                if (!addFlag) {
                    sendProductNum(type, String.valueOf(position + 1), false);
                    currentNum = String.valueOf(position + 1);
                    adapter.notifyDataSetChanged();
                }
                if (workNavigation.isDelete()) {
                    //为true代表处于编辑模式,点击之后删除当前item
                    if (addFlag) {
                        list.clear();
                        //这里应该重置成为默认样式
                        setButtonBackgroundColor(true);
                        flContent.setVisibility(View.GONE);
                        llContent.setVisibility(View.VISIBLE);
                        addFlag = false;
                    } else {
                        // Items after the removed one are renumbered: with numbers 1,2,3,4,
                        // removing position 1 leaves 1,2,3.
                        list.remove(position);
                        for (int i = position; i < list.size(); i++) {
                            list.get(i).setNumber(String.valueOf(i + 1));
                        }
                        // An empty list sends the user back to the start pane.
                        if (list == null || list.size() == 0) {
                            flContent.setVisibility(View.GONE);
                            llContent.setVisibility(View.VISIBLE);
                        }
                    }
                    // After a delete the selection moves to the item before the removed one
                    // (position 2 gives "2"); removing position 0 gives "0", which highlights
                    // nothing. The single-work branch has just cleared addFlag, so this also runs
                    // there.
                    if (!addFlag) {
                        sendProductNum(type, String.valueOf(position), false);
                        currentNum = String.valueOf(position);
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        });
        adapter.bindToRecyclerView(haedRv);
    }

    /**
     * Tells the fragment for the current kind which item number is selected, passing the adapter's
     * full item list; only drawing, photo, text and taking map to a fragment, and other kinds send
     * nothing.
     */
    private void sendProductNum(String productType, String number, boolean isDelete) {
        int flag = -1;
        // Converts the kind string into a case number; unmatched kinds stay at -1 and skip the
        // second switch.
        switch (productType) {
            case "app-drawing":
                flag = 3;
                break;
            case "app-photo":
                flag = 1;
                break;
            case "app-text":
                flag = 0;
                break;
            case "app-taking":
                flag = 2;
                break;
            default:
                break;
        }
        // 片段按当前选中的作品类型查找
        switch (flag) {
            // The lookup uses the field type as the tag, not productType, so it finds a fragment
            // only when one was added under the current type.
            case 0:
                WritingFragment fragment = (WritingFragment) fm.findFragmentByTag(type);
                if (fragment == null) {
                    return;
                }
                fragment.sendProductNum(adapter.getData(), number);
                break;
            case 1:
            case 2:
                PhotoFragment pf = (PhotoFragment) fm.findFragmentByTag(type);
                if (pf == null) {
                    return;
                }
                pf.sendProductNum(adapter.getData(), number);
                break;
            case 3:
                DrawingFragment drawingFragment = (DrawingFragment) fm.findFragmentByTag(type);
                if (drawingFragment == null) {
                    return;
                }
                drawingFragment.sendProductNum(adapter.getData(), number);
                break;
        }
    }


    /**
     * Create opens the kind dialog; edit toggles edit mode and the delete badges.
     */
    @OnClick({R2.id.ll_create, R2.id.ll_editor})
    public void onClick(View view) {
        // Creating is blocked while editing or while a single-work kind holds the strip.
        if (view.getId() == R.id.ll_create) {
            //这个按钮应该得禁止掉
            if (editModule) {
                return;
            }
            if (addFlag) {
                return;
            }
            // Opening the dialog also switches to the fragment pane; the item loop below runs only
            // when items exist.
            initDialog(getContent());
            if (list == null || list.size() == 0) {
                return;
            }
            // Clears any delete badges so rows return to normal selection.
            for (WorkNavigation bean : list) {
                bean.setDelete(false);
            }
            adapter.notifyDataSetChanged();
        } else {
            // The views are set from the value before the toggle: entering edit mode shows the
            // confirm icon, hides the editor background and labels the button "完成"; leaving
            // reverses this.
            ivConfirm.setVisibility(editModule ? View.GONE : View.VISIBLE);
            llEditorBg.setVisibility(editModule ? View.VISIBLE : View.GONE);
            tvEditDesc.setText(editModule ? "编辑" : "完成");
            editModule = !editModule;
            if (list == null || list.size() == 0) {
                return;
            }
            // Flips every item's delete flag rather than setting it from editModule.
            for (WorkNavigation bean : list) {
                bean.setDelete(!bean.isDelete());
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Safe to call before any dialog has been built.
     */
    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    /**
     * Does nothing if the context is finishing; otherwise it builds a new dialog whose seven
     * buttons each select a kind and close the dialog.
     */
    public void initDialog(Context context) {
        if (ContextUtils.isContextFinishing(context)) {
            return;
        }
        mDialog = new Dialog(context, com.android.base_library.R.style.transdialog);
        //获得布局
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_create_works, null);
        Button btnRecord = (Button) view.findViewById(R.id.btn_record);
        Button btnWriting = (Button) view.findViewById(R.id.btn_writing);
        Button btnShooting = (Button) view.findViewById(R.id.btn_shooting);
        Button btnVideo = (Button) view.findViewById(R.id.btn_video);
        Button btnPhoto = (Button) view.findViewById(R.id.btn_photo);
        Button btnTaking = (Button) view.findViewById(R.id.btn_taking);
        Button btnDrawing = (Button) view.findViewById(R.id.btn_drawing);

        btnRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectFragment(ProductTypenum.RECORD.getType());
                dismiss();
            }
        });
        btnWriting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectFragment(ProductTypenum.WRITING.getType());
                dismiss();
            }
        });
        btnShooting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectFragment(ProductTypenum.SHOOTING.getType());
                dismiss();
            }
        });
        btnVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectFragment(ProductTypenum.VIDEO.getType());
                dismiss();

            }
        });
        btnPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectFragment(ProductTypenum.PHOTE.getType());
                dismiss();
            }
        });

        btnTaking.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectFragment(ProductTypenum.TAKING.getType());
                dismiss();
            }
        });

        //drawing
        btnDrawing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectFragment(ProductTypenum.DRAWING.getType());
                dismiss();
            }
        });


        // The size is set after show: 332 by 377 dp, converted to pixels for this context.
        mDialog.setContentView(view);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.show();
        Window dialogWindow = mDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.height = ViewUtils.dp2px(context, 332);
        lp.width = ViewUtils.dp2px(context, 377);
        dialogWindow.setAttributes(lp);
        // The fragment pane is shown as soon as the dialog opens, before a kind is chosen.
        flContent.setVisibility(View.VISIBLE);
        llContent.setVisibility(View.GONE);
    }

    /**
     * Closes any open dialog, then, after the base teardown, cancels both bus subscriptions so
     * that later events do not reach this activity's views.
     */
    @Override
    protected void onDestroy() {
        dismiss();
        super.onDestroy();
        unBindRxBus();
        unBindSelectRxBus();
    }

    /**
     * The field is cleared after unsubscribing because an unsubscribed CompositeSubscription
     * immediately unsubscribes anything added to it later; bindRxBus would then create a fresh
     * one.
     */
    private void unBindRxBus() {
        if (mCom != null && !mCom.isUnsubscribed()) {
            mCom.unsubscribe();
            mCom = null;
        }
    }

    /**
     * Same reset as unBindRxBus, applied to the selection subscription.
     */
    private void unBindSelectRxBus() {
        if (mComSelect != null && !mComSelect.isUnsubscribed()) {
            mComSelect.unsubscribe();
            mComSelect = null;
        }
    }

    /**
     * Returns the activity itself, used as the context for dialogs, toasts and Glide.
     */
    private Context getContent() {
        return CreationWorkActivity.this;
    }


    /**
     * Stores type for later lookups, sets fm and replaces the content pane with a new fragment
     * tagged by its kind; photo and taking share PhotoFragment, and video and shooting share
     * VideoFragment, told apart by the first argument; an unmatched type commits an empty
     * transaction.
     */
    public void selectFragment(String type) {
        this.type = type;
        fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        switch (type) {
            case "app-drawing":
                DrawingFragment drawingFragment = DrawingFragment.newInstance(null, "0");
                transaction.replace(R.id.fl_content, drawingFragment, ProductTypenum.DRAWING.getType());
                break;

            case "app-photo":
                PhotoFragment photoFragment = PhotoFragment.newInstance("photo", null, "0");
                transaction.replace(R.id.fl_content, photoFragment, ProductTypenum.PHOTE.getType());
                break;
            case "app-video":
                VideoFragment fragment = VideoFragment.newInstance("video", null, "0");
                transaction.replace(R.id.fl_content, fragment, ProductTypenum.VIDEO.getType());
                break;
            case "app-shooting":
                VideoFragment shootFragment = VideoFragment.newInstance("shoot", null, "0");
                transaction.replace(R.id.fl_content, shootFragment, ProductTypenum.SHOOTING.getType());
                break;
            case "app-audio":
                RecordFragment recordFragment = new RecordFragment();
                transaction.replace(R.id.fl_content, recordFragment, ProductTypenum.RECORD.getType());

                break;
            case "app-text":
                WritingFragment writingFragment = new WritingFragment();
                transaction.replace(R.id.fl_content, writingFragment, ProductTypenum.WRITING.getType());
                break;
            case "app-taking":
                PhotoFragment takingFragmet = PhotoFragment.newInstance("taking", null, "0");
                transaction.replace(R.id.fl_content, takingFragmet, ProductTypenum.TAKING.getType());
                break;
        }
        transaction.commit();
    }

    /**
     * With true the editor oval is gray and the create oval uses the judge drawable; with false
     * they swap.
     */
    public void setButtonBackgroundColor(boolean flag) {
        //这里要设置背景
        llEditorBg.setBackground(flag ? getResources().getDrawable(R.drawable.self_bg_oval_gray) : getResources().getDrawable(R.drawable.self_bg_oval_judge));
        llCreateBg.setBackground(flag ? getResources().getDrawable(R.drawable.self_bg_oval_judge) : getResources().getDrawable(R.drawable.self_bg_oval_gray));
    }

    /**
     * Both ovals get the judge drawable; used when a multi-item kind sends a callback.
     */
    public void setButtonBackgroundColor() {
        //这里要设置背景
        llEditorBg.setBackground(getResources().getDrawable(R.drawable.self_bg_oval_judge));
        llCreateBg.setBackground(getResources().getDrawable(R.drawable.self_bg_oval_judge));
    }


    /**
     * The layout that supplies every bound view above.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_creation_works_home;
    }
}
