/*
 * Carries out the screen's network actions through a new DynamicImpl per call and forwards each
 * outcome to the view. Failures arrive as a message; successes arrive as list data or a
 * position-based update. The constructor registers itself with the view, so creating the presenter
 * is enough to link both sides.
 */
package com.android.school_dynamics.ui.dynamic_list;

import com.android.base_library.BaseBean;
import com.android.base_library.BaseCallback;
import com.android.school_dynamics.bean.DynamicsBean;
import com.android.school_dynamics.model.DynamicImpl;

public class SchoolDynamicListPresenter implements SchoolDynamicListContract.Presenter {
    private SchoolDynamicListContract.View mView;

    SchoolDynamicListPresenter(SchoolDynamicListContract.View view){
        mView = view;
        // Hands this presenter to the view, which calls its methods later.
        mView.setPresenter(this);
    }


    @Override
    public void getSchoolDynamicList(String type) {
        // The page is read from the view when the call is made; the third argument is passed as
        // null.
        new DynamicImpl().getSchoolDynamic(type, mView.page(), null, new BaseCallback<DynamicsBean>() {
            @Override
            public void onError(String msg) {
                mView.showMsg(msg);
            }

            @Override
            public void onSucceed(DynamicsBean dynamicHomeBean) {
                mView.setData(dynamicHomeBean.data);
            }
        });
    }

    @Override
    public void setFabulousDynamic(final String id, String user_id, String type, final int position) {
        new DynamicImpl().setFabulousDynamic(id, user_id, type, new BaseCallback<BaseBean>() {
            @Override
            public void onError(String msg) {
                mView.showMsg(msg);

            }

            @Override
            public void onSucceed(BaseBean baseBean) {
                // id and position are final so the callback can hand them back unchanged to the
                // view, which finds the row by position.
                mView.setFabulousDynamicSuccend(id,position);

            }
        });
    }

    @Override
    public void deleteDynamic(String id, final int position) {
        new DynamicImpl().deleteDynamic(id, new BaseCallback<BaseBean>() {
            @Override
            public void onError(String msg) {
                mView.showMsg(msg);

            }

            @Override
            public void onSucceed(BaseBean baseBean) {
                mView.deleteDynamicSuccend(position);

            }
        });
    }

    /**
     * start does nothing; loading begins only when getSchoolDynamicList is called.
     */
    @Override
    public void start() {

    }
}
