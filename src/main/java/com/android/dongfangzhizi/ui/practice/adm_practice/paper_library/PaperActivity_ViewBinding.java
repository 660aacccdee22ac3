/*
 * Binds the six view fields of PaperActivity by id and type, and nulls them again in unbind. The
 * one-argument constructor searches the activity window's decor view, while the two-argument form
 * accepts any root view. After unbind, fields such as srl are null, which is why PaperActivity
 * checks srl before using it.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.paper_library;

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

public class PaperActivity_ViewBinding implements Unbinder {
  private PaperActivity target;

  @UiThread
  public PaperActivity_ViewBinding(PaperActivity target) {
    // The decor view is the root of the whole window, so every id in activity_paper_library can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaperActivity_ViewBinding(PaperActivity target, View source) {
    this.target = target;

    // A missing id or a view of an unexpected class makes findRequiredViewAsType throw; the quoted
    // text names the field in the error.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.navigation_view, "field 'navigationView'", NavigationView.class);
    target.tvHeadText = Utils.findRequiredViewAsType(source, R.id.tv_head_text, "field 'tvHeadText'", TextView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.rcy = Utils.findRequiredViewAsType(source, R.id.rcy, "field 'rcy'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaperActivity target = this.target;
    // Unbinding twice throws, because target is set to null on the first call.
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
