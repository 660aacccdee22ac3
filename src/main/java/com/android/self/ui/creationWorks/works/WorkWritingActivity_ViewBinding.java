/*
 * Binds the header view and text field of the writing activity from a root view into its fields,
 * throwing if either view is missing or has the wrong type. unbind clears both fields and may run
 * only once, since a second call throws.
 */
package com.android.self.ui.creationWorks.works;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.base_library.widget.head.HeadView;
import com.android.self.R;

public class WorkWritingActivity_ViewBinding implements Unbinder {
  private WorkWritingActivity target;

  @UiThread
  public WorkWritingActivity_ViewBinding(WorkWritingActivity target) {
    // The search root is the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkWritingActivity_ViewBinding(WorkWritingActivity target, View source) {
    this.target = target;

    target.headSelf = Utils.findRequiredViewAsType(source, R.id.head_self, "field 'headSelf'", HeadView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkWritingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headSelf = null;
    target.etContent = null;
  }
}
