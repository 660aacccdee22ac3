/*
 * Uploads local files to cloud storage in two ways: media files through the VOD upload client, and
 * images through a direct OSS put signed with temporary STS credentials. Each public entry point
 * first checks the file, then asks UploadAuthManager for upload credentials asynchronously. The
 * real transfer starts only inside that credential callback, in a private helper. Results reach
 * the caller only through UploadListener or UploadImageListener callbacks, which may be null and
 * are checked before each call. No state is kept between uploads, because each transfer builds its
 * own client.
 */
package com.android.self.utils.upload;

import android.content.Context;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.alibaba.sdk.android.vod.upload.VODUploadCallback;
import com.alibaba.sdk.android.vod.upload.VODUploadClientImpl;
import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;
import com.android.base_library.application.MyApplication;
import com.android.base_library.util.DateUtils;
import com.android.self.bean.ImageUploadAuthBean;
import com.android.self.bean.UploadAuthBean;
import com.google.gson.Gson;

import java.io.File;
import java.util.UUID;

public class AliUploadManager {

    /**
     * Log tag used only by the VOD callbacks; the image path logs under its own fixed tags.
     */
    private static   final  String  TAG="AliUploadManager";
    /**
     * Starts a VOD upload of the file; credentials are fetched first and the transfer begins in
     * their success callback, so this method returns before any upload work happens.
     */
    public static void uploadFile(final File file, final UploadListener uploadListener) {
        // A null, missing or non-regular file (for example a directory) fails at once through
        // onError, with no network call.
        if (file == null || !file.isFile() || !file.exists()){
            if (uploadListener != null) {
                uploadListener.onError("文件错误");
            }
            return;
        }
        // Passing true forces a new credential request on every upload, so the per-name cache in
        // UploadAuthManager is never used from here.
        UploadAuthManager.getInstance().getAuth(file, new UploadAuthManager.OnAuthListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSucceed(UploadAuthBean bean) {
                if (uploadListener != null) {
                    // The caller sees the credentials before the transfer starts, even if the
                    // upload later fails.
                    uploadListener.onGetAuth(bean);
                }
                upload(bean, uploadListener, file);
            }

            @Override
            public void onError(String msg) {
                if (uploadListener != null) {
                    uploadListener.onError(msg);
                }
            }
        }, true);

    }

    /**
     * Creates a new VOD client for each call, registers callbacks that forward to the listener,
     * queues the single file and starts it. init runs before addFile and start so the callbacks,
     * including onUploadStarted which attaches the credentials, are in place when the transfer
     * begins.
     */
    private static void upload(final UploadAuthBean bean, final UploadListener uploadListener, final File file) {
        final VODUploadClientImpl vodUploadClient = new VODUploadClientImpl(MyApplication.getAppInstance());
        // 添加上传回调
        vodUploadClient.init(new VODUploadCallback() {
            //上传开始的回调
            @Override
            public void onUploadStarted(UploadFileInfo uploadFileInfo) {
                // Credentials are applied per file when the client reports the start, using
                // uploadAuth and uploadAddress from the bean fetched in uploadFile.
                Log.i(TAG, "onUploadStarted ------------- ");
                //配置uploadFileInfo的上传地址和凭证
                vodUploadClient.setUploadAuthAndAddress(uploadFileInfo, bean.getData().getUploadAuth(), bean.getData().getUploadAddress());
            }

            @Override
            public void onUploadSucceed(UploadFileInfo uploadFileInfo) {
                Log.i(TAG, "onsucceed ------------------" + new Gson().toJson(uploadFileInfo));
                if (uploadListener != null) {
                    // Success carries no data to the listener; the file info is only written to
                    // the log as JSON.
                    uploadListener.onSucceed();
                }
            }

            @Override
            public void onUploadFailed(UploadFileInfo uploadFileInfo, String code, String msg) {
                Log.i(TAG, "onfailed ------------------ " + uploadFileInfo.getFilePath() + " " + code + " " + msg);
                if (uploadListener != null) {
                    // Only the message is forwarded; the error code appears only in the log.
                    uploadListener.onError(msg);
                }
            }

            @Override
            public void onUploadProgress(UploadFileInfo uploadFileInfo, long l, long l1) {
                Log.i(TAG, "onProgress ------------------ " + uploadFileInfo.getFilePath() + " " + l + " " + l1);
                if (uploadListener != null) {
                    // The two counts are passed in order as currentSize and totalSize.
                    uploadListener.onProgress(l, l1);
                }
            }

            @Override
            public void onUploadTokenExpired() {
                // Renewal asks for a fresh credential for the same file and resumes with only its
                // uploadAuth, keeping the address set at start. If renewal fails, the listener
                // gets onError and this code does not resume the upload.
                Log.i(TAG, "onExpired ------------- ");
                //上传凭证过期，重新获取凭证后续传
                UploadAuthManager.getInstance().getAuth(file, new UploadAuthManager.OnAuthListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSucceed(UploadAuthBean bean) {
                        // Here bean is the renewed credential; it shadows the expired one captured
                        // from upload's parameter.
                        vodUploadClient.resumeWithAuth(bean.getData().getUploadAuth());
                        if (uploadListener != null) {
                            uploadListener.onGetAuth(bean);
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        if (uploadListener != null) {
                            uploadListener.onError(msg);
                        }
                    }
                }, true);
            }
        });
        String testFilePath = file.getAbsolutePath();
        //添加本地文件路径，新建vodInfo（ 可选，主要描述视频信息）
        VodInfo vodInfo = new VodInfo();
        // The file name, extension included, becomes the VOD title.
        vodInfo.setTitle(file.getName());
        //把这个文件添加到上传列表
        vodUploadClient.addFile(testFilePath, vodInfo);
        //调用start方法开始上传
        vodUploadClient.start();
    }

    /**
     * Uploads an image into the directory given by UploadAuthDirEnum.UGC. It checks the file,
     * fetches STS credentials for that directory, then hands off to the private overload. On
     * success the listener's onGetAuth receives the stored object key.
     */
    public static void uploadImage(Context context, final File file, final UploadImageListener listener) {
        if (file == null || !file.isFile() || !file.exists()){
            if (listener != null) {
                listener.onError("文件错误");
            }
            return;
        }
        //获取上传参数
        UploadAuthManager.getInstance().getUploadAuthForImage(new UploadAuthManager.OnAuthImageListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSucceed(ImageUploadAuthBean bean) {
                //执行上传
                uploadImage(context, bean.getData(), file, listener);
            }

            @Override
            public void onError(String msg) {
                if (listener != null) {
                    listener.onError(msg);
                }
            }
        });
    }

    /**
     * 上传用户头像
     * @param file
     * @param uploadUserImageListener
     */
    public static void uploadUserImage(Context context, final File file,final String dir, final UploadImageListener uploadUserImageListener) {
        // Same flow as uploadImage, except that the credential request carries the caller's dir,
        // which UploadAuthManager passes on as the upload directory.
        if (file == null || !file.isFile() || !file.exists()){
            if (uploadUserImageListener != null) {
                uploadUserImageListener.onError("文件错误");
            }
            return;
        }
        //获取上传参数
        UploadAuthManager.getInstance().getUploadAuthForUserHeadImage(dir,new UploadAuthManager.OnAuthImageListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSucceed(ImageUploadAuthBean bean) {
                //执行上传
                uploadImage(context, bean.getData(), file, uploadUserImageListener);
            }

            @Override
            public void onError(String msg) {
                if (uploadUserImageListener != null) {
                    uploadUserImageListener.onError(msg);
                }
            }
        });
    }

    /**
     * Builds a one-off OSS client from the STS key id, secret and token and derives a unique
     * object key. It then puts the file asynchronously with CRC64 checking, so results arrive
     * later through the callback, not from this call.
     */
    private static void uploadImage(Context context, ImageUploadAuthBean.DataBean dataBean, final File file, final UploadImageListener listener) {
        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(dataBean.getAccessKeyId(), dataBean.getAccessKeySecret(), dataBean.getSecurityToken());
        ClientConfiguration conf = new ClientConfiguration();
        OSSClient oss_client;
        //推荐使用appContext作为参数
        oss_client = new OSSClient(context.getApplicationContext(), dataBean.getEndPoint(), credentialProvider, conf);
        String fileName = "";
        // The object name is the yyyyMMdd date, then a random UUID, then a literal "1", so uploads
        // of the same day into the same directory do not overwrite each other.
        fileName = DateUtils.getCurrentDate("yyyyMMdd")+UUID.randomUUID()+"1";
        // The extension starts at the first dot, so "a.b.png" gives ".b.png", and a name without a
        // dot gives an empty extension.
        int dotIndex = file.getName().indexOf(".");
        String fileFormat = dotIndex >= 0 ? file.getName().substring(dotIndex) : "";
        String filePath = file.getAbsolutePath();
        // The key is dir, then the generated name, then the extension. For example, dir "img/" and
        // file "a.png" give "img/" + yyyyMMdd + UUID + "1" + ".png". No slash is inserted, so any
        // separator must already end dir.
        String object = String.format("%s%s%s", dataBean.getDir(), fileName, fileFormat);

        PutObjectRequest put = new PutObjectRequest(dataBean.getBucket(), object, filePath);

        //设置CRC校验
        put.setCRC64(OSSRequest.CRC64Config.YES);

        //过程结束后结果处理
        oss_client.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                Log.d("PutObject", "UploadSuccess");

                Log.d("ETag", result.getETag());
                Log.d("RequestId", result.getRequestId());

                if (listener != null) {
                    // The listener receives the object key inside the bucket, not a URL with
                    // bucket or endpoint.
                    listener.onGetAuth(object);
                }
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // 请求异常
                if (clientExcepion != null) {
                    // 本地异常，如网络异常等
                    clientExcepion.printStackTrace();
                    if (listener != null) {
                        listener.onError(clientExcepion.getMessage());
                    }
                }
                // Checked separately from the client error, so when both are non-null onError
                // fires once for each.
                if (serviceException != null) {
                    // 服务异常
                    if (listener != null) {
                        listener.onError(serviceException.getRawMessage());
                    }
                    Log.e("ErrorCode", serviceException.getErrorCode());
                    Log.e("RequestId", serviceException.getRequestId());
                    Log.e("HostId", serviceException.getHostId());
                    Log.e("RawMessage", serviceException.getRawMessage());
                }
            }
        });
    }


    /**
     * Callbacks for uploadFile; onGetAuth can fire a second time after a token renewal, and
     * onError can come from either the credential fetch or the transfer.
     */
    public interface UploadListener{

        void onError(String msg);

        void onGetAuth(UploadAuthBean auth);

        void onProgress(long currentSize, long totalSize);

        void onSucceed();

    }

    /**
     * Callbacks for the image uploads; on success onGetAuth carries the object key, and there is
     * no progress callback.
     */
    public interface UploadImageListener{

        void onError(String msg);

        void onGetAuth(String imageUrl);

    }


}
