/*
 * Callback interface for paging by section, retesting, submitting, completion-status changes and
 * showing a source string.
 */
package com.android.self.ui.textbooks.testpaper.detail.listener;

public interface OnPagerBtnClickListener {
    void onPre(int sec);

    void onNext(int sec);

    void onReTest();

    void onSubmit();

    void onCompleteChange(int status, boolean allAnswered);

    void showSrc(String src);
}
