/*
 * Holds the values the monitor is started with: the configuration, the callback that receives
 * check results, the source of collected results, the options and a refresh flag. It does no work
 * itself. Every field is final and assigned once in the constructor, which checks none of them for
 * null.
 */
package com.zallador.talsec.security;

import app.guard.MonitorOptions;
import app.guard.ResultSource;

/**
 * Module: SecurityMonitor
 *
 * Purpose: The monitor that the coordinator starts.
 *
 * What it does:
 * - Holds the configuration, callback, results and options it was made with.
 */
public final class SecurityMonitor {

    public final SecurityConfig config;
    public final CheckCallback callback;
    public final ResultSource results;
    public final MonitorOptions options;
    /**
     * The value is stored exactly as the caller passes it.
     */
    public final boolean refreshed;

    // <editor-fold defaultstate="collapsed" desc="Construction">
    /**
     * Creates the monitor.
     *
     * @param config Security configuration.
     * @param callback Callback of the checks.
     * @param results Collected results.
     * @param options Monitor options.
     * @param refreshed True when the token source was refreshed for this monitor.
     */
    public SecurityMonitor(SecurityConfig config, CheckCallback callback, ResultSource results,
                           MonitorOptions options, boolean refreshed) {
        this.config = config;
        this.callback = callback;
        this.results = results;
        this.options = options;
        this.refreshed = refreshed;
    }
    // </editor-fold>
}
