/*
 * Typed save and get helpers over one SharedPreferences file, plus an in-memory list of search
 * keywords. Every helper opens the file in MODE_PRIVATE on first use and caches it in a static
 * field, so all later calls use the same file, whatever context they pass. Saves go through
 * commit(), which writes to disk before returning. The keyword history is held only in this
 * process's memory.
 */
package com.android.base_library.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.LinkedList;

/**
 * SharedPreference工具类
 */

public class SharedPreferenceUtil {

    private static final String KEYWORD = "keyword_";
    private static final String KEYWORDS_SIZE = "keywords_size";

    /**
     * The cache is filled by whichever helper runs first, using that caller's context. Later calls
     * reuse it and never read their own context.
     */
    private static SharedPreferences sharedPreferences;
    private static final String TAG = "SharedPreferenceUtil";

    public static void saveStringData(Context context, String key, String value) {
        if (sharedPreferences == null) {
            sharedPreferences = context.getSharedPreferences("", Context.MODE_PRIVATE);
        }
        // commit() blocks until the value is written. Its boolean result is not passed back to the
        // caller.
        sharedPreferences.edit().putString(key, value).commit();
    }

    public static void saveBooleanData(Context context, String key, Boolean value) {
        if (sharedPreferences == null) {
            sharedPreferences = context.getSharedPreferences("", Context.MODE_PRIVATE);
        }
        // The boxed Boolean is unboxed for putBoolean, so a null value throws a
        // NullPointerException.
        sharedPreferences.edit().putBoolean(key, value).commit();
    }

    public static void saveLongData(Context context, String key, long value) {
        if (sharedPreferences == null) {
            sharedPreferences = context.getSharedPreferences("", Context.MODE_PRIVATE);
        }
        sharedPreferences.edit().putLong(key, value).commit();
    }

    public static void saveIntData(Context context, String key, int value) {
        if (sharedPreferences == null) {
            sharedPreferences = context.getSharedPreferences("", Context.MODE_PRIVATE);
        }
        sharedPreferences.edit().putInt(key, value).commit();
    }


    public static String getStringData(Context context, String key, String defValue) {
        if (sharedPreferences == null) {
            sharedPreferences = context.getSharedPreferences("", Context.MODE_PRIVATE);
        }
        // This returns defValue when the key is absent. Reading a key that was stored with a
        // different type throws a ClassCastException instead.
        return sharedPreferences.getString(key, defValue);
    }

    public static Boolean getBooleanData(Context context, String key, Boolean defValue) {
        if (sharedPreferences == null) {
            sharedPreferences = context.getSharedPreferences("", Context.MODE_PRIVATE);
        }
        // defValue is unboxed as well, so passing null as the default throws a
        // NullPointerException.
        return sharedPreferences.getBoolean(key, defValue);
    }

    public static long getLongData(Context context, String key, long defValue) {

        if (sharedPreferences == null) {
            sharedPreferences = context.getSharedPreferences("", Context.MODE_PRIVATE);
        }
        return sharedPreferences.getLong(key, defValue);
    }

    public static int getIntData(Context context, String key, int defValue) {
        if (sharedPreferences == null) {
            sharedPreferences = context.getSharedPreferences("", Context.MODE_PRIVATE);
        }
        return sharedPreferences.getInt(key, defValue);
    }


    /**
     * The list is created lazily by the first add and is newest-first. Nothing in this class
     * persists it, so it is empty again after the process restarts.
     */
    private static LinkedList<String> sHistoryList;

    /**
     * 清除搜索历史记录
     *
     * @return 成功与否
     */
    public static boolean clearUserSearchHistoryKeywords() {
        // This returns false only if no keyword has been added yet. Once the list exists it
        // returns true, even when the list was already empty.
        if (null != sHistoryList) {
            sHistoryList.clear();
            return true;
        }

        return false;
    }

    /**
     * 添加搜索关键字
     *
     * @param keyword 关键字
     */
    public static void addUserSearchHistoryKeyword(String keyword) {
        if (sHistoryList == null) {
            sHistoryList = new LinkedList<>();
        }
        // Duplicates are ignored and keep their old position. For example, adding "a", then "b",
        // then "a" gives ["b", "a"]. The list has no size limit.
        if (!sHistoryList.contains(keyword)) {
            //LinkedList里的add其实就是在最后添加
            //addFirst()表示在链表的表头添加的
            sHistoryList.addFirst(keyword);
        }
    }

}
