/*
 * Fills one placement-exercise row with its title and note. It turns taps on the share icon, the
 * arrangement text and the operation text into CallBack calls, leaving what each tap does to
 * whoever implements CallBack. The view fields it uses are assigned by
 * PlacementExericiseViewHolder_ViewBinding.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.placement_exercise.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.android.base_library.SimpleRecyclerAdapter;
import com.android.base_library.SimpleViewHolder;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.bean.InClassPracticeBean;

import java.text.ParseException;

public class PlacementExericiseViewHolder extends SimpleViewHolder<InClassPracticeBean.DataBean> {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_remarks)
    TextView tvRemarks;
    @BindView(R.id.tv_arrangement)
    TextView tvArrangement;
    @BindView(R.id.tv_operation)
    TextView tvOperation;
    @BindView(R.id.img_share)
    ImageView imgShare;
    private CallBack mCallBack;

    public PlacementExericiseViewHolder(View itemView, @Nullable SimpleRecyclerAdapter<InClassPracticeBean.DataBean> adapter, CallBack callBack) {
        super(itemView, adapter);
        this.mCallBack = callBack;
    }

    /**
     * Listeners are replaced on every bind, so each one captures the item now shown. The position
     * for operationClick is read only when the view is tapped, so it follows later moves of the
     * row.
     */
    @Override
    protected void refreshView(InClassPracticeBean.DataBean dataBean) throws ParseException {
        super.refreshView(dataBean);
        tvName.setText(dataBean.title);
        tvRemarks.setText(dataBean.note);
        imgShare.setOnClickListener(view -> {
            mCallBack.shareSchoolLibrary(dataBean.sn, dataBean.title);
        });
        tvArrangement.setOnClickListener(view -> {
            mCallBack.arrangementClick(dataBean, tvArrangement);
        });
        tvOperation.setOnClickListener(view -> {
            mCallBack.operationClick(dataBean, tvOperation, getAdapterPosition());
        });
    }

    /**
     * Each method gets the row's item or some of its fields; the view argument is the text view
     * that was tapped.
     */
    public interface CallBack {
        void shareSchoolLibrary(String sn, String title);

        void arrangementClick(InClassPracticeBean.DataBean dataBean, View view);

        void operationClick(InClassPracticeBean.DataBean dataBean, View view, int selectedItem);

    }
}
