/*
 * Binds ModifyWorkActivity's views. The two-argument constructor resolves eight required views
 * from source into the activity's fields and hooks the ll_create and ll_editor views to the
 * activity's onClick(View). Those two views are remembered here so unbind() can strip their
 * listeners, clear the fields and drop the activity reference. Construct it once the layout is in
 * place, and call unbind() only once.
 */
package com.android.self.ui.creationWorks;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.base_library.widget.head.HeadView;
import com.android.self.R;

public class ModifyWorkActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(); the null check there relies on it.
   */
  private ModifyWorkActivity target;

  private View viewLlCreate;

  private View viewLlEditor;

  /**
   * Delegates with the activity's decor view, so lookups search the whole window content.
   */
  @UiThread
  public ModifyWorkActivity_ViewBinding(ModifyWorkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyWorkActivity_ViewBinding(final ModifyWorkActivity target, View source) {
    this.target = target;

    View view;
    // Fails with IllegalStateException when R.id.head_self is absent or is not a HeadView.
    target.headSelf = Utils.findRequiredViewAsType(source, R.id.head_self, "field 'headSelf'", HeadView.class);
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.haedRv = Utils.findRequiredViewAsType(source, R.id.navigation_rv, "field 'haedRv'", RecyclerView.class);
    target.llCreateBg = Utils.findRequiredViewAsType(source, R.id.ll_create_bg, "field 'llCreateBg'", LinearLayout.class);
    target.llEditorBg = Utils.findRequiredViewAsType(source, R.id.ll_editor_bg, "field 'llEditorBg'", LinearLayout.class);
    target.tvEditDesc = Utils.findRequiredViewAsType(source, R.id.tv_edit_desc, "field 'tvEditDesc'", TextView.class);
    target.ivConfirm = Utils.findRequiredViewAsType(source, R.id.iv_confirm, "field 'ivConfirm'", ImageView.class);
    // The returned view is kept in viewLlCreate because the activity holds no field for it.
    view = Utils.findRequiredView(source, R.id.ll_create, "method 'onClick'");
    viewLlCreate = view;
    // Clicks pass through the debouncing base class, which ignores a repeat click landing during
    // the same frame as one already handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_editor, "method 'onClick'");
    viewLlEditor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyWorkActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headSelf = null;
    target.flContent = null;
    target.llContent = null;
    target.haedRv = null;
    target.llCreateBg = null;
    target.llEditorBg = null;
    target.tvEditDesc = null;
    target.ivConfirm = null;

    // Clearing the listeners stops later clicks from reaching an activity whose view fields are
    // already null.
    viewLlCreate.setOnClickListener(null);
    viewLlCreate = null;
    viewLlEditor.setOnClickListener(null);
    viewLlEditor = null;
  }
}
