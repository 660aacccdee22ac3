/*
 * Connects each StudentMessageFragment view field to its view in the inflated layout, and later
 * releases them. The constructor resolves every id in source and writes the result straight into
 * the fragment's package-visible fields. unbind sets the same fields back to null and drops its
 * own target reference, so it works only once. The fragment's setData relies on that nulling: it
 * checks tvNickName and cimgHead to tell whether the views are still bound.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.student_learning_situation.student_message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.dongfangzhizi.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class StudentMessageFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, so it also serves as the already-unbound
   * flag.
   */
  private StudentMessageFragment target;

  @UiThread
  public StudentMessageFragment_ViewBinding(StudentMessageFragment target, View source) {
    this.target = target;

    target.tvPersonMessage = Utils.findRequiredViewAsType(source, R.id.tv_person_message, "field 'tvPersonMessage'", TextView.class);
    // Uses findRequiredView, not the typed variant, because viewPersonMessage is declared as a
    // plain View, so any view type with this id is accepted.
    target.viewPersonMessage = Utils.findRequiredView(source, R.id.view_person_message, "field 'viewPersonMessage'");
    target.tvSignOut = Utils.findRequiredViewAsType(source, R.id.tv_sign_out, "field 'tvSignOut'", TextView.class);
    target.tvShareApp = Utils.findRequiredViewAsType(source, R.id.tv_share_app, "field 'tvShareApp'", TextView.class);
    target.imgArrowHead = Utils.findRequiredViewAsType(source, R.id.img_arrow_head, "field 'imgArrowHead'", ImageView.class);
    // The avatar must be a CircleImageView; a plain ImageView with this id fails the type check.
    target.cimgHead = Utils.findRequiredViewAsType(source, R.id.cimg_head, "field 'cimgHead'", CircleImageView.class);
    target.imgArrowNick = Utils.findRequiredViewAsType(source, R.id.img_arrow_nick, "field 'imgArrowNick'", ImageView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
    target.rlNickname = Utils.findRequiredViewAsType(source, R.id.rl_nickname, "field 'rlNickname'", RelativeLayout.class);
    target.imgArrowPwd = Utils.findRequiredViewAsType(source, R.id.img_arrow_pwd, "field 'imgArrowPwd'", ImageView.class);
    target.tvPwd = Utils.findRequiredViewAsType(source, R.id.tv_pwd, "field 'tvPwd'", TextView.class);
    // The password row is still bound even though initView hides it with GONE, so its id has to
    // stay in the layout.
    target.rlPwd = Utils.findRequiredViewAsType(source, R.id.rl_pwd, "field 'rlPwd'", RelativeLayout.class);
    target.imgArrowValidity = Utils.findRequiredViewAsType(source, R.id.img_arrow_validity, "field 'imgArrowValidity'", ImageView.class);
    target.tvValidity = Utils.findRequiredViewAsType(source, R.id.tv_validity, "field 'tvValidity'", TextView.class);
    target.imgArrowLearningReport = Utils.findRequiredViewAsType(source, R.id.img_arrow_learning_report, "field 'imgArrowLearningReport'", ImageView.class);
    target.tvLearningReport = Utils.findRequiredViewAsType(source, R.id.tv_learning_report, "field 'tvLearningReport'", TextView.class);
    target.rlLearningReport = Utils.findRequiredViewAsType(source, R.id.rl_learning_report, "field 'rlLearningReport'", RelativeLayout.class);
    target.imgArrowUser = Utils.findRequiredViewAsType(source, R.id.img_arrow_user, "field 'imgArrowUser'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.imgArrowPhone = Utils.findRequiredViewAsType(source, R.id.img_arrow_phone, "field 'imgArrowPhone'", ImageView.class);
    target.tvUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'tvUserPhone'", TextView.class);
    target.imgArrowSex = Utils.findRequiredViewAsType(source, R.id.img_arrow_sex, "field 'imgArrowSex'", ImageView.class);
    target.tvUserSex = Utils.findRequiredViewAsType(source, R.id.tv_user_sex, "field 'tvUserSex'", TextView.class);
    target.rlUserSex = Utils.findRequiredViewAsType(source, R.id.rl_user_sex, "field 'rlUserSex'", RelativeLayout.class);
    target.imgArrowBirthTime = Utils.findRequiredViewAsType(source, R.id.img_arrow_birth_time, "field 'imgArrowBirthTime'", ImageView.class);
    target.tvUserBirthTime = Utils.findRequiredViewAsType(source, R.id.tv_user_birth_time, "field 'tvUserBirthTime'", TextView.class);
    target.rlUserBirthTime = Utils.findRequiredViewAsType(source, R.id.rl_user_birth_time, "field 'rlUserBirthTime'", RelativeLayout.class);
    target.imgArrowCity = Utils.findRequiredViewAsType(source, R.id.img_arrow_city, "field 'imgArrowCity'", ImageView.class);
    target.tvUserCity = Utils.findRequiredViewAsType(source, R.id.tv_user_city, "field 'tvUserCity'", TextView.class);
    target.rlUserCity = Utils.findRequiredViewAsType(source, R.id.rl_user_city, "field 'rlUserCity'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so that this.target can be cleared before the fields are.
    StudentMessageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPersonMessage = null;
    target.viewPersonMessage = null;
    target.tvSignOut = null;
    target.tvShareApp = null;
    target.imgArrowHead = null;
    // setData checks cimgHead before it loads the avatar with Glide.
    target.cimgHead = null;
    target.imgArrowNick = null;
    // After this, setData in the fragment returns early, since it tests tvNickName for null.
    target.tvNickName = null;
    target.rlNickname = null;
    target.imgArrowPwd = null;
    target.tvPwd = null;
    target.rlPwd = null;
    target.imgArrowValidity = null;
    target.tvValidity = null;
    target.imgArrowLearningReport = null;
    target.tvLearningReport = null;
    target.rlLearningReport = null;
    target.imgArrowUser = null;
    target.tvUserName = null;
    target.imgArrowPhone = null;
    target.tvUserPhone = null;
    target.imgArrowSex = null;
    target.tvUserSex = null;
    target.rlUserSex = null;
    target.imgArrowBirthTime = null;
    target.tvUserBirthTime = null;
    target.rlUserBirthTime = null;
    target.imgArrowCity = null;
    target.tvUserCity = null;
    target.rlUserCity = null;
  }
}
