/*
 * Callback for an option toggle, reporting the bean, topic id and selection state.
 */
package com.android.self.ui.textbooks.testpaper.detail.listener;

import com.android.self.ui.textbooks.testpaper.detail.TestPaperAdapterBaseBean;

public interface TestPaperDetailOptionSelectListener {
    void onSelectChange(TestPaperAdapterBaseBean bean, int topicId, boolean isSelect);
}
