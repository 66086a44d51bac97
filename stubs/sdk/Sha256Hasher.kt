// Stand-in for the Datadog Android SDK (not served here; the app calls it under renamed packages
// from datadog.DatadogService): the hasher that makes a core's instance id. Only the members DatadogService calls; nothing is sent.
package sdk

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

class Sha256Hasher {
    /** The hex SHA-256 of [value], or null when the digest is not available. */
    fun sha256(value: String): String? = try {
        MessageDigest.getInstance("SHA-256").digest(value.toByteArray()).joinToString("") { "%02x".format(it) }
    } catch (e: NoSuchAlgorithmException) {
        null
    }
}
