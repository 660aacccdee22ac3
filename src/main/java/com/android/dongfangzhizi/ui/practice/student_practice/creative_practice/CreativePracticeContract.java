/*
 * Pairs the exercise screen's view, which reports a page number and shows messages, with a
 * presenter that adds nothing to BasePresenter.
 */
package com.android.dongfangzhizi.ui.practice.student_practice.creative_practice;

import com.android.base_library.BasePresenter;
import com.android.base_library.BaseView;

public interface CreativePracticeContract {

    interface  View extends BaseView<Presenter>{

        int  page();

        void  showMsg(String  msg);
    }

    interface  Presenter extends BasePresenter{


    }
}
