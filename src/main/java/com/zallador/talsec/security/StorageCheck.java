/*
 * Sends the result under the name "storage" from the device policy manager's storage encryption
 * status. It queries through the context passed to start, not the stored context field.
 */
package com.zallador.talsec.security;

import android.app.admin.DevicePolicyManager;
import android.content.Context;

import app.guard.SecurityCheck;

/**
 * Module: StorageCheck
 *
 * Purpose: Detects unencrypted storage.
 *
 * What it does:
 * - Reports when the device's storage encryption is off or not supported.
 */
public final class StorageCheck extends SecurityCheck {

    public final SecurityConfig config;
    public final Context context;

    public StorageCheck(SecurityConfig config, CheckCallback callback, Context context) {
        super("storage", callback);
        this.config = config;
        this.context = context;
    }

    // <editor-fold defaultstate="collapsed" desc="Execution">
    @Override
    public void start(Context context) {
        // Only the inactive and unsupported states count as detections. Any other status, such as
        // active or activating, reports false.
        final int status = context.getSystemService(DevicePolicyManager.class).getStorageEncryptionStatus();
        report(status == DevicePolicyManager.ENCRYPTION_STATUS_INACTIVE
                || status == DevicePolicyManager.ENCRYPTION_STATUS_UNSUPPORTED);
    }
    // </editor-fold>
}
