/*
 * Sends one result under the name "clone" each time start runs, with detected true when the app's
 * process belongs to a user other than the system user. The flag goes to report, inherited from
 * SecurityCheck, which hands it on to the callback.
 */
package com.zallador.talsec.security;

import android.content.Context;
import android.os.UserManager;

import app.guard.SecurityCheck;

/**
 * Module: CloneCheck
 *
 * Purpose: Detects a cloned app space.
 *
 * What it does:
 * - Reports when the app runs outside the device's main user, as cloned (dual) apps do.
 */
public final class CloneCheck extends SecurityCheck {

    public final SecurityConfig config;

    public CloneCheck(SecurityConfig config, CheckCallback callback) {
        super("clone", callback);
        this.config = config;
    }

    // <editor-fold defaultstate="collapsed" desc="Execution">
    @Override
    public void start(Context context) {
        // isSystemUser is false in any secondary or cloned profile, so negating it makes that case
        // a detection.
        report(!context.getSystemService(UserManager.class).isSystemUser());
    }
    // </editor-fold>
}
