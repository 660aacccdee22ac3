/*
 * Requests one page of favourites and passes the full response or the error message back to the
 * view. The page number is read from the view when the request is made, so the view's counter must
 * already be updated.
 */
package com.android.dongfangzhizi.ui.personal_center.my_collection;

import com.android.base_library.BaseCallback;
import com.android.dongfangzhizi.bean.MyFavoriteBean;
import com.android.dongfangzhizi.model.user_manager.UserManagerImpl;

public class MyCollectionPresenter implements MyCollectionContract.Presenter {
    private MyCollectionContract.View mView;

    public MyCollectionPresenter(MyCollectionContract.View view) {
        this.mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void getMyFavorite() {
        new UserManagerImpl().getMyFavorite(mView.page(), new BaseCallback<MyFavoriteBean>() {
            @Override
            public void onError(String msg) {
                mView.showMessage(msg);
            }

            @Override
            public void onSucceed(MyFavoriteBean bean) {
                // The whole bean is forwarded, so the view is the one that unwraps data.rows.
                mView.setMyFavorite(bean);
            }
        });
    }
}
