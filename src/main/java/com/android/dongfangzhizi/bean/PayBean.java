/*
 * Holds a payment response. data pairs an appAlipay string with the goods being bought, and the
 * goods fields mix Strings with many Object values.
 */
package com.android.dongfangzhizi.bean;

import com.android.base_library.BaseBean;

public class PayBean extends BaseBean {

    public DataBean data;

    public static class DataBean {
        public String appAlipay;
        public GoodsBean goods;

        public static class GoodsBean {
            public  String description;
            public  String course_sn;
            /**
             * Fields typed Object here need a runtime type check before they are read as text or
             * numbers.
             */
            public Object approval_status;
            public Object category_content_sn;
            public Object teacher_dsc;
            public String title;
            public Object type;
            /**
             * price is a String and must be parsed before any arithmetic.
             */
            public String price;
            public Object school_sn;
            /**
             * shelf_status is the only int field in GoodsBean and reads 0 when unset.
             */
            public int shelf_status;
            public Object crowd;
            public Object sub_sn;
            public String img;
            public String user_sn;
            public Object category_level_sn;
            public String goods_sn;
            public String category;
            public String user_name;
            public String created_at;
            public String updated_at;
        }
    }
}
