// Stand-in for Capacitor's plug-in call (com.getcapacitor.PluginCall).
package com.getcapacitor;

/**
 * Module: PluginCall
 *
 * Purpose: One call of a plug-in method by the web app.
 *
 * What it does:
 * - Hands the web app's arguments to the plug-in.
 * - Keeps what the plug-in resolved or rejected, readable by the caller.
 */
public class PluginCall {

    private final JSObject data;
    private volatile JSObject result;
    private volatile String errorMessage;
    private volatile String errorCode;

    // <editor-fold defaultstate="collapsed" desc="Construction">
    /**
     * Creates a call.
     *
     * @param data The web app's arguments.
     */
    public PluginCall(JSObject data) {
        this.data = data;
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Arguments">
    /**
     * Returns a string argument.
     *
     * @param name Argument name.
     * @return The value, or null when absent or not a string.
     */
    public String getString(String name) {
        return getString(name, null);
    }

    /**
     * Returns a string argument.
     *
     * @param name Argument name.
     * @param defaultValue Value when absent or not a string.
     * @return The value.
     */
    public String getString(String name, String defaultValue) {
        Object value = data.opt(name);
        return value instanceof String ? (String) value : defaultValue;
    }

    /**
     * Returns a boolean argument.
     *
     * @param name Argument name.
     * @param defaultValue Value when absent or not a boolean.
     * @return The value.
     */
    public Boolean getBoolean(String name, Boolean defaultValue) {
        Object value = data.opt(name);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }

    /**
     * Returns a number argument.
     *
     * @param name Argument name.
     * @param defaultValue Value when absent or not a number.
     * @return The value.
     */
    public Double getDouble(String name, Double defaultValue) {
        Object value = data.opt(name);
        return value instanceof Number ? ((Number) value).doubleValue() : defaultValue;
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Outcome">
    /**
     * Resolves the call with no data.
     */
    public void resolve() {
        resolve(new JSObject());
    }

    /**
     * Resolves the call; a kept call (an event listener) is resolved once per event.
     *
     * @param data Data for the web app.
     */
    public void resolve(JSObject data) {
        // Only stores the data for getResult, and each resolve replaces the last one. Capacitor's
        // PluginCall instead sends the data back to the web app through the bridge.
        result = data;
    }

    /**
     * Rejects the call.
     *
     * @param message Error message.
     * @param code Error code.
     */
    public void reject(String message, String code) {
        // Only stores the code and message and leaves any earlier result in place, whereas in
        // Capacitor a rejection is sent to the web app through the bridge.
        errorCode = code;
        errorMessage = message;
    }

    /**
     * Returns what the call was last resolved with.
     *
     * @return The data, or null while unresolved.
     */
    public JSObject getResult() {
        return result;
    }

    /**
     * Returns the rejection's message.
     *
     * @return The message, or null when not rejected.
     */
    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * Returns the rejection's code.
     *
     * @return The code, or null when not rejected.
     */
    public String getErrorCode() {
        return errorCode;
    }
    // </editor-fold>
}
