/*
 * Binds one test-record row. MyTestViewHolder_ViewBinding fills the three view fields, and
 * bindData writes the row's title into the name text view after the base class has handled the
 * item.
 */
package com.android.dongfangzhizi.ui.personal_center.my_test.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.android.base_library.SimpleRecyclerAdapter;
import com.android.base_library.SimpleViewHolder;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.bean.MyTestBean;

import java.text.ParseException;

public class MyTestViewHolder extends SimpleViewHolder<MyTestBean.DataBean.RowsBean> {

    @BindView(R.id.img_class_pic)
    ImageView mIvClassPic;
    @BindView(R.id.tv_class_name)
    TextView mTvClassName;
    @BindView(R.id.img_type)
    ImageView mImgType;

    public MyTestViewHolder(View itemView, @Nullable SimpleRecyclerAdapter<MyTestBean.DataBean.RowsBean> adapter) {
        super(itemView, adapter);
    }

    @Override
    protected void bindData(MyTestBean.DataBean.RowsBean item) throws ParseException {
        // The base binding runs first; this method then sets only the title, and leaves both image
        // views untouched.
        super.bindData(item);
        mTvClassName.setText(item.title);
    }
}
