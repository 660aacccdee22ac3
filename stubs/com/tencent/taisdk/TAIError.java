// Stand-in for TAISDK (com.tencent.taisdk, not served here): a result status; code 0 means success.
package com.tencent.taisdk;

public class TAIError {
    public int code;
    public String desc;
}
