/*
 * Sends each account request (password change, code checks, image code, login, registration,
 * password recovery) to a fresh DataSource and turns the Retrofit Callback it gets back into a
 * call on the caller's BaseCallback. Arguments are forwarded untouched, and the result arrives
 * only through that callback, never as a return value. Every handler applies one rule: a transport
 * failure reports its message plus a network-check hint; a parsed body whose code field is 200
 * goes to onSucceed; any other reply sends the body's msg to onError, or the HTTP reason phrase
 * when there is no body. The class has no fields, so calls share no state.
 */
package com.android.dongfangzhizi.model.register_login;

import com.android.base_library.BaseBean;
import com.android.base_library.BaseCallback;
import com.android.base_library.util.user.User;
import com.android.dongfangzhizi.bean.ImageCodeBean;
import com.android.dongfangzhizi.datasource.DataSource;
import com.android.dongfangzhizi.ui.register.RequestRegisterData;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegisterLoginImpl implements RegisterLoginModel {

    @Override
    public void changePassword(String newPwd, String oldPwd, final BaseCallback<BaseBean> callback) {
        // A new DataSource is built for every call, so nothing carries over from one request to
        // the next.
        new DataSource().changePassword(newPwd, oldPwd, new Callback<BaseBean>() {
            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                // Retrofit also routes cancellation and body-parsing errors here. A null message
                // becomes empty, so a message-less exception reports just 请检查网络设置, while a message
                // of "timeout" reports "timeout请检查网络设置", with no separator.
                callback.onError((t.getMessage() == null ? "" : t.getMessage()).concat("请检查网络设置"));
            }

            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                // Retrofit leaves body() null for a non-2xx HTTP status, so a server error status
                // never reaches the code check below.
                BaseBean baseBean = response.body();
                // Success needs both a parsed body and an application code of 200; an HTTP 200
                // reply whose body carries code 500 still goes to onError.
                if (baseBean != null && baseBean.code == 200) {
                    callback.onSucceed(baseBean);
                } else {
                    // With no body, the HTTP reason phrase from response.message() is used; with a
                    // body, the server's msg is forwarded as it stands.
                    callback.onError(baseBean == null ? response.message() : baseBean.msg);
                }
            }
        });
    }

    @Override
    public void checkCode(String phone, String code, final BaseCallback<BaseBean> callback) {
        // phone and code are passed on without any check here, so an empty code is left for the
        // server to reject.
        new DataSource().checkCode(phone, code, new Callback<BaseBean>() {
            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                callback.onError((t.getMessage() == null ? "" : t.getMessage()).concat("请检查网络设置"));
            }

            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                BaseBean verifyCodeBean = response.body();
                if (verifyCodeBean != null && verifyCodeBean.code == 200) {
                    callback.onSucceed(verifyCodeBean);
                } else {
                    callback.onError(verifyCodeBean == null ? response.message() : verifyCodeBean.msg);
                }
            }
        });

    }

    @Override
    public void getImageCodeBean(final BaseCallback<ImageCodeBean> callback) {
        // The only request here that takes no input; the ImageCodeBean is handed on only when its
        // own code field is 200.
        new DataSource().getImageCodeBean(new Callback<ImageCodeBean>() {
            @Override
            public void onFailure(Call<ImageCodeBean> call, Throwable t) {
                callback.onError((t.getMessage() == null ? "" : t.getMessage()).concat("请检查网络设置"));
            }

            @Override
            public void onResponse(Call<ImageCodeBean> call, Response<ImageCodeBean> response) {
                ImageCodeBean imageCodeBean = response.body();
                if (imageCodeBean != null && imageCodeBean.code == 200) {
                    callback.onSucceed(imageCodeBean);
                } else {
                    callback.onError(imageCodeBean == null ? response.message() : imageCodeBean.msg);
                }
            }
        });
    }

    @Override
    public void getVerfyCode(String phone, final BaseCallback<BaseBean> callback) {
        // On success the caller receives the BaseBean itself, with nothing extracted from it.
        new DataSource().getVerfyCode(phone, new Callback<BaseBean>() {
            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                callback.onError((t.getMessage() == null ? "" : t.getMessage()).concat("请检查网络设置"));
            }

            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                BaseBean verifyCodeBean = response.body();
                if (verifyCodeBean != null && verifyCodeBean.code == 200) {
                    callback.onSucceed(verifyCodeBean);
                } else {
                    callback.onError(verifyCodeBean == null ? response.message() : verifyCodeBean.msg);
                }
            }
        });
    }

    @Override
    public void login(String account, String password, String loginType,
                      final BaseCallback<User> callback) {
        // loginType goes to DataSource unchanged, and on success the caller receives the whole
        // User body.
        new DataSource().login(account, password, loginType, new Callback<User>() {
            @Override
            public void onFailure(Call<User> call, Throwable t) {
                callback.onError((t.getMessage() == null ? "" : t.getMessage()).concat("请检查网络设置"));
            }

            @Override
            public void onResponse(Call<User> call, Response<User> response) {
                User textBookBean = response.body();
                // User must expose code and msg as fields, since both are read directly here and
                // below.
                if (textBookBean != null && textBookBean.code == 200) {
                    callback.onSucceed(textBookBean);
                } else {
                    callback.onError(textBookBean == null ? response.message() : textBookBean.msg);
                }
            }
        });
    }

    @Override
    public void register(RequestRegisterData requestRegisterData, final BaseCallback<User> callback) {
        // The RequestRegisterData object is forwarded whole; none of its fields are read in this
        // class.
        new DataSource().register(requestRegisterData, new Callback<User>() {
            @Override
            public void onFailure(Call<User> call, Throwable t) {
                callback.onError((t.getMessage() == null ? "" : t.getMessage()).concat("请检查网络设置"));
            }

            @Override
            public void onResponse(Call<User> call, Response<User> response) {
                User token = response.body();
                if (token != null && token.code == 200) {
                    callback.onSucceed(token);
                } else {
                    callback.onError(token == null ? response.message() : token.msg);
                }
            }
        });
    }

    @Override
    public void retrievePassword(Map map, final BaseCallback<User> callback) {
        // The map is handed to DataSource as received, with no keys added or checked here, so
        // whatever the request needs must already be in it.
        new DataSource().retrievePassword(map, new Callback<User>() {
            @Override
            public void onFailure(Call<User> call, Throwable t) {
                callback.onError((t.getMessage() == null ? "" : t.getMessage()).concat("请检查网络设置"));
            }

            @Override
            public void onResponse(Call<User> call, Response<User> response) {
                User textBookBean = response.body();
                if (textBookBean != null && textBookBean.code == 200) {
                    callback.onSucceed(textBookBean);
                } else {
                    callback.onError(textBookBean == null ? response.message() : textBookBean.msg);
                }
            }
        });
    }

    @Override
    public void sendForgetPasswordSms(String phone, String token, String smsType, String mailType,
                                      final BaseCallback<BaseBean> callback) {
        // All four strings are forwarded in their given order; none of them is inspected here.
        new DataSource().sendForgetPasswordSms(phone, token, smsType, mailType,
                new Callback<BaseBean>() {
                    @Override
                    public void onFailure(Call<BaseBean> call, Throwable t) {
                        callback.onError((t.getMessage() == null ? "" : t.getMessage()).concat("请检查网络设置"));
                    }

                    @Override
                    public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                        BaseBean verifyCodeBean = response.body();
                        if (verifyCodeBean != null && verifyCodeBean.code == 200) {
                            callback.onSucceed(verifyCodeBean);
                        } else {
                            callback.onError(verifyCodeBean == null ? response.message() : verifyCodeBean.msg);
                        }
                    }
                });
    }

}
