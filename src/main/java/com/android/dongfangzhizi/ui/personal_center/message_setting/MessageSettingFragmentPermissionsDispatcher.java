/*
 * Puts the avatar picker in MessageSettingFragment behind three runtime permissions.
 * handlerBtnWithPermissionCheck runs handlerBtn at once if they are all held; otherwise it
 * requests them. The fragment forwards the answer to onHandlerBtnPermissionResult, which runs
 * handlerBtn when it is granted.
 */
package com.android.dongfangzhizi.ui.personal_center.message_setting;

import android.support.annotation.NonNull;

import permissions.dispatcher.PermissionUtils;

final class MessageSettingFragmentPermissionsDispatcher {
    /**
     * Used both when requesting and when matching the result, so both sides must use this one
     * value.
     */
    private static final int REQUEST_HANDLERBTN = 2;

    private static final String[] PERMISSION_HANDLERBTN = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO"};

    private MessageSettingFragmentPermissionsDispatcher() {
    }

    static void handlerBtnWithPermissionCheck(@NonNull MessageSettingFragment target) {
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_HANDLERBTN)) {
            target.handlerBtn();
        } else {
            target.requestPermissions(PERMISSION_HANDLERBTN, REQUEST_HANDLERBTN);
        }
    }

    static void onHandlerBtnPermissionResult(@NonNull MessageSettingFragment target, int requestCode, @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_HANDLERBTN:
                // Below target SDK 23 the grant results are not relied on. The call stops if the
                // permissions are not actually held.
                if (PermissionUtils.getTargetSdkVersion(target.getActivity()) < 23 && !PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_HANDLERBTN)) {
                    return;
                }
                // handlerBtn runs only when every result is granted; a denial ends the flow with
                // no message.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.handlerBtn();
                }
                break;
            default:
                break;
        }
    }
}
