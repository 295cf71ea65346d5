/*
 * Serves as the check callback, keeping the latest result for each check name. From those results
 * it answers the passed and failed lists and builds a JSON report. A repeated name overwrites the
 * earlier value but keeps its first position in the map. The result methods synchronize on the
 * reporter, so callbacks and reads do not interleave.
 */
package com.zallador.talsec.security

import android.content.Context
import app.guard.CertificateListEntry
import app.guard.NamedValue
import app.guard.ResultSource
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import org.json.JSONArray
import org.json.JSONObject

/**
 * Collects the last result of each check and writes the report.
 */
class Reporter(
    private val context: Context,
    val settings: Settings,
    private val deviceInfo: DeviceInfo
) : CheckCallback, ResultSource {
    /**
     * Maps each check name to true when its threat was detected, in order of first insertion.
     */
    private val results = LinkedHashMap<String, Boolean>()

    @Synchronized
    override fun onCheckResult(check: String, detected: Boolean) {
        results[check] = detected
    }

    @Synchronized
    override fun getPassed(): List<String> = results.filterValues { !it }.keys.toList()

    @Synchronized
    override fun getFailed(): List<String> = results.filterValues { it }.keys.toList()

    /**
     * This class never produces warnings or skipped checks, so both lists are always empty.
     */
    override fun getWarnings(): List<String> = emptyList()

    override fun getSkipped(): List<String> = emptyList()

    /**
     * The device facts, the app's signing certificates ("certificates", one that does not parse is
     * left out) and the names of the passed and failed checks.
     */
    fun getReport(): JSONObject {
        val report = JSONObject()
        for ((name, value) in deviceInfo.facts) {
            NamedValue(name, value).writeTo(report)
        }
        // Each signer is parsed as X.509. A parse failure becomes a null element through
        // runCatching instead of an exception, so the resulting list keeps one element per signer.
        val factory = CertificateFactory.getInstance("X.509")
        val certificates = CertCheck.signers(context).map {
            runCatching { factory.generateCertificate(it.toByteArray().inputStream()) as X509Certificate }.getOrNull()
        }
        CertificateListEntry("certificates", certificates).writeTo(report)
        // passed and failed go through the synchronized getters, so each list is a snapshot. The
        // two snapshots are taken one after the other, not together.
        report.put("passed", JSONArray(getPassed()))
        report.put("failed", JSONArray(getFailed()))
        return report
    }
}
