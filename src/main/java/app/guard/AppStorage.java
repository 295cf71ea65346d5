/*
 * Pins the device's ANDROID_ID, as seen on first start, in a small file under the app's files
 * folder, and hands that pinned value out through Supplier. Factory.create is the only way to
 * build an instance. It writes the file when the file is absent and then always reads it back, so
 * the first run and every later run take the same read path. currentDeviceId is shared with the
 * cloud check, which compares the live id against the pinned one.
 */
package app.guard;

import android.content.Context;
import android.provider.Settings;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.Supplier;

/**
 * Module: AppStorage
 *
 * Purpose: Keeps the device id that the app saw at its first start.
 *
 * What it does:
 * - Stores the device id in the app's files folder on first start.
 * - Gives the stored id on later starts.
 */
public final class AppStorage implements Supplier<String> {

    /**
     * Makes the storage; see {@link Factory#create(Context)}.
     */
    public static final Factory factory = new Factory();

    /**
     * Public because CloudCheck reads source.context to fetch the device's current id.
     */
    public final Context context;
    private final String deviceId;

    private AppStorage(Context context, String deviceId) {
        this.context = context;
        this.deviceId = deviceId;
    }

    // <editor-fold defaultstate="collapsed" desc="Access">
    /**
     * Returns the device id seen at first start.
     *
     * @return Stored device id.
     */
    @Override
    public String get() {
        return deviceId;
    }

    /**
     * Returns the device's current id.
     *
     * @param context Application context.
     * @return ANDROID_ID, or an empty string when the device has none.
     */
    static String currentDeviceId(Context context) {
        final String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Factory">
    /**
     * Creates AppStorage instances.
     */
    public static final class Factory {

        /**
         * Reads the stored device id, storing the current one on first start.
         *
         * @param context Application context.
         * @return The storage, or null when the app has no usable files folder.
         */
        public AppStorage create(Context context) {
            final File dir = context.getFilesDir();
            if (dir == null) {
                return null;
            }
            // The file name is fixed, so every create call in the app sees the same file. If the
            // file is removed, the next create pins the id again.
            final File file = new File(dir, "app.guard.device");
            try {
                // The file is written only when missing, so a stored value is never overwritten,
                // even if the device id has changed since.
                if (!file.exists()) {
                    // A device with no ANDROID_ID gets an empty file, which reads back as an empty
                    // string.
                    Files.write(file.toPath(), currentDeviceId(context).getBytes(StandardCharsets.UTF_8));
                }
                return new AppStorage(context, new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            } catch (IOException e) {
                // A write or read failure returns null, just as a missing folder does, so callers
                // must handle null.
                return null;
            }
        }
    }
    // </editor-fold>
}
