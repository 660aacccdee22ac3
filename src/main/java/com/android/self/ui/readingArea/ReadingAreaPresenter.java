/*
 * Forwards each reading-area request to a new ReadAndTeachingImp and reports back to the view. Any
 * error goes to showMsg, and each success goes to the view callback that matches the request. The
 * constructor registers the presenter with the view through setPresenter, so the view has its
 * presenter as soon as construction finishes. Apart from the view, the presenter keeps no state.
 */
package com.android.self.ui.readingArea;

import com.android.base_library.BaseCallback;
import com.android.self.bean.TeachingAndReadBean;
import com.android.self.bean.TeachingAndReadCataLogsBean;
import com.android.self.bean.TextbookLikeBean;
import com.android.self.model.ReadAndTeaching.ReadAndTeachingImp;

public class ReadingAreaPresenter implements ReadAreaContract.Presenter {
    private ReadAreaContract.View mView;

    public ReadingAreaPresenter(ReadAreaContract.View mView) {
        this.mView = mView;
        // Must stay in the constructor: the activity uses its presenter right after construction
        // and never assigns it itself.
        mView.setPresenter(this);
    }

    @Override
    public void catalogsPublic() {
        new ReadAndTeachingImp().catalogsPublic(new BaseCallback<TeachingAndReadCataLogsBean>() {
            @Override
            public void onError(String errorMsg) {
                mView.showMsg(errorMsg);
            }

            @Override
            public void onSucceed(TeachingAndReadCataLogsBean bean) {
                mView.catalogsPublicSuccend(bean);
            }
        });

    }

    @Override
    public void catalogsReading() {
        new ReadAndTeachingImp().catalogsReading(new BaseCallback<TeachingAndReadCataLogsBean>() {
            @Override
            public void onError(String errorMsg) {
                mView.showMsg(errorMsg);
            }

            @Override
            public void onSucceed(TeachingAndReadCataLogsBean bean) {
                mView.catalogsReadingSuccend(bean);
            }
        });
    }

    @Override
    public void pageList(RequestReadAndTeachingData data) {
        new ReadAndTeachingImp().pageList(data, new BaseCallback<TeachingAndReadBean>() {
            @Override
            public void onError(String errorMsg) {
                mView.showMsg(errorMsg);
            }

            @Override
            public void onSucceed(TeachingAndReadBean bean) {
                mView.pageListSuccend(bean);
            }
        });

    }

    @Override
    public void textbooklike(String sn) {
        new ReadAndTeachingImp().textbooklike(sn, new BaseCallback<TextbookLikeBean>() {
            @Override
            public void onError(String errorMsg) {
                mView.showMsg(errorMsg);
            }

            @Override
            public void onSucceed(TextbookLikeBean bean) {
                mView.textbooklikeSuccend(bean);
            }
        });

    }

    @Override
    public void textbooklikeList() {
        new ReadAndTeachingImp().textbooklikeList(new BaseCallback<TextbookLikeBean>() {
            @Override
            public void onError(String errorMsg) {
                mView.showMsg(errorMsg);
            }

            @Override
            public void onSucceed(TextbookLikeBean bean) {
                mView.textbooklikeListSuccend(bean);
            }
        });

    }

    @Override
    public void start() {

    }
}
