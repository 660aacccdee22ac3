/*
 * Robolectric tests of ClassManagerActivity: renaming and deleting a class, the invitation code
 * dialog, and the member list a student sees. Screens are opened and read through MemberScreens
 * (open, fromHome, reopen, page, waitForRows, click, clickInDialog). The local text helper reads a
 * TextView on the activity. rename opens the edit dialog, checks it is prefilled with the current
 * name, replaces that name and confirms. Toast checks use ShadowToast, and dialog checks use
 * ShadowDialog's latest dialog.
 */
package com.android.dongfangzhizi.ui.class_manager;

import static com.android.dongfangzhizi.ui.class_manager.MemberScreens.click;
import static com.android.dongfangzhizi.ui.class_manager.MemberScreens.clickInDialog;
import static com.android.dongfangzhizi.ui.class_manager.MemberScreens.open;
import static com.android.dongfangzhizi.ui.class_manager.MemberScreens.page;
import static com.android.dongfangzhizi.ui.class_manager.MemberScreens.waitForRows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.StandIn;
import com.android.dongfangzhizi.ui.class_manager.class_detail.class_member_manager.ClassManagerActivity;
import com.android.dongfangzhizi.ui.class_manager.class_detail.class_member_manager.class_member.ClassMemberFragment;
import com.android.dongfangzhizi.ui.class_manager.class_detail.class_member_manager.class_student_manager.ClassStudentManagerFragment;
import com.umeng.socialize.ShareAction;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** C16 rename, C17 delete, C18 invitation code, C19 members of a class. */
@RunWith(RobolectricTestRunner.class)
public class ClassManagerTest {

    @Before
    public void setUp() throws Exception {
        StandIn.restart();
    }

    private static String text(ClassManagerActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Types the name into the rename dialog and confirms it. */
    private static void rename(ClassManagerActivity a, String name) {
        StandIn.click(a, R.id.img_edit);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog starts with the current name, so every caller must be on the class that has
        // this name.
        assertEquals("三年级一班", ((EditText) dialog.findViewById(R.id.et_input)).getText().toString());
        ((EditText) dialog.findViewById(R.id.et_input)).setText(name);
        click(dialog.findViewById(R.id.img_right));
    }

    @Test
    public void principalRenamesTheClass() {
        ClassManagerActivity a = open("principal", "principal123");
        rename(a, "三年级实验班");
        StandIn.waitFor(() -> text(a, R.id.tv_class_name).equals("三年级实验班"));
    }

    @Test
    public void anEmptyNameShowsTheServersMessageAndKeepsTheName() {
        ClassManagerActivity a = MemberScreens.fromHome("manager", "manager123", 4, 1);
        // A single space is entered rather than an empty string; the refusal toast is waited for,
        // and afterwards the label must still show the old name.
        rename(a, " ");
        StandIn.waitFor(() -> ShadowToast.showedToast("请输入班级名称"));
        assertEquals("三年级一班", text(a, R.id.tv_class_name));
    }

    @Test
    public void principalDeletesTheClassAndItIsGone() {
        ClassManagerActivity a = open("principal", "principal123");
        StandIn.click(a, R.id.img_delete);
        clickInDialog(R.id.btn_sure);
        StandIn.waitFor(a::isFinishing);
        // The finished manager leaves result code 17 for its opener; ClassListTest's manage hands
        // that code back to the list.
        assertEquals(17, shadowOf(a).getResultCode());

        // Reopening the same class and bringing up the student page ends in a toast saying the
        // class does not exist, so the deletion was kept.
        ClassManagerActivity again = MemberScreens.reopen();
        page(again.getSupportFragmentManager(), ClassStudentManagerFragment.class);
        StandIn.waitFor(() -> ShadowToast.showedToast("班级不存在"));
    }

    @Test
    public void invitationCodeIsShownRegeneratedAndShared() {
        ClassManagerActivity a = open("assistant", "assistant123");
        // For the assistant, tv_class_members opens the invitation dialog; the dialog is taken
        // only once its code view exists.
        StandIn.click(a, R.id.tv_class_members);
        StandIn.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_invitation_code) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView code = dialog.findViewById(R.id.tv_invitation_code);
        String first = code.getText().toString();
        // Only the length is checked, six characters, because the value changes when regenerated.
        assertEquals(6, first.length());

        // tv_refuse asks for a new code; the same TextView must then show a different value.
        click(dialog.findViewById(R.id.tv_refuse));
        StandIn.waitFor(() -> !code.getText().toString().equals(first));
        // Back does not close this dialog, which stays showing.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());

        // ShareAction.SHARED is static, so it is cleared to make index 0 this test's share.
        ShareAction.SHARED.clear();
        click(dialog.findViewById(R.id.tv_invitation_student));
        clickInDialog(R.id.iv_wechat);
        StandIn.waitFor(() -> ShadowToast.showedToast("分享成功"));
        // The shared text must contain the code shown after regeneration, after its label and
        // followed by a newline.
        assertTrue(ShareAction.SHARED.get(0).contains("班级邀请码:" + code.getText() + "\n"));

        StandIn.click(a, R.id.tv_class_members);
        // A second click produces a new dialog instance, not the one already shown.
        StandIn.waitFor(() -> ShadowDialog.getLatestDialog() != dialog && ShadowDialog.getLatestDialog().findViewById(R.id.tv_invitation_code) != null);
    }

    @Test
    public void studentSeesOnlyTheMembersAndSearchesThem() {
        ClassManagerActivity a = open("student", "student123");
        // A student gets no edit row, invitation entry or navigation view, and the pager holds a
        // single page.
        assertEquals(View.GONE, a.findViewById(R.id.ll_edit).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.tv_class_members).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.navigation_view).getVisibility());
        ClassMemberFragment members = page(a.getSupportFragmentManager(), ClassMemberFragment.class);
        assertEquals(1, ((ViewPager) a.findViewById(R.id.vp)).getAdapter().getCount());
        waitForRows(members, "小明", "小红", "孙悦", a.getString(R.string.teacher) + " 张老师");

        click(members.getView().findViewById(R.id.tv_search));
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_input)).setText("13800000007");
        clickInDialog(R.id.img_right);
        waitForRows(members, "小红");
    }
}
