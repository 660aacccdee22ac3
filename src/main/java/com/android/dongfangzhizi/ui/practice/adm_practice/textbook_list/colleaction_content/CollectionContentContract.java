/*
 * Pairs the favorites list view with its presenter: the presenter reads the page number from the
 * view, fetches that page, and returns either the data or an error message.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.textbook_list.colleaction_content;

import com.android.base_library.BasePresenter;
import com.android.base_library.BaseView;
import com.android.dongfangzhizi.bean.MyFavoriteBean;

public interface CollectionContentContract {
    interface View extends BaseView<Presenter> {

        int page();

        void setMyFavorite(MyFavoriteBean myFavoriteBean);

        void showMessage(String message);
    }

    interface Presenter extends BasePresenter {

        //我的收藏--获取收藏列表
        void getMyFavorite();
    }
}
