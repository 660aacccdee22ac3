/*
 * Runs pickImage only when READ_EXTERNAL_STORAGE is held. If it is missing, the permission is
 * requested with code 3. onPermissionResult, called from the activity's
 * onRequestPermissionsResult, runs pickImage once every requested permission is granted.
 */
package com.android.self.ui.creationWorks.works;

import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class WorkDrawingActivityPermissionsDispatcher {
  private static final int REQUEST_HANDLERBTN = 3;

  private static final String[] PERMISSION_HANDLERBTN = new String[] {"android.permission.READ_EXTERNAL_STORAGE"};

  private WorkDrawingActivityPermissionsDispatcher() {
  }

  static void pickImageWithPermissionCheck(@NonNull WorkDrawingActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_HANDLERBTN)) {
      target.pickImage();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_HANDLERBTN, REQUEST_HANDLERBTN);
    }
  }

  static void onPermissionResult(@NonNull WorkDrawingActivity target, int requestCode, @NonNull int[] grantResults) {
    switch (requestCode) {
      case REQUEST_HANDLERBTN:
        // For apps targeting below API 23, it returns without picking unless the permission is
        // actually held.
        if (PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_HANDLERBTN)) {
          return;
        }
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.pickImage();
        }
        break;
      default:
        break;
    }
  }
}
