/*
 * Butter Knife binding for MessageFragment. The constructor finds the nine profile views by id
 * under the given root view and stores them in the fragment's fields. unbind sets them all back to
 * null. Unlike the activity binding, there is only the two-argument constructor, so the caller
 * must supply the fragment's root view.
 */
package com.android.dongfangzhizi.ui.class_manager.class_detail.class_member_manager.class_member.member_message.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.dongfangzhizi.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MessageFragment_ViewBinding implements Unbinder {
  private MessageFragment target;

  @UiThread
  public MessageFragment_ViewBinding(MessageFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type. The quoted field name
    // appears in that error message.
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", CircleImageView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
    target.tvClass = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'tvClass'", TextView.class);
    target.tvUserNameItem = Utils.findRequiredViewAsType(source, R.id.tv_user_name_item, "field 'tvUserNameItem'", TextView.class);
    target.tvRemarksName = Utils.findRequiredViewAsType(source, R.id.tv_remarks_name, "field 'tvRemarksName'", TextView.class);
    target.tvUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'tvUserPhone'", TextView.class);
    target.tvBirthTime = Utils.findRequiredViewAsType(source, R.id.tv_birth_time, "field 'tvBirthTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageFragment target = this.target;
    // The target is cleared before the fields, so calling unbind twice throws on the second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the fragment's references to its views.
    target.tvUserName = null;
    target.tvAge = null;
    target.imgHead = null;
    target.tvNickName = null;
    target.tvClass = null;
    target.tvUserNameItem = null;
    target.tvRemarksName = null;
    target.tvUserPhone = null;
    target.tvBirthTime = null;
  }
}
