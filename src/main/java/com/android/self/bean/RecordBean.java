package com.android.self.bean;

import com.android.base_library.BaseBean;

/**
 * 提交整篇跟读录音的返回：audio 是保存下来的录音，课文列表用它更新该课的 record。
 */
public class RecordBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String audio;

        public String getAudio() {
            return audio;
        }
    }
}
