// Stand-in for TAISDK (com.tencent.taisdk, not served here): one word's score.
package com.tencent.taisdk;

public class TAIOralEvaluationWord {
    public String word;
    public double pronAccuracy;
}
