package com.android.base_library.util.tai;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.tencent.taisdk.TAIError;
import com.tencent.taisdk.TAIOralEvaluation;
import com.tencent.taisdk.TAIOralEvaluationCallback;
import com.tencent.taisdk.TAIOralEvaluationData;
import com.tencent.taisdk.TAIOralEvaluationListener;
import com.tencent.taisdk.TAIOralEvaluationParam;

import java.io.File;
import java.io.FileInputStream;
import java.util.UUID;

public class TAiManager {

    private static final String appId = "YOUR_APP_ID";
    private static final String secretId = "YOUR_SECRET_ID";
    private static final String secretKey = "YOUR_SECRET_KEY";


    private static final String TAG = "TAiManager";

    /**
     * Scores the whole audio file in one request. Results, and a file that cannot be read, reach
     * the caller only through taiOralEvaluationListener; the inline callback below just logs the
     * error object.
     */
    public static void evaluation(final Context context, final String file, final String text, TAIOralEvaluationListener taiOralEvaluationListener) {

        Log.i(TAG, "file=" + file + "\ntext=" + text);

        TAIOralEvaluation evaluator = new TAIOralEvaluation();
        evaluator.setListener(taiOralEvaluationListener);
        final TAIOralEvaluationParam param = new TAIOralEvaluationParam();

        // Every call sends the same credentials, taken from the constants above.
        param.appId = appId;
        param.secretId = secretId;
        param.secretKey = secretKey;
        // A fresh random sessionId per call keeps each evaluation in its own session.
        param.sessionId = UUID.randomUUID().toString();
        param.workMode = 1;
        param.evalMode = 1;
        param.storageMode = 0;
        param.serverType = 0;
        param.fileType = 3;
        param.scoreCoeff = 1.0;
        param.refText = text;
        param.context = context;

        try {
            // The whole file is loaded into memory before anything is sent.
            FileInputStream in = new FileInputStream(new File(file));
            int len = in.available();
            final byte[] audioData = new byte[len];
            in.read(audioData);
            in.close();
            TAIOralEvaluationData data = new TAIOralEvaluationData();
            // seqId 1 with bEnd true marks this single chunk as both the first and the last.
            data.seqId = 1;
            data.bEnd = true;
            data.audio = audioData;

            //整段音频一次性提交评测
            evaluator.oralEvaluation(param, data, new TAIOralEvaluationCallback() {
                @Override
                public void onResult(TAIError taiError) {
                    Log.e(TAG, "TAIError = " + new Gson().toJson(taiError));
                }
            });
        } catch (Exception e) {
            // A missing or unreadable file ends up here. Evaluation never starts, and the caller's
            // listener hears of it as an error, with no data and no result.
            Log.e(TAG, e.toString(), e);
            TAIError error = new TAIError();
            error.code = -1;
            error.desc = e.toString();
            taiOralEvaluationListener.onEvaluationData(null, null, error);
        }
    }
}
