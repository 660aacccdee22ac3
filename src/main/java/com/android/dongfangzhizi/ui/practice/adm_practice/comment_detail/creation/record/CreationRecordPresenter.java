/*
 * Holds the recording view and registers itself with it when constructed; start does nothing, so
 * no work begins here.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.comment_detail.creation.record;

public class CreationRecordPresenter implements CreationRecordContract.Presenter {

    private CreationRecordContract.View mView;
    public CreationRecordPresenter(CreationRecordContract.View view) {
        mView = view;
        view.setPresenter(this);
    }

    @Override
    public void start() {

    }
}
