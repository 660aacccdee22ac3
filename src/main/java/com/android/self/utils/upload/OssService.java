/*
 * Holds an OSS client and a bucket name given at construction, and downloads objects from that
 * bucket asynchronously. asyncGetImage builds a get request with CRC64 checking and a progress
 * listener that only logs. On success the callback closes the returned content stream without
 * reading it. Failures are written to the log and not passed anywhere, so callers learn nothing
 * about the outcome through this class.
 */
package com.android.self.utils.upload;

import android.util.Log;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.model.GetObjectRequest;
import com.alibaba.sdk.android.oss.model.GetObjectResult;
import com.alibaba.sdk.android.oss.model.OSSRequest;

import java.io.IOException;

//封装OSS对象的下载操作
public class OssService {
    private OSS mOss;
    //存储空间
    private String mBucket;
    private String requestId;
    /**
     * Both arguments are stored as given; asyncGetImage dereferences mOss, so it needs a non-null
     * client.
     */
    public OssService(OSS oss, String bucket){
        this.mOss = oss;
        this.mBucket = bucket;
    }

    public void asyncPutImage(String object, String localFile){
    }

    public void asyncGetImage(String object) {
        OSSLog.logDebug("get start");
        // A null or empty key skips the request and only logs a warning.
        if(object != null && !object.equals("")){
            OSSLog.logDebug("create GetObjectRequest");

            GetObjectRequest get = new GetObjectRequest(mBucket, object);
            //设置下载进度回调
            get.setProgressListener(new OSSProgressCallback<GetObjectRequest>() {
                @Override
                public void onProgress(GetObjectRequest request, long currentSize, long totalSize) {
                    Log.d("GetObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
                }
            });
            //设置CRC校验
            get.setCRC64(OSSRequest.CRC64Config.YES);

            OSSLog.logDebug("asyncGetObject");

            mOss.asyncGetObject(get, new OSSCompletedCallback<GetObjectRequest, GetObjectResult>() {
                @Override
                public void onSuccess(GetObjectRequest request, GetObjectResult result) {
                    try {
                        // The stream is closed unread, so the downloaded content never leaves this
                        // callback.
                        result.getObjectContent().close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(GetObjectRequest request, ClientException clientException, ServiceException serviceException) {
                    // Client and service errors are each logged independently; no caller is
                    // notified.
                    if (clientException != null) {
                        // 本地异常如网络异常等
                        clientException.printStackTrace();
                    }
                    if (serviceException != null) {
                        // 服务异常
                        Log.e("ErrorCode", serviceException.getErrorCode());
                        Log.e("RequestId", serviceException.getRequestId());
                        Log.e("HostId", serviceException.getHostId());
                        Log.e("RawMessage", serviceException.getRawMessage());
                    }
                }

            });
        } else {
            Log.w("AsyncGetImage", "ObjectNull");
        }
    }

    /**
     * requestId的获取
     */
    public String getRequestId() {
        return requestId;
    }

}
