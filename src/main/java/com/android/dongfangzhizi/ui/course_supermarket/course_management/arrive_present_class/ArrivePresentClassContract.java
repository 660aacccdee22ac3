/*
 * Pairs the class-scheduling screen with its presenter: the view shows messages and closes on
 * success, while the presenter supplies the picker column lists and submits the request.
 */
package com.android.dongfangzhizi.ui.course_supermarket.course_management.arrive_present_class;

import com.android.base_library.BasePresenter;
import com.android.base_library.BaseView;

import java.util.List;

public interface ArrivePresentClassContract {
    interface Presenter extends BasePresenter {

        void updata(ArrivePresentClassData arrivePresentClassData);

        List<String> setListDay();

        List<String> setListTime();

        List<String> setLIstTimeLong();

    }

    interface View extends BaseView<Presenter> {
        void showMsg(String msg);
        void updataSuccend();
    }
}
