/*
 * Connects CreationWorkActivity to its layout. The constructor looks up eight views by id and
 * stores them in the activity's fields. It then attaches click listeners to the ll_create and
 * ll_editor containers, and both forward to the activity's single onClick(View). Those two clicked
 * views are kept in this object so that unbind() can detach their listeners later. unbind() may be
 * called once, after which the activity's view fields are null.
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

public class CreationWorkActivity_ViewBinding implements Unbinder {
  /**
   * Cleared at the start of unbind(); a null value here marks the binding as already released.
   */
  private CreationWorkActivity target;

  /**
   * Kept only so unbind() can remove the listener from the ll_create view.
   */
  private View viewLlCreate;

  private View viewLlEditor;

  /**
   * Uses the window's decor view as the search root, so every id must be somewhere in the
   * activity's current content.
   */
  @UiThread
  public CreationWorkActivity_ViewBinding(CreationWorkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreationWorkActivity_ViewBinding(final CreationWorkActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the field if the id is missing from source or the view
    // is not of the given class; the quoted text only feeds that error message.
    target.headSelf = Utils.findRequiredViewAsType(source, R.id.head_self, "field 'headSelf'", HeadView.class);
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.haedRv = Utils.findRequiredViewAsType(source, R.id.navigation_rv, "field 'haedRv'", RecyclerView.class);
    target.llCreateBg = Utils.findRequiredViewAsType(source, R.id.ll_create_bg, "field 'llCreateBg'", LinearLayout.class);
    target.llEditorBg = Utils.findRequiredViewAsType(source, R.id.ll_editor_bg, "field 'llEditorBg'", LinearLayout.class);
    target.tvEditDesc = Utils.findRequiredViewAsType(source, R.id.tv_edit_desc, "field 'tvEditDesc'", TextView.class);
    target.ivConfirm = Utils.findRequiredViewAsType(source, R.id.iv_confirm, "field 'ivConfirm'", ImageView.class);
    // Both click targets call the same onClick, which must tell them apart by the clicked view's
    // id.
    view = Utils.findRequiredView(source, R.id.ll_create, "method 'onClick'");
    viewLlCreate = view;
    // The debouncing listener drops a click that arrives while another debounced click is still
    // being handled within the same frame.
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
    CreationWorkActivity target = this.target;
    // A second call fails here instead of dereferencing the already-nulled listener views below.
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

    // Removing the listener releases the anonymous class's hold on the activity.
    viewLlCreate.setOnClickListener(null);
    viewLlCreate = null;
    viewLlEditor.setOnClickListener(null);
    viewLlEditor = null;
  }
}
