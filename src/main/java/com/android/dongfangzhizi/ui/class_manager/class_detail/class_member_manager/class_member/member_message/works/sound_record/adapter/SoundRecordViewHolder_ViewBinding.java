/*
 * Connects the row holder's four view fields to views found by id in the row layout, and sets them
 * to null on unbind. A lookup that finds no view, or a view of the wrong class, raises an error
 * naming the field.
 */
package com.android.dongfangzhizi.ui.class_manager.class_detail.class_member_manager.class_member.member_message.works.sound_record.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.dongfangzhizi.R;

public class SoundRecordViewHolder_ViewBinding implements Unbinder {
    private SoundRecordViewHolder target;

    @UiThread
    public SoundRecordViewHolder_ViewBinding(SoundRecordViewHolder target, View source) {
        this.target = target;

        target.imgPic = Utils.findRequiredViewAsType(source, R.id.img_pic, "field 'imgPic'", ImageView.class);
        target.tvWorksName = Utils.findRequiredViewAsType(source, R.id.tv_works_name, "field 'tvWorksName'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SoundRecordViewHolder target = this.target;
        // A second unbind throws because the first one set target to null; after unbind, all four
        // view fields of the holder are null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgPic = null;
        target.tvWorksName = null;
        target.tvTime = null;
        target.tvComment = null;
    }
}
