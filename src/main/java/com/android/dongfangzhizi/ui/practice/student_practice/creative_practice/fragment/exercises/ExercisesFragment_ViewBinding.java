/*
 * Butter Knife binder for ExercisesFragment. The constructor looks up each bound view in the
 * source layout, casts it to the field's type, and wires iv_play to the fragment's onClick through
 * a debouncing listener. unbind clears every bound field and drops the click listener. It throws
 * IllegalStateException if it is called a second time.
 */
package com.android.dongfangzhizi.ui.practice.student_practice.creative_practice.fragment.exercises;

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

import com.android.dongfangzhizi.R;

public class ExercisesFragment_ViewBinding implements Unbinder {
    private ExercisesFragment target;

    private View playView;

    @UiThread
    public ExercisesFragment_ViewBinding(final ExercisesFragment target, View source) {
        this.target = target;

        View view;
        target.mExerciseTitle = Utils.findRequiredViewAsType(source, R.id.et_exercise_title, "field 'mExerciseTitle'", EditText.class);
        target.mExerciseText = Utils.findRequiredViewAsType(source, R.id.et_exercise_text_description, "field 'mExerciseText'", EditText.class);
        target.mPictureVideo = Utils.findRequiredViewAsType(source, R.id.img_pic_des, "field 'mPictureVideo'", ImageView.class);



        // iv_play is both a field and a click target, so it is found once, cast, and kept in
        // playView so unbind can reach it.
        view = Utils.findRequiredView(source, R.id.iv_play, "field 'mIvPlay' and method 'onClick'");
        target.mIvPlay = Utils.castView(view, R.id.iv_play, "field 'mIvPlay'", ImageView.class);
        playView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });



        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mRecording = Utils.findRequiredViewAsType(source, R.id.tv_recording, "field 'mRecording'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExercisesFragment target = this.target;
        // A null target means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mExerciseTitle = null;
        target.mExerciseText = null;
        target.mPictureVideo = null;

        target.mIvPlay = null;

        target.mRecyclerView = null;
        target.mRecording = null;

        // Removing the listener stops a later tap from calling onClick on the fragment after
        // unbinding.
        playView.setOnClickListener(null);
        playView = null;
    }
}
