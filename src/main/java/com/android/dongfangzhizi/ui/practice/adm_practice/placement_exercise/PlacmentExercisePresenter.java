/*
 * Connects the placement-exercise list screen to PracticeImpl. Each request method builds a new
 * PracticeImpl, sends one call and answers through the view. Every failure reaches the view as
 * showMsg with the error text. Each success goes to its own view method, so the view never talks
 * to the model itself.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.placement_exercise;

import com.android.base_library.BaseBean;
import com.android.base_library.BaseCallback;
import com.android.dongfangzhizi.bean.InClassPracticeBean;
import com.android.dongfangzhizi.bean.ModifyExerciseBean;
import com.android.dongfangzhizi.model.practice.PracticeImpl;

public class PlacmentExercisePresenter implements PlacementExerciseContract.Presenter {
    private PlacementExerciseContract.View mView;

    /**
     * Registers this presenter with the view at once, so the view can call it as soon as
     * construction returns.
     */
    public PlacmentExercisePresenter(PlacementExerciseContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void shareSchoolLibrary(String sn) {
        PracticeImpl practiceImpl = new PracticeImpl();
        practiceImpl.shareSchoolLibrary(sn, new BaseCallback<BaseBean>() {
            @Override
            public void onError(String msg) {
                mView.showMsg(msg);
            }

            @Override
            public void onSucceed(BaseBean baseBean) {
                mView.showMsg("分享成功");
            }
        });
    }

    /**
     * Uses the page number the view reports at the moment of the call, filtered by title, and
     * hands the whole response bean to the view.
     */
    @Override
    public void pageList(String title) {
        PracticeImpl practiceImpl = new PracticeImpl();
        practiceImpl.getInClassPractice(mView.page(), title, new BaseCallback<InClassPracticeBean>() {
            @Override
            public void onError(String msg) {
                mView.showMsg(msg);
            }

            @Override
            public void onSucceed(InClassPracticeBean inClassPracticeBean) {
                mView.pageListSuccend(inClassPracticeBean);
            }
        });
    }

    /**
     * The list position is never sent to the server. It is kept in the callback and given back on
     * success, so the view knows which row the deleted item was in.
     */
    @Override
    public void deletePlacement(String sn, int position) {
        PracticeImpl practiceImpl = new PracticeImpl();
        practiceImpl.deletePlacement(sn, new BaseCallback<BaseBean>() {
            @Override
            public void onError(String msg) {
                mView.showMsg(msg);
            }

            @Override
            public void onSucceed(BaseBean baseBean) {
                mView.deletePlacementSuccend(position);
            }
        });
    }

    /**
     * As with delete, position only travels through to modifyRemarkOrNameSuccend, together with
     * the bean the server returns.
     */
    @Override
    public void modifyExerise(String sn, String name, int position) {
        PracticeImpl practiceImpl = new PracticeImpl();
        practiceImpl.modifyExerise(sn, name, new BaseCallback<ModifyExerciseBean>() {
            @Override
            public void onError(String msg) {
                mView.showMsg(msg);
            }

            @Override
            public void onSucceed(ModifyExerciseBean data) {
                mView.modifyRemarkOrNameSuccend(position, data);
            }
        });
    }

}
