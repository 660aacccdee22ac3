/*
 * Pairs PaperActivity with PaperPresenter. The view exposes its current page and receives
 * catalogs, paper pages or messages. The presenter loads catalogs and the papers of one catalog.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.paper_library;

import com.android.base_library.BasePresenter;
import com.android.base_library.BaseView;
import com.android.dongfangzhizi.bean.PaperCataLogBean;
import com.android.self.bean.PapersBean;

public interface PaperContract {
   interface View extends BaseView<Presenter> {

      /**
       * Page number the presenter sends with the next paper list request.
       */
      int page();

      void setPaperCataLogs(PaperCataLogBean bean);

      void setPaperListData(PapersBean bean);

      void showMsg(String msg);
   }


   interface Presenter extends BasePresenter {
      void getPaperCataLogs();

      void getPaperList(String mCatalogSn);
   }

}
