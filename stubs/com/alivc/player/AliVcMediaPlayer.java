// Stand-in for the AlivcPlayer SDK (not served here): AliyunVodPlayer plays through android.media.MediaPlayer, which needs no setup.
package com.alivc.player;

import android.content.Context;

public class AliVcMediaPlayer {
    public static void init(Context context) {
    }
}
