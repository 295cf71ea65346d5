/*
 * Tests ThreatDetector and its parts under Robolectric, with the app signed by the shared test
 * certificate so that a monitor given TEST_CERT_SHA256 sees a matching signature. A
 * MonitorCallback records native check and native scan requests as strings. The tests start a full
 * detector and wait for its coroutines. They also check that accessibility services not on the
 * allowed list are stored and trigger the native check, and that a different signing hash triggers
 * the native scan. The last test checks that the reporter's JSON holds device data, certificates
 * and the latest result for each check.
 */
package com.zallador.talsec.security

import android.accessibilityservice.AccessibilityServiceInfo
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.Signature
import android.content.pm.SigningInfo
import android.os.Build
import android.os.Looper
import android.view.accessibility.AccessibilityManager
import app.guard.TEST_CERT_SHA256
import app.guard.testCertificate
import core.EventDispatcher
import core.MonitorCallback
import core.Store
import java.util.Collections
import java.util.concurrent.ScheduledFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import settings.AccessibilityInfo

@RunWith(RobolectricTestRunner::class)
class ThreatDetectorTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * AppInfo is built from the test certificate's hash and the same single installer package that
     * the coordinator tests allow.
     */
    private val appInfo = AppInfo(listOf(TEST_CERT_SHA256), listOf("com.android.vending"), ScanOptions("00"), Settings())
    private val requests = mutableListOf<String>()
    private val callback = object : MonitorCallback {
        override fun runNativeCheck() { requests += "check" }
        override fun runNativeScan() { requests += "scan" }
    }

    @Before
    fun signApp() {
        val signing = SigningInfo()
        // Before each test, the installed package gets the test certificate as its only signature.
        shadowOf(signing).setSignatures(arrayOf(Signature(testCertificate().encoded)))
        val info = app.packageManager.getPackageInfo(app.packageName, 0)
        info.signingInfo = signing
        shadowOf(app.packageManager).installPackage(info)
    }

    private fun monitor(hash: String?) = ThreatMonitor(SecurityConfig(), Store(app), hash, appInfo, callback)

    @Suppress("UNCHECKED_CAST")
    private fun <T> field(owner: Any, name: String): T =
        owner.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(owner) as T

    @Test
    fun detectorStartsEverythingAndSchedulesTheCheckTask() {
        val names = Collections.synchronizedList(mutableListOf<String>())
        val job = SupervisorJob()
        val detector = ThreatDetector(app, ThreatListener { check, _ -> names += check }, TEST_CERT_SHA256,
            SecurityConfig(), appInfo, AccessibilityInfo(emptyList()), CoroutineScope(job))
        // Waits up to 30 seconds for the job's child coroutines to finish, idling the main looper
        // so posted work runs. On timeout the assertions still run.
        val deadline = System.currentTimeMillis() + 30_000
        while (job.children.any { it.isActive } && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        val task = field<ScheduledFuture<*>?>(detector, "scheduledTask")
        // The scheduled task and the job are cancelled before asserting, so nothing the detector
        // started keeps running after the test.
        task?.cancel(false)
        job.cancel()
        assertNotNull(task)
        val dispatcher = field<EventDispatcher>(detector, "eventDispatcher")
        assertTrue(names.containsAll(dispatcher.detectors().map { it!!.name }))
        // The native scan ran the checks once more; the native check started the monitor.
        assertEquals(2, names.count { it == "root" })
        assertNotNull(dispatcher.coordinator.monitor)
        assertTrue(dispatcher.tokenSource.isReady)
        assertTrue(shadowOf(app).registeredReceivers.any { it.intentFilter.hasAction(Intent.ACTION_SCREEN_ON) })
    }

    @Test
    fun unallowedAccessibilityServiceIsKeptAndAsksForTheNativeCheck() {
        val services = listOf("com.example.reader", "com.example.spy").map {
            AccessibilityServiceInfo().apply { componentName = ComponentName(it, "$it.Service") }
        }
        val manager = app.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        shadowOf(manager).setEnabledAccessibilityServiceList(services)
        monitor(TEST_CERT_SHA256).checkAccessibility(app, AccessibilityInfo(listOf("com.example.reader/.Service")))
        // The reader is allowed, so only the spy is stored, in short component form, and one
        // native check is requested.
        assertEquals("com.example.spy/.Service", Store(app).get(ThreatMonitor.UNALLOWED_SERVICES))
        assertEquals(listOf("check"), requests)
        monitor(TEST_CERT_SHA256).checkAccessibility(app, AccessibilityInfo(services.map { it.id }))
        // With every service allowed, the stored value becomes empty and no further check is
        // requested.
        assertEquals("", Store(app).get(ThreatMonitor.UNALLOWED_SERVICES))
        assertEquals(listOf("check"), requests)
    }

    @Test
    fun otherSigningHashAsksForTheNativeScan() {
        monitor("00".repeat(32)).start(app)
        // A hash other than the installed certificate's hash requests one scan, and the matching
        // hash adds none.
        assertEquals(listOf("scan"), requests)
        monitor(TEST_CERT_SHA256).start(app)
        assertEquals(listOf("scan"), requests)
    }

    @Test
    fun reportHoldsDeviceCertificatesAndResults() {
        val reporter = Reporter(app, Settings(), DeviceInfo(listOf("com.example.reader/.Service"), app))
        reporter.onCheckResult("root", true)
        // A later result replaces an earlier one for the same check, and a detected check lands in
        // failed. Root therefore ends in passed, and debug ends in failed.
        reporter.onCheckResult("root", false)
        reporter.onCheckResult("debug", true)
        val report = reporter.getReport()
        assertEquals(Build.MODEL, report.getString("model"))
        assertEquals(Build.VERSION.SDK_INT.toString(), report.getString("sdk"))
        assertEquals("com.example.reader/.Service", report.getString("accessibilityOptions"))
        assertEquals(TEST_CERT_SHA256, report.getJSONArray("certificates").getJSONObject(0).getString("sha256"))
        assertEquals("[\"root\"]", report.getJSONArray("passed").toString())
        assertEquals("[\"debug\"]", report.getJSONArray("failed").toString())
    }
}
