/*
 * Builds a threat-detection pipeline when constructed and keeps it running on a timer. The init
 * block creates the store, monitor, device info, reporter and event dispatcher in dependency
 * order, then starts an accessibility check and a background startup sequence. That sequence
 * starts the detectors, runs the flagged checks, registers watchers, requests a report and
 * schedules a repeating CheckTask. ThreatMonitor gets this object as its MonitorCallback, so
 * runNativeCheck and runNativeScan can be called from there as well as from runChecks.
 */
package com.zallador.talsec.security

import android.content.Context
import core.CheckTask
import core.Config
import core.EventDispatcher
import core.MonitorCallback
import core.Store
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import settings.AccessibilityInfo
import settings.FeatureFlags

internal class ThreatDetector(
    context: Context,
    threatListener: ThreatListener,
    signingCertHash: String?,
    config: Config,
    appInfo: AppInfo,
    accessibilityInfo: AccessibilityInfo,
    scope: CoroutineScope
) : MonitorCallback {
    private val threatMonitor: ThreatMonitor
    private val reporter: Reporter
    private val eventDispatcher: EventDispatcher
    private val store: Store
    private val deviceInfo: DeviceInfo
    private val scope: CoroutineScope
    /**
     * Stays null until scheduleChecksAsync has run on the main dispatcher; only the future is
     * kept, not its executor.
     */
    private var scheduledTask: ScheduledFuture<*>? = null

    // Runs only the checks switched on by the feature flags
    private fun runChecks() {
        if (FeatureFlags.isNativeScanEnabled()) {
            runNativeScan()
        }

        if (FeatureFlags.isNativeCheckEnabled()) {
            runNativeCheck()
        }
    }

    override fun runNativeCheck() {
        eventDispatcher.monitoring.activate()
    }

    override fun runNativeScan() {
        eventDispatcher.checks.activate()
    }

    private fun scheduleChecks(context: Context, interval: Long) {
        scope.launch(Dispatchers.Default) {
            // The safe call skips null entries returned by detectors().
            for (detector in eventDispatcher.detectors()) {
                detector?.start(context)
            }
            runChecks()
            launchWatchers(context)
            reporter.getReport()
            // The repeating task is scheduled after the report request, and threatMonitor.start
            // runs only after this suspending call returns.
            scheduleChecksAsync(context, interval)
            threatMonitor.start(context)
        }
    }

    private suspend fun scheduleChecksAsync(context: Context, interval: Long) {
        withContext(Dispatchers.Main) {
            val task = createCheckTask(context)
            val executor = Executors.newScheduledThreadPool(1)
            // With an interval of 60, the first run comes 60 seconds after scheduling and each
            // later run 60 seconds after the previous one ends, so runs on this pool never
            // overlap.
            scheduledTask = executor.scheduleWithFixedDelay(task, interval, interval, TimeUnit.SECONDS)
        }
    }

    private fun createCheckTask(context: Context): Runnable {
        return CheckTask(eventDispatcher, context)
    }

    private fun launchInitialScan(context: Context, accessibilityInfo: AccessibilityInfo) {
        scope.launch(Dispatchers.Default) {
            threatMonitor.checkAccessibility(context, accessibilityInfo)
        }
    }

    private fun launchWatchers(context: Context) {
        scope.launch(Dispatchers.Default) {
            eventDispatcher.appWatcher.register(context)
            eventDispatcher.tokenSource.refresh()
        }
    }

    /**
     * Each component is built after the ones it takes, and threatMonitor already holds this before
     * eventDispatcher is assigned.
     */
    init {
        this.scope = scope
        this.store = Store(context)
        this.threatMonitor =
            ThreatMonitor(config, store, signingCertHash, appInfo, this)
        this.deviceInfo = DeviceInfo(accessibilityInfo.options(), context)
        this.reporter = Reporter(context, appInfo.settings(), deviceInfo)
        this.eventDispatcher = EventDispatcher(context, threatListener, threatMonitor, config, appInfo, reporter)
        launchInitialScan(context, accessibilityInfo)
        // The interval is in seconds, matching TimeUnit.SECONDS in scheduleChecksAsync.
        scheduleChecks(context, 60L)
    }
}
