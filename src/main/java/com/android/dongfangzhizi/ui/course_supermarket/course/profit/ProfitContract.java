/*
 * Pairs the profit screen with its presenter: the view receives either the profit data or a
 * message, and the presenter fetches data for a given id.
 */
package com.android.dongfangzhizi.ui.course_supermarket.course.profit;

import com.android.base_library.BasePresenter;
import com.android.base_library.BaseView;
import com.android.dongfangzhizi.bean.ProfitBean;

public interface ProfitContract {

    interface View extends BaseView<Presenter>{

        void setProfitData(ProfitBean.DataBean profitData);

        void showMsg(String message);
    }

    interface Presenter extends BasePresenter{

        /**
         * 学校端  -- 账户/收益
         * @param id
         */
        void getProfit(String id);
    }
}
