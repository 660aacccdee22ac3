// Stand-in for TAISDK (com.tencent.taisdk, not served here): an evaluation score with per-word scores.
package com.tencent.taisdk;

public class TAIOralEvaluationRet {
    public double pronAccuracy;
    public TAIOralEvaluationWord[] words;
}
