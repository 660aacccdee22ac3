/*
 * Binds the activity's head view and pager by id, searching the window decor view by default. A
 * missing id fails with a message naming the field. unbind nulls both fields, and a second call
 * throws IllegalStateException.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.placement_exercise.exercise_details.adapter.paper;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.base_library.widget.head.HeadView;
import com.android.dongfangzhizi.R;
import com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager;

public class PaperDetailActivity_ViewBinding implements Unbinder {
    private PaperDetailActivity target;

    @UiThread
    public PaperDetailActivity_ViewBinding(PaperDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PaperDetailActivity_ViewBinding(PaperDetailActivity target, View source) {
        this.target = target;

        target.headSelf = Utils.findRequiredViewAsType(source, R.id.head_self, "field 'headSelf'", HeadView.class);
        target.rvSelfTestPaper = Utils.findRequiredViewAsType(source, R.id.rv_self_test_paper, "field 'rvSelfTestPaper'", RecyclerViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PaperDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is cleared first, so this binder stops holding the activity and any
        // repeat unbind call fails.
        this.target = null;

        target.headSelf = null;
        target.rvSelfTestPaper = null;
    }
}
