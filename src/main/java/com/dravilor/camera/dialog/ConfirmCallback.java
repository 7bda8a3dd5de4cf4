/*
 * Confirmation hook passed to ConfirmDialog and PermissionDialog; PermissionDialog calls it on OK.
 */
package com.dravilor.camera.dialog;

public interface ConfirmCallback {
    void onConfirm();
}
