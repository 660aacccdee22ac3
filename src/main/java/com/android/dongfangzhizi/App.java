package com.android.dongfangzhizi;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.routes.ARouter$$Root$$app;
import com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi;
import com.alivc.player.AliVcMediaPlayer;
import com.android.base_library.application.MyApplication;

import java.util.HashMap;
import java.util.Map;

public class App  extends MyApplication {

    @Override
    public void onCreate() {
        registerRoutes();
        super.onCreate();
        // Runs after base setup; the application context keeps no Activity alive.
        AliVcMediaPlayer.init(getApplicationContext());
    }

    /**
     * Adds the route groups generated at build time, the app's and ARouter's own (its interceptor
     * service, which ARouter.init looks up), so that routes are found where ARouter has no dex
     * files to scan for them.
     */
    private void registerRoutes() {
        Map<String, Class<? extends IRouteGroup>> groups = new HashMap<>();
        new ARouter$$Root$$app().loadInto(groups);
        new ARouter$$Root$$arouterapi().loadInto(groups);
        for (Map.Entry<String, Class<? extends IRouteGroup>> group : groups.entrySet()) {
            try {
                LogisticsCenter.addRouteGroupDynamic(group.getKey(), group.getValue().newInstance());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
