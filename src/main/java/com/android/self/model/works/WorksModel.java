/*
 * Contract for operations on produces: create, modify, delete, share, detail and list. Calls are
 * asynchronous and report through BaseCallback. Delete, modify and share return only a BaseBean,
 * while create, detail and list return their own reply beans. WorksImp is the implementation
 * shown.
 */
package com.android.self.model.works;

import com.android.base_library.BaseBean;
import com.android.base_library.BaseCallback;
import com.android.self.bean.ProducesListBean;
import com.android.self.bean.ProducesSubmitRequest;
import com.android.self.bean.ProducesSubmitResponse;
import com.android.self.bean.ProductDetailBean;
import com.android.self.bean.RequestBaseBean;

public interface WorksModel {
    void createProduces(ProducesSubmitRequest requestBaseBean, BaseCallback<ProducesSubmitResponse> callback);

    void deleteProduce(String id, BaseCallback<BaseBean> callback);

    void modifyProduces(ProducesSubmitRequest requestBaseBean, BaseCallback<BaseBean> callback);

    void produceDetail(String id, BaseCallback<ProductDetailBean> callback);

    void produces(RequestBaseBean requestBaseBean, BaseCallback<ProducesListBean> callback);

    void shareProduce(String id, BaseCallback<BaseBean> callback);

}
