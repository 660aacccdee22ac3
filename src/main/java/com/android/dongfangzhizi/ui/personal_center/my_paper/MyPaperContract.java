/*
 * Pairs the papers presenter, which fetches the user's papers, with a view that reports the page
 * to fetch and shows the results or errors.
 */
package com.android.dongfangzhizi.ui.personal_center.my_paper;

import com.android.base_library.BasePresenter;
import com.android.base_library.BaseView;
import com.android.dongfangzhizi.bean.MyPapersBean;

public interface MyPaperContract {

    interface Presenter extends BasePresenter{

        void getMyPapers();
    }

    interface View extends BaseView<Presenter>{

        int page();

        void setMyPapers(MyPapersBean bean);

        void showMessage(String message);
    }
}
