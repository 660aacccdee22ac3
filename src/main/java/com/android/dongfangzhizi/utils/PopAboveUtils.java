/*
 * Shows a popup list of strings built on BasePopup. The constructor stores the activity, list and
 * callback. The initAttributes override sets the layout and a 93 dp width, and initViews builds a
 * vertical RecyclerView from the stored list. Tapping a row reports its position to the callback
 * and then dismisses the popup. Rows show their string, and only the first row hides its divider.
 */
package com.android.dongfangzhizi.utils;

import android.app.Activity;
import android.net.ParseException;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.android.base_library.SimpleRecyclerAdapter;
import com.android.base_library.SimpleViewHolder;
import com.android.base_library.util.ViewUtils;
import com.android.dongfangzhizi.R;
import com.zyyoona7.popup.BasePopup;

import java.util.List;

public class PopAboveUtils extends BasePopup<PopAboveUtils> {

    private PopAdapter mAdapter;
    private RecyclerView mRcy;
    private Activity activity;
    private List<String> mList;
    private PopListCallBack mCallBack;

    /**
     * The raw List is stored as List<String>, so its elements must be strings; each row sets its
     * text from its element.
     */
    protected PopAboveUtils(Activity mActivity, List list, PopListCallBack callBack) {
        setContext(mActivity);
        activity = mActivity;
        mCallBack = callBack;
        mList = list;
    }

    public static PopAboveUtils create(Activity mActivity, List list, PopListCallBack callBack) {
        return new PopAboveUtils(mActivity, list, callBack);
    }

    @Override
    protected void initAttributes() {
        // Width is fixed at 93 dp converted to pixels, and height wraps the list.
        setContentView(R.layout.pop_list_above, ViewUtils.dp2px(activity, 93), LinearLayout.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void initViews(View contentView, PopAboveUtils popup) {
        mRcy = (RecyclerView) contentView.findViewById(R.id.rcy);

        final LinearLayoutManager mManager = new LinearLayoutManager(activity);
        mManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRcy.setLayoutManager(mManager);

        mAdapter = new PopAdapter();
        // The callback gets only the position, not the string, so the caller maps it back to its
        // own list.
        mAdapter.setOnItemClickListener((data, position) -> {
            mCallBack.itemClick(position);
            dismiss();
        });
        mAdapter.setListData(mList);
        mRcy.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();

    }

    public interface PopListCallBack {
        void itemClick(int position);
    }

    class PopAdapter extends SimpleRecyclerAdapter<String> {

        @NonNull
        @Override
        public SimpleViewHolder<String> onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            return new PopViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_pop_list, viewGroup, false), this);
        }
    }

    class PopViewHolder extends SimpleViewHolder<String> {
        @BindView(R.id.tv_text)
        TextView tv;
        @BindView(R.id.view)
        View view;


        PopViewHolder(View itemView, @Nullable SimpleRecyclerAdapter<String> adapter) {
            super(itemView, adapter);
        }

        @Override
        protected void bindData(String bean) throws ParseException {
            // The base call's java.text.ParseException is caught and printed, so the row still
            // gets its divider state and text.
            try {
                super.bindData(bean);
            } catch (java.text.ParseException e) {
                e.printStackTrace();
            }
            // the first item hides its divider
            if (getAdapterPosition() == 0) {
                view.setVisibility(View.GONE);
            }else {
                // This branch is needed because holders are recycled: a holder that last showed
                // row 0 must show its divider again for any other row.
                view.setVisibility(View.VISIBLE);
            }
            tv.setText(bean);
        }
    }
}
