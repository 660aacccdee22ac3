/*
 * Fetches back-office textbook, courseware, paper catalog and paper list data through DataSource,
 * and turns each Retrofit result into a single BaseCallback outcome. Every method builds a fresh
 * DataSource and the class holds no fields, so no state is kept between calls and the calls can
 * run in any order. A transport failure becomes onError with the throwable text. A parsed body
 * with code 200 becomes onSucceed. Any other result becomes onError with the body's msg or, when
 * there is no body, the HTTP message.
 */
package com.android.dongfangzhizi.model.back_stagebook;

import com.android.base_library.BaseBean;
import com.android.base_library.BaseCallback;
import com.android.dongfangzhizi.bean.PaperCataLogBean;
import com.android.dongfangzhizi.datasource.DataSource;
import com.android.self.bean.CoursewaresBean;
import com.android.self.bean.PapersBean;
import com.android.self.bean.TextBooksBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BackStageBookImpl implements BackStageBookModel {
    /**
     * 后台课件书本录播
     */
    @Override
    public void getBackStageBooks(int page, String gradeid, BaseCallback<TextBooksBean> callback) {
        // page and gradeid are forwarded unchanged and are not checked here, so empty or null ids
        // reach DataSource as they are.
        new DataSource().getBackStageBooks(page, gradeid, new Callback<TextBooksBean>() {
            @Override
            public void onFailure(Call<TextBooksBean> call, Throwable t) {
                // The error text is the throwable message, then the fixed "please check network
                // settings" hint, then the message again; a null message shows as the word null in
                // both places.
                callback.onError(t.getMessage()+"请检查网络设置"+t.getMessage());
            }

            @Override
            public void onResponse(Call<TextBooksBean> call, Response<TextBooksBean> response) {
                TextBooksBean bean = response.body();
                // Retrofit leaves body null for non-2xx replies, so the null check must come
                // before getCode; an HTTP 500, for example, lands in the else branch with a null
                // bean.
                if (bean != null && bean.getCode() == 200){
                    callback.onSucceed(bean);
                }else{
                    // With a body, the server's msg is passed on even if it is null; without one,
                    // Retrofit's HTTP status message is used instead.
                    callback.onError(bean != null ? bean.msg : response.message());
                }
            }
        });
    }
    /**
     * 后台课件书本PPT
     */
    @Override
    public void getBackStageBooksPPT(int page, String bookid, BaseCallback<CoursewaresBean> callback) {
        // Uses the same success and failure mapping as getBackStageBooks, but sends bookid where
        // that method sends gradeid.
        new DataSource().getBackStageBooksPPT(page, bookid, new Callback<CoursewaresBean>() {
            @Override
            public void onFailure(Call<CoursewaresBean> call, Throwable t) {
                callback.onError(t.getMessage()+"请检查网络设置"+t.getMessage());

            }

            @Override
            public void onResponse(Call<CoursewaresBean> call, Response<CoursewaresBean> response) {
                CoursewaresBean bean = response.body();
                if (bean != null && bean.getCode() == 200){
                    callback.onSucceed(bean);
                }else{
                    callback.onError(bean != null ? bean.msg : response.message());
                }
            }
        });
    }
    /**
     * 试卷目录
     */
    @Override
    public void getPaperCataLogs(BaseCallback<PaperCataLogBean> callback) {
        // Sends no page or id, only the callback; the 200-code rule still decides between
        // onSucceed and onError.
        new DataSource().getPaperCataLogs(new Callback<PaperCataLogBean>() {
            @Override
            public void onFailure(Call<PaperCataLogBean> call, Throwable t) {
                callback.onError(t.getMessage()+"请检查网络设置"+t.getMessage());
            }

            @Override
            public void onResponse(Call<PaperCataLogBean> call, Response<PaperCataLogBean> response) {
                PaperCataLogBean bean = response.body();
                if (bean != null && bean.getCode() == 200){
                    callback.onSucceed(bean);
                }else{
                    callback.onError(bean != null ? bean.msg : response.message());
                }
            }
        });
    }
    /**
     * papers
     */
    @Override
    public void getPaperList(int page, String cataId, BaseCallback<PapersBean> callback) {
        // page and cataId are forwarded as given, and the failure text repeats the throwable
        // message around the hint, as in the other methods.
        new DataSource().getPaperList(page, cataId, new Callback<PapersBean>() {
            @Override
            public void onFailure(Call<PapersBean> call, Throwable t) {
                callback.onError(t.getMessage()+"请检查网络设置"+t.getMessage());
            }

            @Override
            public void onResponse(Call<PapersBean> call, Response<PapersBean> response) {
                PapersBean bean = response.body();
                if (bean != null && bean.getCode() == 200){
                    callback.onSucceed(bean);
                }else{
                    callback.onError(bean != null ? bean.msg : response.message());
                }
            }
        });
    }
}
