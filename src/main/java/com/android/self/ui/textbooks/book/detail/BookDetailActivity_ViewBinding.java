/*
 * Finds the five views the activity marks with BindView and stores them in its fields. unbind
 * clears those fields again.
 */
package com.android.self.ui.textbooks.book.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.base_library.widget.head.HeadView;
import com.android.self.R;

import xiao.free.horizontalrefreshlayout.HorizontalRefreshLayout;

public class BookDetailActivity_ViewBinding implements Unbinder {
  private BookDetailActivity target;

  @UiThread
  public BookDetailActivity_ViewBinding(BookDetailActivity target) {
    // The one-argument form searches the activity's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BookDetailActivity_ViewBinding(BookDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails, using the quoted field description in its message, if the id
    // is missing or the view has another type.
    target.headSelf = Utils.findRequiredViewAsType(source, R.id.head_self, "field 'headSelf'", HeadView.class);
    target.rvSelf = Utils.findRequiredViewAsType(source, R.id.rv_self, "field 'rvSelf'", RecyclerView.class);
    target.rvSelfUnit = Utils.findRequiredViewAsType(source, R.id.rv_self_book_unit, "field 'rvSelfUnit'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", HorizontalRefreshLayout.class);
    target.refreshLayoutUnit = Utils.findRequiredViewAsType(source, R.id.refreshLayoutUnit, "field 'refreshLayoutUnit'", HorizontalRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookDetailActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled on the local copy, because this.target is already null at this point.
    target.headSelf = null;
    target.rvSelf = null;
    target.rvSelfUnit = null;
    target.refreshLayout = null;
    target.refreshLayoutUnit = null;
  }
}
