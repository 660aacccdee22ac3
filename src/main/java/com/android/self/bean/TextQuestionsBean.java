/*
 * Holds a paged question list as public fields without accessors: data.total sits next to
 * data.rows, and each row gives one question group's sn, category, text, audio, nickname and
 * published time.
 */
package com.android.self.bean;

import com.android.base_library.BaseBean;

import java.io.Serializable;
import java.util.List;

public class TextQuestionsBean extends BaseBean implements Serializable {

    public DataBean data;

    public static class DataBean implements Serializable {

        public int total;
        public List<RowsBean> rows;

        public static class RowsBean implements Serializable {

            public String question_group_sn;
            public String category;
            public String groupSubjectTxt;
            public String groupSubjectAudio;
            public String nickname;
            public String publishedAt;
            public String sn;
        }
    }
}
