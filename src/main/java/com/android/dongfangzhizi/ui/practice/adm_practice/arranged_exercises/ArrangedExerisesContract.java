/*
 * Defines the two sides of the arranged-exercise list screen. The view exposes its current page
 * and receives list, delete and message results, while the presenter starts loads and deletions.
 * Because the view supplies page(), the presenter does not track paging itself.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.arranged_exercises;

import com.android.base_library.BasePresenter;
import com.android.base_library.BaseView;
import com.android.dongfangzhizi.bean.ArragmentExerisesBean;

public interface ArrangedExerisesContract {
    interface View extends BaseView<Presenter> {

        /**
         * 删除安排的练习、
         * @param position
         */
        void deletePlacementSuccend(int position);

        /**
         * 显示当前消息
         *
         * @param msg
         */
        void showMsg(String msg);

        /**
         * 获取的列表页数
         *
         * @return
         */
        int page();

        /**
         * 获取安排的练习的列表
         *
         * @param data
         */
        void pageListSuccend(ArragmentExerisesBean data);
    }

    /**
     * Each call is asynchronous, and its outcome arrives through a View method.
     */
    interface Presenter extends BasePresenter {
        /**
         * 删除
         * @param sn
         * @param position
         */
        void deletePlacement(String sn, final int position);
        /**
         * 获取安排练习页面
         * @param title
         */
        void getArragmentExerisesBean(String title);
    }
}
