/*
 * Builds storage paths for recordings under a folder the caller chooses, with one subfolder each
 * for mp3, pcm and wav. Before returning the full path, each method makes sure the name has the
 * extension and the subfolder exists. Every path method throws IllegalStateException when external
 * storage is not mounted. AudioRecorder uses these paths to name its raw PCM pieces, the merged
 * WAV and the final MP3.
 */
package com.android.base_library.util.record;

import android.os.Environment;
import android.text.TextUtils;

import java.io.File;

/**
 * 文件管理
 */

public class AudioFileUtils {

    /**
     * 获取文件存储路径
     */
    public static String getMp3FileAbsolutePath(String folder, String fileName) {
        if (fileName == null) {
            throw new NullPointerException("fileName can't be null");
        }
        if (!isSdcardExit()) {
            throw new IllegalStateException("sd card no found");
        }
        String mp3FileName = "";
        if (isSdcardExit()) {
            // Example: folder "/a" with name "1712" gives "/a/mp3/1712.mp3", and "1712.mp3" gives
            // the same path.
            if (!fileName.endsWith(".mp3")) {
                fileName = fileName + ".mp3";
            }
            mp3FileName = folder + "/" + "mp3" + "/";
            File file = new File(mp3FileName);
            // mkdirs also creates any missing parent folders of the subfolder.
            if (!file.exists()) {
                file.mkdirs();
            }
            mp3FileName += fileName;
        }
        return mp3FileName;
    }

    /**
     * 获取pcm文件存储路径
     */
    public static String getPcmFileAbsolutePath(String folder, String pcmFileName) {
        // Unlike the other two path methods, this one also rejects an empty name, still with a
        // NullPointerException.
        if (TextUtils.isEmpty(pcmFileName)) {
            throw new NullPointerException("fileName isEmpty");
        }
        if (!isSdcardExit()) {
            throw new IllegalStateException("sd card no found");
        }
        String mAudioRawPath = "";
        if (isSdcardExit()) {
            if (!pcmFileName.endsWith(".pcm")) {
                pcmFileName = pcmFileName + ".pcm";
            }
            // Example: folder "/a" with name "17121" gives "/a/pcm/17121.pcm".
            mAudioRawPath = folder + "/" + "pcm" + "/";
            File file = new File(mAudioRawPath);
            if (!file.exists()) {
                file.mkdirs();
            }
            mAudioRawPath += pcmFileName;
        }
        return mAudioRawPath;
    }

    /**
     * 获取wav文件存储路径
     */
    public static String getWavFileAbsolutePath(String folder, String wavFileName) {
        if (wavFileName == null) {
            throw new NullPointerException("fileName can't be null");
        }
        if (!isSdcardExit()) {
            throw new IllegalStateException("sd card no found");
        }
        String mAudioWavPath = "";
        if (isSdcardExit()) {
            if (!wavFileName.endsWith(".wav")) {
                wavFileName = wavFileName + ".wav";
            }
            // Example: folder "/a" with name "1712" gives "/a/wav/1712.wav".
            mAudioWavPath = folder + "/" + "wav" + "/";
            File file = new File(mAudioWavPath);
            if (!file.exists()) {
                file.mkdirs();
            }
            mAudioWavPath += wavFileName;
        }
        return mAudioWavPath;
    }

    /**
     * True only when the state is exactly MEDIA_MOUNTED. A read-only mount counts as not present.
     */
    public static boolean isSdcardExit() {
        if (Environment.getExternalStorageState()
                .equals(Environment.MEDIA_MOUNTED)) {
            return true;
        } else {
            return false;
        }
    }

}
