// Stand-in for TAISDK (com.tencent.taisdk, not served here): one chunk of audio to score.
package com.tencent.taisdk;

public class TAIOralEvaluationData {
    public int seqId;
    public boolean bEnd;
    public byte[] audio;
}
