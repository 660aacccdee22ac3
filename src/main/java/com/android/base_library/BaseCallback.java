package com.android.base_library;

/**
 * Result of a model request: the parsed reply when it is ok, otherwise the text to show.
 */
public interface BaseCallback<T> {

    void onError(String msg);

    void onSucceed(T data);
}
