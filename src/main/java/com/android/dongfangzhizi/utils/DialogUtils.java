/*
 * Builds and shows a set of modal dialogs. Each static method inflates a layout, wires its
 * controls to a caller-supplied callback interface, then shows the dialog and sizes its window to
 * a fixed dp width with wrap-content height. Every builder stores its dialog in one static field,
 * so dissmiss and every cancel button close whichever dialog was created last. Each builder
 * returns without showing anything when ContextUtils reports the context as finishing. Confirm
 * buttons in the edit dialogs pass the entered values to the callback but leave closing to the
 * caller, while the creation-type menu closes itself after every choice.
 */
package com.android.dongfangzhizi.utils;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.base_library.util.ContextUtils;
import com.android.base_library.util.DateUtils;
import com.android.base_library.util.ToastUtil;
import com.android.base_library.util.ViewUtils;
import com.android.dongfangzhizi.R;

public class DialogUtils {
    /**
     * Holds the dialog most recently created by any builder here; each builder overwrites it, and
     * it is never cleared, so it may point to a dialog that is already closed.
     */
    private static Dialog mDialog;

    /**
     * Shows the arrangement dialog with the given name, an optional class-name row and a start/end
     * date pair preset to today in yyyy-MM-dd. The Today, Tomorrow, Week and Custom rows act as a
     * radio group, and only Custom reveals the icons through which the callback picks dates.
     * Confirm reports whatever the three text views show at that moment, so text the callback
     * writes into the passed views is included.
     */
    public static void arrangementPlacement(final Context context, String name, String classesName, final ArrangementPlacementCallBack callBack) {
        if (ContextUtils.isContextFinishing(context)) {
            return;
        }
        // From here on, dissmiss and the cancel button target this new dialog.
        mDialog = new Dialog(context, R.style.transdialog);
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_arrangement, null);


        TextView tvName = (TextView) inflate.findViewById(R.id.tv_name);
        ImageView imgEditName = (ImageView) inflate.findViewById(R.id.img_edit_name);

        TextView tvClassName = (TextView) inflate.findViewById(R.id.tv_class_name);

        TextView tvStartTime = (TextView) inflate.findViewById(R.id.tv_start_time);
        ImageView imgStartTime = (ImageView) inflate.findViewById(R.id.img_start_time);
        TextView tvEndTime = (TextView) inflate.findViewById(R.id.tv_end_time);
        ImageView imgEndTime = (ImageView) inflate.findViewById(R.id.img_end_time);

        LinearLayout llToday = (LinearLayout) inflate.findViewById(R.id.ll_today);
        ImageView imgToday = (ImageView) inflate.findViewById(R.id.img_today);

        LinearLayout llTomorrow = (LinearLayout) inflate.findViewById(R.id.ll_tomorrow);
        ImageView imgTomorrow = (ImageView) inflate.findViewById(R.id.img_tomorrow);

        LinearLayout llWeek = (LinearLayout) inflate.findViewById(R.id.ll_week);
        ImageView imgWeek = (ImageView) inflate.findViewById(R.id.img_week);

        LinearLayout llCustom = (LinearLayout) inflate.findViewById(R.id.ll_custom);
        ImageView imgCustom = (ImageView) inflate.findViewById(R.id.img_custom);

        RelativeLayout rlClassName = (RelativeLayout) inflate.findViewById(R.id.rl_classname);

        TextView tvCancel = (TextView) inflate.findViewById(R.id.tv_cancel);
        TextView tvDefine = (TextView) inflate.findViewById(R.id.tv_define);


        tvName.setText(name);
        // The class-name row is hidden entirely when classesName is null or empty, rather than
        // showing a blank value.
        if (TextUtils.isEmpty(classesName)) {
            rlClassName.setVisibility(View.GONE);
        } else {
            rlClassName.setVisibility(View.VISIBLE);
            tvClassName.setText(classesName);
        }
        // Start and end both default to today, matching the Today option; no radio icon is set
        // here, so the initial icon state comes from the layout.
        tvStartTime.setText(DateUtils.getCurrentDate("yyyy-MM-dd"));
        tvEndTime.setText(DateUtils.getCurrentDate("yyyy-MM-dd"));


