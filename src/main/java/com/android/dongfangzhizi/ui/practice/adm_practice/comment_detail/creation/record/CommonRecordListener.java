/*
 * Copies the time of each recorded chunk into the fragment's recordTime; the fragment field must
 * be assigned before recording starts, because every callback dereferences it.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.comment_detail.creation.record;

import com.android.base_library.util.record.RecordStreamListener;

class CommonRecordListener implements RecordStreamListener {
    CreationRecordFragment fragment;
    @Override
    public void recordOfByte(byte[] data, int begin, int end, long time) {
        fragment.recordTime = time;
    }
}
