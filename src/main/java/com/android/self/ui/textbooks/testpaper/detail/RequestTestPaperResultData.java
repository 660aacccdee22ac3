/*
 * Carries a paper's paper_sn together with its list of answers and a cost string.
 */
package com.android.self.ui.textbooks.testpaper.detail;

import com.android.self.bean.PaperAnwerBean;

import java.util.List;

public class RequestTestPaperResultData {
    public String paper_sn;
    public List<PaperAnwerBean> anwers;
    public String cost;
}
