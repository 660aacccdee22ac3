/*
 * Lets the user pick or record one video, extracts a cover frame from it and submits a one-page
 * video work, either creating it or, when flag is "2", modifying it. initParams attaches the
 * presenter, then either starts selection behind a permission check for a new work or shows the
 * stored cover for an edit. onActivityResult records the chosen file, sets the cover through the
 * MediaUtils callback and posts it on RxBus. uploadWork uploads the video, then the cover, then
 * sends the request through the presenter. expound_turning is shared state written both by RxBus
 * String events and by the frame callback.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.placement_exercise.exercise_details.adapter.produce.video;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.android.base_library.BaseBean;
import com.android.base_library.BaseFragment;
import com.android.base_library.util.ToastUtil;
import com.android.base_library.util.inject.Param;
import com.android.dongfangzhizi.R;
import com.android.self.bean.ProducesPagesBean;
import com.android.self.bean.ProducesSubmitRequest;
import com.android.self.bean.ProducesSubmitResponse;
import com.android.self.bean.ProductCallbackBean;
import com.android.self.bean.ProductDetailBean;
import com.android.self.bean.ProductTypenum;
import com.android.self.bean.UploadAuthBean;
import com.android.self.bean.WorkCategoryEnum;
import com.android.self.utils.CropUtil;
import com.android.self.utils.MediaUtils;
import com.android.self.utils.WorksDialogUtils;
import com.android.self.utils.upload.AliUploadManager;
import com.android.self.widget.view.RxBus;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

@RuntimePermissions
public class ProduceVideoFragment extends BaseFragment implements ProduceVideoContract.View {

    @BindView(R.id.video_bg)
    ImageView videoBg;

    private ProduceVideoContract.Presenter mPresenter;

    /**
     * Set only in onActivityResult; null tells uploadWork in edit mode to resubmit the stored
     * video instead of uploading.
     */
    private File videoFile;

    private String videoPath;

    /**
     * Holds whichever value arrived last, from an RxBus String post or from the frame callback;
     * copied into the page on submit.
     */
    private String expound_turning;

    private String folder = Environment.getExternalStorageDirectory().getAbsolutePath() + "/dong/video";//此目录会自动创建

    private Callback mCallback;

    private CompositeSubscription mCom;

    /**
     * Cover frame from MediaUtils; uploaded as the cover after the video upload succeeds.
     */
    private File cutFile = null;

    /**
     * Output of the current recording, read back when request 1002 returns.
     */
    private File shootFile;

    //video 视频
    @Param(key = "KEY_FLAG")
    private String productType;

    /**
     * Non-null means an existing work is being edited; only its first page is read.
     */
    @Param(key = "KEY_FLAG2")
    private ProductDetailBean.DataBean dataBean;

    /**
     * Passed to the player as LOCAL_VIDEO; "2" selects modify over create.
     */
    @Param(key = "KEY_FLAG3")
    private String flag;

    public static ProduceVideoFragment newInstance(String productType, ProductDetailBean.DataBean dataBean, String flag) {
        Bundle args = new Bundle();
        args.putString("KEY_FLAG", productType);
        args.putSerializable("KEY_FLAG2", dataBean);
        args.putSerializable("KEY_FLAG3", flag);
        ProduceVideoFragment fragment = new ProduceVideoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_work_shooting;
    }

    @Override
    protected void initParams(@Nullable Bundle savedInstanceState) {
        super.initParams(savedInstanceState);
        // The presenter's constructor calls setPresenter, so mPresenter is set before any upload
        // can start.
        new ProduceVideoPresenter(this).start();
        //创建或编辑
        if (dataBean == null) {
            ProduceVideoFragmentPermissionsDispatcher.showSelectVideoWithCheck(this);
        } else {
            // Edit mode requires at least one page; the stored video becomes the play target and
            // its image the cover.
            videoPath = dataBean.getPages().get(0).getVideo();
            Glide.with(getContext()).load(dataBean.getPages().get(0).getImage())
                    .dontTransform()
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.NONE).into(videoBg);
        }
        bindRxBus();
    }

    private void bindRxBus() {
        if (mCom == null) {
            mCom = new CompositeSubscription();
        }
        // Every String posted on the bus overwrites expound_turning; the subscription lives in
        // mCom until onDestroy.
        Subscription mInstansSync = RxBus.getInstance()
                .toObservable(String.class)
                .subscribe(expound_turning -> this.expound_turning = expound_turning);

        mCom.add(mInstansSync);

    }


    /**
     * The first dialog button only closes it; the second also posts an empty ProductCallbackBean
     * on RxBus.
     */
    private void produceSuccess() {
        dimissHudMsg();
        WorksDialogUtils.dismiss();
        WorksDialogUtils.createWorkSuccess(getContext(), getString(R.string.create_get_star_30), v -> WorksDialogUtils.dismiss(), v -> {
            WorksDialogUtils.dismiss();
            RxBus.getInstance().post(new ProductCallbackBean());
        });
    }


    @SuppressLint("SimpleDateFormat")
    private void shootVideo(String pathDir) {
        // A name such as yyyyMMddHHmmss plus ".mp4" gives 14 digits and one file per second.
        String fileName = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date(System.currentTimeMillis())) + ".mp4";
        File dirs = new File(pathDir);
        if (!dirs.exists()) {
            dirs.mkdirs();
        }
        shootFile = new File(dirs, fileName);
        Uri uri = Uri.fromFile(shootFile);
        Intent intent = new Intent();
        intent.setAction("android.media.action.VIDEO_CAPTURE");
        intent.addCategory("android.intent.category.DEFAULT");
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // Request code 1002; onActivityResult reads the recording from shootFile.
        startActivityForResult(intent, 1002);
    }

    @Override
    public void createProducesSuccess(ProducesSubmitResponse response) {
        dimissHudMsg();
        produceSuccess();
        if (mCallback != null) {
            mCallback.onTextBookSnClick(response.getData().getTextbook_sn(), response.getData().getCategory());
        }
    }

    @SuppressLint("ObsoleteSdkInt")
    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    protected void chooseVideo() {
        if (TextUtils.equals(productType, "video")) {
            Intent intent = new Intent();
            // Before KitKat it uses ACTION_GET_CONTENT with a video MIME type; later versions pick
            // from the MediaStore external video collection.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                intent.setAction(Intent.ACTION_GET_CONTENT);
                intent.setType("video/*");
            } else {
                intent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
                intent.setDataAndType(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "video/*");
            }
            startActivityForResult(Intent.createChooser(intent, "选择图片"), 1001);
        } else {
            shootVideo(folder);
        }

    }

    @Override
    public void modifyProducesSuccess(BaseBean baseBean) {
        dimissHudMsg();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for 1001 and 1002 both take this path; a recording is read from its output file.
        if (resultCode == Activity.RESULT_OK) {
            // For a picked video the content URI is turned into a file path; for a recording the
            // known output file is used.
            String path = requestCode == 1002 ? shootFile.getAbsolutePath() : CropUtil.getPath(getContext(), data.getData());
            videoFile = new File(path);
            videoPath = "file://" + path;
            if (!TextUtils.isEmpty(videoPath)) {
                // Once the frame is ready, the cover and expound_turning are stored, the preview
                // is set, the player opens, and the cover path is broadcast with the video type.
                MediaUtils.getImageForVideo(path, (file, expound_turning) -> {
                    this.expound_turning = expound_turning;
                    cutFile = file;
                    videoBg.setImageURI(Uri.fromFile(file));
                    ARouter.getInstance().build("/self/selfPlayVideoActivity").withString("KEY_VIDEO_ID", videoPath)
                            .withString("LOCAL_VIDEO", flag)
                            .navigation();
                    ProductCallbackBean productCallbackBean = new ProductCallbackBean();
                    productCallbackBean.setData1(ProductTypenum.VIDEO.getType());
                    productCallbackBean.setData3(file.getAbsolutePath());
                    RxBus.getInstance().post(productCallbackBean);
                });
            }
        }
    }

    @OnClick(R.id.iv_play)
    public void onClick() {
        // Plays whatever videoPath currently holds, the stored or the newly picked video.
        ARouter.getInstance().build("/self/selfPlayVideoActivity").withString("KEY_VIDEO_ID", videoPath)
                .withString("LOCAL_VIDEO", flag)
                .navigation();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Lets a granted request continue on to chooseVideo.
        ProduceVideoFragmentPermissionsDispatcher.handleSelectVideoPermissionResult(this, requestCode, grantResults);
    }

    //回调主要交互给外层页面
    public void setOnCallback(Callback callback) {
        mCallback = callback;
    }

    @Override
    public void showMsg(String msg) {
        dimissHudMsg();
        ToastUtil.toastCenter(getContext(), msg);
    }

    /**
     * Order: video upload first, then the cover upload once it succeeds, then submission.
     * videoFile and cutFile are set only by onActivityResult, so an edit with no newly picked
     * video submits the first page's stored video and cover again.
     */
    public void uploadWork(String title) {
        showHudMsg();
        // In edit mode with no new file, no upload happens; the page reuses the stored image,
        // videoPath and current expound_turning.
        if (TextUtils.equals(flag, "2") && videoFile == null) {
            ProducesSubmitRequest producesSubmitRequest = new ProducesSubmitRequest();
            producesSubmitRequest.title = title;
            producesSubmitRequest.category = WorkCategoryEnum.VIDEO.getCategory();
            // The inner request carries the title, category and pages and is sent as JSON in ugcs;
            // the outer one carries the title, category and textbook_sn.
            ProducesSubmitRequest ugcsBeans = new ProducesSubmitRequest();
            ugcsBeans.title = title;
            ugcsBeans.category = WorkCategoryEnum.VIDEO.getCategory();
            ugcsBeans.image = dataBean.getPages().get(0).getImage();
            List<ProducesPagesBean> mList = new ArrayList<>();
            ProducesPagesBean mBean = new ProducesPagesBean();
            mBean.image = ugcsBeans.image;
            mBean.expound_turning = expound_turning;
            mBean.video = videoPath;
            mList.add(mBean);
            ugcsBeans.pages = mList;
            producesSubmitRequest.ugcs = new Gson().toJson(ugcsBeans);
            producesSubmitRequest.textbook_sn = dataBean.getProduceSn();
            mPresenter.modifyProduces(producesSubmitRequest);
            return;
        }
        AliUploadManager.uploadFile(videoFile, new AliUploadManager.UploadListener() {
            // Filled by onGetAuth; the cover step reads its video id, so the auth must arrive
            // before the cover upload completes.
            private UploadAuthBean data;

            @Override
            public void onError(String message) {
                dimissHudMsg();
                Toast.makeText(getContext(),message,Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onGetAuth(UploadAuthBean auth) {
                data = auth;
            }

            @Override
            public void onSucceed() {
                //上传图片
                AliUploadManager.uploadImage(getActivity(), cutFile, new AliUploadManager.UploadImageListener() {
                    @Override
                    public void onError(String message) {
                        dimissHudMsg();
                        ToastUtil.toastCenter(getContext(), message);
                    }

                    @Override
                    public void onGetAuth(String result) {
                        //视频ID写到第一页
                        ProducesSubmitRequest producesSubmitRequest = new ProducesSubmitRequest();
                        producesSubmitRequest.title = title;
                        producesSubmitRequest.category = WorkCategoryEnum.VIDEO.getCategory();
                        ProducesSubmitRequest ugcsBeans = new ProducesSubmitRequest();
                        ugcsBeans.title = title;
                        ugcsBeans.category = WorkCategoryEnum.VIDEO.getCategory();
                        ugcsBeans.image = result;
                        List<ProducesPagesBean> mList = new ArrayList<>();
                        ProducesPagesBean mBean = new ProducesPagesBean();
                        mBean.image = result;
                        mBean.expound_turning = expound_turning;
                        mBean.video = data.getData().getVideoId();
                        mList.add(mBean);
                        ugcsBeans.pages = mList;
                        Gson gson = new Gson();
                        producesSubmitRequest.ugcs = gson.toJson(ugcsBeans);
                        //判断是创建还是编辑
                        if (TextUtils.equals(flag, "2")) {
                            producesSubmitRequest.textbook_sn = dataBean.getProduceSn();
                            mPresenter.modifyProduces(producesSubmitRequest);
                        } else {
                            mPresenter.createProduces(producesSubmitRequest);
                        }
                    }
                });
            }

            @Override
            public void onProgress(long current, long total) {

            }
        });
    }

    @Override
    public void setPresenter(ProduceVideoContract.Presenter presenter) {
        mPresenter = presenter;

    }

    @Override
    public void onDestroy() {
        if (mCom != null) {
            mCom.unsubscribe();
            mCom = null;
        }
        super.onDestroy();
    }

    public interface Callback {
        /**
         * Receives the textbook_sn and category of a newly created work.
         */
        void onTextBookSnClick(String textbook_sn, String category);
    }


}
