/*
 * Links itself to its view during construction by calling setPresenter, so the view holds this
 * presenter once the constructor returns.
 */
package com.android.dongfangzhizi.ui.practice.student_practice.practice_today;

public class PracticeTodayPresenter implements PracticeTodayContract.Presenter {
    private PracticeTodayContract.View mView;

    public PracticeTodayPresenter(PracticeTodayContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void start() {
    }
}
