/*
 * Pairs the paper-list presenter, which takes a paging request, with the view that receives either
 * the loaded papers or an error message.
 */
package com.android.self.ui.textbooks.testpaper;

import com.android.base_library.BasePresenter;
import com.android.base_library.BaseView;
import com.android.self.bean.PapersBean;

public interface TestPapersContract {
    interface Presenter extends BasePresenter{
        void papers(RequestPapersData papersData);

    }

    interface View extends BaseView<Presenter>{
        void showMsg(String msg);

        void papersSuccend(PapersBean bean);

    }
}
