// Stand-in for the Aliyun VOD upload SDK (not served here): the VOD service is not reachable, so every file fails.
package com.alibaba.sdk.android.vod.upload;

import android.content.Context;

import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;

import java.util.ArrayList;
import java.util.List;

public class VODUploadClientImpl {
    private static final String CODE_UNAVAILABLE = "UploadUnavailable";

    private final List<UploadFileInfo> files = new ArrayList<>();
    private VODUploadCallback callback;

    public VODUploadClientImpl(Context context) {
    }

    public void init(VODUploadCallback callback) {
        this.callback = callback;
    }

    public void addFile(String filePath, VodInfo vodInfo) {
        files.add(new UploadFileInfo(filePath, vodInfo));
    }

    /** Fails each queued file, in order, without starting it. */
    public void start() {
        List<UploadFileInfo> queued = new ArrayList<>(files);
        files.clear();
        for (UploadFileInfo info : queued) {
            if (callback != null) {
                callback.onUploadFailed(info, CODE_UNAVAILABLE,
                        "Upload of " + info.getFilePath() + " is not available: this build has no Aliyun VOD upload service");
            }
        }
    }

    /** Nothing is ever uploaded, so the address and auth are not used. */
    public void setUploadAuthAndAddress(UploadFileInfo info, String uploadAuth, String uploadAddress) {
    }

    public void resumeWithAuth(String uploadAuth) {
    }
}
