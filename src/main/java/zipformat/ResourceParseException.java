/*
 * A checked exception that holds only a message and no cause, so every caller must catch it or
 * declare it.
 */
package zipformat;

/**
 * Module: ResourceParseException
 *
 * Purpose: Signals an archive record that cannot be parsed.
 */
public class ResourceParseException extends Exception {

    // <editor-fold defaultstate="collapsed" desc="Construction">
    /**
     * Creates a ResourceParseException.
     *
     * @param message Description of the fault.
     */
    public ResourceParseException(String message) {
        // Exception keeps the text, and getMessage returns it.
        super(message);
    }
    // </editor-fold>
}
