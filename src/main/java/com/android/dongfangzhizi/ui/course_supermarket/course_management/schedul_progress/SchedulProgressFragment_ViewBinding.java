/*
 * Connects the schedule-progress fragment to its views and clicks. Each view is looked up by id in
 * the inflated layout and stored on the fragment, and seven of them get a click listener that
 * routes to the fragment's single onClick switch. References to those clickable views are kept in
 * this object so that unbind can detach their listeners after the fragment's fields are cleared.
 * Lookups are required, so a missing id fails at construction with a message naming the field and,
 * where one applies, the method.
 */
package com.android.dongfangzhizi.ui.course_supermarket.course_management.schedul_progress;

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

public class SchedulProgressFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. It is set to null by the first unbind, which marks the bindings as
   * released.
   */
  private SchedulProgressFragment target;

  /**
   * Held here, apart from the fragment's fields, because unbind sets those fields to null before
   * it removes the listeners.
   */
  private View viewTvSearch;

  private View viewLlState;

  private View viewLlScreen;

  private View viewRlAll;

  private View viewRlNoStart;

  private View viewRlHaveInHand;

  private View viewRlHasComeEnd;

  @UiThread
  public SchedulProgressFragment_ViewBinding(final SchedulProgressFragment target, View source) {
    this.target = target;

    // Reused for each clickable view. The view is found as a plain View, cast to its field type,
    // remembered and given a listener.
    View view;
    target.tvHeadText = Utils.findRequiredViewAsType(source, R.id.tv_head_text, "field 'tvHeadText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onClick'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    viewTvSearch = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until the current one has
    // been handled on the main thread, so a quick double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The listener passes the clicked view itself, and its id selects the case in the
        // fragment's switch.
        target.onClick(v);
      }
    });
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.rcy = Utils.findRequiredViewAsType(source, R.id.rcy, "field 'rcy'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_state, "field 'llState' and method 'onClick'");
    target.llState = Utils.castView(view, R.id.ll_state, "field 'llState'", LinearLayout.class);
    viewLlState = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_screen, "field 'llScreen' and method 'onClick'");
    target.llScreen = Utils.castView(view, R.id.ll_screen, "field 'llScreen'", LinearLayout.class);
    viewLlScreen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_all, "field 'rlAll' and method 'onClick'");
    target.rlAll = Utils.castView(view, R.id.rl_all, "field 'rlAll'", RelativeLayout.class);
    viewRlAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.imgAll = Utils.findRequiredViewAsType(source, R.id.img_all, "field 'imgAll'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_no_start, "field 'rlNoStart' and method 'onClick'");
    target.rlNoStart = Utils.castView(view, R.id.rl_no_start, "field 'rlNoStart'", RelativeLayout.class);
    viewRlNoStart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.imgNoStart = Utils.findRequiredViewAsType(source, R.id.img_no_start, "field 'imgNoStart'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_have_in_hand, "field 'rlHaveInHand' and method 'onClick'");
    target.rlHaveInHand = Utils.castView(view, R.id.rl_have_in_hand, "field 'rlHaveInHand'", RelativeLayout.class);
    viewRlHaveInHand = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The layout id is img_hava_in_hand while the field is imgHaveInHand. The lookup has to use
    // the id exactly as the layout declares it.
    target.imgHaveInHand = Utils.findRequiredViewAsType(source, R.id.img_hava_in_hand, "field 'imgHaveInHand'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_has_come_end, "field 'rlHasComeEnd' and method 'onClick'");
    target.rlHasComeEnd = Utils.castView(view, R.id.rl_has_come_end, "field 'rlHasComeEnd'", RelativeLayout.class);
    viewRlHasComeEnd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.imgHasComeEnd = Utils.findRequiredViewAsType(source, R.id.img_has_come_end, "field 'imgHasComeEnd'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchedulProgressFragment target = this.target;
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these fields are cleared, checks such as srl != null in setData see the views as gone.
    target.tvHeadText = null;
    target.tvSearch = null;
    target.srl = null;
    target.rcy = null;
    target.llState = null;
    target.llScreen = null;
    target.rlAll = null;
    target.imgAll = null;
    target.rlNoStart = null;
    target.imgNoStart = null;
    target.rlHaveInHand = null;
    target.imgHaveInHand = null;
    target.rlHasComeEnd = null;
    target.imgHasComeEnd = null;

    // Removing the listeners stops clicks on views that are still alive from reaching a fragment
    // whose view fields are now null.
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
    viewLlState.setOnClickListener(null);
    viewLlState = null;
    viewLlScreen.setOnClickListener(null);
    viewLlScreen = null;
    viewRlAll.setOnClickListener(null);
    viewRlAll = null;
    viewRlNoStart.setOnClickListener(null);
    viewRlNoStart = null;
    viewRlHaveInHand.setOnClickListener(null);
    viewRlHaveInHand = null;
    viewRlHasComeEnd.setOnClickListener(null);
    viewRlHasComeEnd = null;
  }
}
