/*
 * Binds ReadTextBookActivity's back button, navigation view and pager by id, and clears them again
 * in unbind. Every lookup is required, so a layout missing one of these ids fails when binding.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.textbook_list.read_detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.base_library.widget.NoScrollViewPager;
import com.android.base_library.widget.navigation.NavigationView;
import com.android.dongfangzhizi.R;

public class ReadTextBookActivity_ViewBinding implements Unbinder {
    private ReadTextBookActivity target;

    @UiThread
    public ReadTextBookActivity_ViewBinding(ReadTextBookActivity target) {
        // The one-argument form searches the window's decor view, which holds the activity's whole
        // content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReadTextBookActivity_ViewBinding(ReadTextBookActivity target, View source) {
        this.target = target;

        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.navigationView = Utils.findRequiredViewAsType(source, R.id.navigation_view, "field 'navigationView'", NavigationView.class);
        target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", NoScrollViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ReadTextBookActivity target = this.target;
        // Calling unbind twice throws, since target is cleared by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.navigationView = null;
        target.vp = null;
    }
}
