/*
 * Reports under the name passcode whether the device lacks a secure lock screen. start takes one
 * reading. register also installs a receiver, so a new reading is reported every time the screen
 * turns on.
 */
package app.guard;

import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.zallador.talsec.security.CheckCallback;
import com.zallador.talsec.security.Settings;

/**
 * Module: Watcher
 *
 * Purpose: Watches whether the device is protected by a screen lock.
 *
 * What it does:
 * - Reports a device without a secure lock (PIN, pattern or password).
 * - Once registered, checks again each time the screen turns on.
 */
public final class Watcher extends SecurityCheck {

    public final Context context;
    public final Settings settings;

    // <editor-fold defaultstate="collapsed" desc="Construction">
    /**
     * Creates the watcher.
     *
     * @param context Application context.
     * @param settings Check settings.
     * @param callback Receiver of the results.
     */
    public Watcher(Context context, Settings settings, CheckCallback callback) {
        super("passcode", callback);
        this.context = context;
        this.settings = settings;
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Execution">
    @Override
    public void start(Context context) {
        // isDeviceSecure is true only for a PIN, pattern or password, so a device with no lock or
        // only a swipe lock reports detected.
        report(!context.getSystemService(KeyguardManager.class).isDeviceSecure());
    }

    /**
     * Runs the check again each time the screen turns on.
     *
     * @param context Context to register with.
     */
    public void register(Context context) {
        // The receiver is anonymous and not stored, so this class cannot unregister it. Each
        // register call adds another receiver, and every screen-on event is then reported once per
        // receiver.
        context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context received, Intent intent) {
                // Uses the context delivered with the broadcast, not the stored field.
                start(received);
            }
        }, new IntentFilter(Intent.ACTION_SCREEN_ON));
    }
    // </editor-fold>
}
