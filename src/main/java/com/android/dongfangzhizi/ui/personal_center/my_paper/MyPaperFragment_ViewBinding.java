/*
 * Binds the fragment's refresh layout and list to their views by id and throws if either is
 * missing or has the wrong type. unbind nulls target before the fields, so calling it twice throws
 * IllegalStateException. Afterwards srl is null, which is why the fragment checks srl for null.
 */
package com.android.dongfangzhizi.ui.personal_center.my_paper;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.dongfangzhizi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyPaperFragment_ViewBinding implements Unbinder {
  private MyPaperFragment target;

  @UiThread
  public MyPaperFragment_ViewBinding(MyPaperFragment target, View source) {
    this.target = target;

    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.rcy = Utils.findRequiredViewAsType(source, R.id.rcy, "field 'rcy'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPaperFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srl = null;
    target.rcy = null;
  }
}
