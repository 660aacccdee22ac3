/*
 * Connects the activity's annotated fields to views found by id in a given root, and routes clicks
 * on the back, release and empty views to the activity's onClick. A DebouncingOnClickListener
 * collapses rapid repeat clicks. The three clicked views are held in fields so that unbind can
 * remove their listeners. unbind then nulls every bound field on the activity, and it may be
 * called only once.
 */
package com.android.dongfangzhizi.ui.class_manager.class_detail.release_class_dynamic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.dongfangzhizi.R;

public class ReleaseClassDynamicActivity_ViewBinding implements Unbinder {
    private ReleaseClassDynamicActivity target;

    private View view2131231133;
    private View view2131231775;
    private View view2131231659;

    @UiThread
    public ReleaseClassDynamicActivity_ViewBinding(ReleaseClassDynamicActivity target) {
        // With no root given, the activity's window decor view is searched, so the whole layout
        // must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReleaseClassDynamicActivity_ViewBinding(final ReleaseClassDynamicActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing, and the text names the field and method in
        // that error.
        view = Utils.findRequiredView(source, R.id.iv_head_back, "field 'ivHeadBack' and method 'onClick'");
        target.ivHeadBack = Utils.castView(view, R.id.iv_head_back, "field 'ivHeadBack'", ImageView.class);
        view2131231133 = view;
        // Every bound click goes to the same onClick, which tells the views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_release, "field 'tvRelease' and method 'onClick'");
        target.tvRelease = Utils.castView(view, R.id.tv_release, "field 'tvRelease'", TextView.class);
        view2131231775 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty' and method 'onClick'");
        target.tvEmpty = Utils.castView(view, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
        view2131231659 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.tvContentNum = Utils.findRequiredViewAsType(source, R.id.tv_content_num, "field 'tvContentNum'", TextView.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        target.rcyPhoto = Utils.findRequiredViewAsType(source, R.id.rcy_photo, "field 'rcyPhoto'", RecyclerView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ReleaseClassDynamicActivity target = this.target;
        // A second unbind, after target was cleared, fails here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivHeadBack = null;
        target.tvRelease = null;
        target.tvEmpty = null;
        target.tvContentNum = null;
        target.etContent = null;
        target.rcyPhoto = null;
        target.tvTitle = null;

        // Removes the listeners so the detached views no longer hold the activity through their
        // anonymous click handlers.
        view2131231133.setOnClickListener(null);
        view2131231133 = null;
        view2131231775.setOnClickListener(null);
        view2131231775 = null;
        view2131231659.setOnClickListener(null);
        view2131231659 = null;
    }
}
