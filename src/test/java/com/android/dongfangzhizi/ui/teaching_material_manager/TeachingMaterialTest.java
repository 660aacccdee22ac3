/*
 * Covers a teacher's materials, the organisation page and sharing the app, each starting from a
 * fresh StandIn.restart() and login. myTiles opens the materials screen, moves its ViewPager to
 * page 1 and returns that fragment's tile grid. tapRow clicks a tile or row and reads the started
 * intent from the application's shadow rather than from an activity's. open then checks the
 * intent's class and builds that activity fully.
 */
package com.android.dongfangzhizi.ui.teaching_material_manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.StandIn;
import com.android.dongfangzhizi.ui.main.MainActivity;
import com.android.dongfangzhizi.ui.org_home_page.OrgHomePaeActivity;
import com.android.dongfangzhizi.ui.teaching_material_manager.backstage_textbooks.BackStageTextBooksActivity;
import com.android.dongfangzhizi.ui.teaching_material_manager.backstage_textbooks.textbook.TextBookFramgent;
import com.android.dongfangzhizi.ui.teaching_material_manager.paper.PaperLibaryActivity;
import com.android.base_library.widget.X5WebView;
import com.umeng.socialize.ShareAction;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** T01-T03 teaching materials, O01 the organisation page and M02 sharing the app, from the home screen. */
@RunWith(RobolectricTestRunner.class)
public class TeachingMaterialTest {

    @Before
    public void setUp() throws Exception {
        StandIn.restart();
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        // The class assertion gives a clear failure when a tap opens a different screen; a null
        // intent fails here too.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static Fragment fragment(FragmentActivity activity, Class<? extends Fragment> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // Fragments whose view is still null are skipped, so callers only get a fragment whose
            // views they can search.
            if (type.isInstance(fragment) && fragment.getView() != null) {
                return fragment;
            }
        }
        return null;
    }

    /** Taps the row of the grid and returns the screen that the app's router opened. */
    private static Intent tapRow(RecyclerView grid, int position) {
        // Laying out the grid first creates the view holders; findViewHolderForAdapterPosition
        // returns null for positions that have not been laid out.
        StandIn.layOut(grid);
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        StandIn.waitFor(() -> true);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The teacher's teaching materials (T01), on the tab "my" of which the tiles sit. */
    private static RecyclerView myTiles() {
        MainActivity main = StandIn.login("teacher", "teacher123");
        StandIn.click(main, R.id.ll_title_2);
        TeachingMaterialActivity materials = open(TeachingMaterialActivity.class, shadowOf(main).getNextStartedActivity());
        ((ViewPager) materials.findViewById(R.id.vp)).setCurrentItem(1);
        StandIn.waitFor(() -> fragment(materials, MyFragment.class) != null);
        return fragment(materials, MyFragment.class).getView().findViewById(R.id.rv_self_home);
    }

    @Test
    public void backOfficeMaterialsListTheServersTextbooks() {
        // On the tile grid, position 1 opens the back-office textbooks and position 2 the paper
        // library.
        BackStageTextBooksActivity books = open(BackStageTextBooksActivity.class, tapRow(myTiles(), 1));
        StandIn.waitFor(() -> fragment(books, TextBookFramgent.class) != null);
        RecyclerView grid = fragment(books, TextBookFramgent.class).getView().findViewById(R.id.rcy);
        // The server's two textbooks fill the grid asynchronously.
        StandIn.waitFor(() -> grid.getAdapter().getItemCount() == 2);

        Intent detail = tapRow(grid, 0);
        // The first textbook opens BookDetailActivity, which is checked by its class name as a
        // string.
        assertEquals("com.android.self.ui.textbooks.book.detail.BookDetailActivity", detail.getComponent().getClassName());
    }

    @Test
    public void paperLibraryOpensFromMyMaterialsWithTheFirstCatalogsPapers() {
        PaperLibaryActivity papers = open(PaperLibaryActivity.class, tapRow(myTiles(), 2));
        RecyclerView grid = papers.findViewById(R.id.rcy);
        StandIn.waitFor(() -> grid.getAdapter().getItemCount() == 2);
        assertTrue(StandIn.visibleTexts(papers).contains("语文"));
    }

    @Test
    public void organisationPageShowsTheSchoolsPageAndBackClosesIt() {
        MainActivity main = StandIn.login("student", "student123");
        StandIn.click(main, R.id.ll_logo);
        OrgHomePaeActivity org = open(OrgHomePaeActivity.class, shadowOf(main).getNextStartedActivity());
        X5WebView web = org.findViewById(R.id.webview);
        // getUrl() is null until the web view is given a page, so the test polls before checking
        // the URL's ending.
        StandIn.waitFor(() -> web.getUrl() != null);
        assertTrue(web.getUrl().endsWith("/school/YOUR_SCHOOL_ID"));

        StandIn.click(org, R.id.iv_head_back);
        assertTrue(org.isFinishing());
    }

    @Test
    public void sharingTheAppSendsTheShareTextAndShowsTheResult() {
        // SHARED is a static list, so it is cleared first; otherwise index 0 could hold a share
        // from an earlier test.
        ShareAction.SHARED.clear();
        MainActivity main = StandIn.login("principal", "principal123");
        StandIn.click(main, R.id.ll_share);
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_wechat_friend).performClick();

        // Each entry is the target's name, a space, then the shared text; tapping iv_wechat_friend
        // should send the app's share_content.
        assertEquals("WEIXIN_CIRCLE " + main.getString(R.string.share_content), ShareAction.SHARED.get(0));
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
    }
}
