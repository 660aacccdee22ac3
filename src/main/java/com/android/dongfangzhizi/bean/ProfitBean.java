/*
 * Wraps a single data object with cumulative income, interval income and account balance values,
 * all kept as Strings.
 */
package com.android.dongfangzhizi.bean;

import com.android.base_library.BaseBean;

public class ProfitBean extends BaseBean {

    public DataBean data;

    public static class DataBean {
        public String cumulativeIncome;
        public String intervalIncome;
        public String accountBalance;
    }
}
