package com.android.dongfangzhizi;

import com.alivc.player.AliVcMediaPlayer;
import com.android.base_library.application.MyApplication;

public class App  extends MyApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs after base setup; the application context keeps no Activity alive.
        AliVcMediaPlayer.init(getApplicationContext());
    }
}
