/*
 * Sends the result under the name "emulator" from static build values alone. The answer is
 * therefore the same on every call within one process.
 */
package com.zallador.talsec.security;

import android.content.Context;
import android.os.Build;

import app.guard.SecurityCheck;

/**
 * Module: EmulatorCheck
 *
 * Purpose: Detects an emulator.
 *
 * What it does:
 * - Reports when the build values name an emulator image or its virtual hardware.
 */
public final class EmulatorCheck extends SecurityCheck {

    public final SecurityConfig config;
    public final Settings settings;

    public EmulatorCheck(SecurityConfig config, Settings settings, CheckCallback callback) {
        super("emulator", callback);
        this.config = config;
        this.settings = settings;
    }

    // <editor-fold defaultstate="collapsed" desc="Execution">
    @Override
    public void start(Context context) {
        // One match is enough: a fingerprint beginning with generic, or hardware named goldfish or
        // ranchu. The comparisons are case-sensitive, so a fingerprint beginning with "Generic"
        // does not match.
        report(Build.FINGERPRINT.startsWith("generic") || Build.HARDWARE.equals("goldfish")
                || Build.HARDWARE.equals("ranchu"));
    }
    // </editor-fold>
}
