/*
 * Pairs the placement-exercise screen with its presenter. The presenter's requests (paging by
 * title, delete, modify, share) report back through the View callbacks, and the position argument
 * is handed back so the view can update that row.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.placement_exercise;

import com.android.base_library.BasePresenter;
import com.android.base_library.BaseView;
import com.android.dongfangzhizi.bean.InClassPracticeBean;
import com.android.dongfangzhizi.bean.ModifyExerciseBean;

public interface PlacementExerciseContract {
    interface Presenter extends BasePresenter{
        void pageList( String title);
        void deletePlacement(String sn,int position);
        void modifyExerise(String sn,String jsonString,int position);
        void shareSchoolLibrary(String sn);
    }

    interface View extends BaseView<Presenter>{
        /**
         * Current page number that the presenter asks for.
         */
        int  page();
        void showMsg(String msg);
        void pageListSuccend(InClassPracticeBean data);
        void deletePlacementSuccend(int position);
        void modifyRemarkOrNameSuccend(int position, ModifyExerciseBean data);
    }
}
