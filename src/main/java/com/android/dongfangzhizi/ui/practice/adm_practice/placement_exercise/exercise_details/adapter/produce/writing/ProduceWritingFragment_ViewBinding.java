/*
 * Attaches ProduceWritingFragment's cover image and add-text row to the views of a layout, and
 * routes taps on the row to the fragment's onClick. unbind undoes all of this.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.placement_exercise.exercise_details.adapter.produce.writing;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.dongfangzhizi.R;

public class ProduceWritingFragment_ViewBinding implements Unbinder {
  private ProduceWritingFragment target;

  private View view7f0801e2;

  @UiThread
  public ProduceWritingFragment_ViewBinding(final ProduceWritingFragment target, View source) {
    this.target = target;

    View view;
    target.imageview = Utils.findRequiredViewAsType(source, R.id.iv_product, "field 'imageview'", ImageView.class);
    // findRequiredView fails with an error naming the field and the method if the id is absent.
    // The view is kept in view7f0801e2 so that unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.ll_add_text, "field 'llAddText' and method 'onClick'");
    target.llAddText = Utils.castView(view, R.id.ll_add_text, "field 'llAddText'", LinearLayout.class);
    view7f0801e2 = view;
    // DebouncingOnClickListener drops a tap that follows another too quickly, so a fast double tap
    // opens the editor only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProduceWritingFragment target = this.target;
    // A second unbind throws rather than passing silently, since target is already null after the
    // first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageview = null;
    target.llAddText = null;

    view7f0801e2.setOnClickListener(null);
    view7f0801e2 = null;
  }
}
