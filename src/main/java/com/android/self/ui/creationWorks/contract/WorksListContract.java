/*
 * Pairs a view and presenter for the works list screen, covering list loading and deleting or
 * sharing a work by id; each action has its own success method, while all failures share showMsg.
 */
package com.android.self.ui.creationWorks.contract;

import com.android.base_library.BaseBean;
import com.android.base_library.BasePresenter;
import com.android.base_library.BaseView;
import com.android.self.bean.ProducesListBean;
import com.android.self.bean.RequestBaseBean;

public interface WorksListContract {
    interface View extends BaseView<Presenter> {

        void showMsg(String msg);

        void producesSuccend(ProducesListBean bean);

        void deleteProduceSuccend(BaseBean bean);

        void shareProduceSuccend(BaseBean bean);
    }

    interface Presenter extends BasePresenter {

        //列表
        void produces(RequestBaseBean bean);

        //删除
        void deleteProduce(String id);

        //分享
        void shareProduce(String id);
    }
}
