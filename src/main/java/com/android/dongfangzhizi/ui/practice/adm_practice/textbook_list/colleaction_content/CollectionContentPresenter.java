/*
 * Fetches the user's favorites for the view's current page and forwards the outcome to the view.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.textbook_list.colleaction_content;

import com.android.base_library.BaseCallback;
import com.android.dongfangzhizi.bean.MyFavoriteBean;
import com.android.dongfangzhizi.model.user_manager.UserManagerImpl;

public class CollectionContentPresenter implements CollectionContentContract.Presenter {
    private CollectionContentContract.View mView;

    public CollectionContentPresenter(CollectionContentContract.View view) {
        mView = view;
        // Registers itself with the view, so constructing the presenter wires both directions.
        this.mView.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void getMyFavorite() {
        // Reads the page at call time and creates a new UserManagerImpl for each request; errors
        // go to showMessage, data to setMyFavorite.
        new UserManagerImpl().getMyFavorite(mView.page(), new BaseCallback<MyFavoriteBean>() {
            @Override
            public void onError(String msg) {
                mView.showMessage(msg);
            }

            @Override
            public void onSucceed(MyFavoriteBean bean) {
                mView.setMyFavorite(bean);
            }

        });
    }
}
