/*
 * Binds the activity's header, list and refresh layout by view id and clears them on unbind. Views
 * are looked up in the window's decor view unless another root is given, and
 * findRequiredViewAsType fails if a view is missing or of another type.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.arrangement.arragment_student;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.base_library.widget.head.HeadView;
import com.android.dongfangzhizi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ArragmentStudentActivity_ViewBinding implements Unbinder {
    private ArragmentStudentActivity target;

    @UiThread
    public ArragmentStudentActivity_ViewBinding(ArragmentStudentActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ArragmentStudentActivity_ViewBinding(ArragmentStudentActivity target, View source) {
        this.target = target;

        target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", HeadView.class);
        target.rcy = Utils.findRequiredViewAsType(source, R.id.rcy, "field 'rcy'", RecyclerView.class);
        target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ArragmentStudentActivity target = this.target;
        // A second unbind throws, since the first set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields is why the activity checks srl for null.
        target.headView = null;
        target.rcy = null;
        target.srl = null;
    }
}
