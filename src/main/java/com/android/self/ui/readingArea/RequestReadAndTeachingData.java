/*
 * Paging query for the reading list; page and pagesize come from RequestBaseBean.
 */
package com.android.self.ui.readingArea;

import com.android.self.bean.RequestBaseBean;

public class RequestReadAndTeachingData extends RequestBaseBean {
        public String category_sn;
        public String keyword;


}
