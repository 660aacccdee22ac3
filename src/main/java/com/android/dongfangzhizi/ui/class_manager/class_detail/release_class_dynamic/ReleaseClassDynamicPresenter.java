/*
 * Forwards the create request from the release screen to DynamicImpl and turns the callback into
 * view calls. An error message goes to showMsg and success goes to releaseSuccend.
 */
package com.android.dongfangzhizi.ui.class_manager.class_detail.release_class_dynamic;

import com.android.base_library.BaseBean;
import com.android.base_library.BaseCallback;
import com.android.school_dynamics.model.DynamicImpl;

public class ReleaseClassDynamicPresenter implements ReleaseClassDynamicContract.Presenter {
    private ReleaseClassDynamicContract.View mView;


    public ReleaseClassDynamicPresenter(ReleaseClassDynamicContract.View view) {
        mView = view;
        // Registers itself on the view, so creating the presenter is enough to wire both sides
        // together.
        mView.setPresenter(this);
    }


    @Override
    public void start() {

    }

    @Override
    public void createClassDynamic(String type, String media, String content, String scope, String url, String classSn) {
        // Each call uses a new DynamicImpl and passes every argument through unchanged.
        new DynamicImpl().createDynamic(type, media, content, scope, url, classSn, new BaseCallback<BaseBean>() {
            @Override
            public void onError(String msg) {
                mView.showMsg(msg);
            }

            @Override
            public void onSucceed(BaseBean bean) {
                mView.releaseSuccend();
            }
        });
    }
}
