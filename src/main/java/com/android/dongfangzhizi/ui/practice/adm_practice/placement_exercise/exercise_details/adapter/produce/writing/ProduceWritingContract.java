/*
 * Declares the contract between the writing-work screen and its presenter. The view asks the
 * presenter to create or modify a work from a ProducesSubmitRequest. The presenter replies through
 * showMsg on failure, or through one of two success methods.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.placement_exercise.exercise_details.adapter.produce.writing;

import com.android.base_library.BaseBean;
import com.android.base_library.BasePresenter;
import com.android.base_library.BaseView;
import com.android.self.bean.ProducesSubmitRequest;
import com.android.self.bean.ProducesSubmitResponse;

public interface ProduceWritingContract {


    interface Presenter extends BasePresenter {
        /**
         * 创建作品
         */
        void createProduces(ProducesSubmitRequest producesSubmitRequest);

        /**
         * 修改作品
         */
        void modifyProduces(ProducesSubmitRequest producesSubmitRequest);

    }

    interface View extends BaseView<Presenter> {

        /**
         * 显示提示
         */
        void showMsg(String msg);

        /**
         * A created work comes back as a ProducesSubmitResponse, while an edit returns only a
         * BaseBean.
         */
        void createProducesSuccess(ProducesSubmitResponse model);
        void modifyProducesSuccess(BaseBean model);

    }
}
