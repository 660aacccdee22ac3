/*
 * An empty interface that declares no constants or methods.
 */
package com.android.self.constant;

public interface Constant {
}
