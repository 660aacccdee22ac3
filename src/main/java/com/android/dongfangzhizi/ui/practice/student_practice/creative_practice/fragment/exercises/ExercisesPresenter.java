/*
 * Presenter of the practice fragment. Its constructor registers itself with the view through
 * setPresenter, and start does nothing.
 */
package com.android.dongfangzhizi.ui.practice.student_practice.creative_practice.fragment.exercises;

/**
 * <p>
 * 练习  P层面
 */

public class ExercisesPresenter implements ExercisesContract.Presenter {

    private ExercisesContract.View mView;

    public ExercisesPresenter(ExercisesContract.View view) {
        this.mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void start() {

    }
}
