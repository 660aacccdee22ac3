/*
 * Shows a dialog that lists classes as a single-choice list and returns the chosen row's class_sn
 * through a callback. Each instance keeps its own dialog, adapter and last chosen class_sn, so
 * selection state lives in the instance and in the rows' selectFlag fields. Tapping a row marks
 * only that row and refreshes the list. Confirm closes the dialog and reports the stored class_sn,
 * or shows a toast when nothing has been chosen.
 */
package com.android.dongfangzhizi.utils;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.android.base_library.SimpleRecyclerAdapter;
import com.android.base_library.SimpleViewHolder;
import com.android.base_library.util.ContextUtils;
import com.android.base_library.util.ToastUtil;
import com.android.base_library.util.ViewUtils;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.bean.ClassBean;

import java.text.ParseException;
import java.util.List;

public class SelectClassDialog {

    private Context mContext;
    private SelectAdapter mAdapter;
    private Dialog mDialog;
    /**
     * The class_sn of the last tapped row; it is kept across calls on the same instance.
     */
    private String mClassSn;

    public SelectClassDialog(Context mContext) {
        this.mContext = mContext;
    }

    //------------------------------选择班级布部分----------------------------------------------
    public void dialogSelectClass(List<ClassBean.DataBean.RowsBean> rows, final CallBack callBack) {
        // Nothing is shown when the context is finishing. The rows passed in are the caller's own
        // objects, and their selectFlag fields are changed in place as the user taps.
        if (ContextUtils.isContextFinishing(mContext)) {
            return;
        }
        mDialog = new Dialog(mContext, R.style.transdialog);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_select_class, null);

        RecyclerView rcy = (RecyclerView) inflate.findViewById(R.id.rcy);
        TextView tvCancel = (TextView) inflate.findViewById(R.id.tv_cancel);
        TextView tvDefine = (TextView) inflate.findViewById(R.id.tv_define);


        mAdapter = new SelectAdapter();

        LinearLayoutManager mManager = new LinearLayoutManager(mContext);
        mManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcy.setLayoutManager(mManager);
        rcy.setAdapter(mAdapter);

        mAdapter.setListData(rows);
        mAdapter.notifyDataSetChanged();

        // Marks the tapped row and clears every other one, leaving exactly one selected; for
        // example, tapping position 2 in a list of 4 leaves only rows.get(2).selectFlag true.
        mAdapter.setOnItemClickListener((data, position) -> {
            for (int i = 0; i < rows.size(); i++) {
                if (i == position) {
                    rows.get(i).selectFlag = true;
                } else {
                    rows.get(i).selectFlag = false;
                }
            }
            mAdapter.notifyDataSetChanged();
            // data is the tapped row's bean, and its class_sn is what confirm will report.
            mClassSn = data.class_sn;
        });

        // Closes this instance's own dialog, not the shared one in DialogUtils.
        tvCancel.setOnClickListener(view -> mDialog.dismiss());
        tvDefine.setOnClickListener(v -> {
            // A null or empty class_sn counts as no selection, including when the tapped row's own
            // class_sn is empty.
            if (TextUtils.isEmpty(mClassSn)) {
                ToastUtil.toastCenter(mContext, "请选择班级");
                return;
            }
            // The dialog is closed before the callback runs.
            mDialog.dismiss();
            callBack.defineClick(mClassSn);
        });

        mDialog.setContentView(inflate);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.show();
        // Outside touches are turned off after show, so the dialog closes only through its buttons
        // or the back key.
        mDialog.setCanceledOnTouchOutside(false);
        Window dialogWindow = mDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.width = ViewUtils.dp2px(mContext, 377);
        dialogWindow.setAttributes(lp);
    }

    public interface CallBack {
        void defineClick(String classSn);
    }

    /**
     * Creates one SelectViewHolder for each row from item_dialog_select_class.
     */
    class SelectAdapter extends SimpleRecyclerAdapter<ClassBean.DataBean.RowsBean> {

        @NonNull
        @Override
        public SimpleViewHolder<ClassBean.DataBean.RowsBean> onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            return new SelectViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_dialog_select_class, viewGroup, false), this);
        }
    }

    class SelectViewHolder extends SimpleViewHolder<ClassBean.DataBean.RowsBean> {

        @BindView(R.id.tv_class_name)
        TextView tvClassName;
        @BindView(R.id.img_select)
        ImageView imgSelect;

        public SelectViewHolder(View itemView, @Nullable SimpleRecyclerAdapter<ClassBean.DataBean.RowsBean> adapter) {
            super(itemView, adapter);
        }

        @Override
        protected void bindData(ClassBean.DataBean.RowsBean bean) throws ParseException {
            // Shows the title and picks the filled or empty radio icon from selectFlag; both
            // branches set the icon, so a recycled holder never keeps the previous row's state.
            super.bindData(bean);
            tvClassName.setText(bean.title);
            if (bean.selectFlag){
                imgSelect.setImageResource(R.mipmap.single_select);
            }else {
                imgSelect.setImageResource(R.mipmap.single_election);
            }
        }
    }

}
