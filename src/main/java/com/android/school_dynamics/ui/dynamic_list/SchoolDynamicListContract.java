/*
 * Defines the two sides of the dynamic list screen. The presenter fetches, likes and deletes
 * dynamics and reports back through the view, which supplies the page number and applies each
 * result by list position.
 */
package com.android.school_dynamics.ui.dynamic_list;

import com.android.base_library.BasePresenter;
import com.android.base_library.BaseView;
import com.android.school_dynamics.bean.DynamicsBean;

public interface SchoolDynamicListContract {

    interface View extends BaseView<Presenter> {

        void setData(DynamicsBean.DataBean dataBean);

        void showMsg(String msg);

        /**
         * Read by the presenter as the page to request on each list fetch.
         */
        int page();

        void setFabulousDynamicSuccend(String id,int position);

        void deleteDynamicSuccend(int position);
    }

    interface Presenter extends BasePresenter {


        void getSchoolDynamicList(String type);

        void setFabulousDynamic(String id,String user_id,String type,int position);

        void deleteDynamic(String id,int position);
    }
}
