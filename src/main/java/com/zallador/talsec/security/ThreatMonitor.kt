/*
 * Compares the enabled accessibility services with an allowed list, and the app's signing
 * certificates with an expected hash. It asks the callback for a native check or a native scan
 * when the respective comparison fails. checkAccessibility also records the disallowed ids in the
 * store under a fixed key, so later readers can see them.
 */
package com.zallador.talsec.security

import android.accessibilityservice.AccessibilityServiceInfo
import android.content.Context
import android.view.accessibility.AccessibilityManager
import core.Config
import core.MonitorCallback
import core.Store
import settings.AccessibilityInfo

/**
 * Watches the accessibility services and the app's signature, and asks for the native checks.
 */
class ThreatMonitor(
    val config: Config,
    private val store: Store,
    private val signingCertHash: String?,
    val appInfo: AppInfo,
    private val callback: MonitorCallback
) {
    /**
     * Keeps the enabled accessibility services that [info] does not allow (ids, comma-separated)
     * and asks for the native check when there are any.
     */
    fun checkAccessibility(context: Context, info: AccessibilityInfo) {
        val manager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        // FEEDBACK_ALL_MASK asks for enabled services of every feedback type. Each service id is
        // compared by exact string equality with the allowed ids.
        val unallowed = manager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_ALL_MASK)
            .map { it.id }
            .filter { it !in info.options() }
        // The store is written on every call, so once all services are allowed, an empty string
        // replaces any earlier ids.
        store.put(UNALLOWED_SERVICES, unallowed.joinToString(","))
        if (unallowed.isNotEmpty()) {
            callback.runNativeCheck()
        }
    }

    /**
     * Asks for the native scan unless the app is signed with the certificate of [signingCertHash].
     */
    fun start(context: Context) {
        val hashes = CertCheck.signers(context).map(CertCheck::hash)
        // The scan is requested only when no signer's hash equals signingCertHash. With several
        // signers, one match is enough to skip it.
        if (signingCertHash !in hashes) {
            callback.runNativeScan()
        }
    }

    companion object {
        const val UNALLOWED_SERVICES = "accessibility"
    }
}
