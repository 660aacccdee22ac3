/*
 * Maps pager positions to four material-list fragments: 0 is the textbook page, 1 the PPT page, 2
 * the video page and 3 the audio page. Each fragment is created lazily on the first getItem call
 * for its position and cached in a field. Repeat calls for that position return the same instance.
 */
package com.android.dongfangzhizi.ui.teaching_material_manager.backstage_textbooks;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.android.dongfangzhizi.ui.teaching_material_manager.backstage_textbooks.audio.AudioFragment;
import com.android.dongfangzhizi.ui.teaching_material_manager.backstage_textbooks.ppt.PptFragment;
import com.android.dongfangzhizi.ui.teaching_material_manager.backstage_textbooks.textbook.TextBookFramgent;
import com.android.dongfangzhizi.ui.teaching_material_manager.backstage_textbooks.video.VideoFragment;

public class BackStageTextBooksAdapter extends FragmentPagerAdapter {

    /**
     * Cached page instances, null until their position is first requested.
     */
    private TextBookFramgent mTextBookFragment;
    private PptFragment mPptFragment;
    private VideoFragment mVideoFragment;
    private AudioFragment mAudioFragment;

    public BackStageTextBooksAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            if (mTextBookFragment == null) {
                mTextBookFragment = TextBookFramgent.newInstance();
            }
            return mTextBookFragment;
        }else if(position == 1){
            if (mPptFragment == null) {
                mPptFragment = PptFragment.newInstance();
            }
            return mPptFragment;
        }else if(position == 2){
            if (mVideoFragment == null) {
                mVideoFragment = VideoFragment.newInstance();
            }
            return mVideoFragment;
        }else {
            if (mAudioFragment == null) {
                mAudioFragment = AudioFragment.newInstance();
            }
            return mAudioFragment;
        }

    }

    @Override
    public int getCount() {
        // Fixed at four. This must stay in step with the branches in getItem and the tab list in
        // the activity.
        return 4;
    }

}
