/*
 * Wires WorksDetailActivity to its views. The constructor looks up the header text, avatar,
 * nickname, play container and play icon into the activity's fields. It sends clicks on
 * rl_play_product, iv_back, btn_modify_work and tv_share to the activity's onClick(View). Each
 * clicked view is also held here so unbind() can clear its listener after nulling the activity's
 * fields.
 */
package com.android.self.ui.creationWorks;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.self.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class WorksDetailActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind(); a null here means the bindings are already cleared.
   */
  private WorksDetailActivity target;

  /**
   * Held only so unbind() can detach the modify button's listener.
   */
  private View viewBtnModifyWork;

  private View viewIvBack;

  private View viewTvShare;

  private View viewRlPlayProduct;

  /**
   * Searches the window's decor view, so the layout must already be set.
   */
  @UiThread
  public WorksDetailActivity_ViewBinding(WorksDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorksDetailActivity_ViewBinding(final WorksDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvHeadText = Utils.findRequiredViewAsType(source, R.id.tv_head_text, "field 'tvHeadText'", TextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CircleImageView.class);
    target.tvNikename = Utils.findRequiredViewAsType(source, R.id.tv_nikename, "field 'tvNikename'", TextView.class);
    // rl_play_product is both a field and a click target, so it is found once and then cast;
    // castView throws IllegalStateException if it is not a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.rl_play_product, "field 'rlPlayProduct' and method 'onClick'");
    target.rlPlayProduct = Utils.castView(view, R.id.rl_play_product, "field 'rlPlayProduct'", RelativeLayout.class);
    viewRlPlayProduct = view;
    // Debounced: a second click during the same frame as one already handled is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivPlayProduct = Utils.findRequiredViewAsType(source, R.id.iv_play_product, "field 'ivPlayProduct'", ImageView.class);
    // The remaining three targets have no activity field; only the onClick dispatch by id uses
    // them.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_modify_work, "method 'onClick'");
    viewBtnModifyWork = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "method 'onClick'");
    viewTvShare = view;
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
    WorksDetailActivity target = this.target;
    // Unbinding twice throws here rather than failing on the already-cleared listener views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeadText = null;
    target.ivAvatar = null;
    target.tvNikename = null;
    target.rlPlayProduct = null;
    target.ivPlayProduct = null;

    // Removing each listener drops the anonymous classes' references to the activity.
    viewRlPlayProduct.setOnClickListener(null);
    viewRlPlayProduct = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewBtnModifyWork.setOnClickListener(null);
    viewBtnModifyWork = null;
    viewTvShare.setOnClickListener(null);
    viewTvShare = null;
  }
}
