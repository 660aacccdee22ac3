/*
 * Fragment for picking or shooting one video, showing its first-frame cover, and submitting it as
 * a video work through the presenter. initParams either shows the video of an existing work or
 * starts selection behind a storage permission check. onActivityResult takes the chosen file,
 * builds the cover and reports it over RxBus. uploadWork then either resubmits the existing video
 * and cover paths, or uploads the new video and then its cover, and submits. The presenter's
 * success callbacks open the success dialog and sharing. The fields videoFile, cutFile, videoPath
 * and expound_turning carry state between these steps.
 */
package com.android.self.ui.creationWorks.works.fragment;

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
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.android.base_library.BaseBean;
import com.android.base_library.BaseFragment;
import com.android.base_library.util.DialogUtils;
import com.android.base_library.util.ToastUtil;
import com.android.base_library.util.inject.Param;
import com.android.base_library.util.share.ShareCallBack;
import com.android.base_library.util.share.ShareUtils;
import com.android.self.R;
import com.android.self.bean.ProducesPagesBean;
import com.android.self.bean.ProducesSubmitRequest;
import com.android.self.bean.ProducesSubmitResponse;
import com.android.self.bean.ProductCallbackBean;
import com.android.self.bean.ProductDetailBean;
import com.android.self.bean.ProductTypenum;
import com.android.self.bean.UploadAuthBean;
import com.android.self.bean.WorkCategoryEnum;
import com.android.self.ui.creationWorks.contract.CreateWorksContract;
import com.android.self.ui.creationWorks.presenter.CreateWorksPresenter;
import com.android.self.utils.CropUtil;
import com.android.self.utils.MediaUtils;
import com.android.self.utils.WorksDialogUtils;
import com.android.self.utils.upload.AliUploadManager;
import com.android.self.widget.view.RxBus;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

import rx.Subscription;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

@RuntimePermissions
public class VideoFragment extends BaseFragment implements CreateWorksContract.View {

    @BindView(R.id.video_bg)
    ImageView videoBg;
    /**
     * Filled from the "KEY_FLAG" argument; "video" picks from the gallery in selectVideo, and any
     * other value records with the camera.
     */
    @Param(key = "KEY_FLAG")
    private String productType;

    @Param(key = "KEY_FLAG2")
    private ProductDetailBean.DataBean dataBean;

    /**
     * newInstance stores its path argument under "KEY_FLAG3", so this holds that value. "2" and
     * "3" make uploadLogic modify an existing work instead of creating one, and "3" also makes
     * initParams start a new selection even when dataBean is given.
     */
    @Param(key = "KEY_FLAG3")
    private String flag; //判断上一个界面跳转过来的数据是否是本地的

    private String videoPath;  // 视频路径

    private String videoCutPath; // 视频第一帧图片

    /**
     * Sent as the page's expound_turning; set from the cover callback in onActivityResult and
     * overwritten by any String posted on RxBus while bindRxBus's subscription is active.
     */
    private String expound_turning;

    /**
     * Stays null until a video is chosen in onActivityResult; uploadWork uses that null to decide
     * whether a work with flag "2" can be resubmitted without uploading.
     */
    private File videoFile = null;

    private String folder = Environment.getExternalStorageDirectory().getAbsolutePath() + "/dong/video";

    /**
     * Cover frame file from MediaUtils, uploaded in uploadLogic after the video itself succeeds.
     */
    private File cutFile = null;

    /**
     * Holds the bus subscription so onDestroy can end it.
     */
    private CompositeSubscription mCom;

    private CreateWorksContract.Presenter mPresenter;

    /**
     * RXBUS分发
     */
    private void bindRxBus() {
        if (mCom == null) {
            mCom = new CompositeSubscription();
        }
        // Subscribes to every String posted on the bus, not only ones from this screen, and keeps
        // only the latest.
        Subscription mSub = RxBus.getInstance().toObservable(String.class).subscribe(new Action1<String>() {
            @Override
            public void call(String str) {
                expound_turning = str;
            }
        });
        mCom.add(mSub);
    }

