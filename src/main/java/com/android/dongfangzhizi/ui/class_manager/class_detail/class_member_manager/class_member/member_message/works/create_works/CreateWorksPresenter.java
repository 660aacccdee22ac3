/*
 * Fetches a user's created works and routes the outcome to the view. Each request builds a fresh
 * ClassGradeImpl and forwards the callback's error message or result to showMsg or
 * producesSuccend.
 */
package com.android.dongfangzhizi.ui.class_manager.class_detail.class_member_manager.class_member.member_message.works.create_works;

import com.android.base_library.BaseCallback;
import com.android.dongfangzhizi.model.class_grade.ClassGradeImpl;
import com.android.self.bean.ProducesListBean;
import com.android.self.bean.RequestBaseBean;

public class CreateWorksPresenter implements CreateWorksContract.Presenter{
    private CreateWorksContract.View mView;

    /**
     * Registers itself with the view, which is how the fragment gets its mPresenter.
     */
    public CreateWorksPresenter(CreateWorksContract.View view){
        this.mView = view;
        this.mView.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void getUserCreateWorks(String user_sn, RequestBaseBean requestBaseBean) {
        // A new data-layer object is made per request; none is kept between calls.
        ClassGradeImpl classGrade = new ClassGradeImpl();

        classGrade.produces(user_sn, requestBaseBean, new BaseCallback<ProducesListBean>() {
            @Override
            public void onError(String msg) {
                mView.showMsg(msg);
            }

            @Override
            public void onSucceed(ProducesListBean producesListBean) {
                mView.producesSuccend(producesListBean);
            }
        });
    }
}
