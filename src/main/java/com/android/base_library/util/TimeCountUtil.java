/*
 * Countdown that disables a text button and shows the whole seconds left, then restores the
 * button. start() begins it, and it cancels itself once its context is finishing or destroyed.
 */
package com.android.base_library.util;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 获取短信验证码按钮的倒计时：计时中按钮不可点，显示剩余秒数如 "59s"；结束后恢复原文字并可再次点击
 */
public class TimeCountUtil extends CountDownTimer {

    private final Context context;
    private final TextView button;
    /**
     * Read at construction, so the button's text must be set before the timer is created; onFinish
     * puts it back.
     */
    private final CharSequence originalText;

    public TimeCountUtil(Context context, long millisInFuture, long countDownInterval, TextView button) {
        super(millisInFuture, countDownInterval);
        this.context = context;
        this.button = button;
        this.originalText = button.getText();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // The page may be closed while counting; the timer then stops quietly.
        if (ContextUtils.isContextFinishing(context)) {
            cancel();
            return;
        }
        button.setEnabled(false);
        // Rounds up: 58001 ms left gives (58001 + 999) / 1000 = 59, shown as "59s".
        button.setText(String.valueOf((millisUntilFinished + 999) / 1000).concat("s"));
    }

    @Override
    public void onFinish() {
        button.setEnabled(true);
        button.setText(originalText);
    }
}
