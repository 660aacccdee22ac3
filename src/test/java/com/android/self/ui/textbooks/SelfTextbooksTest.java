/*
 * Drives the textbook screens end to end under Robolectric: each test logs in through StandIn,
 * clicks through the app, and opens each next activity from the intent the previous step produced,
 * either routed() or the activity MainActivity started. Lists and rows are read through the
 * SelfSteps helpers. The student reaches textbooks through the self-learning home and a picker of
 * their own classes. The teacher goes through the teaching-material screen and a picker of all
 * classes. The collecting test logs in, runs the static collectFirstTextbook, then reopens the
 * same class to read the marks back.
 */
package com.android.self.ui.textbooks;

import static com.android.self.SelfSteps.clickRow;
import static com.android.self.SelfSteps.fragments;
import static com.android.self.SelfSteps.list;
import static com.android.self.SelfSteps.open;
import static com.android.self.SelfSteps.title;
import static com.android.self.SelfSteps.routed;
import static com.android.self.SelfSteps.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.android.dongfangzhizi.StandIn;
import com.android.dongfangzhizi.ui.main.MainActivity;
import com.android.dongfangzhizi.ui.teaching_material_manager.TeachingMaterialActivity;
import com.android.self.R;
import com.android.self.SelfSteps;
import com.android.self.bean.ClassBean;
import com.android.self.ui.home.SellfActivity;
import com.android.self.ui.selectclass.SelectClassActivity;
import com.android.self.ui.selectmyclass.SelfMyClassActivity;
import com.android.self.ui.textbooks.book.BookFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** X01 self-regulated learning home, X02 my class's textbooks, X03 any class's textbooks, X04 collecting a textbook. */
@RunWith(RobolectricTestRunner.class)
public class SelfTextbooksTest {

    @Before
    public void setUp() throws Exception {
        StandIn.restart();
        SelfSteps.routeOnThisApplication();
    }

    /** The textbooks screen of a class, opened through its route as the class pickers open it. */
    static TextBooksActivity textbooksOf(String classSn, String title) {
        // Only sn and title are filled in. The screen gets the class as the Serializable KEY_CLASS
        // extra, the same extra the student test reads back after going through the picker.
        ClassBean.DataBean classBean = new ClassBean.DataBean();
        classBean.setSn(classSn);
        classBean.setTitle(title);
        ARouter.getInstance().build("/self/selfTextbooksActivity").withSerializable("KEY_CLASS", classBean).navigation();
        return open(TextBooksActivity.class, routed());
    }

    @Test
    public void aStudentOpensSelfLearningAndPicksOneOfTheirClassesForItsTextbooks() {
        MainActivity main = StandIn.login("student", "student123");
        StandIn.click(main, com.android.dongfangzhizi.R.id.ll_title_2);
        SellfActivity self = open(SellfActivity.class, routed());
        Fragment home = fragments(self).get(0);
        RecyclerView tiles = list(home, R.id.rv_self_home);
        assertEquals(5, tiles.getAdapter().getItemCount());
        assertEquals(self.getString(R.string.self_home_item_textbooks),
                title(row(tiles, 0)));

        clickRow(tiles, 0);
        Intent pick = routed();
        // The tile does not open textbooks directly. It opens the class picker with the textbooks
        // route in KEY_TARGET, and picking a row then leads to TextBooksActivity.
        assertEquals("/self/selfTextbooksActivity", pick.getStringExtra("KEY_TARGET"));
        SelfMyClassActivity classes = open(SelfMyClassActivity.class, pick);
        RecyclerView rv = classes.findViewById(R.id.rv_self);
        clickRow(rv, 0);
        TextBooksActivity books = open(TextBooksActivity.class, routed());
        // The student's first class in the picker is C40001, and its first textbook row shows the
        // title checked next.
        assertEquals("C40001", ((ClassBean.DataBean) books.getIntent().getSerializableExtra("KEY_CLASS")).getSn());
        assertEquals("PEP英语三年级上册", title(row(list(fragments(books).get(0), R.id.rv_self), 0)));
        assertTrue(StandIn.visibleTexts(books).contains(books.getString(R.string.self_textbooks_tab_testpaper)));
    }

    @Test
    public void aTeacherPicksAnySchoolClassToSeeItsTextbooks() {
        MainActivity main = StandIn.login("teacher", "teacher123");
        StandIn.click(main, com.android.dongfangzhizi.R.id.ll_title_2);
        // For the teacher the same tab starts TeachingMaterialActivity as an ordinary activity
        // start, so its intent comes from the shadow of MainActivity rather than from routed().
        TeachingMaterialActivity material = open(TeachingMaterialActivity.class, shadowOf(main).getNextStartedActivity());
        clickRow(list(fragments(material).get(0), R.id.rv_self_home), 0);
        SelectClassActivity select = open(SelectClassActivity.class, routed());
        RecyclerView rv = select.findViewById(R.id.rv_self);
        // The class list fills after the screen opens, so the test waits until all six classes are
        // there before reading the last row, index 5.
        StandIn.waitFor(() -> rv.getAdapter().getItemCount() == 6);
        assertEquals("四年级一班", title(row(rv, 5)));

        clickRow(rv, 0);
        TextBooksActivity books = open(TextBooksActivity.class, routed());
        assertEquals("PEP英语三年级下册", title(row(list(fragments(books).get(0), R.id.rv_self), 1)));
    }

    /** X04: collects the first textbook of class C40001 (B30001) in the collect mode of its list. */
    public static void collectFirstTextbook() {
        TextBooksActivity books = textbooksOf("C40001", "一年级1班");
        BookFragment fragment = (BookFragment) fragments(books).get(0);
        RecyclerView rv = list(fragment, R.id.rv_self);
        row(rv, 0);
        // The header's right button switches the list into collect mode; only then does a row
        // click show the popup whose btn_ok confirms the collect.
        books.findViewById(R.id.tv_head_right).performClick();
        clickRow(rv, 0);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.btn_ok).performClick();
        // Success is seen only through the toast text self_like_succend, which is waited for
        // because it arrives after the confirm.
        StandIn.waitFor(() -> ShadowToast.showedToast(books.getString(R.string.self_like_succend)));
    }

    @Test
    public void collectingATextbookMarksItAndTheServerKeepsIt() {
        StandIn.login("student", "student123");
        collectFirstTextbook();
        // A fresh TextBooksActivity for the same class loads the marks again; row 1 must also show
        // as collected, though only row 0 was collected in this test.
        TextBooksActivity again = textbooksOf("C40001", "一年级1班");
        RecyclerView rv2 = list(fragments(again).get(0), R.id.rv_self);
        StandIn.waitFor(() -> liked(row(rv2, 0)) && liked(row(rv2, 1)));
    }

    private static boolean liked(android.view.View row) {
        ImageView mark = row.findViewById(R.id.iv_self_item_add);
        // A row counts as collected when its iv_self_item_add image was created from
        // ic_like_added, checked through the Robolectric shadow of the drawable.
        return shadowOf(mark.getDrawable()).getCreatedFromResId() == R.mipmap.ic_like_added;
    }
}
