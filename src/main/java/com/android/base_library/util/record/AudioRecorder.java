/*
 * Records mono 16-bit PCM from the microphone at 44100 Hz through one shared instance. Each
 * stretch between start or resume and pause or stop is written to its own PCM file by a background
 * thread. startRecord picks a timestamp base name and returns the MP3 path where the result will
 * end up. pauseRecord stops capture, and resumeRecord starts a new piece. stopRecord releases the
 * recorder and hands the listed pieces to a thread that merges them into one WAV, converts it to
 * MP3 and deletes the WAV. The writer loop polls the volatile status field to know when to stop.
 */
package com.android.base_library.util.record;

import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.util.Log;

import cafe.adriel.androidaudioconverter.AndroidAudioConverter;
import cafe.adriel.androidaudioconverter.callback.IConvertCallback;
import cafe.adriel.androidaudioconverter.model.AudioFormat;

import com.android.base_library.application.MyApplication;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 音频录制辅助类
 */

public class AudioRecorder {

    //音频获取源
    private static final int AUDIO_INPUT = MediaRecorder.AudioSource.MIC;
    //指定采样率 （MediaRecoder 的采样率通常是8000Hz AAC的通常是44100Hz。
    // 设置采样率为44100，目前为常用的采样率，官方文档表示这个值可以兼容所有的设置）
    private static final int AUDIO_SAMPLE_RATE = 44100;
    //指定捕获音频的声道数目。在AudioFormat类中指定用于此的常量
    private static final int AUDIO_CHANNEL = android.media.AudioFormat.CHANNEL_IN_MONO; //单声道
    //指定音频量化位数 ,在AudioFormaat类中指定了以下各种可能的常量。通常我们选择ENCODING_PCM_16BIT和ENCODING_PCM_8BIT PCM代表的是脉冲编码调制，它实际上是原始音频样本。
    //因此可以设置每个样本的分辨率为16位或者8位，16位将占用更多的空间和处理能力,表示的音频也更加接近真实。
    private static final int AUDIO_ENCODING = android.media.AudioFormat.ENCODING_PCM_16BIT;

    /**
     * Optional. Its callbacks run on the thread that called start, pause, resume or stop.
     */
    private OnRecorderListener recorderListener;

    /**
     * The writer loop only keeps reading while status is STATUS_START.
     */
    public enum Status {
        //未开始
        STATUS_NO_READY,
        //预备
        STATUS_READY,
        //录音
        STATUS_START,
        //暂停
        STATUS_PAUSE,
        //停止
        STATUS_STOP,
    }


    /**
     * Set in startRecord from AudioRecord.getMinBufferSize. It is used both as the recorder's
     * buffer size and as the size of each read.
     */
    private int bufferSizeInBytes = 0;
    //录音对象
    private AudioRecord audioRecord;
    /**
     * volatile because the writer thread reads it while caller threads change it to pause or stop.
     */
    private volatile Status status = Status.STATUS_NO_READY;
    //文件路径
    private String folder;
    //录音文件
    private String fileName;
    /**
     * Wall-clock milliseconds when the current piece began.
     */
    private long startTime;
    /**
     * Milliseconds recorded in earlier pieces. For example, 3 s recorded, then a pause, then 2 s
     * into the resumed piece: the listener sees 3000 + 2000 = 5000.
     */
    private long preTotleTime;

    /**
     * Created on the first getInstance call and shared by every caller afterwards.
     */
    private static AudioRecorder audioRecorder;

    /**
     * Base names of the current recording's PCM pieces, in the order they were written. The list
     * is synchronized because writer threads add to it while release copies and clears it.
     */
    private List<String> filesName = Collections.synchronizedList(new ArrayList<String>());

    private AudioRecorder() {
    }

    public static AudioRecorder getInstance() {
        if (audioRecorder == null) {
            audioRecorder = new AudioRecorder();
        }
        return audioRecorder;
    }


