/*
 * Declares the view and presenter roles of the famous-school list screen: the presenter fetches
 * rows for two string codes, and the view receives either the row list or a message.
 */
package com.android.dongfangzhizi.ui.course_supermarket.famous_school.famous_list;

import com.android.base_library.BasePresenter;
import com.android.base_library.BaseView;
import com.android.dongfangzhizi.bean.FamousSchoolListBean;

import java.util.List;

public interface FamousListContract {

    interface View extends BaseView<Presenter> {
        void setFamousSchoolList(List<FamousSchoolListBean.DataBean.RowsBean> listData);

        void showMsg(String msg);
    }

    interface Presenter extends BasePresenter {
        void getFamousShoolListBean(String school_category_sn, String sch_code);
    }

}
