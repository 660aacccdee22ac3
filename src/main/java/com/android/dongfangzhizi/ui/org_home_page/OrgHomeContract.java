/*
 * Pairs the organization home screen with its presenter: the presenter fetches the home page for a
 * school number and reports back through setData or showMsg.
 */
package com.android.dongfangzhizi.ui.org_home_page;

import com.android.base_library.BasePresenter;
import com.android.base_library.BaseView;
import com.android.dongfangzhizi.bean.OrgHomeBean;

public interface OrgHomeContract {
    interface View extends BaseView<Presenter>{
        void setData(OrgHomeBean.DataBean dataBean);
        void showMsg(String msg);
    }

    interface Presenter extends BasePresenter{
        void getOrgHomeUrl(String schoolSn);
    }
}
