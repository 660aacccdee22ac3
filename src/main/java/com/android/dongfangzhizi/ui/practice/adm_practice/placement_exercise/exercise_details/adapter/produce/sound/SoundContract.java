/*
 * Defines the two-way contract between the recording screen and its presenter: the presenter
 * submits a new work or a change to an existing one, and reports back to the view either an error
 * message or the matching success result.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.placement_exercise.exercise_details.adapter.produce.sound;

import com.android.base_library.BaseBean;
import com.android.base_library.BasePresenter;
import com.android.base_library.BaseView;
import com.android.self.bean.ProducesSubmitRequest;
import com.android.self.bean.ProducesSubmitResponse;

public interface SoundContract {

    interface View extends BaseView<Presenter> {
        void showMsg(String errorMsg);

        void createProducesSuccend(ProducesSubmitResponse response);

        void modifyProducesSuccend(BaseBean bean);
    }


    interface Presenter extends BasePresenter {

        void createProduces(ProducesSubmitRequest submit);

        void modifyProduces(ProducesSubmitRequest submit);
    }
}
