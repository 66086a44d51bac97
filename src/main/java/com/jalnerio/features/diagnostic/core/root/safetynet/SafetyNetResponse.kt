/*
 * Models a SafetyNet attestation JSON payload for Moshi codegen. Missing keys default to null, or
 * to false for the two Booleans.
 */
package com.jalnerio.features.diagnostic.core.root.safetynet

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class SafetyNetResponse(
    val nonce: String? = null,
    val apkPackageName: String? = null,
    val apkCertificateDigestSha256: List<String>? = null,
    val ctsProfileMatch: Boolean = false,
    val basicIntegrity: Boolean = false
)
