/*
 * A single start call queries AccessibilityManager and reports the result once through the
 * SecurityCheck base, under the name accessibility.
 */
package com.zallador.talsec.security;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.Context;
import android.view.accessibility.AccessibilityManager;

import app.guard.LazyUtil;
import app.guard.SecurityCheck;

/**
 * Module: AccessibilityCheck
 *
 * Purpose: Detects accessibility services.
 *
 * What it does:
 * - Reports when any accessibility service is enabled, since such a service can read and drive the
 *   screen.
 */
public final class AccessibilityCheck extends SecurityCheck {

    public final SecurityConfig config;
    public final LazyUtil<Context> context;

    public AccessibilityCheck(SecurityConfig config, CheckCallback callback, LazyUtil<Context> context) {
        super("accessibility", callback);
        this.config = config;
        this.context = context;
    }

    // <editor-fold defaultstate="collapsed" desc="Execution">
    @Override
    public void start(Context context) {
        // The context comes from the LazyUtil given to the constructor, not from start's argument.
        final AccessibilityManager manager = this.context.get().getSystemService(AccessibilityManager.class);
        // FEEDBACK_ALL_MASK matches every feedback type, so one enabled service of any kind makes
        // report receive true, and none gives false.
        report(!manager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_ALL_MASK).isEmpty());
    }
    // </editor-fold>
}
