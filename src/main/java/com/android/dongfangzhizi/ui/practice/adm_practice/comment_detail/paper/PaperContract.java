/*
 * Contract between the paper-review screen and its presenter. The presenter loads a test paper for
 * a request, and the view receives either the loaded PaperBean or an error message.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.comment_detail.paper;

import com.android.base_library.BasePresenter;
import com.android.base_library.BaseView;
import com.android.self.bean.PaperBean;
import com.android.self.ui.textbooks.testpaper.detail.RequestTestPaperData;

public interface PaperContract {

    interface Presenter extends BasePresenter {
        //查看试卷

        void paper(RequestTestPaperData requestTestPaperData);
    }

    /**
     * View契约接口
     */
    interface View extends BaseView<Presenter> {
        void paperSuccend(PaperBean object);

        void showMsg(String msg);
    }
}
