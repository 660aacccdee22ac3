/*
 * Holds the view and registers itself with it when constructed; start() has an empty body.
 */
package com.android.dongfangzhizi.ui.practice.student_practice.today_read;

public class TodayReadPresenter implements TodayReadContract.Presenter{
    private TodayReadContract.View mView;

    public TodayReadPresenter(TodayReadContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void start() {
    }
}
