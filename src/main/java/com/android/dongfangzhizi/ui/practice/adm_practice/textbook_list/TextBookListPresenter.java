/*
 * Runs the two catalog requests for the textbook list, each through a new ReadAndTeachingImp, and
 * routes the results to the view. Reading catalogs go to setCatalogsReadingData, public ones to
 * catalogsPublicSuccend, and error text from either goes to showMsg. The constructor registers the
 * presenter with its view, so the view's field is set as soon as the presenter is built.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.textbook_list;

import com.android.base_library.BaseCallback;
import com.android.self.bean.TeachingAndReadCataLogsBean;
import com.android.self.model.ReadAndTeaching.ReadAndTeachingImp;

public class TextBookListPresenter implements TextBookListContract.Presenter {
    private TextBookListContract.View mView;

    public TextBookListPresenter(TextBookListContract.View view) {
        this.mView = view;
        this.mView.setPresenter(this);
    }

    /**
     * Empty; all work starts from the two catalog calls.
     */
    @Override
    public void start() {

    }

    @Override
    public void catalogsReading() {
        new ReadAndTeachingImp().catalogsReading(new BaseCallback<TeachingAndReadCataLogsBean>() {
            @Override
            public void onError(String error) {
                mView.showMsg(error);
            }

            @Override
            public void onSucceed(TeachingAndReadCataLogsBean bean) {
                mView.setCatalogsReadingData(bean);
            }
        });
    }

    @Override
    public void catalogsPublic() {
        new ReadAndTeachingImp().catalogsPublic(new BaseCallback<TeachingAndReadCataLogsBean>() {
            @Override
            public void onError(String error) {
                mView.showMsg(error);
            }

            @Override
            public void onSucceed(TeachingAndReadCataLogsBean bean) {
                mView.catalogsPublicSuccend(bean);
            }
        });
    }
}
