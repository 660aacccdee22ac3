/*
 * Writes the time reported with each recorded chunk into the fragment's recordTime; the fragment
 * field has to be set before the first callback arrives.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.comment_detail.creation.record;

import com.android.base_library.util.record.RecordStreamListener;

class PageRecordListener implements RecordStreamListener {
    CreationRecordFragment fragment;
    @Override
    public void recordOfByte(byte[] data, int begin, int end, long time) {
        fragment.recordTime = time;
    }
}
