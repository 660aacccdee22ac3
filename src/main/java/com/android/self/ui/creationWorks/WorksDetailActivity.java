/*
 * Shows one creative work. On every resume it asks the presenter for the detail of the work whose
 * serial came in under KEY_FLAG. producesDetailSuccend then fills the header, loads the author's
 * avatar and puts a fragment for the work's category into fl_content. The play button, the
 * playFlag field and RxBus audio events keep the play/pause icon in step with audio in the drawing
 * and record fragments, which playMusic reaches by fragment tag. The RxBus subscription is opened
 * in onResume and closed in onPause, so events are only handled while the activity is in the
 * foreground.
 */
package com.android.self.ui.creationWorks;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.android.base_library.BaseActivity;
import com.android.base_library.util.ToastUtil;
import com.android.base_library.util.inject.Param;
import com.android.dongfangzhizi.R;
import com.android.self.bean.ProductDetailBean;
import com.android.self.bean.ProductTypenum;
import com.android.self.bean.RxMsgType;
import com.android.self.ui.creationWorks.contract.WorksDetailContract;
import com.android.self.ui.creationWorks.presenter.WorksDetailPresenter;
import com.android.self.ui.creationWorks.works.fragment.DrawingFragment;
import com.android.self.ui.creationWorks.works.fragment.PhotoFragment;
import com.android.self.ui.creationWorks.works.fragment.RecordFragment;
import com.android.self.ui.creationWorks.works.fragment.VideoFragment;
import com.android.self.ui.creationWorks.works.fragment.WritingFragment;
import com.android.self.widget.view.RxBus;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import de.hdodenhof.circleimageview.CircleImageView;

import rx.Subscription;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

@Route(path = "/self/selfCreationWorksDetailActivity")
public class WorksDetailActivity extends BaseActivity implements WorksDetailContract.View {

    @BindView(R.id.tv_head_text)
    TextView tvHeadText;

    @BindView(R.id.iv_avatar)
    CircleImageView ivAvatar;

    @BindView(R.id.tv_nikename)
    TextView tvNikename;

    @BindView(R.id.rl_play_product)
    RelativeLayout rlPlayProduct;

    @BindView(R.id.iv_play_product)
    ImageView ivPlayProduct;

    /**
     * Serial of the work passed to presenter.produceDetail; filled through the Param annotation
     * under KEY_FLAG.
     */
    @Param(key = KEY_FLAG)
    private String produce_sn;

    /**
     * Assigned only by setPresenter; onResume calls it, so it must be set by the time the activity
     * resumes.
     */
    WorksDetailContract.Presenter presenter;

    public static final String KEY_FLAG = "KEY_FLAG";

    private FragmentManager fm;

    /**
     * Category of the loaded work; playMusic also uses it as the tag of the current fragment.
     */
    private String type;

    /**
     * True while the play icon is shown and false while the pause icon is shown; the click
     * handler, selectFragment and RxBus events all update icon and flag together.
     */
    private boolean playFlag = true;

    @Override
    protected void initData2(@Nullable Bundle savedInstanceState) {
        super.initData2(savedInstanceState);

        // The instance is not stored here; the presenter field is filled only through
        // setPresenter.
        new WorksDetailPresenter(this).start();
    }

    @OnClick({R.id.iv_back, R.id.btn_modify_work, R.id.tv_share, R.id.rl_play_product})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;

            case R.id.btn_modify_work:
                // data is whatever the last successful detail load stored and is null until one
                // arrives; that object is passed on as a Serializable.
                playMusic(true);
                ARouter.getInstance().build("/self/selfModifyWorkActivity")
                        .withSerializable(KEY_FLAG, data)
                        .navigation();
                break;

