/*
 * Lets adapter rows report a delete tap to their owner by item position.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.creation_video_text.create_succend;

public interface AdapterCallBack {
    void deleteExeriseClick(int position);
}
