/*
 * Shows the exercise-creation screen. The create button opens a dialog of seven work types, and
 * each type swaps a matching producer fragment into the content frame, while a side list shows the
 * latest produced work. Produced works arrive over RxBus as ProductCallbackBean events, which
 * rebuild a one-item navigation list and switch the buttons to the edit state. onCommit asks the
 * current producer fragment to upload, and its callback has the presenter commit the record with
 * objectSn, sn and categoryType from the arguments. selectFragment must run before onCommit,
 * because it sets type and fm.
 */
package com.android.dongfangzhizi.ui.practice.student_practice.creative_practice.fragment.do_exercises;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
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

import butterknife.BindView;
import butterknife.OnClick;

import com.android.base_library.BaseFragment;
import com.android.base_library.util.ContextUtils;
import com.android.base_library.util.ToastUtil;
import com.android.base_library.util.ViewUtils;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.bean.CommitRecordBean;
import com.android.dongfangzhizi.ui.practice.adm_practice.placement_exercise.exercise_details.adapter.produce.drawing.ProduceDrawingFragment;
import com.android.dongfangzhizi.ui.practice.adm_practice.placement_exercise.exercise_details.adapter.produce.photo.ProducePhotoFragment;
import com.android.dongfangzhizi.ui.practice.adm_practice.placement_exercise.exercise_details.adapter.produce.sound.SoundFragment;
import com.android.dongfangzhizi.ui.practice.adm_practice.placement_exercise.exercise_details.adapter.produce.video.ProduceVideoFragment;
import com.android.dongfangzhizi.ui.practice.adm_practice.placement_exercise.exercise_details.adapter.produce.writing.ProduceWritingFragment;
import com.android.self.bean.ProducesSubmitResponse;
import com.android.self.bean.ProductCallbackBean;
import com.android.self.bean.ProductTypenum;
import com.android.self.bean.WorkNavigation;
import com.android.self.utils.WorksDialogUtils;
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
 * 页面：做练习
 */
public class DoExercisesFragment extends BaseFragment implements DoExercisesContract.View {

    /**
     * Holds the chosen producer fragment. It is shown when the creation dialog opens and hidden
     * again when the work is deleted, swapping visibility with llContent.
     */
    @BindView(R.id.fl_content)
    FrameLayout flContent; //选中的内容

    @BindView(R.id.ll_content)
    LinearLayout llContent; //提示创作内容

    @BindView(R.id.ll_create_bg)
    LinearLayout llCreateBg; //作品创作

    @BindView(R.id.ll_editor_bg)
    LinearLayout llEditorBg; //作品编辑

    /**
     * Side list of produced works, bound to adapter in initNavigationList with a vertical
     * LinearLayoutManager.
     */
    @BindView(R.id.navigation_rv)
    RecyclerView headRv;

    /**
     * Filled by DoExercisesPresenter's constructor through setPresenter, and null until
     * initPresenter runs.
     */
    private DoExercisesContract.Presenter mPresenter;
    private Dialog mDialog;

    /**
     * Read from the arguments in initView and passed unchanged to commitRecord.
     */
    private String objectSn;
    private String sn;
    private String categoryType;

    private BaseQuickAdapter adapter;
    /**
     * Backing list for adapter, and the same instance is handed to setNewData. Every bus event and
     * every delete clears it first, so it holds at most one entry.
     */
    List<WorkNavigation> navigationList = new ArrayList<>();
    /**
     * Work type last chosen in selectFragment. It picks the branch in initHeadView and is also the
     * tag used to look up the producer fragment, and it stays null until a type is picked.
     */
    private String type;
    /**
     * The activity's support FragmentManager, captured in selectFragment so initHeadView searches
     * the same manager that placed the fragment.
     */
    private FragmentManager fm;

    /**
     * Argument keys; initView reads the same literal strings.
     */
    private static final String ARG1 = "objectSn";
    private static final String ARG2 = "sn";
    private static final String ARG3 = "categoryType";

