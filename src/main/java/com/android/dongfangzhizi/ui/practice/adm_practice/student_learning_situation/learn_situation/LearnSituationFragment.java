/*
 * A fragment that reports layout id 0, so it names no layout resource.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.student_learning_situation.learn_situation;

import com.android.base_library.BaseFragment;

public class LearnSituationFragment extends BaseFragment {
    @Override
    protected int getLayoutId() {
        return 0;
    }
}
