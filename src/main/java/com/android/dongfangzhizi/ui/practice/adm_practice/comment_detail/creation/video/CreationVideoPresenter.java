/*
 * Presenter with no work of its own: the constructor stores the view and registers itself on it,
 * and start does nothing.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.comment_detail.creation.video;

public class CreationVideoPresenter implements CreationVideoContract.Presenter {
    private CreationVideoContract.View mView;

    public CreationVideoPresenter(CreationVideoContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void start() {

    }


}
