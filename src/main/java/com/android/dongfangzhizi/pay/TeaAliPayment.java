package com.android.dongfangzhizi.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.alipay.sdk.app.PayTask;

public class TeaAliPayment {
    /**
     * 支付结果消息的 what 值
     */
    public static final int SDK_PAY_FLAG = 1;
    /**
     * The handler and activity are static and shared by every caller of getInstance.
     */
    private static Handler sHandler;

    private static Activity context;

    private static TeaAliPayment pament;

    /**
     * 设置为单例
     *
     * @param context
     * @param handler
     * @return
     */
    public static TeaAliPayment getInstance(Activity context, Handler handler) {

        TeaAliPayment.context = context;
        TeaAliPayment.sHandler = handler;

        // 添加同步锁，防止多个线程同时创建实例
        synchronized (TeaAliPayment.class) {
            if (pament == null) {
                pament = new TeaAliPayment();
            }
        }
        return pament;
    }

    /**
     * 防止实例化
     */
    private TeaAliPayment() {

    }


    /*
     * 调起支付宝支付，结果通过 Handler 回传
	 */
    public void toAliPay(final String payInfo) {
        final Activity payContext = context;
        final Handler payHandler = sHandler;
        // PayTask.pay blocks until the payment finishes, so it runs on a new thread.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask alipay = new PayTask(payContext);
                // 调用支付接口，获取支付结果
                String result = alipay.pay(payInfo, true);

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                // The handler is captured when toAliPay is called, so a later getInstance call
                // does not redirect this result to a newer handler.
                payHandler.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }
}
