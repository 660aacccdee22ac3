/*
 * Pairs the created-works screen with its presenter. The presenter takes a page request or a work
 * sn, and the view receives the loaded list, the delete result, or an error text through showMsg.
 */
package com.android.dongfangzhizi.ui.personal_center.my_works.create_works;

import com.android.base_library.BaseBean;
import com.android.base_library.BasePresenter;
import com.android.base_library.BaseView;
import com.android.self.bean.ProducesListBean;
import com.android.self.bean.RequestBaseBean;

public interface CreateWorksContract {

    interface View extends BaseView<Presenter> {
        void showMsg(String msg);

        void producesSuccend(ProducesListBean bean);

        void deleteProduceSuccend(BaseBean bean);

    }

    interface Presenter extends BasePresenter {
        void produces(RequestBaseBean bean);

        void deleteProduce(String sn);


    }
}
