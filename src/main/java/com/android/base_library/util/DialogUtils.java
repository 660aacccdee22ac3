/*
 * Builds and shows the app's modal dialogs through static methods. Each one inflates a layout into
 * a new Dialog and wires its clicks to the caller's listener or callback interface. It then shows
 * the dialog and sets the size, and sometimes the position and animation, of the live window.
 * Every show method first returns without doing anything when ContextUtils.isContextFinishing
 * reports true. Every method also stores its new dialog in the one static mDialog, so dissmiss,
 * and every button that calls it, acts only on the most recently created dialog. Two dialogs also
 * keep the user's pending choice in static fields that their row handlers write and their confirm
 * button reads.
 */
package com.android.base_library.util;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.base_library.R;

public class DialogUtils {

    //dialog
    private static Dialog mDialog;
    //设置的有效期
    private static String mAddValidateTime;
    //本次弹框是否已选择有效期
    private static boolean mValiditySelected;
    //选中角色模式
    private static  int mSelectModelId;
    /**
     * Used by buyDialog. sureClick runs from the confirm button and cancel runs from the cancel
     * button. Neither button dismisses the dialog, so the dialog closes only if the implementation
     * closes it, for example through dissmiss, or through the back key.
     */
    public interface buyCallBack{
        void sureClick();
        void cancel();
    }

    //创建课程
    public interface CreateCallBack{
        void setDefine(String courseName,String number);
        void selectPhoto(ImageView imageView);
        void cancelClick();
    }

    //编辑学员课时
    public interface EditSturentCourseCallBack{
        void buyCourseClick();
        void retreatCourseClick();
        void defineClick();
    }

    //移除或者删除学生
    public interface RemoveOrDeleteClassStudentCallBack{
        void removeUser();
        void deleteUser();
        void defineClick();
    }

    //显示邀请码
    public interface ShowInvitationCallback{
        void  shareClick(String code);
        void refuseClick(TextView tvCode);
        void closeClick();
    }

