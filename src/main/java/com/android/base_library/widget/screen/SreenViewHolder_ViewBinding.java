/*
 * Fills a SreenViewHolder's three view fields from its row and later clears them. The constructor
 * looks up each id and fails with a message naming the field if a view is missing or has the wrong
 * type. unbind nulls the fields and may run only once; a second call throws IllegalStateException.
 */
package com.android.base_library.widget.screen;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.base_library.R;

public class SreenViewHolder_ViewBinding implements Unbinder {
  private SreenViewHolder target;

  @UiThread
  public SreenViewHolder_ViewBinding(SreenViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.imgSelect = Utils.findRequiredViewAsType(source, R.id.img_select, "field 'imgSelect'", ImageView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SreenViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields is what makes a repeated unbind throw.
    this.target = null;

    target.tvTitle = null;
    target.imgSelect = null;
    target.llItem = null;
  }
}
