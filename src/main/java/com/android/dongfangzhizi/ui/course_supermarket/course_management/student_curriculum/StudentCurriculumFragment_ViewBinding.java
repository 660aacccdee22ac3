/*
 * Binds StudentCurriculumFragment to its layout in the ButterKnife pattern. The constructor looks
 * up ten views, stores them in the fragment's fields, and sends clicks on four of them to the
 * fragment's onClick. The four clickable views are also kept here, so unbind can remove their
 * listeners and then null every field, leaving no reference between views and fragment.
 */
package com.android.dongfangzhizi.ui.course_supermarket.course_management.student_curriculum;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.dongfangzhizi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StudentCurriculumFragment_ViewBinding implements Unbinder {
  private StudentCurriculumFragment target;

  /**
   * Kept only so unbind can detach the click listener; the fragment's own field is nulled before
   * that happens.
   */
  private View llStateView;

  private View llScreenView;

  private View rlAllView;

  private View rlNoStartView;

  @UiThread
  public StudentCurriculumFragment_ViewBinding(final StudentCurriculumFragment target,
      View source) {
    this.target = target;

    View view;
    target.mTvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'mTvSearch'", TextView.class);
    // findRequiredView then castView lets one lookup serve both the field and the click listener,
    // and each step throws with the given description if the view is missing or has the wrong
    // type.
    view = Utils.findRequiredView(source, R.id.ll_state, "field 'mLinState' and method 'onClick'");
    target.mLinState = Utils.castView(view, R.id.ll_state, "field 'mLinState'", LinearLayout.class);
    llStateView = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until its posted
    // re-enable runs on the main thread, so a double tap starts only one reload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The refresh layout, list and header are only stored; they get no listeners here.
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.rcy = Utils.findRequiredViewAsType(source, R.id.rcy, "field 'rcy'", RecyclerView.class);
    target.tvHeadText = Utils.findRequiredViewAsType(source, R.id.tv_head_text, "field 'tvHeadText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_screen, "field 'llScreen' and method 'onClick'");
    target.llScreen = Utils.castView(view, R.id.ll_screen, "field 'llScreen'", LinearLayout.class);
    llScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_all, "field 'rlAll' and method 'onClick'");
    target.rlAll = Utils.castView(view, R.id.rl_all, "field 'rlAll'", RelativeLayout.class);
    rlAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.ivAll = Utils.findRequiredViewAsType(source, R.id.img_all, "field 'ivAll'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_no_start, "field 'rlNoStart' and method 'onClick'");
    target.rlNoStart = Utils.castView(view, R.id.rl_no_start, "field 'rlNoStart'", RelativeLayout.class);
    rlNoStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.ivNoStart = Utils.findRequiredViewAsType(source, R.id.img_no_start, "field 'ivNoStart'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentCurriculumFragment target = this.target;
    // A second unbind throws because target was already cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSearch = null;
    target.mLinState = null;
    target.srl = null;
    target.rcy = null;
    target.tvHeadText = null;
    target.llScreen = null;
    target.rlAll = null;
    target.ivAll = null;
    target.rlNoStart = null;
    target.ivNoStart = null;

    // Removing the listeners stops a view that outlives this binding from calling onClick on a
    // fragment that is gone.
    llStateView.setOnClickListener(null);
    llStateView = null;
    llScreenView.setOnClickListener(null);
    llScreenView = null;
    rlAllView.setOnClickListener(null);
    rlAllView = null;
    rlNoStartView.setOnClickListener(null);
    rlNoStartView = null;
  }
}
