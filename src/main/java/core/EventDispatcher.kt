/*
 * Builds the security coordinator with a callback that passes every result first to the listener
 * and then to the reporter, so both see the same sequence of results. It exposes the coordinator's
 * watcher and a token source taken from storage. It also exposes two deferred actions: one runs
 * the checks once, and the other starts monitoring on the reporter's results.
 */
package core

import android.content.Context
import app.guard.CoordinatorTask
import app.guard.MonitorOptions
import app.guard.SecurityCheck
import app.guard.SecurityCoordinator
import app.guard.StorageProvider
import app.guard.TokenSource
import app.guard.Watcher
import com.zallador.talsec.security.AppInfo
import com.zallador.talsec.security.CheckCallback
import com.zallador.talsec.security.Reporter
import com.zallador.talsec.security.ThreatListener
import com.zallador.talsec.security.ThreatMonitor

/**
 * Owns the security coordinator; each result reaches the listener and the reporter.
 */
class EventDispatcher(
    context: Context,
    listener: ThreatListener,
    val monitor: ThreatMonitor,
    config: Config,
    appInfo: AppInfo,
    reporter: Reporter
) {
    val coordinator = SecurityCoordinator(
        context, appInfo.settings(), config, appInfo, appInfo.scanOptions,
        CheckCallback { check, detected ->
            listener.onCheckResult(check, detected)
            reporter.onCheckResult(check, detected)
        })
    /**
     * Property initializers run in declaration order, so storage exists before tokenSource reads
     * from it below.
     */
    private val storage = StorageProvider(context)

    val appWatcher: Watcher = coordinator.watcher
    /**
     * The token source is fetched once, when the dispatcher is constructed.
     */
    val tokenSource: TokenSource = storage.getTokenSource()

    // Runs the checks once.
    val checks = Activation { CoordinatorTask(coordinator, context).run() }

    // Starts the security monitor on the reporter's results.
    val monitoring = Activation { coordinator.startMonitoring(reporter, MonitorOptions(), storage) }

    // The cloud check may be null.
    fun detectors(): List<SecurityCheck?> = coordinator.allChecks.map { it as SecurityCheck? }

    /**
     * A fun interface, so each action can be written as a lambda. Nothing guards against repeats,
     * so each activate call runs its action again.
     */
    fun interface Activation {
        fun activate()
    }
}
