/*
 * Defines the view and presenter pair for submitting a drawing work. The presenter sends create or
 * modify requests. The view is told of success for each kind, or gets a message on error.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.placement_exercise.exercise_details.adapter.produce.drawing;

import com.android.base_library.BaseBean;
import com.android.base_library.BasePresenter;
import com.android.base_library.BaseView;
import com.android.self.bean.ProducesSubmitRequest;
import com.android.self.bean.ProducesSubmitResponse;

public interface ProduceDrawingContract {

    interface View extends BaseView<Presenter> {

        /**
         * Receives the error message from either request.
         */
        void showMsg(String msg);
        /**
         * 创作涂鸦作品成功
         */
        void createProducesSuccess(ProducesSubmitResponse response);

        /**
         * 修改作品成功
         */
        void modifyProducesSuccess(BaseBean response);
    }

    interface Presenter extends BasePresenter {

        /**
         * 创作涂鸦作品
         */
        void createProduces(ProducesSubmitRequest request);

        /**
         * 修改作品
         */
        void modifyProduces(ProducesSubmitRequest request);


    }
}
