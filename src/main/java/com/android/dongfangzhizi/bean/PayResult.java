package com.android.dongfangzhizi.bean;

import android.text.TextUtils;

/**
 * @Note 支付宝支付结果
 *
 */
public class PayResult {

    /**
     * "9000" 支付成功，"8000" 支付结果确认中，其他视为失败
     */
    private String resultStatus;
    private String result;

    /**
     * The raw string PayTask.pay returns reads resultStatus={...};memo={...};result={...}. Parts are
     * split only at a ';' that starts the next key={, so braces or ';' inside result stay in it.
     */
    public PayResult(String rawResult) {
        if (TextUtils.isEmpty(rawResult)) {
            return;
        }
        for (String part : rawResult.split(";(?=\\w+=\\{)")) {
            int start = part.indexOf("={");
            int end = part.lastIndexOf("}");
            if (start < 0 || end < start + 2) {
                continue;
            }
            String key = part.substring(0, start);
            String value = part.substring(start + 2, end);
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = value;
            } else if (TextUtils.equals(key, "result")) {
                result = value;
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
