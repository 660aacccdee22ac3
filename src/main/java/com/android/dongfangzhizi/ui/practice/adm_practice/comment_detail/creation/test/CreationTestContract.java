/*
 * Declares the test paper pair: the presenter requests a paper from a RequestTestPaperData, and
 * the view gets the loaded PaperBean through paperSuccend or an error text through showMsg.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.comment_detail.creation.test;

import com.android.base_library.BasePresenter;
import com.android.base_library.BaseView;
import com.android.self.bean.PaperBean;
import com.android.self.ui.textbooks.testpaper.detail.RequestTestPaperData;

public interface CreationTestContract {
       interface Presenter extends BasePresenter {
           void paper(RequestTestPaperData bean);

       }

       interface View extends BaseView<Presenter> {

           void paperSuccend(PaperBean paperBean);

           void showMsg(String s);
       }
}
