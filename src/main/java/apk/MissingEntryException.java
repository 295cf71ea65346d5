/*
 * A checked exception that only carries a message naming the APK entry that a reader needed and
 * did not find.
 */
package apk;

/**
 * Module: MissingEntryException
 *
 * Purpose: Signals that an APK lacks an entry its reader needs.
 */
public class MissingEntryException extends Exception {

    // <editor-fold defaultstate="collapsed" desc="Construction">
    /**
     * Creates a MissingEntryException.
     *
     * @param message Description of the missing entry.
     */
    public MissingEntryException(String message) {
        // The message goes to Exception unchanged, so getMessage returns exactly what the caller
        // passed.
        super(message);
    }
    // </editor-fold>
}
