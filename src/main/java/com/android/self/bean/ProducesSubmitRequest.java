package com.android.self.bean;

import java.util.List;

/**
 * 创建 / 修改作品的参数。同一个类有两种用法：作为请求时用 title、category、ugcs（修改时再加 textbook_sn）；
 * 作为 ugcs 的内容时用 title、category、image（封面）和 pages，再由 Gson 转成字符串放进请求的 ugcs。
 */
public class ProducesSubmitRequest {
    public String title;
    public String category;
    public String ugcs;
    public String textbook_sn;
    public String image;
    public List<ProducesPagesBean> pages;
}
