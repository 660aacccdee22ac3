/*
 * Supplies the option lists for a class-scheduling screen and submits the chosen schedule. The
 * view creates the presenter, which hands itself back through setPresenter. The view can then ask
 * for three string lists (day choices, start times and lesson lengths) and later pass an
 * ArrivePresentClassData to updata. Each list is filled on its first request and then kept in a
 * field, so later calls return the same instance. The submit result comes back through a
 * BaseCallback and is shown to the view as a message, followed by a success call when the submit
 * succeeds.
 */
package com.android.dongfangzhizi.ui.course_supermarket.course_management.arrive_present_class;

import com.android.base_library.BaseBean;
import com.android.base_library.BaseCallback;
import com.android.dongfangzhizi.model.course_supermarket.CourseSuperMarketImpl;

import java.util.ArrayList;
import java.util.List;

public class ArrivePresentClassPresenter implements ArrivePresentClassContract.Presenter {
    /**
     * The only view this presenter reports to. It is set once in the constructor and used later by
     * the submit callbacks.
     */
    private ArrivePresentClassContract.View mView;

    /**
     * Registering with the view here means the view holds a presenter as soon as construction
     * finishes, before any list or submit call is made.
     */
    public ArrivePresentClassPresenter(ArrivePresentClassContract.View view) {
        this.mView = view;
        mView.setPresenter(this);
    }

    /**
     * Lazy caches for the three picker lists. Each stays empty until its getter is first called
     * and is never cleared afterwards.
     */
    private List<String> mListDay = new ArrayList<>();
    private List<String> mListTime = new ArrayList<>();
    private List<String> mListTimeLong = new ArrayList<>();


    /**
     * Returns lesson lengths as 24 labels in 5-minute steps, so the label at index i is (i + 1) *
     * 5 minutes. For example, index 5 is 30 minutes and index 23 is 120 minutes.
     */
    @Override
    public List<String> setLIstTimeLong() {

        // The size check makes the filling happen only once; without it, every call would append
        // another 24 entries to the same list. The field itself is returned, so a caller that
        // changes the list also changes what later calls see.
        if (mListTimeLong.size() == 0) {
            mListTimeLong.add("5分钟");
            mListTimeLong.add("10分钟");
            mListTimeLong.add("15分钟");
            mListTimeLong.add("20分钟");
            mListTimeLong.add("25分钟");
            mListTimeLong.add("30分钟");
            mListTimeLong.add("35分钟");
            mListTimeLong.add("40分钟");
            mListTimeLong.add("45分钟");
            mListTimeLong.add("50分钟");
            mListTimeLong.add("55分钟");
            mListTimeLong.add("60分钟");
            mListTimeLong.add("65分钟");
            mListTimeLong.add("70分钟");
            mListTimeLong.add("75分钟");
            mListTimeLong.add("80分钟");
            mListTimeLong.add("85分钟");
            mListTimeLong.add("90分钟");
            mListTimeLong.add("95分钟");
            mListTimeLong.add("100分钟");
            mListTimeLong.add("105分钟");
            mListTimeLong.add("110分钟");
            mListTimeLong.add("115分钟");
            mListTimeLong.add("120分钟");
        }

        return mListTimeLong;
    }

    /**
     * Returns eight day choices: every day first, then the weekdays from Sunday back to Monday. So
     * index 0 means every day and index 7 means Monday.
     */
    @Override
    public List<String> setListDay() {
        if (mListDay.size() == 0) {
            mListDay.add("每天");
            mListDay.add("每周日");
            mListDay.add("每周六");
            mListDay.add("每周五");
            mListDay.add("每周四");
            mListDay.add("每周三");
            mListDay.add("每周二");
            mListDay.add("每周一");
        }
        return mListDay;
    }

