/*
 * Holds one page of favorites. Each row wraps one text book object together with an int favorite
 * id and the time it was collected.
 */
package com.android.dongfangzhizi.bean;

import com.android.base_library.BaseBean;

import java.util.List;

public class MyFavoriteBean extends BaseBean {

    public DataBean data;

    public static class DataBean {
        public int total;
        public List<RowsBean> rows;

        public static class RowsBean {
            /**
             * text_book can be null, so reading its fields needs a check first.
             */
            public TextBookBean text_book;
            public int textbook_favorite_id;
            public String collection_at;

            public static class TextBookBean {

                public String sn;
                public String image;
                public String title;
                public String category;
                /**
                 * is_icon_scalable defaults to false.
                 */
                public boolean is_icon_scalable;
            }
        }
    }
}
