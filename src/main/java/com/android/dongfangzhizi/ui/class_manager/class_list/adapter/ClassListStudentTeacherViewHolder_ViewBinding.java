/*
 * Finds the add icon, class picture and title views by id for the student/teacher row and assigns
 * them to the holder. Unbind sets the three fields back to null and marks the binding as used, and
 * unbinding a second time throws IllegalStateException.
 */
package com.android.dongfangzhizi.ui.class_manager.class_list.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.dongfangzhizi.R;

public class ClassListStudentTeacherViewHolder_ViewBinding implements Unbinder {
  private ClassListStudentTeacherViewHolder target;

  @UiThread
  public ClassListStudentTeacherViewHolder_ViewBinding(ClassListStudentTeacherViewHolder target,
      View source) {
    this.target = target;

    // The item_student_teacher_class layout must contain img_add as an ImageView, even though
    // bindData does not touch it. Otherwise binding fails.
    target.imgAdd = Utils.findRequiredViewAsType(source, R.id.img_add, "field 'imgAdd'", ImageView.class);
    target.imgClassPic = Utils.findRequiredViewAsType(source, R.id.img_class_pic, "field 'imgClassPic'", ImageView.class);
    target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'tvClassName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassListStudentTeacherViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgAdd = null;
    target.imgClassPic = null;
    target.tvClassName = null;
  }
}
