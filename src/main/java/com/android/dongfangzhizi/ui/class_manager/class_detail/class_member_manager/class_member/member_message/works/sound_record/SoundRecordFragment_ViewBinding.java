/*
 * Fills the fragment's three view fields with views found by id in the inflated layout, and clears
 * them again on unbind. A lookup raises an error naming the field when the id is missing or the
 * view has a different class.
 */
package com.android.dongfangzhizi.ui.class_manager.class_detail.class_member_manager.class_member.member_message.works.sound_record;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.dongfangzhizi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SoundRecordFragment_ViewBinding implements Unbinder {
    private SoundRecordFragment target;

    @UiThread
    public SoundRecordFragment_ViewBinding(SoundRecordFragment target, View source) {
        this.target = target;

        target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
        target.rcy = Utils.findRequiredViewAsType(source, R.id.rcy, "field 'rcy'", RecyclerView.class);
        target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SoundRecordFragment target = this.target;
        // unbind may run only once for each binding; a second call throws because the first one
        // already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvComment = null;
        target.rcy = null;
        target.srl = null;
    }
}
