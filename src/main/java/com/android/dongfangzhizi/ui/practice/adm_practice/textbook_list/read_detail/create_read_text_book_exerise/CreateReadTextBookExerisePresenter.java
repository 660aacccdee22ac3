/*
 * Forwards a serialized payload to PracticeImpl.createHomeWorks and maps the callback onto the
 * view, sending an error message to showMsg and success to createSuccend. It holds the view from
 * construction, where it also registers itself as that view's presenter, and start does nothing.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.textbook_list.read_detail.create_read_text_book_exerise;

import com.android.base_library.BaseBean;
import com.android.base_library.BaseCallback;
import com.android.dongfangzhizi.model.practice.PracticeImpl;

public class CreateReadTextBookExerisePresenter implements CreateReadTextBookExeriseContract.Presenter {
    private CreateReadTextBookExeriseContract.View mView;

    public CreateReadTextBookExerisePresenter(CreateReadTextBookExeriseContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void start() {
    }

    @Override
    public void createHomeWorks(String data) {
        new PracticeImpl().createHomeWorks(data, new BaseCallback<BaseBean>() {
            @Override
            public void onError(String msg) {
                mView.showMsg(msg);
            }

            @Override
            public void onSucceed(BaseBean baseBean) {
                mView.createSuccend();
            }
        });
    }
}
