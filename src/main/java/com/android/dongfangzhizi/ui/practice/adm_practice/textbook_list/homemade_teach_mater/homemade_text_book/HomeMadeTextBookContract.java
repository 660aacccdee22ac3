/*
 * Pairs a presenter that fetches one page of back-stage textbooks with a view that supplies the
 * page number and receives the page or an error message.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.textbook_list.homemade_teach_mater.homemade_text_book;

import com.android.base_library.BasePresenter;
import com.android.base_library.BaseView;
import com.android.self.bean.TextBooksBean;

public interface HomeMadeTextBookContract{

    interface Presenter extends BasePresenter {
        void getBackStageBooks();
    }

    interface View extends BaseView<Presenter>{
        int page();
        void setData(TextBooksBean bean);
        void showMsg(String msg);

    }
}
