/*
 * Custom RelativeLayout that inflates a vertical RecyclerView and turns a list of HeadRvOrderBean
 * into a single-selection menu. After construction, call either listInit or listInitView. Both
 * mark the first item selected and bind a NavigationAdapter. On each tap they clear every other
 * flag, set the tapped one and redraw before notifying the caller. The two differ only in whether
 * the callback also receives the tapped row View. The caller's list is used directly, so its
 * items' flags change in place.
 */
package com.android.base_library.widget.navigation;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.android.base_library.R;
import com.android.base_library.widget.head.HeadRvOrderBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class NavigationView extends RelativeLayout {

    private RecyclerView head_rv;
    private NavigationAdapter navigationAdapter;
    /**
     * Holds the same list instance passed to listInit or listInitView, and stays null until one of
     * them gets a non-empty list.
     */
    List<HeadRvOrderBean> navigationItems;

    public NavigationView(Context context) {
        this(context, null);
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_navigation, this, true);
        head_rv = view.findViewById(R.id.head_rv);
    }

    /**
     * Leaves exactly one item selected: tapping position 2 in a list of 4 sets the flags to false,
     * false, true, false. Passing the list back through setNewData makes the adapter redraw.
     */
    private void listSelected(int position) {
        for (int i = 0; i < navigationItems.size(); i++) {
            navigationItems.get(i).setSelected(i == position);
        }
        navigationAdapter.setNewData(navigationItems);
    }

    public void listInit(List<HeadRvOrderBean> list, NavigationClickListener clickListener) {
        // A null or empty list is ignored, so no adapter is bound and no row can be tapped.
        if (list == null || list.size() <= 0) return;
        navigationItems = list;
        // Only item 0 is flagged here, and the other items keep whatever flag they arrived with.
        navigationItems.get(0).setSelected(true);
        head_rv.setLayoutManager(new LinearLayoutManager(getContext()));
        navigationAdapter = new NavigationAdapter(R.layout.item_navigation, list);
        navigationAdapter.bindToRecyclerView(head_rv);
        navigationAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The selection is updated before the callback, so the listener already sees the
                // new state.
                listSelected(position);
                if (clickListener != null) clickListener.onClickItem(position);
            }
        });
    }

    public void listInitView(List<HeadRvOrderBean> list, NavigationViewClickListener clickListener) {
        if (list == null || list.size() <= 0) return;
        navigationItems = list;
        navigationItems.get(0).setSelected(true);
        head_rv.setLayoutManager(new LinearLayoutManager(getContext()));
        navigationAdapter = new NavigationAdapter(R.layout.item_navigation, list);
        navigationAdapter.bindToRecyclerView(head_rv);
        navigationAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                listSelected(position);
                if (clickListener != null) clickListener.onClickItem(position,view);
            }
        });
    }

    public NavigationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NavigationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

}