            case R.id.tv_share:
                // sharing is not handled
                break;
            case R.id.rl_play_product:
                // Toggles icon and flag, then passes the new flag. For example, with playFlag true
                // a tap shows the pause icon, sets playFlag to false and calls playMusic(false).
                if (playFlag) {
                    ivPlayProduct.setImageResource(R.mipmap.ic_self_pause);
                    playFlag = false;
                } else {
                    ivPlayProduct.setImageResource(R.mipmap.ic_self_item_play);
                    playFlag = true;
                }
                playMusic(playFlag);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Releases any subscription that bindRxBus added and onPause has not yet released.
        unBindRxBus();
    }

    @Override
    protected void onPause() {
        super.onPause();

        // onResume binds again.
        unBindRxBus();
    }

    /**
     * Last loaded detail; set in producesDetailSuccend and handed to the modify screen.
     */
    private ProductDetailBean.DataBean data;

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, so returning from the modify screen reloads the work and replaces
        // its fragment with fresh data.
        presenter.produceDetail(produce_sn);

        bindRxBus();
    }

    @Override
    public void producesDetailSuccend(ProductDetailBean bean) {

        // Assumes bean.getData() and its user are non-null; a missing user throws on the next
        // line.
        data = bean.getData();
        ProductDetailBean.DataBean.UserBean user = data.getUser();
        tvNikename.setText(user.getReal_name());

        tvHeadText.setText(data.getTitle());
        //头像
        Glide.with(getContext())
                .load(user.getAvatar())
                .dontTransform()
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .centerCrop()
                .into(ivAvatar);

        // Runs after the header is filled, so the title, name and avatar request are already in
        // place even if selectFragment matches no category or fails.
        selectFragment(data);
    }

    @Override
    public void setPresenter(WorksDetailContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showMsg(String msg) {
        // Hides the progress indicator before showing the message as a centred toast.
        dimissHudMsg();
        ToastUtil.toastCenter(this, msg);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_creation_works_detail;
    }

    public void selectFragment(ProductDetailBean.DataBean data) {

        // Java's switch on a String throws NullPointerException further down if the category is
        // null.
        type = data.getCategory();

        // Stored for playMusic, which looks up the current fragment through it.
        fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();

        //填充背景音乐播放
        if (TextUtils.equals(ProductTypenum.DRAWING.getType(), type) || TextUtils.equals(ProductTypenum.RECORD.getType(), type)) {
            // Drawing and record works start with the pause icon and playFlag false, the same
            // state a START_AUDIO event produces.
            ivPlayProduct.setImageResource(R.mipmap.ic_self_pause);
            playFlag = false;
        }

        Fragment fragment;
        // show the fragment matching the work's category
        switch (type) {
            // Each case shows or hides the play button and replaces fl_content, tagging the
            // fragment with the matching ProductTypenum type. playMusic finds the drawing or
            // record fragment only when that tag equals the category string held in type. An
            // unknown category leaves the old fragment and button state alone and commits an empty
            // transaction.
            case "app-drawing": //绘画 DRAWING
                rlPlayProduct.setVisibility(View.VISIBLE);
                fragment = DrawingFragment.newInstance(data, "1");
                ft.replace(R.id.fl_content, fragment, ProductTypenum.DRAWING.getType());
                break;
            case "app-photo": // 相机 PHOTE
                rlPlayProduct.setVisibility(View.VISIBLE);
                fragment = PhotoFragment.newInstance("photo", data, "1");
                ft.replace(R.id.fl_content, fragment, ProductTypenum.PHOTE.getType());
                break;
            case "app-video": //视频 VIDEO
                // Video works hide the play button, so the play toggle cannot be reached for them.
                rlPlayProduct.setVisibility(View.GONE);
                fragment = VideoFragment.newInstance("video", data, "1");
                ft.replace(R.id.fl_content, fragment, ProductTypenum.VIDEO.getType());
                break;
            case "app-taking"://拍摄 TAKING
                rlPlayProduct.setVisibility(View.VISIBLE);
                fragment = PhotoFragment.newInstance("taking", data, "1");
                ft.replace(R.id.fl_content, fragment, ProductTypenum.TAKING.getType());
                break;
            case "app-audio":  //录音
                rlPlayProduct.setVisibility(View.VISIBLE);
                fragment = RecordFragment.newInstance(data, "1");
                ft.replace(R.id.fl_content, fragment, ProductTypenum.RECORD.getType());
                break;
            case "app-text": //文字 WRITING
                rlPlayProduct.setVisibility(View.VISIBLE);
                fragment = WritingFragment.newInstance(data, "1");
                ft.replace(R.id.fl_content, fragment, ProductTypenum.WRITING.getType());
                break;
        }
        // May run after the activity has saved its state; onResume reloads the detail anyway.
        ft.commitAllowingStateLoss();
    }


    /**
     * Holds the RxBus subscription. It is nulled on release so the next bind starts a new one,
     * because an unsubscribed CompositeSubscription unsubscribes anything added to it afterwards.
     */
    private CompositeSubscription mCom;

    private void bindRxBus() {
        if (mCom == null) {
            mCom = new CompositeSubscription();
        }

        Subscription subscribe = RxBus.getInstance().toObservable(RxMsgType.class)
                .subscribe(new Action1<RxMsgType>() {
                    @Override
                    public void call(RxMsgType rxMsgType) {
                        String msgType = rxMsgType.getMsgType();

                        // Mirrors the reported audio state in icon and flag, so the next tap on
                        // rl_play_product flips from that state; message types other than these
                        // two are ignored.
                        if (TextUtils.equals(msgType, "STOP_AUDIO")) {
                            ivPlayProduct.setImageResource(R.mipmap.ic_self_item_play);
                            playFlag = true;
                        } else if(TextUtils.equals(msgType, "START_AUDIO")) {
                            ivPlayProduct.setImageResource(R.mipmap.ic_self_pause);
                            playFlag = false;
                        }

                    }
                });
        mCom.add(subscribe);
    }

    private void unBindRxBus() {
        // Does nothing once released, so the call in onDestroy after onPause is a no-op.
        if (mCom != null && !mCom.isUnsubscribed()) {
            mCom.unsubscribe();
            mCom = null;
        }
    }

    private void playMusic(boolean flag) {
        // Only drawing and record works get audio control; other categories do nothing. The tag
        // lookup returns null when no fragment was added under that tag, and the call is then
        // skipped.
        if (TextUtils.equals(ProductTypenum.DRAWING.getType(), type)) {
            DrawingFragment fragment = (DrawingFragment) fm.findFragmentByTag(type);
            if (fragment == null) {
                return;
            }
            fragment.playAudio(flag);
        } else if (TextUtils.equals(ProductTypenum.RECORD.getType(), type)) {
            RecordFragment fragment = (RecordFragment) fm.findFragmentByTag(type);
            if (fragment == null) {
                return;
            }
            fragment.playAudio(flag);
        }
    }

    /**
     * Returns the activity itself as the Context for Glide.
     */
    private Context getContext() {
        return this;
    }

}
