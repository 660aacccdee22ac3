/*
 * Declares the view and presenter pair for submitting a photo work. It has the same create and
 * modify requests as the drawing contract, and the same success and message callbacks on the view.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.placement_exercise.exercise_details.adapter.produce.photo;

import com.android.base_library.BaseBean;
import com.android.base_library.BasePresenter;
import com.android.base_library.BaseView;
import com.android.self.bean.ProducesSubmitRequest;
import com.android.self.bean.ProducesSubmitResponse;

public interface ProducePhotoContract {

    interface View extends BaseView<Presenter> {

        void showMsg(String msg);
        /**
         * Created works return a typed response, while modified ones return only a BaseBean.
         */
        void createProducesSuccess(ProducesSubmitResponse response);
        void modifyProducesSuccess(BaseBean response);
    }

    interface Presenter extends BasePresenter {

        /**
         * 创作作品
         */
        void createProduces(ProducesSubmitRequest request);

        /**
         * 修改作品
         */
        void modifyProduces(ProducesSubmitRequest request);


    }
}
