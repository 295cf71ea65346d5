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
    public final CheckCallback checker;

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
     * @param provider Check settings.
     * @param config Security configuration.
     * @param tokenProvider Source of check inputs.
     * @param expectedChecksum Scan options.
     * @param checker Callback passed to the checks.
     */
    public SecurityCoordinator(Context context,
                               Settings provider,
                               SecurityConfig config,
                               ServiceSource tokenProvider,
                               ScanOptions expectedChecksum,
                               CheckCallback checker) {
        this.config = config;
        this.checker = checker;
        // Built first because the cloud check depends on it; the result may be null.
        final AppStorage cloudFactory = AppStorage.factory.create(context);
        this.rootCheck = new IntegrityCheck(config, provider, checker, new ContextHolder(context));
        this.debugCheck = new DebugCheck(config, provider, checker);
        this.emulatorCheck = new EmulatorCheck(config, provider, checker);
        this.hookCheck = new HookCheck(config, provider, checker);
        // The tamper and cert checks both take getPrimary(), while the installer check takes
        // getSecondary().
        this.tamperCheck = new TamperCheck(config, provider, checker, tokenProvider.getPrimary(), expectedChecksum);
        this.certCheck = new CertCheck(config, provider, checker, tokenProvider.getPrimary());
        this.storageCheck = new StorageCheck(config, checker, context);
        this.installerCheck = new InstallerCheck(config, checker, context, tokenProvider.getSecondary());
        this.watcher = new Watcher(context, provider, checker);
        this.cloneCheck = new CloneCheck(config, checker);
        if (cloudFactory != null) {
            this.cloudCheck = new CloudCheck(cloudFactory, provider, checker);
        }
        this.screenCheck = new ScreenCheck(config, checker);
        this.sensorCheck = new SensorCheck(config, checker);
        this.networkCheck = new NetworkCheck(config, checker);
        this.focusCheck = new FocusCheck(config, checker);
        // The overlay and accessibility checks each get their own ContextSupplier instance.
        this.overlayCheck = new OverlayCheck(config, checker, LazyUtil.of(new ContextSupplier(context)));
        this.accessibilityCheck = new AccessibilityCheck(config, checker, LazyUtil.of(new ContextSupplier(context)));
        this.devCheck = new DevCheck(config, checker);
        this.fileCheck = new FileCheck(config, checker);
        this.processCheck = new ProcessCheck(config, checker, context);
        this.serviceCheck = new ServiceCheck(config, checker);
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Monitoring">
    /**
     * Creates the security monitor when none exists yet or when a refresh happened.
     *
     * @param list List of results.
     * @param listener Monitor options.
     * @param storageContext Storage used to decide on a refresh.
     */
    public void startMonitoring(ResultSource list, MonitorOptions listener, StorageProvider storageContext) {
        // Evaluated before the condition, so a possible refresh happens on every call, even when a
        // monitor already exists.
        final boolean shouldStart = shouldStartMonitor(storageContext);

        // && binds tighter than ||, so a refresh always builds a new monitor, even with a null
        // list or an existing monitor.
        if (monitor == null && list != null || shouldStart) {
            this.monitor = new SecurityMonitor(config, checker, list, listener, shouldStart);
        }
    }

    /**
     * While the token source is not ready, refreshes it on about one call in a thousand.
     *
     * @param cloudContext Storage holding the token source.
     * @return True when a refresh was triggered.
     */
    public final boolean shouldStartMonitor(StorageProvider cloudContext) {
        // Returns true only when the store is not ready and a 1-in-1000 draw hits; that draw is
        // also the only place refresh is called.
        int state = -1897411356;
        while (true) {
            switch (state) {
                case -1897411356:
                    // cloudContext must be non-null; getSecondaryStore returns the TokenSource
                    // held in primaryStore.
                    if (!cloudContext.getSecondaryStore().isReady()) {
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
                    cloudContext.getSecondaryStore().refresh();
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

        final List checkList = Arrays.asList(checks);
        // Copied so callers get a fresh, resizable list; Arrays.asList alone is fixed-size.
        return new ArrayList(checkList);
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