    /**
     * 将pcm合并成wav
     */
    private void makePCMFileToWAVFile() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String pcmFileAbsolutePath = AudioFileUtils.getPcmFileAbsolutePath(folder, fileName);
                String wavFileAbsolutePath = AudioFileUtils.getWavFileAbsolutePath(folder, fileName);
                boolean isOk = PcmToWav.makePCMFileToWAVFile(pcmFileAbsolutePath, wavFileAbsolutePath, true);
                if (!isOk) {
                    Log.e("AudioRecorder", "makePCMFileToWAVFile fail");
                    throw new IllegalStateException("makePCMFileToWAVFile fail");
                }
                fileName = null;
            }
        }).start();
    }

    /**
     * 将多个pcm文件转为wav文件
     */
    private void mergePCMFilesToWAVFile(final List<String> fileNames) {
        // The name is captured now because a new startRecord can replace fileName before this
        // thread runs.
        final String mergeFileName = fileName;
        new Thread(new Runnable() {
            @Override
            public void run() {
                //合成的wav文件的路径
                String wavFileAbsolutePath = AudioFileUtils.getWavFileAbsolutePath(folder, mergeFileName);
                boolean isOk = PcmToWav.mergePCMFilesToWAVFile(fileNames, wavFileAbsolutePath);
                if (!isOk) {
                    Log.e("AudioRecorder", "mergePCMFilesToWAVFile fail");
                    return;
                }
                Log.d("AudioRecorder", "录音合成成功");
                //转mp3
                wavTomp3(wavFileAbsolutePath);
                // The name is cleared only if no newer recording has set a different one in the
                // meantime.
                if (fileName != null && fileName.equals(mergeFileName)) {
                    fileName = null;
                }
            }
        }).start();
    }

    /**
     * WAV ---> MP3
     */
    private void wavTomp3(String filePaths) {
        final File audioFile = new File(filePaths);
        AndroidAudioConverter.with(MyApplication.getAppInstance())
                .setFile(audioFile)
                .setFormat(AudioFormat.MP3)
                .setCallback(new IConvertCallback() {
                    @Override
                    public void onSuccess(File convertedFile) {
                        // The converted file is moved into the mp3 subfolder under its own name,
                        // so 1712.mp3 lands at folder/mp3/1712.mp3. Then the WAV is deleted. On
                        // failure the WAV is kept.
                        Log.d("AudioRecorder", "wavTomp3 onSuccess " + convertedFile.getAbsolutePath());
                        //mp3 放到 startRecord 返回的路径（mp3 目录）下
                        convertedFile.renameTo(new File(AudioFileUtils.getMp3FileAbsolutePath(folder, convertedFile.getName())));
                        //转换完成后删除wav文件
                        audioFile.delete();
                    }

                    @Override
                    public void onFailure(Exception error) {
                        Log.e("AudioRecorder", "wavTomp3 onFailure", error);
                    }
                })
                .convert();
    }

    /**
     * 取消录制
     */
    public void canel() {
        // Drops the piece list and base name without merging, so any PCM files already written
        // stay on disk.
        filesName.clear();
        fileName = null;
        if (audioRecord != null) {
            audioRecord.release();
            audioRecord = null;
        }
        status = Status.STATUS_NO_READY;
    }

    /**
     * 录制的文件
     */
    public int getPcmFilesCount() {
        // Counts pieces written for the current recording. It falls to zero once release hands
        // them off for merging.
        return filesName.size();
    }

    /**
     * 录音状态
     */
    public Status getStatus() {
        return status;
    }

    /**
     * 暂停录制
     */
    public void pauseRecord() {
        Log.d("AudioRecorder", "===pauseRecord===");
        // Only a running recording can pause. Once status leaves START the writer loop ends, and
        // the piece's elapsed time is added to preTotleTime.
        if (status == Status.STATUS_START) {
            audioRecord.stop();
            status = Status.STATUS_PAUSE;
            preTotleTime += System.currentTimeMillis() - startTime;
            if (recorderListener != null) {
                recorderListener.onPause();
            }
        }
    }

    /**
     * 释放资源
     */
    public void release() {
        Log.d("AudioRecorder", "===release===");
        //假如有暂停录音
        try {
            // Base names become full PCM paths in write order, for example 1712 then 17121. The
            // merge keeps that order.
            if (filesName.size() > 0) {
                List<String> filePaths = new ArrayList<>();
                synchronized (filesName) {
                    for (String fileName : filesName) {
                        //获取单个文件的录音音频源文件(为了将多个音频源文件合成为一个音频文件而不是多个文件)
                        //如果filePaths只有一个音频文件路径，那么就是将这个音频文件转化为wav音频文件
                        filePaths.add(AudioFileUtils.getPcmFileAbsolutePath(folder, fileName));
                    }
                    // Clearing inside the lock keeps a writer from adding a name between the copy
                    // and the clear.
                    filesName.clear();
                }
                //合成多个pcm文件为一个wav文件
                mergePCMFilesToWAVFile(filePaths);
            }
        } catch (IllegalStateException e) {
            // A missing storage error is rethrown with the same message.
            throw new IllegalStateException(e.getMessage());
        }
        if (audioRecord != null) {
            audioRecord.release();
            audioRecord = null;
        }
        status = Status.STATUS_NO_READY;
        // Adds the last piece's time to the running total.
        preTotleTime += System.currentTimeMillis() - startTime;
    }

    /**
     * 恢复录制
     */
    public void resumeRecord(final RecordStreamListener listener) {
        // Needs an earlier startRecord so that audioRecord exists. Status should be STATUS_PAUSE,
        // so the new writer names its piece with a suffix instead of reusing the base name.
        Log.d("AudioRecorder", "===resumeRecord===" + audioRecord.getState());
        // Restarting the clock here makes the listener's time continue from preTotleTime.
        startTime = System.currentTimeMillis();
        audioRecord.startRecording();
        new Thread(new Runnable() {
            @Override
            public void run() {
                writeDataTOFile(listener);
            }
        }).start();
        if (recorderListener != null) {
            recorderListener.onResume();
        }
    }

    public void setRecorderListener(OnRecorderListener recorderListener) {
        this.recorderListener = recorderListener;
    }

    /**
     * 开始录制
     *
     * @param folder
     * @return
     */
    public String startRecord(String folder, final RecordStreamListener listener) {
        // While already recording this returns null and changes nothing. In any other state the
        // previous session is discarded by canel first.
        if (status == Status.STATUS_START) {
            return null;
        }
        canel();

        this.folder = folder;

        //获取缓冲区字节大小
        bufferSizeInBytes = AudioRecord.getMinBufferSize(AUDIO_SAMPLE_RATE, AUDIO_CHANNEL, AUDIO_ENCODING);

        audioRecord = new AudioRecord(AUDIO_INPUT, AUDIO_SAMPLE_RATE, AUDIO_CHANNEL, AUDIO_ENCODING, bufferSizeInBytes);
        //开始录音
        fileName = System.currentTimeMillis() + "";

        // READY tells the writer to use the plain base name for the first piece and then switch
        // status to START.
        status = Status.STATUS_READY;

        Log.d("AudioRecorder", "===startRecord===" + audioRecord.getState());

        startTime = System.currentTimeMillis();
        // Reset so that elapsed time counts from this recording's start.
        preTotleTime = 0;

        audioRecord.startRecording();
        new Thread(new Runnable() {
            @Override
            public void run() {
                writeDataTOFile(listener);
            }
        }).start();
        if (recorderListener != null) {
            recorderListener.onStart();
        }

        // The MP3 appears at this path only after stopRecord and the background merge and
        // conversion finish, for example folder/mp3/1712.mp3. The call also creates the mp3
        // folder.
        String fileAbsolutePath = AudioFileUtils.getMp3FileAbsolutePath(folder, fileName);
        Log.i("AudioRecorder", "startRecord " + fileAbsolutePath);
        return fileAbsolutePath;
    }

    /**
     * 停止录制
     */
    public void stopRecord() {
        Log.d("AudioRecorder", "===stopRecord===");
        // Once release has run, status is STATUS_NO_READY, so a second stop returns here.
        if (status == Status.STATUS_NO_READY) {
            return;
        }
        // Moving status out of START ends the writer loop. release then merges the listed pieces.
        audioRecord.stop();
        status = Status.STATUS_STOP;
        release();
        if (recorderListener != null) {
            recorderListener.onStop();
        }
    }

    /**
     * 将音频信息写入文件
     */
    private void writeDataTOFile(RecordStreamListener listener) {
        //new一个byte数组用来存一些字节数据，大小为缓冲区大小（缓冲数据存入，录音线程读取数据）
        byte[] audioData = new byte[bufferSizeInBytes];
        // Runs on its own thread for each piece. It registers the piece name, opens a fresh PCM
        // file, moves status to START, and copies audio until status leaves START.
        FileOutputStream fos = null;
        //设置当前文件名
        String currentFileName = fileName;
        try {
            //假如开始录音之后点击过暂停，那就有暂停录音产生的多个文件
            if (status == Status.STATUS_PAUSE) {
                //文件名加上暂停次数，使之不会覆盖之前的文件
                currentFileName = fileName + filesName.size();
            }
            // The name is added before the file opens so release can see it. It is removed again
            // if the file cannot be created.
            filesName.add(currentFileName);
            //文件不存在就会自动生成,假如文件已经存在，则删除原先该文件，直接覆盖今后的文件
            File file = new File(AudioFileUtils.getPcmFileAbsolutePath(folder, currentFileName));
            if (file.exists()) {
                file.delete();
            }
            //建立一个可存取字节的文件
            fos = new FileOutputStream(file);
        } catch (IllegalStateException e) {
            // The rethrow happens on the writer thread, so it does not reach the caller of
            // startRecord or resumeRecord.
            Log.e("AudioRecorder", e.getMessage());
            throw new IllegalStateException(e.getMessage());
        } catch (FileNotFoundException e) {
            Log.e("AudioRecorder", e.getMessage());
            // Removing the name keeps release from merging a file that was never created.
            filesName.remove(currentFileName);
            return;
        }
        // If pause or stop has already moved status elsewhere, the loop is skipped and the new
        // file stays empty.
        if (status == Status.STATUS_READY || status == Status.STATUS_PAUSE) {
            status = Status.STATUS_START;
        }
        //循环读取数据，写到输出流之中去（输入流在录音线程之中）
        while (status == Status.STATUS_START) {
            //读入数据到下面的缓冲数据之中
            int bytes = audioRecord.read(audioData, 0, bufferSizeInBytes);
            //读取成功时输入数据到输出流之中
            if (bytes > 0) {
                if (fos != null) {
                    try {
                        //存录音数据到文件中
                        fos.write(audioData, 0, bytes);
                        if (null != listener) {
                            // The third argument is the number of bytes read, which with begin 0
                            // is also the end offset. The last argument is total recorded
                            // milliseconds, the current piece plus earlier ones.
                            listener.recordOfByte(audioData, 0, bytes, (System.currentTimeMillis() - startTime) + preTotleTime);
                        }
                    } catch (IOException e) {
                        // A failed write is logged, and the loop keeps reading.
                        Log.e("AudioRecorder", e.getMessage());
                    }
                }
            }
        }
        if (fos != null) {
            //关闭输出流
            try {
                fos.close();
            } catch (IOException e) {
                Log.e("AudioRecorder", e.getMessage());
            }
        }
    }

    public interface OnRecorderListener {

        void onStart();

        void onPause();

        void onResume();

        void onStop();

        void onError();

    }
}
