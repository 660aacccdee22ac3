/*
 * Connects PhotoFragment's view fields to its layout and sends clicks from four containers (add
 * voice, add text, add drawing, play) to the fragment's single onClick(View), which must tell them
 * apart by the view's id. Each clickable view is also kept in a field here so unbind can detach
 * its listener, while the other views are only assigned. Lookups throw when an id is missing or
 * the view has the wrong type, naming the field in the message. unbind clears every field and
 * forgets the target.
 */
package com.android.self.ui.creationWorks.works.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.self.R;
import com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager;

public class PhotoFragment_ViewBinding implements Unbinder {
    private PhotoFragment target;

    private View viewAddVoice;
    private View viewAddText;
    private View viewAddDrawing;
    private View viewPlay;

    @UiThread
    public PhotoFragment_ViewBinding(final PhotoFragment target, View source) {
        this.target = target;

        target.rlWorkPhoto = Utils.findRequiredViewAsType(source, R.id.rl_work_photo, "field 'rlWorkPhoto'", RelativeLayout.class);
        View view;
        // findRequiredView fails here if the layout lacks the id; castView then checks the view is
        // a LinearLayout before assigning it.
        view = Utils.findRequiredView(source, R.id.ll_add_voice, "field 'llAddVoice' and method 'onClick'");
        target.llAddVoice = Utils.castView(view, R.id.ll_add_voice, "field 'llAddVoice'", LinearLayout.class);
        viewAddVoice = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap reaches
        // onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_add_text, "field 'llAddText' and method 'onClick'");
        target.llAddText = Utils.castView(view, R.id.ll_add_text, "field 'llAddText'", LinearLayout.class);
        viewAddText = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_add_drawing, "field 'llAddDrawing' and method 'onClick'");
        target.llAddDrawing = Utils.castView(view, R.id.ll_add_drawing, "field 'llAddDrawing'", LinearLayout.class);
        viewAddDrawing = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_play, "field 'llPlay' and method 'onClick'");
        target.llPlay = Utils.castView(view, R.id.ll_play, "field 'llPlay'", LinearLayout.class);
        viewPlay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.ivSelfRecord = Utils.findRequiredViewAsType(source, R.id.iv_self_record, "field 'ivSelfRecord'", ImageView.class);
        target.tvRecordDuration = Utils.findRequiredViewAsType(source, R.id.tv_record_duration, "field 'tvRecordDuration'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerViewPager.class);
        target.tvProductSize = Utils.findRequiredViewAsType(source, R.id.tv_product_size, "field 'tvProductSize'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PhotoFragment target = this.target;
        // A second unbind finds target already null and throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlWorkPhoto = null;
        target.llAddVoice = null;
        target.llAddText = null;
        target.llAddDrawing = null;
        target.llPlay = null;
        target.ivSelfRecord = null;
        target.tvRecordDuration = null;
        target.recyclerView = null;
        target.tvProductSize = null;

        // Removing each listener stops the views from calling into a fragment whose bindings are
        // gone.
        viewAddVoice.setOnClickListener(null);
        viewAddVoice = null;
        viewAddText.setOnClickListener(null);
        viewAddText = null;
        viewAddDrawing.setOnClickListener(null);
        viewAddDrawing = null;
        viewPlay.setOnClickListener(null);
        viewPlay = null;
    }
}
