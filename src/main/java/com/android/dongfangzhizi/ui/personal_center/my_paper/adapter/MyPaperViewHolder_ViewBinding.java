/*
 * Connects the view fields of a MyPaperViewHolder to the views of one row. The constructor looks
 * up each view by id and stores it in the holder. unbind releases those references, and it may run
 * only once per binding.
 */
package com.android.dongfangzhizi.ui.personal_center.my_paper.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.dongfangzhizi.R;

public class MyPaperViewHolder_ViewBinding implements Unbinder {
  private MyPaperViewHolder target;

  @UiThread
  public MyPaperViewHolder_ViewBinding(MyPaperViewHolder target, View source) {
    this.target = target;

    target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvImage'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvSource = Utils.findRequiredViewAsType(source, R.id.tv_source, "field 'mTvSource'", TextView.class);
    target.mTvCorrect = Utils.findRequiredViewAsType(source, R.id.tv_correct, "field 'mTvCorrect'", TextView.class);
    target.mTvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'mTvScore'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvLock = Utils.findRequiredViewAsType(source, R.id.tv_lock, "field 'mTvLock'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is cleared before the fields are, so a second call fails with
    // IllegalStateException instead of silently doing nothing.
    MyPaperViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the holder stop referencing the row's views.
    target.mIvImage = null;
    target.mTvTitle = null;
    target.mTvSource = null;
    target.mTvCorrect = null;
    target.mTvScore = null;
    target.mTvTime = null;
    target.mTvLock = null;
  }
}
