/*
 * Holds a graded result: score, right_num, total and cost as strings, plus result as lists of
 * question sns. Every field but result has a setter, so a result can be built locally from numbers
 * while result stays as parsed, or null.
 */
package com.android.self.bean;

import com.android.base_library.BaseBean;

import java.util.List;

/**
 * 提交试卷（或课后题）后的成绩。查看已做过的试卷时，页面也会用试卷里的做题记录拼一个出来。
 */
public class PaperResultBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Example: right_num "8" of total "10" with cost "95" means 8 correct answers in 1 min 35
         * s; nothing here derives score from them.
         */
        private String score;
        private String right_num;
        private String total;
        /**
         * 用时，单位秒。
         */
        private String cost;
        /**
         * result.get(0) 是答错的题目 sn，result.get(1) 是答对的题目 sn。
         */
        private List<List<String>> result;

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getRight_num() {
            return right_num;
        }

        public void setRight_num(String right_num) {
            this.right_num = right_num;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public String getCost() {
            return cost;
        }

        public void setCost(String cost) {
            this.cost = cost;
        }

        public List<List<String>> getResult() {
            return result;
        }
    }
}
