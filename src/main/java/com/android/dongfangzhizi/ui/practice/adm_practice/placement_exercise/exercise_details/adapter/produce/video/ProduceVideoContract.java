/*
 * Defines the two sides of a video-work submission. The presenter sends a request to create a new
 * work or to modify an existing one. The view receives the create response, the modify result or
 * an error message, and ProduceVideoFragment and ProduceVideoPresenter implement these roles.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.placement_exercise.exercise_details.adapter.produce.video;

import com.android.base_library.BaseBean;
import com.android.base_library.BasePresenter;
import com.android.base_library.BaseView;
import com.android.self.bean.ProducesSubmitRequest;
import com.android.self.bean.ProducesSubmitResponse;

public interface ProduceVideoContract {


    interface Presenter extends BasePresenter {

        void createProduces(ProducesSubmitRequest ugcsBeans);

        void modifyProduces(ProducesSubmitRequest ugcsBeans);

    }


    interface View extends BaseView<Presenter> {

        void createProducesSuccess(ProducesSubmitResponse response);

        void modifyProducesSuccess(BaseBean baseBean);

        void showMsg(String msg);

    }
}
