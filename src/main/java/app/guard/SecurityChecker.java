package app.guard;

/**
 * Check contract whose operations may fail with a DetectionException.
 */
public interface SecurityChecker {
    /**
     * Every operation declares DetectionException, so callers must handle it.
     */
    boolean isActive() throws DetectionException;
    void refresh() throws DetectionException;
    boolean isTampered() throws DetectionException;
}
