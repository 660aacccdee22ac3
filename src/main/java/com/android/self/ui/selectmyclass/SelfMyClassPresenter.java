/*
 * Forwards each my-class request to the myclasses call of a fresh SelectClassImpl and passes the
 * callback result to the view: a MyClassBean goes to setClassData and an error text goes to
 * showMsg. Construction registers the presenter with its view.
 */
package com.android.self.ui.selectmyclass;

import com.android.base_library.BaseCallback;
import com.android.self.bean.MyClassBean;
import com.android.self.model.selectclass.SelectClassImpl;

public class SelfMyClassPresenter implements SelfMyClassContract.Presenter {

    private SelfMyClassContract.View mView;

    public SelfMyClassPresenter(SelfMyClassContract.View mView) {
        this.mView = mView;
        // Hands the view this presenter; the activity relies on this call to fill mPresenter.
        mView.setPresenter(this);
    }

    @Override
    public void getClassList(RequestMyClassData requestClassData) {
        new SelectClassImpl().myclasses(requestClassData, new BaseCallback<MyClassBean>() {
            @Override
            public void onError(String msg) {
                mView.showMsg(msg);
            }

            @Override
            public void onSucceed(MyClassBean classBean) {
                mView.setClassData(classBean);
            }
        });

    }

    /**
     * Does nothing, so start has no effect on loading.
     */
    @Override
    public void start() {

    }
}
