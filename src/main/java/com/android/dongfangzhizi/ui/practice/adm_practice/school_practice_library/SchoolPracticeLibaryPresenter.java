/*
 * Fetches one page of the school practice library through PracticeImpl, using the page number the
 * view reports and the given title, then hands the result to setData or the error text to showMsg.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.school_practice_library;

import com.android.base_library.BaseCallback;
import com.android.dongfangzhizi.bean.InClassPracticeBean;
import com.android.dongfangzhizi.model.practice.PracticeImpl;

public class SchoolPracticeLibaryPresenter implements SchoolPracticeLibaryContract.Presenter {

    private SchoolPracticeLibaryContract.View mView;

    public SchoolPracticeLibaryPresenter(SchoolPracticeLibaryContract.View view) {
        mView = view;
        // Registers itself with the view here, so the view holds its presenter as soon as this
        // constructor returns.
        mView.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void pageList(String title) {
        new PracticeImpl().getSchoolPracticeLibrary(mView.page(), title, new BaseCallback<InClassPracticeBean>() {
            @Override
            public void onSucceed(InClassPracticeBean bean) {
                mView.setData(bean);
            }

            @Override
            public void onError(String msg) {
                mView.showMsg(msg);
            }
        });
    }

}
