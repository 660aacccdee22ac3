/*
 * Wires MyWorksFragment to its layout. The constructor finds seven views by id for the fragment's
 * fields and gives the four clickable text views a debouncing listener that calls the fragment's
 * onClick. It keeps its own references to those four views, so unbind can remove their listeners
 * after nulling the fragment's fields. unbind works once; after that, target is null and another
 * call throws.
 */
package com.android.dongfangzhizi.ui.personal_center.my_works;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.base_library.widget.NoAnimationViewPager;
import com.android.dongfangzhizi.R;

public class MyWorksFragment_ViewBinding implements Unbinder {
    private MyWorksFragment target;

    /**
     * Held only so unbind can detach the click listeners once the fragment's fields are cleared.
     */
    private View soundRecordView;
    private View createWorksView;
    private View deleteView;
    private View seacherView;

    @UiThread
    public MyWorksFragment_ViewBinding(final MyWorksFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with the quoted description if the id is absent; castView then
        // checks the view is a TextView before it is stored.
        view = Utils.findRequiredView(source, R.id.tv_sound_record, "field 'tvSoundRecord' and method 'onClick'");
        target.tvSoundRecord = Utils.castView(view, R.id.tv_sound_record, "field 'tvSoundRecord'", TextView.class);
        soundRecordView = view;
        // DebouncingOnClickListener drops clicks that come before the main thread has finished
        // with the previous one, so rapid taps reach onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The underline views need no listener, so they are looked up without a cast and are not
        // kept for unbind.
        target.viewSoundRecord = Utils.findRequiredView(source, R.id.view_sound_record, "field 'viewSoundRecord'");
        view = Utils.findRequiredView(source, R.id.tv_create_works, "field 'tvCreateWorks' and method 'onClick'");
        target.tvCreateWorks = Utils.castView(view, R.id.tv_create_works, "field 'tvCreateWorks'", TextView.class);
        createWorksView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.viewCreateWorks = Utils.findRequiredView(source, R.id.view_create_works, "field 'viewCreateWorks'");
        view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onClick'");
        target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
        deleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The pager is bound as NoAnimationViewPager; any other class under this id fails the type
        // check here.
        target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", NoAnimationViewPager.class);
        view = Utils.findRequiredView(source, R.id.tv_seacher, "field 'tvSeacher' and method 'onClick'");
        target.tvSeacher = Utils.castView(view, R.id.tv_seacher, "field 'tvSeacher'", TextView.class);
        seacherView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MyWorksFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSoundRecord = null;
        target.viewSoundRecord = null;
        target.tvCreateWorks = null;
        target.viewCreateWorks = null;
        target.tvDelete = null;
        target.vp = null;
        target.tvSeacher = null;

        // Removing the listeners releases the anonymous classes that capture the fragment before
        // the view references are dropped.
        soundRecordView.setOnClickListener(null);
        soundRecordView = null;
        createWorksView.setOnClickListener(null);
        createWorksView = null;
        deleteView.setOnClickListener(null);
        deleteView = null;
        seacherView.setOnClickListener(null);
        seacherView = null;
    }
}
