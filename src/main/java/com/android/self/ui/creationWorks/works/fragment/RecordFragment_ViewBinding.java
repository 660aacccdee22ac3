/*
 * Binds RecordFragment's view fields by id to views of the inflated layout for ButterKnife and
 * nulls them on unbind; each lookup fails with an error naming the field when a view is missing or
 * has another type.
 */
package com.android.self.ui.creationWorks.works.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.self.R;

public class RecordFragment_ViewBinding implements Unbinder {
  private RecordFragment target;

  @UiThread
  public RecordFragment_ViewBinding(RecordFragment target, View source) {
    this.target = target;

    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.llRestart = Utils.findRequiredViewAsType(source, R.id.ll_restart, "field 'llRestart'", LinearLayout.class);
    target.llPlay = Utils.findRequiredViewAsType(source, R.id.ll_play, "field 'llPlay'", LinearLayout.class);
    target.tvRecordDuration = Utils.findRequiredViewAsType(source, R.id.tv_record_duration, "field 'tvRecordDuration'", TextView.class);
    target.ivSelfRecord = Utils.findRequiredViewAsType(source, R.id.iv_self_record, "field 'ivSelfRecord'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordFragment target = this.target;
    // A binding can be cleared once; a second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, marking the binding as used before its view fields are nulled.
    this.target = null;

    target.llContent = null;
    target.llRestart = null;
    target.llPlay = null;
    target.tvRecordDuration = null;
    target.ivSelfRecord = null;
  }
}
