/*
 * Binds CreationVideoFragment's views from the inflated layout with ButterKnife. It looks up the
 * background image into videoBg and wires the play button to the fragment's onClick, then undoes
 * both in unbind.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.comment_detail.creation.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.dongfangzhizi.R;

public class CreationVideoFragment_ViewBinding implements Unbinder {
    private CreationVideoFragment target;

    private View ivPlay;

    @UiThread
    public CreationVideoFragment_ViewBinding(final CreationVideoFragment target, View source) {
        this.target = target;

        View view;
        target.videoBg = Utils.findRequiredViewAsType(source, R.id.video_bg, "field 'videoBg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_play, "method 'onClick'");
        ivPlay = view;
        // The debouncing listener drops repeated clicks that arrive in quick succession, so one
        // tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        CreationVideoFragment target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.videoBg = null;

        // Removing the listener drops its reference to the fragment, so the button no longer calls
        // into it.
        ivPlay.setOnClickListener(null);
        ivPlay = null;

    }
}
