package com.android.dongfangzhizi;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/**
 * Test helper: ARouter keeps the Application of its first init for the life of the JVM and starts
 * activities through it, while Robolectric gives each test a new Application and records only its
 * starts. This points ARouter at the current test's Application, as on a device, where there is
 * one Application per process.
 */
public final class ARouterContext {

    private ARouterContext() {
    }

    public static void useThisTestsApplication() throws Exception {
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
    }
}
