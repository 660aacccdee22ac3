package com.android.self.bean;

import com.android.base_library.BaseBean;

import java.io.Serializable;

/**
 * 结束查看课本
 */

public class ReadingEndBean extends BaseBean implements Serializable {

}
