/*
 * Sends the result under the name "tamper" when the SHA-256 of the installed APK file differs from
 * the checksum in the scan options. The file is streamed through the digest in fixed-size chunks,
 * then the digest is formatted as 64 lowercase hex digits and compared without regard to case. A
 * read or digest failure leaves the checksum null, which also counts as detected.
 */
package com.zallador.talsec.security;

import android.content.Context;

import app.guard.SecurityCheck;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

/**
 * Module: TamperCheck
 *
 * Purpose: Detects a modified APK.
 *
 * What it does:
 * - Reports when the SHA-256 of the installed APK differs from the scan options' checksum.
 */
public final class TamperCheck extends SecurityCheck {

    public final SecurityConfig config;
    public final Settings settings;
    public final List<String> expectedHashes;
    public final ScanOptions scanOptions;

    /**
     * Creates the check.
     *
     * @param config Security configuration.
     * @param settings Check settings.
     * @param callback Receiver of the result.
     * @param expectedHashes Expected signing-certificate hashes.
     * @param scanOptions Holds the expected APK checksum.
     */
    public TamperCheck(SecurityConfig config, Settings settings, CheckCallback callback,
                       List<String> expectedHashes, ScanOptions scanOptions) {
        super("tamper", callback);
        this.config = config;
        this.settings = settings;
        this.expectedHashes = expectedHashes;
        this.scanOptions = scanOptions;
    }

    // <editor-fold defaultstate="collapsed" desc="Execution">
    @Override
    public void start(Context context) {
        String checksum = null;
        // sourceDir is the path of the installed APK file. try-with-resources closes the stream
        // whether hashing succeeds or fails.
        try (InputStream in = new FileInputStream(context.getApplicationInfo().sourceDir)) {
            final MessageDigest digest = MessageDigest.getInstance("SHA-256");
            final byte[] buffer = new byte[8192];
            // read returns -1 at end of file, so the loop stops on any count that is not above
            // zero. Only the n bytes actually read are fed to the digest.
            for (int n; (n = in.read(buffer)) > 0; ) {
                digest.update(buffer, 0, n);
            }
            // BigInteger with signum 1 reads the digest as a positive number, and %064x pads it to
            // 64 digits so leading zero bytes survive. For example, a digest beginning with bytes
            // 00 1a prints as "001a" followed by the remaining digits.
            checksum = String.format("%064x", new BigInteger(1, digest.digest()));
        } catch (IOException | NoSuchAlgorithmException e) {
            checksum = null;
        }
        // A null expected checksum makes equalsIgnoreCase return false, so the check then reports
        // detected.
        report(checksum == null || !checksum.equalsIgnoreCase(scanOptions.expectedChecksum));
    }
    // </editor-fold>
}
