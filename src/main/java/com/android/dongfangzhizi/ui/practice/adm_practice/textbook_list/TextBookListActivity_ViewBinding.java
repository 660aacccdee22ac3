/*
 * Binds the textbook-list activity's back button, navigation view and pager from a layout, and
 * wires back-button clicks to the activity's onClick, which finishes it; unbind clears all of this
 * once.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.textbook_list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.base_library.widget.NoScrollViewPager;
import com.android.base_library.widget.navigation.NavigationView;
import com.android.dongfangzhizi.R;

public class TextBookListActivity_ViewBinding implements Unbinder {
  private TextBookListActivity target;

  private View ivBackView;

  @UiThread
  public TextBookListActivity_ViewBinding(TextBookListActivity target) {
    // Without a given root, views are looked up in the window's decor view, so the activity's
    // content must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TextBookListActivity_ViewBinding(final TextBookListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession before calling
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick();
      }
    });
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.navigation_view, "field 'navigationView'", NavigationView.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TextBookListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.navigationView = null;
    target.vp = null;

    // The listener is removed as well, since the view is also held in ivBackView and not only in a
    // target field.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
