/*
 * Declares three paged personal-center queries, each taking a token and a page number and
 * reporting asynchronously through a typed BaseCallback.
 */
package com.android.dongfangzhizi.model.personal_center;

import com.android.base_library.BaseCallback;
import com.android.dongfangzhizi.bean.BuyBean;
import com.android.dongfangzhizi.bean.MyTestBean;
import com.android.dongfangzhizi.bean.OrderBean;

public interface PersonalCenterModel {
    //购买记录
    void getBuyList(String token,int page,BaseCallback<BuyBean> callback);
    //我的考试
    void getMyTest(String token,int page,BaseCallback<MyTestBean> callback);
    //订单记录
    void getOrderList(String token,int page,BaseCallback<OrderBean> callback);




}
