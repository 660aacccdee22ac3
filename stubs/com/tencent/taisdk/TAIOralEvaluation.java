// Stand-in for TAISDK (com.tencent.taisdk, not served here): the Tencent scoring service is not reachable, so every request fails.
package com.tencent.taisdk;

public class TAIOralEvaluation {
    /** Non-zero: the request never reached the scoring service. */
    private static final int ERROR_SERVICE_UNAVAILABLE = -1;

    private TAIOralEvaluationListener listener;

    public void setListener(TAIOralEvaluationListener listener) {
        this.listener = listener;
    }

    /**
     * Reports the failure to the callback and to the listener (with no result), so screens
     * waiting for a score can stop waiting.
     */
    public void oralEvaluation(TAIOralEvaluationParam param, TAIOralEvaluationData data, TAIOralEvaluationCallback callback) {
        TAIError error = new TAIError();
        error.code = ERROR_SERVICE_UNAVAILABLE;
        error.desc = "Oral evaluation is not available: this build has no Tencent TAI scoring service";
        if (callback != null) {
            callback.onResult(error);
        }
        if (listener != null) {
            listener.onEvaluationData(data, null, error);
        }
    }
}
