/*
 * Binds the header and pager views of the teaching material fragment from its inflated layout and
 * clears them on unbind. Both views are required, so a layout missing either id fails at bind
 * time.
 */
package com.android.dongfangzhizi.ui.class_manager.class_detail.teaching_material;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.base_library.widget.NoAnimationViewPager;
import com.android.base_library.widget.head.HeadView;
import com.android.dongfangzhizi.R;

public class TeachingMaterialFragment_ViewBinding implements Unbinder {
  private TeachingMaterialFragment target;

  @UiThread
  public TeachingMaterialFragment_ViewBinding(TeachingMaterialFragment target, View source) {
    this.target = target;

    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", HeadView.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", NoAnimationViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeachingMaterialFragment target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headView = null;
    target.vp = null;
  }
}
