/*
 * Hashes each certificate the package manager lists for the app's APK and reports a problem unless
 * all of them match an expected hash. signers and hash are static, so other code can read or hash
 * signatures without running the check.
 */
package com.zallador.talsec.security;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;

import app.guard.SecurityCheck;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

/**
 * Module: CertCheck
 *
 * Purpose: Detects an app signed with an unexpected certificate.
 *
 * What it does:
 * - Reports unless every signing certificate's SHA-256 is one of the expected hashes.
 */
public final class CertCheck extends SecurityCheck {

    public final SecurityConfig config;
    public final Settings settings;
    public final List<String> expectedHashes;

    /**
     * Creates the check.
     *
     * @param config Security configuration.
     * @param settings Check settings.
     * @param callback Receiver of the result.
     * @param expectedHashes Expected SHA-256 hashes of the signing certificates, as lowercase hex.
     */
    public CertCheck(SecurityConfig config, Settings settings, CheckCallback callback, List<String> expectedHashes) {
        super("signature", callback);
        this.config = config;
        this.settings = settings;
        this.expectedHashes = expectedHashes;
    }

    // <editor-fold defaultstate="collapsed" desc="Execution">
    @Override
    public void start(Context context) {
        boolean trusted;
        try {
            final Signature[] signers = signers(context);
            // Starting from false when there are no signers makes a package without signing info
            // count as untrusted.
            trusted = signers.length > 0;
            for (Signature signer : signers) {
                // The &= lets one mismatching certificate decide the result, though the loop still
                // hashes all of them.
                trusted &= expectedHashes.contains(hash(signer));
            }
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
            // A missing package or a missing SHA-256 provider is treated like a mismatch.
            trusted = false;
        }
        // report receives true when the signature is not trusted.
        report(!trusted);
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Access">
    /**
     * Returns the app's signing certificates.
     *
     * @param context Application context.
     * @return The signers, empty when the package has no signing info.
     * @throws PackageManager.NameNotFoundException When the app's package is not found.
     */
    public static Signature[] signers(Context context) throws PackageManager.NameNotFoundException {
        // GET_SIGNING_CERTIFICATES and signingInfo need API level 28 or later.
        final SigningInfo info = context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNING_CERTIFICATES).signingInfo;
        return info == null ? new Signature[0] : info.getApkContentsSigners();
    }

    /**
     * Returns the SHA-256 of a signing certificate.
     *
     * @param signer Signing certificate.
     * @return The hash as lowercase hex.
     * @throws NoSuchAlgorithmException When SHA-256 is unavailable.
     */
    public static String hash(Signature signer) throws NoSuchAlgorithmException {
        final byte[] hash = MessageDigest.getInstance("SHA-256").digest(signer.toByteArray());
        // BigInteger drops leading zero bytes, so %064x pads back to 64 hex digits: a digest
        // starting 00 1f would otherwise print as 62 digits beginning 1f. Matching is exact, so
        // the expected hashes must be lowercase hex without separators.
        return String.format("%064x", new BigInteger(1, hash));
    }
    // </editor-fold>
}
