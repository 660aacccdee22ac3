/*
 * Gates VideoFragment.selectVideo behind the storage read and write permissions: it calls
 * selectVideo at once if both are held, otherwise requests them, and on the matching result calls
 * selectVideo only when every permission was granted.
 */
package com.android.self.ui.creationWorks.works.fragment;

import android.os.Build;

import permissions.dispatcher.PermissionUtils;

final class VideoFragmentPermissionsDispatcher {
    /**
     * Request code matched in onSelectVideoPermissionResult; other codes are ignored.
     */
    private static final int REQUEST_SELECTVIDEO = 2;

    private static final String[] PERMISSION_SELECTVIDEO = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    private VideoFragmentPermissionsDispatcher() {
    }

    static void showSelectVideoWithPermissionCheck(VideoFragment target) {
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_SELECTVIDEO)) {
            target.selectVideo();
        } else {
            target.requestPermissions(PERMISSION_SELECTVIDEO, REQUEST_SELECTVIDEO);
        }
    }

    static void onSelectVideoPermissionResult(VideoFragment target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_SELECTVIDEO:
                // Apps targeting below Marshmallow get no real runtime grants, so the current
                // permission state is checked instead, and it returns silently if it is still
                // missing.
                if ((PermissionUtils.getTargetSdkVersion(target.getActivity()) < Build.VERSION_CODES.M && !PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_SELECTVIDEO))) {
                    return;
                }
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.selectVideo();
                }
                break;
            default:
                break;
        }
    }
}
