/*
 * Favourites screen contract: the presenter asks the view for the current page and returns either
 * the whole MyFavoriteBean response or a message.
 */
package com.android.dongfangzhizi.ui.personal_center.my_collection;

import com.android.base_library.BasePresenter;
import com.android.base_library.BaseView;
import com.android.dongfangzhizi.bean.MyFavoriteBean;

public interface MyCollectionContract {
    interface View extends BaseView<Presenter> {
        void setMyFavorite(MyFavoriteBean myFavoriteBean);

        void showMessage(String message);

        int page();
    }

    interface Presenter extends BasePresenter {
        void getMyFavorite();
    }
}
