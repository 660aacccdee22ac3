/*
 * Fills fields marked with Param on an activity or fragment by reflection. Each value is read by
 * its key from the activity's launch intent extras or from the fragment's arguments bundle. Only
 * fields declared on the receiver's own class are scanned, not inherited ones. Errors are printed
 * and never thrown to the caller.
 */
package com.android.base_library.util.inject;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import java.io.Serializable;
import java.lang.reflect.Field;

/**
 * 注入参数
 */
public class ParamInject {

    public static void inject(Object receiver) {
        try {
            Intent inteent = null;
            Bundle bundle = null;
            // A receiver of any other type leaves both sources null. Its marked fields then get
            // null, or an empty string if they can hold a String.
            if (receiver instanceof FragmentActivity) {
                inteent = ((FragmentActivity) receiver).getIntent();
            } else if (receiver instanceof Fragment) {
                bundle = ((Fragment) receiver).getArguments();
            }
            Field[] fields = receiver.getClass().getDeclaredFields();
            for (Field f : fields) {
                //是否有配置的注解
                boolean isAnno = f.isAnnotationPresent(Param.class);
                if (!isAnno) {
                    continue;
                }
                Param anno = f.getAnnotation(Param.class);
                String key = anno.key();
                //1、取得传入的对象
                Serializable value = null;
                if (inteent != null) {
                    value = inteent.getSerializableExtra(key);
                } else if (bundle != null) {
                    value = bundle.getSerializable(key);
                }
                //如果没有取到值并且该对象的类型是字符串，则默认给其赋值一个空字符串
                if (value == null && f.getType().isAssignableFrom(String.class)) {
                    value = "";
                }
                try {
                    // The accessible flag is set back afterwards, so the field is left as it was
                    // found.
                    boolean oldAccessible = f.isAccessible();
                    f.setAccessible(true);
                    f.set(receiver, value);
                    f.setAccessible(oldAccessible);
                } catch (IllegalAccessException | IllegalArgumentException e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
