/*
 * Looks up the activity's views by resource id, assigns them to its fields and sends clicks on
 * four of them to the activity's shared onClick. The constructor must run after the activity's
 * layout is set, because each lookup is required. unbind reverses all of it and may run only once.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.creation_video_text;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.base_library.widget.head.HeadView;
import com.android.dongfangzhizi.R;

public class CreationVideoTextActivity_ViewBinding implements Unbinder {
    private CreationVideoTextActivity target;

    /**
     * Clickable views are also kept here, so unbind can still remove their listeners after the
     * activity's fields are cleared.
     */
    private View tvSoundRecordingView;
    private View imgPicDesView;
    private View imgAddPicView;
    private View imgDeletePicDesView;

    @UiThread
    public CreationVideoTextActivity_ViewBinding(CreationVideoTextActivity target) {
        // Uses the window's decor view as the root, so every id is searched across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CreationVideoTextActivity_ViewBinding(final CreationVideoTextActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws with a message naming the field when the id is absent or the
        // view has another type.
        target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", HeadView.class);
        target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
        target.rcyPic = Utils.findRequiredViewAsType(source, R.id.rcy_pic, "field 'rcyPic'", RecyclerView.class);
        target.etTextDes = Utils.findRequiredViewAsType(source, R.id.et_text_des, "field 'etTextDes'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_sound_recording, "field 'tvSoundRecording' and method 'onClick'");
        target.tvSoundRecording = Utils.castView(view, R.id.tv_sound_recording, "field 'tvSoundRecording'", TextView.class);
        tvSoundRecordingView = view;
        // The debouncing listener ignores a click that follows a handled one too closely, so a
        // quick double tap calls onClick once. All four views share one onClick, which tells them
        // apart by its view argument.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_pic_des, "field 'imgPicDes' and method 'onClick'");
        target.imgPicDes = Utils.castView(view, R.id.img_pic_des, "field 'imgPicDes'", ImageView.class);
        imgPicDesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_add_pic, "field 'imgAddPic' and method 'onClick'");
        target.imgAddPic = Utils.castView(view, R.id.img_add_pic, "field 'imgAddPic'", ImageView.class);
        imgAddPicView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_delete_pic_des, "field 'imgDeletePicDes' and method 'onClick'");
        target.imgDeletePicDes = Utils.castView(view, R.id.img_delete_pic_des, "field 'imgDeletePicDes'", ImageView.class);
        imgDeletePicDesView = view;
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
        CreationVideoTextActivity target = this.target;
        // Clearing target first makes a second unbind fail fast instead of clearing the fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.headView = null;
        target.etTitle = null;
        target.rcyPic = null;
        target.etTextDes = null;
        target.tvSoundRecording = null;
        target.imgPicDes = null;
        target.imgAddPic = null;
        target.imgDeletePicDes = null;

        // Removing the listeners stops these views from holding the activity through the anonymous
        // click classes.
        tvSoundRecordingView.setOnClickListener(null);
        tvSoundRecordingView = null;
        imgPicDesView.setOnClickListener(null);
        imgPicDesView = null;
        imgAddPicView.setOnClickListener(null);
        imgAddPicView = null;
        imgDeletePicDesView.setOnClickListener(null);
        imgDeletePicDesView = null;
    }
}
