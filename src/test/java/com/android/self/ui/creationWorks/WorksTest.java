/*
 * Tests the teacher's works list, a work's details and the modify screen against the seeded works.
 * details logs in through WorksSteps.worksList, opens the work with the given title and waits for
 * its title in the header. withoutItsFirstPage builds on details: it opens the modify screen,
 * removes the first page in edit mode and leaves edit mode. Some tests add deep copies of the
 * seeded text work to StandInData.seed(), with a new produce_sn, title and category, so the list
 * and details serve them like seeded works. The modify screen's controller is kept in a field so
 * tearDown can destroy it.
 */
package com.android.self.ui.creationWorks;

import static com.android.self.ui.creationWorks.WorksSteps.inDialog;
import static com.android.self.ui.creationWorks.WorksSteps.open;
import static com.android.self.ui.creationWorks.WorksSteps.position;
import static com.android.self.ui.creationWorks.WorksSteps.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.android.dongfangzhizi.StandIn;
import com.android.dongfangzhizi.ui.practice.ExerciseReviewTest;
import com.android.self.R;
import com.android.self.ui.creationWorks.works.WorkDrawingActivity;
import com.android.self.ui.creationWorks.works.WorkWritingActivity;
import com.android.self.ui.creationWorks.works.fragment.PhotoFragment;
import com.android.self.ui.creationWorks.works.fragment.WritingFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.umeng.socialize.ShareAction;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import standin.StandInData;

/** X14 my creation works (delete, share), X16 a work's details, X17 modifying a work. */
@RunWith(RobolectricTestRunner.class)
public class WorksTest {

    /**
     * Set only by tests that open the modify screen; tearDown skips it while it is null.
     */
    private ActivityController<ModifyWorkActivity> modifying;

    @Before
    public void setUp() throws Exception {
        StandIn.restart();
    }

    /** The modify screen leaves the app's event bus, which outlives a test, when it closes. */
    @After
    public void tearDown() {
        if (modifying != null) {
            // The lifecycle calls go in platform order: pause, then stop, then destroy.
            modifying.pause().stop().destroy();
        }
    }

    /** The student's works list, then the details of the work with the title. */
    private static WorksDetailActivity details(String title) {
        WorksListActivity works = WorksSteps.worksList();
        // position counts from 1, because grid position 0 is the add tile, so a value above 0
        // means the work is listed.
        StandIn.waitFor(() -> position(works, title) > 0);
        row(works.findViewById(R.id.recyclerView), position(works, title)).performClick();
        Intent intent = StandIn.started();
        WorksDetailActivity detail = open(WorksDetailActivity.class, intent);
        // The header's title is set once the details have loaded, so the wait also makes sure the
        // page fragments are coming.
        StandIn.waitFor(() -> ((TextView) detail.findViewById(R.id.tv_head_text)).getText().toString().equals(title));
        return detail;
    }

    /** The modify screen of the work shown, with its first page taken out by a tap in edit mode. */
    private ModifyWorkActivity withoutItsFirstPage(WorksDetailActivity detail) {
        StandIn.click(detail, R.id.btn_modify_work);
        modifying = Robolectric.buildActivity(ModifyWorkActivity.class, StandIn.started()).setup();
        ModifyWorkActivity modify = modifying.get();
        // The first ll_editor click turns on edit mode, in which a tap on a page removes it. The
        // second click turns edit mode off again.
        StandIn.click(modify, R.id.ll_editor);
        row(modify.findViewById(R.id.navigation_rv), 0).performClick();
        StandIn.click(modify, R.id.ll_editor);
        return modify;
    }

    @Test
    public void myWorksAreListedSharedAndDeleted() {
        WorksListActivity works = WorksSteps.worksList();
        StandIn.waitFor(() -> position(works, "春天的诗") > 0);
        // A student's work is not mine.
        assertEquals(-1, position(works, "我的春天"));
        RecyclerView grid = works.findViewById(R.id.recyclerView);

        // tv_head_right2 puts the list into the mode in which a row tap opens the share dialog.
        works.findViewById(R.id.tv_head_right2).performClick();
        // The record is cleared just before the tap, so its first entry must come from this share.
        ShareAction.SHARED.clear();
        row(grid, position(works, "春天的诗")).performClick();
        inDialog(R.id.iv_wechat);
        StandIn.waitFor(() -> !ShareAction.SHARED.isEmpty());
        assertTrue(ShareAction.SHARED.get(0).startsWith("WEIXIN "));

        // tv_head_right2 is pressed again before tv_head_right, so the next row tap leads to the
        // delete confirmation instead of sharing.
        works.findViewById(R.id.tv_head_right2).performClick();
        works.findViewById(R.id.tv_head_right).performClick();
        row(grid, position(works, "春天的诗")).performClick();
        inDialog(R.id.btn_sure);
        // The work has left the list once position gives -1, the value for a title not found.
        StandIn.waitFor(() -> position(works, "春天的诗") == -1);
    }

