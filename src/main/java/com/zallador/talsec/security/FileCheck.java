/*
 * Sends the result under the name "suBinary" after probing a fixed list of su paths on the file
 * system.
 */
package com.zallador.talsec.security;

import android.content.Context;

import app.guard.SecurityCheck;

import java.io.File;

/**
 * Module: FileCheck
 *
 * Purpose: Detects su binaries.
 *
 * What it does:
 * - Reports when an su binary exists in one of its usual folders.
 */
public final class FileCheck extends SecurityCheck {

    public final SecurityConfig config;

    public FileCheck(SecurityConfig config, CheckCallback callback) {
        super("suBinary", callback);
        this.config = config;
    }

    // <editor-fold defaultstate="collapsed" desc="Execution">
    private static final String[] PATHS = {
        "/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/sd/xbin/su", "/data/local/xbin/su",
        "/data/local/bin/su", "/su/bin/su",
    };

    @Override
    public void start(Context context) {
        // The loop uses |= rather than stopping early, so every path is probed on each run, and
        // found stays true once any path exists. File.exists gives false for a path the app cannot
        // see, so such a path counts as absent.
        boolean found = false;
        for (String path : PATHS) {
            found |= new File(path).exists();
        }
        report(found);
    }
    // </editor-fold>
}
