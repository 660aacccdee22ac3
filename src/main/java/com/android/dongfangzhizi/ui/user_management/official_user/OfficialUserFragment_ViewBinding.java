/*
 * Connects OfficialUserFragment's annotated fields to views found under a given root view, and
 * routes clicks on five of them to the fragment's onClick. The constructor looks up each view by
 * id, casts it to the field's type and stores it in the fragment. The clickable views are also
 * kept here so that unbind can remove their listeners. unbind must be called once; after it, the
 * fragment's view fields are null and no clicks reach the fragment.
 */
package com.android.dongfangzhizi.ui.user_management.official_user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.base_library.widget.screen.SreenView;
import com.android.dongfangzhizi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OfficialUserFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. unbind sets it to null, which is how a second unbind call is detected.
   */
  private OfficialUserFragment target;

  /**
   * These clickable views are kept only so that unbind can clear their listeners.
   */
  private View viewLlRole;

  private View viewTvBatchOperation;

  private View viewTvGoneBatch;

  private View viewLlState;

  private View viewViewSreen;

  /**
   * Must run on the UI thread. If any required view is missing from source, binding fails with a
   * message built from the description string, naming the field or method.
   */
  @UiThread
  public OfficialUserFragment_ViewBinding(final OfficialUserFragment target, View source) {
    this.target = target;

    View view;
    target.tvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tvUser'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_role, "field 'llRole' and method 'onClick'");
    target.llRole = Utils.castView(view, R.id.ll_role, "field 'llRole'", LinearLayout.class);
    viewLlRole = view;
    // The debouncing listener filters out rapid repeated clicks and forwards the rest to the
    // fragment's onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_state, "field 'llState' and method 'onClick'");
    target.llState = Utils.castView(view, R.id.ll_state, "field 'llState'", LinearLayout.class);
    viewLlState = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvOperation = Utils.findRequiredViewAsType(source, R.id.tv_operation, "field 'tvOperation'", TextView.class);
    target.tvTermValidity = Utils.findRequiredViewAsType(source, R.id.tv_term_validity, "field 'tvTermValidity'", TextView.class);
    target.rcy = Utils.findRequiredViewAsType(source, R.id.rcy, "field 'rcy'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.tvUserStudent = Utils.findRequiredViewAsType(source, R.id.tv_user_student, "field 'tvUserStudent'", TextView.class);
    target.tvUserStudentNum = Utils.findRequiredViewAsType(source, R.id.tv_user_student_num, "field 'tvUserStudentNum'", TextView.class);
    target.tvUnactivedStudent = Utils.findRequiredViewAsType(source, R.id.tv_unactived_student, "field 'tvUnactivedStudent'", TextView.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.tvUnActivated = Utils.findRequiredViewAsType(source, R.id.tv_unactivated, "field 'tvUnActivated'", TextView.class);
    // The overlay field is a plain View, so it is stored without a cast.
    view = Utils.findRequiredView(source, R.id.view_sreen, "field 'viewSreen' and method 'onClick'");
    target.viewSreen = view;
    viewViewSreen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.sreeViewRole = Utils.findRequiredViewAsType(source, R.id.sree_view_role, "field 'sreeViewRole'", SreenView.class);
    target.sreeViewState = Utils.findRequiredViewAsType(source, R.id.sree_view_state, "field 'sreeViewState'", SreenView.class);
    view = Utils.findRequiredView(source, R.id.tv_batch_operation, "field 'tvBatchOperation' and method 'onClick'");
    target.tvBatchOperation = Utils.castView(view, R.id.tv_batch_operation, "field 'tvBatchOperation'", TextView.class);
    viewTvBatchOperation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llBatchOperation = Utils.findRequiredViewAsType(source, R.id.ll_batch_operation, "field 'llBatchOperation'", LinearLayout.class);
    target.sreeViewRoleSub = Utils.findRequiredViewAsType(source, R.id.sree_view_role_sub, "field 'sreeViewRoleSub'", SreenView.class);
    // This view is bound only for its click and has no field in the fragment, so unbind only
    // clears its listener.
    view = Utils.findRequiredView(source, R.id.tv_gone_batch, "method 'onClick'");
    viewTvGoneBatch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OfficialUserFragment target = this.target;
    // A second call throws IllegalStateException, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the fragment's references to its views.
    target.tvUser = null;
    target.llRole = null;
    target.llState = null;
    target.tvOperation = null;
    target.tvTermValidity = null;
    target.rcy = null;
    target.srl = null;
    target.tvUserStudent = null;
    target.tvUserStudentNum = null;
    target.tvUnactivedStudent = null;
    target.rlBottom = null;
    target.tvUnActivated = null;
    target.viewSreen = null;
    target.sreeViewRole = null;
    target.sreeViewState = null;
    target.tvBatchOperation = null;
    target.llBatchOperation = null;
    target.sreeViewRoleSub = null;

    // Listeners are removed before the references are dropped, so the views no longer point back
    // to the fragment.
    viewLlRole.setOnClickListener(null);
    viewLlRole = null;
    viewLlState.setOnClickListener(null);
    viewLlState = null;
    viewViewSreen.setOnClickListener(null);
    viewViewSreen = null;
    viewTvBatchOperation.setOnClickListener(null);
    viewTvBatchOperation = null;
    viewTvGoneBatch.setOnClickListener(null);
    viewTvGoneBatch = null;
  }
}
