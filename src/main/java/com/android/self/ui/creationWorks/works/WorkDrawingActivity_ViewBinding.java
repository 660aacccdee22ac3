/*
 * Binds the drawing activity's views by looking each required id up under one root view, storing
 * six typed views in the activity's fields and sending clicks from twelve views to the activity's
 * single onClick method. Each view that gets a listener is also kept here, so unbind can detach
 * every listener and then drop the references. The object is used once: build it after the layout
 * exists, then call unbind a single time.
 */
package com.android.self.ui.creationWorks.works;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.self.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class WorkDrawingActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until unbind. A null value means the bindings are already
   * cleared.
   */
  private WorkDrawingActivity target;

  /**
   * These view fields exist only so unbind can reach each clicked view again. Several of them,
   * such as head back or save, have no matching field on the activity.
   */
  private View ivSmallBrushView;

  private View ivMiddleBrushView;

  private View ivLargeBrushView;

  private View ivHeadBackView;

  private View tvHeadRightView;

  private View llPhotoView;

  private View llUndoView;

  private View llEraserView;

  private View llClearView;

  private View llSaveView;

  private View llBackgroudColorView;

  private View llPaintColorView;

  @UiThread
  public WorkDrawingActivity_ViewBinding(WorkDrawingActivity target) {
    // Searches the window's decor view, so the activity's content view must be set before this
    // runs. Otherwise every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkDrawingActivity_ViewBinding(final WorkDrawingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type. The
    // quoted description names the field in that error.
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
    target.cvBackgroudColor = Utils.findRequiredViewAsType(source, R.id.cv_backgroud_color, "field 'cvBackgroudColor'", CircleImageView.class);
    target.cvPaintColor = Utils.findRequiredViewAsType(source, R.id.cv_paint_color, "field 'cvPaintColor'", CircleImageView.class);
    // A view that is both a field and a click target is looked up once. The same instance is cast
    // into the field and given the listener.
    view = Utils.findRequiredView(source, R.id.iv_small_brush, "field 'ivSmallBrush' and method 'onClick'");
    target.ivSmallBrush = Utils.castView(view, R.id.iv_small_brush, "field 'ivSmallBrush'", ImageView.class);
    ivSmallBrushView = view;
    // DebouncingOnClickListener ignores a second click that comes before the main thread
    // re-enables clicks. This prevents double taps from running onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All twelve listeners call this same method with the clicked view. The activity must tell
        // the actions apart by that view's id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_middle_brush, "field 'ivMiddleBrush' and method 'onClick'");
    target.ivMiddleBrush = Utils.castView(view, R.id.iv_middle_brush, "field 'ivMiddleBrush'", ImageView.class);
    ivMiddleBrushView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_large_brush, "field 'ivLargeBrush' and method 'onClick'");
    target.ivLargeBrush = Utils.castView(view, R.id.iv_large_brush, "field 'ivLargeBrush'", ImageView.class);
    ivLargeBrushView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The head back button gets only a click listener and has no field on the activity. Its view
    // is stored solely for unbind.
    view = Utils.findRequiredView(source, R.id.iv_head_back, "method 'onClick'");
    ivHeadBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_head_right, "method 'onClick'");
    tvHeadRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_photo, "method 'onClick'");
    llPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_undo, "method 'onClick'");
    llUndoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_eraser, "method 'onClick'");
    llEraserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_clear, "method 'onClick'");
    llClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_save, "method 'onClick'");
    llSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_backgroud_color, "method 'onClick'");
    llBackgroudColorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_paint_color, "method 'onClick'");
    llPaintColorView = view;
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
    WorkDrawingActivity target = this.target;
    // A second unbind call fails here instead of dereferencing the view fields, which are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a failure in a later step still leaves the binder marked as
    // cleared.
    this.target = null;

    // Once these fields are nulled, the activity holds no references to its bound views.
    target.flContent = null;
    target.cvBackgroudColor = null;
    target.cvPaintColor = null;
    target.ivSmallBrush = null;
    target.ivMiddleBrush = null;
    target.ivLargeBrush = null;

    // The listener is removed before the reference is dropped. Afterwards, a click on a view that
    // is still alive no longer reaches the activity.
    ivSmallBrushView.setOnClickListener(null);
    ivSmallBrushView = null;
    ivMiddleBrushView.setOnClickListener(null);
    ivMiddleBrushView = null;
    ivLargeBrushView.setOnClickListener(null);
    ivLargeBrushView = null;
    ivHeadBackView.setOnClickListener(null);
    ivHeadBackView = null;
    tvHeadRightView.setOnClickListener(null);
    tvHeadRightView = null;
    llPhotoView.setOnClickListener(null);
    llPhotoView = null;
    llUndoView.setOnClickListener(null);
    llUndoView = null;
    llEraserView.setOnClickListener(null);
    llEraserView = null;
    llClearView.setOnClickListener(null);
    llClearView = null;
    llSaveView.setOnClickListener(null);
    llSaveView = null;
    llBackgroudColorView.setOnClickListener(null);
    llBackgroudColorView = null;
    llPaintColorView.setOnClickListener(null);
    llPaintColorView = null;
  }
}
