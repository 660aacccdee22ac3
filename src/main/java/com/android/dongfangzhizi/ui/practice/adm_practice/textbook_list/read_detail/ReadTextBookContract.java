/*
 * Pairs the textbook unit view with its presenter: the presenter takes a units request, and the
 * view gets back either a message or the loaded units.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.textbook_list.read_detail;

import com.android.base_library.BasePresenter;
import com.android.base_library.BaseView;
import com.android.self.bean.TextBookUnitsBean;
import com.android.self.ui.textbooks.book.detail.RequestBookUnitsData;

public interface ReadTextBookContract {

    interface View extends BaseView<Presenter> {

        void showMsg(String msg);

        void unitsSuccend(TextBookUnitsBean unitsBean);

    }

    interface Presenter extends BasePresenter {

        void units(RequestBookUnitsData requestBookUnitsData);

    }

}
