package com.android.dongfangzhizi;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Root$$app;
import com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi;
import com.alivc.player.AliVcMediaPlayer;
import com.android.base_library.application.MyApplication;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class App  extends MyApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs after base setup; the application context keeps no Activity alive.
        AliVcMediaPlayer.init(getApplicationContext());
        registerRoutes();
    }

    /**
     * Adds the route groups that arouter-compiler generated at build time, and arouter-api's own
     * (its interceptor service), so that routes are found where ARouter has no dex files to scan
     * for them. ARouter.init looked its interceptor service up before that, so the lookup runs again.
     */
    private void registerRoutes() {
        Map<String, Class<? extends IRouteGroup>> groups = new HashMap<>();
        new ARouter$$Root$$app().loadInto(groups);
        new ARouter$$Root$$arouterapi().loadInto(groups);
        for (Class<? extends IRouteGroup> group : groups.values()) {
            try {
                ARouter.getInstance().addRouteGroup(group.newInstance());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        try {
            Method afterInit = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredMethod("afterInit");
            afterInit.setAccessible(true);
            afterInit.invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