    /**
     * Packs the three identifiers into the fragment's arguments for initView to read after
     * creation.
     */
    public static DoExercisesFragment newInstance(String objectSn, String sn, String categoryType) {
        Bundle args = new Bundle();
        DoExercisesFragment fragment = new DoExercisesFragment();
        args.putString(ARG1, objectSn);
        args.putString(ARG2, sn);
        args.putString(ARG3, categoryType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Holds the bus subscription. It is created lazily in bindRxBus and reset to null in
     * unBindRxBus, so a later bind starts with a new container.
     */
    private CompositeSubscription mCom;

    /**
     * Subscribes to ProductCallbackBean events; the handler calls adapter, so this must run after
     * initNavigationList.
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

                        String data1 = bean.getData1();
                        // Events without a work type leave the list and buttons unchanged.
                        if (TextUtils.isEmpty(data1)) return;
                        // Clearing first makes each event replace the entry, so the number set
                        // below is always "1" (size 0 plus 1).
                        navigationList.clear();
                        WorkNavigation navigation = new WorkNavigation();
                        // A recording keeps only its type; other types also carry the thumbnail
                        // url from data3.
                        if (TextUtils.equals(data1, ProductTypenum.RECORD.getType())) {
                            navigation.setProductType(ProductTypenum.RECORD.getType());
                        } else {
                            navigation.setThumbnailUrl(bean.getData3());
                            // A photo whose data2 is the recording type gets the record flag,
                            // which convert uses to show the record icon over the thumbnail.
                            if (TextUtils.equals(data1, ProductTypenum.PHOTE.getType()) && TextUtils.equals(bean.getData2(), ProductTypenum.RECORD.getType())) {
                                navigation.setRecordFlag(ProductTypenum.RECORD.getType());
                            }
                            navigation.setProductType(data1);
                        }
                        navigation.setNumber(String.valueOf(navigationList.size() + 1));
                        navigationList.add(navigation);
                        adapter.setNewData(navigationList);
                        // false highlights the edit button and greys the create button.
                        setButtonBackgroundColor(false);
                    }
                });
        mCom.add(subscription);
    }

    /**
     * Called from onDestroy; the guard skips a container that was never created or is already
     * unsubscribed.
     */
    private void unBindRxBus() {
        if (mCom != null && !mCom.isUnsubscribed()) {
            mCom.unsubscribe();
            mCom = null;
        }
    }


    /**
     * Starts the upload in the producer fragment placed by selectFragment, found with type as its
     * tag, and registers a callback that commits the resulting data through the presenter. If no
     * fragment has that tag, it returns and does nothing, and the callback's extra value is not
     * used. Shooting and video both use ProduceVideoFragment, and taking and photo both use
     * ProducePhotoFragment.
     */
    private void initHeadView() {

        switch (type) {
            case "app-audio":
                SoundFragment recordFragment = (SoundFragment) fm.findFragmentByTag(type);
                if (recordFragment == null) return;
                recordFragment.uploadWork("做练习");
                // The callback's data fills commitRecord's soundUrl parameter, and the fixed label
                // fills mainSn.
                recordFragment.setOnCallback((data, extra) -> mPresenter.commitRecord(objectSn, sn, data, categoryType, "做练习"));
                break;
            case "app-photo":
                ProducePhotoFragment photeFragment = (ProducePhotoFragment) fm.findFragmentByTag(type);
                if (photeFragment == null) return;
                photeFragment.uploadWork("做练习");
                photeFragment.setOnCallback((data, extra) -> mPresenter.commitRecord(objectSn, sn, data, categoryType, "做练习"));

                break;
            case "app-text":
                ProduceWritingFragment writingFragment = (ProduceWritingFragment) fm.findFragmentByTag(type);
                if (writingFragment == null) return;
                writingFragment.uploadWork("做练习");
                writingFragment.setOnCallback((data, extra) -> mPresenter.commitRecord(objectSn, sn, data, categoryType, "做练习"));

                break;
            case "app-drawing":
                ProduceDrawingFragment drawingFragment = (ProduceDrawingFragment) fm.findFragmentByTag(type);
                if (drawingFragment == null) return;
                drawingFragment.uploadWork("做练习");
                drawingFragment.setOnCallback((data, extra) -> mPresenter.commitRecord(objectSn, sn, data, categoryType, "做练习"));
                break;
            case "app-video":
                ProduceVideoFragment produceVideoFragment = (ProduceVideoFragment) fm.findFragmentByTag(type);
                if (produceVideoFragment == null) return;
                produceVideoFragment.uploadWork("做练习");
                produceVideoFragment.setOnCallback((data, extra) -> mPresenter.commitRecord(objectSn, sn, data, categoryType, "做练习"));

                break;
            case "app-shooting":/*shooting,录制视频*/
                ProduceVideoFragment produceVideoFragment1 = (ProduceVideoFragment) fm.findFragmentByTag(type);
                if (produceVideoFragment1 == null) return;
                produceVideoFragment1.uploadWork("做练习");
                produceVideoFragment1.setOnCallback((data, extra) -> mPresenter.commitRecord(objectSn, sn, data, categoryType, "做练习"));
                break;
            case "app-taking":/*taking,制作摄影*/
                ProducePhotoFragment photoFragment = (ProducePhotoFragment) fm.findFragmentByTag(type);
                if (photoFragment == null) return;

                photoFragment.uploadWork("做练习");

                photoFragment.setOnCallback((data, extra) -> mPresenter.commitRecord(objectSn, sn, data, categoryType, "做练习"));
                break;
        }
    }


    /**
     * Builds the adapter over navigationList and the delete-tap handling, and binds it to headRv.
     */
    private void initNavigationList() {
        headRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new BaseQuickAdapter<WorkNavigation, BaseViewHolder>(R.layout.item_work_navigation, navigationList) {
            @Override
            protected void convert(BaseViewHolder holder, WorkNavigation item) {
                // A recording shows only the record icon, with no number and no thumbnail.
                if (TextUtils.equals(item.getProductType(), ProductTypenum.RECORD.getType())) {
                    holder.setVisible(R.id.ib_record, true);
                    holder.setVisible(R.id.tv_number, false);
                } else {
                    // A photo flagged with a recording shows the record icon on top of its
                    // thumbnail; every other work hides that icon.
                    if (TextUtils.equals(item.getProductType(), ProductTypenum.PHOTE.getType()) && TextUtils.equals(item.getRecordFlag(), ProductTypenum.RECORD.getType())) {
                        holder.setVisible(R.id.ib_record, true);
                    } else {
                        holder.setVisible(R.id.ib_record, false);
                    }
                    holder.setVisible(R.id.tv_number, true);
                    // Disk caching is off, so each bind loads the thumbnail from its url again.
                    Glide.with(getActivity()).load(item.getThumbnailUrl()).dontTransform().dontAnimate().diskCacheStrategy(DiskCacheStrategy.NONE).into((ImageView) holder.getView(R.id.iv_thumbnail));
                }
                holder.setText(R.id.tv_number, item.getNumber());
                // The delete badge follows each item's delete flag, which the edit button toggles.
                holder.setVisible(R.id.ib_delete, item.isDelete());
            }
        };
        // A tap only acts while the item is in delete mode. It then empties the list, restores the
        // create-button highlight and shows the prompt instead of the producer frame; the fragment
        // in fl_content is not removed.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            WorkNavigation workNavigation = (WorkNavigation) adapter.getData().get(position);
            if (workNavigation.isDelete()) {
                navigationList.clear();
                setButtonBackgroundColor(true);
                flContent.setVisibility(View.GONE);
                llContent.setVisibility(View.VISIBLE);
                adapter.notifyDataSetChanged();
            }
        });
        adapter.bindToRecyclerView(headRv);

    }


