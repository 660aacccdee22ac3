/*
 * Static helpers that each inflate a small menu layout into a new PopupWindow, wire its text items
 * to one caller-supplied callback interface, size the window and show it next to an anchor view.
 * Five of the six methods use width 270 px and a dp-based height, make the window focusable, and
 * show it with Gravity.TOP at a fixed x. For y they take the anchor's screen position minus a dp
 * offset, which places the popup above the anchor. addUserPopup instead drops the popup below its
 * anchor. No state is kept between calls: every call builds and shows a fresh window.
 */
package com.android.base_library.util;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.android.base_library.R;

public class PopupWindowUtils {

    /**
     * 显示固定弹出位置POPUPWINDOW
     */
    public static void showPopupWindow(Context context, View parent, final CallBack callBack) {
        // With a null root the layout's own root size is not applied, so the size must be set
        // explicitly on the window below.
        View view = LayoutInflater.from(context).inflate(R.layout.popwindow_operation_course, null);
        final PopupWindow popupWindow = new PopupWindow(view);
        TextView tvRevision = view.findViewById(R.id.tv_revision_courses);
        TextView tvDelete = view.findViewById(R.id.tv_delete_course);
        // The width is 270 raw pixels while the height is in dp, so the window's shape changes
        // with screen density.
        popupWindow.setWidth(270);
        popupWindow.setHeight(ViewUtils.dp2px(context, 65f));
        // 设置外部可触
        popupWindow.setFocusable(true);
        // This item dismisses the popup first and then calls deleteCourse().
        tvDelete.setOnClickListener(v -> {
            popupWindow.dismiss();
            callBack.deleteCourse();
        });
        // getLocationOnScreen fills index 0 with the anchor's x and index 1 with its y, in screen
        // pixels.
        int[] location = new int[2];
        parent.getLocationOnScreen(location);
        // The popup is exactly 65 dp tall, so subtracting 65 dp from the anchor's top puts the
        // popup's bottom edge on the anchor's top edge. For example, if dp2px gives 130 and the
        // anchor's top is at y=500, the popup is shown at y=370. The x value of 850 is fixed and
        // does not depend on the anchor.
        popupWindow.showAtLocation(parent, Gravity.TOP, 850, location[1] - ViewUtils.dp2px(context, 65f));
        popupWindow.update();
    }

    //教师信息操作显示popup
    public static void classTeacherOperation(Context context, View parent, final ClassTeacherOperationCallback callback) {
        View view = LayoutInflater.from(context).inflate(R.layout.popup_class_teacher_operation, null);
        final PopupWindow popupWindow = new PopupWindow(view);
        TextView tvShiftDuty = view.findViewById(R.id.tv_shift_duty);
        TextView tvDelete = view.findViewById(R.id.tv_delete);
        // Unlike showPopupWindow, these listeners call back first and dismiss afterwards.
        tvDelete.setOnClickListener(v -> {
            callback.deleteTeacherClick();
            popupWindow.dismiss();
        });
        tvShiftDuty.setOnClickListener(v -> {
            callback.shiftDutyClick();
            popupWindow.dismiss();
        });
        popupWindow.setWidth(270);
        popupWindow.setHeight(ViewUtils.dp2px(context, 65f));
        // 设置外部可触
        popupWindow.setFocusable(true);
        int[] location = new int[2];
        parent.getLocationOnScreen(location);
        // Same placement as showPopupWindow above, but at a fixed x of 835.
        popupWindow.showAtLocation(parent, Gravity.TOP, 835, location[1] - ViewUtils.dp2px(context, 65f));
        popupWindow.update();
    }

    /**
     * 班级人物设置点击popup
     */
    public static void classStudentOperation(Context context, View parent, final ClassStudentOperationCallBack callBack) {
        View view = LayoutInflater.from(context).inflate(R.layout.popup_class_student_operation, null);
        final PopupWindow popupWindow = new PopupWindow(view);
        TextView tvEditClassHour = view.findViewById(R.id.tv_edit_class_hour);
        TextView tvValidity = view.findViewById(R.id.tv_validity);
        TextView tvShiftDuty = view.findViewById(R.id.tv_shift_duty);
        TextView tvDeleteUser = view.findViewById(R.id.tv_delete_user);
        // This item only calls back and does not dismiss the popup, unlike the other three items.
        tvEditClassHour.setOnClickListener(v -> callBack.editClassHourClick());
        tvValidity.setOnClickListener(v -> {
            callBack.validityClick();
            popupWindow.dismiss();
        });
        tvDeleteUser.setOnClickListener(v -> {
            callBack.deleteUserClick();
            popupWindow.dismiss();
        });
        tvShiftDuty.setOnClickListener(v -> {
            callBack.shiftDutyClick();
            popupWindow.dismiss();
        });
        popupWindow.setWidth(270);
        // The height of 135 dp is taller than the 65 dp used by the two-item menus, to fit four
        // items.
        popupWindow.setHeight(ViewUtils.dp2px(context, 135f));
        // 设置外部可触
        popupWindow.setFocusable(true);
        int[] location = new int[2];
        parent.getLocationOnScreen(location);
        // The x works out to 639 + 56 = 695 px. The y is only 52 dp above the anchor's top while
        // the popup is 135 dp tall, so the popup reaches 83 dp below the anchor's top edge.
        popupWindow.showAtLocation(parent, Gravity.TOP, 639 + 56, location[1] - ViewUtils.dp2px(context, 52f));
        popupWindow.update();
    }

