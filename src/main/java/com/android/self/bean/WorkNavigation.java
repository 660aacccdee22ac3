package com.android.self.bean;

/**
 * 创作页底部页面导航里的一格：缩略图、页码、作品类型，以及写作页的文字（data2）、图片（data3）、
 * 背景音乐 / 录音（data4）等随页保存的内容。
 */
public class WorkNavigation {
    private String thumbnailUrl;
    private String number;
    private String productType;
    /**
     * 等于 ProductTypenum.RECORD 时表示这一页已经生成了录音。
     */
    private String recordFlag;
    private String data2;
    private String data3;
    private String data4;
    /**
     * 是否处于删除状态（显示删除按钮）。
     */
    private boolean delete;

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getRecordFlag() {
        return recordFlag;
    }

    public void setRecordFlag(String recordFlag) {
        this.recordFlag = recordFlag;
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

    public boolean isDelete() {
        return delete;
    }

    public void setDelete(boolean delete) {
        this.delete = delete;
    }
}
