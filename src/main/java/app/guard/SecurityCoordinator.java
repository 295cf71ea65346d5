package app.guard;

import android.content.Context;

import com.zallador.talsec.security.AccessibilityCheck;
import com.zallador.talsec.security.CertCheck;
import com.zallador.talsec.security.CheckCallback;
import com.zallador.talsec.security.CloneCheck;
import com.zallador.talsec.security.DebugCheck;
import com.zallador.talsec.security.DevCheck;
import com.zallador.talsec.security.EmulatorCheck;
import com.zallador.talsec.security.FileCheck;
import com.zallador.talsec.security.HookCheck;
import com.zallador.talsec.security.InstallerCheck;
import com.zallador.talsec.security.IntegrityCheck;
import com.zallador.talsec.security.OverlayCheck;
import com.zallador.talsec.security.ProcessCheck;
import com.zallador.talsec.security.ScanOptions;
import com.zallador.talsec.security.SecurityConfig;
import com.zallador.talsec.security.SecurityMonitor;
import com.zallador.talsec.security.SensorCheck;
import com.zallador.talsec.security.ServiceCheck;
import com.zallador.talsec.security.Settings;
import com.zallador.talsec.security.StorageCheck;
import com.zallador.talsec.security.TamperCheck;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

/**
 * Module: SecurityCoordinator
 *
 * Purpose: Builds and owns all security checks and the monitor.
 *
 * What it does:
 * - Instantiates detectors with required dependencies.
 * - Creates the cloud check only when app storage is available.
 * - Creates the SecurityMonitor on request.
 */
public final class SecurityCoordinator {

    public final SecurityConfig config;
    public final CheckCallback callback;

    public final IntegrityCheck rootCheck;
    public final DebugCheck debugCheck;
    public final EmulatorCheck emulatorCheck;
    public final HookCheck hookCheck;
    public final TamperCheck tamperCheck;
    public final CertCheck certCheck;
    public final StorageCheck storageCheck;
    public final InstallerCheck installerCheck;
    public final CloneCheck cloneCheck;
    public final Watcher watcher;
    /**
     * Not final; it stays null when AppStorage.factory returns null, so readers must null-check
     * it.
     */
    public CloudCheck cloudCheck;
    public final ScreenCheck screenCheck;
    public final SensorCheck sensorCheck;
    public final NetworkCheck networkCheck;
    public final FocusCheck focusCheck;
    public final OverlayCheck overlayCheck;
    public final AccessibilityCheck accessibilityCheck;
    public final DevCheck devCheck;
    public final FileCheck fileCheck;
    public final ProcessCheck processCheck;
    public final ServiceCheck serviceCheck;

    /**
     * Null until startMonitoring creates a monitor.
     */
    public SecurityMonitor monitor;

