package com.zallador.talsec.security;

/**
 * Module: CheckCallback
 *
 * Purpose: Receives the results of the security checks.
 *
 * What it does:
 * - Gets each check's name with whether its threat was detected.
 */
public interface CheckCallback {

    /**
     * Called once per check run.
     *
     * @param check Name of the check.
     * @param detected True when the check found its threat.
     */
    void onCheckResult(String check, boolean detected);
}
