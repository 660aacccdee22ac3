package com.android.self.bean;

import java.io.Serializable;

/**
 * 创作页之间经 RxBus（或 Intent）传回的结果：data1 是作品类型（ProductTypenum），data2 是文字或附加标记，
 * data3 是图片 / 缩略图，data4 是要替换的页码或其它标记；flag 为 true 表示取消，只需回到空白状态。
 */
public class ProductCallbackBean implements Serializable {
    private String data1;
    private String data2;
    private String data3;
    private String data4;
    private boolean flag;

    public String getData1() {
        return data1;
    }

    public void setData1(String data1) {
        this.data1 = data1;
    }

    public String getData2() {
        return data2;
    }

    public void setData2(String data2) {
        this.data2 = data2;
    }

    public String getData3() {
        return data3;
    }

    public void setData3(String data3) {
        this.data3 = data3;
    }

    public String getData4() {
        return data4;
    }

    public void setData4(String data4) {
        this.data4 = data4;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }
}
