/*
 * Reports under the name screenMirror whether any display in the presentation category is
 * attached. The reading is a one-off snapshot taken when start runs.
 */
package app.guard;

import android.content.Context;
import android.hardware.display.DisplayManager;

import com.zallador.talsec.security.CheckCallback;
import com.zallador.talsec.security.SecurityConfig;

/**
 * Module: ScreenCheck
 *
 * Purpose: Detects screen mirroring.
 *
 * What it does:
 * - Reports when a presentation display (a cast or mirrored screen) is attached.
 */
public final class ScreenCheck extends SecurityCheck {

    public final SecurityConfig config;

    public ScreenCheck(SecurityConfig config, CheckCallback callback) {
        super("screenMirror", callback);
        this.config = config;
    }

    // <editor-fold defaultstate="collapsed" desc="Execution">
    @Override
    public void start(Context context) {
        check(context);
    }

    /**
     * Looks for presentation displays.
     *
     * @param context Application context.
     */
    public void check(Context context) {
        final DisplayManager displays = context.getSystemService(DisplayManager.class);
        // One or more presentation displays counts as detected. With none attached, the array is
        // empty and false is reported.
        report(displays.getDisplays(DisplayManager.DISPLAY_CATEGORY_PRESENTATION).length > 0);
    }
    // </editor-fold>
}
