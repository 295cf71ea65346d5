// Stand-in for Capacitor's JSON object (com.getcapacitor.JSObject).
package com.getcapacitor;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Module: JSObject
 *
 * Purpose: JSON object passed between the web app and the plug-ins.
 *
 * What it does:
 * - Chains put calls by returning itself.
 */
public class JSObject extends JSONObject {

    // <editor-fold defaultstate="collapsed" desc="Values">
    /**
     * Puts a value.
     *
     * @param key Field key.
     * @param value Field value.
     * @return This object.
     */
    @Override
    public JSObject put(String key, Object value) {
        try {
            super.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return this;
    }

    /**
     * Puts a number value.
     *
     * @param key Field key.
     * @param value Field value.
     * @return This object.
     */
    @Override
    public JSObject put(String key, long value) {
        return put(key, (Object) value);
    }

    /**
     * Puts a number value.
     *
     * @param key Field key.
     * @param value Field value.
     * @return This object.
     */
    @Override
    public JSObject put(String key, double value) {
        return put(key, (Object) value);
    }
    // </editor-fold>
}
