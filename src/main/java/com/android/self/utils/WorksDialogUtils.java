/*
 * Drives a recording dialog whose microphone image decides which parts are visible, plus a
 * separate success dialog with share and back actions. createWorkRecord must run before the button
 * text getters and setters and setRecordStatusImage, because they dereference the cached views
 * without a null check. After dismiss or createWorkSuccess those views are null, so those calls
 * throw, while the listener setters silently do nothing. setCanceledTouchOutside needs mDialog to
 * exist, which either create method ensures.
 */
package com.android.self.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.base_library.R;
import com.android.base_library.util.ContextUtils;
import com.android.base_library.util.ViewUtils;
import com.android.self.widget.view.RippleView;

/**
 * Holds one dialog and its views in static fields. Each create call dismisses the previous one
 * before replacing mDialog, and the setters act on the latest record-dialog views.
 */
public class WorksDialogUtils {
    private static Dialog mDialog;
    private static ImageButton ibRecordStatus;
    private static TextView tvRecordInitial;
    private static ConstraintLayout clButton;
    private static RippleView rippleView;
    /**
     * Not cleared by dismiss, so getRecordStatusImage keeps reporting the last image set.
     */
    private static int recordResId;
    private static Button btnLeft, btnRight;

    /**
     * 录音弹框
     *
     * @param context
     * @param leftButtonTxt  左边按钮文字
     * @param rightButtonTxt 右边按钮文字
     */
    public static void createWorkRecord(Context context, String leftButtonTxt, String rightButtonTxt, int recordResId) {

        // Returns before dismissing anything, so an existing dialog and its views stay as they
        // are.
        if (ContextUtils.isContextFinishing(context)) {
            return;
        }
        // Dismissing first nulls the old views, then they are reassigned from the new layout
        // below.
        dismiss();
        mDialog = new Dialog(context, R.style.transdialog);
        View view = LayoutInflater.from(context).inflate(com.android.self.R.layout.dialog_create_work_record, null);
        ibRecordStatus = view.findViewById(com.android.self.R.id.ib_record_status);
        tvRecordInitial = view.findViewById(com.android.self.R.id.tv_record_initial);
        clButton = view.findViewById(com.android.self.R.id.cl_button);
        btnLeft = view.findViewById(com.android.self.R.id.btn_left);
        btnRight = view.findViewById(com.android.self.R.id.btn_right);
        rippleView = view.findViewById(com.android.self.R.id.ripple_view);

        WorksDialogUtils.recordResId = recordResId;
        ibRecordStatus.setImageResource(recordResId);
        // Initial mic shows the hint and hides the buttons; ongoing mic shows the ripple and
        // buttons; any other id shows only the buttons.
        tvRecordInitial.setVisibility(recordResId == com.android.self.R.mipmap.ic_self_initial_mic ? View.VISIBLE : View.GONE);
        clButton.setVisibility(recordResId == com.android.self.R.mipmap.ic_self_initial_mic ? View.GONE : View.VISIBLE);
        rippleView.setVisibility(recordResId == com.android.self.R.mipmap.ic_self_ongoing_mic ? View.VISIBLE : View.GONE);

        // 动画效果
        TranslateAnimation animation = new TranslateAnimation(0, 0, 0, -20);
        // CycleInterpolator(1) traces one sine cycle, so the icon rises 20 px, returns, drops 20
        // px below and returns within 500 ms, once.
        animation.setInterpolator(new CycleInterpolator(1));
        animation.setDuration(500);
        ibRecordStatus.startAnimation(animation);
        btnLeft.setText(leftButtonTxt);
        btnRight.setText(rightButtonTxt);


        mDialog.setContentView(view);
        // The window attributes are changed after show, overriding the size the layout would
        // otherwise get.
        mDialog.show();
        Window dialogWindow = mDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Fixed width of 200 dp converted to pixels; height follows the content.
        lp.width = ViewUtils.dp2px(context, 200);
        dialogWindow.setAttributes(lp);
    }

    public static void createWorkSuccess(Context context, String text,
                                         View.OnClickListener shareOnClickListener,
                                         View.OnClickListener backOnClickListener) {

        if (ContextUtils.isContextFinishing(context)) {
            return;
        }
        // Dismisses the earlier dialog and clears the record views before replacing mDialog.
        dismiss();
        mDialog = new Dialog(context, R.style.transdialog);
        // These views stay local, so none of the setters below can reach this dialog's content.
        View view = LayoutInflater.from(context).inflate(com.android.self.R.layout.dialog_create_work_sucess, null);
        TextView tvContent = view.findViewById(com.android.self.R.id.tv_content);
        LinearLayout llBack = view.findViewById(com.android.self.R.id.ll_back);
        LinearLayout llShare = view.findViewById(com.android.self.R.id.ll_share);
        tvContent.setText(text);
        llBack.setOnClickListener(backOnClickListener);
        llShare.setOnClickListener(shareOnClickListener);
        mDialog.setContentView(view);
        // Only outside touches are blocked; the back key can still cancel the dialog.
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();
        Window dialogWindow = mDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.width = ViewUtils.dp2px(context, 377);
        dialogWindow.setAttributes(lp);
    }

