/*
 * Passes the fragment's request object to the reading-and-teaching model and forwards each loaded
 * page or error message back to the view. The request is passed as it is, so paging, category and
 * keyword all come from the fragment. The constructor registers itself with the view through
 * setPresenter, and start does nothing.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.textbook_list.public_textbooks;

import com.android.base_library.BaseCallback;
import com.android.self.bean.TeachingAndReadBean;
import com.android.self.model.ReadAndTeaching.ReadAndTeachingImp;
import com.android.self.ui.readingArea.RequestReadAndTeachingData;

public class PublicTextBooksPresenter implements PublicTextBooksContract.Presenter {
    private PublicTextBooksContract.View mView;

    PublicTextBooksPresenter(PublicTextBooksContract.View view) {
        this.mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void pageList(RequestReadAndTeachingData data) {
        new ReadAndTeachingImp().pageList(data, new BaseCallback<TeachingAndReadBean>() {

            @Override
            public void onSucceed(TeachingAndReadBean data) {
                mView.pageListSuccend(data);
            }

            @Override
            public void onError(String msg) {
                mView.showMsg(msg);
            }
        });
    }

    @Override
    public void start() {

    }
}