    @Test
    public void aWorksDetailsShowItsAuthorAndPages() {
        WorksDetailActivity detail = details("春天的诗");
        assertEquals("张丽华", ((TextView) detail.findViewById(R.id.tv_nikename)).getText().toString());
        // The details add the page fragment under the work's category as its tag, which is
        // app-text for this work.
        WritingFragment pages = (WritingFragment) detail.getSupportFragmentManager().findFragmentByTag("app-text");
        StandIn.waitFor(() -> pages.getView() != null);
        // The counter reads as current page over page count: the first of this work's two pages.
        assertEquals("1/2", ((TextView) pages.getView().findViewById(R.id.tv_product_size)).getText().toString());
        assertEquals(2, ((RecyclerView) pages.getView().findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void aWorkIsRenamedAndKeepsItsPages() {
        WorksDetailActivity detail = details("春天的诗");
        StandIn.click(detail, R.id.btn_modify_work);
        modifying = Robolectric.buildActivity(ModifyWorkActivity.class, StandIn.started()).setup();
        ModifyWorkActivity modify = modifying.get();

        // An empty name is refused on the screen.
        WorksSteps.name(modify, "");
        // The empty name is refused with a toast, before anything is sent to the server.
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());

        WorksSteps.name(modify, "夏天的诗");
        StandIn.waitFor(() -> WorksSteps.succeeded(modify));
        // A fresh details screen with the same intent loads the work again, so its header shows
        // the stored title.
        WorksDetailActivity again = Robolectric.buildActivity(WorksDetailActivity.class, detail.getIntent()).setup().get();
        StandIn.waitFor(() -> ((TextView) again.findViewById(R.id.tv_head_text)).getText().toString().equals("夏天的诗"));
        WritingFragment pages = (WritingFragment) again.getSupportFragmentManager().findFragmentByTag("app-text");
        StandIn.waitFor(() -> pages.getView() != null);
        // The renamed work still shows 1/2, so renaming kept both pages.
        assertEquals("1/2", ((TextView) pages.getView().findViewById(R.id.tv_product_size)).getText().toString());
    }

    @Test
    public void aPageWrittenAgainAfterTheFirstIsDeletedReplacesTheNewFirst() {
        // The seeded work has two pages, and one is left after the first is removed.
        ModifyWorkActivity modify = withoutItsFirstPage(details("春天的诗"));
        StandIn.click(modify, R.id.ll_add_text);
        WorkWritingActivity writing = open(WorkWritingActivity.class, StandIn.started());
        ((EditText) writing.findViewById(R.id.et_content)).setText("草地绿了");
        writing.findViewById(R.id.tv_head_right).performClick();
        StandIn.waitFor(writing::isFinishing);

        WorksSteps.name(modify, "春天的诗");
        StandIn.waitFor(() -> WorksSteps.succeeded(modify));
        JsonArray pages = WorksSteps.stored("春天的诗").getAsJsonArray("pages");
        // The newly written page replaced the one that was left, so the stored work has one page
        // holding the new text.
        assertEquals(1, pages.size());
        assertTrue(pages.get(0).getAsJsonObject().get("txt").getAsString().contains("草地绿了"));
    }

    /** A stored recording is handed back as it is stored when only the work's name changes. */
    @Test
    public void anAudioWorkIsRenamedWithoutRecordingAgain() {
        // The seeded work is deep-copied, so the changes below do not alter the original text work
        // the other tests use.
        JsonObject work = WorksSteps.stored("春天的诗").deepCopy();
        work.addProperty("produce_sn", "PR30019");
        work.addProperty("title", "我的朗读");
        work.addProperty("category", "app-audio");
        work.getAsJsonArray("pages").get(0).getAsJsonObject().addProperty("audio", "ugc/PR30019.arm");
        // Added to the seed's produces array, the copy is listed and served like any other work.
        StandInData.seed().getAsJsonArray("produces").add(work);

        StandIn.click(details("我的朗读"), R.id.btn_modify_work);
        modifying = Robolectric.buildActivity(ModifyWorkActivity.class, StandIn.started()).setup();
        WorksSteps.name(modifying.get(), "新的朗读");
        StandIn.waitFor(() -> WorksSteps.succeeded(modifying.get()));
        // This reads the object that was added to the seed, after the rename has gone through the
        // server.
        assertEquals("ugc/PR30019.arm", work.getAsJsonArray("pages").get(0).getAsJsonObject().get("audio").getAsString());
    }

    /** Closing the details of an audio or a drawing work leaves no listener of theirs with the shared player. */
    @Test
    public void closedWorksDetailsLeaveNoListenerWithThePlayer() {
        String[] categories = {"app-audio", "app-drawing"};
        // Each copy is titled with its category, so the loop below finds it by that title.
        for (String category : categories) {
            JsonObject work = WorksSteps.stored("春天的诗").deepCopy();
            work.addProperty("produce_sn", "PR-" + category);
            work.addProperty("title", category);
            work.addProperty("category", category);
            work.getAsJsonArray("pages").get(0).getAsJsonObject().addProperty("audio", "ugc/PR30019.arm");
            StandInData.seed().getAsJsonArray("produces").add(work);
        }
        // The shadow player gets 60 seconds of duration and no preparation delay for the address
        // the audio path is played from.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://media.example/ugc/PR30019.arm"), new ShadowMediaPlayer.MediaInfo(60_000, 0));
        WorksListActivity works = WorksSteps.worksList();
        for (String category : categories) {
            StandIn.waitFor(() -> position(works, category) > 0);
            row(works.findViewById(R.id.recyclerView), position(works, category)).performClick();
            // The count is taken before the details screen is built, so the comparison after
            // destroy covers only the listeners that screen added.
            int listeners = ExerciseReviewTest.listeners();
            ActivityController<WorksDetailActivity> detail = Robolectric.buildActivity(WorksDetailActivity.class, StandIn.started()).setup();
            // The category's fragment is there once the details have loaded the work.
            StandIn.waitFor(() -> detail.get().getSupportFragmentManager().findFragmentByTag(category) != null);
            detail.pause().stop().destroy();
            assertEquals(listeners, ExerciseReviewTest.listeners());
        }
    }

    @Test
    public void aPhotoWorksDetailsShowItsPages() {
        WorksDetailActivity detail = details("校园一角");
        StandIn.waitFor(() -> detail.getSupportFragmentManager().findFragmentByTag("app-photo") != null);
        PhotoFragment pages = (PhotoFragment) detail.getSupportFragmentManager().findFragmentByTag("app-photo");
        StandIn.waitFor(() -> pages.getView() != null);
        // The photo work has one page, so its counter reads 1/1.
        assertEquals("1/1", ((TextView) pages.getView().findViewById(R.id.tv_product_size)).getText().toString());
    }

    @Test
    public void aVideoWorkChangedIntoADrawingShowsTheResult() {
        WorksDetailActivity detail = details("升旗视频");
        // Without its video, the create dialog offers a drawing instead.
        ModifyWorkActivity modify = withoutItsFirstPage(detail);
        StandIn.click(modify, R.id.ll_create);
        inDialog(R.id.btn_drawing);
        WorksSteps.draw(open(WorkDrawingActivity.class, StandIn.started()));

        WorksSteps.name(modify, "升旗画");
        StandIn.waitFor(() -> WorksSteps.succeeded(modify));
        // A newly built details screen shows the stored result: the new title and a fragment
        // tagged app-drawing instead of the video one.
        WorksDetailActivity again = Robolectric.buildActivity(WorksDetailActivity.class, detail.getIntent()).setup().get();
        StandIn.waitFor(() -> ((TextView) again.findViewById(R.id.tv_head_text)).getText().toString().equals("升旗画")
                && again.getSupportFragmentManager().findFragmentByTag("app-drawing") != null);
    }
}
