/*
 * Bundles the values the checks compare the app against; the hashes and store list go to
 * ServiceSource, and the settings are read only through settings().
 */
package com.zallador.talsec.security

import app.guard.ServiceSource

/**
 * What the app is checked against: the expected signing-certificate hashes, the allowed stores, the scan options and the check settings.
 */
class AppInfo(
    expectedHashes: List<String>,
    allowedStores: List<String>,
    val scanOptions: ScanOptions,
    private val settings: Settings
) : ServiceSource(expectedHashes, allowedStores) {
    fun settings(): Settings = settings
}
