/*
 * Checks the storage and audio permissions needed before openCamera. When any are missing, it
 * requests them and opens the camera once the result grants all of them.
 */
package com.android.dongfangzhizi.ui.message_notice.create_notice;

import android.Manifest;
import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class CreateNoticeActivityPermissionsDispatcher {
  private static final int REQUEST_HANDLERBTN = 1;

  private static final String[] PERMISSION_HANDLERBTN = new String[] {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO};

  private CreateNoticeActivityPermissionsDispatcher() {
  }

  /**
   * Opens the camera immediately when every permission is held. Otherwise it asks with request
   * code 1 and waits for onCameraPermissionResult.
   */
  static void checkCameraPermissionWithCheck(CreateNoticeActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_HANDLERBTN)) {
      target.openCamera();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_HANDLERBTN, REQUEST_HANDLERBTN);
    }
  }

  static void onCameraPermissionResult(CreateNoticeActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_HANDLERBTN:
      // With a target SDK below 23, still-missing permissions end here without opening the camera.
      // Otherwise the camera opens only if every entry in grantResults is granted, and a denial
      // does nothing.
      if (PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_HANDLERBTN)) {
        return;
      }
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.openCamera();
      }
      break;
      default:
      break;
    }
  }
}
