/*
 * Pairs a question's sn with the given answer; unlike the reply beans, it does not extend BaseBean
 * and is filled through its setters.
 */
package com.android.self.bean;

/**
 * 一道题的答案，提交时整张卷的答案列表由 Gson 转成 JSON（[{"sn":..,"answer":..}]）。
 */
public class PaperAnwerBean {
    private String sn;
    private String answer;

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }
}
