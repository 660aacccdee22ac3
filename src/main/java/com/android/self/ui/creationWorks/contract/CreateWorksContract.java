/*
 * Pairs a view and presenter for creating or editing a work; both actions send the same submit
 * request type, and the view hears back through an error message or a result method.
 */
package com.android.self.ui.creationWorks.contract;

import com.android.base_library.BaseBean;
import com.android.base_library.BasePresenter;
import com.android.base_library.BaseView;
import com.android.self.bean.ProducesSubmitRequest;
import com.android.self.bean.ProducesSubmitResponse;

public interface CreateWorksContract {
    interface View extends BaseView<Presenter> {

        void showMsg(String msg);

        void createProducesSuccend(ProducesSubmitResponse bean);

        /**
         * Editing returns only the base result bean, unlike creation.
         */
        void modifyProducesSuccend(BaseBean bean);
    }

    interface Presenter extends BasePresenter {

        /**
         * 创建
         */
        void createProduces(ProducesSubmitRequest bean);

        /**
         * 编辑
         */
        void modifyProduces(ProducesSubmitRequest bean);
    }
}
