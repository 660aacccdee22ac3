/*
 * Looks up the four row views by id in the inflated item and stores them in the holder's fields.
 * It fails at once if an id is missing or the view has the wrong type. unbind reverses this by
 * clearing the fields and can run only once.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.school_practice_library.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.dongfangzhizi.R;

public class SchoolPracticeLibaryViewHolder_ViewBinding implements Unbinder {
  private SchoolPracticeLibaryViewHolder target;

  @UiThread
  public SchoolPracticeLibaryViewHolder_ViewBinding(SchoolPracticeLibaryViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvRemarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'tvRemarks'", TextView.class);
    target.tvArrangement = Utils.findRequiredViewAsType(source, R.id.tv_arrangement, "field 'tvArrangement'", TextView.class);
    target.linItem = Utils.findRequiredViewAsType(source, R.id.lin_item, "field 'linItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchoolPracticeLibaryViewHolder target = this.target;
    // A second unbind throws because target is already null; the local copy lets the fields be
    // cleared after the binding drops its own reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvRemarks = null;
    target.tvArrangement = null;
    target.linItem = null;
  }
}
