/*
 * Carries create-notice and class-list requests from the view to the model classes and passes each
 * outcome back to the same view. The constructor registers itself with the view through
 * setPresenter, so constructing it is enough to connect the two.
 */
package com.android.dongfangzhizi.ui.message_notice.create_notice;

import com.android.base_library.BaseBean;
import com.android.base_library.BaseCallback;
import com.android.dongfangzhizi.bean.ClassBean;
import com.android.dongfangzhizi.model.class_grade.ClassGradeImpl;
import com.android.dongfangzhizi.model.message_notice.MessageNoticeImpl;

public class CreateNoticePresenter implements CreateNoticeContract.Presenter{
    private CreateNoticeContract.View mView;
    public CreateNoticePresenter(CreateNoticeContract.View view){
        mView = view;
        mView.setPresenter(this);
    }
    @Override
    public void start() {

    }

    @Override
    public void createNotice(String title, String content, String classId, String files) {
        // A new MessageNoticeImpl is built for every call. Errors go to showMsg, and success only
        // triggers createNoticeSuccend without passing the response bean on.
        new MessageNoticeImpl().createNotice(title, content, classId, files, new BaseCallback<BaseBean>() {
            @Override
            public void onError(String msg) {
                mView.showMsg(msg);
            }

            @Override
            public void onSucceed(BaseBean bean) {
                mView.createNoticeSuccend();
            }
        });
    }

    @Override
    public void getClassList(String keyword) {
        // The fixed 1 and null are passed unchanged to getMyClass, and the whole ClassBean is
        // handed to the view.
        new ClassGradeImpl().getMyClass(1, keyword, null, new BaseCallback<ClassBean>() {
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
}
