/*
 * Holds the reference values that checks compare the app against: the expected signing-certificate
 * SHA-256 hashes and the permitted installer package names. Both lists are fixed at construction
 * and are exposed only through getters.
 */
package app.guard;

import java.util.List;

/**
 * Module: ServiceSource
 *
 * Purpose: Source of the values the checks compare the app against.
 *
 * What it does:
 * - Gives the expected signing-certificate hashes.
 * - Gives the allowed installer packages.
 */
public class ServiceSource {

    /**
     * Both lists are stored as passed and returned as the same objects, so a later change by the
     * caller shows up here too.
     */
    private final List<String> expectedHashes;
    private final List<String> allowedInstallers;

    // <editor-fold defaultstate="collapsed" desc="Construction">
    /**
     * Creates the source.
     *
     * @param expectedHashes Expected SHA-256 hashes of the signing certificates, as lowercase hex.
     * @param allowedInstallers Package names of the allowed installers.
     */
    public ServiceSource(List<String> expectedHashes, List<String> allowedInstallers) {
        this.expectedHashes = expectedHashes;
        this.allowedInstallers = allowedInstallers;
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Access">
    /**
     * Returns the expected signing-certificate hashes.
     *
     * @return Hashes as lowercase hex.
     */
    public List<String> getExpectedHashes() {
        // The hashes are meant to be in the same lowercase 64-digit hex form that CertificateBase
        // writes, so a plain string compare matches them.
        return expectedHashes;
    }

    /**
     * Returns the allowed installer packages.
     *
     * @return Installer package names.
     */
    public List<String> getAllowedInstallers() {
        return allowedInstallers;
    }
    // </editor-fold>
}
