/*
 * Pairs the class-list screen with its presenter: the view asks the presenter to load my-class or
 * all-class lists, to assign a user to classes, or to arrange a placement for classes with a name
 * and a start and end time. The presenter answers through the view's data, message and success
 * callbacks.
 */
package com.android.dongfangzhizi.ui.user_management.dis_class.my_class;

import com.android.base_library.BasePresenter;
import com.android.base_library.BaseView;
import com.android.dongfangzhizi.bean.ClassBean;

public interface ClassContract {
    interface Presenter extends BasePresenter{
        void getClassList(String userKey,String keywords);
        void getAllClassList(String userKey,String keywords);
        void assignClass(String userKey,String classkeys);
        void assigmentsClass(String placeMentKey,String placeMentName,String classKeys,String startTime,String endTime);
    }
    interface View extends BaseView<Presenter>{
        /**
         * Page number for list requests; ClassFragment returns its counter, which is reset to 1 on
         * refresh and on search.
         */
        int page();
        void setClassData(ClassBean classBean);
        void setAllClassData(ClassBean classBean);
        void showMsg(String msg);
        void assignClass();
        void assignClassSuccend();
        void assigmentsClassSuccend();
    }
}
