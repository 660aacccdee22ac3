/*
 * Receives the start of a share and then one message describing its outcome.
 */
package com.android.base_library.util.share;

public interface ShareCallBack {
    void shareStart();

    void shareResult(String result);
}