    /**
     * 显示币级注册学员
     * status:1:说明是已联系，2：说明是转化正式
     */
    public static void showPopupWindowSignup(Context context, View parent, int status, final showPopupWindowSignupCallback callBack) {
        View view = LayoutInflater.from(context).inflate(R.layout.popup_operation, null);
        final PopupWindow popupWindow = new PopupWindow(view);
        TextView tvTeacher = view.findViewById(R.id.tv_contacted);
        TextView tvStudent = view.findViewById(R.id.tv_formal);
        View mView = view.findViewById(R.id.view);
        tvTeacher.setOnClickListener(v -> {
            callBack.contactedClick();
            popupWindow.dismiss();
        });
        // When status is 2, the contacted item and its separator are hidden, leaving only the
        // formal item. Any other status, including 1, shows both items.
        if (status == 2) {
            tvTeacher.setVisibility(View.GONE);
            mView.setVisibility(View.GONE);
        }
        tvStudent.setOnClickListener(v -> {
            callBack.formalClick();
            popupWindow.dismiss();
        });
        popupWindow.setWidth(270);
        popupWindow.setHeight(ViewUtils.dp2px(context, 65f));
        // 设置外部可触
        popupWindow.setFocusable(true);
        int[] location = new int[2];
        parent.getLocationOnScreen(location);
        // The height and y offset follow the same rule as the other two-item menus, at a fixed x
        // of 920.
        popupWindow.showAtLocation(parent, Gravity.TOP, 920, location[1] - ViewUtils.dp2px(context, 65f));
        popupWindow.update();
    }

    /**
     * 班级新增的学生，或教师点击显示查看学生，联系电话
     */
    public static void addUserPopup(Context context, View view, String lookStudent, String phoneStr, final AddUserCallBack callBack) {
        View popupView = LayoutInflater.from(context).inflate(R.layout.poppup_add_user, null);
        final PopupWindow popupWindow = new PopupWindow(popupView);
        TextView tvLookStudent = popupView.findViewById(R.id.tv_look_student);
        TextView tvPhone = popupView.findViewById(R.id.tv_phone);
        // Both labels come from the caller, so this one layout serves both the student-view case
        // and the teacher-view case.
        tvLookStudent.setText(lookStudent);
        tvPhone.setText(phoneStr);
        tvLookStudent.setOnClickListener(v -> {
            callBack.lookUserClick();
            popupWindow.dismiss();
        });
        tvPhone.setOnClickListener(v -> {
            callBack.phoneClick();
            popupWindow.dismiss();
        });
        popupWindow.setWidth(270);
        popupWindow.setHeight(ViewUtils.dp2px(context, 65f));
        // 设置外部可触
        popupWindow.setFocusable(true);
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // The popup opens below the anchor's bottom edge, shifted 78 px to the left. The screen
        // location read above is not used for placement.
        popupWindow.showAsDropDown(view, -78, 0);
        popupWindow.update();
    }

    public interface AddUserCallBack {
        void lookUserClick();

        void phoneClick();
    }

    public interface ClassStudentOperationCallBack {
        void editClassHourClick();

        void validityClick();

        void deleteUserClick();

        void shiftDutyClick();
    }

    public interface showPopupWindowSignupCallback {
        void contactedClick();

        void formalClick();
    }


    public interface CallBack {
        void deleteCourse();
    }

    public interface ClassTeacherOperationCallback {
        void deleteTeacherClick();

        void shiftDutyClick();
    }

    /**
     * 显示即将上课老师存在的课程 和下节课程
     */
    public static void showPopupWindowteachingSchedule(Context context, View parent, final TeachingScheduleCallBack callBack) {
        // This method reuses the layout of showPopupWindow but renames both items from string
        // resources. The top item maps to arrivePresentCLass and the lower item to arriveNewClass.
        View view = LayoutInflater.from(context).inflate(R.layout.popwindow_operation_course, null);
        final PopupWindow popupWindow = new PopupWindow(view);
        TextView tvRevision = view.findViewById(R.id.tv_revision_courses);
        TextView tvDelete = view.findViewById(R.id.tv_delete_course);
        tvRevision.setText(context.getString(R.string.arrive_present_class));
        tvDelete.setText(context.getString(R.string.arrive_new_class));
        tvRevision.setOnClickListener(v -> {
            callBack.arrivePresentCLass();
            popupWindow.dismiss();
        });
        tvDelete.setOnClickListener(v -> {
            callBack.arriveNewClass();
            popupWindow.dismiss();
        });
        popupWindow.setWidth(270);
        popupWindow.setHeight(ViewUtils.dp2px(context, 65f));
        // 设置外部可触
        popupWindow.setFocusable(true);
        int[] location = new int[2];
        parent.getLocationOnScreen(location);
        // The placement matches the other two-item menus, except for a fixed x of 400.
        popupWindow.showAtLocation(parent, Gravity.TOP, 400, location[1] - ViewUtils.dp2px(context, 65f));
        popupWindow.update();
    }

    public interface TeachingScheduleCallBack {
        void arriveNewClass();

        void arrivePresentCLass();
    }

}
