/*
 * Template for one probe. A subclass fixes its result name in the constructor, implements start to
 * read some device state, and calls report to hand a boolean to the CheckCallback. Every result
 * from a given check carries the same name, which is how the callback tells checks apart.
 */
package app.guard;

import android.content.Context;

import com.zallador.talsec.security.CheckCallback;

/**
 * Module: SecurityCheck
 *
 * Purpose: Common base of every security check.
 *
 * What it does:
 * - Starts the check's probe against a context.
 * - Reports the probe's outcome under the check's name to its callback.
 */
public abstract class SecurityCheck {

    public final String name;
    public final CheckCallback callback;

    // <editor-fold defaultstate="collapsed" desc="Construction">
    /**
     * Creates a check that reports under the given name.
     *
     * @param name Name passed with every result.
     * @param callback Receiver of the results.
     */
    protected SecurityCheck(String name, CheckCallback callback) {
        this.name = name;
        this.callback = callback;
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Execution">
    /**
     * Runs the check's probe and reports its outcome.
     *
     * @param context Application context.
     */
    public abstract void start(Context context);

    /**
     * Passes the outcome to the callback.
     *
     * @param detected True when the probe found the threat.
     */
    protected final void report(boolean detected) {
        // Because this method is final, subclasses cannot change how results reach the callback.
        // Each call is forwarded immediately, and repeated identical outcomes are not filtered.
        callback.onCheckResult(name, detected);
    }
    // </editor-fold>
}