        // Cancel goes through the static dissmiss, which closes whatever mDialog refers to at
        // click time.
        tvCancel.setOnClickListener(view -> dissmiss());

        // Reads the views at click time rather than the original arguments, so a renamed value or
        // a custom date written into these views is what the callback receives; the dialog stays
        // open afterwards.
        tvDefine.setOnClickListener(view -> callBack.defineClick(tvName.getText().toString(), tvStartTime.getText().toString(), tvEndTime.getText().toString()));

        // Marks only Today and hides the custom picker icons. Both the start and end texts are
        // reset to today.
        llToday.setOnClickListener(view -> {
            imgEndTime.setVisibility(View.GONE);
            imgStartTime.setVisibility(View.GONE);
            imgToday.setImageResource(R.mipmap.single_select);
            imgTomorrow.setImageResource(R.mipmap.single_election);
            imgWeek.setImageResource(R.mipmap.single_election);
            imgCustom.setImageResource(R.mipmap.single_election);
            tvStartTime.setText(DateUtils.getCurrentDate("yyyy-MM-dd"));
            tvEndTime.setText(DateUtils.getCurrentDate("yyyy-MM-dd"));
        });
        // Tomorrow keeps the start at today and asks getBeforeAndAfterDate for an offset of 1, so
        // a start on day N gives an end on day N+1.
        llTomorrow.setOnClickListener(view -> {
            imgEndTime.setVisibility(View.GONE);
            imgStartTime.setVisibility(View.GONE);
            imgToday.setImageResource(R.mipmap.single_election);
            imgTomorrow.setImageResource(R.mipmap.single_select);
            imgWeek.setImageResource(R.mipmap.single_election);
            imgCustom.setImageResource(R.mipmap.single_election);
            tvStartTime.setText(DateUtils.getCurrentDate("yyyy-MM-dd"));
            tvEndTime.setText(DateUtils.getBeforeAndAfterDate("yyyy-MM-dd",1));
        });

        // Week starts today and takes its end from getSevenAfterTime, which receives no pattern,
        // so that end string's format is decided inside DateUtils.
        llWeek.setOnClickListener(view -> {
            imgEndTime.setVisibility(View.GONE);
            imgStartTime.setVisibility(View.GONE);
            imgToday.setImageResource(R.mipmap.single_election);
            imgTomorrow.setImageResource(R.mipmap.single_election);
            imgWeek.setImageResource(R.mipmap.single_select);
            imgCustom.setImageResource(R.mipmap.single_election);
            tvStartTime.setText(DateUtils.getCurrentDate("yyyy-MM-dd"));
            tvEndTime.setText(DateUtils.getSevenAfterTime());
        });

        // Custom changes only the radio icons and reveals the picker icons; the dates already
        // shown stay until the callback rewrites them.
        llCustom.setOnClickListener(view -> {
            imgEndTime.setVisibility(View.VISIBLE);
            imgStartTime.setVisibility(View.VISIBLE);
            imgToday.setImageResource(R.mipmap.single_election);
            imgTomorrow.setImageResource(R.mipmap.single_election);
            imgWeek.setImageResource(R.mipmap.single_election);
            imgCustom.setImageResource(R.mipmap.single_select);
        });


        // Passes the TextView itself so the caller can write a chosen date straight into it; every
        // option other than Custom hides this icon again.
        imgStartTime.setOnClickListener(view -> {
            callBack.startTimeClick(tvStartTime);
        });

        imgEndTime.setOnClickListener(view -> {
            callBack.endTimeClick(tvEndTime);
        });

        // Passes the name view so the caller can change the name; confirm later reads the updated
        // text.
        imgEditName.setOnClickListener(view -> callBack.editNameClick(tvName));



