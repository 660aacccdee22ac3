/*
 * Declares the asynchronous course-market operations a caller can request, each taking its inputs
 * plus a BaseCallback that later receives either the typed reply or an error message. None of them
 * returns a value directly.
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
import com.android.dongfangzhizi.ui.course_supermarket.course_management.arrive_present_class.ArrivePresentClassData;

import java.util.Map;

public interface CourseSuperMarketModel {
    /**
     * Arguments are matched by position; CourseSuperMarketImpl forwards them in this order,
     * whatever names its own parameters use.
     */
    public void getCourseListData(String type,String category,String searchTxt, int currentPage,BaseCallback<CourseListBean> callback);

    public void getCoursePlayBean(String lastId,String studentId,String action, BaseCallback<CoursePlayBean> callback);

    public void getFamousSchoolListBean(String cityId,String types,BaseCallback<FamousSchoolListBean> callback);

    /**
     * Takes only a callback; no request parameters are supplied by the caller.
     */
    public void getFamousShoolBean(BaseCallback<FamousSchoolBean> callback);

    public void getCourseDetailData(String id, BaseCallback<CourseDetailBean> callback);
    public void getCourseClassData(String id,String action,BaseCallback<CourseClassBean> callback);
    /**
     * The first argument is an int, the other two are strings, and they are passed to the data
     * source in this order.
     */
    public void getScheduleBean(int sincerity, String springiness,String understand,BaseCallback<SchedulProgressBean> callback);
    /**
     * The int is the third argument and is forwarded as the page value in CourseSuperMarketImpl.
     */
    public void getCourseManagerBean(String lastId,String classOrder, int pageSize, BaseCallback<CourseManagerBean> callback) ;

    public void arriveData(ArrivePresentClassData data, BaseCallback<BaseBean> callback);
    /**
     * The map's keys and values are sent as given together with the first string; the
     * implementation adds nothing to them.
     */
    public void createCourse(String id, Map<String,String> map,BaseCallback<BaseBean> callback);
    //获取学校的收益
   public void getSchoolProfit(String lastId,BaseCallback<ProfitBean> callback);

    /**
     * Replies with a plain BaseBean, so the callback learns only success or the error message.
     */
    public void deleteLecture(String lastId,BaseCallback<BaseBean> callback);

    //支付
    public void payBean(String courseId, String flagId, String cycleType, BaseCallback<PayBean> callback) ;
}
