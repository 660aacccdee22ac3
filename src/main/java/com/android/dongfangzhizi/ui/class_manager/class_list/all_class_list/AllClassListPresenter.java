/*
 * Loads pages of all classes for the view. Each getClassList builds a new ClassGradeImpl, asks for
 * the page the view reports with the given keywords, and hands the reply to setClassData or the
 * error to showMsg. The constructor registers the presenter with the view, and start does nothing.
 */
package com.android.dongfangzhizi.ui.class_manager.class_list.all_class_list;

import com.android.base_library.BaseCallback;
import com.android.dongfangzhizi.bean.ClassBean;
import com.android.dongfangzhizi.model.class_grade.ClassGradeImpl;

public class AllClassListPresenter implements AllClassListContract.Presenter {

    private AllClassListContract.View mView;

    public AllClassListPresenter(AllClassListContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void getClassList(String keywords) {
        ClassGradeImpl classGrade = new ClassGradeImpl();
        classGrade.getAllClass(mView.page(), null, keywords, new BaseCallback<ClassBean>() {
            @Override
            public void onError(String msg) {
                mView.showMsg(msg);
            }

            @Override
            public void onSucceed(ClassBean bean) {
                mView.setClassData(bean);
            }
        });
    }

    @Override
    public void start() {

    }
}
