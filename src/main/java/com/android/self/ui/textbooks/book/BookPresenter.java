/*
 * Forwards each contract request to a model call and routes its callback to the view. onError
 * always goes to showMsg, and onSucceed goes to the matching success method. The presenter
 * registers itself with the view in its constructor and keeps no state besides the view reference.
 */
package com.android.self.ui.textbooks.book;

import com.android.base_library.BaseCallback;
import com.android.self.bean.TextBooksBean;
import com.android.self.bean.TextbookLikeBean;
import com.android.self.model.ReadAndTeaching.ReadAndTeachingImp;
import com.android.self.model.book.BookImpl;

public class BookPresenter implements BookContract.Presenter {

    private BookContract.View mView;

    public BookPresenter(BookContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }

    /**
     * Nothing to prepare; loading starts when the view calls the request methods.
     */
    @Override
    public void start() {

    }

    @Override
    public void gettextbooklikes() {
        // A new model object is created for each call. The callbacks capture mView, so results go
        // to the view that created this presenter.
        new ReadAndTeachingImp().textbooklikeList(new BaseCallback<TextbookLikeBean>() {
            @Override
            public void onError(String msg) {
                mView.showMsg(msg);
            }

            @Override
            public void onSucceed(TextbookLikeBean textbookLikeBean) {
                mView.textbooklikeListSuccend(textbookLikeBean);
            }
        });
    }

    @Override
    public void textbooklike(RequestTextBooksData data) {
        new BookImpl().texebooklike(data, new BaseCallback<TextbookLikeBean>() {
            @Override
            public void onError(String msg) {
                mView.showMsg(msg);
            }

            @Override
            public void onSucceed(TextbookLikeBean textbookLikeBean) {
                mView.textbooklikeSuccend(textbookLikeBean);
            }
        });
    }

    @Override
    public void textbooks(RequestTextBooksData data) {
        new BookImpl().textbooks(data, new BaseCallback<TextBooksBean>() {
            @Override
            public void onError(String msg) {
                mView.showMsg(msg);
            }

            @Override
            public void onSucceed(TextBooksBean bean) {
                mView.textbooksSuccend(bean);
            }
        });
    }
}