    @Override
    public void setPresenter(DoExercisesContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void createProduces(ProducesSubmitResponse response) {

    }

    /**
     * Success path of the presenter's commitRecord.
     */
    @Override
    public void setCommitRecord(CommitRecordBean bean) {
        produceSuccess();
    }

    /**
     * Hides the progress message and any open works dialog, then shows the success dialog. Its
     * first button only closes the dialog; the second also posts a new ProductCallbackBean on
     * RxBus, the event type bindRxBus listens for.
     */
    private void produceSuccess() {
        dimissHudMsg();
        WorksDialogUtils.dismiss();
        WorksDialogUtils.createWorkSuccess(getContext(), getString(R.string.create_get_star_30), view -> WorksDialogUtils.dismiss(), view -> {
            WorksDialogUtils.dismiss();
            RxBus.getInstance().post(new ProductCallbackBean());
        });

    }

    @Override
    public void showMsg(String msg) {
        // Blank or null messages are dropped.
        if (!TextUtils.isEmpty(msg)) ToastUtil.toastCenter(getContext(), msg);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_do_exercises;
    }

    /**
     * Order matters. The presenter must exist first, the arguments are read next, and the adapter
     * must be built before the bus subscription that uses it.
     */
    @Override
    protected void initParams(@Nullable Bundle saveInstance) {
        super.initParams(saveInstance);
        initPresenter();
        initView();
        initNavigationList();
        bindRxBus();
    }

    /**
     * The presenter's constructor calls setPresenter, which fills mPresenter, so start can be
     * called right away without keeping the new object here.
     */
    private void initPresenter() {
        new DoExercisesPresenter(this); //创建Presenter
        mPresenter.start();
    }

    /**
     * Missing arguments leave all three identifiers null.
     */
    private void initView() {
        if (getArguments() != null) {
            objectSn = getArguments().getString("objectSn");
            sn = getArguments().getString("sn");
            categoryType = getArguments().getString("categoryType");
        }
    }

    @Override
    public int page() {
        return 0;
    }

    /**
     * Shows the type-choice dialog, where each of the seven buttons selects its producer fragment
     * and then closes the dialog. It returns early if the context is finishing. After show, the
     * window is sized to 377 by 332 dp converted to pixels. The content frame is made visible at
     * once, before any type is picked.
     */
    public void initDialog(final Context context) {
        if (ContextUtils.isContextFinishing(context)) return;
        mDialog = new Dialog(context, R.style.transdialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_create_works, null);
        Button recordBtn = (Button) view.findViewById(R.id.btn_record);
        Button writingBtn = (Button) view.findViewById(R.id.btn_writing);
        Button shootingBtn = (Button) view.findViewById(R.id.btn_shooting);
        Button videoBtn = (Button) view.findViewById(R.id.btn_video);
        Button photoBtn = (Button) view.findViewById(R.id.btn_photo);
        Button takingBtn = (Button) view.findViewById(R.id.btn_taking);
        Button drawingBtn = (Button) view.findViewById(R.id.btn_drawing);
        recordBtn.setOnClickListener(v -> {
            selectFragment(ProductTypenum.RECORD.getType());
            dismiss();
        });

        writingBtn.setOnClickListener(v -> {
            selectFragment(ProductTypenum.WRITING.getType());
            dismiss();
        });

        shootingBtn.setOnClickListener(v -> {
            selectFragment(ProductTypenum.SHOOTING.getType());
            dismiss();
        });

        videoBtn.setOnClickListener(v -> {
            selectFragment(ProductTypenum.VIDEO.getType());
            dismiss();
        });

        photoBtn.setOnClickListener(v -> {
            selectFragment(ProductTypenum.PHOTE.getType());
            dismiss();
        });

        takingBtn.setOnClickListener(v -> {
            selectFragment(ProductTypenum.TAKING.getType());
            dismiss();
        });
        drawingBtn.setOnClickListener(v -> {
            selectFragment(ProductTypenum.DRAWING.getType());
            dismiss();
        });

        mDialog.setContentView(view);
        mDialog.setCanceledOnTouchOutside(true);  //设置点击Dialog外部任意区域关闭Dialog
        mDialog.show();
        Window dialogWindow = mDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.height = ViewUtils.dp2px(context, 332);
        lp.width = ViewUtils.dp2px(context, 377);
        dialogWindow.setAttributes(lp);

        flContent.setVisibility(View.VISIBLE);
        llContent.setVisibility(View.GONE);
    }

    /**
     * Does nothing if the dialog was never created.
     */
    public void dismiss() {
        if (mDialog != null) mDialog.dismiss();
    }

    /**
     * Create opens the type dialog, highlights create and clears any delete flags. Edit highlights
     * edit and flips every item's delete flag, so a second press leaves delete mode. With an empty
     * list, both stop after the button change.
     */
    @OnClick({R.id.ll_create, R.id.ll_editor})
    public void onClick(View view) {
        if (view.getId() == R.id.ll_create) { //创建作品
            initDialog(getActivity());
            setButtonBackgroundColor(true);
            if (navigationList == null || navigationList.size() == 0) return;
            for (WorkNavigation workNavigation : navigationList) {
                workNavigation.setDelete(false);
            }
            adapter.notifyDataSetChanged();
        } else { //编辑作品
            setButtonBackgroundColor(false);
            if (navigationList == null || navigationList.size() == 0) return;
            for (WorkNavigation workNavigation : navigationList) {
                workNavigation.setDelete(!workNavigation.isDelete());
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Submits the current work; type and fm must already be set by selectFragment.
     */
    public void onCommit() {
        initHeadView();
    }


    /**
     * Drops the bus subscription so events stop reaching this fragment once it is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        unBindRxBus();
    }

    /**
     * 选择Fragment
     */
    public void selectFragment(String type) {
        // Records type and the activity's FragmentManager for initHeadView, then replaces whatever
        // is in fl_content with a new producer for that type. Each producer is tagged with its
        // ProductTypenum value. For example, "app-shooting" gives
        // ProduceVideoFragment.newInstance("shoot", null, "0"). An unknown type commits an empty
        // transaction.
        this.type = type;
        fm = getActivity().getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        switch (type) {
            case "app-audio":
                transaction.replace(R.id.fl_content, new SoundFragment(), ProductTypenum.RECORD.getType());
                break;
            case "app-photo":
                transaction.replace(R.id.fl_content, ProducePhotoFragment.newInstance("photo", null, "0"), ProductTypenum.PHOTE.getType());
                break;
            case "app-text":
                transaction.replace(R.id.fl_content, new ProduceWritingFragment(), ProductTypenum.WRITING.getType());
                break;
            case "app-video":
                transaction.replace(R.id.fl_content, ProduceVideoFragment.newInstance("video", null, "0"), ProductTypenum.VIDEO.getType());
                break;
            case "app-shooting":
                transaction.replace(R.id.fl_content, ProduceVideoFragment.newInstance("shoot", null, "0"), ProductTypenum.SHOOTING.getType());
                break;
            case "app-taking":
                transaction.replace(R.id.fl_content, ProducePhotoFragment.newInstance("taking", null, "0"), ProductTypenum.TAKING.getType());
                break;
            case "app-drawing":
                transaction.replace(R.id.fl_content, ProduceDrawingFragment.newInstance(null, "0"), ProductTypenum.DRAWING.getType());
                break;

        }
        // commit is asynchronous, so the new fragment can be found by its tag only after the
        // transaction has run.
        transaction.commit();
    }

    /**
     * 切换按钮背景
     */
    public void setButtonBackgroundColor(boolean type) {
        // true highlights create and greys edit; false does the reverse.
        llEditorBg.setBackground(type ? getResources().getDrawable(R.drawable.self_bg_oval_gray) : getResources().getDrawable(R.drawable.self_bg_oval_judge));

        llCreateBg.setBackground(type ? getResources().getDrawable(R.drawable.self_bg_oval_judge) : getResources().getDrawable(R.drawable.self_bg_oval_gray));
    }
}
