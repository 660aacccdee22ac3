/*
 * Bridges the arranged-exercise list screen and PracticeImpl. Each request builds a new
 * PracticeImpl and passes it a callback. Errors go to the view's showMsg; successes go to
 * deletePlacementSuccend or pageListSuccend. The presenter keeps no list or page state of its own,
 * and the page number is read from the view when the request is made.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.arranged_exercises;

import com.android.base_library.BaseBean;
import com.android.base_library.BaseCallback;
import com.android.dongfangzhizi.bean.ArragmentExerisesBean;
import com.android.dongfangzhizi.model.practice.PracticeImpl;

public class ArragedExerisesPresenter implements ArrangedExerisesContract.Presenter {
    /**
     * 需要调用当前contrarct类中约束的UI操作方法
     */
    private ArrangedExerisesContract.View mView;

    /**
     * Registering with the view inside the constructor sets the view's presenter field as soon as
     * this object exists.
     */
    public ArragedExerisesPresenter(ArrangedExerisesContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void deletePlacement(String sn, final int position) {
        PracticeImpl practice = new PracticeImpl();
        practice.deleteArragedExerise(sn, new BaseCallback<BaseBean>() {
            @Override
            public void onError(String mag) {
                mView.showMsg(mag);
            }

            @Override
            public void onSucceed(BaseBean data) {
                mView.deletePlacementSuccend(position);
            }
        });
    }

    @Override
    public void getArragmentExerisesBean(String title) {
        PracticeImpl practice = new PracticeImpl();
        practice.getArragmentExerisesBean(mView.page(), title, new BaseCallback<ArragmentExerisesBean>() {
            @Override
            public void onError(String mag) {
                mView.showMsg(mag);
            }

            @Override
            public void onSucceed(ArragmentExerisesBean data) {
                mView.pageListSuccend(data);
            }
        });
    }

    @Override
    public void start() {

    }
}
