package com.android.dongfangzhizi.ui.main;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

/**
 * Permission helper for MainActivity, keyed by request code 0.
 */
@SuppressWarnings("all")
final class MainActivityPermissionsDispatcher {
  private static final int REQUEST_HANDLERBTN = 0;

  private static final String[] PERMISSION_HANDLERBTN = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.ACCESS_FINE_LOCATION", "android.permission.CALL_PHONE", "android.permission.READ_PHONE_STATE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.GET_ACCOUNTS", "android.permission.RECORD_AUDIO"};

  private MainActivityPermissionsDispatcher() {
  }

  static void proceedWithPermissionCheck(MainActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_HANDLERBTN)) {
      target.onPermissionGranted();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_HANDLERBTN, REQUEST_HANDLERBTN);
    }
  }

  static void handlePermissionResult(MainActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_HANDLERBTN:
        // Below target SDK 23 the grant results are not used. If the permissions are not held, it
        // returns without calling back.
        if (PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_HANDLERBTN))
          {
            return;
          }
          // The callback fires only when every requested permission was granted. Any denial means
          // no callback.
          if (PermissionUtils.verifyPermissions(grantResults)) {
          target.onPermissionGranted();
        }
        break;
      default:
        break;
    }
}
}
