/*
 * Fetches a school's account and earnings through CourseSuperMarketImpl and forwards the result to
 * the view: the data part of the bean on success, the message on error. It registers itself with
 * the view in its constructor, so the view needs no separate setter call.
 */
package com.android.dongfangzhizi.ui.course_supermarket.course.profit;

import com.android.base_library.BaseCallback;
import com.android.dongfangzhizi.bean.ProfitBean;
import com.android.dongfangzhizi.model.course_supermarket.CourseSuperMarketImpl;

public class ProfitPresenter implements ProfitContract.Presenter {

    private ProfitContract.View mView;

    public ProfitPresenter(ProfitContract.View view) {
        mView = view;

        mView.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void getProfit(String id) {
        new CourseSuperMarketImpl().getSchoolProfit(id, new BaseCallback<ProfitBean>() {
            @Override
            public void onError(String message) {
                mView.showMsg(message);
            }

            @Override
            public void onSucceed(ProfitBean profitBean) {
                mView.setProfitData(profitBean.data);
            }
        });
    }
}
