package app.guard;

import java.util.List;

/**
 * Module: ServiceSource
 *
 * Purpose: Source of the values the checks compare the app against.
 *
 * What it does:
 * - Gives the expected signing-certificate hashes (primary).
 * - Gives the allowed installer packages (secondary).
 */
public class ServiceSource {

    private final List<String> primary;
    private final List<String> secondary;

    // <editor-fold defaultstate="collapsed" desc="Construction">
    /**
     * Creates the source.
     *
     * @param primary Expected SHA-256 hashes of the signing certificates, as lowercase hex.
     * @param secondary Package names of the allowed installers.
     */
    public ServiceSource(List<String> primary, List<String> secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Access">
    /**
     * Returns the expected signing-certificate hashes.
     *
     * @return Hashes as lowercase hex.
     */
    public List<String> getPrimary() {
        return primary;
    }

    /**
     * Returns the allowed installer packages.
     *
     * @return Installer package names.
     */
    public List<String> getSecondary() {
        return secondary;
    }
    // </editor-fold>
}
