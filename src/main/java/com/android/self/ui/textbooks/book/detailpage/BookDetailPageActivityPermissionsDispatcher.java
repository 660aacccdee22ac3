/*
 * Runs three record actions of BookDetailPageActivity only once storage-write and audio-record
 * permissions are held. Each start...WithPermissionCheck method calls the activity method directly
 * when both permissions are already granted; otherwise it asks the system with a request code for
 * that action. The activity must pass its permission result into onRequestPermissionsResult, which
 * uses the code to pick the action and runs it only if every permission was granted.
 */
package com.android.self.ui.textbooks.book.detailpage;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class BookDetailPageActivityPermissionsDispatcher {
    /**
     * The three request codes must stay distinct, since onRequestPermissionsResult tells the
     * actions apart only by these values.
     */
    private static final int REQUEST_POINTREADINGRECORD = 4;

    private static final int REQUEST_PAGEREADINGRECORD = 5;

    private static final int REQUEST_COMMONRECORD = 6;

    /**
     * All three actions need the same two permissions; separate arrays keep each action paired
     * with its own request code.
     */
    private static final String[] PERMISSION_POINTREADINGRECORD = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO"};

    private static final String[] PERMISSION_PAGEREADINGRECORD = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO"};

    private static final String[] PERMISSION_COMMONRECORD = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO"};

    private BookDetailPageActivityPermissionsDispatcher() {
    }

    static void startCommonRecordWithPermissionCheck(BookDetailPageActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_COMMONRECORD)) {
            target.startCommonRecord();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_COMMONRECORD, REQUEST_COMMONRECORD);
        }
    }

    static void startPagerRecordWithPermissionCheck(BookDetailPageActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_PAGEREADINGRECORD)) {
            target.startPagerRecord();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_PAGEREADINGRECORD, REQUEST_PAGEREADINGRECORD);
        }
    }

    static void startPointRecordWithPermissionCheck(BookDetailPageActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_POINTREADINGRECORD)) {
            target.startPointRecord();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_POINTREADINGRECORD, REQUEST_POINTREADINGRECORD);
        }
    }

    /**
     * Codes not listed here fall to default and do nothing, so results for other requests in the
     * activity pass through harmlessly.
     */
    static void onRequestPermissionsResult(BookDetailPageActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_COMMONRECORD:
                // Below target SDK 23 the result array alone is not relied on: if the permissions
                // are still missing, the method returns without running the action.
                if (PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_COMMONRECORD)) {
                    return;
                }
                // verifyPermissions needs every entry in grantResults to be granted, so denying
                // either storage or audio skips the action.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.startCommonRecord();
                }
                break;
            case REQUEST_PAGEREADINGRECORD:
                if (PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_PAGEREADINGRECORD)) {
                    return;
                }
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.startPagerRecord();
                }
                break;
            case REQUEST_POINTREADINGRECORD:
                if (PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_POINTREADINGRECORD)) {
                    return;
                }
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.startPointRecord();
                }
                break;

            default:
                break;
        }
    }
}
