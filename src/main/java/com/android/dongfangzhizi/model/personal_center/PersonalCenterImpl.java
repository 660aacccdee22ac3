/*
 * Implements the personal-center model with three paged list requests. Each request goes through a
 * new DataSource with the token and page, and each answer is mapped onto the caller's
 * BaseCallback. A transport failure, a response with no parsed body and a body code other than 200
 * all end in onError. Only a body with code 200 reaches onSucceed.
 */
package com.android.dongfangzhizi.model.personal_center;

import com.android.base_library.BaseCallback;
import com.android.dongfangzhizi.bean.BuyBean;
import com.android.dongfangzhizi.bean.MyTestBean;
import com.android.dongfangzhizi.bean.OrderBean;
import com.android.dongfangzhizi.datasource.DataSource;

import retrofit2.Call;

public class PersonalCenterImpl implements PersonalCenterModel {
    @Override
    public void getBuyList(String token,int page, final BaseCallback<BuyBean> callback) {

        new DataSource().getBuyList(token,page,new retrofit2.Callback<BuyBean>() {


            @Override
            public void onFailure(Call<BuyBean> call, Throwable t) {
                // A null throwable message is replaced by an empty string, so the hint alone still
                // forms the error text.
                callback.onError((t.getMessage() != null ? t.getMessage() : "").concat("请检查网络设置"));
            }

            @Override
            public void onResponse(Call<BuyBean> call, retrofit2.Response<BuyBean> response) {
                BuyBean body = response.body();
                // The early return keeps getCode from being called on null; only the HTTP reason
                // phrase is reported, without the status code.
                if (body == null) {
                    callback.onError(response.message());
                    return;
                }
                // Here 200 is the application code inside the body, which can differ from the HTTP
                // status of a reply that did parse.
                if (body.getCode() == 200) {
                    callback.onSucceed(body);
                } else {
                    callback.onError(body.msg);
                }
            }
        });


    }

    @Override
    public void getMyTest(String token,int page, final BaseCallback<MyTestBean> callback) {

        new DataSource().getMyTest(token,page,new retrofit2.Callback<MyTestBean>() {
            @Override
            public void onFailure(Call<MyTestBean> call, Throwable t) {
                // This handler uses plain concatenation around the hint, so a null message appears
                // as the word null; the sibling methods substitute an empty string instead.
                callback.onError(t.getMessage() + "请检查网络设置" + t.getMessage());
            }

            @Override
            public void onResponse(Call<MyTestBean> call, retrofit2.Response<MyTestBean> response) {
                MyTestBean body = response.body();
                if (body == null) {
                    callback.onError(response.message());
                    return;
                }
                if (body.getCode() == 200) {
                    callback.onSucceed(body);
                } else {
                    callback.onError(body.msg);
                }
            }
        });


    }

    @Override
    public void getOrderList(String token,int page, final BaseCallback<OrderBean> callback) {

        // Order records use the same page parameter and the same failure, missing-body and
        // code-200 mapping as the purchase list.
        new DataSource().getOrderList(token,page,new retrofit2.Callback<OrderBean>() {
            @Override
            public void onFailure(Call<OrderBean> call, Throwable t) {
                callback.onError((t.getMessage() != null ? t.getMessage() : "").concat("请检查网络设置"));
            }

            @Override
            public void onResponse(Call<OrderBean> call, retrofit2.Response<OrderBean> response) {
                OrderBean body = response.body();
                if (body == null) {
                    callback.onError(response.message());
                    return;
                }
                if (body.getCode() == 200) {
                    callback.onSucceed(body);
                } else {
                    callback.onError(body.msg);
                }
            }
        });


    }



}
