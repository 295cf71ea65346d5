/*
 * Concrete CodedException whose constructors pass code, message and optional cause straight to the
 * base.
 */
package app.guard;

public class DetectionException extends CodedException {

    public DetectionException(int code, String message) {
        super(code, message);
    }

    public DetectionException(int code, String message, Throwable cause) {
        super(code, message, cause);
    }
}
