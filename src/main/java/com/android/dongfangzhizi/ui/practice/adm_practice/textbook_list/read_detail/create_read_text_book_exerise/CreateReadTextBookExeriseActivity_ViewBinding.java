/*
 * Binds the activity's three annotated view fields by looking up their ids in a root view, which
 * defaults to the window's decor view, and clears them again on unbind. The required lookups fail
 * if a view is missing or is of another type.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.textbook_list.read_detail.create_read_text_book_exerise;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.base_library.widget.head.HeadView;
import com.android.dongfangzhizi.R;

public class CreateReadTextBookExeriseActivity_ViewBinding implements Unbinder {
  private CreateReadTextBookExeriseActivity target;

  @UiThread
  public CreateReadTextBookExeriseActivity_ViewBinding(CreateReadTextBookExeriseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateReadTextBookExeriseActivity_ViewBinding(CreateReadTextBookExeriseActivity target,
      View source) {
    this.target = target;

    target.headView = Utils.findRequiredViewAsType(source, R.id.headView, "field 'headView'", HeadView.class);
    target.rvSelf = Utils.findRequiredViewAsType(source, R.id.rv_self, "field 'rvSelf'", RecyclerView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateReadTextBookExeriseActivity target = this.target;
    // The target is nulled on the first call, so a second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headView = null;
    target.rvSelf = null;
    target.tvType = null;
  }
}
