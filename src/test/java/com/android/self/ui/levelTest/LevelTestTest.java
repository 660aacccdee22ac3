/*
 * Drives the student's level-test screens under Robolectric, from the main screen through the
 * self-learning home to the level-test list. From there each test checks the report list, a
 * report's details, or a whole test taken, submitted and read back as a new report. Every screen
 * change works the same way: a click, then the intent StandIn reports as started goes to open,
 * which checks the intent's target class before building that activity. Lists are read through
 * row, and data loaded in the background is awaited with StandIn.waitFor before any assertion.
 */
package com.android.self.ui.levelTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.android.dongfangzhizi.StandIn;
import com.android.dongfangzhizi.ui.main.MainActivity;
import com.android.self.R;
import com.android.self.bean.PapersBean;
import com.android.self.ui.home.SelfHomeFragment;
import com.android.self.ui.home.SellfActivity;
import com.android.self.ui.textbooks.testpaper.detail.TestPaperDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** X18 my level-test reports, X20 a report, and X19 taking a test that the server scores. */
@RunWith(RobolectricTestRunner.class)
public class LevelTestTest {

    @Before
    public void setUp() throws Exception {
        // Runs before each test so all tests begin alike; the expected row counts (three, then
        // four after a submitted test) assume no earlier test's report is still there.
        StandIn.restart();
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        // Fails with a class-name mismatch when the last click started a different screen, rather
        // than building the wrong activity; setup() then runs create, start and resume.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static View row(RecyclerView list, int position) {
        // Without a layout pass, findViewHolderForAdapterPosition can return null for unbound
        // rows, and reading itemView would throw a NullPointerException.
        StandIn.layOut(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The student's self-learning home, then its level-test tile. */
    private static LevelTestActivity levelTests() {
        MainActivity main = StandIn.login("student", "student123");
        // The second title item on the main screen leads into the self-learning area.
        StandIn.click(main, com.android.dongfangzhizi.R.id.ll_title_2);
        FragmentActivity self = open(SellfActivity.class, StandIn.started());
        // The home fragment and its view appear after the activity is set up, so polling home()
        // until it is non-null keeps getView() below from returning null.
        StandIn.waitFor(() -> home(self) != null);
        // Position 4 in the home grid is the level-test tile; a change in the grid's order changes
        // this index.
        row(home(self).getView().findViewById(R.id.rv_self_home), 4).performClick();
        return open(LevelTestActivity.class, StandIn.started());
    }

    private static Fragment home(FragmentActivity activity) {
        // Returns the first SelfHomeFragment whose view exists, and null otherwise, so waitFor
        // keeps polling while the fragment is attached but not yet created.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SelfHomeFragment && fragment.getView() != null) {
                return fragment;
            }
        }
        return null;
    }

    @Test
    public void reportsListNewestFirstAndOpenWithTheirLevel() {
        LevelTestActivity tests = levelTests();
        RecyclerView list = tests.findViewById(R.id.recyclerView);
        // The header row comes first.
        StandIn.waitFor(() -> list.getAdapter().getItemCount() == 3);
        // With the header at position 0, position 1 is the newest report.
        assertEquals("A2", ((TextView) row(list, 1).findViewById(R.id.tv_level)).getText().toString());

        row(list, 1).performClick();
        LevelTestDetailActivity report = open(LevelTestDetailActivity.class, StandIn.started());
        // The detail fields fill in after loading, so waiting on the name keeps the date and level
        // checks from reading empty views.
        StandIn.waitFor(() -> ((TextView) report.findViewById(R.id.tv_name)).getText().toString().equals("小明"));
        assertEquals("2019-08-28 16:30:00", ((TextView) report.findViewById(R.id.tv_test_date)).getText().toString());
        // endsWith lets a label precede the level in the same text view.
        assertTrue(((TextView) report.findViewById(R.id.tv_level)).getText().toString().endsWith("A2"));
    }

    @Test
    public void startingATestOpensTheServersLevelPaper() {
        LevelTestActivity tests = levelTests();
        StandIn.click(tests, R.id.btn_start_test);
        StartLevelTestActivity start = open(StartLevelTestActivity.class, StandIn.started());

        StandIn.click(start, R.id.btn_start);
        Intent paper = StandIn.started();
        // The paper screen is checked by class name only; it must carry the server's level paper
        // and the levelTest marker under StartLevelTestActivity's keys.
        assertEquals("com.android.self.ui.textbooks.testpaper.detail.TestPaperDetailActivity", paper.getComponent().getClassName());
        assertEquals("LP50001", ((PapersBean.DataBean) paper.getSerializableExtra(StartLevelTestActivity.KEY_PAPER)).getId());
        assertEquals("levelTest", paper.getStringExtra(StartLevelTestActivity.LEVEL_TEST));
    }

    @Test
    public void aTestIsScoredByTheServerAndItsReportOpens() {
        LevelTestActivity tests = levelTests();
        StandIn.click(tests, R.id.btn_start_test);
        StandIn.click(open(StartLevelTestActivity.class, StandIn.started()), R.id.btn_start);
        TestPaperDetailActivity paper = open(TestPaperDetailActivity.class, StandIn.started());
        RecyclerView pages = paper.findViewById(R.id.rv_self_test_paper);
        // Two pages means both questions of the level paper have loaded.
        StandIn.waitFor(() -> pages.getAdapter().getItemCount() == 2);
        // The first question answered right ("Thanks", below the question row), the second one "not yet learned".
        row(row(pages, 0).findViewById(R.id.rv_subject), 3).findViewById(R.id.cb_option).performClick();
        row(pages, 0).findViewById(R.id.rl_subject_next).performClick();
        // The pager moves on by itself once the looper runs.
        StandIn.waitFor(() -> pages.findViewHolderForAdapterPosition(1) != null);
        View second = pages.findViewHolderForAdapterPosition(1).itemView;
        // The second question is answered with btn_level_select and submitted; the paper screen
        // finishing is the sign that the submission went through.
        second.findViewById(R.id.btn_level_select).performClick();
        second.findViewById(R.id.rl_subject_submit).performClick();
        StandIn.waitFor(paper::isFinishing);

        // Half the paper right gives level A2; the new report comes first.
        LevelTestActivity again = Robolectric.buildActivity(LevelTestActivity.class, tests.getIntent()).setup().get();
        // A new LevelTestActivity built from the first one's intent fetches the list again; four
        // rows are the header, the new report and the two earlier ones.
        RecyclerView list = again.findViewById(R.id.recyclerView);
        StandIn.waitFor(() -> list.getAdapter().getItemCount() == 4);
        row(list, 1).performClick();
        LevelTestDetailActivity report = open(LevelTestDetailActivity.class, StandIn.started());
        // The new report's date must begin with today's date in the same yyyy-MM-dd form the
        // seeded report shows.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        StandIn.waitFor(() -> ((TextView) report.findViewById(R.id.tv_test_date)).getText().toString().startsWith(today));
        assertTrue(((TextView) report.findViewById(R.id.tv_level)).getText().toString().endsWith("A2"));
    }
}
