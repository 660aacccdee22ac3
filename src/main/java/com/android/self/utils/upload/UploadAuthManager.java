/*
 * Fetches upload credentials from the server through MediaImpl and reports them to listener
 * callbacks. Media credentials are cached per file name and reused unless the caller forces a
 * refresh. Image credentials are requested fresh on each call for a given directory value. One
 * lazily created instance holds the cache and a shared request object, whose fileName is
 * overwritten on each media request.
 */
package com.android.self.utils.upload;

import com.android.base_library.BaseCallback;
import com.android.self.bean.ImageUploadAuthBean;
import com.android.self.bean.UploadAuthBean;
import com.android.self.bean.UploadAuthDirEnum;
import com.android.self.model.media.MediaImpl;

import java.io.File;
import java.util.HashMap;

/**
 * 上传认证管理
 */
public class UploadAuthManager {

    private static UploadAuthManager instance;

    private UploadAuthManager (){

    }

    private RequestUploadAuthData request;
    /**
     * Keyed by the file name alone, so files with the same name in different folders share one
     * entry; entries are added or replaced, never removed.
     */
    private HashMap<String,UploadAuthBean> authMap = new HashMap<>();

    {
        // page 1 and pagesize 10 are set once and not changed; only fileName varies between calls.
        request = new RequestUploadAuthData();
        request.page=1;
        request.pagesize=10;
    }

    /**
     * Created on the first call and returned on every later one.
     */
    public static UploadAuthManager getInstance(){
        if (instance == null){
            instance = new UploadAuthManager();
        }
        return instance;
    }

    /**
     * If isNeedUpData is true or no credential is cached for this name, it calls onStart and
     * fetches a new one, storing it on success. Otherwise it hands the cached bean to onSucceed
     * synchronously, without onStart. Failures are not cached, so the next call tries again.
     */
    public void getAuth(final File file, final OnAuthListener authListener, boolean isNeedUpData){
        if (isNeedUpData||authMap.get(file.getName()) == null) {
            if (authListener != null)
            authListener.onStart();
        request.fileName = file.getName();
        new MediaImpl().getUploadAuth(request, new BaseCallback<UploadAuthBean>() {

            @Override
            public void onSucceed(UploadAuthBean result) {
                // Stored before the listener is notified, so a listener that calls getAuth again
                // with false gets this bean.
                authMap.put(file.getName(), result);
                if (authListener != null) {
                    authListener.onSucceed(result);
                }
            }

            @Override
            public void onError(String msg) {
                if (authListener != null) {
                    authListener.onError(msg);
                }
            }
        });
        }
        else {
            if (authListener != null) {
                authListener.onSucceed(authMap.get(file.getName()));
            }
        }
    }

    /**
     * Issues a request on every call with the UGC directory value; the result is not cached.
     */
    public void getUploadAuthForImage(final OnAuthImageListener imageListener) {
        if (imageListener != null) {
            imageListener.onStart();
        }
        new MediaImpl().getUploadAuthForImage(UploadAuthDirEnum.UGC.getValue(),new BaseCallback<ImageUploadAuthBean>() {
            @Override
            public void onError(String msg) {
                if (imageListener != null) {
                    imageListener.onError(msg);
                }
            }

            @Override
            public void onSucceed(ImageUploadAuthBean result) {
                if (imageListener != null) {
                    imageListener.onSucceed(result);
                }
            }
        });
    }

    /**
     * Same as getUploadAuthForImage, but the directory value comes from the caller.
     */
    public void getUploadAuthForUserHeadImage(String uploadAuthDir,final OnAuthImageListener imageListener) {
        if (imageListener != null) {
            imageListener.onStart();
        }
        new MediaImpl().getUploadAuthForImage(uploadAuthDir,new BaseCallback<ImageUploadAuthBean>() {
            @Override
            public void onError(String msg) {
                if (imageListener != null) {
                    imageListener.onError(msg);
                }
            }

            @Override
            public void onSucceed(ImageUploadAuthBean result) {
                if (imageListener != null) {
                    imageListener.onSucceed(result);
                }
            }
        });
    }


    /**
     * onStart fires only when a network request is made, not when getAuth answers from the cache.
     */
    public interface OnAuthListener{

        void onStart();

        void onSucceed(UploadAuthBean result);

        void onError(String msg);

    }

    public interface OnAuthImageListener{

        void onStart();

        void onSucceed(ImageUploadAuthBean result);

        void onError(String msg);

    }

}
