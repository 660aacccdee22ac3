/*
 * Shows a popup that lists strings one per row and reports the tapped row's index to the caller's
 * callback, then closes. create() only stores the activity, list and callback. The BasePopup hooks
 * then set the layout and size (initAttributes) and build the list (initViews). initViews sets up
 * a vertical RecyclerView whose PopAdapter creates a PopViewHolder for each row; the holder shows
 * the string and hides its extra view on the first row.
 */
package com.android.base_library.util;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.android.base_library.R;
import com.android.base_library.SimpleRecyclerAdapter;
import com.android.base_library.SimpleViewHolder;
import com.zyyoona7.popup.BasePopup;

import java.text.ParseException;
import java.util.List;

/**
 * 文件描述：列表选择弹窗
 */
public class PopListWindow extends BasePopup<PopListWindow> {

    private RecyclerView mRcy;
    private PopAdapter mAdapter;
    private PopListCallBack mCallBack;
    private Activity activity;
    private List<String> mList;

    /**
     * Only stores the arguments. The rows are built later in initViews(View, PopListWindow), which
     * reads mList, so the list must be final by then. The raw List is read as String rows.
     */
    protected PopListWindow(Activity activity, List list, PopListCallBack callBack) {
        setContext(activity);
        this.activity = activity;
        this.mCallBack = callBack;
        this.mList = list;
    }

    public static PopListWindow create(Activity activity, List list, PopListCallBack callBack) {
        return new PopListWindow(activity, list, callBack);
    }

    @Override
    protected void initAttributes() {
        // The width is fixed at 93 dp, converted to pixels by ViewUtils.dp2px. The height wraps
        // the rows, so a long list makes the popup grow.
        setContentView(R.layout.poppup_list, ViewUtils.dp2px(activity, 93), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void initViews(View view, PopListWindow popup) {
        mRcy = (RecyclerView) view.findViewById(R.id.rcy);

        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRcy.setLayoutManager(manager);
        mAdapter = new PopAdapter();
        // The caller gets only the zero-based position, not the text. The callback runs before
        // dismiss(), and a null callback makes the tap throw a NullPointerException.
        mAdapter.setOnItemClickListener(new SimpleRecyclerAdapter.OnItemClickListener<String>() {
            @Override
            public void onItemClick(String text, int position) {
                mCallBack.itemClick(position);
                dismiss();
            }
        });
        // The list stored by the constructor becomes the adapter's data here. Replacing mList
        // after this point does not change the rows shown.
        mAdapter.setListData(mList);
        mRcy.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
    }


    /**
     * An inner class that creates one PopViewHolder per row from the item_pop_list layout. It does
     * not attach the holder to the parent, which the RecyclerView does itself.
     */
    class PopAdapter extends SimpleRecyclerAdapter<String> {

        @NonNull
        @Override
        public SimpleViewHolder<String> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new PopViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pop_list, parent, false), this);
        }
    }


    class PopViewHolder extends SimpleViewHolder<String> {
        @BindView(R.id.tv_text)
        TextView tv;
        @BindView(R.id.view)
        View view;

        PopViewHolder(View view, @Nullable SimpleRecyclerAdapter<String> adapter) {
            super(view, adapter);
        }

        @Override
        protected void bindData(String item) throws ParseException {
            super.bindData(item);
            // Row 0 hides the view bound as view, and every other row shows it. Both branches are
            // needed because holders are recycled: a holder that last showed row 0 would otherwise
            // keep the view hidden when it is reused for row 3.
            if (getAdapterPosition() == 0) {
                view.setVisibility(View.GONE);
            } else {
                view.setVisibility(View.VISIBLE);
            }
            tv.setText(item);
        }
    }

    /**
     * The index refers to the position of the tapped string in the list passed to create().
     */
    public interface PopListCallBack {
        void itemClick(int index);
    }

}
