/*
 * Wraps one recording lookup as data.record.url; data, record and url are plain references, so
 * callers check each level before playing.
 */
package com.android.self.bean;

import com.android.base_library.BaseBean;

/**
 * 当前用户在一篇课文上的历史录音；没有录音时 record 为空。
 */
public class LessonRecordBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private RecordBean record;

        public RecordBean getRecord() {
            return record;
        }

        public static class RecordBean {
            private String url;

            public String getUrl() {
                return url;
            }
        }
    }
}
