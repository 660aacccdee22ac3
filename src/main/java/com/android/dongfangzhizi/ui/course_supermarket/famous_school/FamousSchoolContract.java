/*
 * Pairs the famous school screen with its presenter. The presenter fetches the categories through
 * getFamousShoolBean and reports back through setFamousSchool on success or showMsg on failure.
 */
package com.android.dongfangzhizi.ui.course_supermarket.famous_school;

import com.android.base_library.BasePresenter;
import com.android.base_library.BaseView;
import com.android.dongfangzhizi.bean.FamousSchoolBean;

import java.util.List;

public interface FamousSchoolContract {
    interface View extends BaseView<Presenter> {
        void setFamousSchool(List<FamousSchoolBean.DataBean> bean);

        void showMsg(String msg);
    }

    interface Presenter extends BasePresenter {
        void getFamousShoolBean();
    }
}
