/*
 * Declares the two calls the conversion screen makes on its presenter and the three results
 * reported back; the activity calls modifyStatus only from addUserSuccend.
 */
package com.android.dongfangzhizi.ui.user_management.registered_user.conversion_formality;

import com.android.base_library.BasePresenter;
import com.android.base_library.BaseView;

public interface ConversionFormalityContract {
    interface View extends BaseView<Presenter> {
        void showMsg(String msg);
        void addUserSuccend();
        void modifyStatusSuccend();
    }
    interface Presenter extends BasePresenter {
        void addUser(String userKey,String mobile,String addValidateTime,int role,String classIds,String remark);
        void modifyStatus(String sn,String status);
    }
}
