/*
 * Looks up the six views `PaperLibaryActivity` uses by id and stores them in its fields, and nulls
 * them again on `unbind`. The activity form searches the window's decor view.
 */
package com.android.dongfangzhizi.ui.teaching_material_manager.paper;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.base_library.widget.navigation.NavigationView;
import com.android.dongfangzhizi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PaperLibaryActivity_ViewBinding implements Unbinder {
  private PaperLibaryActivity target;

  @UiThread
  public PaperLibaryActivity_ViewBinding(PaperLibaryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaperLibaryActivity_ViewBinding(PaperLibaryActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.navigation_view, "field 'navigationView'", NavigationView.class);
    target.tvHeadText = Utils.findRequiredViewAsType(source, R.id.tv_head_text, "field 'tvHeadText'", TextView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.rcy = Utils.findRequiredViewAsType(source, R.id.rcy, "field 'rcy'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
  }

  /**
   * The target is nulled before the fields, so a repeated `unbind` throws "Bindings already
   * cleared." rather than running twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    PaperLibaryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.navigationView = null;
    target.tvHeadText = null;
    target.tvSearch = null;
    target.rcy = null;
    target.srl = null;
  }
}
