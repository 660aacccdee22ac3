/*
 * Sends content through the UMeng ShareAction API from the activity given to the constructor:
 * shareH5 posts a web link card with title, description and a fixed thumbnail, and shareText posts
 * plain text. Each method wraps the caller's ShareCallBack in a UMShareListener. onStart maps to
 * shareStart, and the success, error and cancel outcomes each map to one shareResult call with a
 * fixed Chinese message. The platform argument and any Throwable are dropped, so the caller only
 * learns which of the three outcomes happened.
 */
package com.android.base_library.util.share;

import android.app.Activity;

import com.android.base_library.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * desc  : 分享工具类
 */
public class ShareUtils {
    /**
     * Used as the context of every ShareAction and thumbnail, and it stays referenced as long as
     * this helper lives.
     */
    private Activity mActivity;


    public ShareUtils(Activity activity) {
        this.mActivity = activity;
    }

    /**
     * 分享H5页面
     *
     * @param share_media 分享平台
     * @param h5Url       网址
     * @param title       Web标题
     * @param description 描述
     * @param callBack    回调
     */
    public void shareH5(SHARE_MEDIA share_media, String h5Url, String title, String description, final ShareCallBack callBack) {
        // The thumbnail is always the bundled beisite drawable, whatever page is shared.
        UMImage thumb = new UMImage(mActivity, R.drawable.beisite);
        UMWeb web = new UMWeb(h5Url);
        web.setTitle(title);//标题
        web.setThumb(thumb);  //缩略图
        web.setDescription(description);//描述
        // callBack is invoked without a null check in every branch, so callers must pass one.
        UMShareListener umShareListener = new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                //分享开始的回调
                callBack.shareStart();
            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
                callBack.shareResult("分享成功");
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                callBack.shareResult("分享失败");
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {
                callBack.shareResult("取消分享");
            }
        };
        new ShareAction(mActivity).setPlatform(share_media)
                .withMedia(web)
                .setCallback(umShareListener)
                .share();
    }

    /**
     * 分享文字内容
     *
     * @param share_media 分享平台
     * @param content     文字内容
     * @param callBack    回调
     */
    public void shareText(SHARE_MEDIA share_media, String content, final ShareCallBack callBack) {
        // Same mapping as in shareH5, so a change to the messages must be made in both listeners.
        UMShareListener umShareListener = new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                //分享开始的回调
                callBack.shareStart();
            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
                callBack.shareResult("分享成功");
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                callBack.shareResult("分享失败");
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {
                callBack.shareResult("取消分享");
            }
        };
        new ShareAction(mActivity).setPlatform(share_media)
                .withText(content)
                .setCallback(umShareListener)
                .share();
    }


}
