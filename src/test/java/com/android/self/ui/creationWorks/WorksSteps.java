package com.android.self.ui.creationWorks;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.android.dongfangzhizi.StandIn;
import com.android.dongfangzhizi.ui.main.MainActivity;
import com.android.self.R;
import com.android.self.bean.ProducesListBean;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.android.dongfangzhizi.ui.teaching_material_manager.MyFragment;
import com.android.dongfangzhizi.ui.teaching_material_manager.TeachingMaterialActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import standin.StandInData;

/** Steps the creation-works tests share: the student's works list and the dialogs of its screens. */
final class WorksSteps {

    private WorksSteps() {
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static View row(RecyclerView list, int position) {
        StandIn.layOut(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The teacher's teaching materials, on the tab "my" of which the works tile sits (the teacher owns the seed's text work). */
    static WorksListActivity worksList() {
        MainActivity main = StandIn.login("teacher", "teacher123");
        StandIn.click(main, com.android.dongfangzhizi.R.id.ll_title_2);
        FragmentActivity materials = open(TeachingMaterialActivity.class, StandIn.started());
        ((ViewPager) materials.findViewById(com.android.dongfangzhizi.R.id.vp)).setCurrentItem(1);
        StandIn.waitFor(() -> mine(materials) != null);
        row(mine(materials).getView().findViewById(R.id.rv_self_home), 0).performClick();
        return open(WorksListActivity.class, StandIn.started());
    }

    private static Fragment mine(FragmentActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MyFragment && fragment.getView() != null) {
                return fragment;
            }
        }
        return null;
    }

    /** The grid position of the work with the title, once the list shows it; -1 if it is not there. */
    @SuppressWarnings("unchecked")
    static int position(WorksListActivity works, String title) {
        RecyclerView grid = works.findViewById(R.id.recyclerView);
        List<ProducesListBean.DataBean> data = ((com.chad.library.adapter.base.BaseQuickAdapter) grid.getAdapter()).getData();
        for (int i = 1; i < data.size(); i++) {
            if (title.equals(data.get(i).getTitle())) {
                return i;
            }
        }
        return -1;
    }

    /** The work with the title as the stand-in server keeps it. */
    static JsonObject stored(String title) {
        for (JsonElement work : StandInData.seed().getAsJsonArray("produces")) {
            if (title.equals(work.getAsJsonObject().get("title").getAsString())) {
                return work.getAsJsonObject();
            }
        }
        throw new AssertionError(title + " was not kept");
    }

    /** Names the work in the title dialog that the header's right button opens, and confirms. */
    static void name(Activity screen, String title) {
        screen.findViewById(R.id.tv_head_right).performClick();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) dialog.findViewById(R.id.et_content)).setText(title);
        dialog.findViewById(R.id.ll_sure).performClick();
    }

    /** Saves the drawing board's page; the board is set up once its frame is laid out and the window has focus. */
    static void draw(com.android.self.ui.creationWorks.works.WorkDrawingActivity drawing) {
        StandIn.waitFor(() -> drawing.findViewById(R.id.fl_content).getHeight() > 0);
        drawing.onWindowFocusChanged(true);
        android.view.ViewGroup board = drawing.findViewById(R.id.fl_content);
        StandIn.waitFor(() -> board.getChildCount() == 1 && board.getChildAt(0).getHeight() > 0);
        StandIn.click(drawing, R.id.tv_head_right);
        StandIn.waitFor(drawing::isFinishing);
    }

    /** Clicks the view of the latest dialog. */
    static void inDialog(int id) {
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(id).performClick();
        StandIn.waitFor(() -> true);
    }

    /** Whether the latest dialog is the success dialog of a created or changed work. */
    static boolean succeeded(Activity screen) {
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        TextView content = dialog == null ? null : dialog.getWindow().getDecorView().findViewById(R.id.tv_content);
        return content != null && dialog.isShowing() && content.getText().toString().equals(screen.getString(R.string.create_get_star_30));
    }
}
