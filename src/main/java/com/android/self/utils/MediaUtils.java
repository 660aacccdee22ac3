/*
 * Reads a local video's duration and a first-frame cover image off the main thread.
 * getImageForVideo starts a named thread that opens the file with MediaMetadataRetriever, reads
 * the duration, takes the sync frame nearest time 0, and writes it through
 * ImageUtil.compressImageToFile to a new temp file. Only after that does it post the listener call
 * to the main looper. The retriever is released in finally on every path, including the early
 * return.
 */
package com.android.self.utils;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.io.IOException;

/**
 * 本地视频的辅助方法。
 */
public class MediaUtils {
    private static final String TAG = "MediaUtils";

    public interface OnLoadVideoImageListener {
        /**
         * 在主线程回调。
         *
         * @param file     视频第一帧存成的 JPEG 文件（作封面用）
         * @param duration 视频时长，毫秒，字符串形式；读不到时为 null
         */
        void onLoadImage(File file, String duration);
    }

    /**
     * 在后台线程取出本地视频的第一帧和时长，把帧存到临时目录后在主线程回调。取不到帧时不回调，只记日志。
     */
    public static void getImageForVideo(final String videoPath, final OnLoadVideoImageListener listener) {
        // Bound to the main looper rather than to the caller's looper, so this method can be
        // called from any thread.
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                try {
                    retriever.setDataSource(videoPath);
                    final String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                    // The time is in microseconds. OPTION_CLOSEST_SYNC returns the key frame
                    // nearest 0, which avoids decoding the frames that follow it.
                    Bitmap frame = retriever.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                    if (frame == null) {
                        Log.e(TAG, "no frame in " + videoPath);
                        return;
                    }
                    // The file goes into the default temp directory and nothing here deletes it,
                    // so the listener's side owns it.
                    final File file = File.createTempFile("video_cover_", ".jpg");
                    ImageUtil.compressImageToFile(frame, 100, file);
                    // The pixels are no longer needed once the JPEG is on disk; the listener
                    // receives only the file.
                    frame.recycle();
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (listener != null) {
                                listener.onLoadImage(file, duration);
                            }
                        }
                    });
                } catch (IOException | RuntimeException e) {
                    Log.e(TAG, "getImageForVideo " + videoPath, e);
                } finally {
                    try {
                        retriever.release();
                    } catch (Exception ignored) {
                        // 新版本的 release() 声明了 IOException，释放失败不影响结果
                    }
                }
            }
        }, "video-cover").start();
    }
}
