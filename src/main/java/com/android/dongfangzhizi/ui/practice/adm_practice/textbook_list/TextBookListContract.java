/*
 * Defines the textbook-list presenter's two catalog requests and the view callbacks that receive
 * their results or an error message. The view asks for the public catalog only after the reading
 * one returns.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.textbook_list;

import com.android.base_library.BasePresenter;
import com.android.base_library.BaseView;
import com.android.self.bean.TeachingAndReadCataLogsBean;

public interface TextBookListContract {
    //接口

    interface Presenter extends BasePresenter {

        void catalogsReading();

        void catalogsPublic();

    }

    interface View extends BaseView<Presenter> {

        void showMsg(String msg);

        void setCatalogsReadingData(TeachingAndReadCataLogsBean bean);

        void catalogsPublicSuccend(TeachingAndReadCataLogsBean bean);

    }
}
