/*
 * Binds itself to the given view when constructed. start does nothing, so the presenter holds no
 * state beyond that view.
 */
package com.android.dongfangzhizi.ui.practice.student_practice.creative_practice;

public class CreativePracticePresenter implements CreativePracticeContract.Presenter{
    private CreativePracticeContract.View mView;


    public CreativePracticePresenter(CreativePracticeContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void start() {

    }
}
