/*
 * Holds the reading view and registers itself with it when constructed; start does nothing, so it
 * starts no loading.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.comment_detail.creation.reading;

public class CreationReadingPresenter implements CreationReadingContract.Presenter {

    private CreationReadingContract.View mView;
    public CreationReadingPresenter(CreationReadingContract.View view){
        mView = view;
        view.setPresenter(this);
    }

    @Override
    public void start() {

    }
}
