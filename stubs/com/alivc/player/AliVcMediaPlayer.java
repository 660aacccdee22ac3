// Stand-in for the AlivcPlayer SDK (not served here): AliyunVodPlayer is a plain stand-in that needs no setup.
package com.alivc.player;

import android.content.Context;

public class AliVcMediaPlayer {
    public static void init(Context context) {
    }
}
