/*
 * Declares the view and presenter sides of the class member list; the presenter fetches a page by
 * optional name and class, the view supplies the page and shows results.
 */
package com.android.dongfangzhizi.ui.class_manager.class_detail.class_member_manager.class_member;

import com.android.base_library.BasePresenter;
import com.android.base_library.BaseView;
import com.android.dongfangzhizi.bean.UserManageMentBean;

public interface ClassMemberContract {
    interface View extends BaseView<Presenter> {

        /**
         * Returns the page number sent with each member request; the fragment starts it at 1.
         */
        int page();

        void setData(UserManageMentBean.DataBean mRowsBeanList);

        void showMsg(String s);
    }

    interface Presenter extends BasePresenter {

        void getClassMember(String name,String classSn);
    }
}
