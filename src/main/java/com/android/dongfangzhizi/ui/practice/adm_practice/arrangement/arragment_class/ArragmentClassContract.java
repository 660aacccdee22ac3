/*
 * Pairs the class-list presenter with its view. The presenter fetches either all classes or the
 * user's own classes, filtered by a title. The view supplies the page number to request and
 * receives either the ClassBean result or an error message.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.arrangement.arragment_class;

import com.android.base_library.BasePresenter;
import com.android.base_library.BaseView;
import com.android.dongfangzhizi.bean.ClassBean;

public interface ArragmentClassContract {


    interface Presenter extends BasePresenter {


        /**
         * 获取所有班级
         */
        void getAllClassList(String title);


        /**
         * 获取我的班级
         */
        void getClassList(String title);
    }

    interface View extends BaseView<ArragmentClassContract.Presenter> {

        int page();

        /**
         * 所有班级数据
         */
        void setAllClassData(ClassBean bean);

        /**
         * 我的班级数据
         */
        void setClassData(ClassBean bean);

        /**
         * 回调提示
         */
        void showMsg(String msg);


    }
}
