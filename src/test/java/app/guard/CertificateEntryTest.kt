/*
 * Checks how certificate entries write into a shared JSON object. A single certificate becomes an
 * object with subject, issuer, serial and SHA-256 fields, and a list entry becomes an array that
 * drops null elements. The test certificate and its hash are top-level declarations, and the
 * threat detector tests import them to sign the app with the same certificate.
 */
package app.guard

import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// A self-signed test certificate (CN=Test).
private const val PEM = """-----BEGIN CERTIFICATE-----
MIIBdDCCARmgAwIBAgIUDQhTj+00qULKfeMdCib/feneUn0wCgYIKoZIzj0EAwIw
DzENMAsGA1UEAwwEVGVzdDAeFw0yNjEyMTYwMDM1MzhaFw0zNjEyMTMwMDM1Mzha
MA8xDTALBgNVBAMMBFRlc3QwWTATBgcqhkjOPQIBBggqhkjOPQMBBwNCAATsxsDJ
kPA+wwKGKrgsaviRqCOg0u5lTGjPUxUgPU49wahbMJUxQ0GCYDSFbow8BtLnrakm
L+9HUoSLjm2GiAC2o1MwUTAdBgNVHQ4EFgQUmGYyRRAZmYjdFLKHtSdWc/zPFUIw
HwYDVR0jBBgwFoAUmGYyRRAZmYjdFLKHtSdWc/zPFUIwDwYDVR0TAQH/BAUwAwEB
/zAKBggqhkjOPQQDAgNJADBGAiEAieZTbxyCIE6TeHo9fUTOTrDKiO3GVLOCbnGi
SfLl1jICIQCN3eQdrH7TQPbK7g+A6I6b2KiOOX2YDmpLAt81CgPtuw==
-----END CERTIFICATE-----
"""

const val TEST_CERT_SHA256 = "18c00da89e3c617a86deafb1fdcee8419b52d8a5da5809e9e66deecbbf21d9cf"

/**
 * Parses the PEM text again from a fresh stream on every call, so each caller gets its own
 * X509Certificate.
 */
fun testCertificate(): X509Certificate =
    CertificateFactory.getInstance("X.509").generateCertificate(PEM.byteInputStream()) as X509Certificate

@RunWith(RobolectricTestRunner::class)
class CertificateEntryTest {

    @Test
    fun entriesWriteTheCertificateAndSkipNulls() {
        val root = JSONObject()
        CertificateEntry("one", testCertificate()).writeTo(root)
        CertificateListEntry("all", listOf(null, testCertificate(), null)).writeTo(root)
        val one = root.getJSONObject("one")
        assertEquals("CN=Test", one.getString("subject"))
        assertEquals("CN=Test", one.getString("issuer"))
        assertEquals("d08538fed34a942ca7de31d0a26ff7de9de527d", one.getString("serial"))
        assertEquals(TEST_CERT_SHA256, one.getString("sha256"))
        val all = root.getJSONArray("all")
        assertEquals(1, all.length())
        // Once the two nulls are dropped, the one remaining element must serialise exactly like
        // the standalone entry, so both entry kinds write the same fields.
        assertEquals(one.toString(), all.getJSONObject(0).toString())
    }
}
