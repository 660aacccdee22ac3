/*
 * Attaches CreateWorksFragment to its list layout. The constructor fills the grid and refresh
 * layout fields, and unbind nulls them once; a second call throws because target has been cleared.
 */
package com.android.dongfangzhizi.ui.personal_center.my_works.create_works;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.dongfangzhizi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CreateWorksFragment_ViewBinding implements Unbinder {
    private CreateWorksFragment target;

    @UiThread
    public CreateWorksFragment_ViewBinding(CreateWorksFragment target, View source) {
        this.target = target;

        // Both lookups throw at bind time if the id is missing or the view has another type.
        target.rcy = Utils.findRequiredViewAsType(source, R.id.rcy, "field 'rcy'", RecyclerView.class);
        target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CreateWorksFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rcy = null;
        target.srl = null;
    }
}
