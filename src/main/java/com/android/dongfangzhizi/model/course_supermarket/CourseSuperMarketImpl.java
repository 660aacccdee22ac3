/*
 * Wraps each course-market request from DataSource in the same reply handling and hands the
 * outcome to a BaseCallback. Every method builds a new DataSource, passes its arguments through in
 * order, and gives a Retrofit Callback that decides between two results. onSucceed receives the
 * parsed body only when a body exists and its code is 200. Otherwise onError gets a message: the
 * body's msg, the HTTP reason phrase, or on transport failure the exception message followed by a
 * fixed prompt to check network settings. No state is kept between calls, so requests can be
 * issued in any order.
 */
package com.android.dongfangzhizi.model.course_supermarket;

import com.android.base_library.BaseBean;
import com.android.base_library.BaseCallback;
import com.android.dongfangzhizi.bean.CourseClassBean;
import com.android.dongfangzhizi.bean.CourseDetailBean;
import com.android.dongfangzhizi.bean.CourseListBean;
import com.android.dongfangzhizi.bean.CourseManagerBean;
import com.android.dongfangzhizi.bean.CoursePlayBean;
import com.android.dongfangzhizi.bean.FamousSchoolBean;
import com.android.dongfangzhizi.bean.FamousSchoolListBean;
import com.android.dongfangzhizi.bean.PayBean;
import com.android.dongfangzhizi.bean.ProfitBean;
import com.android.dongfangzhizi.bean.SchedulProgressBean;
import com.android.dongfangzhizi.datasource.DataSource;
import com.android.dongfangzhizi.ui.course_supermarket.course_management.arrive_present_class.ArrivePresentClassData;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Has no fields; each call owns its own DataSource and anonymous Callback, so concurrent requests
 * share nothing here.
 */
public class CourseSuperMarketImpl implements CourseSuperMarketModel {

    @Override
    public void getCourseListData(String type,String grade,String keyword, int currentPage,BaseCallback<CourseListBean> callback) {
        // A fresh DataSource per request keeps this method independent of earlier calls; nothing
        // is reused or cached.
        DataSource dataSource = new DataSource();
        // Arguments go through in the same order, so a swapped type and grade, or keyword and
        // currentPage, would reach the request unchanged and unnoticed here.
        dataSource.getCourseListData(type,grade,keyword,currentPage, new Callback<CourseListBean>() {
            @Override
            public void onResponse(Call<CourseListBean> call, Response<CourseListBean> response) {
                // Retrofit returns a null body for a non-2xx status or an empty reply, so null
                // must be checked before reading code or msg.
                CourseListBean body = response.body();

                // Success needs both a transport-level reply and the server's own code 200; for
                // example an HTTP 200 reply whose body carries code 500 still goes to onError with
                // that body's msg.
                if (body != null && body.getCode() == 200) {
                    callback.onSucceed(body);
                } else {
                    // With a body present its msg is used even when it is null; without a body,
                    // for example on HTTP 404, Response.message() supplies the status reason text
                    // instead.
                    callback.onError(body != null ? body.msg : response.message());
                }
            }

            @Override
            public void onFailure(Call<CourseListBean> call, Throwable t) {
                // onFailure covers requests that got no reply at all; a message such as "timeout"
                // becomes "timeout" directly followed by the prompt, and a null message yields the
                // prompt alone, so onError never gets null here.
                callback.onError((t.getMessage() != null ? t.getMessage() : "").concat("请检查网络设置"));
            }
        });
    }

    @Override
    public void getCoursePlayBean( String courseId,String schoolId,String period,BaseCallback<CoursePlayBean> callback) {
        DataSource dataSource = new DataSource();
        dataSource.getCoursePlayBean(courseId,schoolId,period, new Callback<CoursePlayBean>() {
            @Override
            public void onResponse(Call<CoursePlayBean> call, Response<CoursePlayBean> response) {
                CoursePlayBean body = response.body();
                if (body != null && body.getCode() == 200) {
                    callback.onSucceed(body);
                } else {
                    callback.onError(body != null ? body.msg : response.message());
                }
            }

            @Override
            public void onFailure(Call<CoursePlayBean> call, Throwable t) {
                callback.onError((t.getMessage() != null ? t.getMessage() : "").concat("请检查网络设置"));
            }
        });
    }

