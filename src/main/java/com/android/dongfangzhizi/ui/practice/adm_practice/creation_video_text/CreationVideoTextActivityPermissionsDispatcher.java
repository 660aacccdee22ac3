/*
 * Gates the activity's takePhoto call behind storage read, storage write and audio-recording
 * permissions. handleBtnWithPermissionCheck calls it at once when all three are held, and
 * otherwise asks the system for them under request code 3. The activity must pass its permission
 * result to onHandlerBtnPermissionResult, which calls takePhoto only if every permission was
 * granted.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.creation_video_text;

import android.Manifest;
import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class CreationVideoTextActivityPermissionsDispatcher {

    private static final int REQUEST_HANDLERBTN = 3;

    private static final String[] PERMISSION_HANDLERBTN = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO};


    private CreationVideoTextActivityPermissionsDispatcher() {
    }

    static void handleBtnWithPermissionCheck(CreationVideoTextActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_HANDLERBTN)) {
            target.takePhoto();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_HANDLERBTN, REQUEST_HANDLERBTN);
        }
    }

    static void onHandlerBtnPermissionResult(CreationVideoTextActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_HANDLERBTN:
                // When the app targets below API 23 and the permissions are not actually held, the
                // result is dropped instead of being read from grantResults.
                if (PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_HANDLERBTN)) {
                    return;
                }
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.takePhoto();
                }
                break;
            default:
                break;
        }
    }
}
