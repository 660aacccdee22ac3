/*
 * Fetches the famous-school list through CourseSuperMarketImpl and passes the result to the view.
 * An error message goes to showMsg, and a success passes the rows of the response to
 * setFamousSchoolList. start does nothing, so all work begins with getFamousShoolListBean.
 */
package com.android.dongfangzhizi.ui.course_supermarket.famous_school.famous_list;

import com.android.base_library.BaseCallback;
import com.android.dongfangzhizi.bean.FamousSchoolListBean;
import com.android.dongfangzhizi.model.course_supermarket.CourseSuperMarketImpl;

public class FamousListPresenter  implements FamousListContract.Presenter {

    private FamousListContract.View mView;

    public FamousListPresenter(FamousListContract.View view) {
        this.mView= view;
        // Registering with the view here is what gives the fragment its presenter reference.
        this.mView.setPresenter(this);
    }

    @Override
    public void getFamousShoolListBean(String school_category_sn, String sch_code) {
        // A new model object is made on each request; no state is kept between calls.
        CourseSuperMarketImpl impl=new CourseSuperMarketImpl();
        impl.getFamousSchoolListBean(school_category_sn, sch_code, new BaseCallback<FamousSchoolListBean>() {
            @Override
            public void onError(String msg) {
            mView.showMsg(msg);
            }

            @Override
            public void onSucceed(FamousSchoolListBean bean) {
            // Hands bean.data.rows straight on, with no check that data or rows is present.
            mView.setFamousSchoolList(bean.data.rows);
            }
        });

    }

    @Override
    public void start() {

    }
}
