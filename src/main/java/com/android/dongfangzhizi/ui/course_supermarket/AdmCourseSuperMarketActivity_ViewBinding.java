/*
 * Connects AdmCourseSuperMarketActivity's fields to the views under a root and sends clicks on the
 * two entry rows to its onClick. The header, labels and rows must all exist in the layout, or
 * binding throws. unbind clears the fields and the two row listeners once and throws on a second
 * call.
 */
package com.android.dongfangzhizi.ui.course_supermarket;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.base_library.widget.head.HeadView;
import com.android.dongfangzhizi.R;

public class AdmCourseSuperMarketActivity_ViewBinding implements Unbinder {
  private AdmCourseSuperMarketActivity target;

  /**
   * The two row views are kept only so unbind can remove their listeners.
   */
  private View viewFamousTeachersClasses;

  private View viewRecommendationFamousSchools;

  @UiThread
  public AdmCourseSuperMarketActivity_ViewBinding(AdmCourseSuperMarketActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdmCourseSuperMarketActivity_ViewBinding(final AdmCourseSuperMarketActivity target,
      View source) {
    this.target = target;

    View view;
    // The header and labels are bound without listeners; the back click is set by the activity
    // itself in initView.
    target.headview = Utils.findRequiredViewAsType(source, R.id.headview, "field 'headview'", HeadView.class);
    target.tvContent1 = Utils.findRequiredViewAsType(source, R.id.tv_content_1, "field 'tvContent1'", TextView.class);
    // findRequiredView throws with this description if the id is absent, naming both the field and
    // the method that needed it.
    view = Utils.findRequiredView(source, R.id.ll_famous_teachers_classes, "field 'llFamousTeachersClasses' and method 'onClick'");
    target.llFamousTeachersClasses = Utils.castView(view, R.id.ll_famous_teachers_classes, "field 'llFamousTeachersClasses'", LinearLayout.class);
    viewFamousTeachersClasses = view;
    // Debounced so a quick double tap does not open two copies of the next screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvContent2 = Utils.findRequiredViewAsType(source, R.id.tv_content_2, "field 'tvContent2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_recommendation_famous_schools, "field 'llRecommendationFamousSchools' and method 'onClick'");
    target.llRecommendationFamousSchools = Utils.castView(view, R.id.ll_recommendation_famous_schools, "field 'llRecommendationFamousSchools'", LinearLayout.class);
    viewRecommendationFamousSchools = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AdmCourseSuperMarketActivity target = this.target;
    // target is cleared before the fields, so a repeated unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headview = null;
    target.tvContent1 = null;
    target.llFamousTeachersClasses = null;
    target.tvContent2 = null;
    target.llRecommendationFamousSchools = null;

    // Detaching the listeners drops the rows' references to the activity.
    viewFamousTeachersClasses.setOnClickListener(null);
    viewFamousTeachersClasses = null;
    viewRecommendationFamousSchools.setOnClickListener(null);
    viewRecommendationFamousSchools = null;
  }
}
