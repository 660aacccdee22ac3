/*
 * Holds one page of purchasable course rows. data holds a total count and a rows list, and each
 * row mixes string identifiers with int status flags.
 */
package com.android.dongfangzhizi.bean;

import com.android.base_library.BaseBean;

import java.util.List;

public class BuyBean extends BaseBean {

    public DataBean data;

    public static class DataBean {
        /**
         * total is read separately from rows, so it need not match rows.size(). It stays 0 if
         * never set.
         */
        public int total;
        public List<RowsBean> rows;

        public static class RowsBean {
            public String description;
            public String course_sn;
            /**
             * The int fields buy_expire_status, buy_status, shelf_status and approval_status all
             * default to 0 when unset, so a 0 cannot be told apart from a missing value.
             */
            public int buy_expire_status;
            public String school_sn;
            public int buy_status;
            public String teacher_dsc;
            public String title;
            public String type;
            /**
             * price is kept as a String, so any arithmetic on it needs parsing first.
             */
            public String price;
            public int shelf_status;
            public String category_content_sn;
            public String img;
            public String user_sn;
            public String category_level_sn;
            public String goods_sn;
            public String category;
            public String user_name;
            public String created_at;
            public String crowd;
            public String video_id;
            public String updated_at;
            public int approval_status;
            public String sub_sn;
        }
    }
}
