/*
 * Forwards each class-list request to a fresh SelectClassImpl and passes the callback result to
 * the view: a ClassBean goes to classesSuccend and an error message goes to showMsg. Construction
 * registers the presenter with its view.
 */
package com.android.self.ui.selectclass;

import com.android.base_library.BaseCallback;
import com.android.self.bean.ClassBean;
import com.android.self.model.selectclass.SelectClassImpl;

public class SelectClassPresenter implements SelectClassContract.Presenter{

    private SelectClassContract.View mView;

    public SelectClassPresenter(SelectClassContract.View mView){
        this.mView = mView;
        // Hands the view this presenter, which the view depends on before it calls start or
        // classes.
        mView.setPresenter(this);
    }

    @Override
    public void classes(RequestClassData requestClassData) {
        new SelectClassImpl().classes(requestClassData, new BaseCallback<ClassBean>() {
            @Override
            public void onError(String msg) {
                mView.showMsg(msg);
            }

            @Override
            public void onSucceed(ClassBean o) {
                mView.classesSuccend(o);
            }
        });
    }

    /**
     * Does nothing, so calling it has no effect on loading.
     */
    @Override
    public void start() {

    }
}
