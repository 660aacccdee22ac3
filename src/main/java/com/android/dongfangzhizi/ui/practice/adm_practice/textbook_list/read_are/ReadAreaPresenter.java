/*
 * Forwards each page request to ReadAndTeachingImp and routes the result back to the view: an
 * error goes to showMsg, a loaded page to pageListSuccend.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.textbook_list.read_are;

import com.android.base_library.BaseCallback;
import com.android.self.bean.TeachingAndReadBean;
import com.android.self.model.ReadAndTeaching.ReadAndTeachingImp;
import com.android.self.ui.readingArea.RequestReadAndTeachingData;

public class ReadAreaPresenter implements ReadAreaContract.Presenter {

    private ReadAreaContract.View mView;

    public ReadAreaPresenter(ReadAreaContract.View view) {
        mView = view;
        // The view receives this presenter here, so constructing it is enough to link the two.
        mView.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void pageList(RequestReadAndTeachingData requestReadData) {
        // A new model object per call; the request is passed as is, so the page it holds at call
        // time decides what is loaded.
        new ReadAndTeachingImp().pageList(requestReadData, new BaseCallback<TeachingAndReadBean>() {
            @Override
            public void onError(String msg) {
                mView.showMsg(msg);
            }

            @Override
            public void onSucceed(TeachingAndReadBean teachingAndReadBean) {
                mView.pageListSuccend(teachingAndReadBean);
            }
        });
    }
}
