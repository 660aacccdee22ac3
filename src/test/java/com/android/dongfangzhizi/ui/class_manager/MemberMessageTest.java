/*
 * Opens a class member's own screen from the member page a teacher sees in class C30001, then
 * checks the member's profile and two lists of works. member logs in as the teacher, waits for the
 * four members, taps one and builds MemberMessageActivity from the intent the tap started. The
 * works page holds a recording list and a created-works list as child fragments, so both are found
 * through its child fragment manager.
 */
package com.android.dongfangzhizi.ui.class_manager;

import static com.android.dongfangzhizi.ui.class_manager.MemberScreens.click;
import static com.android.dongfangzhizi.ui.class_manager.MemberScreens.open;
import static com.android.dongfangzhizi.ui.class_manager.MemberScreens.page;
import static com.android.dongfangzhizi.ui.class_manager.MemberScreens.row;
import static com.android.dongfangzhizi.ui.class_manager.MemberScreens.rows;
import static com.android.dongfangzhizi.ui.class_manager.MemberScreens.waitForRows;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.StandIn;
import com.android.dongfangzhizi.ui.class_manager.class_detail.class_member_manager.ClassManagerActivity;
import com.android.dongfangzhizi.ui.class_manager.class_detail.class_member_manager.class_member.ClassMemberFragment;
import com.android.dongfangzhizi.ui.class_manager.class_detail.class_member_manager.class_member.member_message.MemberMessageActivity;
import com.android.dongfangzhizi.ui.class_manager.class_detail.class_member_manager.class_member.member_message.message.MessageFragment;
import com.android.dongfangzhizi.ui.class_manager.class_detail.class_member_manager.class_member.member_message.works.WorksFragment;
import com.android.dongfangzhizi.ui.class_manager.class_detail.class_member_manager.class_member.member_message.works.create_works.CreateWorksFragment;
import com.android.dongfangzhizi.ui.class_manager.class_detail.class_member_manager.class_member.member_message.works.sound_record.SoundRecordFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** C20 a class member's profile and works. */
@RunWith(RobolectricTestRunner.class)
public class MemberMessageTest {

    @Before
    public void setUp() throws Exception {
        StandIn.restart();
    }

    /**
     * Reads a text view of the fragment by id; the fragment must already have a view, which page
     * waits for.
     */
    private static String text(Fragment fragment, int id) {
        return ((TextView) fragment.getView().findViewById(id)).getText().toString();
    }

    /** Taps the member at the position on the member page of a teacher and opens their screen. */
    private static MemberMessageActivity member(int position) {
        // position indexes the member list once it shows all four rows. The tests below use row 0
        // for a student and row 3 for a teacher.
        ClassManagerActivity a = open("teacher", "teacher123");
        ClassMemberFragment members = page(a.getSupportFragmentManager(), ClassMemberFragment.class);
        StandIn.waitFor(() -> rows(members).size() == 4);
        click(row(members, position));
        // The tap starts the screen plainly, not for result, so its intent is taken with
        // getNextStartedActivity.
        return Robolectric.buildActivity(MemberMessageActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
    }

    @Test
    public void teacherSeesAStudentsProfileAndWorks() {
        MemberMessageActivity m = member(0);
        MessageFragment profile = page(m.getSupportFragmentManager(), MessageFragment.class);
        // The phone number is polled because the profile fills in after the screen is built. Once
        // it appears, the other fields are read directly.
        StandIn.waitFor(() -> text(profile, R.id.tv_user_phone).equals("13800000002"));
        assertEquals("小明", text(profile, R.id.tv_nick_name));
        assertEquals("student", text(profile, R.id.tv_user_name_item));
        assertEquals("2011-05-20", text(profile, R.id.tv_birth_time));

        WorksFragment works = page(m.getSupportFragmentManager(), WorksFragment.class);
        // Each expected string is one row's visible texts joined by single spaces: a work's title
        // followed by its time as the row shows it.
        waitForRows(page(works.getChildFragmentManager(), SoundRecordFragment.class), "Lesson 1 Hello 09/02  19:00");
        waitForRows(page(works.getChildFragmentManager(), CreateWorksFragment.class),
                "我的春天 09/02  18:00 - -", "小猫钓鱼 09/03  19:00 有点评");
    }

    @Test
    public void aTeachersWorksAreHisExplainingWorks() {
        MemberMessageActivity m = member(3);
        WorksFragment works = page(m.getSupportFragmentManager(), WorksFragment.class);
        waitForRows(page(works.getChildFragmentManager(), SoundRecordFragment.class), "静夜思 09/03  20:10");
        // For a teacher, the screen's visible texts include the explaining-works and
        // teacher-message labels, both read from resources.
        assertEquals(true, StandIn.visibleTexts(m).contains(m.getString(R.string.explain_works)));
        assertEquals(true, StandIn.visibleTexts(m).contains(m.getString(R.string.teacher_message)));
    }
}
