/*
 * Single-method interface, so callers can supply it as a lambda.
 */
package com.android.base_library.util;

/**
 * 编辑文本弹窗的确定回调，参数为输入的内容
 */
public interface SureOnClickListener {
    void onClickItem(String content);
}
