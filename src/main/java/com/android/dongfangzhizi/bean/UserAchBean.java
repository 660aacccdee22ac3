/*
 * Holds a user's star, medal and flower counts as strings, plus a level object whose start and end
 * scores are ints while the current score is a string.
 */
package com.android.dongfangzhizi.bean;

import com.android.base_library.BaseBean;

public class UserAchBean extends BaseBean {

    public DataBean data;


    public static class DataBean {

        public String star;
        public String medal;
        public String flower;
        public UserLevelBean userLevel;


        public static class UserLevelBean {

            public int startScore;
            public String level;
            public String rankName;
            public String currentScore;
            public int endScore;


        }
    }
}
