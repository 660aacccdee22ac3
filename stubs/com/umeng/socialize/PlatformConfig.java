// Stand-in for Umeng share (com.umeng.socialize, not served here): there is no WeChat SDK here to hand the keys to.
package com.umeng.socialize;

public class PlatformConfig {
    public static void setWeixin(String id, String secret) {
    }
}
