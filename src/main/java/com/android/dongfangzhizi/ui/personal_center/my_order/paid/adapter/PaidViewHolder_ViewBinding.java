/*
 * Connects the five views of one paid-order row to PaidViewHolder's fields by id, and clears them
 * again in unbind. The target field is set back to null on the first unbind, so any later unbind
 * is refused.
 */
package com.android.dongfangzhizi.ui.personal_center.my_order.paid.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.dongfangzhizi.R;

public class PaidViewHolder_ViewBinding implements Unbinder {
  private PaidViewHolder target;

  @UiThread
  public PaidViewHolder_ViewBinding(PaidViewHolder target, View source) {
    this.target = target;

    // Each lookup checks both that the id exists in the row view and that the view has the
    // expected type, and fails at once otherwise.
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.imgPic = Utils.findRequiredViewAsType(source, R.id.img_pic, "field 'imgPic'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaidViewHolder target = this.target;
    // A second call throws IllegalStateException instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, a bindData call on this holder would find null view fields.
    target.tvOrderNumber = null;
    target.imgPic = null;
    target.tvName = null;
    target.tvPrice = null;
    target.tvPayTime = null;
  }
}
