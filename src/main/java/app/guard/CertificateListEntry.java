package app.guard;

import java.security.cert.X509Certificate;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Module: CertificateListEntry
 *
 * Purpose: Serializes a list of certificates to JSON.
 *
 * What it does:
 * - Encodes multiple certificates under a named array, skipping null entries.
 */
public class CertificateListEntry extends CertificateBase {

    public final String name;
    public final List<X509Certificate> certificates;

    // <editor-fold defaultstate="collapsed" desc="Construction">
    /**
     * Creates a CertificateListEntry instance.
     *
     * @param name Field name.
     * @param certificates Certificates to encode.
     */
    public CertificateListEntry(String name, List<X509Certificate> certificates) {
        this.name = name;
        this.certificates = certificates;
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Reporting">
    /**
     * Writes a JSON array of certificates to the JSON payload.
     *
     * @param root Destination JSON object.
     * @throws JSONException When JSON construction fails.
     */
    @Override
    public void writeTo(final JSONObject root) throws JSONException {
        final JSONArray array = new JSONArray();
        // A null list throws NullPointerException here; order is kept.
        for (X509Certificate cert : certificates) {
            // Null entries are skipped, so the array can be shorter than the list.
            if (cert != null) {
                array.put(toJson(cert));
            }
        }
        // An empty or all-null list still writes an empty array under name.
        root.put(name, array);
    }
    // </editor-fold>
}