    /**
     * Returns start times from 06:00 to 22:00 in 5-minute steps, 193 labels in all. The label at
     * index i is 06:00 plus 5 * i minutes, so index 12 is 07:00 and index 192 is 22:00.
     */
    @Override
    public List<String> setListTime() {
        // As with the other lists, this is filled on the first call only, and the same list object
        // is returned every time.
        if (mListTime.size() == 0) {
            mListTime.add("06:00");
            mListTime.add("06:05");
            mListTime.add("06:10");
            mListTime.add("06:15");
            mListTime.add("06:20");
            mListTime.add("06:25");
            mListTime.add("06:30");
            mListTime.add("06:35");
            mListTime.add("06:40");
            mListTime.add("06:45");
            mListTime.add("06:50");
            mListTime.add("06:55");
            mListTime.add("07:00");
            mListTime.add("07:05");
            mListTime.add("07:10");
            mListTime.add("07:15");
            mListTime.add("07:20");
            mListTime.add("07:25");
            mListTime.add("07:30");
            mListTime.add("07:35");
            mListTime.add("07:40");
            mListTime.add("07:45");
            mListTime.add("07:50");
            mListTime.add("07:55");
            mListTime.add("08:00");
            mListTime.add("08:05");
            mListTime.add("08:10");
            mListTime.add("08:15");
            mListTime.add("08:20");
            mListTime.add("08:25");
            mListTime.add("08:30");
            mListTime.add("08:35");
            mListTime.add("08:40");
            mListTime.add("08:45");
            mListTime.add("08:50");
            mListTime.add("08:55");
            mListTime.add("09:00");
            mListTime.add("09:05");
            mListTime.add("09:10");
            mListTime.add("09:15");
            mListTime.add("09:20");
            mListTime.add("09:25");
            mListTime.add("09:30");
            mListTime.add("09:35");
            mListTime.add("09:40");
            mListTime.add("09:45");
            mListTime.add("09:50");
            mListTime.add("09:55");
            mListTime.add("10:00");
            mListTime.add("10:05");
            mListTime.add("10:10");
            mListTime.add("10:15");
            mListTime.add("10:20");
            mListTime.add("10:25");
            mListTime.add("10:30");
            mListTime.add("10:35");
            mListTime.add("10:40");
            mListTime.add("10:45");
            mListTime.add("10:50");
            mListTime.add("10:55");
            mListTime.add("11:00");
            mListTime.add("11:05");
            mListTime.add("11:10");
            mListTime.add("11:15");
            mListTime.add("11:20");
            mListTime.add("11:25");
            mListTime.add("11:30");
            mListTime.add("11:35");
            mListTime.add("11:40");
            mListTime.add("11:45");
            mListTime.add("11:50");
            mListTime.add("11:55");
            mListTime.add("12:00");
            mListTime.add("12:05");
            mListTime.add("12:10");
            mListTime.add("12:15");
            mListTime.add("12:20");
            mListTime.add("12:25");
            mListTime.add("12:30");
            mListTime.add("12:35");
            mListTime.add("12:40");
            mListTime.add("12:45");
            mListTime.add("12:50");
            mListTime.add("12:55");
            mListTime.add("13:00");
            mListTime.add("13:05");
            mListTime.add("13:10");
            mListTime.add("13:15");
            mListTime.add("13:20");
            mListTime.add("13:25");
            mListTime.add("13:30");
            mListTime.add("13:35");
            mListTime.add("13:40");
            mListTime.add("13:45");
            mListTime.add("13:50");
            mListTime.add("13:55");
            mListTime.add("14:00");
            mListTime.add("14:05");
            mListTime.add("14:10");
            mListTime.add("14:15");
            mListTime.add("14:20");
            mListTime.add("14:25");
            mListTime.add("14:30");
            mListTime.add("14:35");
            mListTime.add("14:40");
            mListTime.add("14:45");
            mListTime.add("14:50");
            mListTime.add("14:55");
            mListTime.add("15:00");
            mListTime.add("15:05");
            mListTime.add("15:10");
            mListTime.add("15:15");
            mListTime.add("15:20");
            mListTime.add("15:25");
            mListTime.add("15:30");
            mListTime.add("15:35");
            mListTime.add("15:40");
            mListTime.add("15:45");
            mListTime.add("15:50");
            mListTime.add("15:55");
            mListTime.add("16:00");
            mListTime.add("16:05");
            mListTime.add("16:10");
            mListTime.add("16:15");
            mListTime.add("16:20");
            mListTime.add("16:25");
            mListTime.add("16:30");
            mListTime.add("16:35");
            mListTime.add("16:40");
            mListTime.add("16:45");
            mListTime.add("16:50");
            mListTime.add("16:55");
            mListTime.add("17:00");
            mListTime.add("17:05");
            mListTime.add("17:10");
            mListTime.add("17:15");
            mListTime.add("17:20");
            mListTime.add("17:25");
            mListTime.add("17:30");
            mListTime.add("17:35");
            mListTime.add("17:40");
            mListTime.add("17:45");
            mListTime.add("17:50");
            mListTime.add("17:55");
            mListTime.add("18:00");
            mListTime.add("18:05");
            mListTime.add("18:10");
            mListTime.add("18:15");
            mListTime.add("18:20");
            mListTime.add("18:25");
            mListTime.add("18:30");
            mListTime.add("18:35");
            mListTime.add("18:40");
            mListTime.add("18:45");
            mListTime.add("18:50");
            mListTime.add("18:55");
            mListTime.add("19:00");
            mListTime.add("19:05");
            mListTime.add("19:10");
            mListTime.add("19:15");
            mListTime.add("19:20");
            mListTime.add("19:25");
            mListTime.add("19:30");
            mListTime.add("19:35");
            mListTime.add("19:40");
            mListTime.add("19:45");
            mListTime.add("19:50");
            mListTime.add("19:55");
            mListTime.add("20:00");
            mListTime.add("20:05");
            mListTime.add("20:10");
            mListTime.add("20:15");
            mListTime.add("20:20");
            mListTime.add("20:25");
            mListTime.add("20:30");
            mListTime.add("20:35");
            mListTime.add("20:40");
            mListTime.add("20:45");
            mListTime.add("20:50");
            mListTime.add("20:55");
            mListTime.add("21:00");
            mListTime.add("21:05");
            mListTime.add("21:10");
            mListTime.add("21:15");
            mListTime.add("21:20");
            mListTime.add("21:25");
            mListTime.add("21:30");
            mListTime.add("21:35");
            mListTime.add("21:40");
            mListTime.add("21:45");
            mListTime.add("21:50");
            mListTime.add("21:55");
            mListTime.add("22:00");
        }
        return mListTime;
    }

    /**
     * Sends the chosen schedule through a new CourseSuperMarketImpl on each call and turns its
     * callback into view updates. Nothing is returned and no presenter state changes.
     */
    @Override
    public void updata(ArrivePresentClassData arrivePresentClassData) {
        new CourseSuperMarketImpl().arriveData(arrivePresentClassData, new BaseCallback<BaseBean>() {
            @Override
            public void onError(String msg) {
                // The error text from the model is shown unchanged.
                mView.showMsg(msg);
            }

            @Override
            public void onSucceed(BaseBean baseBean) {
                // The success message, which says the class schedule was arranged, is shown before
                // updataSuccend, so the view gets the message first and then handles the completed
                // submit.
                mView.showMsg("排课成功");
                mView.updataSuccend();
            }
        });
    }

    /**
     * Required by the contract but does nothing, since the lists are built on demand instead.
     */
    @Override
    public void start() {

    }
}
