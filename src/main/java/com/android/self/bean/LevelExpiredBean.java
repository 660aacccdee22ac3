/*
 * Answers whether a level test may be retaken, through data.valid and data.lastLog.
 */
package com.android.self.bean;

import com.android.base_library.BaseBean;

/**
 * 水平等级测试是否可以再考：valid 为 false 时 lastLog 是上一次测试的时间（yyyy-MM-dd HH:mm:ss）。
 */
public class LevelExpiredBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private boolean valid;
        private String lastLog;

        /**
         * Named getValid rather than isValid; it returns false if the field was never set.
         */
        public boolean getValid() {
            return valid;
        }

        public String getLastLog() {
            return lastLog;
        }
    }
}
