/*
 * Request holder carrying a single public ugc_sn field.
 */
package com.android.self.ui.textbooks.book;

public class RequestTextQuestions {

    public String ugc_sn;

}
