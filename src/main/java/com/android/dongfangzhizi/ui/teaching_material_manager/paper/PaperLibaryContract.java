/*
 * Defines the view and presenter roles for the paper library: catalogs load first, then papers for
 * one catalog serial number, page by page.
 */
package com.android.dongfangzhizi.ui.teaching_material_manager.paper;

import com.android.base_library.BasePresenter;
import com.android.base_library.BaseView;
import com.android.dongfangzhizi.bean.PaperCataLogBean;
import com.android.self.bean.PapersBean;

public interface PaperLibaryContract {


    interface View extends BaseView<PaperLibaryContract.Presenter> {
        void setPaperCataLogs(PaperCataLogBean bean);

        void showMsg(String s);

        void setPaperListData(PapersBean bean);

        /**
         * Current page, read by the presenter each time it requests a paper list.
         */
        int page();
    }

    interface Presenter extends BasePresenter {
        void getPaperCataLogs();

        /**
         * `sn` selects the catalog; the page comes from `View.page()`.
         */
        void getPaperList(String sn);
    }


}
