/*
 * Shows one scheduled time in the list and forwards its icon click to the caller. An entry with an
 * empty startTime is drawn as the add row, and its click calls addTime. Any other entry shows its
 * day and time range, and its click calls deleteTime.
 */
package com.android.dongfangzhizi.ui.course_supermarket.course_management.arrive_present_class.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.android.base_library.SimpleRecyclerAdapter;
import com.android.base_library.SimpleViewHolder;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.bean.SelectAttendClassBean;

import java.text.ParseException;

public class SelectAttendClassTimeViewHolder extends SimpleViewHolder<SelectAttendClassBean.ArrangeTimes> {
    @BindView(R.id.tv_time_day)
    TextView tvTimeDay;
    @BindView(R.id.tv_time_long)
    TextView tvTimeLong;
    @BindView(R.id.img_add)
    ImageView imgAdd;
    /**
     * Receives the add and delete clicks. It is supplied by the adapter's owner and shared by all
     * rows.
     */
    private CallBack mCallBack;

    public interface CallBack {
        void addTime();

        void deleteTime(int position, SelectAttendClassBean.ArrangeTimes data);

    }

    public SelectAttendClassTimeViewHolder(View itemView, @Nullable SimpleRecyclerAdapter<SelectAttendClassBean.ArrangeTimes> adapter, CallBack callBack) {
        super(itemView, adapter);
        this.mCallBack = callBack;
    }

    @Override
    protected void bindData(SelectAttendClassBean.ArrangeTimes selectAttendClassBean) throws ParseException {
        // Both branches set every view and replace the click listener because holders are reused.
        // A recycled delete row must not keep its range text or its listener when it becomes the
        // add row.
        super.bindData(selectAttendClassBean);
        // An item without a start time acts as the "add more time" entry
        if (TextUtils.isEmpty(selectAttendClassBean.startTime)) {
            imgAdd.setImageResource(R.mipmap.jiahao);
            tvTimeDay.setText("点击添加更多时间");
            imgAdd.setBackgroundResource(R.drawable.circle_main_color);
            tvTimeLong.setText("");
            imgAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mCallBack.addTime();
                }
            });


        } else {
            imgAdd.setBackgroundResource(R.drawable.circle_gray_color);
            imgAdd.setImageResource(R.mipmap.shanchu_dynamic);
            // For a start of 08:00 and an end of 08:45, this shows 08:00 - 08:45.
            tvTimeLong.setText(selectAttendClassBean.startTime.concat(" - ").concat(selectAttendClassBean.endTime));
            tvTimeDay.setText(selectAttendClassBean.time);
            imgAdd.setOnClickListener(l -> {
                // The position is read at click time, not bind time, so it reflects the row's
                // current place; it is NO_POSITION (-1) while the row is being removed.
                mCallBack.deleteTime(getAdapterPosition(), selectAttendClassBean);
            });
        }

    }
}
