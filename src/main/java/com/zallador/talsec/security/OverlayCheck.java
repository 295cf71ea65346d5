/*
 * Sends the result under the name "overlay" when any installed package other than this app holds
 * the permission to draw overlay windows.
 */
package com.zallador.talsec.security;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageInfo;

import app.guard.LazyUtil;
import app.guard.SecurityCheck;

/**
 * Module: OverlayCheck
 *
 * Purpose: Detects apps that may draw over this one.
 *
 * What it does:
 * - Reports when another app holds the permission to draw overlay windows.
 */
public final class OverlayCheck extends SecurityCheck {

    public final SecurityConfig config;
    public final LazyUtil<Context> context;

    public OverlayCheck(SecurityConfig config, CheckCallback callback, LazyUtil<Context> context) {
        super("overlay", callback);
        this.config = config;
        this.context = context;
    }

    // <editor-fold defaultstate="collapsed" desc="Execution">
    @Override
    public void start(Context context) {
        // The context comes from this.context.get(), not from the start argument, so the query
        // runs against whatever context that holder supplies.
        final Context app = this.context.get();
        boolean found = false;
        for (PackageInfo info : app.getPackageManager()
                .getPackagesHoldingPermissions(new String[] {Manifest.permission.SYSTEM_ALERT_WINDOW}, 0)) {
            // This app's own package is excluded by name, so holding the permission itself never
            // triggers the check. An empty package list reports false.
            found |= !info.packageName.equals(app.getPackageName());
        }
        report(found);
    }
    // </editor-fold>
}
