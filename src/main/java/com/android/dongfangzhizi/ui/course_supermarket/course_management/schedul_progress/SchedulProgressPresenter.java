/*
 * Fetches schedule progress for the view. Each getScheduleBean call sends a new
 * CourseSuperMarketImpl request using the page read from the view at call time. The outcome comes
 * back as setData with the bean's data block, or as showMsg with the error text. Registration
 * happens in the constructor, so creating the presenter is enough to connect it.
 */
package com.android.dongfangzhizi.ui.course_supermarket.course_management.schedul_progress;

import com.android.base_library.BaseCallback;
import com.android.dongfangzhizi.bean.SchedulProgressBean;
import com.android.dongfangzhizi.model.course_supermarket.CourseSuperMarketImpl;

public class SchedulProgressPresenter implements SchedulProgressContract.Presenter {
    private SchedulProgressContract.View mView;

    public SchedulProgressPresenter(SchedulProgressContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void start() {
    }


    @Override
    public void getScheduleBean(String statue, String keyword) {
        // mView.page() is read at this point, so the view must update its page before calling. No
        // earlier request is cancelled here.
        new CourseSuperMarketImpl().getScheduleBean(mView.page(), statue, keyword, new BaseCallback<SchedulProgressBean>() {
            @Override
            public void onError(String msg) {
                mView.showMsg(msg);
            }

            @Override
            public void onSucceed(SchedulProgressBean bean) {
                mView.setData(bean.data);
            }
        });
    }
}
