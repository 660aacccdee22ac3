package com.android.self.bean;

import com.android.base_library.BaseBean;

/**
 * 分页跟读录音提交的返回，只看 code / msg。
 */
public class RecordPageBean extends BaseBean {
}
