package com.android.base_library;

/**
 * View side of a screen contract; T is the contract's presenter type.
 */
public interface BaseView<T> {

    void setPresenter(T presenter);
}
