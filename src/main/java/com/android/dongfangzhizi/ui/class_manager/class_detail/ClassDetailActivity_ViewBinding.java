/*
 * Binds ClassDetailActivity's four view fields and routes clicks on the members label and on the
 * back area to its onClick method. The clickable views are kept in their own fields so that unbind
 * can remove their listeners after clearing the target's fields.
 */
package com.android.dongfangzhizi.ui.class_manager.class_detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.base_library.widget.NoAnimationViewPager;
import com.android.base_library.widget.navigation.NavigationView;
import com.android.dongfangzhizi.R;

public class ClassDetailActivity_ViewBinding implements Unbinder {
    private ClassDetailActivity target;

    private View tvClassMembersView;
    private View llBackView;

    @UiThread
    public ClassDetailActivity_ViewBinding(ClassDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ClassDetailActivity_ViewBinding(final ClassDetailActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_class_members, "field 'tvClassMembers' and method 'onClick'");
        target.tvClassMembers = Utils.castView(view, R.id.tv_class_members, "field 'tvClassMembers'", TextView.class);
        tvClassMembersView = view;
        // DebouncingOnClickListener ignores a click that arrives right after another, so a quick
        // double tap does not start ClassManagerActivity twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed on unchanged, and onClick tells the two sources apart
                // by their ids.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        llBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", NoAnimationViewPager.class);
        target.navigationView = Utils.findRequiredViewAsType(source, R.id.navigation_view, "field 'navigationView'", NavigationView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ClassDetailActivity target = this.target;
        // Unbinding twice throws, since the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvClassMembers = null;
        target.llBack = null;
        target.vp = null;
        target.navigationView = null;

        // Removing the listeners drops the anonymous listeners that hold the activity, so these
        // views no longer reference it after unbind.
        tvClassMembersView.setOnClickListener(null);
        tvClassMembersView = null;
        llBackView.setOnClickListener(null);
        llBackView = null;
    }
}
