/*
 * Fetches one page of unit lessons through BookImpl and routes the outcome to the view: the bean
 * goes to lessonsSuccend and an error text to showMsg.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.textbook_list.read_detail.read_detail_fragment;

import com.android.base_library.BaseCallback;
import com.android.self.bean.TextBookLessonsBean;
import com.android.self.model.book.BookImpl;
import com.android.self.ui.textbooks.book.detail.RequestBookLessonsData;

public class ReadDetailPresenter implements ReadDetailContract.Presenter {
    private ReadDetailContract.View mView;

    public ReadDetailPresenter(ReadDetailContract.View view) {
        this.mView = view;
        // Because the presenter registers itself here, creating it is enough to wire it to the
        // view.
        mView.setPresenter(this);
    }

    @Override
    public void start() {
    }

    @Override
    public void lessons(RequestBookLessonsData requestBookLessonsData) {
        // Each call uses a new BookImpl. The request object is passed on unchanged, so its page
        // field decides which page comes back.
        new BookImpl().lessons(requestBookLessonsData, new BaseCallback<TextBookLessonsBean>() {
            @Override
            public void onError(String msg) {
                mView.showMsg(msg);
            }

            @Override
            public void onSucceed(TextBookLessonsBean data) {
                mView.lessonsSuccend(data);
            }
        });
    }
}
