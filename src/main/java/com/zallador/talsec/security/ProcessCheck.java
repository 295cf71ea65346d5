/*
 * Sends the result under the name "tracer" from the TracerPid line of this process's status file.
 * That line holds the process id of any tracer, or 0 when there is none.
 */
package com.zallador.talsec.security;

import android.content.Context;

import app.guard.SecurityCheck;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

/**
 * Module: ProcessCheck
 *
 * Purpose: Detects a process tracer.
 *
 * What it does:
 * - Reports when another process traces (ptrace) the app's process, as debuggers and injection
 *   tools do.
 */
public final class ProcessCheck extends SecurityCheck {

    public final SecurityConfig config;
    public final Context context;

    public ProcessCheck(SecurityConfig config, CheckCallback callback, Context context) {
        super("tracer", callback);
        this.config = config;
        this.context = context;
    }

    // <editor-fold defaultstate="collapsed" desc="Execution">
    @Override
    public void start(Context context) {
        boolean traced = false;
        // try-with-resources closes the reader on every path. Because an IOException sets the
        // result to false, an unreadable file counts as not traced.
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/self/status"))) {
            for (String line; (line = reader.readLine()) != null; ) {
                if (line.startsWith("TracerPid:")) {
                    // The prefix "TracerPid:" has ten characters, so substring(10) leaves only the
                    // number. For example, "TracerPid:\t1234" trims to 1234 and gives true, while
                    // "TracerPid:\t0" gives false.
                    traced = Integer.parseInt(line.substring(10).trim()) != 0;
                }
            }
        } catch (IOException e) {
            traced = false;
        }
        report(traced);
    }
    // </editor-fold>
}
