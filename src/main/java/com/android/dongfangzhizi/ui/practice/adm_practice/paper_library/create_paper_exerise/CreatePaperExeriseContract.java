/*
 * The homework screen sends a JSON request body to createHomeWorks, and the presenter answers
 * through createSuccend or showMsg.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.paper_library.create_paper_exerise;

import com.android.base_library.BasePresenter;
import com.android.base_library.BaseView;

public interface CreatePaperExeriseContract {
    interface Presenter extends BasePresenter {
        void createHomeWorks(String data);
    }

    interface View extends BaseView<Presenter> {
        public void createSuccend();
        public void showMsg(String msg);
    }
}
