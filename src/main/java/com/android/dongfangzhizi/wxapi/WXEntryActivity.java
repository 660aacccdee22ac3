/*
 * Empty subclass; all WeChat callback handling is inherited from Umeng's WXCallbackActivity.
 */
package com.android.dongfangzhizi.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
}
