// Stand-in for the Aliyun VOD upload SDK (not served here): as the SDK does, each file goes up through the served OSS SDK,
// to the address and with the STS credentials of the upload auth that onUploadStarted set (both Base64 JSON, as VOD hands
// them out); the events reach the callback on the main thread.
package com.alibaba.sdk.android.vod.upload;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VODUploadClientImpl {
    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<UploadFileInfo> files = new ArrayList<>();
    /** A file's {upload auth, upload address}, as onUploadStarted set them. */
    private final Map<UploadFileInfo, String[]> auths = new HashMap<>();
    private VODUploadCallback callback;

    public VODUploadClientImpl(Context context) {
        this.context = context.getApplicationContext();
    }

    public void init(VODUploadCallback callback) {
        this.callback = callback;
    }

    public void addFile(String filePath, VodInfo vodInfo) {
        files.add(new UploadFileInfo(filePath, vodInfo));
    }

    /** Starts each queued file: onUploadStarted, where the caller sets the file's auth and address, then its upload. */
    public void start() {
        List<UploadFileInfo> queued = new ArrayList<>(files);
        files.clear();
        for (UploadFileInfo info : queued) {
            if (callback != null) {
                callback.onUploadStarted(info);
            }
            upload(info);
        }
    }

    public void setUploadAuthAndAddress(UploadFileInfo info, String uploadAuth, String uploadAddress) {
        auths.put(info, new String[]{uploadAuth, uploadAddress});
    }

    /** The stand-in's credentials outlast an upload, so no upload waits for new ones. */
    public void resumeWithAuth(String uploadAuth) {
    }

    private void upload(final UploadFileInfo info) {
        final long size = new File(info.getFilePath()).length();
        OSSClient client;
        PutObjectRequest put;
        String[] given = auths.containsKey(info) ? auths.remove(info) : new String[2];
        try {
            JSONObject auth = decode(given[0]);
            JSONObject address = decode(given[1]);
            client = new OSSClient(context, address.getString("Endpoint"), new OSSStsTokenCredentialProvider(
                    auth.getString("AccessKeyId"), auth.getString("AccessKeySecret"), auth.getString("SecurityToken")),
                    new ClientConfiguration());
            put = new PutObjectRequest(address.getString("Bucket"), address.getString("FileName"), info.getFilePath());
        } catch (JSONException | IllegalArgumentException e) {
            failed(info, "InvalidUploadAuth", "No valid upload auth and address for " + info.getFilePath());
            return;
        }
        client.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                main.post(() -> {
                    if (callback != null) {
                        callback.onUploadProgress(info, size, size);
                        callback.onUploadSucceed(info);
                    }
                });
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                failed(info, serviceException != null ? serviceException.getErrorCode() : "ClientError",
                        serviceException != null ? serviceException.getRawMessage() : String.valueOf(clientException));
            }
        });
    }

    private static JSONObject decode(String base64) throws JSONException {
        if (base64 == null) {
            throw new JSONException("not set");
        }
        return new JSONObject(new String(Base64.decode(base64, Base64.DEFAULT), StandardCharsets.UTF_8));
    }

    private void failed(final UploadFileInfo info, final String code, final String message) {
        main.post(() -> {
            if (callback != null) {
                callback.onUploadFailed(info, code, message);
            }
        });
    }
}
