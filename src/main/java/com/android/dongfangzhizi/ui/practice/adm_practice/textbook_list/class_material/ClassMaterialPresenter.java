/*
 * Loads the class list for ClassMaterialFragment through ClassGradeImpl and routes the outcome
 * back to the view. Success goes to setMyClassData and failure text goes to showMsg.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.textbook_list.class_material;

import com.android.base_library.BaseCallback;
import com.android.dongfangzhizi.bean.ClassBean;
import com.android.dongfangzhizi.model.class_grade.ClassGradeImpl;

public class ClassMaterialPresenter implements ClassMaterialContract.Presenter {
    private ClassMaterialContract.View mView;

    public ClassMaterialPresenter(ClassMaterialContract.View view) {
        mView = view;
        // Registering itself on the view during construction means the view holds this presenter
        // before any request is made.
        mView.setPresenter(this);
    }

    @Override
    public void getMyClass(String class_sn) {
        // The page is read from the view at call time, and a fresh model object is made for each
        // call.
        new ClassGradeImpl().getMyClass(mView.page(), null,class_sn, new BaseCallback<ClassBean>() {
            @Override
            public void onError(String msg) {
                mView.showMsg(msg);
            }

            @Override
            public void onSucceed(ClassBean classBean) {

                mView.setMyClassData(classBean);
            }
        });
    }

    @Override
    public void start() {

    }
}
