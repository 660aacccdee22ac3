/*
 * Binds the activity's header, recycler list and type label to their views, searching either the
 * window's decor view or a given root. unbind clears the same three fields.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.paper_library.create_paper_exerise;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.base_library.widget.head.HeadView;
import com.android.dongfangzhizi.R;

public class CreatePaperExeriseActivity_ViewBinding implements Unbinder {
  private CreatePaperExeriseActivity target;

  /**
   * Uses the whole window as the search root, so the content layout must already be set.
   */
  @UiThread
  public CreatePaperExeriseActivity_ViewBinding(CreatePaperExeriseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreatePaperExeriseActivity_ViewBinding(CreatePaperExeriseActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view has another class.
    target.headView = Utils.findRequiredViewAsType(source, R.id.headView, "field 'headView'", HeadView.class);
    target.rvSelf = Utils.findRequiredViewAsType(source, R.id.rv_self, "field 'rvSelf'", RecyclerView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreatePaperExeriseActivity target = this.target;
    // Calling unbind twice throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headView = null;
    target.rvSelf = null;
    target.tvType = null;
  }
}
