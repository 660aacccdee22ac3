/*
 * Callback for a judge-style selection, reporting the bean, topic id and integer value.
 */
package com.android.self.ui.textbooks.testpaper.detail.listener;

import com.android.self.ui.textbooks.testpaper.detail.TestPaperAdapterBaseBean;

public interface TestPaperDetailJudgeSelectListener {
    void onSelectChange(TestPaperAdapterBaseBean bean, int topicId, int selectValue);
}