    public static VideoFragment newInstance(String flag, ProductDetailBean.DataBean data, String path) {
        Bundle args = new Bundle();
        args.putString("KEY_FLAG", flag);
        args.putSerializable("KEY_FLAG2", data);
        args.putSerializable("KEY_FLAG3", path);
        VideoFragment fragment = new VideoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Hides the HUD left by uploadWork; the first button opens the share dialog, and the second
     * posts an empty ProductCallbackBean on the bus.
     */
    private void productSuccess() {
        dimissHudMsg();
        WorksDialogUtils.createWorkSuccess(getContext(), getString(R.string.create_get_star_30),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        WorksDialogUtils.dismiss();
                        share();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        WorksDialogUtils.dismiss();
                        RxBus.getInstance().post(new ProductCallbackBean());
                    }
                });
    }

    /**
     * Each of the three targets shares the same text, shows the share result through showMsg, and
     * closes the dialog right after starting the share rather than after the result.
     */
    private void share() {
        DialogUtils.shareEndDialog(getActivity(), new DialogUtils.shareEndCallBack() {
            @Override
            public void onWeChatClick() {
                ShareUtils util = new ShareUtils(getActivity());
                util.shareText(SHARE_MEDIA.WEIXIN, getString(R.string.share_content), new ShareCallBack() {
                    @Override
                    public void shareStart() {
                    }

                    @Override
                    public void shareResult(String message) {
                        showMsg(message);
                    }
                });
                DialogUtils.dissmiss();
            }

            @Override
            public void onWeChatCollectionClick() {
                ShareUtils util = new ShareUtils(getActivity());
                util.shareText(SHARE_MEDIA.WEIXIN_FAVORITE, getString(R.string.share_content), new ShareCallBack() {
                    @Override
                    public void shareStart() {
                    }

                    @Override
                    public void shareResult(String message) {
                        showMsg(message);
                    }
                });
                DialogUtils.dissmiss();
            }

            @Override
            public void onWeChatFriendClick() {
                ShareUtils util = new ShareUtils(getActivity());
                util.shareText(SHARE_MEDIA.WEIXIN_CIRCLE, getString(R.string.share_content), new ShareCallBack() {
                    @Override
                    public void shareStart() {
                    }

                    @Override
                    public void shareResult(String message) {
                        showMsg(message);
                    }
                });
                DialogUtils.dissmiss();
            }
        });
    }

    @SuppressWarnings("deprecation")
    @SuppressLint("SimpleDateFormat")
    private void shootVideo(String folderPath) {

        // The name is the current time to the second, 14 digits plus ".mp4", so two recordings in
        // the same second get the same name.
        String fileName = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA)
                .format(new Date(System.currentTimeMillis())) + ".mp4";

        File fileDir = new File(folderPath);
        // The directory is created first because the capture app writes straight to the file URI
        // passed in EXTRA_OUTPUT.
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }

        Uri imageUri = Uri.fromFile(new File(fileDir, fileName));
        Intent intent = new Intent();
        intent.setAction("android.media.action.VIDEO_CAPTURE");
        intent.addCategory("android.intent.category.DEFAULT");
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        // Request code 1002 is not checked later; onActivityResult treats the camera and the
        // gallery results the same way.
        startActivityForResult(intent, 1002);
    }

    /**
     * 上传视频逻辑
     *
     */
    private void uploadLogic(String title) {
        // onSucceed starts the cover upload and then the submit once the video is up. The submit
        // only uses the video id carried by the auth that onGetAuth kept.
        AliUploadManager.uploadFile(videoFile, new AliUploadManager.UploadListener() {
            @Override
            public void onProgress(long currentSize, long totalSize) {

            }

            // Any upload error ends the flow here: the HUD is hidden and nothing is submitted.
            @Override
            public void onError(String error) {
                dimissHudMsg();
                Toast.makeText(getContext(), error, Toast.LENGTH_SHORT).show();
            }

            // Written by onGetAuth before onSucceed reads its video id in the cover callback.
            private UploadAuthBean bean;

            @Override
            public void onGetAuth(UploadAuthBean auth) {
                bean = auth;
            }

            @Override
            public void onSucceed() {
                AliUploadManager.uploadImage(getActivity(), cutFile, new AliUploadManager.UploadImageListener() {
                    @Override
                    public void onError(String message) {
                        dimissHudMsg();
                        ToastUtil.toastCenter(getContext(), message);
                    }

                    @Override
                    public void onGetAuth(final String imagePash) {
                        // The outer request carries title and category; the same fields plus the
                        // cover and pages go into content, which is sent as a JSON string in ugcs.
                        ProducesSubmitRequest request = new ProducesSubmitRequest();
                        request.title = title;
                        request.category = WorkCategoryEnum.VIDEO.getCategory();

                        ProducesSubmitRequest content = new ProducesSubmitRequest();
                        content.title = title;
                        content.category = WorkCategoryEnum.VIDEO.getCategory();
                        content.image = imagePash;

                        List<ProducesPagesBean> pages = new ArrayList<>();
                        ProducesPagesBean bea = new ProducesPagesBean();
                        bea.image = imagePash;
                        bea.expound_turning = expound_turning;
                        // The page refers to the uploaded video by the id from the upload auth,
                        // not by a local path.
                        bea.video = bean.getData().getVideoId();
                        pages.add(bea);
                        content.pages = pages;
                        request.ugcs = new Gson().toJson(content);

                        // Both "2" (replacing the video of an existing work) and "3" (an existing
                        // work reselected from scratch) modify the work named by dataBean's
                        // produce sn; any other flag creates a new one, and dataBean is not read.
                        if (TextUtils.equals(flag, "2")
                                || TextUtils.equals(flag, "3")) {
                            request.textbook_sn = dataBean.getProduceSn();
                            mPresenter.modifyProduces(request);
                        } else {
                            mPresenter.createProduces(request);
                        }
                    }
                });
            }
        });
    }

    /**
     * Used when an existing work is resubmitted without a new video: it reuses the remote video
     * and cover paths that initParams read from the first page, and always modifies.
     */
    private void uploadModifyLogic(String title) {
        ProducesSubmitRequest request = new ProducesSubmitRequest();
        request.title = title;
        request.category = WorkCategoryEnum.VIDEO.getCategory();

        ProducesSubmitRequest content = new ProducesSubmitRequest();
        content.title = title;
        content.category = WorkCategoryEnum.VIDEO.getCategory();
        content.image = videoCutPath;

        List<ProducesPagesBean> pages = new ArrayList<>();
        ProducesPagesBean bea = new ProducesPagesBean();
        bea.image = videoCutPath;
        bea.expound_turning = expound_turning;
        bea.video = videoPath;
        pages.add(bea);
        content.pages = pages;
        request.ugcs = new Gson().toJson(content);

        request.textbook_sn = dataBean.getProduceSn();
        mPresenter.modifyProduces(request);
    }

    @Override
    public void createProducesSuccend(ProducesSubmitResponse bean) {
        productSuccess();
    }

    @Override
    public void modifyProducesSuccend(BaseBean bean) {
        productSuccess();
    }

    @SuppressLint("NewApi")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both request codes 1001 and 1002 land here; a cancel, or OK with no data, posts a
        // ProductCallbackBean with flag true.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (data == null) {
                ProductCallbackBean bean = new ProductCallbackBean();
                bean.setFlag(true);
                RxBus.getInstance().post(bean);
            } else {
                Uri uri = data.getData();
                // The content URI is turned into a file path so the video can be uploaded as a
                // File and its first frame extracted.
                String path = CropUtil.getPath(getContext(), uri);
                videoFile = new File(path);
                videoPath = "file://" + path;
                if (!TextUtils.isEmpty(videoPath)) {
                    MediaUtils.getImageForVideo(path, new MediaUtils.OnLoadVideoImageListener() {
                        @Override
                        public void onLoadImage(File file, String url) {
                            // The cover URL replaces any expound_turning posted earlier; the bus
                            // event carries the video type in data1 and the cover file path in
                            // data3.
                            expound_turning = url;
                            cutFile = file;
                            videoBg.setImageURI(Uri.fromFile(file));
                            ProductCallbackBean bean = new ProductCallbackBean();
                            bean.setData1(ProductTypenum.VIDEO.getType());
                            bean.setData3(file.getAbsolutePath());
                            RxBus.getInstance().post(bean);
                        }
                    });
                }
            }
        } else {
            ProductCallbackBean bean = new ProductCallbackBean();
            bean.setFlag(true);
            RxBus.getInstance().post(bean);
        }
    }

    @OnClick(R.id.iv_play)
    public void onClick() {
        ARouter.getInstance().build("/self/selfPlayVideoActivity")
                .withString("KEY_VIDEO_ID", videoPath)
                .withString("LOCAL_VIDEO", flag)
                .navigation();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to the dispatcher, which calls selectVideo only when the storage
        // request was granted.
        VideoFragmentPermissionsDispatcher.onSelectVideoPermissionResult(this, requestCode, grantResults);
    }

    @Override
    public void showMsg(String msg) {
        // Also closes the HUD opened by uploadWork, so messages shown here end a pending upload
        // display.
        dimissHudMsg();
        ToastUtil.toastCenter(getContext(), msg);
    }

    public void uploadWork(String title) {
        // The HUD is closed by productSuccess, showMsg or an upload onError callback. Flag "2"
        // with no new video skips all uploads; every other case, including flag "2" after choosing
        // a new video, uploads first.
        showHudMsg();
        if (TextUtils.equals(flag, "2")
                && videoFile == null) {
            uploadModifyLogic(title);
        } else {
            uploadLogic(title);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_work_shooting;
    }

    /**
     * The dispatcher calls this only when both storage permissions are held or have just been
     * granted.
     */
    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE})
    @SuppressLint({"ObsoleteSdkInt"})
    protected void selectVideo() {
        if (TextUtils.equals(productType, "video")) {
            Intent intent = new Intent();
            // Below KitKat a generic content picker is used; otherwise the media store's video
            // collection is picked from. Either way the result comes back under request code 1001.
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
    public void setPresenter(CreateWorksContract.Presenter presenter) {
        mPresenter = presenter;
    }

    /**
     * initParams constructs the presenter with this view; mPresenter stays null until setPresenter
     * is called.
     */
    @Override
    protected void initParams(@Nullable Bundle bundle) {
        super.initParams(bundle);
        new CreateWorksPresenter(this).start();
        // No work data means a new work, so selection starts at once; with data and any flag but
        // "3", the first page's video and cover are shown.
        if (dataBean == null) {
            VideoFragmentPermissionsDispatcher.showSelectVideoWithPermissionCheck(this);
        } else {
            if (!TextUtils.equals("3", flag)) {
                videoPath = dataBean.getPages().get(0).getVideo();
                videoCutPath = dataBean.getPages().get(0).getImage();
                // Disk caching is off, so the cover is loaded again each time.
                Glide.with(getContext())
                        .load(dataBean.getPages().get(0).getImage())
                        .dontTransform().dontAnimate().diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(videoBg);
            } else {
                // Returns before bindRxBus, so on this path no String from the bus updates
                // expound_turning.
                VideoFragmentPermissionsDispatcher.showSelectVideoWithPermissionCheck(this);
                return;
            }
        }
        bindRxBus();
    }

    @Override
    public void onDestroy() {
        // Unsubscribing stops bus events from writing into this fragment after it is destroyed.
        if (mCom != null) {
            mCom.unsubscribe();
            mCom = null;
        }
        super.onDestroy();
    }

}
