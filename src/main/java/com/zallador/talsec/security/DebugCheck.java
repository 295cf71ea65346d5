/*
 * Sends the result under the name "debug" when the app's own flags mark it debuggable. start only
 * delegates to check, and check can also be called directly; every call sends exactly one result.
 */
package com.zallador.talsec.security;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import app.guard.SecurityCheck;

/**
 * Module: DebugCheck
 *
 * Purpose: Detects a debuggable app.
 *
 * What it does:
 * - Reports when the app is built debuggable.
 */
public final class DebugCheck extends SecurityCheck {

    public final SecurityConfig config;
    public final Settings settings;

    public DebugCheck(SecurityConfig config, Settings settings, CheckCallback callback) {
        super("debug", callback);
        this.config = config;
        this.settings = settings;
    }

    // <editor-fold defaultstate="collapsed" desc="Execution">
    @Override
    public void start(Context context) {
        check(context);
    }

    /**
     * Reads the debuggable flag of the app.
     *
     * @param context Application context.
     */
    public void check(Context context) {
        // FLAG_DEBUGGABLE is one bit of the flags word, so the mask isolates it. The result is
        // nonzero, and so true, only when that bit is set, whatever the other bits hold.
        report((context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
    }
    // </editor-fold>
}
