/*
 * Connects the homemade teaching material fragment's header and pager fields to its layout and
 * clears them on unbind; binding needs the fragment's view to exist, because both lookups search
 * source.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.textbook_list.homemade_teach_mater;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.base_library.widget.head.HeadView;
import com.android.dongfangzhizi.R;

/**
 * Fills headView and vp from the fragment layout; either lookup throws if the id is missing or has
 * another type.
 */
public class HomeMadeTeachMaterFragment_ViewBinding implements Unbinder {
  private HomeMadeTeachMaterFragment target;

  @UiThread
  public HomeMadeTeachMaterFragment_ViewBinding(HomeMadeTeachMaterFragment target, View source) {
    this.target = target;

    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", HeadView.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeMadeTeachMaterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw rather than clear the fragment's fields
    // twice.
    this.target = null;

    // After this, headView and vp are null, so the fragment must not use them once unbound.
    target.headView = null;
    target.vp = null;
  }
}