        mDialog.setContentView(inflate);
        // Touching outside cancels the dialog, which closes it without calling any callback
        // method.
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.show();
        // Window attributes are adjusted after show(): width is 375 dp converted to pixels by
        // ViewUtils.dp2px, and height wraps the content.
        Window dialogWindow = mDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.width = ViewUtils.dp2px(context, 375);
        dialogWindow.setAttributes(lp);
    }

    /**
     * Receives the arrangement dialog's events; the three view-taking methods get the dialog's
     * live views so the implementer can change their text, and defineClick receives the final
     * strings.
     */
    public interface ArrangementPlacementCallBack {
        void defineClick(String name, String startTime, String endTime);

        void startTimeClick(TextView startTime);

        void endTimeClick(TextView endTime);

        void editNameClick(TextView name);

    }

    /**
     * Does nothing if no dialog has been created yet; otherwise it dismisses the stored dialog,
     * which keeps its reference after closing.
     */
    public static void dissmiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    /**
     * Shows an edit dialog with the name prefilled and an empty remarks field; confirm requires a
     * non-empty name and then passes name and remarks to the callback without closing the dialog.
     */
    public static void modifyExerise(final Context context, String name, final ModifyExeriseCallBack callBack) {
        if (ContextUtils.isContextFinishing(context)) {
            return;
        }
        mDialog = new Dialog(context, R.style.transdialog);
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_modify_exerise, null);

        TextView tvCancel = (TextView) inflate.findViewById(R.id.tv_cancel);
        TextView tvDefine = (TextView) inflate.findViewById(R.id.tv_define);
        EditText etName = (EditText) inflate.findViewById(R.id.et_name);
        EditText etRemarks = (EditText) inflate.findViewById(R.id.et_remarks);

        tvCancel.setOnClickListener(view -> dissmiss());


        etName.setText(name);
        tvDefine.setOnClickListener(v -> {
            // An empty name stops here with a centered toast and no callback; whitespace-only text
            // counts as non-empty, because TextUtils.isEmpty checks only the length.
            if (TextUtils.isEmpty(etName.getText().toString())) {
                ToastUtil.toastCenter(context, "请输入练习名称");
                return;
            }
            callBack.defineClick(etName.getText().toString(), etRemarks.getText().toString());
        });


        mDialog.setContentView(inflate);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.show();
        Window dialogWindow = mDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.width = ViewUtils.dp2px(context, 375);
        dialogWindow.setAttributes(lp);
    }

    /**
     * Called only after the name check passes; the remarks string may be empty.
     */
    public interface ModifyExeriseCallBack {
        void defineClick(String name, String remakers);
    }

    /**
     * Shows a grading dialog in which two tappable icons write a fixed score into the score field
     * and a second field collects a comment; confirm reports both strings without closing the
     * dialog.
     */
    public static void reViewExeriseDialog(final Context context, final ReViewExeriseCallBack callBack) {
        if (ContextUtils.isContextFinishing(context)) {
            return;
        }
        mDialog = new Dialog(context, R.style.transdialog);
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_review_exerise, null);
        final EditText etFraction = (EditText) inflate.findViewById(R.id.et_fraction);
        final EditText etContent = (EditText) inflate.findViewById(R.id.et_content);
        TextView tvCancel = (TextView) inflate.findViewById(R.id.tv_cancel);
        TextView tvDefine = (TextView) inflate.findViewById(R.id.tv_define);
        final ImageView imgStarOne = (ImageView) inflate.findViewById(R.id.img_star_one);
        final ImageView imgStarTwo = (ImageView) inflate.findViewById(R.id.img_star_two);


        tvCancel.setOnClickListener(view -> dissmiss());

        tvDefine.setOnClickListener(view -> {
            // The check covers only emptiness, not the value, so any non-empty text in the score
            // field reaches the callback.
            if (TextUtils.isEmpty(etFraction.getText().toString())) {
                ToastUtil.toastCenter(context, "请给该作品评价登等级");
                return;
            }
            callBack.defineClick(etFraction.getText().toString(), etContent.getText().toString());
        });


        // The icons behave as a two-step rating: the first lights itself, greys the second and
        // writes 20, while the second lights both and writes 40.
        imgStarOne.setOnClickListener(view -> {
            imgStarOne.setBackgroundResource(R.drawable.circle_yellow_color);
            imgStarTwo.setBackgroundResource(R.drawable.circle_gray_color);
            etFraction.setText("20");
        });
        imgStarTwo.setOnClickListener(view -> {
            imgStarOne.setBackgroundResource(R.drawable.circle_yellow_color);
            imgStarTwo.setBackgroundResource(R.drawable.circle_yellow_color);
            etFraction.setText("40");
        });


        mDialog.setContentView(inflate);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.show();
        Window dialogWindow = mDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.width = ViewUtils.dp2px(context, 375);
        dialogWindow.setAttributes(lp);
    }

    public interface ReViewExeriseCallBack {
        void defineClick(String fraction, String content);
    }

    /**
     * Shows a titled text-edit dialog; content prefills the field when it is non-empty, and
     * confirm passes the field's current text to the callback without closing the dialog.
     */
    public static void reviseRemark(final Context context, String showContent, String content, String title, final ReviseRemarkCallBack callBack) {
        if (ContextUtils.isContextFinishing(context)) {
            return;
        }
        mDialog = new Dialog(context, R.style.transdialog);
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_revise_remarks, null);
        TextView tvTitle = (TextView) inflate.findViewById(R.id.tv_title);
        EditText etContent = (EditText) inflate.findViewById(R.id.et_content);
        TextView tvCancel = (TextView) inflate.findViewById(R.id.tv_cancel);
        TextView tvDefine = (TextView) inflate.findViewById(R.id.tv_define);


        tvTitle.setText(title);

        // With null or empty content the field stays empty and only the hint is shown.
        if (TextUtils.isEmpty(content)) {
            etContent.setHint(showContent);
        } else {
            etContent.setText(content);
        }

        tvCancel.setOnClickListener(view -> dissmiss());

        tvDefine.setOnClickListener(view -> callBack.defineClick(etContent.getText().toString()));

        // Sets the hint in both branches; a hint appears only while the field is empty, so with
        // prefilled content it shows once the user clears the text.
        etContent.setHint(showContent);

        mDialog.setContentView(inflate);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.show();
        Window dialogWindow = mDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.width = ViewUtils.dp2px(context, 375);
        dialogWindow.setAttributes(lp);
    }

    public interface ReviseRemarkCallBack {
        void defineClick(String content);
    }

    /**
     * Shows a menu of six creation types; each row calls its own callback method and then closes
     * the dialog.
     */
    public static void selectCreationDialog(final Context context, final SelectCreationCallBack callBack) {
        if (ContextUtils.isContextFinishing(context)) {
            return;
        }
        mDialog = new Dialog(context, R.style.transdialog);
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_select_creation, null);


        LinearLayout llRead = (LinearLayout) inflate.findViewById(R.id.ll_read);
        LinearLayout llSoundRecording = (LinearLayout) inflate.findViewById(R.id.ll_sound_recording);
        LinearLayout llCreation = (LinearLayout) inflate.findViewById(R.id.ll_creation);
        LinearLayout llVideo = (LinearLayout) inflate.findViewById(R.id.ll_video);
        LinearLayout llTextExercises = (LinearLayout) inflate.findViewById(R.id.ll_text_exercises);
        LinearLayout llTestPaper = (LinearLayout) inflate.findViewById(R.id.ll_test_paper);


        // The callback runs before dissmiss, which closes whatever mDialog holds at that moment.
        llRead.setOnClickListener(view -> {
            callBack.readClick();
            dissmiss();
        });
        llSoundRecording.setOnClickListener(view -> {
            callBack.soundRecordingClick();
            dissmiss();
        });
        llCreation.setOnClickListener(view -> {
            callBack.createClick();
            dissmiss();
        });
        llVideo.setOnClickListener(view -> {
            callBack.videoClick();
            dissmiss();
        });

        llTextExercises.setOnClickListener(view -> {
            callBack.textExercisesClick();
            dissmiss();
        });
        llTestPaper.setOnClickListener(view -> {
            callBack.testPaperClick();
            dissmiss();
        });



        mDialog.setContentView(inflate);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.show();
        Window dialogWindow = mDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // This menu is 377 dp wide, while the other dialogs in this class use 375 dp.
        lp.width = ViewUtils.dp2px(context, 377);
        dialogWindow.setAttributes(lp);
    }

    /**
     * Each method corresponds to one menu row, and by the time it returns the menu is about to be
     * dismissed.
     */
    public interface SelectCreationCallBack {
        void readClick();

        void soundRecordingClick();

        void createClick();

        void videoClick();

        void textExercisesClick();

        void testPaperClick();

    }
}
