/*
 * Connects the nine view fields of CourseListViewHolder to views in an inflated item_card and
 * later releases them. The constructor looks up each id in the source view and stores the view in
 * the target's field; unbind clears the same fields and the stored target, so it may run only once
 * per binding object.
 */
package com.android.dongfangzhizi.ui.course_supermarket.course.course_list.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.dongfangzhizi.R;

public class CourseListViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder from construction until unbind; null afterwards marks the binding as cleared.
   */
  private CourseListViewHolder target;

  @UiThread
  public CourseListViewHolder_ViewBinding(CourseListViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception quoting the given field description if the id is absent from
    // source or its view is not of the stated class, so a layout change must keep these ids and
    // types.
    target.llSelfItemCollect = Utils.findRequiredViewAsType(source, R.id.ll_self_item_collect, "field 'llSelfItemCollect'", LinearLayout.class);
    target.ivSelfItemImg = Utils.findRequiredViewAsType(source, R.id.iv_self_item_img, "field 'ivSelfItemImg'", ImageView.class);
    target.tvSelfItemBottomLabel = Utils.findRequiredViewAsType(source, R.id.tv_self_item_bottom_label, "field 'tvSelfItemBottomLabel'", TextView.class);
    target.ivSelfItemTopLabel = Utils.findRequiredViewAsType(source, R.id.iv_self_item_top_label, "field 'ivSelfItemTopLabel'", ImageView.class);
    target.tvSelfItemName = Utils.findRequiredViewAsType(source, R.id.tv_self_item_name, "field 'tvSelfItemName'", TextView.class);
    target.llSelfItemRead = Utils.findRequiredViewAsType(source, R.id.ll_self_item_read, "field 'llSelfItemRead'", LinearLayout.class);
    target.llSelfItemRecord = Utils.findRequiredViewAsType(source, R.id.ll_self_item_record, "field 'llSelfItemRecord'", LinearLayout.class);
    target.llSelfItemPlay = Utils.findRequiredViewAsType(source, R.id.ll_self_item_play, "field 'llSelfItemPlay'", LinearLayout.class);
    target.llSelfItemSubject = Utils.findRequiredViewAsType(source, R.id.ll_self_item_subject, "field 'llSelfItemSubject'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseListViewHolder target = this.target;
    // A second unbind call ends here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binding no longer keeps the holder reachable.
    this.target = null;

    // Every field the constructor sets is nulled here; a field added there needs a matching line
    // here.
    target.llSelfItemCollect = null;
    target.ivSelfItemImg = null;
    target.tvSelfItemBottomLabel = null;
    target.ivSelfItemTopLabel = null;
    target.tvSelfItemName = null;
    target.llSelfItemRead = null;
    target.llSelfItemRecord = null;
    target.llSelfItemPlay = null;
    target.llSelfItemSubject = null;
  }
}
