package com.android.dongfangzhizi.ui.practice.adm_practice.paper_library.create_paper_exerise;

import com.android.base_library.BaseBean;
import com.android.base_library.BaseCallback;
import com.android.dongfangzhizi.model.practice.PracticeImpl;

/**
 * Forwards the homework JSON to PracticeImpl and routes the callback's outcome back to the view.
 */
public class CreatePaperExerisePresenter implements CreatePaperExeriseContract.Presenter {


    private CreatePaperExeriseContract.View mView;

    public CreatePaperExerisePresenter(CreatePaperExeriseContract.View view) {
        mView = view;
        // Registers itself with the view during construction, so callers only need to create it.
        mView.setPresenter(this);
    }

    @Override
    public void start() {

    }

    /**
     * A new PracticeImpl is made for each call. An error passes its message straight to the view,
     * and success ignores the returned BaseBean.
     */
    @Override
    public void createHomeWorks(String data) {
        (new PracticeImpl()).createHomeWorks(data, new BaseCallback<BaseBean>() {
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
