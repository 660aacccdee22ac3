/*
 * Checks and requests the four permissions that RecordFragment's handlerBtn is annotated with,
 * calling handlerBtn directly when all are already held. Otherwise it requests them under code 1
 * and calls handlerBtn from the result only when every grant succeeded.
 */
package com.android.self.ui.creationWorks.works.fragment;

import android.Manifest;
import android.os.Build;

import permissions.dispatcher.PermissionUtils;

final class RecordFragmentPermissionsDispatcher {
    private static final int REQUEST_HANDLERBTN = 1;
    private static final String[] PERMISSION_HANDLERBTN = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO};

    private RecordFragmentPermissionsDispatcher() {
    }

    static void handlerBtnWithPermissionCheck(RecordFragment target) {
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_HANDLERBTN)) {
            target.handlerBtn();
        } else {
            target.requestPermissions(PERMISSION_HANDLERBTN, REQUEST_HANDLERBTN);
        }
    }

    static void onHandlerBtnPermissionResult(RecordFragment target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_HANDLERBTN:
                // For targets below Android M the result is acted on only if the permissions are
                // really held; otherwise it returns without calling handlerBtn.
                if (PermissionUtils.getTargetSdkVersion(target.getActivity()) < Build.VERSION_CODES.M && !PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_HANDLERBTN)) {
                    return;
                }
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.handlerBtn();
                }
                break;
            default:
                break;
        }
    }
}
