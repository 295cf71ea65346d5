/*
 * Base for JSON payload entries that describe X.509 certificates. Subclasses call toJson once per
 * certificate and place the resulting objects in their own output. Each object gets the subject
 * and issuer distinguished names, the serial, the validity window and a SHA-256 fingerprint of the
 * encoded certificate.
 */
package app.guard;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Module: CertificateBase
 *
 * Purpose: Common base of the certificate entries of a JSON payload.
 *
 * What it does:
 * - Encodes a certificate's subject, issuer, serial number, validity and SHA-256 as JSON.
 */
public abstract class CertificateBase implements JsonWritable {

    // <editor-fold defaultstate="collapsed" desc="Reporting">
    /**
     * Encodes one certificate.
     *
     * @param certificate Certificate to encode.
     * @return The certificate's facts; dates in milliseconds, serial and SHA-256 as lowercase hex.
     * @throws JSONException When JSON construction fails or the certificate cannot be encoded.
     */
    protected JSONObject toJson(X509Certificate certificate) throws JSONException {
        final JSONObject json = new JSONObject();
        json.put("subject", certificate.getSubjectX500Principal().getName());
        json.put("issuer", certificate.getIssuerX500Principal().getName());
        // Written in base 16 without leading zeros, so a serial of 255 becomes ff.
        json.put("serial", certificate.getSerialNumber().toString(16));
        // Epoch milliseconds from Date.getTime; the same applies to notAfter below.
        json.put("notBefore", certificate.getNotBefore().getTime());
        json.put("notAfter", certificate.getNotAfter().getTime());
        try {
            final byte[] hash = MessageDigest.getInstance("SHA-256").digest(certificate.getEncoded());
            // Signum 1 makes the hash a positive number, and %064x left-pads with zeros to 64
            // digits, the full 32-byte hash. Without the padding, a hash that begins with a zero
            // byte would lose its leading digits.
            json.put("sha256", String.format("%064x", new BigInteger(1, hash)));
        } catch (CertificateEncodingException | NoSuchAlgorithmException e) {
            // Both checked failures are rethrown as JSONException, so the method declares a single
            // exception type.
            throw new JSONException(e.toString());
        }
        return json;
    }
    // </editor-fold>
}
