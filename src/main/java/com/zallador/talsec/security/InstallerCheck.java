/*
 * Sends the result under the name "installer" by asking the package manager which package
 * installed this app and comparing that name with allowedInstallers. The query uses the context
 * passed to start. Names are compared by exact string equality.
 */
package com.zallador.talsec.security;

import android.content.Context;

import app.guard.SecurityCheck;

import java.util.List;

/**
 * Module: InstallerCheck
 *
 * Purpose: Detects an app installed from an unofficial store.
 *
 * What it does:
 * - Reports when the package that installed the app is not one of the allowed stores.
 */
public final class InstallerCheck extends SecurityCheck {

    public final SecurityConfig config;
    public final Context context;
    public final List<String> allowedInstallers;

    /**
     * Creates the check.
     *
     * @param config Security configuration.
     * @param callback Receiver of the result.
     * @param context Application context.
     * @param allowedInstallers Package names of the allowed stores.
     */
    public InstallerCheck(SecurityConfig config, CheckCallback callback, Context context,
                          List<String> allowedInstallers) {
        super("installer", callback);
        this.config = config;
        this.context = context;
        this.allowedInstallers = allowedInstallers;
    }

    // <editor-fold defaultstate="collapsed" desc="Execution">
    @Override
    public void start(Context context) {
        String installer;
        try {
            // getInstallerPackageName throws IllegalArgumentException when the package is unknown.
            // That case is folded into null, so it is treated the same as having no recorded
            // installer.
            installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        } catch (IllegalArgumentException e) {
            installer = null;
        }
        // A null installer is always a detection. For example, with allowed ["store.a"], installer
        // "store.a" reports false, while "store.b" or no installer reports true.
        report(installer == null || !allowedInstallers.contains(installer));
    }
    // </editor-fold>
}
