/*
 * Pairs the audio list screen with its presenter. The presenter reads the page number from the
 * view, then pushes results or error text back to it.
 */
package com.android.dongfangzhizi.ui.teaching_material_manager.backstage_textbooks.audio;

import com.android.base_library.BasePresenter;
import com.android.base_library.BaseView;
import com.android.self.bean.CoursewaresBean;

public interface AudioContract {
    interface View extends BaseView<Presenter> {

        int page();

        void setData(CoursewaresBean listBooksBean);

        void showMsg(String msg);

    }

    interface Presenter extends BasePresenter {

        void getBackStageBooks();


    }
}
