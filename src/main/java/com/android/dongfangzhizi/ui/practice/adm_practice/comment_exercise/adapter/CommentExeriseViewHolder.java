/*
 * Fills one comment-record row and routes taps on its operation label to a callback chosen by the
 * record's category. The label text depends on the numeric status, and the creation time is
 * reformatted for display.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.comment_exercise.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.android.base_library.SimpleViewHolder;
import com.android.base_library.util.DateUtils;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.bean.CommentBean;

import java.text.ParseException;

public class CommentExeriseViewHolder extends SimpleViewHolder<CommentBean.DataBean> {

    @BindView(R.id.tv_student_name)
    TextView tvStudentName;//学生名
    @BindView(R.id.tv_exerise_name)
    TextView tvExeriseName;//练习类型
    @BindView(R.id.tv_time)
    TextView tvTime;//时间
    @BindView(R.id.tv_state)
    TextView tvState;//当前状态
    @BindView(R.id.tv_operation)
    TextView tvOperation;//操作
    /**
     * Supplied by the adapter; the same instance serves every row.
     */
    private CallBack mCallBack;

    public CommentExeriseViewHolder(View itemView, CallBack callBack) {
        super(itemView);
        mCallBack = callBack;

    }

    @Override
    protected void bindData(CommentBean.DataBean bean) throws ParseException {
        super.bindData(bean);

        tvStudentName.setText(bean.studentNickname);//学生名
        tvExeriseName.setText(bean.title);//练习的名
        tvState.setText(bean.statusLabel);//状态
        // Status 1 shows the correction label and status 5 the comment label. Any other status,
        // including 0, shows the lock label.
        if (bean.status == 1) {

            tvOperation.setText(getContext().getString(R.string.correction));//正在进行点评

        } else if (bean.status == 5) {

            tvOperation.setText(getContext().getString(R.string.comment));//点评完毕 显示已修改
        } else {
            tvOperation.setText(getContext().getString(R.string.lock));
        }
        // DateUtils converts the created string into month/day hour:minute form; bindData declares
        // ParseException, so this call needs no local handling.
        tvTime.setText(DateUtils.stringtodate3(bean.created, "MM/dd HH:mm"));//设置时间

        // 按练习类型分发点击事件，未知类型不处理
        tvOperation.setOnClickListener(v -> {
            // The lambda captures the bean bound at this moment. Because every bind sets a new
            // listener, a recycled row dispatches for its current item.
            switch (bean.category) {
                case "record":
                    mCallBack.onRecordClick(bean);
                    break;
                case "test":
                    mCallBack.onTestClick(bean);
                    break;
                case "paper":
                    mCallBack.onPaperClick(bean);
                    break;
                case "produce":
                    mCallBack.onProduceClick(bean);
                    break;
                case "video":
                    mCallBack.onVideoClick(bean);
                    break;
                case "reading":
                    mCallBack.onReadingClick(bean);
                    break;
                default:
                    break;
            }

        });

    }

    /**
     * Handlers implemented by the fragment; the six category methods match the category strings in
     * bindData's switch.
     */
    public interface CallBack {

        void operationClick(CommentBean.DataBean bean);

        void onRecordClick(CommentBean.DataBean bean);//录音, 会话

        void onTestClick(CommentBean.DataBean bean);//test   点触阅读

        void onPaperClick(CommentBean.DataBean bean);//试卷

        void onProduceClick(CommentBean.DataBean bean);//写作

        void onVideoClick(CommentBean.DataBean bean);//视听说

        void onReadingClick(CommentBean.DataBean bean);//阅读

        void onCommentClick(CommentBean.DataBean bean);//去点评


    }


}