    /**
     * 消失
     */
    public static void dismiss() {
        // mDialog and the record views are cleared so they do not outlive the dialog.
        if (mDialog != null) {
            // Dismissing fires any OnDismissListener set on this dialog, including when a create
            // call replaces it.
            mDialog.dismiss();
            mDialog = null;
        }
        ibRecordStatus = null;
        tvRecordInitial = null;
        clButton = null;
        rippleView = null;
        btnLeft = null;
        btnRight = null;
    }

    /**
     * 设置左边按钮文字
     *
     * @param leftButtonTxt
     */
    public static void setLeftButtonText(String leftButtonTxt) {
        // No null check, so this throws unless a record dialog was created and not dismissed.
        btnLeft.setText(leftButtonTxt);
    }

    /**
     * 获取左边按钮文字
     *
     * @return
     */
    public static String getLeftButtonText() {
        // Same precondition as setLeftButtonText; throws once the record views are cleared.
        return btnLeft.getText().toString();
    }

    /**
     * 设置右边按钮文字
     *
     * @param rightButtonTxt
     */
    public static void setRightButtonText(String rightButtonTxt) {
        btnRight.setText(rightButtonTxt);
    }

    /**
     * 获取右边按钮文字
     *
     * @return
     */
    public static String getRightButtonText() {
        return btnRight.getText().toString();
    }

    /**
     * 设置录音状态图片
     *
     * @param recordResId
     */
    public static void setRecordStatusImage(int recordResId) {
        // Passing true applies the same visibility rules as createWorkRecord.
        setRecordStatusImage(recordResId,true);
    }
    /**
     * 获取录音状态
     *
     */
    public static int getRecordStatusImage() {
        // Returns the stored id, which may belong to a dialog already dismissed or replaced by the
        // success dialog.
        return recordResId;
    }
    /**
     * 设置录音状态图片
     *
     * @param recordResId 图片资源
     * @param isShowStart 是否显示初始提示
     */
    public static void setRecordStatusImage(int recordResId, boolean isShowStart) {
        // Throws if the record views were cleared; with isShowStart false the initial mic hides
        // the hint and shows the buttons.
        ibRecordStatus.setImageResource(recordResId);
        WorksDialogUtils.recordResId = recordResId;
        tvRecordInitial.setVisibility(recordResId == com.android.self.R.mipmap.ic_self_initial_mic && isShowStart ?
                View.VISIBLE : View.GONE);
        clButton.setVisibility(recordResId == com.android.self.R.mipmap.ic_self_initial_mic && isShowStart ?
                View.GONE : View.VISIBLE);
        // The ripple depends only on the image, not on isShowStart.
        rippleView.setVisibility(recordResId == com.android.self.R.mipmap.ic_self_ongoing_mic ?
                View.VISIBLE : View.GONE);
    }
    /**
     * 录音状态按钮监听事件
     *
     * @param listener
     */
    public static void setRecordStatusListener(View.OnClickListener listener) {
        // Makes the call a no-op when no record dialog is active.
        if (ibRecordStatus == null) {
            return;
        }
        ibRecordStatus.setOnClickListener(listener);
    }

    /**
     * 左边按钮监听事件
     *
     * @param listener
     */
    public static void setLeftButtonListener(View.OnClickListener listener) {
        if (btnLeft == null) {
            return;
        }
        btnLeft.setOnClickListener(listener);
    }

    /**
     * 右边按钮监听事件
     *
     * @param listener
     */
    public static void setRightButtonListener(View.OnClickListener listener) {
        if (btnRight == null) {
            return;
        }
        btnRight.setOnClickListener(listener);
    }

    /**
     * 是否可以触摸外界取消
     *
     * @param cancel
     */
    public static void setCanceledTouchOutside(boolean cancel) {
        // Applies to whichever dialog is current, record or success, and throws if none was
        // created.
        mDialog.setCanceledOnTouchOutside(cancel);
    }

    /**
     * 监听消失
     *
     * @param onDismissListener
     */
    public static void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        // The listener attaches to the current dialog of either kind and is lost when a create
        // call replaces it.
        if (mDialog == null) {
            return;
        }
        mDialog.setOnDismissListener(onDismissListener);
    }
}
