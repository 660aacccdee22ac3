/*
 * Defines how the textbook screen and its presenter talk: the view provides the page to fetch and
 * receives either the loaded books or a message.
 */
package com.android.dongfangzhizi.ui.teaching_material_manager.backstage_textbooks.textbook;

import com.android.base_library.BasePresenter;
import com.android.base_library.BaseView;
import com.android.self.bean.TextBooksBean;

public interface TextBookContract {


    interface View extends BaseView<Presenter> {
        /**
         * Next page the presenter should request.
         */
        int page();

        void setData(TextBooksBean textBooksBean);

        void showMsg(String msg);
    }

    interface Presenter extends BasePresenter {
        void getBackStageBooks();
    }
}
