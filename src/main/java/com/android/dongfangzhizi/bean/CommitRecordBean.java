/*
 * Declares no fields, so an instance carries only what BaseBean defines.
 */
package com.android.dongfangzhizi.bean;

import com.android.base_library.BaseBean;

public class CommitRecordBean extends BaseBean {}
