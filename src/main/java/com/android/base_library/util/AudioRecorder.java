/*
 * Records AMR-NB microphone audio into one folder as a series of segment files, one per start or
 * resume, and joins them into a single file when finished. Each start() opens a new MediaRecorder
 * for a uniquely named segment. It also starts a 100 ms RxJava poll that turns peak amplitude into
 * decibels and reports it, with elapsed time, on the main thread. pause() only ends the current
 * segment. stop() ends it, merges all segments and clears the list, after which getAudioPath()
 * returns the result. cancel() deletes the segments instead.
 */
package com.android.base_library.util;

import android.media.MediaRecorder;
import android.util.Log;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 音频的录制类
 * 类功能描述:音频录制工具类
 */
public class AudioRecorder {

    private static AudioRecorder instance = null;
    //录音类
    private MediaRecorder recorder;
    //录音片段集合
    private List<String> fileNames = new ArrayList<>();
    //语音文件保存的大的路径
    private String folder;
    //录音开始时间
    private long startTime;
    //合成后的音频文件路径
    private String audioFilePath;
    //录音隔多少时间收集一次录音振幅
    private int spaceTime = 100;
    //是否正在录制
    private boolean recording = false;
    //录音监听
    private OnRecordListener recordListener;

    private Disposable disposable;

    /**
     * 获取录音类的实例
     */
    public static AudioRecorder getInstance() {
        if (instance == null) {
            instance = new AudioRecorder();
        }
        return instance;
    }

    /**
     * 设置录音监听接口
     */
    public interface OnRecordListener {

        /**
         * 录音监听 参数1 声音分贝 参数2 逝去的时间
         */
        void onUpdate(double db, long time);

    }

    /**
     * 合并录音文件
     */
    private void mergeAudioFile() {
        int len;
        byte[] buffer = new byte[8192];
        RandomAccessFile fin = null;
        FileOutputStream fout = null;
        try {
            // 新建要合成的文件
            if (fileNames.size() == 1) {
                // A single segment becomes the result as is, with no copy made.
                audioFilePath = folder + "/" + fileNames.get(0);
            } else {
                // This branch also runs with zero segments, which creates an empty output file.
                String fileName = newFileName();
                audioFilePath = folder + "/" + fileName;

                File file = new File(audioFilePath);
                // 生成文件
                fout = new FileOutputStream(file, true);
                // 每个小块录音的文件读取出来并且写入合成的文件中
                for (int j = 0; j < fileNames.size(); j++) {
                    String path = folder + "/" + fileNames.get(j);
                    fin = new RandomAccessFile(path, "r");
                    // arm的前6个字节说明已经跳过 只拷贝amr音频数据
                    if (j != 0) {
                        // The first segment keeps its header, so the merged file has exactly one.
                        // Segment files are not deleted after the merge.
                        fin.seek(6);
                    }
                    while ((len = fin.read(buffer)) != -1) {
                        fout.write(buffer, 0, len);
                    }
                    fout.flush();
                    fin.close();
                }

            }
        } catch (Exception e) {
            Log.e("audioError", e.getMessage());
        } finally {
            try {
                if (fin != null) {
                    fin.close();
                }
                if (fout != null) {
                    fout.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 取消录音
     */
    public void cancel() {
        //停止录音
        stopRecord();
        //删除录音文件
        for (String pathName : fileNames) {
            String fileName = folder + "/" + pathName;
            File file = new File(fileName);
            if (file.exists()) {
                file.delete();
            }
        }
        fileNames.clear();
        // After cancel(), getAudioPath() returns an empty string.
        audioFilePath = "";
    }

    public String getAudioPath() {
        return audioFilePath;
    }

    /**
     * 暂停录音
     */
    public void pause() {
        stopRecord();
    }

    /**
     * 恢复录音
     */
    public void resume() {
        start(folder);
    }

    /**
     * 设置录音监听
     */
    public void setRecordListener(OnRecordListener listener) {
        this.recordListener = listener;
    }

    /**
     * 开始录音
     *
     * @param folder 文件夹
     * @return 音频片段文件名，失败时返回空字符串
     */
    public String start(String folder) {
        //如果正在录音则先停止
        if (recording) {
            // stop() merges and clears the segments gathered so far, so starting during a
            // recording finalizes the earlier take before the new one begins.
            stop();
        }
        recorder = new MediaRecorder();
        //创建文件夹
        this.folder = folder;
        File file = new File(folder);
        if (!file.exists()) {
            file.mkdirs();
        }

        String audioName = newFileName();
        String fileName = folder + "/" + audioName;

        try {
            //设置音频源
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            //设置输出格式
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            //设置输出编码
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            //设置文件被存储的路径
            recorder.setOutputFile(fileName);
            //准备并开始
            recorder.prepare();
            recording = true;
            startTime = System.currentTimeMillis();

            recorder.start();

            // A new subscription is made for each segment. stopRecord() disposes it before the
            // recorder is released.
            disposable = Observable.interval(spaceTime, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .map(new Function<Long, Double>() {
                        @Override
                        public Double apply(Long value) throws Exception {
                            double db = 0;// 分贝
                            double ratio = 1d;
                            if (recorder != null) {
                                double amplitude;
                                try {
                                    amplitude = recorder.getMaxAmplitude();
                                } catch (IllegalStateException e) {
                                    // getMaxAmplitude throws once the recorder has been stopped or
                                    // released, and the poll may still be running at that moment.
                                    // That tick reports 0 dB.
                                    return db;
                                }
                                double SILENCE_THREHOLD = 1;
                                if (amplitude > SILENCE_THREHOLD) {
                                    // Example: an amplitude of 100 gives 40 dB and 32767 gives
                                    // about 90.3 dB. An amplitude of 0 or 1 stays at 0 dB.
                                    db = 20 * Math.log10(amplitude / ratio);
                                }

                            }

                            return db;
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Double>() {
                        @Override
                        public void accept(Double db) throws Exception {
                            if (recordListener != null) {
                                recordListener.onUpdate(db, System.currentTimeMillis() - startTime);
                            }
                        }
                    });


        } catch (Exception e) {
            e.printStackTrace();
            recording = false;
            recorder.release();
            // A failed segment is never added to fileNames, so it is left out of the merge.
            return "";
        }

        fileNames.add(audioName);
        return audioName;
    }

    /**
     * 停止录音
     */
    private void stopRecord() {

        if (disposable != null) {
            disposable.dispose();
        }

        if (recording) {

            recording = false;
            try {
                // stop() throws if too little was recorded. The exception is caught so that reset
                // and release still run.
                recorder.stop();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
            recorder.reset();
            recorder.release();

        }

    }

    /**
     * 结束录音
     */
    public void stop() {
        stopRecord();
        mergeAudioFile();
        fileNames.clear();
    }

    private String newFileName() {
        String base = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(System.currentTimeMillis()));
        String name = base + ".arm";
        // Gives a unique name within one second: if base.arm exists it tries base_1.arm, then
        // base_2.arm, and so on.
        for (int i = 1; new File(folder + "/" + name).exists(); i++) {
            name = base + "_" + i + ".arm";
        }
        return name;
    }

}
