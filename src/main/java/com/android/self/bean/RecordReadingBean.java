package com.android.self.bean;

import com.android.base_library.BaseBean;

/**
 * 课文跟读（阅读）提交的返回，只看 code / msg。
 */
public class RecordReadingBean extends BaseBean {
}
