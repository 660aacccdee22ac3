/*
 * Runs the screen's rename, delete and invitation-code requests through ClassGradeImpl and reports
 * each outcome back to the view. Every call builds a new ClassGradeImpl and sends the class id.
 * onError goes to showMsg and onSucceed goes to the matching View callback. The presenter keeps no
 * state beyond the view.
 */
package com.android.dongfangzhizi.ui.class_manager.class_detail.class_member_manager;

import com.android.base_library.BaseBean;
import com.android.base_library.BaseCallback;
import com.android.dongfangzhizi.bean.InvitationCodeBean;
import com.android.dongfangzhizi.model.class_grade.ClassGradeImpl;

public class ClassManagerPresenter implements ClassManagerContract.Presenter {
    private ClassManagerContract.View mView;

    public ClassManagerPresenter(ClassManagerContract.View view) {
        this.mView = view;
        // Registering with the view here is what sets the activity's mPresenter, so the view may
        // call the presenter as soon as this constructor returns.
        this.mView.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void mobifyClassName(final String className, String classSn) {
        // ClassGradeImpl takes the class id first, the reverse of this method's parameters; on
        // success the requested name is handed to the view, not anything from the reply.
        new ClassGradeImpl().mobifyClassName(classSn, className, new BaseCallback<BaseBean>() {
            @Override
            public void onError(String msg) {
                mView.showMsg(msg);
            }

            @Override
            public void onSucceed(BaseBean data) {
                mView.mobifyClassNameSuccend(className);
            }
        });
    }

    @Override
    public void deleteClass(String classSn) {
        new ClassGradeImpl().deleteClass(classSn, new BaseCallback<BaseBean>() {
            @Override
            public void onError(String msg) {
                mView.showMsg(msg);
            }

            @Override
            public void onSucceed(BaseBean data) {
                mView.deleteClassSuccend();
            }
        });
    }

    @Override
    public void getInvitatonCode(String classSn) {
        new ClassGradeImpl().getInvitatonCode(classSn, new BaseCallback<InvitationCodeBean>() {
            @Override
            public void onError(String msg) {
                mView.showMsg(msg);
            }

            @Override
            public void onSucceed(InvitationCodeBean bean) {
                // Only the data part of the reply is passed on; the view reads invitation_code
                // from it.
                mView.setInvitatonCode(bean.data);
            }
        });
    }
}
