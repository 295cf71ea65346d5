package app.guard;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Module: JsonWritable
 *
 * Purpose: Defines JSON serialization for components.
 *
 * What it does:
 * - Allows components to write their data into a JSON payload.
 */
public interface JsonWritable {

    /**
     * Writes this component to the given JSON object.
     *
     * @param root Destination JSON object.
     * @throws JSONException When JSON construction fails.
     */
    void writeTo(JSONObject root) throws JSONException;
}
