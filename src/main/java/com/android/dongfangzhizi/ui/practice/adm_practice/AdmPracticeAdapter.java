/*
 * Supplies the five exercise-management fragments to the pager by position, in the same order as
 * the activity's title list.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.android.dongfangzhizi.ui.practice.adm_practice.arranged_exercises.ArrangedExercisesFragment;
import com.android.dongfangzhizi.ui.practice.adm_practice.comment_exercise.CommentExeriseFragment;
import com.android.dongfangzhizi.ui.practice.adm_practice.placement_exercise.PlacementExerciseFragment;
import com.android.dongfangzhizi.ui.practice.adm_practice.school_practice_library.SchoolPracticeLibraryFragment;
import com.android.dongfangzhizi.ui.practice.adm_practice.student_completion.StudentCompletionFragment;

public class AdmPracticeAdapter extends FragmentPagerAdapter {
    public AdmPracticeAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int i) {
        if (i == 0) {
            return PlacementExerciseFragment.newInstance();
        } else if (i == 1) {
            return ArrangedExercisesFragment.newInstance();
        } else if (i == 2) {
            return CommentExeriseFragment.newInstance();
        } else if (i == 3) {
            return StudentCompletionFragment.newInstance();
        }
        return SchoolPracticeLibraryFragment.newInstance();
    }

    @Override
    public int getCount() {
        return 5;
    }
}
