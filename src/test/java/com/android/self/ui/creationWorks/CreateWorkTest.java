/*
 * Tests creating a work of each kind from the teacher's works list and finding it after a reload.
 * setUp opens the list through WorksSteps.worksList and waits for the seeded text work. create
 * taps the add tile, builds the creation screen and picks a kind in its dialog, and that kind's
 * page screen is started next. nameAndFind then names the work, waits for the success dialog and
 * checks a freshly built list. The creation controller is kept in a field so tearDown can close
 * the screen.
 */
package com.android.self.ui.creationWorks;

import static com.android.self.ui.creationWorks.WorksSteps.inDialog;
import static com.android.self.ui.creationWorks.WorksSteps.open;
import static com.android.self.ui.creationWorks.WorksSteps.position;
import static com.android.self.ui.creationWorks.WorksSteps.row;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.android.dongfangzhizi.StandIn;
import com.android.self.R;
import com.android.self.ui.creationWorks.works.WorkDrawingActivity;
import com.android.self.ui.creationWorks.works.WorkWritingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** X15 creating a work: each kind's page goes up to the picture store, then the work is created and listed. */
@RunWith(RobolectricTestRunner.class)
public class CreateWorkTest {

    /**
     * The list from setUp; its intent is reused to build a fresh list later.
     */
    private WorksListActivity works;
    /**
     * Kept so tearDown can run the creation screen down to destroy; it stays null if a test fails
     * before create.
     */
    private ActivityController<CreationWorkActivity> creation;

    @Before
    public void setUp() throws Exception {
        StandIn.restart();
        works = WorksSteps.worksList();
        // position counts from 1, because grid position 0 is the add tile, so a value above 0
        // means the work is listed.
        StandIn.waitFor(() -> position(works, "春天的诗") > 0);
    }

    /** The creation screen leaves the app's event bus, which outlives a test, when it closes. */
    @After
    public void tearDown() {
        if (creation != null) {
            // The lifecycle calls go in platform order: pause, then stop, then destroy.
            creation.pause().stop().destroy();
        }
    }

    /** The add tile of the works list, then the kind's button of the create dialog. */
    private CreationWorkActivity create(int kind) {
        row(works.findViewById(R.id.recyclerView), 0).performClick();
        Intent intent = StandIn.started();
        // The started intent is checked to target the creation screen before it is built.
        assertEquals(CreationWorkActivity.class.getName(), intent.getComponent().getClassName());
        creation = Robolectric.buildActivity(CreationWorkActivity.class, intent).setup();
        CreationWorkActivity create = creation.get();
        StandIn.click(create, R.id.ll_create);
        // inDialog clicks the kind's button in the dialog that ll_create opened.
        inDialog(kind);
        return create;
    }

    /** Names the work, waits for the success dialog and finds it in a reloaded works list. */
    private void nameAndFind(CreationWorkActivity create, String title) {
        WorksSteps.name(create, title);
        StandIn.waitFor(() -> WorksSteps.succeeded(create));
        // A newly built list loads the works again, while the old one still holds the data from
        // setUp.
        WorksListActivity again = Robolectric.buildActivity(WorksListActivity.class, works.getIntent()).setup().get();
        StandIn.waitFor(() -> position(again, title) > 0);
    }

    @Test
    public void aWritingWorkIsCreated() {
        CreationWorkActivity create = create(R.id.btn_writing);
        WorkWritingActivity writing = open(WorkWritingActivity.class, StandIn.started());
        ((EditText) writing.findViewById(R.id.et_content)).setText("小草绿了");
        // The header's right button saves the page; the screen finishing shows the page went back
        // to the creation screen.
        writing.findViewById(R.id.tv_head_right).performClick();
        StandIn.waitFor(writing::isFinishing);
        nameAndFind(create, "小草");
    }

    @Test
    public void aDrawingWorkIsCreated() {
        CreationWorkActivity create = create(R.id.btn_drawing);
        WorksSteps.draw(open(WorkDrawingActivity.class, StandIn.started()));
        nameAndFind(create, "我的画");
    }

    @Test
    public void aWorkWithoutContentCannotBeNamed() {
        CreationWorkActivity create = create(R.id.btn_drawing);
        // The drawing screen's start is taken off the queue without opening it, so the work has no
        // page.
        StandIn.started();
        create.findViewById(R.id.tv_head_right).performClick();
        TextView hint = ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(com.android.base_library.R.id.tv_hint);
        // Naming a work with no page shows this hint in a dialog instead of the title dialog.
        assertEquals("请先添加内容", hint.getText().toString());
    }
}
