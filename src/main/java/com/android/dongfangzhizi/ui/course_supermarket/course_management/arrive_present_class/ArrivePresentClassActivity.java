/*
 * Lets a user schedule a class by choosing a teacher on another screen, typing a lesson count,
 * picking a start date and building a two-column grid of weekly time slots. Slots come from a
 * three-column picker whose lists the presenter supplies, and each new slot goes in front of a
 * trailing placeholder cell that opens the picker. On submit, updata checks the inputs and expands
 * any weekday "8" slot into seven entries. It then serialises the slots to JSON inside an
 * ArrivePresentClassData and hands that to the presenter, and updataSuccend closes the screen.
 */
package com.android.dongfangzhizi.ui.course_supermarket.course_management.arrive_present_class;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.base_library.BaseActivity;
import com.android.base_library.util.DateUtils;
import com.android.base_library.util.DialogUtils;
import com.android.base_library.util.ToastUtil;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.bean.SelectAttendClassBean;
import com.android.dongfangzhizi.ui.course_supermarket.course_management.arrive_present_class.adapter.SelectAttendClassTimeAdapter;
import com.android.dongfangzhizi.ui.course_supermarket.course_management.arrive_present_class.adapter.SelectAttendClassTimeViewHolder;
import com.android.dongfangzhizi.ui.user_management.select_teacher.SelectTeacherActivity;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class ArrivePresentClassActivity extends BaseActivity implements ArrivePresentClassContract.View {


    @BindView(R.id.iv_head_back)
    ImageView ivHeadBack;
    @BindView(R.id.tv_head_title)
    TextView tvHeadTitle;
    @BindView(R.id.tv_head_right)
    TextView tvHeadRight;
    @BindView(R.id.tv_phone_tag)
    TextView tvPhoneTag;
    @BindView(R.id.tv_course_name)
    TextView tvCourseName;
    @BindView(R.id.tv_course_name_tag)
    TextView tvCourseNameTag;
    @BindView(R.id.tv_class_name)
    TextView tvClassName;
    @BindView(R.id.tv_user_nick_tag)
    TextView tvUserNickTag;
    @BindView(R.id.tv_teacher)
    TextView tvTeacher;
    @BindView(R.id.img_modify)
    ImageView imgModify;
    @BindView(R.id.rl_select_teacher)
    RelativeLayout rlSelectTeacher;
    @BindView(R.id.tv_hours_consumption_tag)
    TextView tvHoursConsumptionTag;
    @BindView(R.id.et_hours_consumption)
    EditText etHoursConsumption;
    @BindView(R.id.rl_hours_consumption)
    RelativeLayout rlHoursConsumption;
    @BindView(R.id.tv_term_validity_tag)
    TextView tvTermValidityTag;
    @BindView(R.id.tv_select_class_begins_time)
    TextView tvSelectClassBeginsTime;
    @BindView(R.id.img_select_class_begins_time)
    ImageView imgSelectClassBeginsTime;
    @BindView(R.id.rl_modify_validity)
    RelativeLayout rlModifyValidity;
    @BindView(R.id.tv_total_number_lessons_tag)
    TextView tvTotalNumberLessonsTag;
    @BindView(R.id.et_total_number_lessons)
    EditText etTotalNumberLessons;
    @BindView(R.id.rl_total_number_lessons)
    RelativeLayout rlTotalNumberLessons;
    @BindView(R.id.tv_class_begin_time)
    TextView tvClassBeginTime;
    @BindView(R.id.rcy)
    RecyclerView rcy;

    private SelectAttendClassTimeAdapter mAdapter;
    private String mCourseSn;
    private String mCourseName;
    private String mTeacherUserSn;
    private String mClassName;
    private String mClassSn;
    /**
     * Request object filled in two places: the start-date picker sets startAt and updata sets the
     * rest. An empty startAt is also how updata tells that no date was chosen.
     */
    private ArrivePresentClassData mArrivePresentClassData;
    /**
     * Slots shown in the grid, with mFirst kept as the last element. New slots are therefore
     * inserted at size() - 1, and updata drops the final item before sending.
     */
    private List<SelectAttendClassBean.ArrangeTimes> mListAttendClassBean = new ArrayList<>();
    /**
     * Reused buffer holding only the slots that get serialised; it is cleared at the start of each
     * submit.
     */
    private List<SelectAttendClassBean.ArrangeTimes> mUpdateListAttendClassBean = new ArrayList<>();
    /**
     * Empty placeholder cell: it has no startTime, so tapping it opens the slot picker.
     */
    private SelectAttendClassBean.ArrangeTimes mFirst = new SelectAttendClassBean.ArrangeTimes();
    private ArrivePresentClassContract.Presenter mPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_arrive_parsent_class;
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // The presenter is set up before the views so mPresenter is ready by the time any picker
        // callback runs.
        initPresenter();
        initView();
    }

    private void initPresenter() {
        // The constructor's result is discarded. mPresenter is assigned only in setPresenter, so
        // start() below depends on that constructor having called it.
        new ArrivePresentClassPresenter(this);
        mPresenter.start();
    }

    private void initView() {
        mArrivePresentClassData = new ArrivePresentClassData();
        mAdapter = new SelectAttendClassTimeAdapter(new SelectAttendClassTimeViewHolder.CallBack() {
            @Override
            public void addTime() {
                classTime();
            }

            @Override
            public void deleteTime(int position, SelectAttendClassBean.ArrangeTimes time) {
                // Slots without an endTime get no delete dialog. This covers the placeholder and
                // any slot whose end time failed to parse.
                if (!TextUtils.isEmpty(time.endTime)) {
                    deleteTimeDialog(time.time, time.startTime, time.endTime, position);
                }
            }
        });
        Intent intent = getIntent();
        mCourseSn = intent.getStringExtra("course_sn");
        mCourseName = intent.getStringExtra("course_name");
        mClassName = intent.getStringExtra("class_name");
        mClassSn = intent.getStringExtra("class_sn");
        tvCourseName.setText(mCourseName);
        tvClassName.setText(mClassName);
        // Two vertical columns, so slots and the placeholder fill the grid left to right.
        StaggeredGridLayoutManager layoutParams = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rcy.setLayoutManager(layoutParams);
        rcy.setAdapter(mAdapter);
        // The placeholder is added once here and must stay last for the insert in classTime and
        // the removal in updata to be correct.
        mListAttendClassBean.add(mFirst);
        mAdapter.setListData(mListAttendClassBean);
        mAdapter.notifyDataSetChanged();
        // Only an item with no startTime, which is the placeholder, opens the picker on tap; real
        // slots ignore item taps.
        mAdapter.setOnItemClickListener((item, position) -> {
            if (TextUtils.isEmpty(item.startTime)) {
                classTime();
            }
        });
    }

    @Override
    public void setPresenter(ArrivePresentClassContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    /**
     * 选择上课时间
     */
    private void classTime() {
        // options1, options2 and options3 index into the day, time and duration lists from the
        // presenter. setListDay and setListTime are called again inside the listener, so they must
        // return the same order they had when the picker was filled.
        OptionsPickerView build = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                SelectAttendClassBean.ArrangeTimes day = new SelectAttendClassBean.ArrangeTimes();
                day.time = mPresenter.setListDay().get(options1);
                // The day index maps to a weekday code in reverse: index 1 gives "7", index 3
                // gives "5", index 7 gives "1". Any other index, including 0, gives "8", which
                // updata later expands into weekdays 1 to 7.
                if (options1 == 1) {
                    day.weekday = "7";
                } else if (options1 == 2) {
                    day.weekday = "6";
                } else if (options1 == 3) {
                    day.weekday = "5";
                } else if (options1 == 4) {
                    day.weekday = "4";
                } else if (options1 == 5) {
                    day.weekday = "3";
                } else if (options1 == 6) {
                    day.weekday = "2";
                } else if (options1 == 7) {
                    day.weekday = "1";
                } else {
                    day.weekday = "8";
                }
                day.startTime = mPresenter.setListTime().get(options2);

                try {
                    // The length passed is (options3 + 1) * 5, so third-column index 0 passes 5
                    // and index 5 passes 30. On ParseException endTime stays null, and such a slot
                    // cannot be deleted later.
                    day.endTime = DateUtils.getClassTime(mPresenter.setListTime().get(options2), ((options3 + 1) * 5));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // Inserting at size - 1 keeps the placeholder at the end.
                mListAttendClassBean.add((mListAttendClassBean.size() - 1), day);
                mAdapter.notifyDataSetChanged();

            }
        }).build();
        build.setNPicker(mPresenter.setListDay(), mPresenter.setListTime(), mPresenter.setLIstTimeLong());
        build.show();
    }

    /**
     * 删除
     */
    private void deleteTimeDialog(String week, String startTime, String endTime, int position) {
        // The prompt is built from the slot's day label, start time and end time. Confirming
        // removes the slot at the tapped position.
        DialogUtils.buyDialog(this, "提示", "删除:".concat(week).concat(" ").concat(startTime).concat(" - ").concat(endTime).concat("?"), getString(R.string.define), new DialogUtils.buyCallBack() {
            @Override
            public void cancel() {
                DialogUtils.dissmiss();
            }

            @Override
            public void sureClick() {
                // position comes from the adapter callback and indexes the same list the adapter
                // shows.
                mListAttendClassBean.remove(position);
                mAdapter.notifyDataSetChanged();
                DialogUtils.dissmiss();
            }
        });
    }

    /**
     * 退出提示
     */
    private void finishDialog() {
        DialogUtils.buyDialog(this, "提示", "还未完成排课，是否仍要退出？", getString(R.string.define), new DialogUtils.buyCallBack() {
            @Override
            public void cancel() {
                DialogUtils.dissmiss();
            }

            @Override
            public void sureClick() {
                DialogUtils.dissmiss();
                finish();
            }
        });
    }

    /**
     * 选择开课时间
     */
    private void selectBeginCourse() {
        new TimePickerBuilder(this, (date, v) -> {
            // startAt is stored as yyyy-MM-dd. The label adds a day-of-week worked out from a
            // yyyy-MM-dd HH:mm string of the same date.
            mArrivePresentClassData.startAt = DateUtils.getTime(date, "yyyy-MM-dd");
            tvSelectClassBeginsTime.setText(DateUtils.getTime(date, "yyyy-MM-dd").concat("(").concat(DateUtils.getDayOfWeek(DateUtils.getTime(date, "yyyy-MM-dd HH:mm"))).concat(")"));
        })
                .setTitleText("选择开课日期")
                .setType(new boolean[]{true, true, true, false, false, false})
                .build()
                .show();
    }

    /**
     * 更新
     */
    private void updata() {
        mArrivePresentClassData.classSn = mClassSn;
        mArrivePresentClassData.lectureTitle = mCourseName;
        // Checks run in this order: teacher, lesson count, start date. The first failure shows a
        // toast and returns before the slot list is touched.
        if (TextUtils.isEmpty(mTeacherUserSn)) {
            showMsg("请选择老师！");
            return;
        }
        if (TextUtils.isEmpty(etTotalNumberLessons.getText().toString())) {
            showMsg("请输入总课节数！");
            return;
        }
        if (TextUtils.isEmpty(mArrivePresentClassData.startAt)) {
            showMsg("请选择开课日期！");
            return;
        }
        // Shallow copy so the grid's list, placeholder included, can be put back after the
        // in-place changes below.
        List<SelectAttendClassBean.ArrangeTimes> savedListAttendClassBean = new ArrayList<>(mListAttendClassBean);
        // Drops the placeholder so it is never sent.
        mListAttendClassBean.remove(mListAttendClassBean.size() - 1);
        // Entries appended inside this loop carry weekdays 1 to 7, so the growing size never
        // expands them again. For example, [A(8), B(3)] becomes [A, B, A1..A7].
        for (int i = 0; i < mListAttendClassBean.size(); i++) {
            if (TextUtils.equals(mListAttendClassBean.get(i).weekday, "8")) {
                for (int j = 1; j < 8; j++) {
                    SelectAttendClassBean.ArrangeTimes attendClassBean = new SelectAttendClassBean.ArrangeTimes();
                    attendClassBean.startTime = mListAttendClassBean.get(i).startTime;
                    attendClassBean.endTime = mListAttendClassBean.get(i).endTime;
                    attendClassBean.weekday = String.valueOf(j);
                    mListAttendClassBean.add(attendClassBean);
                }
            }
        }

        mUpdateListAttendClassBean.clear();
        // Leaves out the weekday "8" originals, so the example ends as [B, A1..A7]: eight entries
        // serialised as one JSON array.
        for (int i = 0; i < mListAttendClassBean.size(); i++) {
            if (!TextUtils.equals(mListAttendClassBean.get(i).weekday, "8")) {
                mUpdateListAttendClassBean.add(mListAttendClassBean.get(i));
            }
        }
        mArrivePresentClassData.lectureSn = mCourseSn;
        mArrivePresentClassData.arrangeTimes = new Gson().toJson(mUpdateListAttendClassBean);
        mListAttendClassBean.clear();
        // Restores the displayed list so the grid and its placeholder look unchanged after submit.
        mListAttendClassBean.addAll(savedListAttendClassBean);
        mArrivePresentClassData.teacherUserSn = mTeacherUserSn;
        // The lesson count is sent as the typed text, with only an empty-check done earlier.
        mArrivePresentClassData.number = etTotalNumberLessons.getText().toString();
        mPresenter.updata(mArrivePresentClassData);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 16 is the request code used when opening SelectTeacherActivity, and only result code 17
        // counts as a choice. The stored mTeacherUserSn is what updata requires.
        if (requestCode == 16 && resultCode == 17) {
            tvTeacher.setText(data.getStringExtra("member_uer_name"));
            mTeacherUserSn = data.getStringExtra("member_user_sn");
        }
    }

    @OnClick({R.id.iv_head_back, R.id.tv_head_right, R.id.rl_select_teacher, R.id.rl_modify_validity})
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_head_back:
                // Back asks for confirmation before finishing instead of closing at once.
                finishDialog();
                break;
            case R.id.tv_head_right:
                updata();
                break;
            case R.id.rl_select_teacher:
                intent = new Intent(this, SelectTeacherActivity.class);
                intent.putExtra("class_sn", mClassSn);
                startActivityForResult(intent, 16);
                break;
            case R.id.rl_modify_validity:
                selectBeginCourse();
                break;
        }
    }

    @Override
    public void showMsg(String msg) {
        // Empty messages are dropped rather than shown as a blank toast.
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.toastCenter(this, msg);
        }
    }

    @Override
    public void updataSuccend() {
        // Called once the presenter reports a successful submit; it closes the screen.
        finish();
    }
}
