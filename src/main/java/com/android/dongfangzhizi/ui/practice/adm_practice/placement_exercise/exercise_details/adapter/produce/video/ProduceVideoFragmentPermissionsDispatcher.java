/*
 * Puts chooseVideo behind the storage read and write permissions, using request code 4.
 * showSelectVideoWithCheck calls it at once when both are held and requests them otherwise.
 * handleSelectVideoPermissionResult, fed by the fragment's onRequestPermissionsResult, calls
 * chooseVideo only when every result was granted.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.placement_exercise.exercise_details.adapter.produce.video;

import permissions.dispatcher.PermissionUtils;

final class ProduceVideoFragmentPermissionsDispatcher {
    private static final int REQUEST_SELECTVIDEO = 4;
    private static final String[] PERMISSION_SELECTVIDEO = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    private ProduceVideoFragmentPermissionsDispatcher() {
    }

    static void showSelectVideoWithCheck(ProduceVideoFragment target) {
        if(PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_SELECTVIDEO)) {
            target.chooseVideo();
        } else {
            target.requestPermissions(PERMISSION_SELECTVIDEO, 4);
        }

    }

    static void handleSelectVideoPermissionResult(ProduceVideoFragment target, int requestCode, int[] grantResults) {
        if(requestCode == 4) {
            // For a target SDK below 23 it returns unless both permissions are actually held.
            if(PermissionUtils.getTargetSdkVersion(target.getActivity()) < 23 && !PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_SELECTVIDEO)) {
                return;
            }

            if(PermissionUtils.verifyPermissions(grantResults)) {
                target.chooseVideo();
            }
        }

    }
}
