/*
 * Loads class pages for an ArragmentClassContract.View through ClassGradeImpl. The constructor
 * registers itself with setPresenter, so the view's presenter field is set as soon as the
 * presenter is built. Each request reads the current page from view.page(), then routes success to
 * setAllClassData or setClassData and failure to showMsg.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.arrangement.arragment_class;

import com.android.base_library.BaseCallback;
import com.android.dongfangzhizi.bean.ClassBean;
import com.android.dongfangzhizi.model.class_grade.ClassGradeImpl;

public class ArragmentClassPresenter implements ArragmentClassContract.Presenter {


    private ArragmentClassContract.View mView;

    public ArragmentClassPresenter(ArragmentClassContract.View view) {
        this.mView = view;
        this.mView.setPresenter(this);
    }


    @Override
    public void start() {

    }

    @Override
    public void getAllClassList(String title) {
        // The page is read from the view at call time, so the fragment must reset or raise mPage
        // before it calls in.
        new ClassGradeImpl().getAllClass(mView.page(), null, title, new BaseCallback<ClassBean>() {
            @Override
            public void onError(String msg) {
                mView.showMsg(msg);
            }

            @Override
            public void onSucceed(ClassBean responseObj) {
                mView.setAllClassData(responseObj);
            }
        });
    }


    @Override
    public void getClassList(String title) {
        new ClassGradeImpl().getMyClass(mView.page(), null, title, new BaseCallback<ClassBean>() {
            @Override
            public void onError(String msg) {
                mView.showMsg(msg);
            }

            @Override
            public void onSucceed(ClassBean responseObj) {
                mView.setClassData(responseObj);
            }
        });
    }
}
