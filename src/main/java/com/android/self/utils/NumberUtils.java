/*
 * Lenient string-to-number parsing that returns zero instead of throwing.
 */
package com.android.self.utils;

public class NumberUtils {
    public static int toInt(String value) {
        try {
            // Parses as float, then truncates toward zero, so "3.9" gives 3 and "-2.7" gives -2.
            return (int)toFloat(value);
        } catch (Exception e) {
            return 0;
        }
    }

     public static float toFloat(String stringValue) {
        try {
            float floatValue = Float.parseFloat(stringValue);
            return floatValue;
        } catch (Exception e) {
            return 0.0f;
        }
    }
}
