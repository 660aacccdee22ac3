/*
 * Holds one page of orders. Each row gives order and user ids, an amount string, int order and pay
 * status, a pay time and name, and a list of the goods bought.
 */
package com.android.dongfangzhizi.bean;

import com.android.base_library.BaseBean;

import java.util.List;

public class OrderBean extends BaseBean {

    public DataBean data;

    public static class DataBean {

        public int total;
        public List<RowsBean> rows;

        public static class RowsBean {
            public String user_sn;
            public String order_sn;
            /**
             * order_amount is a String, as is each item's price, so any totals need parsing first.
             */
            public String order_amount;
            public int order_status;
            public String created_at;
            public String pay_at;
            public String updated_at;
            public int pay_status;
            public String pay_name;
            /**
             * goodsList can be null, so iterating it needs a check.
             */
            public List<GoodsListBean> goodsList;

            public static class GoodsListBean {
                public String goods_sn;
                public String data_sn;
                public String title;
                public String description;
                public String crowd;
                public String price;
                public String img;
                /**
                 * num is an int count and status an int, and both are 0 when unset.
                 */
                public int num;
                public int status;
                public String created_at;
                public String updated_at;
                public String user_sn;
                public String category;
            }
        }

    }
}
