/*
 * Connects CourseDetailActivity to its layout. The constructor finds each required view under the
 * given root and stores it in the activity's matching field. Clicks on the audition, buy and back
 * views go to the activity's onClick along with the clicked view. unbind clears those fields and
 * listeners and detaches the activity. The one-argument constructor uses the window's decor view
 * as the root.
 */
package com.android.dongfangzhizi.ui.course_supermarket.course.course_detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.dongfangzhizi.R;

public class CourseDetailActivity_ViewBinding implements Unbinder {
  private CourseDetailActivity target;

  /**
   * The three clickable views are kept here only so that unbind can remove their listeners after
   * the activity's fields are cleared.
   */
  private View freeAuditionView;

  private View buyView;

  private View headBackView;

  @UiThread
  public CourseDetailActivity_ViewBinding(CourseDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseDetailActivity_ViewBinding(final CourseDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, so a mismatch between
    // layout and fields fails during binding.
    target.imgCoursePic = Utils.findRequiredViewAsType(source, R.id.img_course_pic, "field 'imgCoursePic'", ImageView.class);
    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_free_audition, "field 'tvFreeAudition' and method 'onClick'");
    target.tvFreeAudition = Utils.castView(view, R.id.tv_free_audition, "field 'tvFreeAudition'", TextView.class);
    freeAuditionView = view;
    // Passing p0 lets onClick switch on the view id. The debouncing listener drops a tap that
    // arrives before clicks are re-enabled on the main thread, so a fast double tap runs onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tvBuy' and method 'onClick'");
    target.tvBuy = Utils.castView(view, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    buyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSuitableCrowd = Utils.findRequiredViewAsType(source, R.id.tv_suitable_crowd, "field 'tvSuitableCrowd'", TextView.class);
    target.tvTeacherProfile = Utils.findRequiredViewAsType(source, R.id.tv_teacher_profile, "field 'tvTeacherProfile'", TextView.class);
    target.tvCourseInroduction = Utils.findRequiredViewAsType(source, R.id.tv_course_inroduction, "field 'tvCourseInroduction'", TextView.class);
    target.tvPurchaseNotes = Utils.findRequiredViewAsType(source, R.id.tv_purchase_notes, "field 'tvPurchaseNotes'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_head_back, "field 'ivHeadBack' and method 'onClick'");
    target.ivHeadBack = Utils.castView(view, R.id.iv_head_back, "field 'ivHeadBack'", ImageView.class);
    headBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvHeadTitle = Utils.findRequiredViewAsType(source, R.id.tv_head_title, "field 'tvHeadTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseDetailActivity target = this.target;
    // Because target is cleared before the views, a second unbind throws here instead of touching
    // fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgCoursePic = null;
    target.tvCourseName = null;
    target.tvPrice = null;
    target.tvFreeAudition = null;
    target.tvBuy = null;
    target.tvSuitableCrowd = null;
    target.tvTeacherProfile = null;
    target.tvCourseInroduction = null;
    target.tvPurchaseNotes = null;
    target.ivHeadBack = null;
    target.tvHeadTitle = null;

    // Listeners are removed through the kept views, because the activity's own fields are already
    // null at this point.
    freeAuditionView.setOnClickListener(null);
    freeAuditionView = null;
    buyView.setOnClickListener(null);
    buyView = null;
    headBackView.setOnClickListener(null);
    headBackView = null;
  }
}
