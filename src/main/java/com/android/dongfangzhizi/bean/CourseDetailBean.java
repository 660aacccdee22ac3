/*
 * Wraps the detail of one course in a single data object. It holds description, notice, audience,
 * image, price and classification strings, plus int shelf, approval and buy status fields.
 */
package com.android.dongfangzhizi.bean;

import com.android.base_library.BaseBean;

public class CourseDetailBean extends BaseBean {


    public DataBean data;

    public static class DataBean {
        public String course_sn;
        public String title;
        public String description;
        public String notice;
        public String crowd;
        public String img;
        public String user_sn;
        /**
         * price is a String, so it must be parsed before any sum or comparison.
         */
        public String price;
        public String type;
        public int shelf_status;
        public String category;
        public String category_content_sn;
        public String category_level_sn;
        public String teacher_dsc;
        public String created_at;
        public int approval_status;
        public String user_name;
        public String sub_sn;
        public String school_sn;
        public String goods_sn;
        public String updated_at;
        /**
         * buy_status, like shelf_status and approval_status, is 0 when unset.
         */
        public int buy_status;
    }
}
