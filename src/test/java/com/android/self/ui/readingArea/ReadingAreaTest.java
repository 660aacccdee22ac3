/*
 * Covers the reading-area and public-teaching catalogues. Each test restarts StandIn, routes
 * started screens through SelfSteps, logs in and opens a screen by clicking a tile on a newly
 * built SellfActivity's home list. Lists are checked two ways: loaded reads titles from the
 * adapter's data, so a wait can see a reload finish before rows are bound, and texts reads the
 * titles of the shown rows once the data has settled. A search types into the latest dialog's text
 * field and presses its confirm button.
 */
package com.android.self.ui.readingArea;

import static com.android.self.SelfSteps.clickRow;
import static com.android.self.SelfSteps.fragments;
import static com.android.self.SelfSteps.routed;
import static com.android.self.SelfSteps.row;
import static com.android.self.SelfSteps.list;
import static com.android.self.SelfSteps.open;
import static com.android.self.SelfSteps.title;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.android.dongfangzhizi.StandIn;
import com.android.self.R;
import com.android.self.SelfSteps;
import com.android.self.ui.home.SellfActivity;
import com.android.self.ui.textbooks.book.detail.BookDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** X12 the reading area and X13 public teaching: catalogues, search, collecting, opening a book. */
@RunWith(RobolectricTestRunner.class)
public class ReadingAreaTest {

    @Before
    public void setUp() throws Exception {
        StandIn.restart();
        // Set up before any click, since routed() later returns the intents these screens start.
        SelfSteps.routeOnThisApplication();
        StandIn.login("student", "student123");
    }

    /** Opens the self-learning home tile at the position, as the home screen's tile grid does. */
    private static Intent tile(int position) {
        // A new SellfActivity per tile keeps the tests off the main screen; fragments(self).get(0)
        // assumes the home fragment is the first one attached.
        SellfActivity self = Robolectric.buildActivity(SellfActivity.class).setup().get();
        clickRow(list(fragments(self).get(0), R.id.rv_self_home), position);
        return routed();
    }

    /** The titles of the list's data, while it may still change. */
    private static String loaded(RecyclerView rv) {
        StringBuilder titles = new StringBuilder();
        // Reads the data list rather than views; each item is cast to the reading bean, so a list
        // holding another type would throw ClassCastException.
        for (Object book : ((ReadingAreaAdapter) rv.getAdapter()).getData()) {
            titles.append(((com.android.self.bean.TeachingAndReadBean.DataBean) book).getTitle()).append(' ');
        }
        return titles.toString().trim();
    }

    /** The titles the list shows, once the rows are laid out. */
    private static String texts(RecyclerView rv) {
        // Joins the title of each adapter position with single spaces and trims, so rows titled A
        // and B give A B.
        int count = rv.getAdapter().getItemCount();
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < count; i++) {
            titles.append(title(row(rv, i))).append(' ');
        }
        return titles.toString().trim();
    }

    private static void search(String keyword) {
        // Uses whichever dialog was shown last, so the search dialog must be the one tv_search
        // just opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_content)).setText(keyword);
        dialog.findViewById(R.id.ll_sure).performClick();
    }

    @Test
    public void theReadingAreaListsACatalogueSearchesItAndCollectsABook() {
        ReadingAreaActivity area = open(ReadingAreaActivity.class, tile(1));
        RecyclerView books = area.findViewById(R.id.recyclerView);
        SelfSteps.waitFor(() -> books.getAdapter().getItemCount() == 2);
        assertEquals("绘本", ((TextView) area.findViewById(R.id.tv_head_text)).getText().toString());
        assertEquals("小王子 夏洛的网", texts(books));

        // Picking the second head category reloads the books; waiting on loaded and then checking
        // texts confirms that both the data and the rows changed.
        clickRow(area.findViewById(R.id.head_rv), 1);
        SelfSteps.waitFor(() -> loaded(books).equals("伊索寓言"));
        assertEquals("伊索寓言", texts(books));
        clickRow(area.findViewById(R.id.head_rv), 0);
        SelfSteps.waitFor(() -> loaded(books).equals("小王子 夏洛的网"));
        // The catalogue is back to its first category before the search, so the search result can
        // be compared with the full list.
        StandIn.click(area, R.id.tv_search);
        search("夏洛");
        SelfSteps.waitFor(() -> loaded(books).equals("夏洛的网"));
        assertEquals("夏洛的网", texts(books));
        // While results show, the search control turns into a cancel control.
        assertEquals("取消", ((TextView) area.findViewById(R.id.tv_search)).getText().toString());

        // In collecting mode a row click asks for confirmation in a dialog instead of opening the
        // book.
        StandIn.click(area, R.id.tv_collect);
        clickRow(books, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure).performClick();
        SelfSteps.waitFor(() -> ShadowToast.showedToast("收藏成功"));
        // The toast alone does not show the item changed; the wait on area.items confirms the
        // first item's collect flag was set.
        SelfSteps.waitFor(() -> area.items.get(0).isCollect());
    }

    @Test
    public void publicTeachingShowsCollectedBooksAndOpensOne() {
        PublicTeachingActivity teaching = open(PublicTeachingActivity.class, tile(2));
        RecyclerView books = teaching.findViewById(R.id.recyclerView);
        SelfSteps.waitFor(() -> books.getAdapter().getItemCount() == 2);
        assertEquals("PEP英语三年级上册 PEP英语三年级下册", texts(books));

        StandIn.click(teaching, R.id.tv_collect);
        // After the first collect click the second book reports collected and the first does not.
        SelfSteps.waitFor(() -> teaching.dataList.get(1).isCollect());
        assertFalse(teaching.dataList.get(0).isCollect());
        // Clicking again before the row click makes the row open the book, routed with KEY_FROM 1.
        StandIn.click(teaching, R.id.tv_collect);
        clickRow(books, 0);
        Intent detail = routed();
        assertEquals(1, detail.getIntExtra("KEY_FROM", 0));
        open(BookDetailActivity.class, detail);
    }

    @Test
    public void anEmptySearchAsksForAKeywordAndKeepsTheList() {
        ReadingAreaActivity area = open(ReadingAreaActivity.class, tile(1));
        RecyclerView books = area.findViewById(R.id.recyclerView);
        SelfSteps.waitFor(() -> books.getAdapter().getItemCount() == 2);
        StandIn.click(area, R.id.tv_search);
        // An empty keyword must not start a search, so the dialog stays open and the list keeps
        // both books.
        search("");

        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(2, books.getAdapter().getItemCount());
    }
}