    @Override
    public void getFamousSchoolListBean(String id,String keyword,BaseCallback<FamousSchoolListBean> callback) {
        DataSource dataSource = new DataSource();
        // id and keyword are forwarded as given; an empty keyword is passed through unchanged
        // rather than replaced or rejected.
        dataSource.getFamousSchoolListBean(id,keyword, new Callback<FamousSchoolListBean>() {
            @Override
            public void onResponse(Call<FamousSchoolListBean> call, Response<FamousSchoolListBean> response) {
                FamousSchoolListBean body = response.body();
                if (body != null && body.getCode() == 200) {
                    callback.onSucceed(body);
                } else {
                    callback.onError(body != null ? body.msg : response.message());
                }
            }

            @Override
            public void onFailure(Call<FamousSchoolListBean> call, Throwable t) {
                callback.onError((t.getMessage() != null ? t.getMessage() : "").concat("请检查网络设置"));
            }
        });
    }

    @Override
    public void getFamousShoolBean(BaseCallback<FamousSchoolBean> callback) {
        DataSource dataSource = new DataSource();
        dataSource.getFamousShoolBean( new Callback<FamousSchoolBean>() {
            @Override
            public void onResponse(Call<FamousSchoolBean> call, Response<FamousSchoolBean> response) {
                FamousSchoolBean body = response.body();
                 // Same rule: only a present body with code 200 reaches onSucceed.
                 if (body != null && body.getCode() == 200) {
                    callback.onSucceed(body);
                } else {
                    callback.onError(body != null ? body.msg : response.message());
                }
            }

            @Override
            public void onFailure(Call<FamousSchoolBean> call, Throwable t) {
                callback.onError((t.getMessage() != null ? t.getMessage() : "").concat("请检查网络设置"));
            }
        });
    }

    @Override
    public void getCourseDetailData(String courseId, BaseCallback<CourseDetailBean> callback) {
        DataSource dataSource = new DataSource();
        // The interface method is getCourseDetailData but the DataSource call is
        // getCourseDetailBean; only courseId is sent.
        dataSource.getCourseDetailBean(courseId, new Callback<CourseDetailBean>() {
            @Override
            public void onResponse(Call<CourseDetailBean> call, Response<CourseDetailBean> response) {
                CourseDetailBean body = response.body();
                if (body != null && body.getCode() == 200) {
                    callback.onSucceed(body);
                } else {
                    callback.onError(body != null ? body.msg : response.message());
                }
            }

            @Override
            public void onFailure(Call<CourseDetailBean> call, Throwable t) {
                callback.onError((t.getMessage() != null ? t.getMessage() : "").concat("请检查网络设置"));
            }
        });
    }

    @Override
    public void getCourseClassData(String schoolId, String action, BaseCallback<CourseClassBean> callback) {
        DataSource dataSource = new DataSource();
        // schoolId and action are forwarded unchanged; which reply comes back for a given action
        // is decided outside this class.
        dataSource.getCourseClassBean(schoolId, action,new Callback<CourseClassBean>() {
            @Override
            public void onResponse(Call<CourseClassBean> call, Response<CourseClassBean> response) {
                CourseClassBean body = response.body();
                if (body != null && body.getCode() == 200) {
                    callback.onSucceed(body);
                } else {
                    callback.onError(body != null ? body.msg : response.message());
                }

            }

            @Override
            public void onFailure(Call<CourseClassBean> call, Throwable t) {
                callback.onError((t.getMessage() != null ? t.getMessage() : "").concat("请检查网络设置"));
            }
        });
    }

    @Override
    public void getScheduleBean(int year, String month, String day, BaseCallback<SchedulProgressBean> callback) {
        DataSource dataSource = new DataSource();
        dataSource.getScheduleBean(year, month,day, new Callback<SchedulProgressBean>() {
            @Override
            public void onResponse(Call<SchedulProgressBean> call, Response<SchedulProgressBean> response) {
                SchedulProgressBean body = response.body();
                 if (body != null && body.getCode() == 200) {
                    callback.onSucceed(body);
                } else {
                    callback.onError(body != null ? body.msg : response.message());
                }

            }

            @Override
            public void onFailure(Call<SchedulProgressBean> call, Throwable t) {
                callback.onError((t.getMessage() != null ? t.getMessage() : "").concat("请检查网络设置"));
            }
        });
    }

