/*
 * Connects MessageSettingFragment to its layout. The constructor looks up each required view by id
 * and casts it into the fragment's field. The nine clickable views get a debouncing listener that
 * calls the fragment's onClick. Those nine views are also kept here, because unbind must detach
 * their listeners after clearing the fragment's fields. unbind may run only once per binding; a
 * second call throws.
 */
package com.android.dongfangzhizi.ui.personal_center.message_setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.dongfangzhizi.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MessageSettingFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and its null state is what makes a repeated unbind
   * fail.
   */
  private MessageSettingFragment target;

  /**
   * Kept only so unbind can detach listeners. Views bound without a click handler need no
   * reference here.
   */
  private View tvPersonMessageView;
  private View tvSignOutView;
  private View tvShareAppView;
  private View cimgHeadView;
  private View rlPwdView;
  private View rlLearningReportView;
  private View rlUserSexView;
  private View rlNicknameView;
  private View rlUserBirthTimeView;

  @UiThread
  public MessageSettingFragment_ViewBinding(final MessageSettingFragment target, View source) {
    this.target = target;

    View view;
    // The description string names the field and the method, so a missing-view error points at
    // what needed the id.
    view = Utils.findRequiredView(source, R.id.tv_person_message, "field 'tvPersonMessage' and method 'onClick'");
    target.tvPersonMessage = Utils.castView(view, R.id.tv_person_message, "field 'tvPersonMessage'", TextView.class);
    tvPersonMessageView = view;
    // The debouncing listener ignores repeat taps until the main thread re-enables clicks, so a
    // fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view has no click handler, so only the fragment keeps a reference to it.
    target.viewPersonMessage = Utils.findRequiredView(source, R.id.view_person_message, "field 'viewPersonMessage'");
    view = Utils.findRequiredView(source, R.id.tv_sign_out, "field 'tvSignOut' and method 'onClick'");
    target.tvSignOut = Utils.castView(view, R.id.tv_sign_out, "field 'tvSignOut'", TextView.class);
    tvSignOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_app, "field 'tvShareApp' and method 'onClick'");
    target.tvShareApp = Utils.castView(view, R.id.tv_share_app, "field 'tvShareApp'", TextView.class);
    tvShareAppView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cimg_head, "field 'cimgHead' and method 'onClick'");
    target.cimgHead = Utils.castView(view, R.id.cimg_head, "field 'cimgHead'", CircleImageView.class);
    cimgHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These labels are display-only. findRequiredViewAsType does the lookup and the cast in one
    // call.
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
    target.tvValidity = Utils.findRequiredViewAsType(source, R.id.tv_validity, "field 'tvValidity'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'tvUserPhone'", TextView.class);
    target.tvUserSex = Utils.findRequiredViewAsType(source, R.id.tv_user_sex, "field 'tvUserSex'", TextView.class);
    target.tvUserBirthTime = Utils.findRequiredViewAsType(source, R.id.tv_user_birth_time, "field 'tvUserBirthTime'", TextView.class);
    target.tvUserCity = Utils.findRequiredViewAsType(source, R.id.tv_user_city, "field 'tvUserCity'", TextView.class);
    // From here on the row ids have no field in the fragment; they are looked up only to attach a
    // click handler.
    view = Utils.findRequiredView(source, R.id.rl_pwd, "method 'onClick'");
    rlPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_learning_report, "method 'onClick'");
    rlLearningReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_user_sex, "method 'onClick'");
    rlUserSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_nickname, "method 'onClick'");
    rlNicknameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_user_birth_time, "method 'onClick'");
    rlUserBirthTimeView = view;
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
    // Copying target into a local before nulling the field lets the rest of the method clear the
    // fragment while this binding already counts as cleared.
    MessageSettingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields stops it from holding views of a destroyed layout. setData's
    // checks on tvNickName and cimgHead see these nulls.
    target.tvPersonMessage = null;
    target.viewPersonMessage = null;
    target.tvSignOut = null;
    target.tvShareApp = null;
    target.cimgHead = null;
    target.tvNickName = null;
    target.tvValidity = null;
    target.tvUserName = null;
    target.tvUserPhone = null;
    target.tvUserSex = null;
    target.tvUserBirthTime = null;
    target.tvUserCity = null;

    // Each stored view drops its listener, which refers to the fragment, before its own reference
    // is released.
    tvPersonMessageView.setOnClickListener(null);
    tvPersonMessageView = null;
    tvSignOutView.setOnClickListener(null);
    tvSignOutView = null;
    tvShareAppView.setOnClickListener(null);
    tvShareAppView = null;
    cimgHeadView.setOnClickListener(null);
    cimgHeadView = null;
    rlPwdView.setOnClickListener(null);
    rlPwdView = null;
    rlLearningReportView.setOnClickListener(null);
    rlLearningReportView = null;
    rlUserSexView.setOnClickListener(null);
    rlUserSexView = null;
    rlNicknameView.setOnClickListener(null);
    rlNicknameView = null;
    rlUserBirthTimeView.setOnClickListener(null);
    rlUserBirthTimeView = null;
  }
}
