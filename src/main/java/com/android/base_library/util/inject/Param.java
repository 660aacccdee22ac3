/*
 * Marks a field that ParamInject fills at runtime from the extra or argument stored under key.
 */
package com.android.base_library.util.inject;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Params注解,用于标识要注入的参数
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Param {

    public String key();
}
