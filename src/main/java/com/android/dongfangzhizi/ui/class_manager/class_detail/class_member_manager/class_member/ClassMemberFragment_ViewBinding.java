/*
 * Butter Knife binding for ClassMemberFragment. The constructor finds the header text, search
 * text, list and refresh layout in the inflated view and stores them on the fragment. Clicks on
 * the two text views go to its onClick through a debouncing listener. unbind clears those fields
 * and removes both listeners, and calling it a second time throws.
 */
package com.android.dongfangzhizi.ui.class_manager.class_detail.class_member_manager.class_member;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.dongfangzhizi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ClassMemberFragment_ViewBinding implements Unbinder {
    private ClassMemberFragment target;

    /**
     * The two clickable views are kept so unbind can detach their listeners.
     */
    private View view2131231790;
    private View view2131231693;

    @UiThread
    public ClassMemberFragment_ViewBinding(final ClassMemberFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the layout lacks this id, naming the field and method in the
        // error.
        view = Utils.findRequiredView(source, R.id.tv_head_text, "field 'tvHeadText' and method 'onClick'");
        target.tvHeadText = Utils.castView(view, R.id.tv_head_text, "field 'tvHeadText'", TextView.class);
        view2131231693 = view;
        // DebouncingOnClickListener drops a second click that comes in quick succession, so a
        // double tap does not open two search dialogs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onClick'");
        target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
        view2131231790 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rcy = Utils.castView(Utils.findRequiredView(source, R.id.rcy, "field 'rcy'"), R.id.rcy, "field 'rcy'", RecyclerView.class);
        target.srl = Utils.castView(Utils.findRequiredView(source, R.id.srl, "field 'srl'"), R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ClassMemberFragment target = this.target;
        // target is nulled on the first call, so this check makes a repeated unbind fail instead
        // of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvHeadText = null;
        target.tvSearch = null;
        target.rcy = null;
        target.srl = null;

        view2131231693.setOnClickListener(null);
        view2131231693 = null;
        view2131231790.setOnClickListener(null);
        view2131231790 = null;
    }
}
