/*
 * Turns AllExercisesBean.DataBean items into list rows by inflating item_student_exerise into a
 * StudentExeriseViewHolder. Binding is left to the inherited code.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.student_learning_situation.student_exerise.adapter;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.android.base_library.SimpleRecyclerAdapter;
import com.android.base_library.SimpleViewHolder;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.bean.AllExercisesBean;

public class StudentExeriseAdapter extends SimpleRecyclerAdapter<AllExercisesBean.DataBean> {
    
    
    @NonNull
    @Override
    public SimpleViewHolder<AllExercisesBean.DataBean> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself. The parent is
        // still passed so the row's layout params come from it.
        return new StudentExeriseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_student_exerise,parent,false));
    }
}
