/*
 * Declares the two sides of the class-dynamics screen: the View shows pages, results and errors,
 * and the Presenter sends list, like and delete requests.
 */
package com.android.dongfangzhizi.ui.class_manager.class_detail.class_dynamic;

import com.android.base_library.BasePresenter;
import com.android.base_library.BaseView;
import com.android.school_dynamics.bean.DynamicsBean;

public interface ClassDynamicContract {
    interface View extends BaseView<Presenter> {
        void showMsg(String msg);

        /**
         * Current 1-based page, read by the presenter each time it builds a list request.
         */
        int page();

        void setData(DynamicsBean.DataBean data);

        void setFabulousDynamicSuccend(String flag,int position);

        void deleteDynamicSuccend(int position);
    }

    interface Presenter extends BasePresenter {
        void getSchoolDynamicList(String type, String classSn);
        void setFabulousDynamic(String type, String sn, String model_type,int position);
        void deleteDynamic(String sn,int position);
    }
}
