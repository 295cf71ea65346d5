/*
 * Flags app data that came from another device by comparing the device id pinned in AppStorage at
 * first start with the id the device reports now. start feeds the pinned id into update, which
 * reports true under the name deviceId when the two differ.
 */
package app.guard;

import android.content.Context;

import com.zallador.talsec.security.CheckCallback;
import com.zallador.talsec.security.Settings;

/**
 * Module: CloudCheck
 *
 * Purpose: Detects app data that came from another device.
 *
 * What it does:
 * - Compares the device id stored at first start with the device's current id.
 */
public final class CloudCheck extends SecurityCheck {

    public final AppStorage source;
    public final Settings settings;

    // <editor-fold defaultstate="collapsed" desc="Construction">
    /**
     * Creates the check.
     *
     * @param source Storage holding the device id seen at first start.
     * @param settings Check settings.
     * @param callback Receiver of the result.
     */
    public CloudCheck(AppStorage source, Settings settings, CheckCallback callback) {
        super("deviceId", callback);
        this.source = source;
        this.settings = settings;
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Execution">
    @Override
    public void start(Context context) {
        // The context argument is not used here. The current id is fetched through source.context
        // instead.
        update(source.get());
    }

    /**
     * Reports whether the given device id differs from the device's current id.
     *
     * @param deviceId Device id to compare.
     */
    public void update(String deviceId) {
        // This is an exact string comparison. An empty pinned id matches only a device that also
        // reports no id. A null argument always counts as different, because the current id is
        // never null.
        report(!AppStorage.currentDeviceId(source.context).equals(deviceId));
    }
    // </editor-fold>
}
