package com.zallador.talsec.security

import android.accessibilityservice.AccessibilityServiceInfo
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.view.accessibility.AccessibilityManager
import core.Config
import core.MonitorCallback
import core.Store
import java.math.BigInteger
import java.security.MessageDigest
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
        val unallowed = manager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_ALL_MASK)
            .map { it.id }
            .filter { it !in info.options() }
        store.put(UNALLOWED_SERVICES, unallowed.joinToString(","))
        if (unallowed.isNotEmpty()) {
            callback.runNativeCheck()
        }
    }

    /**
     * Asks for the native scan unless the app is signed with the certificate of [signingCertHash].
     */
    fun start(context: Context) {
        val hashes = signers(context).map {
            String.format("%064x", BigInteger(1, MessageDigest.getInstance("SHA-256").digest(it.toByteArray())))
        }
        if (signingCertHash !in hashes) {
            callback.runNativeScan()
        }
    }

    companion object {
        const val UNALLOWED_SERVICES = "accessibility"
    }
}

// The app's signing certificates.
internal fun signers(context: Context): Array<Signature> =
    context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNING_CERTIFICATES)
        .signingInfo?.apkContentsSigners ?: emptyArray()
