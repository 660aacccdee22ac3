/*
 * Finds the fragment's RecyclerView and SmartRefreshLayout by id and assigns them to its fields,
 * and unbind sets both fields back to null. The required lookups throw if a view is missing or has
 * another type, so a field is never left silently null.
 */
package com.android.dongfangzhizi.ui.personal_center.my_works.sound_record;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.dongfangzhizi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SoundRecordFragment_ViewBinding implements Unbinder {
  private SoundRecordFragment target;

  @UiThread
  public SoundRecordFragment_ViewBinding(SoundRecordFragment target, View source) {
    this.target = target;

    target.rcy = Utils.findRequiredViewAsType(source, R.id.rcy, "field 'rcy'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SoundRecordFragment target = this.target;
    // A second unbind throws, because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcy = null;
    target.srl = null;
  }
}
