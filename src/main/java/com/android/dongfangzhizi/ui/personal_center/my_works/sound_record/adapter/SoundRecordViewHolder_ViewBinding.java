/*
 * Binds the six views of a record cell to the view holder's fields by id, and unbind sets the same
 * six fields back to null. Each lookup is required, so a missing id or a view of another type
 * throws an exception rather than leaving a field null.
 */
package com.android.dongfangzhizi.ui.personal_center.my_works.sound_record.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.dongfangzhizi.R;

public class SoundRecordViewHolder_ViewBinding implements Unbinder {
  private SoundRecordViewHolder target;

  @UiThread
  public SoundRecordViewHolder_ViewBinding(SoundRecordViewHolder target, View source) {
    this.target = target;

    // The field-name text only appears in the error message when a lookup fails.
    target.tvButton = Utils.findRequiredViewAsType(source, R.id.tv_button, "field 'tvButton'", TextView.class);
    target.llHead = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'llHead'", LinearLayout.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.tvSelfItemBottomLabel = Utils.findRequiredViewAsType(source, R.id.tv_self_item_bottom_label, "field 'tvSelfItemBottomLabel'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SoundRecordViewHolder target = this.target;
    // A second call throws because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvButton = null;
    target.llHead = null;
    target.ivBg = null;
    target.tvSelfItemBottomLabel = null;
    target.tvTitle = null;
    target.tvCreateTime = null;
  }
}
