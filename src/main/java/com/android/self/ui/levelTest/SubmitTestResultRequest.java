/*
 * Holds the values sent when a test result is submitted, all as strings.
 */
package com.android.self.ui.levelTest;

public class SubmitTestResultRequest {
    public String paper_sn;
    public String answer;
    public String cost;
}
