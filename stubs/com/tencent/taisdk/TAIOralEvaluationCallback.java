// Stand-in for TAISDK (com.tencent.taisdk, not served here): whether an evaluation request was accepted.
package com.tencent.taisdk;

public interface TAIOralEvaluationCallback {
    void onResult(TAIError error);
}
