/*
 * Binds PaperFragment's four views from the inflated layout with ButterKnife: the header title
 * text, the card, the pager and the header view. unbind nulls the same four fields and clears the
 * stored target.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.comment_detail.paper;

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

public class PaperFragment_ViewBinding implements Unbinder {
    private PaperFragment target;

    @UiThread
    public PaperFragment_ViewBinding(PaperFragment target, View source) {
        this.target = target;

        // Each lookup throws if its view is missing from the layout, naming the field in the
        // message, so the layout must contain all four ids.
        target.tvHeadText = Utils.findRequiredViewAsType(source, R.id.tv_head_text, "field 'tvHeadText'", TextView.class);
        target.card = Utils.findRequiredViewAsType(source, R.id.card, "field 'card'", CardView.class);
        target.rvSelfTestPaper = Utils.findRequiredViewAsType(source, R.id.rv_self_test_paper, "field 'rvSelfTestPaper'", RecyclerViewPager.class);
        target.headSelf = Utils.findRequiredViewAsType(source, R.id.head_self, "field 'headSelf'", HeadView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        PaperFragment target = this.target;
        // Calling unbind twice throws, since target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvHeadText = null;
        target.card = null;
        target.rvSelfTestPaper = null;
        target.headSelf = null;

    }
}
