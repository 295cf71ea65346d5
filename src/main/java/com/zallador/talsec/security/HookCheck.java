/*
 * Sends the result under the name "hook" when the bridge class can be found through the app's
 * class loader. start delegates to check, which also returns the flag it reported. Callers that
 * invoke check directly can therefore act on the result after the callback has received it.
 */
package com.zallador.talsec.security;

import android.content.Context;

import app.guard.SecurityCheck;

/**
 * Module: HookCheck
 *
 * Purpose: Detects a hooking framework.
 *
 * What it does:
 * - Reports when the Xposed bridge can be loaded through the app's class loader.
 */
public final class HookCheck extends SecurityCheck {

    public final SecurityConfig config;
    public final Settings settings;

    public HookCheck(SecurityConfig config, Settings settings, CheckCallback callback) {
        super("hook", callback);
        this.config = config;
        this.settings = settings;
    }

    // <editor-fold defaultstate="collapsed" desc="Execution">
    @Override
    public void start(Context context) {
        check(context);
    }

    /**
     * Tries to load the hooking framework's bridge class.
     *
     * @param context Application context.
     * @return True when the bridge is present.
     */
    public boolean check(Context context) {
        boolean hooked;
        try {
            // Passing false for initialize only looks the class up, so none of its static code
            // runs. A successful lookup means present, and ClassNotFoundException means absent.
            Class.forName("de.robv.android.xposed.XposedBridge", false, context.getClassLoader());
            hooked = true;
        } catch (ClassNotFoundException e) {
            hooked = false;
        }
        report(hooked);
        return hooked;
    }
    // </editor-fold>
}
