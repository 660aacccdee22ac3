package com.android.dongfangzhizi;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Root$$app;
import com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi;
import com.alivc.player.AliVcMediaPlayer;
import com.android.base_library.application.MyApplication;

import java.lang.reflect.Field;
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
     * Adds the route groups that arouter-compiler generated at build time, so that routes are found
     * where ARouter has no dex files to scan for them, with ARouter's own group (its interceptor
     * service). ARouter's init asked for that service before any route was known and kept null,
     * which every activity navigation uses, so it is asked for again here.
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
            Field interceptorService = Class.forName("com.alibaba.android.arouter.launcher._ARouter")
                    .getDeclaredField("interceptorService");
            interceptorService.setAccessible(true);
            interceptorService.set(null, ARouter.getInstance().build("/arouter/service/interceptor").navigation());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
