/*
 * Models an exam paper. data holds the paper's sn, score, cost, question count, its question
 * groups and userLog, which has a result list and an answer map. Each group has a category, shared
 * prompt text or audio, and tips, followed by its questions with options, key and analysis. Every
 * level implements Serializable, so the whole paper can be serialized in one piece.
 */
package com.android.self.bean;

import com.android.base_library.BaseBean;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class PaperBean extends BaseBean implements Serializable {

    /**
     * The constants are lowercase, so Category.valueOf("cloze") matches a lowercase string, and a
     * string with no matching constant makes valueOf throw IllegalArgumentException.
     */
    public enum Category {
        single, multiple, judge, combination, listening, reading, cloze, blank, sorting
    }

    public DataBean data;

    public static class DataBean implements Serializable {
        public String sn;
        public String score;
        public String cost;
        public int total;
        public List<GroupsBean> groups;
        public UserLogBean userLog;

        public static class GroupsBean implements Serializable {
            public String sn;
            public String category;
            public String groupSubjectTxt;
            public String groupSubjectAudio;
            public String publishedAt;
            public String tips;
            public List<QuestionsBean> questions;

            public static class QuestionsBean implements Serializable {
                public String sn;
                public String subjectTxt;
                public String answerKey;
                public String analysisTxt;
                public String analysisAudio;
                public List<OptionsBean> options;

                public static class OptionsBean implements Serializable {
                    public String optionKey;
                    public String optionTxt;
                }
            }
        }

        public static class UserLogBean implements Serializable {
            public List<List<String>> result;
            public Map<String, String> answer;
        }
    }
}
