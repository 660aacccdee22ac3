/*
 * Wires StartLevelTestActivity's views to the activity. The constructor finds the head view and
 * the start button in the source view, keeps the button, and sends its clicks to the activity's
 * onClick(). unbind() undoes this and may run only once; after it the target and the stored button
 * are cleared.
 */
package com.android.self.ui.levelTest;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.base_library.widget.head.HeadView;
import com.android.self.R;

public class StartLevelTestActivity_ViewBinding implements Unbinder {
  private StartLevelTestActivity target;

  private View btnStartView;

  @UiThread
  public StartLevelTestActivity_ViewBinding(StartLevelTestActivity target) {
    // Searches from the window's decor view, so the layout must already be set, or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StartLevelTestActivity_ViewBinding(final StartLevelTestActivity target, View source) {
    this.target = target;

    View view;
    target.headSelf = Utils.findRequiredViewAsType(source, R.id.head_self, "field 'headSelf'", HeadView.class);
    view = Utils.findRequiredView(source, R.id.btn_start, "method 'onClick'");
    btnStartView = view;
    // DebouncingOnClickListener drops taps that come right after one it has just handled, so rapid
    // taps reach onClick() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StartLevelTestActivity target = this.target;
    // A second unbind() throws here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headSelf = null;

    btnStartView.setOnClickListener(null);
    btnStartView = null;
  }
}
