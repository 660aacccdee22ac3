/*
 * Lazily created singleton that fetches play auths for media ids through MediaImpl and caches each
 * successful result in a map keyed by id. With force false, a cached auth is returned
 * synchronously through onSucceed without calling onStart. With force true, or on a cache miss,
 * onStart fires and the result arrives later through onSucceed or onError. Failures are never
 * cached.
 */
package com.android.self.utils.media;

import com.android.base_library.BaseCallback;
import com.android.self.bean.PlayAuthBean;
import com.android.self.model.media.MediaImpl;

import java.util.HashMap;

public class MediaAuthManager {
    public interface OnAuthListener {        //监听器标准
        void onStart();

        void onSucceed(PlayAuthBean auth);

        void onError(String errorMsg);
    }

    private static MediaAuthManager instance;

    /**
     * Creation is unsynchronized, so it assumes calls from a single thread.
     */
    public static MediaAuthManager getInstance() {
        if (instance == null) {
            instance = new MediaAuthManager();
        }
        return instance;
    }

    /**
     * Holds the last successful auth for each media id; each refetch replaces the entry, and
     * entries are never removed.
     */
    private HashMap<String, PlayAuthBean> authMap = new HashMap<>();

    public void getAuth(String mediaId, OnAuthListener authListener, boolean force) {
        PlayAuthBean auth = authMap.get(mediaId);
        if (force || auth == null) {
            if (authListener != null) {
                authListener.onStart();
            }
            new MediaImpl().getPlayAuth(mediaId, new BaseCallback<PlayAuthBean>() {
                @Override
                public void onSucceed(PlayAuthBean auth) {
                    authMap.put(mediaId,auth);
                    if (authListener != null) {
                        authListener.onSucceed(auth);
                    }
                }

                @Override
                public void onError(String error) {
                    if (authListener != null) {
                        authListener.onError(error);
                    }
                }
            });
        } else {
            if (authListener != null) {
                authListener.onSucceed(authMap.get(mediaId));
            }
        }
    }
}
