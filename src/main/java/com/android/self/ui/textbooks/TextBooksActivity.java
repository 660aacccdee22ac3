/*
 * Hosts a three-tab pager of book, courseware and test-paper fragments for one class, with the
 * head view driving both the tabs and a right-hand button. The class bean injected under KEY_CLASS
 * is passed to each fragment's factory. The book fragment is kept in a field so the right button
 * can toggle its favourite mode. A page listener shows that button only on the first tab, so the
 * toggle only ever reaches the book list.
 */
package com.android.self.ui.textbooks;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.base_library.BaseActivity;
import com.android.base_library.util.inject.Param;
import com.android.base_library.widget.head.HeadView;
import com.android.self.R;
import com.android.self.R2;
import com.android.self.bean.ClassBean;
import com.android.self.ui.textbooks.book.BookFragment;
import com.android.self.ui.textbooks.courseware.CoursewareFragment;
import com.android.self.ui.textbooks.testpaper.TestPaperFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@Route(path = "/self/selfTextbooksActivity")
public class TextBooksActivity extends BaseActivity {
    private static final String TAG = "TextBooksActivity";
    @BindView(R2.id.head_self)
    HeadView headSelf;
    @BindView(R2.id.vp_self_textbooks)
    ViewPager vpSelfTextbooks;
    @Param(key = "KEY_CLASS")
    private ClassBean.DataBean classBean;

    private BookFragment bookFragment;
    /**
     * Whether the book fragment is in favourite mode; starts false and flips on each right-button
     * click.
     */
    private boolean showLike;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_text_books;
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        headSelf.init(this);
        headSelf.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label names the action of the next click. Example: on the first click
                // showLike is false, so the label becomes the cancel text, showLike becomes true,
                // and true is sent to the fragment.
                if (showLike) {
                    headSelf.setRightBtnText(getString(R.string.self_head_collection));
                } else {
                    headSelf.setRightBtnText(getString(R.string.cancel));
                }
                showLike = !showLike;
                bookFragment.showLike(showLike);
            }
        });
        List<Fragment> list = new ArrayList<>();
        // bookFragment must be set before any right-button click, since the listener dereferences
        // it. The order of adds fixes tab indices 0 to 2 to match the titles list.
        bookFragment = BookFragment.newInstance(classBean);
        list.add(bookFragment);
        list.add(CoursewareFragment.newInstance(classBean));
        list.add(TestPaperFragment.newInstance(classBean));
        List<String> titiles = Arrays.asList(getString(R.string.self_textbooks_tab_book),
                getString(R.string.self_textbooks_tab_courseware), getString(R.string.self_textbooks_tab_testpaper));
        headSelf.tabInit(vpSelfTextbooks, list, titiles);
        vpSelfTextbooks.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Position 0 is the book tab, the only fragment the toggle targets.
                headSelf.getViewRightButton().setVisibility(position==0?View.VISIBLE:View.GONE);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
