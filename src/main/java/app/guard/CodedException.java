/*
 * Base exception that carries an integer code next to its message and optional cause, fixed at
 * construction.
 */
package app.guard;

public abstract class CodedException extends Exception {

    public final int code;

    public CodedException(int code, String message) {
        super(message);
        this.code = code;
    }

    public CodedException(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }
}
