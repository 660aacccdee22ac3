package com.android.self.bean;

/**
 * 提交作品时的一页（放在 ProducesSubmitRequest.pages 里，随 ugcs 一起序列化成 JSON）。
 */
public class ProducesPagesBean {
    public String image;
    public String txt;
    public String audio;
    public String video;
    /**
     * 涂鸦层图片与原图（拍照作品）。
     */
    public String graffitiImage;
    public String originalImage;
    public String expound_turning;
}
