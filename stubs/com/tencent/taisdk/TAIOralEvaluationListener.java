// Stand-in for TAISDK (com.tencent.taisdk, not served here): receives evaluation results.
package com.tencent.taisdk;

public interface TAIOralEvaluationListener {
    void onEvaluationData(TAIOralEvaluationData data, TAIOralEvaluationRet result, TAIError error);
}
