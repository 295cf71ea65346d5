/*
 * Carries one value, the expected APK checksum. TamperCheck compares it, without regard to case,
 * with the hex SHA-256 it computes.
 */
package com.zallador.talsec.security;

/**
 * Module: ScanOptions
 *
 * Purpose: Options of the APK scan.
 *
 * What it does:
 * - Holds the expected SHA-256 checksum of the APK, as lowercase hex.
 */
public class ScanOptions {

    public final String expectedChecksum;

    // <editor-fold defaultstate="collapsed" desc="Construction">
    /**
     * Creates the scan options.
     *
     * @param expectedChecksum Expected SHA-256 of the APK file, as hex.
     */
    public ScanOptions(String expectedChecksum) {
        this.expectedChecksum = expectedChecksum;
    }
    // </editor-fold>
}
