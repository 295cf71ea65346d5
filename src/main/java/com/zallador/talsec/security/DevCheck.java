/*
 * Sends the result under the name "devMode" from the global developer-options setting, which is
 * read fresh on every start call.
 */
package com.zallador.talsec.security;

import android.content.Context;

import app.guard.SecurityCheck;

/**
 * Module: DevCheck
 *
 * Purpose: Detects developer options.
 *
 * What it does:
 * - Reports when developer options are switched on.
 */
public final class DevCheck extends SecurityCheck {

    public final SecurityConfig config;

    public DevCheck(SecurityConfig config, CheckCallback callback) {
        super("devMode", callback);
        this.config = config;
    }

    // <editor-fold defaultstate="collapsed" desc="Execution">
    @Override
    public void start(Context context) {
        // The default 0 makes a missing setting count as off. Any nonzero value, such as 1, counts
        // as on.
        report(android.provider.Settings.Global.getInt(context.getContentResolver(),
                android.provider.Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) != 0);
    }
    // </editor-fold>
}
