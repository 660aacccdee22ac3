/*
 * Binds CreationTestFragment's four view fields from a root view and clears them again on unbind.
 * The constructor looks up each id and casts it to the field's type. unbind nulls the fields and
 * the stored target, so a second unbind throws IllegalStateException.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.comment_detail.creation.test;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.base_library.widget.head.HeadView;
import com.android.dongfangzhizi.R;
import com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager;

public class CreationTestFragment_ViewBinding implements Unbinder {
    private CreationTestFragment target;

    @UiThread
    public CreationTestFragment_ViewBinding(CreationTestFragment target, View source) {
        this.target = target;

        // The quoted field name appears in the error that is raised when the id is missing from
        // source.
        target.tvHeadText = Utils.findRequiredViewAsType(source, R.id.tv_head_text, "field 'tvHeadText'", TextView.class);
        target.card = Utils.findRequiredViewAsType(source, R.id.card, "field 'card'", CardView.class);
        target.rvSelfTestPaper = Utils.findRequiredViewAsType(source, R.id.rv_self_test_paper, "field 'rvSelfTestPaper'", RecyclerViewPager.class);
        target.headSelf = Utils.findRequiredViewAsType(source, R.id.head_self, "field 'headSelf'", HeadView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CreationTestFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvHeadText = null;
        target.card = null;
        target.rvSelfTestPaper = null;
        target.headSelf = null;
    }
}
