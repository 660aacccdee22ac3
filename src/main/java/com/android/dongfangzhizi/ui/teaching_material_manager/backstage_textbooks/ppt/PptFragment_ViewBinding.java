/*
 * Connects PptFragment's five annotated view fields to the views in its inflated layout and clears
 * them again on unbind. The constructor looks up each id in the source view and stores it on the
 * target, and unbind() sets those fields to null so the fragment's own null checks see that the
 * views are gone.
 */
package com.android.dongfangzhizi.ui.teaching_material_manager.backstage_textbooks.ppt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.dongfangzhizi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PptFragment_ViewBinding implements Unbinder {
  private PptFragment target;

  /**
   * Keeps the fragment as target so unbind() can clear the same instance later.
   */
  @UiThread
  public PptFragment_ViewBinding(PptFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type, so a layout change shows up at bind time rather than as a later null.
    target.tvHeadText = Utils.findRequiredViewAsType(source, R.id.tv_head_text, "field 'tvHeadText'", TextView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.rcy = Utils.findRequiredViewAsType(source, R.id.rcy, "field 'rcy'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card, "field 'cardView'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PptFragment target = this.target;
    // A second unbind() call throws, because target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment checks srl for null before using it, because these assignments run before late
    // network callbacks can arrive.
    target.tvHeadText = null;
    target.tvSearch = null;
    target.rcy = null;
    target.srl = null;
    target.cardView = null;
  }
}
