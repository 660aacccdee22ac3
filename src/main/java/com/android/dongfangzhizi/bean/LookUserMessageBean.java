/*
 * Holds one user's profile: ids and names, contact and avatar strings, an int gender and model id,
 * school and date strings, plus a nested location and a nested receiver block. Many nested values
 * are typed Object, so their runtime type must be checked before use.
 */
package com.android.dongfangzhizi.bean;

import com.android.base_library.BaseBean;

public class LookUserMessageBean extends BaseBean {

    public DataBean data;

    public static class DataBean {
        public int id;
        public String nickname;
        public String user_name;
        public String real_name;
        public String avatar;
        public String mobile;
        /**
         * gender and model_id are ints and read 0 when unset.
         */
        public int gender;
        public int model_id;
        public String school_sn;
        public String birth_date;
        //状态
        public String status_of_use;
        public String user_sn;
        public LocationBean location;
        //到期时间
        public String expire_text;
        /**
         * expire_at sits beside expire_text, so the raw value and the shown text are kept in two
         * separate fields.
         */
        public String expire_at;
        //注册时间
        public String created_at;
        /**
         * last_visit is a String, like the other time fields here.
         */
        public String last_visit;
        //收货人信息
        public ReceiveBean receive;

        public static class LocationBean {
            /**
             * All six location fields are typed Object, so none is guaranteed to be a number or
             * text.
             */
            public Object longitude;
            public Object latitude;
            public Object country;
            public Object province;
            public Object city;
            public Object district;
        }

        public static class ReceiveBean {
           public String receiveName;
            public String receiveMobile;
            /**
             * Country, province and district are typed Object here, while name, mobile, city and
             * address are Strings.
             */
            public Object receiveCountry;
            public Object receiveProvince;
            public String receiveCity;
            public Object receiveDistrict;
            public String receiveAddress;
        }
    }
}
