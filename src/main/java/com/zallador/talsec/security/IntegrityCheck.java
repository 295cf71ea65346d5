/*
 * Sends the result under the name "root" when the system build tags include test-keys. start
 * delegates to runChecks, which reads only static build values and so gives the same answer on
 * every call.
 */
package com.zallador.talsec.security;

import android.content.Context;
import android.os.Build;

import app.guard.ContextHolder;
import app.guard.SecurityCheck;

/**
 * Module: IntegrityCheck
 *
 * Purpose: Detects a system image built with test keys, as custom and rooted ROMs are.
 *
 * What it does:
 * - Reports when the system build is signed with test keys.
 */
public final class IntegrityCheck extends SecurityCheck {

    public final SecurityConfig config;
    public final Settings settings;
    public final ContextHolder holder;

    public IntegrityCheck(SecurityConfig config, Settings settings, CheckCallback callback, ContextHolder holder) {
        super("root", callback);
        this.config = config;
        this.settings = settings;
        this.holder = holder;
    }

    // <editor-fold defaultstate="collapsed" desc="Execution">
    @Override
    public void start(Context context) {
        runChecks(context);
    }

    /**
     * Reads the build tags.
     *
     * @param context Application context.
     */
    public void runChecks(Context context) {
        // TAGS is checked for null before contains runs. contains is a substring match, so a
        // comma-joined tag string such as "release-keys,test-keys" also counts.
        report(Build.TAGS != null && Build.TAGS.contains("test-keys"));
    }
    // </editor-fold>
}
