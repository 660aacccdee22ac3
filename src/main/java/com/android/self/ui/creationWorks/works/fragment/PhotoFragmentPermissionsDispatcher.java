/*
 * Runs PhotoFragment.handlerBtn only while storage read, storage write and audio recording
 * permissions are all held. handlerBtnWithPermissionCheck calls it immediately when they are
 * granted, otherwise asks for them with request code 0; the fragment must forward its permission
 * result here so a grant then calls handlerBtn. A denial does nothing.
 */
package com.android.self.ui.creationWorks.works.fragment;

import permissions.dispatcher.PermissionUtils;

final class PhotoFragmentPermissionsDispatcher {

    private static final String[] PERMISSION_HANDLERBTN = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO"};

    private static final int REQUEST_HANDLERBTN = 0;




    private PhotoFragmentPermissionsDispatcher() {
    }

    static void handlerBtnWithPermissionCheck(PhotoFragment target) {
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_HANDLERBTN)) {
            target.handlerBtn();
        } else {
            target.requestPermissions(PERMISSION_HANDLERBTN, REQUEST_HANDLERBTN);
        }
    }

    static void onRequestPermissionsResult(PhotoFragment target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_HANDLERBTN:
                // With a target SDK below 23 the grant array is not relied on; the real permission
                // state is checked, and the call is dropped if any permission is missing.
                if (PermissionUtils.getTargetSdkVersion(target.getActivity()) < 23 && !PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_HANDLERBTN)) {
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
