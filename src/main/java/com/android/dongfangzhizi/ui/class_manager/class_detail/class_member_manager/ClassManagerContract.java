/*
 * Pairs the screen's three server requests with the View callbacks that answer them: rename,
 * delete and invitation code each end either in their success callback or in showMsg with the
 * error text.
 */
package com.android.dongfangzhizi.ui.class_manager.class_detail.class_member_manager;

import com.android.base_library.BasePresenter;
import com.android.base_library.BaseView;
import com.android.dongfangzhizi.bean.InvitationCodeBean;

public interface ClassManagerContract {
    interface Presenter extends BasePresenter {

        void mobifyClassName(String className, String classSn);

        void deleteClass(String classSn);

        void getInvitatonCode(String classSn);
    }

    interface View extends BaseView<Presenter> {
        void showMsg(String msg);

        void mobifyClassNameSuccend(String className);

        void deleteClassSuccend();

        void setInvitatonCode(InvitationCodeBean.DataBean data);
    }
}
