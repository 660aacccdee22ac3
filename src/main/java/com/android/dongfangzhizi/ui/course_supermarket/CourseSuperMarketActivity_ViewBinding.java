/*
 * Binds CourseSuperMarketActivity's header and two entry rows under a root view and routes row
 * clicks to its onClick. Unlike the admin variant, it binds no text labels. Each required lookup
 * throws if its id is absent. unbind may run once: it nulls the fields, removes the row listeners
 * and throws on a repeat call.
 */
package com.android.dongfangzhizi.ui.course_supermarket;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.base_library.widget.head.HeadView;
import com.android.dongfangzhizi.R;

public class CourseSuperMarketActivity_ViewBinding implements Unbinder {
  private CourseSuperMarketActivity target;

  private View viewFamousTeachersClasses;

  private View viewRecommendationFamousSchools;

  @UiThread
  public CourseSuperMarketActivity_ViewBinding(CourseSuperMarketActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseSuperMarketActivity_ViewBinding(final CourseSuperMarketActivity target, View source
  ) {
    this.target = target;

    View view;
    target.headview = Utils.findRequiredViewAsType(source, R.id.headview, "field 'headview'", HeadView.class);
    // The same view serves as both the field and the click source, so the cast and the listener
    // act on one instance.
    view = Utils.findRequiredView(source, R.id.ll_famous_teachers_classes, "field 'llFamousTeachersClasses' and method 'onClick'");
    target.llFamousTeachersClasses = Utils.castView(view, R.id.ll_famous_teachers_classes, "field 'llFamousTeachersClasses'", LinearLayout.class);
    viewFamousTeachersClasses = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_recommendation_famous_schools, "field 'llRecommendationFamousSchools' and method 'onClick'");
    target.llRecommendationFamousSchools = Utils.castView(view, R.id.ll_recommendation_famous_schools, "field 'llRecommendationFamousSchools'", LinearLayout.class);
    viewRecommendationFamousSchools = view;
    // Debouncing keeps a quick double tap from starting the target screen twice.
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
    CourseSuperMarketActivity target = this.target;
    // A second unbind fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headview = null;
    target.llFamousTeachersClasses = null;
    target.llRecommendationFamousSchools = null;

    // Removing the listeners first means the row views no longer reach the activity after
    // unbinding.
    viewFamousTeachersClasses.setOnClickListener(null);
    viewFamousTeachersClasses = null;
    viewRecommendationFamousSchools.setOnClickListener(null);
    viewRecommendationFamousSchools = null;
  }
}
