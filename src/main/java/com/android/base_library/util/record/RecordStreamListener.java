/*
 * Receives each chunk of raw PCM as AudioRecorder writes it, along with the total recorded
 * milliseconds.
 */
package com.android.base_library.util.record;

/**
 * 录音时pcm数据回调
 */

public interface RecordStreamListener {

    void recordOfByte(byte[] data, int begin, int end, long recordTime);
}