    //展示邀请码
    public static void showInvitationCode(final Context context, final String code, final ShowInvitationCallback callBack){
        if(ContextUtils.isContextFinishing(context)){
            return;
        }
        // Replaces the shared dialog reference. From here on, dissmiss and any other dialog's
        // close button target this invitation dialog.
        mDialog = new Dialog(context, R.style.transdialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_invitation_code, null);
        final TextView tvCode = (TextView) view.findViewById(R.id.tv_invitation_code);
        TextView tvCancel = (TextView) view.findViewById(R.id.tv_refuse);
        ImageView imgClose = view.findViewById(R.id.img_close);
        TextView tvShare = view.findViewById(R.id.tv_invitation_student);
        tvCode.setText(code);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callee gets the TextView itself, not its text, so it can read or change what
                // the dialog shows.
                callBack.refuseClick(tvCode);
            }
        });

        tvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is read when the button is tapped, not taken from the code argument. If
                // refuseClick has changed tvCode, shareClick gets the new text.
                callBack.shareClick(tvCode.getText().toString());
            }
        });

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.closeClick();
            }
        });
        mDialog.setContentView(view);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.show();

        final Window dialogWindow = mDialog.getWindow();
        // This false overrides the true set before show(), so outside taps never close the
        // invitation dialog, and the back key does not cancel it either. It is closed only through
        // whatever the callbacks do.
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setCancelable(false);
        // 获得window窗口的属性
        android.view.WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // The width comes from ViewUtils.dp2px for 377, the same figure most dialogs here use. The
        // height follows the content, and the attributes are applied to the already-shown window.
        lp.width = ViewUtils.dp2px(context,377);// 宽度
        dialogWindow.setAttributes(lp);
        dialogWindow.setWindowAnimations(R.style.mystyle); // 添加动画
    }

    //分享完以后弹出
    public interface shareEndCallBack{
        void onWeChatClick();
        void onWeChatFriendClick();
        void onWeChatCollectionClick();
    }

    //分享完以后弹出
    public static void shareEndDialog(final Context context, final shareEndCallBack callBack){
        if(ContextUtils.isContextFinishing(context)){
            return;
        }
        mDialog = new Dialog(context, R.style.transdialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_share_end, null);
        ImageView wehcat = view.findViewById(R.id.iv_wechat);
        ImageView wechatFriend = view.findViewById(R.id.iv_wechat_friend);
        ImageView wechatCollection = view.findViewById(R.id.iv_wechat_collection);

        wehcat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.onWeChatClick();
            }
        });

        wechatFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.onWeChatFriendClick();
            }
        });
        wechatCollection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.onWeChatCollectionClick();
            }
        });
        mDialog.setContentView(view);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.show();
        final Window dialogWindow = mDialog.getWindow();
        // Bottom gravity with y = 0 and a MATCH_PARENT width makes the window span the screen
        // width, flush with the bottom edge. The height keeps whatever the window already has,
        // because it is not set here.
        dialogWindow.setGravity(Gravity.BOTTOM);

        // 获得window窗口的属性
        android.view.WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.y  = 0;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;//宽度
        dialogWindow.setAttributes(lp);
    }

    //点击选择照片
    public interface SelectPhotoCallBack{
        void selectPhotoClick();
        void photographClick();
    }

    //设置有效期弹出框
    public interface setValidityCallBack{
        void setValidity(String addValidateTime);
        void setTime(TextView textView);
    }

    //点击视频或照片
    public interface SelectMediaCallBack{
        void selectPhotoClick();
        void selectVideoClick();
        void photographClick();
        void shotClick();
    }

    //选择性别
    public interface SelectSexCallBack{
        void selectBoy();
        void selectGirl();
        void defineClick();
    }

    //取消或确认按钮
    public static void sureAndCancelDialog(Context context, String title, String content, View.OnClickListener listener){

          if(ContextUtils.isContextFinishing(context)){
              return;
          }
           mDialog = new Dialog(context, R.style.transdialog);
           View view = LayoutInflater.from(context).inflate(R.layout.dialog_sure_cancel, null);
           TextView tvHintTitle = (TextView) view.findViewById(R.id.tv_hint_title);
           TextView tvHintContent = (TextView) view.findViewById(R.id.tv_hint_content);
           Button btnCancel = (Button) view.findViewById(R.id.btn_cancel);
           Button btnSure = (Button) view.findViewById(R.id.btn_sure);
           tvHintTitle.setText(title);
           tvHintContent.setText(content);
           btnCancel.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   dissmiss();
               }
           });

           // The listener is attached as-is and gets the confirm Button as its view argument. No
           // dismiss is added around it.
           btnSure.setOnClickListener(listener);
           mDialog.setContentView(view);
           mDialog.setCanceledOnTouchOutside(true);
           mDialog.show();

           final Window dialogWindow = mDialog.getWindow();
           // 获得window窗口的属性
           android.view.WindowManager.LayoutParams lp = dialogWindow.getAttributes();
           lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
           lp.width = ViewUtils.dp2px(context,377);// 宽度
           dialogWindow.setAttributes(lp);
    }

    //只有确认按钮
    public static void sureDialog(Context context, String title, String content, String buttonText){

        if(ContextUtils.isContextFinishing(context)){
            return;
        }
        mDialog = new Dialog(context, R.style.transdialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_sure_cancel, null);
        TextView tvHintTitle = (TextView) view.findViewById(R.id.tv_hint_title);
        TextView tvHintContent = (TextView) view.findViewById(R.id.tv_hint_content);
        Button btnSure = (Button) view.findViewById(R.id.btn_sure);
        Button btnCancel = (Button) view.findViewById(R.id.btn_cancel);
        btnSure.setText(buttonText);
        btnCancel.setVisibility(View.GONE);
        tvHintTitle.setText(title);
        tvHintContent.setText(content);
        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dissmiss();
            }
        });

        mDialog.setContentView(view);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.show();

        final Window dialogWindow = mDialog.getWindow();
        // 获得window窗口的属性
        android.view.WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.width = ViewUtils.dp2px(context,377);// 宽度
        dialogWindow.setAttributes(lp);
    }

    //编辑文本
    public static void editTextDialog (final Context context, String hint, final SureOnClickListener sureOnClickListener){

        if(ContextUtils.isContextFinishing(context)){
            return;
        }
        mDialog = new Dialog(context, R.style.transdialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_edit_text, null);
        final EditText editText = (EditText) view.findViewById(R.id.et_content);
        LinearLayout llSure = (LinearLayout) view.findViewById(R.id.ll_sure);
        LinearLayout llCannel = (LinearLayout) view.findViewById(R.id.ll_cancel);
        editText.setHint(hint);
        llCannel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dissmiss();
            }
        });

        llSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = editText.getText().toString();
                // TextUtils.isEmpty is true for null or zero length only. A field holding just "
                // " is not empty and is passed on, while "" shows a centered toast and keeps the
                // dialog open.
                if(TextUtils.isEmpty(content)){
                    ToastUtil.toastCenter(context,"请输入内容");
                }else{
                    // If the listener is null, a non-empty confirm does nothing at all: there is
                    // no callback and no dismiss, so the dialog stays on screen.
                    if(sureOnClickListener!=null){
                        sureOnClickListener.onClickItem(content);
                        // The dismiss runs after the callback. If the callback opens another
                        // dialog through this class, mDialog already refers to that new dialog
                        // when this line runs.
                        dissmiss();
                    }
                }
            }
        });

        mDialog.setContentView(view);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.show();

        final Window dialogWindow = mDialog.getWindow();
        // 获得window窗口的属性
        android.view.WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // 500 is passed here instead of the usual 377, so this text-entry dialog is the widest one
        // built here.
        lp.width = ViewUtils.dp2px(context,500);// 宽度
        dialogWindow.setAttributes(lp);
    }

    //购买课程
    public static void buyDialog(Context context, String title, String content,String surStr,final buyCallBack callBack){

        if(ContextUtils.isContextFinishing(context)){
            return;
        }
        mDialog = new Dialog(context, R.style.transdialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_sure_cancel, null);
        TextView tvHintTitle = (TextView) view.findViewById(R.id.tv_hint_title);
        TextView tvHintContent = (TextView) view.findViewById(R.id.tv_hint_content);
        Button btnCancel = (Button) view.findViewById(R.id.btn_cancel);
        Button btnSure = (Button) view.findViewById(R.id.btn_sure);
        btnSure.setText(surStr);
        tvHintTitle.setText(title);
        tvHintContent.setText(content);
        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.sureClick();
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.cancel();
            }
        });

        mDialog.setContentView(view);
        // This is set before show() and never reversed, so outside taps do nothing. setCancelable
        // is not called, so the Dialog default applies and the back key still cancels it.
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();

        final Window dialogWindow = mDialog.getWindow();
        // 获得window窗口的属性
        android.view.WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.width = ViewUtils.dp2px(context,377);// 宽度
        dialogWindow.setAttributes(lp);
    }

    //提示和下方的一个按钮
    public static void hintAndButtonDialog(Context context, String title, String content){

        if(ContextUtils.isContextFinishing(context)){
            return;
        }
        mDialog = new Dialog(context, R.style.transdialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_text_button, null);
        TextView tvHint = (TextView) view.findViewById(R.id.tv_hint);
        TextView tvClick = (TextView) view.findViewById(R.id.tv_click);
        tvHint.setText(title);
        tvClick.setText(content);
        tvClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dissmiss();
            }
        });

        mDialog.setContentView(view);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.show();
        // Turning outside-tap cancelling off after show() wins over the true set just before. The
        // back key is left at the Dialog default, so unlike the invitation dialog it can still
        // close this one.
        mDialog.setCanceledOnTouchOutside(false);
        final Window dialogWindow = mDialog.getWindow();
        // 获得window窗口的属性
        android.view.WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.width = ViewUtils.dp2px(context,377);// 宽度
        dialogWindow.setAttributes(lp);
    }
    //修改班级名称
    public static void mobifyClassNamedialog(final Context context, String hint, final SeachCallBack seachCallBack){

        if(ContextUtils.isContextFinishing(context)){
            return;
        }
        mDialog = new Dialog(context, R.style.transdialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_seach, null);
        final EditText etSeach = view.findViewById(R.id.et_input);
        ImageView imgRight = view.findViewById(R.id.img_right);
        ImageView imgClose = view.findViewById(R.id.img_close);
        etSeach.setText(hint);
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dissmiss();
            }
        });

        imgRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                seachCallBack.rightClick(etSeach.getText().toString());

            }
        });

        mDialog.setContentView(view);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.show();

        final Window dialogWindow = mDialog.getWindow();
        // 获得window窗口的属性
        android.view.WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The height is fixed at the value ViewUtils.dp2px returns for 57, and the width wraps the
        // content. This is the reverse of the wrap-height and fixed-width pattern the other
        // dialogs use.
        lp.height = ViewUtils.dp2px(context,57);
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
    }

    //搜索框
    public static void seachdialog(final Context context, String hint, final SeachCallBack seachCallBack){

        if(ContextUtils.isContextFinishing(context)){
            return;
        }
        mDialog = new Dialog(context, R.style.transdialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_seach, null);
        final EditText etSeach = view.findViewById(R.id.et_input);
        ImageView imgRight = view.findViewById(R.id.img_right);
        ImageView imgClose = view.findViewById(R.id.img_close);
        etSeach.setHint(hint);
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               dissmiss();
            }
        });

        imgRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                seachCallBack.rightClick(etSeach.getText().toString());

            }
        });

        mDialog.setContentView(view);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.show();

        final Window dialogWindow = mDialog.getWindow();
        // 获得window窗口的属性
        android.view.WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.height = ViewUtils.dp2px(context,57);
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
    }
    //选择模式对话框
    public static void selectRoledialog(final Context context, String title, int selectModelId, boolean isManageIde, final SelectRoleCallBack selectRoleCallBack){

        if(ContextUtils.isContextFinishing(context)){
            return;
        }
        // This is seeded before any view exists, so an immediate confirm returns the caller's
        // value unchanged. For example, a call with 5 followed by a confirm calls define(5).
        mSelectModelId = selectModelId;
        mDialog = new Dialog(context, R.style.transdialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_select_item, null);
        LinearLayout llAdmIde = view.findViewById(R.id.ll_adm_ide);
        LinearLayout llAdm = view.findViewById(R.id.ll_adm);
        LinearLayout llSubAdm = view.findViewById(R.id.ll_sub_adm);
        LinearLayout llTeacher = view.findViewById(R.id.ll_teacher);
        LinearLayout llStudent = view.findViewById(R.id.ll_student);
        LinearLayout llNormalIdentity = view.findViewById(R.id.ll_normal_ide);

        final ImageView imgAdm = view.findViewById(R.id.img_adm);
        final ImageView imgSubAdm = view.findViewById(R.id.img_sub_adm);
        final ImageView imgTeacher = view.findViewById(R.id.img_teacher);
        final ImageView imgStudent = view.findViewById(R.id.img_student);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvCannel = view.findViewById(R.id.tv_cancel);
        TextView tvSure = view.findViewById(R.id.tv_define);
        tvTitle.setText(title);
        // isManageIde controls only the llAdmIde block. The role rows and their handlers are wired
        // the same way in both cases.
        if(isManageIde){
            llAdmIde.setVisibility(View.VISIBLE);
        }else{
            llAdmIde.setVisibility(View.GONE);
        }
        //初始化选中状态
        if(selectModelId==5){ //管理员
            imgAdm.setImageResource(R.mipmap.single_select);
        }else if(selectModelId==6){ //副管理员
            imgSubAdm.setImageResource(R.mipmap.single_select);
        }else if(selectModelId==3){ //老师
            imgTeacher.setImageResource(R.mipmap.single_select);
        }else if(selectModelId==2){ //学生
           imgStudent.setImageResource(R.mipmap.single_select);
        }

        // Each row handler sets all four icons, so exactly one shows single_select after any tap,
        // and then stores that row's id: 5, 6, 3 or 2.
        llAdm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgAdm.setImageResource(R.mipmap.single_select);
                imgSubAdm.setImageResource(R.mipmap.single_election);
                imgTeacher.setImageResource(R.mipmap.single_election);
                imgStudent.setImageResource(R.mipmap.single_election);
                mSelectModelId = 5;
            }
        });
        llSubAdm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgAdm.setImageResource(R.mipmap.single_election);
                imgSubAdm.setImageResource(R.mipmap.single_select);
                imgTeacher.setImageResource(R.mipmap.single_election);
                imgStudent.setImageResource(R.mipmap.single_election);
                mSelectModelId = 6;
            }
        });
        llTeacher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgAdm.setImageResource(R.mipmap.single_election);
                imgSubAdm.setImageResource(R.mipmap.single_election);
                imgTeacher.setImageResource(R.mipmap.single_select);
                imgStudent.setImageResource(R.mipmap.single_election);
                mSelectModelId = 3;
            }
        });
        llStudent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgAdm.setImageResource(R.mipmap.single_election);
                imgSubAdm.setImageResource(R.mipmap.single_election);
                imgTeacher.setImageResource(R.mipmap.single_election);
                imgStudent.setImageResource(R.mipmap.single_select);
                mSelectModelId = 2;
            }
        });

        tvCannel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dissmiss();
            }
        });

        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The static field is read at tap time. The callback runs before dissmiss, so a
                // dialog opened from define would be the one that dissmiss closes.
                selectRoleCallBack.define(mSelectModelId);
                dissmiss();
            }
        });

        mDialog.setContentView(view);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.show();

        final Window dialogWindow = mDialog.getWindow();
        // 获得window窗口的属性
        android.view.WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.width = ViewUtils.dp2px(context,377);// 宽度
        dialogWindow.setAttributes(lp);
        dialogWindow.setWindowAnimations(R.style.mystyle); // 添加动画
    }
    /**
     * Gets the id held in mSelectModelId when selectRoledialog's confirm is tapped: 5, 6, 3, 2, or
     * the unchanged seed.
     */
    public interface SelectRoleCallBack{
        void define(int selectModelId);

    }
    /**
     * Gets the search field's text, possibly empty, on each tap of the right icon in seachdialog
     * or mobifyClassNamedialog. Neither dialog dismisses itself after calling it.
     */
    public interface SeachCallBack{
        void rightClick(String content);

    }
    //创建课程
    public static void createCourseDialog(final Context context, final CreateCallBack callBack){
        if(ContextUtils.isContextFinishing(context)){
            return;
        }
        mDialog = new Dialog(context, R.style.transdialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_create_course, null);
        final EditText etCourseName = (EditText) view.findViewById(R.id.et_corse_name);
        final ImageView imgAdd = view.findViewById(R.id.img_add);
        final EditText etInput = view.findViewById(R.id.et_input);
        TextView tvInputNum = view.findViewById(R.id.tv_num);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvDefine = view.findViewById(R.id.tv_define);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs first and then dissmiss. If cancelClick opens another dialog
                // through this class, that new dialog is the one closed.
                callBack.cancelClick();
                dissmiss();
            }
        });

        tvDefine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both texts are passed exactly as typed, empty or not. The dialog stays open, so
                // the callee checks the input and closes the dialog when it is done.
                callBack.setDefine(etCourseName.getText().toString(),etInput.getText().toString());
            }
        });

        imgAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callee gets the ImageView itself, so it can load the chosen picture into it.
                callBack.selectPhoto(imgAdd);
            }
        });

        mDialog.setContentView(view);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.show();

        final Window dialogWindow = mDialog.getWindow();
        // 获得window窗口的属性
        android.view.WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.width = ViewUtils.dp2px(context,377);// 宽度
        dialogWindow.setAttributes(lp);
        //设置动画
        dialogWindow.setWindowAnimations(R.style.mystyle); // 添加动画
    }

    //编辑学生课时
    public static void editStudentCourseHour(Context context, final EditSturentCourseCallBack callBack){
        if(ContextUtils.isContextFinishing(context)){
            return;
        }
        mDialog = new Dialog(context, R.style.transdialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_edit_course_time, null);
        LinearLayout viewBuyCourse = view.findViewById(R.id.ll_buy_course);
        LinearLayout viewRetreatCourse = view.findViewById(R.id.ll_retreat_course);
        final ImageView imgBuy = view.findViewById(R.id.img_buy_course);
        final  ImageView imgRetreat = view.findViewById(R.id.img_retreat_course);
        final EditText etCourseHour = (EditText) view.findViewById(R.id.et_course_hourse);
        final EditText etInput = view.findViewById(R.id.et_input);
        TextView tvInputNum = view.findViewById(R.id.tv_num);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvDefine = view.findViewById(R.id.tv_define);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dissmiss();
            }
        });

        tvDefine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // defineClick gets no arguments and runs before dissmiss. Whatever the callee needs
               // from this dialog it must already hold, for example from the row callbacks.
               callBack.defineClick();
               dissmiss();
            }
        });

        viewBuyCourse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback fires before the icons swap, on every tap. After either row handler
                // runs, exactly one of the two icons shows single_select.
                callBack.buyCourseClick();
                imgBuy.setImageResource(R.mipmap.single_select);
                imgRetreat.setImageResource(R.mipmap.single_election);
            }
        });

        viewRetreatCourse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.retreatCourseClick();
                imgBuy.setImageResource(R.mipmap.single_election);
                imgRetreat.setImageResource(R.mipmap.single_select);
            }
        });

        mDialog.setContentView(view);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.show();

        final Window dialogWindow = mDialog.getWindow();
        // 获得window窗口的属性
        android.view.WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.width = ViewUtils.dp2px(context,377);// 宽度
        dialogWindow.setAttributes(lp);
    }

    /**
     * Dismisses whatever mDialog refers to now, which is the dialog from the latest show call. The
     * null check covers a call made before any dialog has been created.
     */
    public static void dissmiss(){
        if(mDialog!=null){
            mDialog.dismiss();
        }
    }

    //移除班级或删除用户
    public static void removeOrDeleteClassStudentDialog(Context context, final RemoveOrDeleteClassStudentCallBack callBack){

        if(ContextUtils.isContextFinishing(context)){
            return;
        }
        mDialog = new Dialog(context, R.style.transdialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_delete_class_student, null);
        LinearLayout viewRemoveUser = view.findViewById(R.id.ll_remove_class_student);
        final ImageView imgRemoveUser = view.findViewById(R.id.img_remove_student);
        LinearLayout viewDeleteUser = view.findViewById(R.id.ll_delete_user);
        final ImageView imgDeleteUser = view.findViewById(R.id.img_delete_user);
        final TextView tvHint = view.findViewById(R.id.tv_hint);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvDefine = view.findViewById(R.id.tv_define);
        // Each row marks its own icon, clears the other, replaces the hint text with that row's
        // explanation and then calls its callback. Tapping the same row again repeats all four
        // steps.
        viewRemoveUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgRemoveUser.setImageResource(R.mipmap.single_select);
                imgDeleteUser.setImageResource(R.mipmap.single_election);
                tvHint.setText("用户仅从班级移出，仍可在APP中继续使用");
                 callBack.removeUser();
            }
        });

        viewDeleteUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgRemoveUser.setImageResource(R.mipmap.single_election);
                imgDeleteUser.setImageResource(R.mipmap.single_select);
                tvHint.setText("用户将从班级移除，并从APP中彻底删除，无法继续使用");
                callBack.deleteUser();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dissmiss();
            }
        });

        tvDefine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm only calls defineClick. The dialog stays open until the callee, an
                // outside tap, the back key or the cancel button closes it.
                callBack.defineClick();

            }
        });

        mDialog.setContentView(view);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.show();

        final Window dialogWindow = mDialog.getWindow();
        // 获得window窗口的属性
        android.view.WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.width = ViewUtils.dp2px(context,377);// 宽度
        dialogWindow.setAttributes(lp);
    }

    //选择视频或者照片
    public static void selectMedia(Context context, final SelectMediaCallBack callBack){
        if(ContextUtils.isContextFinishing(context)){
            return;
        }
        mDialog = new Dialog(context, R.style.transdialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_select_media, null);

        Button btnShooting = view.findViewById(R.id.btn_shooting);
        Button btnVideo = view.findViewById(R.id.btn_video);
        Button btnPhoto = view.findViewById(R.id.btn_photo);
        Button btnTaking = view.findViewById(R.id.btn_taking);

        btnShooting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing before the callback matters here. If the callback opens another
                // dialog through this class, mDialog then refers to the new one, and a dismiss
                // after the callback would close the new dialog instead.
                dissmiss();
                callBack.shotClick();
            }
        });
        btnVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dissmiss();
                callBack.selectVideoClick();
            }
        });

        btnPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dissmiss();
                callBack.selectPhotoClick();
            }
        });

        btnTaking.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dissmiss();
                callBack.photographClick();
            }
        });

        mDialog.setContentView(view);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.show();

        final Window dialogWindow = mDialog.getWindow();
        // 获得window窗口的属性
        android.view.WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // 315 is passed here instead of 377, so this picker and selectPhotoDialog are narrower
        // than the other dialogs.
        lp.width = ViewUtils.dp2px(context,315);// 宽度
        dialogWindow.setAttributes(lp);
    }

    //点击选择照片
    public static void selectPhotoDialog(Context context, final SelectPhotoCallBack callBack){
        if(ContextUtils.isContextFinishing(context)){
            return;
        }
        mDialog = new Dialog(context, R.style.transdialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_select_photo, null);

        Button btnPhoto = view.findViewById(R.id.btn_photo);
        Button btnTaking = view.findViewById(R.id.btn_taking);
        btnPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               dissmiss();
               callBack.selectPhotoClick();
            }
        });

        btnTaking.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dissmiss();
                callBack.photographClick();
            }
        });

        mDialog.setContentView(view);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.show();

        final Window dialogWindow = mDialog.getWindow();
        // 获得window窗口的属性
        android.view.WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.width = ViewUtils.dp2px(context,315);// 宽度
        dialogWindow.setAttributes(lp);
    }

    //选择性别对话框
    public static void selectSexDialog(final Context context, int sex, final SelectSexCallBack callBack){
        if(ContextUtils.isContextFinishing(context)){
            return;
        }
        mDialog = new Dialog(context, R.style.transdialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_select_sex, null);

        LinearLayout llBoy = view.findViewById(R.id.ll_boy);
        LinearLayout llGirl = view.findViewById(R.id.ll_girl);
        final ImageView imgBoy = view.findViewById(R.id.img_boy);
        final ImageView imgGirl = view.findViewById(R.id.img_girl);
        TextView tvCannel = view.findViewById(R.id.tv_cancel);
        TextView tvSure = view.findViewById(R.id.tv_define);
        // 1 marks the boy row and 2 marks the girl row, each also clearing the other icon. Any
        // other value, such as 0, leaves both icons as the layout has them.
        if(sex==1){
            imgBoy.setImageResource(R.mipmap.single_select);
            imgGirl.setImageResource(R.mipmap.single_election);
        }else if(sex==2){
            imgGirl.setImageResource(R.mipmap.single_select);
            imgBoy.setImageResource(R.mipmap.single_election);
        }
        llBoy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               imgBoy.setImageResource(R.mipmap.single_select);
               imgGirl.setImageResource(R.mipmap.single_election);
               callBack.selectBoy();
            }
        });
        llGirl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgBoy.setImageResource(R.mipmap.single_election);
                imgGirl.setImageResource(R.mipmap.single_select);
                callBack.selectGirl();
            }
        });

        tvCannel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               dissmiss();
            }
        });

        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 // No value is passed and no dismiss follows, so the callee relies on the
                 // selectBoy or selectGirl call it last received and closes the dialog itself.
                 callBack.defineClick();
            }
        });

        mDialog.setContentView(view);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.show();

        final Window dialogWindow = mDialog.getWindow();
        // 获得window窗口的属性
        android.view.WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.width = ViewUtils.dp2px(context,377);// 宽度
        dialogWindow.setAttributes(lp);
    }


    //设置有效期
    public static void setValidityDialog(final Context context, final setValidityCallBack setValidityCallBack){
        if(ContextUtils.isContextFinishing(context)){
            return;
        }
        mDialog = new Dialog(context, R.style.transdialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_set_term_validity, null);
        // The flag is reset on every open, but mAddValidateTime is not. Without this reset, a
        // value chosen in an earlier dialog, say "12", would be reported by a confirm made before
        // any tap.
        mValiditySelected = false;

        LinearLayout indefinite = view.findViewById(R.id.ll_indefinite);
        final ImageView imgIndefinite = view.findViewById(R.id.img_indefinite);
        LinearLayout aWeek = view.findViewById(R.id.ll_a_week);
        final  ImageView imgAWeek  = view.findViewById(R.id.img_a_week);
        LinearLayout aMonth = view.findViewById(R.id.ll_a_month);
        final ImageView imgAMoth = view.findViewById(R.id.img_a_month);
        LinearLayout threeMonth = view.findViewById(R.id.ll_three_month);
        final ImageView imgThreemonth = view.findViewById(R.id.img_three_month);
        LinearLayout halfYear = view.findViewById(R.id.ll_half_year);
        final ImageView imgHalfYear = view.findViewById(R.id.img_half_year);
        LinearLayout aYear = view.findViewById(R.id.ll_a_year);
        final  ImageView imgAYear = view.findViewById(R.id.img_a_year);
        LinearLayout custom = view.findViewById(R.id.ll_custom);
        final ImageView imgCustom = view.findViewById(R.id.img_custom);
        TextView tvCannel = view.findViewById(R.id.tv_cancel);
        TextView tvDefine = view.findViewById(R.id.tv_define);
        final TextView tvSetting = view.findViewById(R.id.tv_setting);
        final TextView tvModifyTime = view.findViewById(R.id.tv_mofiy_time);

        // Every row handler sets all seven icons so that exactly one shows single_select. It also
        // hides the setting link, updates the deadline text and stores that row's value.
        indefinite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgIndefinite.setImageResource(R.mipmap.single_select);
                imgAWeek.setImageResource(R.mipmap.single_election);
                imgAMoth.setImageResource(R.mipmap.single_election);
                imgThreemonth.setImageResource(R.mipmap.single_election);
                imgHalfYear.setImageResource(R.mipmap.single_election);
                imgAYear.setImageResource(R.mipmap.single_election);
                imgCustom.setImageResource(R.mipmap.single_election);
                tvSetting.setVisibility(View.GONE);
                tvModifyTime.setText("截止日期：无限期");
                // The six fixed rows store "0", "7", "1", "3", "6" and "12" in that order:
                // indefinite, week, month, three months, half year and year. The string is handed
                // to setValidity unchanged.
                mAddValidateTime = "0";
                mValiditySelected = true;
            }
        });
        aWeek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgIndefinite.setImageResource(R.mipmap.single_election);
                imgAWeek.setImageResource(R.mipmap.single_select);
                imgAMoth.setImageResource(R.mipmap.single_election);
                imgThreemonth.setImageResource(R.mipmap.single_election);
                imgHalfYear.setImageResource(R.mipmap.single_election);
                imgAYear.setImageResource(R.mipmap.single_election);
                imgCustom.setImageResource(R.mipmap.single_election);
                tvSetting.setVisibility(View.GONE);
                tvModifyTime.setText("截止日期：一周");
                mAddValidateTime = "7";
                mValiditySelected = true;
            }
        });
        aMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgIndefinite.setImageResource(R.mipmap.single_election);
                imgAWeek.setImageResource(R.mipmap.single_election);
                imgAMoth.setImageResource(R.mipmap.single_select);
                imgThreemonth.setImageResource(R.mipmap.single_election);
                imgHalfYear.setImageResource(R.mipmap.single_election);
                imgAYear.setImageResource(R.mipmap.single_election);
                imgCustom.setImageResource(R.mipmap.single_election);
                tvSetting.setVisibility(View.GONE);
                tvModifyTime.setText("截止日期：一个月");
                mAddValidateTime = "1";
                mValiditySelected = true;
            }
        });
        threeMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgIndefinite.setImageResource(R.mipmap.single_election);
                imgAWeek.setImageResource(R.mipmap.single_election);
                imgAMoth.setImageResource(R.mipmap.single_election);
                imgThreemonth.setImageResource(R.mipmap.single_select);
                imgHalfYear.setImageResource(R.mipmap.single_election);
                imgAYear.setImageResource(R.mipmap.single_election);
                imgCustom.setImageResource(R.mipmap.single_election);
                tvSetting.setVisibility(View.GONE);
                tvModifyTime.setText("截止日期：三个月");
                mAddValidateTime = "3";
                mValiditySelected = true;
            }
        });
        halfYear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgIndefinite.setImageResource(R.mipmap.single_election);
                imgAWeek.setImageResource(R.mipmap.single_election);
                imgAMoth.setImageResource(R.mipmap.single_election);
                imgThreemonth.setImageResource(R.mipmap.single_election);
                imgHalfYear.setImageResource(R.mipmap.single_select);
                imgAYear.setImageResource(R.mipmap.single_election);
                imgCustom.setImageResource(R.mipmap.single_election);
                tvSetting.setVisibility(View.GONE);
                tvModifyTime.setText("截止日期：半年");
                mAddValidateTime = "6";
                mValiditySelected = true;
            }
        });

        aYear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgIndefinite.setImageResource(R.mipmap.single_election);
                imgAWeek.setImageResource(R.mipmap.single_election);
                imgAMoth.setImageResource(R.mipmap.single_election);
                imgThreemonth.setImageResource(R.mipmap.single_election);
                imgHalfYear.setImageResource(R.mipmap.single_election);
                imgAYear.setImageResource(R.mipmap.single_select);
                imgCustom.setImageResource(R.mipmap.single_election);
                tvSetting.setVisibility(View.GONE);
                tvModifyTime.setText("截止日期：一年");
                mAddValidateTime = "12";
                mValiditySelected = true;
            }
        });

        custom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgIndefinite.setImageResource(R.mipmap.single_election);
                imgAWeek.setImageResource(R.mipmap.single_election);
                imgAMoth.setImageResource(R.mipmap.single_election);
                imgThreemonth.setImageResource(R.mipmap.single_election);
                imgHalfYear.setImageResource(R.mipmap.single_election);
                imgAYear.setImageResource(R.mipmap.single_election);
                imgCustom.setImageResource(R.mipmap.single_select);
                tvSetting.setVisibility(View.VISIBLE);
                // The custom row stores null but still counts as a choice, so a confirm right
                // after it calls setValidity(null). It is also the only row that shows tvSetting.
                mAddValidateTime = null;
                mValiditySelected = true;
                tvModifyTime.setText("截止日期：自定义");
            }
        });

        tvCannel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dissmiss();
            }
        });

        // Confirm passes mAddValidateTime exactly as it stands. It is only assigned by the option
        // rows, so if no row was tapped in this dialog a toast asks for a choice and nothing is
        // passed. Null is the value the custom row sets.
        tvDefine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!mValiditySelected){
                    ToastUtil.toastCenter(context,"请选择有效期");
                    return;
                }
                setValidityCallBack.setValidity(mAddValidateTime);
                dissmiss();
            }
        });

        // tvSetting is visible only after the custom row is tapped. Tapping it hands tvModifyTime
        // to setTime, which can replace the deadline text shown in the dialog.
        tvSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              setValidityCallBack.setTime(tvModifyTime);
            }
        });

        mDialog.setContentView(view);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.show();

        final Window dialogWindow = mDialog.getWindow();
        // 获得window窗口的属性
        android.view.WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.width = ViewUtils.dp2px(context,377);// 宽度
        dialogWindow.setAttributes(lp);
        // The window animation is set after the dialog is already shown, on the same window whose
        // size was just changed.
        dialogWindow.setWindowAnimations(R.style.mystyle); // 添加动画
    }
}
