/*
 * Loads class lists for the view through ClassGradeImpl, using the page number the view reports at
 * the time of each call. getClassList with menuType 1 fetches the user's own classes and delivers
 * them to setClassData. Any other menuType falls through to getAllClassList, which delivers to
 * setAllClassData. Errors from either request go to showMsg.
 */
package com.android.dongfangzhizi.ui.user_management.add_user.select_class.class_list;

import com.android.base_library.BaseCallback;
import com.android.dongfangzhizi.bean.ClassBean;
import com.android.dongfangzhizi.model.class_grade.ClassGradeImpl;

public class ClassListPresenter implements ClassListContract.Presenter {
    private ClassListContract.View mView;

    public ClassListPresenter(ClassListContract.View view) {
        this.mView = view;
        // Registering itself with the view is what gives the view its presenter.
        mView.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void getAllClassList(String s, String getStringAll) {
        // The page is read when the request is made, so the view must update mPage before calling.
        new ClassGradeImpl().getAllClass(mView.page(), s, getStringAll, new BaseCallback<ClassBean>() {
            @Override
            public void onSucceed(ClassBean bean) {
                mView.setAllClassData(bean);
            }

            @Override
            public void onError(String stringBean) {
                mView.showMsg(stringBean);
            }
        });
    }

    @Override
    public void getClassList(String sn, String getStringAll, int menuType) {
        // Only menuType 1 uses getMyClass; 2 or any other value loads all classes.
        if (menuType == 1) {
            new ClassGradeImpl().getMyClass(mView.page(), sn, getStringAll, new BaseCallback<ClassBean>() {
                @Override
                public void onSucceed(ClassBean bean) {
                    mView.setClassData(bean);
                }

                @Override
                public void onError(String stringBean) {
                    mView.showMsg(stringBean);
                }
            });
        } else {
            getAllClassList(sn, getStringAll);
        }
    }
}
