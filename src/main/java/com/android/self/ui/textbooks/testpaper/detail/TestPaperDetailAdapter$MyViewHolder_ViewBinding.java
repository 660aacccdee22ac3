/*
 * Binds the fifteen views of a test-paper page holder from its inflated layout and later releases
 * them. The constructor looks up each id under source and assigns the view to the matching holder
 * field. unbind nulls every one of those fields, so the holder stops referencing the views.
 */
package com.android.self.ui.textbooks.testpaper.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.self.R;

public class TestPaperDetailAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. unbind sets it to null, which makes any second unbind call fail.
   */
  private TestPaperDetailAdapter.MyViewHolder target;

  @UiThread
  public TestPaperDetailAdapter$MyViewHolder_ViewBinding(TestPaperDetailAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws if source has no view with that id. The AsType form also checks
    // the view's class. The quoted field name is what appears in that error message.
    target.rv_subject = Utils.findRequiredViewAsType(source, R.id.rv_subject, "field 'rv_subject'", RecyclerView.class);
    target.tv_subject_order = Utils.findRequiredViewAsType(source, R.id.tv_subject_order, "field 'tv_subject_order'", TextView.class);
    target.tv_subject_analysis = Utils.findRequiredViewAsType(source, R.id.tv_subject_analysis, "field 'tv_subject_analysis'", TextView.class);
    target.tv_subject_src = Utils.findRequiredViewAsType(source, R.id.tv_subject_src, "field 'tv_subject_src'", TextView.class);
    target.tv_subject_complete = Utils.findRequiredViewAsType(source, R.id.tv_subject_complete, "field 'tv_subject_complete'", TextView.class);
    target.btn_level_select = Utils.findRequiredViewAsType(source, R.id.btn_level_select, "field 'btn_level_select'", Button.class);
    // These five containers are only shown, hidden and clicked through View methods, so no class
    // check is requested for them.
    target.rl_subject_pre = Utils.findRequiredView(source, R.id.rl_subject_pre, "field 'rl_subject_pre'");
    target.rl_subject_next = Utils.findRequiredView(source, R.id.rl_subject_next, "field 'rl_subject_next'");
    target.rl_subject_submit = Utils.findRequiredView(source, R.id.rl_subject_submit, "field 'rl_subject_submit'");
    target.rl_subject_retest = Utils.findRequiredView(source, R.id.rl_subject_retest, "field 'rl_subject_retest'");
    target.ll_result = Utils.findRequiredView(source, R.id.ll_result, "field 'll_result'");
    target.tv_subject_result_score = Utils.findRequiredViewAsType(source, R.id.tv_subject_result_score, "field 'tv_subject_result_score'", TextView.class);
    target.tv_subject_result_right = Utils.findRequiredViewAsType(source, R.id.tv_subject_result_right, "field 'tv_subject_result_right'", TextView.class);
    target.tv_subject_result_total = Utils.findRequiredViewAsType(source, R.id.tv_subject_result_total, "field 'tv_subject_result_total'", TextView.class);
    target.tv_subject_result_cost = Utils.findRequiredViewAsType(source, R.id.tv_subject_result_cost, "field 'tv_subject_result_cost'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is read and cleared before any other work. This makes unbind single-use: a repeat
    // call finds null and throws IllegalStateException instead of nulling the fields twice.
    TestPaperDetailAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_subject = null;
    target.tv_subject_order = null;
    target.tv_subject_analysis = null;
    target.tv_subject_src = null;
    target.tv_subject_complete = null;
    target.btn_level_select = null;
    target.rl_subject_pre = null;
    target.rl_subject_next = null;
    target.rl_subject_submit = null;
    target.rl_subject_retest = null;
    target.ll_result = null;
    target.tv_subject_result_score = null;
    target.tv_subject_result_right = null;
    target.tv_subject_result_total = null;
    target.tv_subject_result_cost = null;
  }
}
