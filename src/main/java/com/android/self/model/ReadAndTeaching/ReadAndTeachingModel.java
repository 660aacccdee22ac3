/*
 * Declares five requests that return nothing and report later through the given BaseCallback, with
 * onSucceed receiving the typed bean or onError receiving a message.
 */
package com.android.self.model.ReadAndTeaching;

import com.android.base_library.BaseCallback;
import com.android.self.bean.TeachingAndReadBean;
import com.android.self.bean.TeachingAndReadCataLogsBean;
import com.android.self.bean.TextbookLikeBean;
import com.android.self.ui.readingArea.RequestReadAndTeachingData;

public interface ReadAndTeachingModel {
    void catalogsPublic(BaseCallback<TeachingAndReadCataLogsBean> baseCallback);

    void catalogsReading(BaseCallback<TeachingAndReadCataLogsBean> baseCallback);

    /**
     * Only pageList and textbooklike take input, and the other three are started with the callback
     * alone.
     */
    void pageList(RequestReadAndTeachingData data, BaseCallback<TeachingAndReadBean> baseCallback);

    void textbooklike(String id, BaseCallback<TextbookLikeBean> baseCallback);

    void textbooklikeList(BaseCallback<TextbookLikeBean> baseCallback);

}
