package app.guard;

import java.security.cert.X509Certificate;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Module: CertificateEntry
 *
 * Purpose: Serializes a single certificate to JSON.
 *
 * What it does:
 * - Encodes a certificate under a named field.
 */
public class CertificateEntry extends CertificateBase {

    public final String name;
    public final X509Certificate certificate;

    // <editor-fold defaultstate="collapsed" desc="Construction">
    /**
     * Creates a CertificateEntry instance.
     *
     * @param name Field name.
     * @param certificate Certificate instance.
     */
    public CertificateEntry(String name, X509Certificate certificate) {
        this.name = name;
        this.certificate = certificate;
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Reporting">
    /**
     * Writes the certificate to the JSON payload.
     *
     * @param root Destination JSON object.
     * @throws JSONException When JSON construction fails.
     */
    @Override
    public void writeTo(final JSONObject root) throws JSONException {
        // The certificate is encoded by CertificateBase.toJson; JSONObject.put replaces any
        // existing value under the same name.
        root.put(name, toJson(certificate));
    }
    // </editor-fold>
}
