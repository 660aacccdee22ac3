/*
 * Loads textbooks for the view through BookImpl and sends either the result or the error message
 * back to the view.
 */
package com.android.dongfangzhizi.ui.class_manager.class_detail.teaching_material.textbooks;

import com.android.base_library.BaseCallback;
import com.android.self.bean.TextBooksBean;
import com.android.self.model.book.BookImpl;
import com.android.self.ui.textbooks.book.RequestTextBooksData;

public class TextBookPresenter implements TextBookContract.Presenter {
    private TextBookContract.View mView;

    public TextBookPresenter(TextBookContract.View view) {
        mView = view;
        // Registering with the view here is how the fragment gets its mPresenter, so the
        // fragment's field is set as soon as this constructor returns.
        mView.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void getTextBook(RequestTextBooksData requestTextBooksData) {
        // A new BookImpl is made for each call, and its callback writes straight to mView.
        new BookImpl().textbooks(requestTextBooksData, new BaseCallback<TextBooksBean>() {
            @Override
            public void onError(String msg) {
                mView.showMsg(msg);
            }

            @Override
            public void onSucceed(TextBooksBean data) {
                mView.setData(data);
            }
        });
    }
}
