/*
 * Reports under the name focus whether the app's own process currently ranks below foreground
 * importance. start runs check at once, and no listener is kept, so each call gives a single
 * snapshot.
 */
package app.guard;

import android.app.ActivityManager;
import android.content.Context;

import com.zallador.talsec.security.CheckCallback;
import com.zallador.talsec.security.SecurityConfig;

/**
 * Module: FocusCheck
 *
 * Purpose: Detects that the app has lost the foreground.
 *
 * What it does:
 * - Reports when the app's process is not the one the user sees.
 */
public final class FocusCheck extends SecurityCheck {

    public final SecurityConfig config;

    public FocusCheck(SecurityConfig config, CheckCallback callback) {
        super("focus", callback);
        this.config = config;
    }

    // <editor-fold defaultstate="collapsed" desc="Execution">
    @Override
    public void start(Context context) {
        check(context);
    }

    /**
     * Reads the importance of the app's process.
     *
     * @param context Application context.
     */
    public void check(Context context) {
        final ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
        // getMyMemoryState fills the passed object in place with this process's state, which is
        // why a blank info object is created first.
        ActivityManager.getMyMemoryState(info);
        // Any importance other than IMPORTANCE_FOREGROUND, such as visible or cached, counts as
        // detected.
        report(info.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND);
    }
    // </editor-fold>
}