    @Override
    public void getCourseManagerBean(String lastId,String keyword, int currentPage,BaseCallback<CourseManagerBean> callback) {
        DataSource dataSource = new DataSource();
        // lastId, keyword and currentPage are forwarded as given; paging state is held by the
        // caller, not here.
        dataSource.getCourseManagerBean( lastId,keyword,currentPage,new Callback<CourseManagerBean>() {

            @Override
            public void onResponse(Call<CourseManagerBean> call, Response<CourseManagerBean> response) {
                CourseManagerBean body = response.body();
                if (body != null && body.getCode() == 200){
                    callback.onSucceed(body);
                }else {
                    callback.onError(body != null ? body.msg : response.message());
                }
            }

            @Override
            public void onFailure(Call<CourseManagerBean> call, Throwable t) {
                callback.onError((t.getMessage() != null ? t.getMessage() : "").concat("请检查网络设置"));
            }
        });
    }

    @Override
    public void arriveData(ArrivePresentClassData data, BaseCallback<BaseBean> callback) {
        // The DataSource is created inline and not kept; the whole ArrivePresentClassData object
        // is handed over as one argument.
        new DataSource().arriveData(data, new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                BaseBean body = response.body();
                // A plain BaseBean reply carries no payload beyond code and msg, so success here
                // only confirms the server accepted the request.
                if (body != null && body.getCode()==200){
                    callback.onSucceed(body);
                }else {
                    callback.onError(body != null ? body.msg : response.message());
                }


            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                callback.onError((t.getMessage() != null ? t.getMessage() : "").concat("请检查网络设置"));
            }
        });
    }

    @Override
    public void createCourse(String action,Map<String,String> map, BaseCallback<BaseBean> callback) {
        // The caller's map is passed by reference together with action; this method neither reads
        // nor changes its entries.
        new DataSource().createCourse(action,map, new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                BaseBean body = response.body();
                if (body != null && body.getCode()==200){
                    callback.onSucceed(body);
                }else {
                    callback.onError(body != null ? body.msg : response.message());
                }


            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                callback.onError((t.getMessage() != null ? t.getMessage() : "").concat("请检查网络设置"));
            }
        });
    }
    @Override
    public void getSchoolProfit(String schoolId, BaseCallback<ProfitBean> callback) {
        // Only schoolId is sent; the ProfitBean reaches the caller only under the code-200 rule.
        new DataSource().getSchoolProfit(schoolId, new Callback<ProfitBean>() {
            @Override
            public void onResponse(Call<ProfitBean> call, Response<ProfitBean> response) {
                ProfitBean body = response.body();
                if (body != null && body.getCode()==200){
                    callback.onSucceed(body);
                }else {
                    callback.onError(body != null ? body.msg : response.message());
                }
            }

            @Override
            public void onFailure(Call<ProfitBean> call, Throwable t) {
                callback.onError((t.getMessage() != null ? t.getMessage() : "").concat("请检查网络设置"));
            }
        });

    }

    @Override
    public void deleteLecture(String courseId, BaseCallback<BaseBean> callback) {
        // Deletion outcome is reported through onSucceed with a BaseBean; a body code other than
        // 200 means onError with the server's msg.
        new DataSource().deleteLecture(courseId, new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                BaseBean body = response.body();
                if (body != null && body.getCode()==200){
                    callback.onSucceed(body);
                }else {
                    callback.onError(body != null ? body.msg : response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                callback.onError((t.getMessage() != null ? t.getMessage() : "").concat("请检查网络设置"));
            }
        });
    }

    @Override
    public void payBean(String orderId, String situation, String payType, BaseCallback<PayBean> callback) {
        // orderId, situation and payType are forwarded in that order; a PayBean reaches onSucceed
        // only when its code is 200, and otherwise the server or HTTP message goes to onError.
        new DataSource().payBean( orderId, situation,payType, new Callback<PayBean>() {
            @Override
            public void onResponse(Call<PayBean> call, Response<PayBean> response) {
                PayBean body = response.body();
                if (body != null && body.getCode()==200){
                    callback.onSucceed(body);
                }else {
                    callback.onError(body != null ? body.msg : response.message());
                }
            }

            @Override
            public void onFailure(Call<PayBean> call, Throwable t) {
                // A payment request that never got a reply reports the same network prompt as
                // every other call, so callers cannot tell it apart by message alone.
                callback.onError((t.getMessage() != null ? t.getMessage() : "").concat("请检查网络设置"));
            }
        });
    }
}