    // <editor-fold defaultstate="collapsed" desc="Coordination">
    /**
     * Creates the coordinator and instantiates all checks.
     *
     * @param context Application context.
     * @param settings Check settings.
     * @param config Security configuration.
     * @param source Source of check inputs.
     * @param scanOptions Scan options.
     * @param callback Callback passed to the checks.
     */
    public SecurityCoordinator(Context context,
                               Settings settings,
                               SecurityConfig config,
                               ServiceSource source,
                               ScanOptions scanOptions,
                               CheckCallback callback) {
        this.config = config;
        this.callback = callback;
        // Built first because the cloud check depends on it; the result may be null.
        final AppStorage appStorage = AppStorage.factory.create(context);
        this.rootCheck = new IntegrityCheck(config, settings, callback, new ContextHolder(context));
        this.debugCheck = new DebugCheck(config, settings, callback);
        this.emulatorCheck = new EmulatorCheck(config, settings, callback);
        this.hookCheck = new HookCheck(config, settings, callback);
        // The tamper and cert checks both take getExpectedHashes(), while the installer check
        // takes getAllowedInstallers().
        this.tamperCheck = new TamperCheck(config, settings, callback, source.getExpectedHashes(), scanOptions);
        this.certCheck = new CertCheck(config, settings, callback, source.getExpectedHashes());
        this.storageCheck = new StorageCheck(config, callback, context);
        this.installerCheck = new InstallerCheck(config, callback, context, source.getAllowedInstallers());
        this.watcher = new Watcher(context, settings, callback);
        this.cloneCheck = new CloneCheck(config, callback);
        if (appStorage != null) {
            this.cloudCheck = new CloudCheck(appStorage, settings, callback);
        }
        this.screenCheck = new ScreenCheck(config, callback);
        this.sensorCheck = new SensorCheck(config, callback);
        this.networkCheck = new NetworkCheck(config, callback);
        this.focusCheck = new FocusCheck(config, callback);
        // The overlay and accessibility checks each get their own ContextSupplier instance.
        this.overlayCheck = new OverlayCheck(config, callback, LazyUtil.of(new ContextSupplier(context)));
        this.accessibilityCheck = new AccessibilityCheck(config, callback, LazyUtil.of(new ContextSupplier(context)));
        this.devCheck = new DevCheck(config, callback);
        this.fileCheck = new FileCheck(config, callback);
        this.processCheck = new ProcessCheck(config, callback, context);
        this.serviceCheck = new ServiceCheck(config, callback);
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Monitoring">
    /**
     * Creates the security monitor when none exists yet or when a refresh happened.
     *
     * @param results List of results.
     * @param options Monitor options.
     * @param storage Storage used to decide on a refresh.
     */
    public void startMonitoring(ResultSource results, MonitorOptions options, StorageProvider storage) {
        // Evaluated before the condition, so a possible refresh happens on every call, even when a
        // monitor already exists.
        final boolean shouldStart = shouldStartMonitor(storage);

        // && binds tighter than ||, so a refresh always builds a new monitor, even with null
        // results or an existing monitor.
        if (monitor == null && results != null || shouldStart) {
            this.monitor = new SecurityMonitor(config, callback, results, options, shouldStart);
        }
    }

    /**
     * While the token source is not ready, refreshes it on about one call in a thousand.
     *
     * @param storage Storage holding the token source.
     * @return True when a refresh was triggered.
     */
    public final boolean shouldStartMonitor(StorageProvider storage) {
        // Returns true only when the store is not ready and a 1-in-1000 draw hits; that draw is
        // also the only place refresh is called.
        int state = -1897411356;
        while (true) {
            switch (state) {
                case -1897411356:
                    // storage must be non-null.
                    if (!storage.getTokenSource().isReady()) {
                        state = -615960216;
                        continue;
                    }
                    state = -1823690036;
                    continue;
                case -1823690036:
                    return false;
                case -615960216:
                    final ThreadLocalRandom random = ThreadLocalRandom.current();
                    // nextInt(1000) gives 0 to 999, so this is true with probability 0.001.
                    if (random.nextInt(1000) == 0) {
                        state = 1129178261;
                        continue;
                    }
                    state = -1823690036;
                    continue;
                case 1129178261:
                    storage.getTokenSource().refresh();
                    return true;
            }
        }
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Access">
    /**
     * Returns all checks that participate in result orchestration.
     *
     * @return Ordered list of checks.
     */
    public List getAllChecks() {
        // The size must match the number of assignments below, so adding a check means changing
        // both.
        SecurityCheck[] checks = new SecurityCheck[21];
        checks[0] = tamperCheck;
        checks[1] = debugCheck;
        checks[2] = certCheck;
        checks[3] = emulatorCheck;
        checks[4] = rootCheck;
        checks[5] = hookCheck;
        checks[6] = cloneCheck;
        checks[7] = watcher;
        // May be null when no AppStorage was available.
        checks[8] = cloudCheck;
        checks[9] = installerCheck;
        checks[10] = storageCheck;
        checks[11] = screenCheck;
        checks[12] = sensorCheck;
        checks[13] = networkCheck;
        checks[14] = focusCheck;
        checks[15] = overlayCheck;
        checks[16] = accessibilityCheck;
        checks[17] = devCheck;
        checks[18] = fileCheck;
        checks[19] = processCheck;
        checks[20] = serviceCheck;

        // Copied so callers get a fresh, resizable list; Arrays.asList alone is fixed-size.
        return new ArrayList(Arrays.asList(checks));
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Access">
    /**
     * Returns the current security monitor instance.
     *
     * @return SecurityMonitor instance, or null when not started.
     */
    public SecurityMonitor getMonitor() {
        // Null until startMonitoring has created a monitor.
        return monitor;
    }
    // </editor-fold>
}
