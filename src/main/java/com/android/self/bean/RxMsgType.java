package com.android.self.bean;

/**
 * 经 RxBus 发送的简单消息，msgType 例如 "START_AUDIO"、"STOP_AUDIO"。
 */
public class RxMsgType {
    private String msgType;

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }
}
