/*
 * Passes each units request to BookImpl and hands the outcome to the view: errors go to showMsg,
 * loaded units to unitsSuccend.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.textbook_list.read_detail;

import com.android.base_library.BaseCallback;
import com.android.self.bean.TextBookUnitsBean;
import com.android.self.model.book.BookImpl;
import com.android.self.ui.textbooks.book.detail.RequestBookUnitsData;

public class ReadTextBookPresenter implements ReadTextBookContract.Presenter {


    private  ReadTextBookContract.View mView;

    public ReadTextBookPresenter(ReadTextBookContract.View view) {
        mView = view;
        // Giving itself to the view here fills the activity's mPresenter before initPresenter
        // calls start().
        mView.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void units(RequestBookUnitsData requestBookUnitsData) {
        // A fresh BookImpl is made for every request.
        new BookImpl().units(requestBookUnitsData, new BaseCallback<TextBookUnitsBean>() {
            @Override
            public void onError(String msg) {
                mView.showMsg(msg);
            }

            @Override
            public void onSucceed(TextBookUnitsBean textBookUnitsBean) {
                mView.unitsSuccend(textBookUnitsBean);
            }
        });
    }
}
