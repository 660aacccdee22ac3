/*
 * Binds DoExercisesFragment's five annotated views and routes clicks on ll_create and ll_editor to
 * its onClick through debouncing listeners. unbind clears those fields and listeners, and it can
 * run only once per binding.
 */
package com.android.dongfangzhizi.ui.practice.student_practice.creative_practice.fragment.do_exercises;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.dongfangzhizi.R;

public class DoExercisesFragment_ViewBinding implements Unbinder {
    private DoExercisesFragment target;

    /**
     * The two clickable views are kept so that unbind can detach their listeners.
     */
    private View view2131231223;
    private View view2131231231;

    @UiThread
    public DoExercisesFragment_ViewBinding(final DoExercisesFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the view is missing or of another type, naming the field in the
        // message.
        target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
        target.llCreateBg = Utils.findRequiredViewAsType(source, R.id.ll_create_bg, "field 'llCreateBg'", LinearLayout.class);
        target.llEditorBg = Utils.findRequiredViewAsType(source, R.id.ll_editor_bg, "field 'llEditorBg'", LinearLayout.class);
        target.headRv = Utils.findRequiredViewAsType(source, R.id.navigation_rv, "field 'headRv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ll_create, "method 'onClick'");
        view2131231223 = view;
        // The debouncing listener drops clicks that arrive right after an accepted one, so a
        // double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_editor, "method 'onClick'");
        view2131231231 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DoExercisesFragment target = this.target;
        // A second unbind fails here, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.flContent = null;
        target.llContent = null;
        target.llCreateBg = null;
        target.llEditorBg = null;
        target.headRv = null;

        // Removing the listeners stops later clicks from calling into the fragment after its
        // fields are nulled.
        view2131231223.setOnClickListener(null);
        view2131231223 = null;
        view2131231231.setOnClickListener(null);
        view2131231231 = null;
    }
}
