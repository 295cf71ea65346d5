/*
 * Runs SecurityCoordinator's checks under Robolectric and reads their verdicts through a callback
 * that records each check name and detected flag. Each detection test changes one platform
 * setting, runs the matching check and reads the latest verdict. The settings are the debuggable
 * flag, developer options, the active network transport, the installer package and the device id.
 * Other tests fix the size and order of the check list, the checks CoordinatorTask runs, and that
 * monitoring is created once per coordinator.
 */
package app.guard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.provider.Settings.Global;
import android.provider.Settings.Secure;

import com.zallador.talsec.security.CheckCallback;
import com.zallador.talsec.security.ScanOptions;
import com.zallador.talsec.security.SecurityConfig;
import com.zallador.talsec.security.Settings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

@RunWith(RobolectricTestRunner.class)
public class SecurityCoordinatorTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * JUnit builds a new test object for each test, so both lists start empty. Each callback adds
     * one entry to each list, so the same index pairs a name with its verdict.
     */
    private final List<String> names = new ArrayList<>();
    private final List<Boolean> results = new ArrayList<>();
    private final CheckCallback callback = (check, detected) -> {
        names.add(check);
        results.add(detected);
    };

    private SecurityCoordinator coordinator() {
        // The second list names the installers that the installer check accepts, and the first
        // list is left empty.
        ServiceSource source = new ServiceSource(Collections.emptyList(), List.of("com.android.vending"));
        return new SecurityCoordinator(app, new Settings(), new SecurityConfig(), source,
                new ScanOptions("00"), callback);
    }

    /**
     * Runs the check, asserts that the newest callback carries this check's name, and returns that
     * callback's flag. If no callback has happened yet, names.get(-1) throws.
     */
    private boolean detected(SecurityCheck check) {
        check.start(app);
        assertEquals(check.name, names.get(names.size() - 1));
        return results.get(results.size() - 1);
    }

    @Test
    public void buildsAllChecksWithTheCloudCheck() {
        SecurityCoordinator coordinator = coordinator();
        List<?> checks = coordinator.getAllChecks();
        // The cloud check must be the very object held in cloudCheck, at index 8 of 21, so
        // inserting or reordering checks breaks this test.
        assertEquals(21, checks.size());
        assertFalse(checks.contains(null));
        assertSame(coordinator.cloudCheck, checks.get(8));
    }

    @Test
    public void taskRunsItsChecksInOrder() {
        new CoordinatorTask(coordinator(), app).run();
        // The task runs eleven of the checks, in exactly this order.
        assertEquals(List.of("root", "debug", "hook", "deviceId", "screenMirror", "vpn", "sensors", "focus",
                "suBinary", "tracer", "adb"), names);
    }

    @Test
    public void debuggableAppIsDetected() {
        SecurityCoordinator coordinator = coordinator();
        app.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        assertTrue(detected(coordinator.debugCheck));
        // Clearing the flag on the same ApplicationInfo flips the next verdict, which shows the
        // check reads the flag on every run.
        app.getApplicationInfo().flags &= ~ApplicationInfo.FLAG_DEBUGGABLE;
        assertFalse(detected(coordinator.debugCheck));
    }

    @Test
    public void developerOptionsAreDetected() {
        SecurityCoordinator coordinator = coordinator();
        Global.putInt(app.getContentResolver(), Global.DEVELOPMENT_SETTINGS_ENABLED, 1);
        assertTrue(detected(coordinator.devCheck));
        Global.putInt(app.getContentResolver(), Global.DEVELOPMENT_SETTINGS_ENABLED, 0);
        assertFalse(detected(coordinator.devCheck));
    }

    @Test
    public void vpnIsDetected() {
        SecurityCoordinator coordinator = coordinator();
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities vpn = ShadowNetworkCapabilities.newInstance();
        shadowOf(vpn).addTransportType(NetworkCapabilities.TRANSPORT_VPN);
        // The capabilities are set on the active network: a VPN transport counts as detected, and
        // a Wi-Fi transport does not.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), vpn);
        assertTrue(detected(coordinator.networkCheck));
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), wifi);
        assertFalse(detected(coordinator.networkCheck));
    }

    @Test
    public void installerOutsideTheAllowedStoresIsDetected() {
        SecurityCoordinator coordinator = coordinator();
        app.getPackageManager().setInstallerPackageName(app.getPackageName(), "com.example.store");
        assertTrue(detected(coordinator.installerCheck));
        app.getPackageManager().setInstallerPackageName(app.getPackageName(), "com.android.vending");
        assertFalse(detected(coordinator.installerCheck));
    }

    @Test
    public void changedDeviceIdIsDetected() {
        Secure.putString(app.getContentResolver(), Secure.ANDROID_ID, "first");
        CloudCheck cloud = coordinator().cloudCheck;
        // Calls update with the value from the check's own source instead of calling start. The
        // first call reports false, and after ANDROID_ID changes the next call reports true.
        cloud.update(cloud.source.get());
        assertFalse(results.get(0));
        Secure.putString(app.getContentResolver(), Secure.ANDROID_ID, "second");
        cloud.update(cloud.source.get());
        assertEquals(List.of(false, true), results);
    }

    @Test
    public void startMonitoringCreatesOnceThenKeeps() {
        SecurityCoordinator coordinator = coordinator();
        StorageProvider storage = new StorageProvider(app);
        // Refreshes the token source before monitoring starts, and the result source returns empty
        // lists for every category.
        storage.getTokenSource().refresh();
        ResultSource results = new ResultSource() {
            public List getPassed() { return List.of(); }
            public List getFailed() { return List.of(); }
            public List getWarnings() { return List.of(); }
            public List getSkipped() { return List.of(); }
        };
        coordinator.startMonitoring(results, new MonitorOptions(), storage);
        Object first = coordinator.getMonitor();
        assertNotNull(first);
        // A second start with new options must keep the first monitor object.
        coordinator.startMonitoring(results, new MonitorOptions(), storage);
        assertSame(first, coordinator.getMonitor());
    }
}
