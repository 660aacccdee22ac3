/*
 * Request holding a userSn and a paper_sn.
 */
package com.android.self.ui.textbooks.testpaper.detail;

public class RequestTestPaperData {
    public String userSn;
    public String paper_sn;
}
