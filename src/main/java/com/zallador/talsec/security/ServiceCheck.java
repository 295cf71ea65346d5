/*
 * Sends the result under the name "adb" from the global USB debugging setting. start delegates to
 * verifyEnvironment, which reads the setting fresh on every call.
 */
package com.zallador.talsec.security;

import android.content.Context;

import app.guard.SecurityCheck;

/**
 * Module: ServiceCheck
 *
 * Purpose: Detects the USB debugging service.
 *
 * What it does:
 * - Reports when adb debugging is switched on.
 */
public final class ServiceCheck extends SecurityCheck {

    public final SecurityConfig config;

    public ServiceCheck(SecurityConfig config, CheckCallback callback) {
        super("adb", callback);
        this.config = config;
    }

    // <editor-fold defaultstate="collapsed" desc="Execution">
    @Override
    public void start(Context context) {
        verifyEnvironment(context);
    }

    /**
     * Reads the adb setting.
     *
     * @param context Application context.
     */
    public void verifyEnvironment(Context context) {
        // A missing setting defaults to 0 and counts as off. Any nonzero value, such as 1, counts
        // as on and reports true.
        report(android.provider.Settings.Global.getInt(context.getContentResolver(),
                android.provider.Settings.Global.ADB_ENABLED, 0) != 0);
    }
    // </editor-fold>
}
