/*
 * Fetches one page of textbooks of type "ugc-textbook" from the back-stage book model and forwards
 * the result or error message to the view. The page number is read from the view each time a
 * request is made, so the view drives paging. The constructor registers itself with the view, and
 * start does nothing.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.textbook_list.homemade_teach_mater.homemade_text_book;

import com.android.base_library.BaseCallback;
import com.android.dongfangzhizi.model.back_stagebook.BackStageBookImpl;
import com.android.self.bean.TextBooksBean;

public class HomeMadeTextBookPresenter implements HomeMadeTextBookContract.Presenter{

    private HomeMadeTextBookContract.View mView;

    public HomeMadeTextBookPresenter(HomeMadeTextBookContract.View view){
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void getBackStageBooks() {
        new BackStageBookImpl().getBackStageBooks(mView.page(),"ugc-textbook",new BaseCallback<TextBooksBean>() {
            @Override
            public void onSucceed(TextBooksBean data) {
                mView.setData(data);
            }

            @Override
            public void onError(String msg) {
                mView.showMsg(msg);
            }
        });
    }
}
