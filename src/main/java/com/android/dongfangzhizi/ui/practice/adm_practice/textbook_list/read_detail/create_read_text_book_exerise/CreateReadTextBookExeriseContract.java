/*
 * Pairs the submit screen with its presenter: the view sends serialized data through
 * createHomeWorks and gets either createSuccend or showMsg back.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.textbook_list.read_detail.create_read_text_book_exerise;

import com.android.base_library.BasePresenter;
import com.android.base_library.BaseView;

public interface CreateReadTextBookExeriseContract {
    interface Presenter extends BasePresenter {
        void createHomeWorks(String data);
    }

    interface View extends BaseView<CreateReadTextBookExeriseContract.Presenter> {
        void createSuccend();

        void showMsg(String msg);
    }
}
