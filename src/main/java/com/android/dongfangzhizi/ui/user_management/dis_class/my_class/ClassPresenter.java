/*
 * Connects the class-assignment view to the class and user-manager models. Each of the four
 * request methods creates a fresh model object and passes it the view's parameters and a callback.
 * Failures go to the view's showMsg, and each successful result goes to a view method specific to
 * that request. Apart from the view reference, no state is kept; the page number is read from the
 * view each time a list is requested.
 */
package com.android.dongfangzhizi.ui.user_management.dis_class.my_class;

import com.android.base_library.BaseBean;
import com.android.base_library.BaseCallback;
import com.android.dongfangzhizi.bean.ClassBean;
import com.android.dongfangzhizi.model.class_grade.ClassGradeImpl;
import com.android.dongfangzhizi.model.user_manager.UserManagerImpl;

public class ClassPresenter implements ClassContract.Presenter {

    private ClassContract.View mView;

    /**
     * Registers this presenter with the view inside the constructor, so the view holds it from
     * creation on; a null view would fail here.
     */
    public ClassPresenter(ClassContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void getClassList(String keywords, String placement) {
        // Reads the page from the view when the request is made, so the view's page value must be
        // set first; the result fills the "my classes" list through setClassData.
        new ClassGradeImpl().getMyClass(mView.page(), keywords, placement, new BaseCallback<ClassBean>() {
            @Override
            public void onError(String msg) {
                mView.showMsg(msg);
            }

            @Override
            public void onSucceed(ClassBean bean) {
                mView.setClassData(bean);
            }
        });
    }

    @Override
    public void getAllClassList(String keywords, String placement) {
        // Same flow as getClassList, but it asks for all classes and delivers them to
        // setAllClassData, so the view can keep the two lists apart.
        new ClassGradeImpl().getAllClass(mView.page(), keywords, placement, new BaseCallback<ClassBean>() {
            @Override
            public void onError(String msg) {
                mView.showMsg(msg);
            }

            @Override
            public void onSucceed(ClassBean bean) {
                mView.setAllClassData(bean);
            }
        });
    }

    @Override
    public void assignClass(String classSn,String userSn) {
        // Uses the user-manager model instead of the class model; the response body is ignored and
        // only success is reported.
        new UserManagerImpl().assignClass(classSn, userSn, new BaseCallback<BaseBean>() {
            @Override
            public void onError(String msg) {
                mView.showMsg(msg);
            }

            @Override
            public void onSucceed(BaseBean bean) {
                mView.assignClassSuccend();
            }
        });
    }

    @Override
    public void assigmentsClass(String classSn, String userSn, String roleId, String placementSn, String keywords) {
        // Forwards all five arguments unchanged; on success the view is told without any data.
        new ClassGradeImpl().assigmentsClass(classSn, userSn, roleId, placementSn, keywords, new BaseCallback<BaseBean>() {
            @Override
            public void onError(String msg) {
                mView.showMsg(msg);
            }

            @Override
            public void onSucceed(BaseBean bean) {
                mView.assigmentsClassSuccend();
            }
        });
    }
}
