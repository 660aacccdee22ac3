/*
 * Listens to a recording stream and copies each reported record time into the activity it was
 * built with.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.placement_exercise.exercise_details.adapter.record;

import com.android.base_library.util.record.RecordStreamListener;

class CommonRecordListener implements RecordStreamListener {
    RecordDetailActivity activity;

    CommonRecordListener(RecordDetailActivity recordDetailActivity) {
        this.activity = recordDetailActivity;
    }

    @Override
    public void recordOfByte(byte[] data, int begin, int end, long recordTime) {
        // The data array and its begin and end range are not read; each call overwrites the
        // previous time.
        this.activity.recordTime = recordTime;
    }
}
