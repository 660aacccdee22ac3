/*
 * Binds ClassActivity's three annotated view fields to the views in its layout and clears them
 * again on unbind.
 */
package com.android.dongfangzhizi.ui.class_manager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.base_library.widget.head.HeadView;
import com.android.dongfangzhizi.R;

public class ClassActivity_ViewBinding implements Unbinder {
    private ClassActivity target;

    @UiThread
    public ClassActivity_ViewBinding(ClassActivity target) {
        // Without an explicit root, the activity window's decor view is searched, so the content
        // view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ClassActivity_ViewBinding(ClassActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type; the string names
        // the field in that error.
        target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
        target.headviewTab = Utils.findRequiredViewAsType(source, R.id.headview_tab, "field 'headviewTab'", HeadView.class);
        target.headviewTitle = Utils.findRequiredViewAsType(source, R.id.headview_title, "field 'headviewTitle'", HeadView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ClassActivity target = this.target;
        // A second unbind throws, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vp = null;
        target.headviewTab = null;
        target.headviewTitle = null;
    }
}
