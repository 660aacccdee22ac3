/*
 * Sends the class-dynamics requests for the view, each through a new DynamicImpl, and routes every
 * reply back: a loaded page to setData, a like to setFabulousDynamicSuccend, a delete to
 * deleteDynamicSuccend and any error to showMsg. It keeps no state beyond the view reference.
 */
package com.android.dongfangzhizi.ui.class_manager.class_detail.class_dynamic;

import com.android.base_library.BaseBean;
import com.android.base_library.BaseCallback;
import com.android.school_dynamics.bean.DynamicsBean;
import com.android.school_dynamics.model.DynamicImpl;

public class ClassDynamicPresenter implements ClassDynamicContract.Presenter {

    private ClassDynamicContract.View mView;

    /**
     * Registers itself with the view here, so creating the presenter is enough to wire both sides.
     */
    ClassDynamicPresenter(ClassDynamicContract.View view) {
        this.mView = view;
        this.mView.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void getSchoolDynamicList(String type, String classSn) {
        // The request always uses type class and the page the view reports at call time, so the
        // view must set mPage before calling.
        new DynamicImpl().getSchoolDynamic("class", mView.page(), classSn, new BaseCallback<DynamicsBean>() {
            @Override
            public void onError(String error) {
                mView.showMsg(error);
            }

            @Override
            public void onSucceed(DynamicsBean data) {
                mView.setData(data.data);
            }
        });
    }

    @Override
    public void setFabulousDynamic(String flag, String sn, String type, int position) {
        new DynamicImpl().setFabulousDynamic(flag, sn, type, new BaseCallback<BaseBean>() {
            @Override
            public void onError(String error) {
                mView.showMsg(error);
            }

            @Override
            public void onSucceed(BaseBean data) {
                // flag and position are passed back unchanged, so the view applies the same like
                // or unlike to the row that was clicked.
                mView.setFabulousDynamicSuccend(flag, position);
            }
        });
    }

    @Override
    public void deleteDynamic(String sn, int position) {
        new DynamicImpl().deleteDynamic(sn, new BaseCallback<BaseBean>() {
            @Override
            public void onError(String error) {
                mView.showMsg(error);
            }

            @Override
            public void onSucceed(BaseBean data) {
                // The position given to deleteDynamic is returned as is, so it must still match
                // the row's index in the view's list.
                mView.deleteDynamicSuccend(position);
            }
        });
    }
}
