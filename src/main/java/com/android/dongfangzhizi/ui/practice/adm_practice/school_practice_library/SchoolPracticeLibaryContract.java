/*
 * Pairs a paged school practice library list with its presenter: the view reports which page to
 * load and receives either the page data or a message.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.school_practice_library;

import com.android.base_library.BasePresenter;
import com.android.base_library.BaseView;
import com.android.dongfangzhizi.bean.InClassPracticeBean;

public interface SchoolPracticeLibaryContract {

    interface Presenter extends BasePresenter {

        void pageList(String title);

    }

    interface View extends BaseView<Presenter> {

        int page();

        void setData(InClassPracticeBean bean);

        void showMsg(String msg);

    }

}
