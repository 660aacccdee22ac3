/*
 * Wraps raw PCM audio in a 44-byte WAV header fixed at 44100 Hz, one channel and 16 bits. Both
 * public methods go through write, which sums the source sizes, writes the header and then copies
 * each file's bytes in list order. The sources are deleted only after write reports success, and
 * failures are printed and returned as false.
 */
package com.android.base_library.util.record;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;
import java.util.List;

/**
 * pcm转wav：AudioRecorder录的是44100Hz、单声道、16位的pcm，这里给它加上wav头
 */
public class PcmToWav {

    private static final int SAMPLE_RATE = 44100;
    private static final int CHANNELS = 1;
    private static final int BITS = 16;

    /**
     * 将多个pcm文件按顺序合并成一个wav文件，成功后删除这些pcm文件
     */
    public static boolean mergePCMFilesToWAVFile(List<String> filePathList, String destinationPath) {
        boolean isOk = write(filePathList, destinationPath);
        if (isOk) {
            for (String path : filePathList) {
                // A missing source makes write fail, so in that case no file is deleted. Delete
                // results are ignored.
                new File(path).delete();
            }
        }
        return isOk;
    }

    /**
     * 将一个pcm文件转成wav文件，deletePcmFile为true时转换成功后删除pcm文件
     */
    public static boolean makePCMFileToWAVFile(String pcmPath, String destinationPath, boolean deletePcmFile) {
        if (!new File(pcmPath).exists()) {
            return false;
        }
        boolean isOk = write(Collections.singletonList(pcmPath), destinationPath);
        if (isOk && deletePcmFile) {
            new File(pcmPath).delete();
        }
        return isOk;
    }

    private static boolean write(List<String> filePathList, String destinationPath) {
        long total = 0;
        for (String path : filePathList) {
            // The total must be known before any data is written, because the header that holds it
            // comes first. A missing file counts as 0 here.
            total += new File(path).length();
        }
        try (OutputStream out = new FileOutputStream(destinationPath)) {
            out.write(header(total));
            byte[] buffer = new byte[8192];
            for (String path : filePathList) {
                try (InputStream in = new FileInputStream(path)) {
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                    }
                }
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    private static byte[] header(long dataLength) {
        // 44100 × 1 × 16 / 8 = 88200 bytes per second.
        long byteRate = SAMPLE_RATE * CHANNELS * BITS / 8;
        // The RIFF size counts everything after its own 8 bytes: the remaining 36 header bytes
        // plus the data.
        long riffLength = dataLength + 36;
        // Each 32-bit field is written low byte first, by shifting right 0, 8, 16 and 24 bits and
        // keeping the low byte each time.
        return new byte[]{'R', 'I', 'F', 'F', (byte) riffLength, (byte) (riffLength >> 8), (byte) (riffLength >> 16), (byte) (riffLength >> 24),
                'W', 'A', 'V', 'E', 'f', 'm', 't', ' ', 16, 0, 0, 0, 1, 0, CHANNELS, 0,
                (byte) SAMPLE_RATE, (byte) (SAMPLE_RATE >> 8), (byte) (SAMPLE_RATE >> 16), (byte) (SAMPLE_RATE >> 24),
                (byte) byteRate, (byte) (byteRate >> 8), (byte) (byteRate >> 16), (byte) (byteRate >> 24),
                (byte) (CHANNELS * BITS / 8), 0, BITS, 0,
                'd', 'a', 't', 'a', (byte) dataLength, (byte) (dataLength >> 8), (byte) (dataLength >> 16), (byte) (dataLength >> 24)};
    }
}
