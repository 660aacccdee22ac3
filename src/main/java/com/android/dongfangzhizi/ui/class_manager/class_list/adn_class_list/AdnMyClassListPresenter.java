/*
 * Presenter for the "my classes" list. It turns the view's requests into calls on a new
 * ClassGradeImpl each time and routes every reply back to the view: errors go to showMsg, and
 * successes go to addClassSuccend or setClassData. The constructor registers the presenter with
 * the view, so creating it is enough to wire both sides.
 */
package com.android.dongfangzhizi.ui.class_manager.class_list.adn_class_list;

import com.android.base_library.BaseBean;
import com.android.base_library.BaseCallback;
import com.android.dongfangzhizi.bean.ClassBean;
import com.android.dongfangzhizi.model.class_grade.ClassGradeImpl;

public class AdnMyClassListPresenter implements AdnMyClassListContract.Presenter {

    private AdnMyClassListContract.View mView;

    public AdnMyClassListPresenter(AdnMyClassListContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void addClass(String className) {
        ClassGradeImpl classGrade = new ClassGradeImpl();
        classGrade.addClass(className, new BaseCallback<BaseBean>() {
            @Override
            public void onError(String msg) {
                mView.showMsg(msg);
            }

            @Override
            public void onSucceed(BaseBean bean) {
                mView.addClassSuccend();
            }
        });
    }

    @Override
    public void getClassList(String keywords) {
        ClassGradeImpl classGrade = new ClassGradeImpl();
        // The page comes from mView.page() at call time, so the view must update its page counter
        // before calling. The second argument is null here.
        classGrade.getMyClass(mView.page(), null, keywords, new BaseCallback<ClassBean>() {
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
    public void start() {

    }
}
