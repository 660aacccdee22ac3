/*
 * Loads the school category list for a FamousSchoolContract.View through CourseSuperMarketImpl and
 * forwards the result to that view.
 */
package com.android.dongfangzhizi.ui.course_supermarket.famous_school;

import com.android.base_library.BaseCallback;
import com.android.dongfangzhizi.bean.FamousSchoolBean;
import com.android.dongfangzhizi.model.course_supermarket.CourseSuperMarketImpl;

public class FamousSchoolPresenter implements FamousSchoolContract.Presenter {

    private FamousSchoolContract.View mView;

    public FamousSchoolPresenter(FamousSchoolContract.View view) {
        mView = view;
        // Registers itself with the view during construction, so the view holds its presenter as
        // soon as this constructor returns.
        mView.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void getFamousShoolBean() {
        new CourseSuperMarketImpl().getFamousShoolBean(new BaseCallback<FamousSchoolBean>() {
            @Override
            public void onError(String msg) {
                mView.showMsg(msg);
            }

            @Override
            public void onSucceed(FamousSchoolBean bean) {
                // Only the data list is passed on, and setFamousSchool handles a null or empty
                // list.
                mView.setFamousSchool(bean.data);
            }
        });

    }


}
