package com.android.base_library;

/**
 * Presenter side of a screen contract. A presenter hands itself to its view through
 * BaseView.setPresenter in its constructor; the view then calls start().
 */
public interface BasePresenter {

    void start();
}
